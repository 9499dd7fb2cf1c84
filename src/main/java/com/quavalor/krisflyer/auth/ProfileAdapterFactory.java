package com.quavalor.krisflyer.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CheckInRequestBuilder around a CaretFareRule. The parser is fetched from its provider
 * on every call, so an unscoped parser is never shared between builders.
 */
public final class ProfileAdapterFactory implements Factory<CheckInRequestBuilder> {
  private final Provider<CaretFareRule> parserProvider;

  public ProfileAdapterFactory(Provider<CaretFareRule> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public CheckInRequestBuilder get() {
    return adapter();
  }

  public CheckInRequestBuilder adapter() {
    return adapterFromProvider(parserProvider);
  }

  public static CheckInRequestBuilder adapterFromProvider(Provider<CaretFareRule> parserProvider) {
      return new CheckInRequestBuilder(parserProvider.get());
  }

  public static ProfileAdapterFactory create(Provider<CaretFareRule> parserProvider) {
    return new ProfileAdapterFactory(parserProvider);
  }
}
