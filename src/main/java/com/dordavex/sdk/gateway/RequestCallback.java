/*
 * The OkHttp callback shared by the gateway's requests. It turns the raw HTTP reply into a
 * ResponseWrapper or null, then calls the one abstract onResponse that the subclasses implement.
 * The data type is fixed when the callback is built, from the request url, and every outcome,
 * whether failure or reply, ends in exactly one onResponse call.
 */
package com.dordavex.sdk.gateway;

import com.dordavex.rh.model.LoginResult;
import com.dordavex.rh.model.NoticeData;
import com.dordavex.rh.model.PaymentResult;
import com.dordavex.rh.model.ResponseWrapper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads a platform reply {"code", "msg", "data"}; the url tells which type the data has. A failed
 * call or a reply that can't be read reaches onResponse as null.
 */
abstract class RequestCallback implements Callback {

    final Class<?> dataType;

    RequestCallback(String key, String url) {
        // The type is chosen by the url's suffix. For example, ".../Login_V2" parses data as
        // LoginResult and ".../Pay_V2" as PaymentResult. Any other url, the notice url included,
        // gets NoticeData.
        dataType = url.endsWith("Login_V2") ? LoginResult.class : url.endsWith("Pay_V2") ? PaymentResult.class : NoticeData.class;
    }

    public abstract void onResponse(ResponseWrapper response);

    @Override
    public void onFailure(Call call, IOException e) {
        // A network or IO failure gets the same null as an unreadable reply, so subclasses have a
        // single failure path.
        onResponse(null);
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResponseWrapper wrapper;
        // try-with-resources closes the body, which releases the connection, even when parsing
        // throws.
        try (ResponseBody body = response.body()) {
            // The HTTP status isn't checked, so any reply whose body is a JSON object gets parsed.
            // A body that isn't an object throws IllegalStateException, which the catch below
            // turns into null.
            JsonObject json = new JsonParser().parse(body.string()).getAsJsonObject();
            // A missing "msg" makes get return null, and the resulting NullPointerException also
            // ends as null. The "code" field isn't read; only msg and data reach the wrapper.
            wrapper = new ResponseWrapper(json.get("msg").getAsString(), new Gson().fromJson(json.get("data"), dataType));
        } catch (IOException | RuntimeException e) {
            wrapper = null;
        }
        onResponse(wrapper);
    }
}
