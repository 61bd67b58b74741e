/*
 * Routes a user-info Result to the view of a PresenterHolder: the whole Result goes to onSuccess
 * on success, and only its message goes to onFailure on failure. Each Result is logged first.
 */
package com.dordavex.blend.module.user.presenter;

import com.dordavex.blend.data.model.UserInfo;
import com.dordavex.blend.data.rx.response.Result;
import com.dordavex.blend.utils.Logger;

import rx.Subscriber;

class ItemSubscriber extends Subscriber<Result<UserInfo>> {
    final PresenterHolder owner;

    ItemSubscriber(PresenterHolder owner) {
        this.owner = owner;
    }

    public void onCompleted() {
        Logger.debug("onCompleted");
    }

    /**
     * The throwable is wrapped in a new Exception for the debug log, while the view gets the
     * original throwable's message.
     */
    public void onError(Throwable e) {
        Logger.debug(new Exception(e));
        owner.view.onFailure(e.getMessage());
    }

    public void onNext(Result<UserInfo> result) {
        handleResult(result);
    }

    public void handleResult(Result<UserInfo> result) {
        Logger.debug(result);
        if (result.isSuccess()) {
            owner.view.onSuccess(result);
        } else {
            owner.view.onFailure(result.getMessage());
        }
    }
}
