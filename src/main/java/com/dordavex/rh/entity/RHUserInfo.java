/*
 * The login outcome handed to RHLoginListener.onSuccess: a result flag, a message, and the
 * account's token, uid and user name. These are plain settable fields with no validation.
 */
package com.dordavex.rh.entity;

public class RHUserInfo {
	String message;
	boolean result;
	String token;
	String uid;
	String userName;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
