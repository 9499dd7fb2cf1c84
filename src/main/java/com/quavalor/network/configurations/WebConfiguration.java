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

  String getStudentFaresUrl(String isoCountryCode, String languageCode);
}
