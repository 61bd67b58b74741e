package com.dordavex.example;

import android.app.Activity;
import android.content.Intent;

import com.dordavex.Recorder;
import com.dordavex.sdk.gateway.SdkGateway;
import com.dordavex.stub.PlatformServer;
import com.dordavex7.pay.SjyxPaymentInfo;
import com.dordavex7.user.LoginInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The game's part of the gateway: login, a pay order and the notice, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GatewayExample {

    @Test
    public void run() throws Exception {
        PlatformServer.start();
        Activity activity = Robolectric.setupActivity(Activity.class);
        Recorder game = new Recorder();
        SdkGateway gateway = new SdkGateway(game);
        LoginInfo login = new LoginInfo();
        login.setAppkey("example-key");
        login.setUid("player-7");
        login.setToken("channel-token");
        // login carries the appkey, the channel uid and the channel token together in one
        // LoginInfo.
        gateway.login(activity, login);
        game.await(1);
        SjyxPaymentInfo payment = new SjyxPaymentInfo();
        payment.setAppKey("example-key");
        payment.setBillNo("BILL-42");
        payment.setAmount("6");
        gateway.pay(activity, payment);
        game.await(2);
        gateway.notice(activity);
        Intent notice = Recorder.nextStarted(activity);
        game.events.add("notice " + notice.getStringExtra("title") + " at " + notice.getStringExtra("url"));
        System.out.println(String.join("\n", game.events));
    }
}
