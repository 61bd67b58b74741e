/* Guopan SDK stand-in: see GPApi. */
package com.flamingo.sdk.access;

public interface IGPSDKInnerEventObserver {
	void onSdkSwitchAccount();

	void onSdkLogout();
}
