package com.dordavex.rh.model;

/** A platform reply: code 0 is success, msg the server's message, data the typed payload. */
public class ResponseWrapper {
	final int code;
	final String msg;
	final Object data;

	public ResponseWrapper(int code, String msg, Object data) {
		this.code = code;
		this.msg = msg;
		this.data = data;
	}

	public String getMessage() {
		return msg;
	}

	public Object getData() {
		return data;
	}
}
