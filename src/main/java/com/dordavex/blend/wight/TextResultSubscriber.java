/*
 * Shows a string result's message in the bind dialog's message view, whether or not the result
 * succeeded, and shows the exception message on stream errors. No account state or presenter is
 * touched.
 */
package com.dordavex.blend.wight;

import com.dordavex.blend.data.rx.response.Result;
import com.dordavex.blend.utils.Logger;

import rx.Subscriber;

class TextResultSubscriber extends Subscriber<Result<String>> {

    final BindDialog dialog;

    TextResultSubscriber(BindDialog dialog) {
        this.dialog = dialog;
    }

    public void handleResult(Result<String> result) {
        Logger.debug(result.toString());
        if (result.isSuccess()) {
            dialog.messageView.setText(result.getMessage());
        } else {
            dialog.messageView.setText(result.getMessage());
        }
    }

    @Override
    public void onCompleted() {
        Logger.info("onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        Logger.error(e);
        dialog.messageView.setText(e.getMessage());
    }

    @Override
    public void onNext(Result<String> result) {
        handleResult(result);
    }
}
