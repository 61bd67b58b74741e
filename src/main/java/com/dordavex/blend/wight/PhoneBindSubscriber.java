/*
 * Handles the phone-binding reply for a bind dialog. Success clears AccountStore's pending flag
 * and reports acceptance to the dialog's presenter. A failed result or a stream error writes its
 * message into the dialog's message view instead, and completion is tracked as an event.
 */
package com.dordavex.blend.wight;

import com.dordavex.blend.config.AccountStore;
import com.dordavex.blend.data.rx.response.Result;
import com.dordavex.blend.utils.EventTracker;
import com.dordavex.blend.utils.Logger;

import rx.Subscriber;

class PhoneBindSubscriber extends Subscriber<Result<String>> {

    final BindDialog dialog;

    PhoneBindSubscriber(BindDialog dialog) {
        this.dialog = dialog;
    }

    public void handleResult(Result<String> result) {
        Logger.info(result.toString());
        if (result.isSuccess()) {
            AccountStore.phoneBindPending = false;
            dialog.presenter.onAccepted(dialog);
        } else {
            // The pending flag stays set on failure, so only a success clears it.
            dialog.messageView.setText(result.getMessage());
        }
    }

    @Override
    public void onCompleted() {
        Logger.info("oniCompleted");
        EventTracker.getInstance().track("dialog_phone_binding");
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
