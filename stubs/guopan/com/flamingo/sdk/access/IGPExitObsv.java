/* Guopan SDK stand-in: see GPApi. */
package com.flamingo.sdk.access;

public interface IGPExitObsv {
	void onExitFinish(GPExitResult exitResult);
}
