/*
 * Plays the game's side for the tests. It implements every SDK listener and view interface and
 * turns each callback into one line of text in a shared list, so tests can assert the exact
 * content and order of what was reported. await and until run Robolectric's main looper while they
 * poll, so work posted back to the main thread gets to finish. Where two interfaces share a
 * signature, one method and one event format serve both.
 */
package com.dordavex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dordavex.blend.data.model.ListItem;
import com.dordavex.blend.data.model.UserInfo;
import com.dordavex.blend.data.rx.response.Result;
import com.dordavex.blend.module.init.InitListener;
import com.dordavex.blend.module.list.ListPresenter;
import com.dordavex.blend.module.user.presenter.UserView;
import com.dordavex.blend.wight.BindDialog;
import com.dordavex.rh.entity.RHUserInfo;
import com.dordavex.rh.listener.RHExitListener;
import com.dordavex.rh.listener.RHInitLisener;
import com.dordavex.rh.listener.RHLoginListener;
import com.dordavex.rh.listener.RHLogoutLisenter;
import com.dordavex.rh.listener.RHPayLisenter;
import com.dordavex.rh.model.LoginResult;
import com.dordavex.rh.model.NoticeResult;
import com.dordavex.rh.model.PaymentResult;
import com.dordavex.sdk.gateway.SdkResultListener;
import com.dordavex7.pay.SjyxPaymentInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowActivity;

import rx.functions.Action1;

/** The game's side of every listener and view: each call becomes one line in events. */
public class Recorder implements RHInitLisener, RHLoginListener, RHLogoutLisenter, RHExitListener, RHPayLisenter,
        SdkResultListener, InitListener, ListPresenter.View, UserView, BindDialog.Presenter, Action1<Object> {
    /**
     * A synchronized list, so adds from callback threads and reads from the test thread don't
     * interleave mid-operation.
     */
    public final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    /** Runs the main looper until count events have come, for ten seconds at most. */
    public List<String> await(final int count) throws Exception {
        until(new Callable<Boolean>() {
            public Boolean call() {
                // The check is >= count, so extra events don't block. On timeout the list comes
                // back short, and the test's get(n) or comparison fails instead.
                return events.size() >= count;
            }
        });
        return events;
    }

    /** Runs the main looper until done, for ten seconds at most. */
    public static void until(Callable<Boolean> done) throws Exception {
        // The deadline starts at the first check. done is tested before each pass, so a condition
        // that is already true returns without idling, and a timeout returns quietly.
        for (long end = System.currentTimeMillis() + 10000; !done.call() && System.currentTimeMillis() < end; ) {
            // Runs everything queued on the main looper, such as results posted back from other
            // threads and delayed UI work.
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives other threads time to progress before the next poll.
            Thread.sleep(5);
        }
    }

    /** Waits for the next activity that activity starts. */
    public static Intent nextStarted(Activity activity) throws Exception {
        final ShadowActivity shadow = shadowOf(activity);
        until(new Callable<Boolean>() {
            public Boolean call() {
                // peek leaves the intent queued so that getNextStartedActivity below can take it.
                return shadow.peekNextStartedActivity() != null;
            }
        });
        // Takes the intent off the queue; it returns null if nothing started before the wait
        // ended.
        return shadow.getNextStartedActivity();
    }

    public void Success(String message) {
        // For example, Success("ok") records "init ok".
        events.add("init " + message);
    }

    public void onSuccess(RHUserInfo info) {
        // Fields are joined by spaces, and a null field shows as "null", for example "login m true
        // u1 name t1".
        events.add("login " + info.getMessage() + " " + info.isResult() + " " + info.getUid() + " " + info.getUserName() + " " + info.getToken());
    }

    public void logoutSuccess() {
        events.add("logout");
    }

    public void success(String message) {
        // This serves both RHExitListener and RHPayLisenter, which share this signature. The
        // onSuccess(String) below writes the same text, so the line alone doesn't tell which
        // listener fired.
        events.add("success " + message);
    }

    public void onLoginResult(Context context, int flow, LoginResult result) {
        // result must be non-null here, so only replies with data can be recorded.
        events.add("login " + flow + " " + result.getToken());
    }

    public void onPayResult(Context context, int flow, SjyxPaymentInfo info, PaymentResult result) {
        events.add("pay " + flow + " " + result.getOrderId());
    }

    public void onNoticeResult(Context context, int flow, NoticeResult result) {
        events.add("notice " + flow + " " + result.getUrl());
    }

    public void onFailure(Context context, int flow, String message) {
        events.add("failure " + flow + " " + message);
    }

    public void success() {
        // Same text as RHInitLisener.Success("success"), so either init path gives "init success".
        events.add("init success");
    }

    public void fail(String message) {
        events.add("fail " + message);
    }

    public void showError(String message) {
        events.add("error " + message);
    }

    public void showItems(String message, List<ListItem> items) {
        // Only the first item's name is recorded, so an empty list throws here.
        events.add("items " + message + " " + items.get(0).getName());
    }

    public void onSuccess(String message) {
        events.add("success " + message);
    }

    public void onSuccess(Result<UserInfo> result) {
        // Only the uid of the returned user is recorded, for example "user dave".
        events.add("user " + result.getData().getUid());
    }

    public void onSuccess(String account, String password) {
        // Shares the "registered" prefix with onRegistered, for example "registered erin pw".
        events.add("registered " + account + " " + password);
    }

    public void onFailure(String message) {
        events.add("failure " + message);
    }

    public void onListLoaded(String key, List<ListItem> list) {
        // Records the key and the second item's name, so the list needs at least two entries.
        events.add("list " + key + " " + list.get(1).getName());
    }

    public void onRegistered(String notice, String userName, String phone) {
        events.add("registered " + notice + " " + userName + " " + phone);
    }

    public void onValuesLoaded(String first, String second) {
        events.add("values " + first + " " + second);
    }

    public void onAccepted(BindDialog dialog) {
        events.add("accepted");
    }

    public void call(Object event) {
        // Event bus values are recorded through their toString, for example "event mine".
        events.add("event " + event);
    }
}
