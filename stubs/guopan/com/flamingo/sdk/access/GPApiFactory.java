/* Guopan SDK stand-in: see GPApi. */
package com.flamingo.sdk.access;

public class GPApiFactory {
	private static final GPApi API = new GPApi();

	public static GPApi getGPApi() {
		return API;
	}
}
