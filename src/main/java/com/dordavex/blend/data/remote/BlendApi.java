/*
 * Declares blend's server calls for Retrofit. Each call POSTs form-encoded fields to a path
 * relative to ApiClient's base URL and emits one Result whose data type is given per call. The
 * observables are cold: no request is sent until someone subscribes, and each subscription sends a
 * new request. Token-bearing calls expect the caller to pass UserSession's current token.
 */
package com.dordavex.blend.data.remote;

import com.dordavex.blend.data.model.ListItem;
import com.dordavex.blend.data.model.ListResponse;
import com.dordavex.blend.data.model.LoginResponse;
import com.dordavex.blend.data.model.ResultResponse;
import com.dordavex.blend.data.model.TwoValueResponse;
import com.dordavex.blend.data.model.UserInfo;
import com.dordavex.blend.data.model.VerifyInfo;
import com.dordavex.blend.data.rx.response.Result;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface BlendApi {

    /**
     * Only the appid is sent. The data holds the session and account fields that AccountStore.save
     * keeps.
     */
    @FormUrlEncoded
    @POST("init")
    Observable<Result<LoginResponse>> init(@Field("appid") String appid);

    /**
     * The token goes first, then the four UserDetail fields in this order.
     */
    @FormUrlEncoded
    @POST("user/detail")
    Observable<Result<ResultResponse>> uploadDetail(@Field("token") String token, @Field("uid") String uid,
            @Field("userName") String userName, @Field("nickName") String nickName, @Field("configId") String configId);

    /**
     * Account and password are sent as entered. On success the data holds only the uid.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<Result<UserInfo>> login(@Field("account") String account, @Field("password") String password);

    /**
     * The data is a bare JSON array of items, not wrapped in a ListResponse as the list call is.
     */
    @FormUrlEncoded
    @POST("item/list")
    Observable<Result<List<ListItem>>> items(@Field("token") String token);

    @FormUrlEncoded
    @POST("user/password")
    Observable<Result<ResultResponse>> changePassword(@Field("token") String token,
            @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    /**
     * The key chooses which list the server returns; DetailPresenter passes it through unchanged.
     */
    @FormUrlEncoded
    @POST("user/list")
    Observable<Result<ListResponse>> list(@Field("token") String token, @Field("key") String key);

    @FormUrlEncoded
    @POST("user/info")
    Observable<Result<UserInfo>> userInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("user/phone/login")
    Observable<Result<UserInfo>> phoneLogin(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("user/nickname")
    Observable<Result<UserInfo>> nickName(@Field("token") String token, @Field("nickName") String nickName);

    @FormUrlEncoded
    @POST("user/register")
    Observable<Result<ResultResponse>> register(@Field("account") String account, @Field("password") String password);

    @FormUrlEncoded
    @POST("user/phone/register")
    Observable<Result<ResultResponse>> phoneRegister(@Field("phone") String phone, @Field("code") String code);

    @POST("user/quick")
    Observable<Result<TwoValueResponse>> quickAccount();

    /**
     * The data is a plain string. BindDialog's subscriber for this call is TextResultSubscriber.
     */
    @FormUrlEncoded
    @POST("user/phone/code")
    Observable<Result<String>> sendCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("user/phone/bind")
    Observable<Result<String>> bindPhone(@Field("token") String token, @Field("phone") String phone, @Field("code") String code);

    /**
     * The data tells, through isRealNameRequired, whether real-name verification is still
     * required.
     */
    @FormUrlEncoded
    @POST("user/realname")
    Observable<Result<VerifyInfo>> verifyName(@Field("token") String token, @Field("name") String name,
            @Field("idNumber") String idNumber);
}
