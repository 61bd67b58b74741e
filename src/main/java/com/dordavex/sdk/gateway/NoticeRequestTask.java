/*
 * Runnable that enqueues the prepared notice HTTP call with a NoticeCallback. It passes this task,
 * whose context the callback uses to open the notice screen, and the token as the callback's key.
 */
package com.dordavex.sdk.gateway;

import android.content.Context;

import okhttp3.Call;

class NoticeRequestTask implements Runnable {

    final ResultDispatcher dispatcher;

    final Call call;

    final String token;

    final Context context;

    NoticeRequestTask(ResultDispatcher dispatcher, Call call, String token, Context context) {
        this.dispatcher = dispatcher;
        this.call = call;
        this.token = token;
        this.context = context;
    }

    @Override
    public void run() {
        call.enqueue(new NoticeCallback(this, token, "http://api.sdk.example/Api/Fusion/notice"));
    }
}
