/*
 * Finishes a phone registration for an ActionCallback view. On success, onRegistered receives a
 * fixed notice string, the user name from the Result's data, and the phone number given at
 * construction. A failed Result, or a logged stream error, sends a message to onFailure.
 */
package com.dordavex.blend.module.user.presenter;

import com.dordavex.blend.data.model.ResultResponse;
import com.dordavex.blend.data.rx.response.Result;
import com.dordavex.blend.utils.Logger;

import rx.Subscriber;

class RegisterSubscriber extends Subscriber<Result<ResultResponse>> {
    final ActionCallback owner;
    final String phone;

    RegisterSubscriber(ActionCallback owner, String phone) {
        this.owner = owner;
        this.phone = phone;
    }

    public void onCompleted() {
        Logger.debug("onCompleted");
    }

    public void onError(Throwable e) {
        Logger.error(e);
        owner.view.onFailure(e.getMessage());
    }

    public void onNext(Result<ResultResponse> result) {
        handleResult(result);
    }

    public void handleResult(Result<ResultResponse> result) {
        Logger.info(result);
        if(result.isSuccess()) {
            // getData() is dereferenced directly, so a successful Result must carry data.
            owner.view.onRegistered("手机注册成功，验证码为密码，请妥善保管", result.getData().getUserName(), phone);
        } else {
            owner.view.onFailure(result.getMessage());
        }
    }
}
