/*
 * Turns results from ResultDispatcher into calls on one SdkResultListener. Each handler first
 * sends a failing flow value or a null result to onFailure with the matching ResultCode, then
 * picks a code for the listener. A login needing verification is held back while a VerifyDialog is
 * posted to the main thread. Only the dialog callback's onConfirm then delivers it through
 * dispatchLoginResult. setListener must be called before any result arrives, since the listener
 * starts null.
 */
package com.dordavex.sdk.gateway;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dordavex.rh.model.LoginResult;
import com.dordavex.rh.model.NoticeResult;
import com.dordavex.rh.model.PaymentResult;
import com.dordavex.rh.ui.dialog.VerifyCallback;
import com.dordavex7.pay.SjyxPaymentInfo;

class SdkResultDispatcher extends ResultDispatcher {

    private SdkResultListener listener = null;

    /**
     * Bound to the main looper so dialogs are built on the UI thread, whatever thread the result
     * arrives on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onFailure(Context context, int flow, String message) {
        listener.onFailure(context, flow, message);
    }

    @Override
    protected void onLoginResult(Context context, int flow, String message, LoginResult result) {
        // A flow value of 2 or a missing result is reported as a login failure with the caller's
        // message.
        if (flow == 2 || result == null) {
            listener.onFailure(context, ResultCode.FLOW_LOGIN, message);
            return;
        }

        if (result.needsVerify()) {
            // verify type "1" makes the dialog mandatory
            if ("1".equals(result.getVerifyType())) {
                showVerifyDialog(context, result.getVerifyUrl(), result.getVerifyTitle(), true, new RequiredUpdateCallback(this, context, result));
            } else {
                showVerifyDialog(context, result.getVerifyUrl(), result.getVerifyTitle(), false, new OptionalUpdateCallback(this, context, result));
            }
        } else {
            dispatchLoginResult(context, result);
        }
    }

    final void dispatchLoginResult(Context context, LoginResult result) {
        // The token is saved whether or not the login succeeded, before the listener is told.
        SessionStore.getInstance().setToken(result.getToken());

        if (result.isSuccess()) {
            listener.onLoginResult(context, 1012, result);
        } else {
            listener.onLoginResult(context, 1011, result);
        }
    }

    @Override
    protected void onPayResult(Context context, int flow, String message, SjyxPaymentInfo paymentInfo, PaymentResult result) {
        if (flow == 6 || result == null) {
            listener.onFailure(context, ResultCode.FLOW_PAY, message);
            return;
        }

        // A null or empty order id is reported with code 4, and any non-empty order id with code
        // 5.
        if (TextUtils.isEmpty(result.getOrderId())) {
            listener.onPayResult(context, 4, paymentInfo, result);
            return;
        }
        listener.onPayResult(context, 5, paymentInfo, result);
    }

    @Override
    protected void onNoticeResult(Context context, int flow, String message, NoticeResult result) {
        // A flow value of 4 or a missing result is reported as a notice failure.
        if (flow == 4 || result == null) {
            listener.onFailure(context, ResultCode.FLOW_NOTICE, message);
            return;
        }

        // A null or empty URL gives code 4, and any non-empty URL gives code 3.
        if (TextUtils.isEmpty(result.getUrl())) {
            listener.onNoticeResult(context, 4, result);
            return;
        }
        listener.onNoticeResult(context, 3, result);
    }

    /**
     * Posts rather than showing directly, so the dialog is created on the main thread.
     */
    void showVerifyDialog(Context context, String url, String title, boolean required, VerifyCallback callback) {
        mainHandler.post(new ShowDialogTask(this, context, url, title, required, callback));
    }

    void setListener(SdkResultListener listener) {
        this.listener = listener;
    }
}
