package com.valrerel.haoniucookingoilgov.http;

import com.valrerel.haoniucookingoilgov.config.MyApplication;

import i.c0;
import i.e0;
import i.w;
import i.z;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import l.n;
import l.q.b.h_2;

/**
 * Builds the HTTP stack once on first use and reuses it for every later call.
 */
public class ApiClient {

    public static final String BASE_URL = "https://service.example/";
    public static final String LINE_URL = "https://service.example/line.html";

    private static n retrofit;

    public static ApiService getApiService() {
        if (retrofit == null) {
            w interceptor = new w() {
                @Override
                public e0 a(w.a_2 chain) throws IOException {
                    c0 original = chain.f();

                    c0 request = original.h()
                            .h("Authorization", MyApplication.getToken())
                            .j(original.g(), original.a())
                            .b();
                    return chain.e(request);
                }
            };

            // Request line only, so the token and form bodies stay out of the log
            loggingInterceptor.e(i.l0.a_2.a_3.BASIC);

            z.b_2 okHttpClientBuilder = new z.b_2();
            okHttpClientBuilder.g(30, TimeUnit.SECONDS);
            okHttpClientBuilder.y(30, TimeUnit.SECONDS);
            // Interceptors run in the order added, so the logger sees each request before the
            // Authorization header is set.
            okHttpClientBuilder.a(loggingInterceptor);
            okHttpClientBuilder.a(interceptor);
            okHttpClientBuilder.d();
            okHttpClient = okHttpClientBuilder.d();
            retrofit = new n.b_2()
                    .c(BASE_URL)
                    .b(l.r.a.a_2.f())
                    .a(h_2.d())
                    .i(okHttpClient)
                    .e();
        }

        return retrofit.g(ApiService.class);
    }

    static i.l0.a_2 loggingInterceptor = new i.l0.a_2();
    private static z okHttpClient;
}
