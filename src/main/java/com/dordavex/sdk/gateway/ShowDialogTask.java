/*
 * Runnable that SdkResultDispatcher posts to its main-thread Handler. It builds and shows a
 * VerifyDialog with the given URL, title, required flag and callback. The callback later decides
 * whether the held login result reaches the listener.
 */
package com.dordavex.sdk.gateway;

import android.content.Context;

import com.dordavex.rh.ui.dialog.VerifyCallback;
import com.dordavex.rh.ui.dialog.VerifyDialog;

class ShowDialogTask implements Runnable {

    final SdkResultDispatcher dispatcher;

    final Context context;

    final String url;

    final String title;

    final boolean required;

    final VerifyCallback callback;

    ShowDialogTask(SdkResultDispatcher dispatcher, Context context, String url, String title, boolean required, VerifyCallback callback) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.url = url;
        this.title = title;
        this.required = required;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Creating the dialog here, rather than in the constructor, keeps construction on the
        // thread that runs the task.
        new VerifyDialog(context, url, title, required, callback).show();
    }
}
