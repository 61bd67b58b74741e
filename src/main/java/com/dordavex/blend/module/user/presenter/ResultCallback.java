/*
 * Changes the nick name with the session token and passes the main-thread reply to NameSubscriber,
 * which reports to the view.
 */
package com.dordavex.blend.module.user.presenter;

import com.dordavex.blend.data.UserSession;
import com.dordavex.blend.data.remote.ApiClient;

public class ResultCallback {
    final UserView view;

    public ResultCallback(UserView view) {
        this.view = view;
    }

    public void changeNickName(String nickName) {
        ApiClient.get().nickName(UserSession.getInstance().getToken(), nickName)
                .observeOn(ApiClient.MAIN)
                .subscribe(new NameSubscriber(this));
    }
}
