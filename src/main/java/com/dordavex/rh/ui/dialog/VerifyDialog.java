/*
 * A modal prompt with a single button. Clicking it hands the url to the system as a view intent
 * and then reports the outcome through VerifyCallback. No other state is kept beyond the captured
 * url and callback.
 */
package com.dordavex.rh.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

/**
 * Asks the player to verify at url. Confirm opens the url, then tells the callback; a url that can't
 * be opened goes to onError. A required verify can't be cancelled.
 */
public class VerifyDialog extends Dialog {

	public VerifyDialog(Context context, final String url, String title, boolean required, final VerifyCallback callback) {
		super(context);
		setTitle(title);
		// When required is true, neither the back key nor a touch outside closes the dialog, so
		// only the button can lead on.
		setCancelable(!required);
		Button confirm = new Button(context);
		// The standard button1 id lets code that holds only the dialog's view tree find the
		// button.
		confirm.setId(android.R.id.button1);
		confirm.setText("确定");
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// A url that no installed app can view throws ActivityNotFoundException, which
					// is a RuntimeException and so is caught here.
					getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				} catch (RuntimeException e) {
					callback.onError(VerifyDialog.this, e.getMessage());
					// This return makes sure onConfirm never follows an error.
					return;
				}
				// The dialog is not dismissed here. The callback receives the dialog and decides
				// what to do with it.
				callback.onConfirm(VerifyDialog.this);
			}
		});
		setContentView(confirm);
	}
}
