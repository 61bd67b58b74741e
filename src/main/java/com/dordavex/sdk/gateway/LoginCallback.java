/*
 * Turns a parsed login reply into a dispatcher call. It uses the dispatcher and context of the
 * LoginRequestTask it was made for.
 */
package com.dordavex.sdk.gateway;

import com.dordavex.rh.model.LoginResult;
import com.dordavex.rh.model.ResponseWrapper;

class LoginCallback extends RequestCallback {

    final LoginRequestTask request;

    LoginCallback(LoginRequestTask request, String key, String url) {
        super(key, url);
        this.request = request;
    }

    @Override
    public void onResponse(ResponseWrapper response) {
        if (response == null) {
            // A failed call or an unreadable reply arrives as null and is reported as flow 2 with
            // "network error" and no result.
            request.dispatcher.onLoginResult(request.context, 2, "network error", null);
        } else {
            // Any readable reply is flow 1, even one the server refused; result is null when data
            // was null. The cast holds because a url ending in "Login_V2" makes the parent parse
            // data as LoginResult.
            request.dispatcher.onLoginResult(request.context, 1, response.getMessage(), (LoginResult) response.getData());
        }
    }
}
