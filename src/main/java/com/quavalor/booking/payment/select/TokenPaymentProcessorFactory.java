/*
 * Supplies TokenPaymentProcessor instances. get and provide build a new processor on each call
 * from the converter the provider returns at that moment. newTokenPaymentProcessor builds one from
 * a converter passed in directly.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.payment.TokenPaymentDetailFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenPaymentProcessorFactory implements Factory {
  public TokenPaymentProcessorFactory(
      Provider<TokenPaymentDetailFactory> tokenPaymentConverterProvider) {
    this.tokenPaymentConverterProvider = tokenPaymentConverterProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public TokenPaymentProcessor provide() {
    // No processor is cached, so repeated calls return distinct instances.
    return provideInstance(tokenPaymentConverterProvider);
  }

  private Provider<TokenPaymentDetailFactory> tokenPaymentConverterProvider;

  public static TokenPaymentProcessor provideInstance(
      Provider<TokenPaymentDetailFactory> tokenPaymentConverterProvider) {
    return new TokenPaymentProcessor(tokenPaymentConverterProvider.get());
  }

  /** Proxies {@link TokenPaymentProcessor#TokenPaymentProcessor(TokenPaymentDetailFactory)}. */
  public static TokenPaymentProcessor newTokenPaymentProcessor(
      TokenPaymentDetailFactory tokenPaymentConverter) {
    return new TokenPaymentProcessor(tokenPaymentConverter);
  }
}
