/*
 * A reply body that carries only a user name; several user actions share it.
 */
package com.dordavex.blend.data.model;

public class ResultResponse {
    String userName;

    public String getUserName() {
        return userName;
    }
}
