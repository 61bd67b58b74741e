/*
 * Callback for the mandatory verify dialog that SdkResultDispatcher shows after login. Its code
 * matches the optional case. Confirming dismisses the dialog and sends the held login result
 * through dispatchLoginResult, while an error dismisses it and shows the message without
 * delivering the result.
 */
package com.dordavex.sdk.gateway;

import android.content.Context;
import android.widget.Toast;

import com.dordavex.rh.model.LoginResult;
import com.dordavex.rh.ui.dialog.VerifyCallback;
import com.dordavex.rh.ui.dialog.VerifyDialog;
import com.dordavex.rh.utils.MessageUtils;

class RequiredUpdateCallback implements VerifyCallback {

    final SdkResultDispatcher dispatcher;

    final Context context;

    final LoginResult loginResult;

    RequiredUpdateCallback(SdkResultDispatcher dispatcher, Context context, LoginResult loginResult) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.loginResult = loginResult;
    }

    @Override
    public void onConfirm(VerifyDialog dialog) {
        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        dispatcher.dispatchLoginResult(context, loginResult);
    }

    @Override
    public void onError(VerifyDialog dialog, String message) {
        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        MessageUtils.show(context, message);
    }
}
