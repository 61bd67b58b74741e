/*
 * Forwards a Result's outcome to the DetailPresenter's view. On success the Result's message goes
 * to onSuccess; on failure, that same message goes to onFailure.
 */
package com.dordavex.blend.module.user.presenter;

import com.dordavex.blend.data.model.ResultResponse;
import com.dordavex.blend.data.rx.response.Result;
import com.dordavex.blend.utils.Logger;

import rx.Subscriber;

class ResultSubscriber extends Subscriber<Result<ResultResponse>> {
    final DetailPresenter presenter;

    ResultSubscriber(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    public void onCompleted() {
        Logger.debug("onCompleted");
    }

    /**
     * The throwable is logged in full, but the view sees only its message.
     */
    public void onError(Throwable e) {
        Logger.error(e);
        presenter.view.onFailure(e.getMessage());
    }

    public void onNext(Result<ResultResponse> result) {
        handleResult(result);
    }

    public void handleResult(Result<ResultResponse> result) {
        if(result.isSuccess()) {
            presenter.view.onSuccess(result.getMessage());
        } else {
            presenter.view.onFailure(result.getMessage());
        }
    }
}
