/*
 * Lazily builds the one Retrofit Api the app uses, with RxJava2 call adapters and Gson conversion,
 * reading base_url through App's static context.
 */
package com.example.fangdai.net;

import com.example.fangdai.Api;
import com.example.fangdai.R;
import com.example.fangdai.bao.App;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWorkManager {
    /**
     * volatile lets the unsynchronized first check see only a fully built instance made on another
     * thread.
     */
    private static volatile Api api;

    /**
     * One Api for the app, on the base URL of the string resource base_url.
     */
    public static Api getApi() {
        if (api == null) {
            synchronized (NetWorkManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an Api.
                if (api == null) {
                    api = new Retrofit.Builder()
                            .baseUrl(App.getContext().getString(R.string.base_url))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(Api.class);
                }
            }
        }
        return api;
    }
}
