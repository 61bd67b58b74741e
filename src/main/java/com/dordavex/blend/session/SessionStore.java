/*
 * Keeps in memory the account, password and uid of the last sign-in. save() replaces all three
 * together, and every getter returns null until it runs. BlendExample reads the uid inside its
 * 49001 subscriber.
 */
package com.dordavex.blend.session;

public final class SessionStore {

    private static final SessionStore INSTANCE = new SessionStore();

    private String account;

    private String password;

    private String uid;

    public static SessionStore getInstance() {
        return INSTANCE;
    }

    public void save(String account, String password, String uid) {
        this.account = account;
        this.password = password;
        this.uid = uid;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getUid() {
        return uid;
    }
}
