package com.quavalor.network.configurations;

/**
 * URLs and the host for web pages, kept apart from the API settings.
 */
public interface WebConfiguration {
  String getMultiCityUrl();

  String getCheckInSeatMapUrl();

  String getWebHost();

  String getOrbDeeplinkUrl();

  String getFeedbackUrl();

  String getFeedbackUrlForPost();

  String getHelpFormUrlForPost();

  String getSearchDeeplinkUrl();

  /**
   * The secured booking site page that a revenue flight search opens as a web deep link, with the
   * search form's fields posted to it.
   */
  default String getCibFlightSearchSecuredDeeplinkUrl() {
    return getWebHost() + "booking/flight-search";
  }

  String getStudentFaresUrl(String isoCountryCode, String languageCode);
}
