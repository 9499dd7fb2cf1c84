package com.quavalor.network;

import android.content.Context;

import com.google.gson.Gson;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The network stack built from the app's API configuration: one component, so the client and
 * Retrofit it hands out are shared by everything that asks this graph.
 */
public class NetworkObjectGraph {

  private final NetworkComponent component;

  public NetworkObjectGraph(MslApiConfiguration mslApiConfiguration,
                            SchedulerConfiguration schedulerConfiguration,
                            NetworkConnectivityUtil networkConnectivityUtil,
                            Context context) {
    component = DaggerNetworkComponent.builder()
        .networkModule(new NetworkModule(mslApiConfiguration, schedulerConfiguration, networkConnectivityUtil, context))
        .build();
  }

  public Retrofit retrofit() {
    return component.retrofit();
  }

  public OkHttpClient okHttpClient() {
    return component.okHttpClient();
  }

  public Gson gson() {
    return component.gson();
  }
}
