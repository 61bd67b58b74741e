/* Stand-in for the Guopan channel SDK (outside code), see GPApi. */
package com.flamingo.sdk.access;

public interface IGPSDKInnerEventObserver {
	void onSdkSwitchAccount();

	void onSdkLogout();
}
