/*
 * Robolectric tests that drive SdkGateway against a local PlatformServer and read the game side's
 * events from a Recorder, in the order the gateway reports them. Each gateway call becomes an HTTP
 * request to the server and comes back as an event string: a result, or a failure tagged with its
 * ResultCode flow. The server and the SessionStore singleton are shared by all tests, so their
 * state carries over from one test to the next.
 */
package com.dordavex.sdk.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.dordavex.Recorder;
import com.dordavex.rh.api.ApiConfig;
import com.dordavex.rh.component.NoticeActivity;
import com.dordavex.stub.PlatformServer;
import com.dordavex7.pay.SjyxPaymentInfo;
import com.dordavex7.user.LoginInfo;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SdkGatewayTest {
    /**
     * Fields a test sets on the shared server, such as verifyUrl or orderId, stay set for later
     * tests.
     */
    private static PlatformServer server;
    private final Recorder game = new Recorder();
    /**
     * JUnit builds a new instance for each test, so each test starts with a fresh Recorder that
     * holds no events.
     */
    private final SdkGateway gateway = new SdkGateway(game);
    private Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = PlatformServer.start();
    }

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        // With verifyType null the server asks for no verify, so logins in the other tests are not
        // held behind a dialog.
        server.verifyType = null;
    }

    private void login(String appkey) {
        LoginInfo info = new LoginInfo();
        info.setAppkey(appkey);
        info.setUid("player-7");
        info.setToken("channel-token");
        gateway.login(activity, info);
    }

    /**
     * Returns Robolectric's latest dialog once it is a different object from previous. Passing
     * null waits for a test's first dialog, and passing the dialog already seen waits for the next
     * one.
     */
    private Dialog awaitDialog(final Dialog previous) throws Exception {
        Recorder.until(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != previous;
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void loginKeepsTheIssuedTokenAndReportsRefusal() throws Exception {
        login("key");
        game.await(1);
        assertNotNull(SessionStore.getInstance().getToken());
        assertEquals("login 1012 " + SessionStore.getInstance().getToken(), game.events.get(0));
        // The verb comes from ApiConfig, and the last logged request is read because the log holds
        // the requests of every test.
        String method = ApiConfig.httpMethods.get(ApiConfig.loginUrl).toUpperCase();
        assertEquals(method + " Api/Fusion/Login_V2", server.requests.get(server.requests.size() - 1));
        login("");
        assertEquals("failure " + ResultCode.FLOW_LOGIN + " appkey is empty", game.await(2).get(1));
    }

    @Test
    public void verifyDialogStandsBeforeTheLoginResult() throws Exception {
        server.verifyType = "1";
        server.verifyUrl = "https://verify.example/id";
        login("key");
        Dialog required = awaitDialog(null);
        // A required verify cannot be cancelled, and it holds back the login event until its
        // positive button opens verifyUrl.
        assertFalse(shadowOf(required).isCancelable());
        assertTrue(game.events.isEmpty());
        required.findViewById(android.R.id.button1).performClick();
        assertEquals(server.verifyUrl, shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(game.await(1).get(0).startsWith("login 1012 "));

        server.verifyType = "2";
        login("key");
        Dialog optional = awaitDialog(required);
        assertTrue(shadowOf(optional).isCancelable());
        // Makes startActivity throw when nothing resolves the intent, so the button's view intent
        // fails and a toast shows its action instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        optional.findViewById(android.R.id.button1).performClick();
        assertEquals(Intent.ACTION_VIEW, ShadowToast.getTextOfLatestToast());
        assertEquals(1, game.events.size());
    }

    @Test
    public void payOpensAnOrderFromTheBillNumber() throws Exception {
        SjyxPaymentInfo info = new SjyxPaymentInfo();
        info.setAppKey("key");
        info.setAmount("6");
        info.setBillNo("B42");
        server.orderId = "";
        gateway.pay(activity, info);
        // Waits for the first result before changing orderId, since the server reads it as each
        // request arrives. Setting it back to null also restores the server's default.
        game.await(1);
        server.orderId = null;
        gateway.pay(activity, info);
        assertEquals("[pay 4 , pay 5 order-B42]", game.await(2).toString());
        info.setBillNo("");
        gateway.pay(activity, info);
        assertEquals("failure " + ResultCode.FLOW_PAY + " billNo is empty", game.await(3).get(2));
    }

    @Test
    public void noticeOpensOnlyForASignedInPlayer() throws Exception {
        // Clears the token that earlier tests left in SessionStore. The final check proves this
        // signed-out call opened nothing.
        SessionStore.getInstance().setToken(null);
        gateway.notice(activity);
        login("key");
        game.await(1);
        gateway.notice(activity);
        Intent notice = Recorder.nextStarted(activity);
        assertEquals(NoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals(server.url + "/notice/player-7", notice.getStringExtra("url"));
        assertEquals("Notice for player-7", notice.getStringExtra("title"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
