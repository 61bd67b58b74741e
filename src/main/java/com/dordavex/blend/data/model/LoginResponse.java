/*
 * The init reply, filled by Gson by field name. It has no setters, so only parsing fills it. The
 * nested Config carries only an id. AccountStore.save copies the token, uid, user name and nick
 * name out of it.
 */
package com.dordavex.blend.data.model;

public class LoginResponse {
    String token;
    String uid;
    String userName;
    String nickName;
    Config config;

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        String id;

        public String getId() {
            return id;
        }
    }
}
