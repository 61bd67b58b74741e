/* Guopan SDK stand-in: see GPApi. */
package com.flamingo.sdk.access;

public class GPUserResult {
	public int mErrCode;
}
