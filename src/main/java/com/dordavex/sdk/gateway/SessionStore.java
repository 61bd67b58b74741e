/*
 * A process-wide holder for the session token, reached through getInstance.
 */
package com.dordavex.sdk.gateway;

class SessionStore {

    private static final SessionStore INSTANCE = new SessionStore();

    /**
     * volatile, so a token written on one thread is seen by reads on others.
     */
    private volatile String token;

    static SessionStore getInstance() {
        return INSTANCE;
    }

    String getToken() {
        return token;
    }

    void setToken(String token) {
        this.token = token;
    }
}
