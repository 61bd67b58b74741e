/*
 * Robolectric tests for the blend module, run against a local platform server that is started once
 * for the class. Each test gets a fresh activity and a session token the server issued for dave.
 * It then drives a manager, presenter, screen or dialog with the Recorder as listener and waits on
 * its event list, so the assertions check exact event text in arrival order. Some tests change
 * global state, such as the session token, a system property or account flags, in the order their
 * assertions need.
 */
package com.dordavex.blend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dordavex.Recorder;
import com.dordavex.blend.component.LoginAcivity;
import com.dordavex.blend.config.AccountStore;
import com.dordavex.blend.data.UserSession;
import com.dordavex.blend.data.rx.RxResultHelper;
import com.dordavex.blend.data.rx.response.Result;
import com.dordavex.blend.event.EventBus;
import com.dordavex.blend.module.init.InitManager;
import com.dordavex.blend.module.list.ListPresenter;
import com.dordavex.blend.module.user.presenter.ActionCallback;
import com.dordavex.blend.module.user.presenter.DetailCallback;
import com.dordavex.blend.module.user.presenter.DetailPresenter;
import com.dordavex.blend.module.user.presenter.PresenterHolder;
import com.dordavex.blend.module.user.presenter.ResultCallback;
import com.dordavex.blend.session.SessionStore;
import com.dordavex.blend.wight.BindDialog;
import com.dordavex.stub.PlatformServer;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class BlendTest {
    /**
     * Static, so one server serves every test. It records each request as method and path in
     * requests.
     */
    private static PlatformServer server;
    private final Recorder game = new Recorder();
    private Activity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = PlatformServer.start();
    }

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        // Every test starts signed in as dave. The tests that set the token to "unknown" rely on
        // this reset before the next test runs.
        UserSession.getInstance().setToken(server.issue("dave"));
    }

    @Test
    public void initKeepsTheAccountUploadsTheDetailAndFailsOnARefusal() throws Exception {
        new InitManager().init(activity, "10086", game);
        assertEquals("[init success]", game.await(1).toString());
        SharedPreferences account = activity.getSharedPreferences("blend_account", 0);
        // Init is expected to save the account under "blend_account", with the uid derived from
        // the app id, for example "app-10086".
        assertEquals("app-10086", account.getString("uid", null));
        assertEquals(account.getString("token", null), UserSession.getInstance().getToken());
        assertTrue(server.requests.contains("POST user/detail"));
        // The latest dialog, the one shown during init, must be closed again once init finishes.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // An empty app id must give the second line "fail fail" and still leave the dialog closed.
        new InitManager().init(activity, "", game);
        assertEquals("fail fail", game.await(2).get(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Types text into the views by id, then clicks the button. */
    private static void enter(View root, int button, Object... idsAndTexts) {
        // idsAndTexts holds pairs of view id and text. All fields are filled before the click, and
        // an odd count throws.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) root.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
        root.findViewById(button).performClick();
    }

    private LoginAcivity signIn(String account, String password) {
        LoginAcivity screen = Robolectric.setupActivity(LoginAcivity.class);
        // button1 submits, text1 holds the account and text2 the password.
        enter(screen.getWindow().getDecorView(), android.R.id.button1, android.R.id.text1, account, android.R.id.text2, password);
        return screen;
    }

    @Test
    public void loginScreenSavesOnlyARightPasswordAndStaysOpenOnAnError() throws Exception {
        // Sign-in results are expected on bus code 49001, where they show up as "event
        // Result{...}" lines.
        EventBus.getInstance().toObservable(49001).subscribe(game);
        new ActionCallback(game).register("bob", "right");
        // Waits for the registration so that bob exists before any sign-in.
        game.await(1);
        // Clears the stored account so the next check can show that a wrong password saves
        // nothing.
        SessionStore.getInstance().save(null, null, null);
        signIn("bob", "wrong");
        assertTrue(game.await(2).get(1).startsWith("event Result{code=1, msg=wrong password"));
        assertEquals(null, SessionStore.getInstance().getAccount());
        LoginAcivity screen = signIn("bob", "right");
        assertTrue(game.await(3).get(2).startsWith("event Result{code=0, msg=ok"));
        SessionStore session = SessionStore.getInstance();
        assertEquals("bob right uid-bob", session.getAccount() + " " + session.getPassword() + " " + session.getUid());
        assertTrue(screen.isFinishing());
        // Points the server address at port 1 on the local host, where no server is expected. This
        // relies on the address being read when each request is made.
        System.setProperty("sdk.server", "http://127.0.0.1:1");
        screen = signIn("bob", "right");
        Recorder.until(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        // Restored before the asserts, so a failing assert below doesn't leave later tests on the
        // unreachable address.
        System.setProperty("sdk.server", server.url);
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void eventBusDeliversOnlyTheSubscribedCode() {
        EventBus.getInstance().toObservable(7).subscribe(game);
        // Nothing subscribes to code 8, so this value must not appear.
        EventBus.getInstance().post(8, "other");
        EventBus.getInstance().post(7, "mine");
        // Checked without await, so post must deliver to the subscriber before it returns.
        assertEquals("[event mine]", game.events.toString());
    }

    @Test
    public void failedResultBecomesAnErrorWithTheServerMessage() {
        TestSubscriber<Object> subscriber = new TestSubscriber<Object>();
        // Parsed as a raw Result with a nonzero code and the msg "refused".
        Result<?> failed = new Gson().fromJson("{\"code\":3,\"msg\":\"refused\",\"data\":1}", Result.class);
        Observable.<Result<Object>>just((Result<Object>) failed).compose(RxResultHelper.<Object>handleResult()).subscribe(subscriber);
        // handleResult is expected to drop the value and raise an error that carries the server's
        // msg.
        subscriber.assertNoValues();
        assertEquals("refused", subscriber.getOnErrorEvents().get(0).getMessage());
    }

    @Test
    public void itemListShowsTheItemsOrAnEmptyError() throws Exception {
        new ListPresenter(game).load();
        // The message "2 items", followed by the first item's name.
        assertEquals("items 2 items item 1 of dave", game.await(1).get(0));
        UserSession.getInstance().setToken("unknown");
        new ListPresenter(game).load();
        // An unknown token gives an error with an empty message, recorded as "error " with a
        // trailing space.
        assertEquals("error ", game.await(2).get(1));
    }

    @Test
    public void userCenterChangesPasswordAndLoadsListsByKey() throws Exception {
        DetailPresenter presenter = new DetailPresenter(game);
        presenter.changePassword("old", "new");
        assertEquals("success password changed", game.await(1).get(0));
        presenter.loadList("servers");
        // The key, then the second item's name.
        assertEquals("list servers servers 2 of dave", game.await(2).get(1));
        UserSession.getInstance().setToken("unknown");
        presenter.loadList("servers");
        // The unknown token turns the list load into an onFailure with the message "0 items".
        assertEquals("failure 0 items", game.await(3).get(2));
    }

    @Test
    public void userInfoPresentersDeliverTheUserOrTheFailure() throws Exception {
        new DetailCallback(game).loadInfo();
        // Each call waits for its event before the next one starts, so the four lines arrive in a
        // fixed order even if replies come back on other threads.
        game.await(1);
        new PresenterHolder(game).phoneLogin("138", "1234");
        game.await(2);
        new ResultCallback(game).changeNickName("D");
        game.await(3);
        UserSession.getInstance().setToken("unknown");
        new DetailCallback(game).loadInfo();
        // The phone login yields a uid built from the phone number, and loading the user with the
        // unknown token gives "not signed in".
        assertEquals("[user dave, user uid-138, user dave, failure not signed in]", game.await(4).toString());
    }

    @Test
    public void registrationReturnsAccountPhoneOrGeneratedValues() throws Exception {
        ActionCallback callback = new ActionCallback(game);
        callback.register("erin", "pw");
        game.await(1);
        callback.phoneRegister("139", "5678");
        game.await(2);
        callback.quickAccount();
        List<String> events = game.await(3);
        assertEquals("registered erin pw", events.get(0));
        // A phone registration reports a notice, and then the phone number as both the user name
        // and the phone.
        assertEquals("registered 手机注册成功，验证码为密码，请妥善保管 139 139", events.get(1));
        // The generated account is "guest" followed by digits, and the password is exactly eight
        // word characters.
        assertTrue(events.get(2).matches("values guest\\d+ \\w{8}"));
    }

    @Test
    public void bindDialogSendsCodeBindsPhoneAndVerifiesName() throws Exception {
        BindDialog dialog = new BindDialog(activity, game);
        dialog.show();
        View root = dialog.getWindow().getDecorView();
        final TextView message = (TextView) dialog.findViewById(android.R.id.message);
        final EditText name = (EditText) dialog.findViewById(android.R.id.input);
        // button1 asks for a code for the phone in text1; the dialog's message view shows the
        // outcome.
        enter(root, android.R.id.button1, android.R.id.text1, "138");
        Recorder.until(new Callable<Boolean>() {
            public Boolean call() {
                return message.length() > 0;
            }
        });
        assertEquals("code sent to 138", message.getText().toString());
        // The flag is set before binding so the test can show that a completed bind clears it.
        AccountStore.phoneBindPending = true;
        // button2 binds using the code typed into text2.
        enter(root, android.R.id.button2, android.R.id.text2, "1234");
        game.await(1);
        assertFalse(AccountStore.phoneBindPending);
        AccountStore.nameVerifyPending = true;
        // button3 submits the name in input and the number in edit. The bind and the name check
        // must each give one "accepted".
        enter(root, android.R.id.button3, android.R.id.input, "Dave", android.R.id.edit, "110101199001011234");
        assertEquals("[accepted, accepted]", game.await(2).toString());
        assertFalse(AccountStore.nameVerifyPending);
        // With realNameRequired off, an unacceptable number must clear the name field, turn
        // realNameRequired back on and show a toast.
        AccountStore.realNameRequired = false;
        enter(root, android.R.id.button3, android.R.id.edit, "123");
        Recorder.until(new Callable<Boolean>() {
            public Boolean call() {
                return name.length() == 0;
            }
        });
        assertTrue(AccountStore.realNameRequired);
        assertEquals("需要实名制才能充值支付", ShadowToast.getTextOfLatestToast());
    }
}
