/*
 * Runnable that, when run, enqueues the prepared HTTP login call asynchronously. It hands a
 * LoginCallback this task, the login info's app key and the login endpoint.
 */
package com.dordavex.sdk.gateway;

import android.content.Context;

import com.dordavex7.user.LoginInfo;

import okhttp3.Call;

class LoginRequestTask implements Runnable {

    final ResultDispatcher dispatcher;

    final Call call;

    final LoginInfo loginInfo;

    final Context context;

    LoginRequestTask(ResultDispatcher dispatcher, Call call, LoginInfo loginInfo, Context context) {
        this.dispatcher = dispatcher;
        this.call = call;
        this.loginInfo = loginInfo;
        this.context = context;
    }

    @Override
    public void run() {
        call.enqueue(new LoginCallback(this, loginInfo.getAppkey(), "http://api.sdk.example/Api/Fusion/Login_V2"));
    }
}
