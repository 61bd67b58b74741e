/*
 * Reports a request's outcome to the DetailPresenter's view as text. A successful Result sends its
 * message to onSuccess. A failed Result, or a stream error after it is logged, sends a message to
 * onFailure. onNext only delegates to handleResult, which can also be called directly.
 */
package com.dordavex.blend.module.user.presenter;

import com.dordavex.blend.data.model.ResultResponse;
import com.dordavex.blend.data.rx.response.Result;
import com.dordavex.blend.utils.Logger;

import rx.Subscriber;

class CallbackSubscriber extends Subscriber<Result<ResultResponse>> {
    final DetailPresenter presenter;

    CallbackSubscriber(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    public void onCompleted() {
        Logger.debug("onCompleted");
    }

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
