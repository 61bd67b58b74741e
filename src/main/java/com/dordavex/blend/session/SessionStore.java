package com.dordavex.blend.session;

/** The signed-in account, its password and uid. */
public final class SessionStore {

    private static final SessionStore INSTANCE = new SessionStore();

    private String account;

    private String password;

    private String uid;

    public static SessionStore getInstance() {
        return INSTANCE;
    }

    public synchronized void save(String account, String password, String uid) {
        this.account = account;
        this.password = password;
        this.uid = uid;
    }

    public synchronized String getAccount() {
        return account;
    }

    public synchronized String getPassword() {
        return password;
    }

    public synchronized String getUid() {
        return uid;
    }
}
