/* Guopan SDK stand-in: see GPApi. */
package com.flamingo.sdk.access;

public class GPPayResult {
	public int mErrCode;
}
