/*
 * Delivers a user-info Result to the view held by a DetailCallback. Each Result is logged first; a
 * successful one is passed whole to onSuccess, and a failed one gives its message to onFailure.
 * Stream errors go straight to onFailure with the exception's message.
 */
package com.dordavex.blend.module.user.presenter;

import com.dordavex.blend.data.model.UserInfo;
import com.dordavex.blend.data.rx.response.Result;
import com.dordavex.blend.utils.Logger;

import rx.Subscriber;

class DetailSubscriber extends Subscriber<Result<UserInfo>> {
    final DetailCallback presenter;

    DetailSubscriber(DetailCallback presenter) {
        this.presenter = presenter;
    }

    public void onCompleted() {
        Logger.debug("onCompleted");
    }

    public void onError(Throwable e) {
        presenter.view.onFailure(e.getMessage());
    }

    public void onNext(Result<UserInfo> result) {
        handleResult(result);
    }

    public void handleResult(Result<UserInfo> result) {
        Logger.debug(result);
        if(result.isSuccess()) {
            presenter.view.onSuccess(result);
        } else {
            presenter.view.onFailure(result.getMessage());
        }
    }
}
