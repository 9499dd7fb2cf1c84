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

  /** The feedback form, opened by address; members' numbers go in its query. */
  @Override
  public String getFeedbackUrl() {
    return getWebHost() + "feedback";
  }

  /** The feedback form that takes the member's number as posted form data. */
  @Override
  public String getFeedbackUrlForPost() {
    return getWebHost() + "feedback/form";
  }

  @Override
  public String getHelpFormUrlForPost() {
    return getWebHost() + "help/form";
  }

  @Override
  public String getSearchDeeplinkUrl() {
    return getWebHost() + "search";
  }

  /**
   * The secured booking site page that a revenue search opens with the search form's fields as
   * posted parameters (the member of WebConfiguration that FlightSearchDeepLinkProvider reads).
   */
  @Override
  public String getCibFlightSearchSecuredDeeplinkUrl() {
    return getWebHost() + "booking/flight-search";
  }

  /** The student fares page of the site of a country, in a language: {host}{country}/{language}/... */
  @Override
  public String getStudentFaresUrl(String isoCountryCode, String languageCode) {
    return getWebHost() + isoCountryCode.toLowerCase(java.util.Locale.ROOT) + "/"
        + languageCode.toLowerCase(java.util.Locale.ROOT) + "/promotions/student-fares";
  }
}
