/*
 * A single-screen web viewer. onCreate reads both extras from the launching intent, so the caller
 * must put them on the intent before the activity starts.
 */
package com.dordavex.rh.component;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Shows the notice page, extra "url", under its extra "title". */
public class NoticeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("title"));
		WebView webView = new WebView(this);
		// The WebView is the whole content view, and it is attached before the page starts
		// loading.
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
