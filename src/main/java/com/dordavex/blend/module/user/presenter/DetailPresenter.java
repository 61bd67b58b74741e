/*
 * Sends the password change and the keyed list load, each with the token UserSession holds at call
 * time. The replies arrive on the main thread, at ResultSubscriber and ListSubscriber. The list
 * key goes to ListSubscriber, so UserView.onListLoaded can say which list arrived.
 */
package com.dordavex.blend.module.user.presenter;

import com.dordavex.blend.data.UserSession;
import com.dordavex.blend.data.remote.ApiClient;

public class DetailPresenter {
    final UserView view;

    public DetailPresenter(UserView view) {
        this.view = view;
    }

    public void changePassword(String oldPassword, String newPassword) {
        ApiClient.get().changePassword(UserSession.getInstance().getToken(), oldPassword, newPassword)
                .observeOn(ApiClient.MAIN)
                .subscribe(new ResultSubscriber(this));
    }

    public void loadList(String key) {
        ApiClient.get().list(UserSession.getInstance().getToken(), key)
                .observeOn(ApiClient.MAIN)
                .subscribe(new ListSubscriber(this, key));
    }
}
