/*
 * Sends the phone login with phone and code, and passes the main-thread reply to ItemSubscriber,
 * which reports to the view.
 */
package com.dordavex.blend.module.user.presenter;

import com.dordavex.blend.data.remote.ApiClient;

public class PresenterHolder {
    final UserView view;

    public PresenterHolder(UserView view) {
        this.view = view;
    }

    public void phoneLogin(String phone, String code) {
        ApiClient.get().phoneLogin(phone, code)
                .observeOn(ApiClient.MAIN)
                .subscribe(new ItemSubscriber(this));
    }
}
