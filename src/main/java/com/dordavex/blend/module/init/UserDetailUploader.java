/*
 * Sends one UserDetail to user/detail with the token UserSession holds at call time, and delivers
 * the reply to the given UploadCallback on the main thread. Neither the constructor nor upload
 * uses the Context it is given.
 */
package com.dordavex.blend.module.init;

import android.content.Context;

import com.dordavex.blend.data.UserSession;
import com.dordavex.blend.data.model.UserDetail;
import com.dordavex.blend.data.remote.ApiClient;

class UserDetailUploader {

    UserDetailUploader(Context context) {
    }

    void upload(Context context, UserDetail detail, UploadCallback callback) {
        ApiClient.get().uploadDetail(UserSession.getInstance().getToken(), detail.getUid(), detail.getUserName(),
                detail.getNickName(), detail.getConfigId())
                .observeOn(ApiClient.MAIN)
                .subscribe(callback);
    }
}
