/*
 * Handles the name-verification reply for a bind dialog. Success clears the pending flag in
 * AccountStore and reports acceptance to the dialog's presenter. A failed result refreshes the
 * dialog, and stream errors also just refresh it.
 */
package com.dordavex.blend.wight;

import android.widget.Toast;

import com.dordavex.blend.config.AccountStore;
import com.dordavex.blend.data.model.VerifyInfo;
import com.dordavex.blend.data.rx.response.Result;
import com.dordavex.blend.utils.EventTracker;
import com.dordavex.blend.utils.Logger;

import rx.Subscriber;

class NameVerifySubscriber extends Subscriber<Result<VerifyInfo>> {

    final BindDialog dialog;

    NameVerifySubscriber(BindDialog dialog) {
        this.dialog = dialog;
    }

    public void handleResult(Result<VerifyInfo> result) {
        if (result.isSuccess()) {
            AccountStore.nameVerifyPending = false;
            dialog.presenter.onAccepted(dialog);
        } else {
            // Only a failed result whose data says real-name is required records that flag and
            // shows the toast. The toast says real-name registration is needed to recharge and
            // pay.
            if (result.getData() != null && result.getData().isRealNameRequired()) {
                AccountStore.realNameRequired = result.getData().isRealNameRequired();
                Toast.makeText(dialog.getContext() ,"需要实名制才能充值支付", Toast.LENGTH_SHORT).show();
            }

            // Runs for every failed result, whether or not the real-name flag was set.
            dialog.refresh();
        }
    }

    @Override
    public void onCompleted() {
        Logger.info("oniCompleted");
        EventTracker.getInstance().track("dialog_name_verified");
    }

    @Override
    public void onError(Throwable e) {
        Logger.error(e);
        dialog.refresh();
    }

    @Override
    public void onNext(Result<VerifyInfo> result) {
        handleResult(result);
    }
}
