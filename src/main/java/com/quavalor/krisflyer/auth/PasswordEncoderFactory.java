package com.quavalor.krisflyer.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PasswordEncoder around a PinEncoder. The PIN encoder is fetched from its provider
 * on every call, so an unscoped PIN encoder is never shared between password encoders.
 */
public final class PasswordEncoderFactory implements Factory<PasswordEncoder> {
  private final Provider<PinEncoder> parserProvider;

  public PasswordEncoderFactory(Provider<PinEncoder> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public PasswordEncoder get() {
    return adapter();
  }

  public PasswordEncoder adapter() {
    return adapterFromProvider(parserProvider);
  }

  public static PasswordEncoder adapterFromProvider(Provider<PinEncoder> parserProvider) {
      return new PasswordEncoder(parserProvider.get());
  }

  public static PasswordEncoderFactory create(Provider<PinEncoder> parserProvider) {
    return new PasswordEncoderFactory(parserProvider);
  }
}
