/*
 * Adds a user-agent header to each request, built from the configuration's airline code, version
 * name and version code plus the Android release.
 */
package com.quavalor.network.interceptors;

import android.os.Build;

import com.quavalor.network.configurations.MslApiConfiguration;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {

  private final MslApiConfiguration mslApiConfiguration;

  @Inject
  public UserAgentInterceptor(MslApiConfiguration mslApiConfiguration) {
    this.mslApiConfiguration = mslApiConfiguration;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request()
        .newBuilder()
        .addHeader("user-agent", getUserAgentString())
        .build();
    return chain.proceed(request);
  }

  /**
   * Rebuilt on each request. Example: version name 5.1, version code 51 and release 13 give
   * "Airline: X, VersionName: 5.1, VersionCode: 51, AndroidVersion: 13", where X is the name
   * getAirline picks.
   */
  private String getUserAgentString() {
    return
        "Airline: " + getAirline(mslApiConfiguration.getClientAirline()) +
        ", VersionName: " + mslApiConfiguration.getVersionName() +
        ", VersionCode: " + mslApiConfiguration.getVersionCode() +
        ", AndroidVersion: " + Build.VERSION.RELEASE;
  }

  private String getAirline(String airlineCode) {
    // Only the exact lowercase code mi selects the first name; any other code gets the second.
    return airlineCode.equals("mi") ? "SilkAir" : "QuavaLor";
  }
}
