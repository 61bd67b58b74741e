/*
 * A reply body that carries only the uid. Several login and profile calls return it.
 */
package com.dordavex.blend.data.model;

public class UserInfo {
    String uid;

    public String getUid() {
        return uid;
    }
}
