/* Guopan SDK stand-in: see GPApi. */
package com.flamingo.sdk.access;

public interface IGPUploadPlayerInfoObsv {
	void onUploadFinish(GPUploadPlayerInfoResult playInfoResult);
}
