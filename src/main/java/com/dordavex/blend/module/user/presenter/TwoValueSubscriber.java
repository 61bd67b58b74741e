/*
 * Unpacks a two-value response for an ActionCallback view. On success, the data's first and second
 * values go to onValuesLoaded. Otherwise the Result's message, or a stream error's message after
 * logging, goes to onFailure.
 */
package com.dordavex.blend.module.user.presenter;

import com.dordavex.blend.data.model.TwoValueResponse;
import com.dordavex.blend.data.rx.response.Result;
import com.dordavex.blend.utils.Logger;

import rx.Subscriber;

class TwoValueSubscriber extends Subscriber<Result<TwoValueResponse>> {
    final ActionCallback owner;

    TwoValueSubscriber(ActionCallback owner) {
        this.owner = owner;
    }

    public void onCompleted() {
        Logger.debug("onCompleted");
    }

    public void onError(Throwable e) {
        Logger.error(e);
        owner.view.onFailure(e.getMessage());
    }

    public void onNext(Result<TwoValueResponse> result) {
        handleResult(result);
    }

    public void handleResult(Result<TwoValueResponse> result) {
        if(result.isSuccess()) {
            // getData() is used without a null check, so a successful Result must carry data.
            owner.view.onValuesLoaded(result.getData().getFirst(), result.getData().getSecond());
        } else {
            owner.view.onFailure(result.getMessage());
        }
    }
}
