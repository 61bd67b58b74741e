/*
 * Starts init: it keeps the listener, shows a blocking progress dialog and sends the init request.
 * handleResult turns a failure code into an error, and InitObserver receives the reply on the main
 * thread. InitObserver is the only thing given this manager, so any later steps that reach the
 * listener go through it.
 */
package com.dordavex.blend.module.init;

import android.app.ProgressDialog;
import android.content.Context;

import com.dordavex.blend.data.model.LoginResponse;
import com.dordavex.blend.data.remote.ApiClient;
import com.dordavex.blend.data.rx.RxResultHelper;

public class InitManager {

    InitListener listener;

    private ProgressDialog loading;

    public void init(Context context, String appId, InitListener listener) {
        // The listener must be set before the request is sent, because the reply path reads it
        // through the observer.
        this.listener = listener;
        loading = ProgressDialog.show(context, null, "正在初始化…");
        ApiClient.get().init(appId)
                .compose(RxResultHelper.<LoginResponse>handleResult())
                .observeOn(ApiClient.MAIN)
                .subscribe(new InitObserver(this, context));
    }

    /**
     * This only works after init(), which creates the dialog.
     */
    void hideLoading() {
        loading.dismiss();
    }
}
