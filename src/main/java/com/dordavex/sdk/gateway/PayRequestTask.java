/*
 * Runnable that, when run, enqueues the prepared HTTP payment call asynchronously. It gives a
 * PayCallback this task, the payment info's app key and the payment endpoint.
 */
package com.dordavex.sdk.gateway;

import android.content.Context;

import com.dordavex7.pay.SjyxPaymentInfo;

import okhttp3.Call;

class PayRequestTask implements Runnable {

    final ResultDispatcher dispatcher;

    final Call call;

    final SjyxPaymentInfo paymentInfo;

    final Context context;

    PayRequestTask(ResultDispatcher dispatcher, Call call, SjyxPaymentInfo paymentInfo, Context context) {
        this.dispatcher = dispatcher;
        this.call = call;
        this.paymentInfo = paymentInfo;
        this.context = context;
    }

    @Override
    public void run() {
        call.enqueue(new PayCallback(this, paymentInfo.getAppKey(), "http://api.sdk.example/Api/Fusion/Pay_V2"));
    }
}
