/*
 * An immutable pair that RequestCallback builds from each readable reply. Callers must cast
 * getData to the type that RequestCallback chose from the url.
 */
package com.dordavex.rh.model;

/** A platform reply: the server's message and the typed data, null when refused. */
public class ResponseWrapper {
	final String msg;
	final Object data;

	public ResponseWrapper(String msg, Object data) {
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
