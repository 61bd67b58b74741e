/* Stand-in for the Guopan channel SDK (outside code), see GPApi. */
package com.flamingo.sdk.access;

public interface IGPUserObsv {
	void onFinish(GPUserResult loginResult);
}
