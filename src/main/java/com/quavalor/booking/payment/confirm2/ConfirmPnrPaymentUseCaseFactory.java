/*
 * Creates ConfirmPnrPaymentUseCase instances for Dagger from one Provider per constructor
 * dependency. get() delegates to createInstance, which calls the static createFromProviders. That
 * calls get() on every provider once per instance, so whether dependencies are shared depends on
 * how each provider is scoped. newConfirmPnrPaymentUseCase builds the use case directly from ready
 * dependencies rather than providers.
 */
package com.quavalor.booking.payment.confirm2;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.savecard.SaveCardUseCase;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.booking.BookingPaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The six provider fields are set once in the constructor and read on every get() call; their
 * order matches the use case constructor parameters.
 */
public final class ConfirmPnrPaymentUseCaseFactory implements Factory<ConfirmPnrPaymentUseCase> {
  private Provider<BookingSessionProvider> sessionProviderProvider;

  private Provider<BookingPaymentService> mslBookingServiceProvider;

  private Provider<ConfirmPnrRequestBuilder> requestBuilderProvider;

  private Provider<SaveCardUseCase> savedCardCheckerProvider;

  private Provider<TokenStore> tokenStoreProvider;

  private Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  public ConfirmPnrPaymentUseCaseFactory(
      Provider<BookingSessionProvider> sessionProviderProvider,
      Provider<BookingPaymentService> mslBookingServiceProvider,
      Provider<ConfirmPnrRequestBuilder> requestBuilderProvider,
      Provider<SaveCardUseCase> savedCardCheckerProvider,
      Provider<TokenStore> tokenStoreProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    this.sessionProviderProvider = sessionProviderProvider;
    this.mslBookingServiceProvider = mslBookingServiceProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.savedCardCheckerProvider = savedCardCheckerProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
  }

  @Override
  public ConfirmPnrPaymentUseCase get() {
    return createInstance();
  }

  public ConfirmPnrPaymentUseCase createInstance() {
    return createFromProviders(
        sessionProviderProvider,
        mslBookingServiceProvider,
        requestBuilderProvider,
        savedCardCheckerProvider,
        tokenStoreProvider,
        bookingFeatureFlagProvider);
  }

  /**
   * The providers are resolved in constructor-parameter order, so a provider that fails while
   * being resolved stops construction before the later ones are called.
   */
  public static ConfirmPnrPaymentUseCase createFromProviders(
      Provider<BookingSessionProvider> sessionProviderProvider,
      Provider<BookingPaymentService> mslBookingServiceProvider,
      Provider<ConfirmPnrRequestBuilder> requestBuilderProvider,
      Provider<SaveCardUseCase> savedCardCheckerProvider,
      Provider<TokenStore> tokenStoreProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    return new ConfirmPnrPaymentUseCase(
        sessionProviderProvider.get(),
        mslBookingServiceProvider.get(),
        requestBuilderProvider.get(),
        savedCardCheckerProvider.get(),
        tokenStoreProvider.get(),
        bookingFeatureFlagProvider.get());
  }

  /**
   * requestBuilder is typed Object and cast here, so passing anything other than a
   * ConfirmPnrRequestBuilder throws ClassCastException at this call.
   */
  public static ConfirmPnrPaymentUseCase newConfirmPnrPaymentUseCase(
      BookingSessionProvider sessionProvider,
      BookingPaymentService mslBookingService,
      Object requestBuilder,
      SaveCardUseCase savedCardChecker,
      TokenStore tokenStore,
      BookingFeatureFlag bookingFeatureFlag) {
    return new ConfirmPnrPaymentUseCase(
        sessionProvider,
        mslBookingService,
        (ConfirmPnrRequestBuilder) requestBuilder,
        savedCardChecker,
        tokenStore,
        bookingFeatureFlag);
  }
}
