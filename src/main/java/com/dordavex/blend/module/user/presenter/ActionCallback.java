/*
 * Groups the three sign-up calls: account register, phone register and quick account. Each sends
 * its request and passes the main-thread reply to a subscriber that reports to the UserView. The
 * account and password, or the phone, are handed to the subscriber so they can be reported back
 * with the reply.
 */
package com.dordavex.blend.module.user.presenter;

import com.dordavex.blend.data.remote.ApiClient;

public class ActionCallback {
    final UserView view;

    public ActionCallback(UserView view) {
        this.view = view;
    }

    public void register(String account, String password) {
        ApiClient.get().register(account, password)
                .observeOn(ApiClient.MAIN)
                .subscribe(new PairSubscriber(this, account, password));
    }

    /**
     * The phone is kept for the subscriber because UserView.onRegistered reports a phone.
     */
    public void phoneRegister(String phone, String code) {
        ApiClient.get().phoneRegister(phone, code)
                .observeOn(ApiClient.MAIN)
                .subscribe(new RegisterSubscriber(this, phone));
    }

    public void quickAccount() {
        ApiClient.get().quickAccount()
                .observeOn(ApiClient.MAIN)
                .subscribe(new TwoValueSubscriber(this));
    }
}
