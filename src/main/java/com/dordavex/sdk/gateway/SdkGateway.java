/*
 * Builds form requests to the platform server and hands each one to a request task. The task is
 * tied to the shared SdkResultDispatcher, so results end up at the SdkResultListener given to the
 * constructor. The url, the HTTP method and the address come from ApiConfig. login and pay send
 * the fields of their info objects, and notice sends the token kept in SessionStore.
 */
package com.dordavex.sdk.gateway;

import android.content.Context;

import com.dordavex.rh.api.ApiConfig;
import com.dordavex7.pay.SjyxPaymentInfo;
import com.dordavex7.user.LoginInfo;

import java.util.Locale;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The game's entry to the platform server: login verification, pay orders and the notice. */
public class SdkGateway {

    /**
     * One client serves every request, so its connection pool is reused.
     */
    private final OkHttpClient client = new OkHttpClient();

    private final SdkResultDispatcher dispatcher = new SdkResultDispatcher();

    public SdkGateway(SdkResultListener listener) {
        // The listener is set once here; every task built below reports through this dispatcher.
        dispatcher.setListener(listener);
    }

    public void login(Context context, LoginInfo info) {
        // For example, the pairs ("appkey", "k", "uid", "u1", "token", "t") become the form
        // appkey=k&uid=u1&token=t.
        Call call = call(ApiConfig.loginUrl, "appkey", info.getAppkey(), "uid", info.getUid(), "token", info.getToken());
        new LoginRequestTask(dispatcher, call, info, context).run();
    }

    public void pay(Context context, SjyxPaymentInfo info) {
        Call call = call(ApiConfig.payUrl, "appkey", info.getAppKey(), "billNo", info.getBillNo(), "amount", info.getAmount(),
                "productId", info.getProductId(), "gameMoney", info.getGameMoney());
        new PayRequestTask(dispatcher, call, info, context).run();
    }

    public void notice(Context context) {
        // The token comes from the shared SessionStore. If none has been stored, it is sent as an
        // empty value.
        String token = SessionStore.getInstance().getToken();
        new NoticeRequestTask(dispatcher, call(ApiConfig.noticeUrl, "token", token), token, context).run();
    }

    /** fields: name, value, name, value...; the method is the one ApiConfig gives for url. */
    private Call call(String url, String... fields) {
        FormBody.Builder body = new FormBody.Builder();
        // fields must come in name/value pairs. An odd count makes fields[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            // A null value is sent as empty text and never passed to add.
            body.add(fields[i], fields[i + 1] == null ? "" : fields[i + 1]);
        }
        // Locale.ROOT keeps the upper-casing independent of the device language; for example,
        // "post" always becomes "POST". OkHttp rejects a body on GET or HEAD, so the method
        // configured for url must accept one.
        String method = ApiConfig.httpMethods.get(url).toUpperCase(Locale.ROOT);
        // The Call is only built here; it is sent when the task runs it.
        return client.newCall(new Request.Builder().url(ApiConfig.resolve(url)).method(method, body.build()).build());
    }
}
