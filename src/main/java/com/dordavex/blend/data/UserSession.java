/*
 * Holds the one process-wide token that every token-bearing request reads at call time. The token
 * is null until setToken runs. It is volatile, so a value set on one thread is seen by reads on
 * any other thread.
 */
package com.dordavex.blend.data;

public final class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    private volatile String token;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
