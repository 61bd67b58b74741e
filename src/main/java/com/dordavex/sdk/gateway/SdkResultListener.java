/*
 * Receiver of the dispatcher's outcomes. Each successful flow gets the code the dispatcher chose,
 * and onFailure gets a ResultCode flow plus message for failed or missing results.
 */
package com.dordavex.sdk.gateway;

import android.content.Context;

import com.dordavex.rh.model.LoginResult;
import com.dordavex.rh.model.NoticeResult;
import com.dordavex.rh.model.PaymentResult;
import com.dordavex7.pay.SjyxPaymentInfo;

public interface SdkResultListener {

    void onLoginResult(Context context, int flow, LoginResult loginResult);

    void onPayResult(Context context, int flow, SjyxPaymentInfo paymentInfo, PaymentResult paymentResult);

    void onNoticeResult(Context context, int flow, NoticeResult noticeResult);

    void onFailure(Context context, @ResultCode int flow, String message);
}
