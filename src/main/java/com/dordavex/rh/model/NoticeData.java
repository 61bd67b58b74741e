/*
 * The notice reply's data: whether a notice is shown, and its page address and title.
 */
package com.dordavex.rh.model;

public class NoticeData {
	boolean enabled;
	String url;
	String title;

	public boolean isEnabled() {
		return enabled;
	}

	public String getUrl() {
		return url;
	}

	public String getTitle() {
		return title;
	}
}
