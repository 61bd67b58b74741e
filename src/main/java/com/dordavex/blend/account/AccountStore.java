/*
 * Makes one static write that copies the token, uid, user name and nick name of a LoginResponse
 * into private preferences. apply() updates the in-memory preferences at once and writes to disk
 * in the background.
 */
package com.dordavex.blend.account;

import android.content.Context;

import com.dordavex.blend.data.model.LoginResponse;

/** Keeps the account that init signed in, in SharedPreferences "blend_account". */
public final class AccountStore {

    public static void save(Context context, LoginResponse response) {
        context.getSharedPreferences("blend_account", Context.MODE_PRIVATE).edit()
                .putString("token", response.getToken())
                .putString("uid", response.getUid())
                .putString("userName", response.getUserName())
                .putString("nickName", response.getNickName())
                .apply();
    }
}
