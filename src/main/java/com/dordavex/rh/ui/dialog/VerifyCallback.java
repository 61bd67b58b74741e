/*
 * Outcome hooks for VerifyDialog: a confirm once the url has opened, or an error with the reason.
 */
package com.dordavex.rh.ui.dialog;

public interface VerifyCallback {
	void onConfirm(VerifyDialog dialog);

	void onError(VerifyDialog dialog, String message);
}
