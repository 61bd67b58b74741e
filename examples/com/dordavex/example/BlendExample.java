package com.dordavex.example;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.dordavex.Recorder;
import com.dordavex.blend.component.LoginAcivity;
import com.dordavex.blend.data.rx.response.Result;
import com.dordavex.blend.event.EventBus;
import com.dordavex.blend.module.init.InitManager;
import com.dordavex.blend.module.user.presenter.DetailPresenter;
import com.dordavex.blend.session.SessionStore;
import com.dordavex.blend.wight.BindDialog;
import com.dordavex.stub.PlatformServer;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.functions.Action1;

/** The game's part of blend: init, the login screen, the user center and the bind dialog. */
@RunWith(RobolectricTestRunner.class)
public class BlendExample {

    @Test
    public void run() throws Exception {
        PlatformServer.start();
        final Recorder game = new Recorder();
        Activity activity = Robolectric.setupActivity(Activity.class);
        new InitManager().init(activity, "10086", game);
        game.await(1);
        // The subscription is made before the login click because the bus hands out a
        // PublishSubject, which does not replay posts made before someone subscribes.
        EventBus.getInstance().toObservable(49001).subscribe(new Action1<Object>() {
            @Override
            public void call(Object result) {
                game.events.add("login screen: " + ((Result<?>) result).getMessage() + ", saved uid " + SessionStore.getInstance().getUid());
            }
        });
        LoginAcivity login = Robolectric.setupActivity(LoginAcivity.class);
        ((EditText) login.findViewById(android.R.id.text1)).setText("alice");
        ((EditText) login.findViewById(android.R.id.text2)).setText("secret");
        // The click runs login(): the request goes out on an io thread and the reply comes back
        // through the main looper, so the test must wait for it.
        login.findViewById(android.R.id.button1).performClick();
        game.await(2);
        // The key "servers" goes out as the list key with whatever token UserSession holds at this
        // moment.
        new DetailPresenter(game).loadList("servers");
        game.await(3);
        BindDialog dialog = new BindDialog(activity, game);
        dialog.show();
        ((EditText) dialog.findViewById(android.R.id.text1)).setText("13800000000");
        dialog.findViewById(android.R.id.button1).performClick();
        final TextView message = (TextView) dialog.findViewById(android.R.id.message);
        // The message view only gets text when the send-code reply arrives on the main thread, so
        // the test waits for a non-empty message before reading it.
        Recorder.until(new Callable<Boolean>() {
            public Boolean call() {
                return message.length() > 0;
            }
        });
        game.events.add("bind dialog: " + message.getText());
        System.out.println(String.join("\n", game.events));
    }
}
