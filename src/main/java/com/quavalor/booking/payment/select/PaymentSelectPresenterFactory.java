/*
 * Builds PaymentSelectPresenterImpl for dependency injection. The constructor stores fourteen
 * providers; get and createInstance pass them to newInstance, which resolves each provider once
 * and calls the package-private presenter constructor, reachable because this class shares its
 * package. fromInstances skips providers when the caller already holds the objects. Every
 * collaborator type differs from the others, so swapping two arguments in any of these calls fails
 * to compile rather than miswiring the presenter.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareSummaryBuilder;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetailsMapper;
import com.quavalor.booking.payment.paywithmiles.PayWithMilesAllocator;
import com.quavalor.booking.payment.select.paymenttypes.PaymentTypeMapper;
import com.quavalor.booking.review.seats.SeatChargeCalculator;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.googlepay.GooglePayApi;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PaymentSelectPresenterFactory implements Factory<PaymentSelectPresenterImpl> {
  /**
   * The session provider reaches both the presenter and its SessionExpiryPresenter superclass.
   */
  private Provider<BookingSessionProvider> bookingSessionProvider;

  /**
   * Formats the fare view model from the total, the currency precision and the currency code.
   */
  private Provider<FareSummaryBuilder> bookingHelperProvider;

  /**
   * Supplies the resolver the presenter calls when payment details are requested.
   */
  private Provider<PaymentOutcomeResolver> paymentResolverProvider;

  private Provider<GooglePayApi> googlePayApiProvider;

  /**
   * Maps supported card types to the card codes sent with the Google Pay readiness check.
   */
  private Provider<CardTypeMapper> googlePayTypeMapperProvider;

  /**
   * Sums the seat charges that are added to the fare total shown on screen.
   */
  private Provider<SeatChargeCalculator> fareCalculatorProvider;

  private Provider<PaymentTypeMapper> paymentTypeMapperProvider;

  /**
   * Localizes the credit card surcharge help address.
   */
  private Provider<UrlFormatter> languageUrlFormatterProvider;
  
  private Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  private Provider<PayWithMilesAllocator> milesPaymentServiceProvider;

  /**
   * The presenter passes this helper straight to its superclass constructor and keeps no field of
   * its own for it.
   */
  private Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;

  /**
   * Turns a successful miles allocation into the details shown to the view.
   */
  private Provider<AllocateMilesDetailsMapper> milesAllocationMapperProvider;

  /**
   * One CompositeDisposable from this provider is shared by the superclass and the presenter, so
   * clearing it in onViewPaused drops subscriptions added by either.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Supplies the token check that gates the pay-with-miles requirement message.
   */
  private Provider<KrisFlyerAuth> authenticationProvider;

  /**
   * Only stores the providers; none is queried until a presenter is built.
   */
  public PaymentSelectPresenterFactory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FareSummaryBuilder> bookingHelperProvider,
      Provider<PaymentOutcomeResolver> paymentResolverProvider,
      Provider<GooglePayApi> googlePayApiProvider,
      Provider<CardTypeMapper> googlePayTypeMapperProvider,
      Provider<SeatChargeCalculator> fareCalculatorProvider,
      Provider<PaymentTypeMapper> paymentTypeMapperProvider,
      Provider<UrlFormatter> languageUrlFormatterProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<PayWithMilesAllocator> milesPaymentServiceProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<AllocateMilesDetailsMapper> milesAllocationMapperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisFlyerAuth> authenticationProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.bookingHelperProvider = bookingHelperProvider;
    this.paymentResolverProvider = paymentResolverProvider;
    this.googlePayApiProvider = googlePayApiProvider;
    this.googlePayTypeMapperProvider = googlePayTypeMapperProvider;
    this.fareCalculatorProvider = fareCalculatorProvider;
    this.paymentTypeMapperProvider = paymentTypeMapperProvider;
    this.languageUrlFormatterProvider = languageUrlFormatterProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
    this.milesPaymentServiceProvider = milesPaymentServiceProvider;
    this.krisFlyerLoginHelperProvider = krisFlyerLoginHelperProvider;
    this.milesAllocationMapperProvider = milesAllocationMapperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public PaymentSelectPresenterImpl get() {
    // Each call builds a new presenter; the scopes of the providers decide whether presenters
    // share collaborators.
    return createInstance();
  }

  public PaymentSelectPresenterImpl createInstance() {
    return newInstance(
        bookingSessionProvider,
        bookingHelperProvider,
        paymentResolverProvider,
        googlePayApiProvider,
        googlePayTypeMapperProvider,
        fareCalculatorProvider,
        paymentTypeMapperProvider,
        languageUrlFormatterProvider,
        bookingFeatureFlagProvider,
        milesPaymentServiceProvider,
        krisFlyerLoginHelperProvider,
        milesAllocationMapperProvider,
        compositeDisposableProvider,
        authenticationProvider
    );
  }

  /**
   * Calls get on every provider in constructor order, so providers are queried when the presenter
   * is built, not when it later uses them.
   */
  public static PaymentSelectPresenterImpl newInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FareSummaryBuilder> bookingHelperProvider,
      Provider<PaymentOutcomeResolver> paymentResolverProvider,
      Provider<GooglePayApi> googlePayApiProvider,
      Provider<CardTypeMapper> googlePayTypeMapperProvider,
      Provider<SeatChargeCalculator> fareCalculatorProvider,
      Provider<PaymentTypeMapper> paymentTypeMapperProvider,
      Provider<UrlFormatter> languageUrlFormatterProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<PayWithMilesAllocator> milesPaymentServiceProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<AllocateMilesDetailsMapper> milesAllocationMapperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisFlyerAuth> authenticationProvider) {
    return new PaymentSelectPresenterImpl(
        bookingSessionProvider.get(),
        bookingHelperProvider.get(),
        paymentResolverProvider.get(),
        googlePayApiProvider.get(),
        googlePayTypeMapperProvider.get(),
        fareCalculatorProvider.get(),
        paymentTypeMapperProvider.get(),
        languageUrlFormatterProvider.get(),
        bookingFeatureFlagProvider.get(),
        milesPaymentServiceProvider.get(),
        krisFlyerLoginHelperProvider.get(),
        milesAllocationMapperProvider.get(),
        compositeDisposableProvider.get(),
        authenticationProvider.get()
    );
  }

  /**
   * Same wiring as newInstance, but with the objects passed in directly; no provider is touched.
   */
  public static PaymentSelectPresenterImpl fromInstances(
      BookingSessionProvider bookingSessionProvider,
      FareSummaryBuilder bookingHelper,
      PaymentOutcomeResolver paymentResolver,
      GooglePayApi googlePayApi,
      CardTypeMapper googlePayTypeMapper,
      SeatChargeCalculator fareCalculator,
      PaymentTypeMapper paymentTypeMapper,
      UrlFormatter languageUrlFormatter,
      BookingFeatureFlag bookingFeatureFlag,
      PayWithMilesAllocator milesPaymentService,
      KrisFlyerLoginHelper krisFlyerLoginHelper,
      AllocateMilesDetailsMapper milesAllocationMapper,
      CompositeDisposable compositeDisposable,
      KrisFlyerAuth authentication) {
    return new PaymentSelectPresenterImpl(
        bookingSessionProvider,
        bookingHelper,
        paymentResolver,
        googlePayApi,
        googlePayTypeMapper,
        fareCalculator,
        paymentTypeMapper,
        languageUrlFormatter,
        bookingFeatureFlag,
        milesPaymentService,
        krisFlyerLoginHelper,
        milesAllocationMapper,
        compositeDisposable,
        authentication
    );
  }
}
