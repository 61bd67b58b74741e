/*
 * Hands out one BlendApi for ApiConfig's current server and rebuilds it only when the resolved URL
 * changes. get() is synchronized, so concurrent callers share one instance per URL. Every call
 * made through it sends its request on Rx's io scheduler.
 */
package com.dordavex.blend.data.remote;

import android.os.Handler;
import android.os.Looper;

import com.dordavex.rh.api.ApiConfig;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/** Makes BlendApi for ApiConfig's server. Requests run on Rx's io threads; observe results on MAIN. */
public final class ApiClient {

    /**
     * Each task is posted to the main looper's queue, so results run in posting order after the
     * main thread's current work.
     */
    public static final Scheduler MAIN = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    });

    private static String baseUrl;

    private static BlendApi api;

    public static synchronized BlendApi get() {
        String url = ApiConfig.resolve(ApiConfig.baseUrl) + "/";
        // The comparison happens on every call, so a change to ApiConfig.baseUrl takes effect on
        // the next get() without a restart.
        if (!url.equals(baseUrl)) {
            api = new Retrofit.Builder().baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build().create(BlendApi.class);
            baseUrl = url;
        }
        return api;
    }
}
