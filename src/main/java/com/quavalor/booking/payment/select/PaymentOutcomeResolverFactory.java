/*
 * Dagger Factory that builds a PaymentOutcomeResolver. get delegates to createInstance, which
 * passes the stored providers to newInstance, and newInstance calls get on each provider once for
 * every resolver it builds. fromInstances builds one from objects that already exist.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentOutcomeResolverFactory implements Factory<PaymentOutcomeResolver> {
  private Provider<BookingSessionProvider> sessionProviderProvider;

  private Provider<KrisFlyerProfileRepository> krisFlyerProvider;

  private Provider<PaymentSelector> paymentSourceProvider;

  private Provider<PaymentMethodResolver> guestTokenResolverProvider;

  private Provider<PaymentDetailsResolver> tokenResolverProvider;

  private Provider<KrisFlyerProfileMapper> profileConverterProvider;

  @Override
  public PaymentOutcomeResolver get() {
    return createInstance();
  }

  /**
   * Arguments follow the resolver constructor's order, not the order in which the fields are
   * declared.
   */
  public PaymentOutcomeResolver createInstance() {
    return newInstance(
        krisFlyerProvider,
        paymentSourceProvider,
        guestTokenResolverProvider,
        tokenResolverProvider,
        profileConverterProvider,
        sessionProviderProvider);
  }

  /**
   * Each provider is queried on every call, so whether two resolvers share collaborators depends
   * on those providers.
   */
  public static PaymentOutcomeResolver newInstance(
      Provider<KrisFlyerProfileRepository> krisFlyerProvider,
      Provider<PaymentSelector> paymentSourceProvider,
      Provider<PaymentMethodResolver> guestTokenResolverProvider,
      Provider<PaymentDetailsResolver> tokenResolverProvider,
      Provider<KrisFlyerProfileMapper> profileConverterProvider,
      Provider<BookingSessionProvider> sessionProvider) {
    return new PaymentOutcomeResolver(
        krisFlyerProvider.get(),
        paymentSourceProvider.get(),
        guestTokenResolverProvider.get(),
        tokenResolverProvider.get(),
        profileConverterProvider.get(),
        sessionProvider.get());
  }

  /**
   * Three collaborators arrive as Object and are cast here; an argument of the wrong type throws
   * ClassCastException when this runs.
   */
  public static PaymentOutcomeResolver fromInstances(
      KrisFlyerProfileRepository krisFlyerProvider,
      Object paymentSource,
      Object guestTokenResolver,
      Object tokenResolver,
      KrisFlyerProfileMapper profileConverter,
      BookingSessionProvider sessionProvider) {
    return new PaymentOutcomeResolver(
        krisFlyerProvider,
        (PaymentSelector) paymentSource,
        (PaymentMethodResolver) guestTokenResolver,
        (PaymentDetailsResolver) tokenResolver,
        profileConverter,
        sessionProvider);
  }
}
