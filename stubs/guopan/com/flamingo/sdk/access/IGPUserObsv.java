/* Guopan SDK stand-in: see GPApi. */
package com.flamingo.sdk.access;

public interface IGPUserObsv {
	void onFinish(GPUserResult loginResult);
}
