/*
 * Handles the login response during initialization for InitManager. A non-null response is stored
 * through AccountStore, and its token goes into UserSession. A UserDetail built from the response
 * is then uploaded with an UploadCallback that holds this observer. A null response or a stream
 * error hides the owner's loading state and reports "fail" to the owner's listener, if one is set.
 */
package com.dordavex.blend.module.init;

import android.content.Context;

import com.dordavex.blend.account.AccountStore;
import com.dordavex.blend.data.UserSession;
import com.dordavex.blend.data.model.LoginResponse;
import com.dordavex.blend.data.model.UserDetail;
import com.dordavex.blend.utils.Logger;

import rx.Observer;

class InitObserver implements Observer<LoginResponse> {
    final InitManager owner;
    final Context context;

    InitObserver(InitManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    public void onCompleted() {
        Logger.info("onCompleted");
    }

    public void onError(Throwable e) {
        Logger.info(e);
        owner.hideLoading();
        if(owner.listener != null) {
            owner.listener.fail("fail");
        }
    }

    public void onNext(LoginResponse response) {
        handleResponse(response);
    }

    public void handleResponse(LoginResponse response) {
        Logger.debug(response);
        // Loading is hidden before the null check, so it ends on both branches.
        owner.hideLoading();
        if(response != null) {
            AccountStore.save(context, response);

            // 存储session信息
            UserSession.getInstance().setToken(response.getToken());

            UserDetailUploader detailUploader = new UserDetailUploader(context);

            UserDetail item = new UserDetail();
            item.setUid(response.getUid());
            item.setUserName(response.getUserName());
            item.setNickName(response.getNickName());
            // getConfig() is dereferenced directly, so the response must carry a config.
            item.setConfigId(response.getConfig().getId());

            detailUploader.upload(context, item, new UploadCallback(this));
        }else {
            if(owner.listener != null) {
               owner.listener.fail("fail");
            }
        }
    }
}
