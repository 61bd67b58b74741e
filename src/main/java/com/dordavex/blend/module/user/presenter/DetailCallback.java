/*
 * Loads the current user's info with the session token and passes the main-thread reply to
 * DetailSubscriber, which reports to the view.
 */
package com.dordavex.blend.module.user.presenter;

import com.dordavex.blend.data.UserSession;
import com.dordavex.blend.data.remote.ApiClient;

public class DetailCallback {
    final UserView view;

    public DetailCallback(UserView view) {
        this.view = view;
    }

    public void loadInfo() {
        ApiClient.get().userInfo(UserSession.getInstance().getToken())
                .observeOn(ApiClient.MAIN)
                .subscribe(new DetailSubscriber(this));
    }
}
