/*
 * A read-only result that carries only the notice page address.
 */
package com.dordavex.rh.model;

public class NoticeResult {
	String url;

	public String getUrl() {
		return url;
	}
}
