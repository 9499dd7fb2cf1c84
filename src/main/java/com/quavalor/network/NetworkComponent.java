/*
 * Singleton-scoped component built from NetworkModule, exposing Retrofit, the OkHttpClient, a
 * body-level logging interceptor and Gson to callers.
 */
package com.quavalor.network;

import com.google.gson.Gson;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {NetworkModule.class})
public interface NetworkComponent {
  Retrofit retrofit();
  OkHttpClient okHttpClient();
  HttpLoggingInterceptor httpLoggingInterceptor();
  Gson gson();
}
