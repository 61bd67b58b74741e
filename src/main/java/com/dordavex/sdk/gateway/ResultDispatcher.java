package com.dordavex.sdk.gateway;

import android.content.Context;

import com.dordavex.rh.model.LoginResult;
import com.dordavex.rh.model.NoticeResult;
import com.dordavex.rh.model.PaymentResult;
import com.dordavex7.pay.SjyxPaymentInfo;

/**
 * The receiving end for gateway results. Callbacks give it the Context, a flow number telling
 * which outcome occurred, the server's or the network's message, and the typed result. Login uses
 * flows 1 and 2 and pay uses 5 and 6.
 */
abstract class ResultDispatcher {

    protected abstract void onFailure(Context context, int flow, String message);

    protected abstract void onLoginResult(Context context, int flow, String message, LoginResult result);

    /**
     * The payment info is passed back with the result so the receiver can match the reply to its
     * order.
     */
    protected abstract void onPayResult(Context context, int flow, String message, SjyxPaymentInfo paymentInfo, PaymentResult result);

    protected abstract void onNoticeResult(Context context, int flow, String message, NoticeResult result);
}
