/* Guopan SDK stand-in: see GPApi. */
package com.flamingo.sdk.access;

public class GPExitResult {
	public int mResultCode;
}
