package com.quavalor.krisflyer.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PasswordEncoder around a PinEncoder. The PIN encoder is fetched from its provider
 * on every call, so an unscoped PIN encoder is never shared between password encoders.
 */
public final class PasswordEncoderFactory implements Factory<PasswordEncoder> {
  private final Provider<PinEncoder> pinEncoderProvider;

  public PasswordEncoderFactory(Provider<PinEncoder> pinEncoderProvider) {
    this.pinEncoderProvider = pinEncoderProvider;
  }

  @Override
  public PasswordEncoder get() {
    return passwordEncoder();
  }

  public PasswordEncoder passwordEncoder() {
    return passwordEncoderFromProvider(pinEncoderProvider);
  }

  public static PasswordEncoder passwordEncoderFromProvider(Provider<PinEncoder> pinEncoderProvider) {
      return new PasswordEncoder(pinEncoderProvider.get());
  }

  public static PasswordEncoderFactory create(Provider<PinEncoder> pinEncoderProvider) {
    return new PasswordEncoderFactory(pinEncoderProvider);
  }
}
