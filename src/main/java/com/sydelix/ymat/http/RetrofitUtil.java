/*
 * Creates, on first use, the single Retrofit service that every request goes through. The
 * constructor sets up an OkHttp client with a header interceptor, normalises the base URL, and
 * adds the Gson converter and the RxJava2 call adapter, so service methods can return Flowable
 * types decoded from JSON. getInstance builds it only once, using double-checked locking.
 */
package com.sydelix.ymat.http;

import android.content.Context;

import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.utils.SharedUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one RetrofitApiService. The base URL is the system property "ymat.base_url"
 * (UrlConstant.BASE_URL when unset); every request carries "Authorization: Bearer <token>" while
 * SharedUtil holds a non-empty "login_token".
 */
public class RetrofitUtil {
    /**
     * volatile makes a thread that sees a non-null instance also see it fully built, which
     * double-checked locking depends on.
     */
    private static volatile RetrofitUtil instance;
    private RetrofitApiService mRetrofitApiService;

    private RetrofitUtil(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Read per request: login and logout change the token.
                        String token = SharedUtil.getString(MyApplication.getInstance(), "login_token", "");
                        // A null or empty token sends the request unchanged. header() replaces any
                        // Authorization header the call had already set.
                        if (token != null && token.length() > 0) {
                            request = request.newBuilder()
                                    .header("Authorization", "Bearer " + token)
                                    .build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        // The property is read once, at construction, so changing it later does not affect the
        // existing instance.
        String baseUrl = System.getProperty("ymat.base_url", UrlConstant.BASE_URL);
        // Retrofit requires a base URL that ends in "/", so one ending in /api becomes /api/.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mRetrofitApiService = retrofit.create(RetrofitApiService.class);
    }

    public static RetrofitUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitUtil.class) {
                // Checking again inside the lock stops two racing threads from both building an
                // instance.
                if (instance == null) {
                    instance = new RetrofitUtil(context);
                }
            }
        }
        return instance;
    }

    public RetrofitApiService getRetrofitApiService() {
        return mRetrofitApiService;
    }
}
