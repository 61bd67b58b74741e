/*
 * A mutable bean with setters, unlike the reply models. UserDetailUploader sends its four fields
 * to user/detail, with the token from UserSession in front. A field that was never set is sent as
 * null.
 */
package com.dordavex.blend.data.model;

public class UserDetail {
    String uid;
    String userName;
    String nickName;
    String configId;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }
}
