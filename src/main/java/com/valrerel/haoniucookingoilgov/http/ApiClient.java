/*
 * Builds one Retrofit instance on first use and hands out ApiService proxies from it. The first
 * getApiService call sets up an OkHttp client with 30-second connect and read timeouts, request
 * logging and an Authorization header on every request. The base URL comes from the api.base.url
 * system property, or from BASE_URL when the property is unset.
 */
package com.valrerel.haoniucookingoilgov.http;

import com.valrerel.haoniucookingoilgov.config.MyApplication;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static final String BASE_URL = "https://service.example/";
    /**
     * Computed once when the class loads. A property set later can still change the Retrofit base
     * URL if the instance is not yet built, but it never changes this value.
     */
    public static final String LINE_URL = System.getProperty("api.base.url", BASE_URL) + "line.html";

    private static Retrofit retrofit;

    public static ApiService getApiService() {
        if (retrofit == null) {
            Interceptor interceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Request original = chain.request();

                    // getToken() is read for each request, so a token stored after login takes
                    // effect without rebuilding the client. header() replaces any Authorization
                    // value the caller set.
                    Request request = original.newBuilder()
                            .header("Authorization", MyApplication.getToken())
                            .method(original.method(), original.body())
                            .build();
                    return chain.proceed(request);
                }
            };

            // Request line only, so the token and form bodies stay out of the log
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
            okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
            okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
            okHttpClientBuilder.addInterceptor(loggingInterceptor);
            // Interceptors run in the order they are added, so the logger sees each request before
            // the Authorization header is attached.
            okHttpClientBuilder.addInterceptor(interceptor);
            okHttpClient = okHttpClientBuilder.build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
        }

        // Returns a new proxy on each call, and all of them share the cached Retrofit instance and
        // client.
        return retrofit.create(ApiService.class);
    }

    static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    private static OkHttpClient okHttpClient;
}
