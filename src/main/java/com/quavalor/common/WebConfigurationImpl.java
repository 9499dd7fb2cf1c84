package com.quavalor.common;

import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.network.configurations.WebConfiguration;

import javax.inject.Inject;

/**
 * The web pages the app opens, on the deep-link host of the API configuration.
 */
public class WebConfigurationImpl implements WebConfiguration {

  private final MslApiConfiguration mslApiConfiguration;

  @Inject
  public WebConfigurationImpl(MslApiConfiguration mslApiConfiguration) {
    this.mslApiConfiguration = mslApiConfiguration;
  }

  @Override
  public String getWebHost() {
    String host = mslApiConfiguration.getApiHostForDeeplink();
    return host.endsWith("/") ? host : host + "/";
  }

  @Override
  public String getMultiCityUrl() {
    return getWebHost() + "multi-city";
  }

  @Override
  public String getCheckInSeatMapUrl() {
    return getWebHost() + "check-in/seat-map";
  }

  @Override
  public String getOrbDeeplinkUrl() {
    return getWebHost() + "orb/";
  }
}
