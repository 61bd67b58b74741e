/*
 * Reports an action to an ActionCallback view, signalling success with the two strings captured at
 * construction rather than with any response data.
 */
package com.dordavex.blend.module.user.presenter;

import com.dordavex.blend.data.model.ResultResponse;
import com.dordavex.blend.data.rx.response.Result;
import com.dordavex.blend.utils.Logger;

import rx.Subscriber;

class PairSubscriber extends Subscriber<Result<ResultResponse>> {
    final ActionCallback owner;
    final String first;
    final String second;

    PairSubscriber(ActionCallback owner, String first, String second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    public void onCompleted() {
        Logger.debug("onCompleted");
    }

    /**
     * The throwable is wrapped in a new Exception for the debug log, and only its message reaches
     * the view.
     */
    public void onError(Throwable e) {
        Logger.debug(new Exception(e));
        owner.view.onFailure(e.getMessage());
    }

    public void onNext(Result<ResultResponse> result) {
        handleResult(result);
    }

    /**
     * The Result is logged at info level. On success, first and second go to onSuccess in that
     * order; on failure, the Result's message goes to onFailure.
     */
    public void handleResult(Result<ResultResponse> result) {
        Logger.info(result);
        if(result.isSuccess()) {
            owner.view.onSuccess(first, second);
        } else {
            owner.view.onFailure(result.getMessage());
        }
    }
}
