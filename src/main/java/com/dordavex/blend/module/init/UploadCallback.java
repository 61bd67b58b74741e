/*
 * Reports the detail upload's reply to the init listener, which it reaches through observer.owner.
 * Only code 0 calls success(). A failure code and a transport error both go to fail(), with the
 * server's message or the exception's message. When no listener is set, the outcome is only logged
 * or dropped.
 */
package com.dordavex.blend.module.init;

import com.dordavex.blend.data.model.ResultResponse;
import com.dordavex.blend.data.rx.response.Result;
import com.dordavex.blend.utils.Logger;

import rx.Subscriber;

class UploadCallback extends Subscriber<Result<ResultResponse>> {
    final InitObserver observer;

    UploadCallback(InitObserver observer) {
        this.observer = observer;
    }

    public void onCompleted() {
        Logger.info("onCompleted");
    }

    public void onError(Throwable e) {
        Logger.error(e);
        // getMessage() can be null, so the listener may receive a null message.
        fail(e.getMessage());
    }

    public void onNext(Result<ResultResponse> result) {
        if (result.isSuccess()) {
            if (observer.owner.listener != null) {
                observer.owner.listener.success();
            }
        } else {
            fail(result.getMessage());
        }
    }

    private void fail(String message) {
        if (observer.owner.listener != null) {
            observer.owner.listener.fail(message);
        }
    }
}
