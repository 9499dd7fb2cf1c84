/*
 * Supplies SurchargePaymentProcessor instances built from a provider of TokenPaymentDetailFactory.
 * create wraps a provider in a new factory. get and provide build a fresh processor on each call,
 * reading the provider each time. newSurchargePaymentProcessor takes a converter directly and
 * needs no provider.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.payment.TokenPaymentDetailFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurchargePaymentProcessorFactory implements Factory {
  @Override
  public Object get() {
    return provide();
  }

  public SurchargePaymentProcessor provide() {
    return provideInstance(tokenPaymentConverterProvider);
  }

  private final Provider<TokenPaymentDetailFactory> tokenPaymentConverterProvider;

  public SurchargePaymentProcessorFactory(
      Provider<TokenPaymentDetailFactory> tokenPaymentConverterProvider) {
    this.tokenPaymentConverterProvider = tokenPaymentConverterProvider;
  }

  public static SurchargePaymentProcessorFactory create(
      Provider<TokenPaymentDetailFactory> tokenPaymentConverterProvider) {
    return new SurchargePaymentProcessorFactory(tokenPaymentConverterProvider);
  }

  public static SurchargePaymentProcessor provideInstance(
      Provider<TokenPaymentDetailFactory> tokenPaymentConverterProvider) {
    // The provider is read on every call, so a provider that hands out new objects gives each
    // processor its own converter.
    return new SurchargePaymentProcessor(tokenPaymentConverterProvider.get());
  }

  /** Proxies {@link SurchargePaymentProcessor#SurchargePaymentProcessor(TokenPaymentDetailFactory)}. */
  public static SurchargePaymentProcessor newSurchargePaymentProcessor(
      TokenPaymentDetailFactory tokenPaymentConverter) {
    return new SurchargePaymentProcessor(tokenPaymentConverter);
  }
}
