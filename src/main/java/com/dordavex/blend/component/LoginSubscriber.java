/*
 * Finishes a login request for LoginAcivity: each Result is posted as an event, credentials are
 * saved on success, and the activity closes when the stream completes. onNext runs before
 * onCompleted, so saving and posting happen while the activity is still open. On error the dialog
 * is hidden and a toast is shown, but the activity stays open.
 */
package com.dordavex.blend.component;

import android.widget.Toast;

import com.dordavex.blend.data.model.UserInfo;
import com.dordavex.blend.data.rx.response.Result;
import com.dordavex.blend.event.EventBus;
import com.dordavex.blend.session.SessionStore;
import com.dordavex.blend.utils.Logger;

import rx.Subscriber;

class LoginSubscriber extends Subscriber<Result<UserInfo>> {
    final LoginAcivity activity;
    final String account;

    LoginSubscriber(LoginAcivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    public void onCompleted() {
        Logger.debug("onCompleted");
        activity.hideDialog();
        activity.finish();
    }

    public void onError(Throwable e) {
        Logger.error(e);
        activity.hideDialog();
        Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
    }

    public void onNext(Result<UserInfo> result) {
        handleResult(result);
    }

    public void handleResult(Result<UserInfo> result) {
        Logger.debug(result);
        if(result.isSuccess()) {
            // Saves the account given at construction together with the activity's pwd field and
            // the uid from the returned data.
            SessionStore.getInstance().save(account, activity.pwd, result.getData().getUid());
        }

        // Both successful and failed Results are posted under event id 49001.
        EventBus.getInstance().post(49001, result);
    }
}
