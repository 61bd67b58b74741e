/*
 * Turns a parsed pay reply into a dispatcher call. It always passes along the original
 * SjyxPaymentInfo, so the receiver knows which order the reply belongs to.
 */
package com.dordavex.sdk.gateway;

import com.dordavex.rh.model.PaymentResult;
import com.dordavex.rh.model.ResponseWrapper;

class PayCallback extends RequestCallback {

    final PayRequestTask request;

    PayCallback(PayRequestTask request, String key, String url) {
        super(key, url);
        this.request = request;
    }

    @Override
    public void onResponse(ResponseWrapper response) {
        if (response == null) {
            // A failed call or an unreadable reply is flow 6, "network error", with no result.
            request.dispatcher.onPayResult(request.context, 6, "network error", request.paymentInfo, null);
        } else {
            // Any readable reply is flow 5, with the server's message. The cast depends on the url
            // ending in "Pay_V2".
            request.dispatcher.onPayResult(request.context, 5, response.getMessage(), request.paymentInfo, (PaymentResult) response.getData());
        }
    }
}
