package com.quavalor.msl;

import com.google.gson.Gson;
import com.quavalor.apiserver.ApiServer;
import com.quavalor.network.calladapters.NetworkErrorCallAdapterFactory;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.network.interceptors.ClientIdBasicAuthInterceptor_Factory;
import com.quavalor.network.interceptors.OauthBearerHeaderInterceptor;

import java.io.IOException;
import java.lang.reflect.Proxy;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API replacement server of stubs/, and a Retrofit put together as the app's NetworkModule puts
 * it together (the client-id and bearer interceptors, the error-mapping call adapter, Gson), on the
 * API host setting that points the app at the server. Calls run on the caller's thread.
 */
public final class ReplacementApi {
    static final String API_HOST_SETTING = "quavalor.api.host";

    private static ApiServer server;

    private ReplacementApi() {
    }

    public static synchronized Retrofit retrofit() throws IOException {
        if (server == null) {
            server = ApiServer.start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::close));
        }
        System.setProperty(API_HOST_SETTING, server.getBaseUrl());

        MslApiConfiguration configuration = (MslApiConfiguration) Proxy.newProxyInstance(
                MslApiConfiguration.class.getClassLoader(), new Class<?>[] {MslApiConfiguration.class},
                (proxy, method, args) -> "getClientId".equals(method.getName()) ? "android" : null);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(ClientIdBasicAuthInterceptor_Factory.newClientIdBasicAuthInterceptor(configuration))
                .addInterceptor(new OauthBearerHeaderInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(API_HOST_SETTING))
                .addCallAdapterFactory(NetworkErrorCallAdapterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
    }
}
