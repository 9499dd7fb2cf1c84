/*
 * Supplies FilterBySearchQueryHelper objects to Dagger, each wired with an
 * AirportInfoKeywordMatcher taken from the stored Provider at the moment get is called. The
 * constructor and create only wrap that Provider, while newInstance skips the Provider and takes a
 * ready matcher.
 */
package com.quavalor.airport.ui.picker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterBySearchQueryHelper_Factory implements Factory<FilterBySearchQueryHelper> {
  private final Provider<AirportInfoKeywordMatcher> airportInfoKeywordMatcherProvider;

  public FilterBySearchQueryHelper_Factory(
      Provider<AirportInfoKeywordMatcher> airportInfoKeywordMatcherProvider) {
    this.airportInfoKeywordMatcherProvider = airportInfoKeywordMatcherProvider;
  }

  @Override
  public FilterBySearchQueryHelper get() {
    // A fresh helper is built on every call; no instance is kept.
    return newInstance(airportInfoKeywordMatcherProvider.get());
  }

  public static FilterBySearchQueryHelper_Factory create(
      Provider<AirportInfoKeywordMatcher> airportInfoKeywordMatcherProvider) {
    return new FilterBySearchQueryHelper_Factory(airportInfoKeywordMatcherProvider);
  }

  public static FilterBySearchQueryHelper newInstance(
      AirportInfoKeywordMatcher airportInfoKeywordMatcher) {
    return new FilterBySearchQueryHelper(airportInfoKeywordMatcher);
  }
}
