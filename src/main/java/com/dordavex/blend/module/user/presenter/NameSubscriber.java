/*
 * Passes a user-info Result to the view held by a ResultCallback. onSuccess gets the whole Result.
 * onFailure gets the Result's message when it failed, or the exception's message when the stream
 * errs. Only completion is logged.
 */
package com.dordavex.blend.module.user.presenter;

import com.dordavex.blend.data.model.UserInfo;
import com.dordavex.blend.data.rx.response.Result;
import com.dordavex.blend.utils.Logger;

import rx.Subscriber;

class NameSubscriber extends Subscriber<Result<UserInfo>> {
    final ResultCallback owner;

    NameSubscriber(ResultCallback owner) {
        this.owner = owner;
    }

    public void onCompleted() {
        Logger.debug("onCompleted");
    }

    public void onError(Throwable e) {
        owner.view.onFailure(e.getMessage());
    }

    public void onNext(Result<UserInfo> result) {
        handleResult(result);
    }


    public void handleResult(Result<UserInfo> result) {
        if(result.isSuccess()) {
            owner.view.onSuccess(result);
        } else {
            owner.view.onFailure(result.getMessage());
        }
    }
}
