/*
 * The login reply's data, filled by Gson from the reply's data object. It holds a success flag, a
 * token, and whether and how the player must verify: type, page address and title. It has no
 * setters.
 */
package com.dordavex.rh.model;

public class LoginResult {
	boolean success;
	String token;
	boolean verify;
	String verifyType;
	String verifyUrl;
	String verifyTitle;

	public boolean isSuccess() {
		return success;
	}

	public String getToken() {
		return token;
	}

	public boolean needsVerify() {
		return verify;
	}

	public String getVerifyType() {
		return verifyType;
	}

	public String getVerifyUrl() {
		return verifyUrl;
	}

	public String getVerifyTitle() {
		return verifyTitle;
	}
}
