/*
 * Builds Retrofit services over one shared, lazily created OkHttp client with 30-second connect
 * and read timeouts, Gson conversion and RxJava2 call adapters. An interceptor on that client
 * reads the "zhaopin.server" property on every request. When the property holds a parseable URL,
 * the interceptor swaps in that URL's scheme, host and port. Glide and the image upload use this
 * same client, so the redirect covers them as well.
 */
package com.ty.zhaopin.factory;

import com.ty.zhaopin.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services. The system property "zhaopin.server" (e.g. http://127.0.0.1:8020/),
 * when set, sends every call of this client to that server instead of the host in its URL.
 */
public class ServiceFactory {
    public static final String SERVER_PROPERTY = "zhaopin.server";
    private static final ServiceFactory INSTANCE = new ServiceFactory();
    private static OkHttpClient okHttpClient;

    public static ServiceFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that concurrent first calls build only one client; every later call returns
     * that same instance.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // The property is read per request, so changing it takes effect without
                        // rebuilding the client.
                        HttpUrl server = serverUrl();
                        if (server == null) {
                            return chain.proceed(chain.request());
                        }
                        HttpUrl url = chain.request().url().newBuilder()
                                .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                        return chain.proceed(chain.request().newBuilder().url(url).build());
                    })
                    .build();
        }
        return okHttpClient;
    }

    /**
     * The server that the "zhaopin.server" setting names, or null.
     */
    public static HttpUrl serverUrl() {
        String server = System.getProperty(SERVER_PROPERTY);
        // HttpUrl.parse returns null for a value it cannot parse, so a malformed setting behaves
        // like no setting.
        return server == null ? null : HttpUrl.parse(server);
    }

    public <T> T createService(Class<T> serviceClass) {
        return createService(serviceClass, BuildConfig.BASE_URL);
    }

    /**
     * Each call builds a new Retrofit, but all of them share the one client and its interceptor.
     */
    public <T> T createService(Class<T> serviceClass, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(serviceClass);
    }
}
