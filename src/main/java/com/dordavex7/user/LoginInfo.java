/*
 * The account SdkGateway.login sends for verification: app key, uid and token, each sent as a form
 * field, with a null sent as empty.
 */
package com.dordavex7.user;

public class LoginInfo {
	String appkey;
	String uid;
	String token;

	public String getAppkey() {
		return appkey;
	}

	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
