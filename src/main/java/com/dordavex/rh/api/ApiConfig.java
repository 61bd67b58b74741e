/*
 * Holds the WebApi endpoint URLs, each made by appending a path to baseUrl, plus a static map from
 * each URL to its HTTP method, filled once when the class loads. resolve swaps the baseUrl prefix
 * of such a URL for the server named in the sdk.server system property.
 */
package com.dordavex.rh.api;

import java.util.HashMap;
import java.util.Map;

public class ApiConfig {
        public static final String baseUrl = "https://api.platform.example";

        /* WebApi --------------------------------------------------------------------- */
        public static final String regLoginUrl         = baseUrl + "/V7/Accounts/RegLogin";
        public static final String initUrl             = baseUrl + "/Api/Fusion/Init_V2";
        public static final String loginUrl            = baseUrl + "/Api/Fusion/Login_V2";
        public static final String payUrl         	   = baseUrl + "/Api/Fusion/Pay_V2";
        public static final String noticeUrl           = baseUrl + "/Api/Fusion/notice";
        public  static final String msdkPayUrl         = baseUrl + "/Api/Fusion/msdk_pay";
		public static final String platformPayUrl      = baseUrl + "/Api/Fusion/Platform_pay";

	public static String serverTag = "";
	
	private static final String webApiName = "WebApi";
	/**
	 * Keyed by the unresolved URL strings above, so a lookup must use a URL before resolve
	 * rewrites it; every entry put here maps to "post".
	 */
	public static Map<String, String> httpMethods = new HashMap<String, String>();
    static {
    	// HTTP 请求方式
    	httpMethods.put(msdkPayUrl, "post" );
    	httpMethods.put(regLoginUrl, "post" );
    	httpMethods.put(platformPayUrl, "post" );
    	httpMethods.put(noticeUrl, "post" );
    	httpMethods.put(initUrl, "post" );
    	httpMethods.put(loginUrl , "post");
    	httpMethods.put(payUrl , "post");
    }

	/**
	 * With the system property sdk.server set (e.g. http://127.0.0.1:8080), a URL built from baseUrl
	 * goes to that server instead; unset, the URL stays as it is.
	 */
	public static String resolve(String url) {
		String server = System.getProperty("sdk.server");
		return server == null ? url : server + url.substring(baseUrl.length());
	}
}
