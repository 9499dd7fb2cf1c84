/*
 * Builds a PaymentDetailsPresenter from 28 injected dependencies. The constructor only stores one
 * Provider per dependency. get() and createPresenter() pass those providers to
 * createPresenterFromProviders, which calls each provider's get() once and hands the results to
 * the presenter's constructor. create() does the same from instances that are already resolved.
 * Every call builds a new presenter; whether its dependencies are shared with other objects
 * depends on how each provider is bound, not on this class.
 */
package com.quavalor.booking.payment.details;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareSummaryBuilder;
import com.quavalor.booking.payment.BookingPaymentProcessor;
import com.quavalor.booking.payment.details.surcharge.CardInputValidator;
import com.quavalor.booking.payment.details.surcharge.CardSurchargeFetcher;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsRequestFactory;
import com.quavalor.booking.payment.multicurrency.MultiCurrencyRateLoader;
import com.quavalor.booking.review.seats.SeatChargeCalculator;
import com.quavalor.checkin.passengerdetails.mapping.CountryPickerBuilder;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.msl.booking.BookingService;
import com.quavalor.msl.fareconditions.FareConditionsService;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilderProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() is typed Object; createPresenter() gives the same
 * result typed as PaymentDetailsPresenter.
 */
public final class BookingPaymentDetailsPresenterFactory implements Factory {
  /**
   * The type parameter, not the field name, decides which object reaches the presenter. For
   * example, regulatoryDocumentFactoryProvider holds DeviceFingerprintProvider,
   * billingAddressMapperProvider holds SavedCardDropdownBuilder, paymentFormMapperProvider holds
   * TokenPaymentSelector and paymentDetailsPresenterProvider holds CardSurchargeFetcher, so trace
   * a dependency by its type.
   */
  private Provider<DeviceFingerprintProvider> regulatoryDocumentFactoryProvider;

  private Provider<FullFareConditionsRequestFactory> fullFareConditionsFactoryProvider;

  private Provider<SaaCountryProvider> countryProvider;

  private Provider<CountryPickerBuilder> countryViewModelFactoryProvider;

  private Provider<SavedCardDropdownBuilder> billingAddressMapperProvider;

  private Provider<BookingSessionProvider> bookingSessionProvider;

  private Provider<TokenPaymentSelector> paymentFormMapperProvider;

  private Provider<FareConditionsService> fareConditionsServiceProvider;

  private Provider<FormValidatorObservableMapBuilderProvider> formValidatorProvider;

  private Provider<BookingService> bookingRepositoryProvider;

  private Provider<CardSurchargeFetcher> paymentDetailsPresenterProvider;

  private Provider<BookingPaymentProcessor> paymentHelperProvider;

  private Provider<CardLabelFormatter> cardLabelFormatterProvider;

  private Provider<PaymentAmountHolder> paymentAmountHolderProvider;

  private Provider<CardInputValidator> paymentDetailsHelperProvider;

  /**
   * PassengerMapper needs a DateFormatter too; each consumer gets it from its own provider.
   */
  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<FareSummaryBuilder> fareSummaryBuilderProvider;

  /**
   * The activity's members injector also receives a BookingFeatureFlag; the two get whatever their
   * own providers return.
   */
  private Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  private Provider<SeatChargeCalculator> seatChargeCalculatorProvider;

  private Provider<FdsAuthorizeTimer> fdsAuthorizeTimerProvider;

  private Provider<SupportedIssuerFilter> supportedIssuerFilterProvider;

  private Provider<PaymentStatusCombiner> paymentStatusCombinerProvider;

  private Provider<CardExpiryValidator> expiryDateValidatorProvider;

  /**
   * Requested like any other dependency, so each presenter receives whatever this provider returns
   * at creation time; this class does not itself ensure a fresh instance per presenter.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<LoyaltyEligibilityChecker> loyaltyEligibilityCheckerProvider;

  private Provider<KrisFlyerAuth> authenticationProvider;

  private Provider<CardIssuerLogoResolver> cardIssuerLogoResolverProvider;

  private Provider<MultiCurrencyRateLoader> multiCurrencyPresenterProvider;

  /**
   * Only stores references and calls no provider, so constructing the factory creates no
   * dependency. Parameters are matched to fields by name, and their order here differs from the
   * field declaration order.
   */
  public BookingPaymentDetailsPresenterFactory(
      Provider<DeviceFingerprintProvider> regulatoryDocumentFactoryProvider,
      Provider<TokenPaymentSelector> paymentFormMapperProvider,
      Provider<SaaCountryProvider> countryProvider,
      Provider<CountryPickerBuilder> countryViewModelFactoryProvider,
      Provider<SavedCardDropdownBuilder> billingAddressMapperProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FullFareConditionsRequestFactory> fullFareConditionsFactoryProvider,
      Provider<FareConditionsService> fareConditionsServiceProvider,
      Provider<FormValidatorObservableMapBuilderProvider> formValidatorProvider,
      Provider<BookingService> bookingRepositoryProvider,
      Provider<CardSurchargeFetcher> paymentDetailsPresenterProvider,
      Provider<BookingPaymentProcessor> paymentHelperProvider,
      Provider<CardLabelFormatter> cardLabelFormatterProvider,
      Provider<PaymentAmountHolder> paymentAmountHolderProvider,
      Provider<CardInputValidator> paymentDetailsHelperProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<FareSummaryBuilder> fareSummaryBuilderProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<SeatChargeCalculator> seatChargeCalculatorProvider,
      Provider<FdsAuthorizeTimer> fdsAuthorizeTimerProvider,
      Provider<SupportedIssuerFilter> supportedIssuerFilterProvider,
      Provider<PaymentStatusCombiner> paymentStatusCombinerProvider,
      Provider<CardExpiryValidator> expiryDateValidatorProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<LoyaltyEligibilityChecker> loyaltyEligibilityCheckerProvider,
      Provider<KrisFlyerAuth> authenticationProvider,
      Provider<CardIssuerLogoResolver> cardIssuerLogoResolverProvider,
      Provider<MultiCurrencyRateLoader> multiCurrencyPresenterProvider) {
    this.regulatoryDocumentFactoryProvider = regulatoryDocumentFactoryProvider;
    this.paymentFormMapperProvider = paymentFormMapperProvider;
    this.countryProvider = countryProvider;
    this.countryViewModelFactoryProvider = countryViewModelFactoryProvider;
    this.billingAddressMapperProvider = billingAddressMapperProvider;
    this.bookingSessionProvider = bookingSessionProvider;
    this.fullFareConditionsFactoryProvider = fullFareConditionsFactoryProvider;
    this.fareConditionsServiceProvider = fareConditionsServiceProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.paymentDetailsPresenterProvider = paymentDetailsPresenterProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.cardLabelFormatterProvider = cardLabelFormatterProvider;
    this.paymentAmountHolderProvider = paymentAmountHolderProvider;
    this.paymentDetailsHelperProvider = paymentDetailsHelperProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.fareSummaryBuilderProvider = fareSummaryBuilderProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
    this.seatChargeCalculatorProvider = seatChargeCalculatorProvider;
    this.fdsAuthorizeTimerProvider = fdsAuthorizeTimerProvider;
    this.supportedIssuerFilterProvider = supportedIssuerFilterProvider;
    this.paymentStatusCombinerProvider = paymentStatusCombinerProvider;
    this.expiryDateValidatorProvider = expiryDateValidatorProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.loyaltyEligibilityCheckerProvider = loyaltyEligibilityCheckerProvider;
    this.authenticationProvider = authenticationProvider;
    this.cardIssuerLogoResolverProvider = cardIssuerLogoResolverProvider;
    this.multiCurrencyPresenterProvider = multiCurrencyPresenterProvider;
  }

  /**
   * Each call builds and returns a new presenter.
   */
  @Override
  public Object get() {
    // Delegates instead of constructing, so get() and createPresenter() can never diverge.
    return createPresenter();
  }

  /**
   * Reads the provider fields at call time and delegates, so the construction logic lives in one
   * static method.
   */
  public PaymentDetailsPresenter createPresenter() {
    // Passes the fields in the constructor's order, not the order in which they are declared
    // above.
    return createPresenterFromProviders(regulatoryDocumentFactoryProvider, paymentFormMapperProvider, countryProvider, countryViewModelFactoryProvider, billingAddressMapperProvider, bookingSessionProvider, fullFareConditionsFactoryProvider, fareConditionsServiceProvider, formValidatorProvider, bookingRepositoryProvider, paymentDetailsPresenterProvider, paymentHelperProvider, cardLabelFormatterProvider, paymentAmountHolderProvider, paymentDetailsHelperProvider, dateFormatterProvider, fareSummaryBuilderProvider, bookingFeatureFlagProvider, seatChargeCalculatorProvider, fdsAuthorizeTimerProvider, supportedIssuerFilterProvider, paymentStatusCombinerProvider, expiryDateValidatorProvider, compositeDisposableProvider, loyaltyEligibilityCheckerProvider, authenticationProvider, cardIssuerLogoResolverProvider, multiCurrencyPresenterProvider);
  }

  /**
   * For callers that already hold every instance: no provider is called, and the arguments go to
   * the constructor in exactly the order received. That order must match PaymentDetailsPresenter's
   * constructor, as must the order in createPresenterFromProviders.
   */
  public static PaymentDetailsPresenter create(DeviceFingerprintProvider regulatoryDocumentFactory, TokenPaymentSelector paymentFormMapper, SaaCountryProvider countryProvider, CountryPickerBuilder countryViewModelFactory, SavedCardDropdownBuilder billingAddressMapper, BookingSessionProvider bookingSessionProvider, FullFareConditionsRequestFactory fullFareConditionsFactory, FareConditionsService fareConditionsService, FormValidatorObservableMapBuilderProvider formValidatorProvider, BookingService bookingRepository, CardSurchargeFetcher paymentDetailsPresenter, BookingPaymentProcessor paymentHelper, CardLabelFormatter cardLabelFormatter, PaymentAmountHolder paymentAmountHolder, CardInputValidator paymentDetailsHelper, DateFormatter dateFormatter, FareSummaryBuilder fareSummaryBuilder, BookingFeatureFlag bookingFeatureFlag, SeatChargeCalculator seatChargeCalculator, FdsAuthorizeTimer fdsAuthorizeTimer, SupportedIssuerFilter supportedIssuerFilter, PaymentStatusCombiner paymentStatusCombiner, CardExpiryValidator expiryDateValidator, CompositeDisposable compositeDisposable, LoyaltyEligibilityChecker loyaltyEligibilityChecker, KrisFlyerAuth authentication, CardIssuerLogoResolver cardIssuerLogoResolver, MultiCurrencyRateLoader multiCurrencyPresenter) {
    return new PaymentDetailsPresenter(regulatoryDocumentFactory, paymentFormMapper, countryProvider, countryViewModelFactory, billingAddressMapper, bookingSessionProvider, fullFareConditionsFactory, fareConditionsService, formValidatorProvider, bookingRepository, paymentDetailsPresenter, paymentHelper, cardLabelFormatter, paymentAmountHolder, paymentDetailsHelper, dateFormatter, fareSummaryBuilder, bookingFeatureFlag, seatChargeCalculator, fdsAuthorizeTimer, supportedIssuerFilter, paymentStatusCombiner, expiryDateValidator, compositeDisposable, loyaltyEligibilityChecker, authentication, cardIssuerLogoResolver, multiCurrencyPresenter);
  }

  /**
   * Java evaluates arguments left to right, so the 28 get() calls happen in parameter order,
   * DeviceFingerprintProvider first and MultiCurrencyRateLoader last. If one throws, the providers
   * after it are not called and no presenter is built. Building two presenters calls each provider
   * twice.
   */
  public static PaymentDetailsPresenter createPresenterFromProviders(Provider<DeviceFingerprintProvider> regulatoryDocumentFactoryProvider, Provider<TokenPaymentSelector> paymentFormMapperProvider, Provider<SaaCountryProvider> countryProvider, Provider<CountryPickerBuilder> countryViewModelFactoryProvider, Provider<SavedCardDropdownBuilder> billingAddressMapperProvider, Provider<BookingSessionProvider> bookingSessionProvider, Provider<FullFareConditionsRequestFactory> fullFareConditionsFactoryProvider, Provider<FareConditionsService> fareConditionsServiceProvider, Provider<FormValidatorObservableMapBuilderProvider> formValidatorProvider, Provider<BookingService> bookingRepositoryProvider, Provider<CardSurchargeFetcher> paymentDetailsPresenterProvider, Provider<BookingPaymentProcessor> paymentHelperProvider, Provider<CardLabelFormatter> cardLabelFormatterProvider, Provider<PaymentAmountHolder> paymentAmountHolderProvider, Provider<CardInputValidator> paymentDetailsHelperProvider, Provider<DateFormatter> dateFormatterProvider, Provider<FareSummaryBuilder> fareSummaryBuilderProvider, Provider<BookingFeatureFlag> bookingFeatureFlagProvider, Provider<SeatChargeCalculator> seatChargeCalculatorProvider, Provider<FdsAuthorizeTimer> fdsAuthorizeTimerProvider, Provider<SupportedIssuerFilter> supportedIssuerFilterProvider, Provider<PaymentStatusCombiner> paymentStatusCombinerProvider, Provider<CardExpiryValidator> expiryDateValidatorProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<LoyaltyEligibilityChecker> loyaltyEligibilityCheckerProvider, Provider<KrisFlyerAuth> authenticationProvider, Provider<CardIssuerLogoResolver> cardIssuerLogoResolverProvider, Provider<MultiCurrencyRateLoader> multiCurrencyPresenterProvider) {
    // Each get() result goes straight into the constructor; this factory keeps none of them.
    return new PaymentDetailsPresenter(regulatoryDocumentFactoryProvider.get(), paymentFormMapperProvider.get(), countryProvider.get(), countryViewModelFactoryProvider.get(), billingAddressMapperProvider.get(), bookingSessionProvider.get(), fullFareConditionsFactoryProvider.get(), fareConditionsServiceProvider.get(), formValidatorProvider.get(), bookingRepositoryProvider.get(), paymentDetailsPresenterProvider.get(), paymentHelperProvider.get(), cardLabelFormatterProvider.get(), paymentAmountHolderProvider.get(), paymentDetailsHelperProvider.get(), dateFormatterProvider.get(), fareSummaryBuilderProvider.get(), bookingFeatureFlagProvider.get(), seatChargeCalculatorProvider.get(), fdsAuthorizeTimerProvider.get(), supportedIssuerFilterProvider.get(), paymentStatusCombinerProvider.get(), expiryDateValidatorProvider.get(), compositeDisposableProvider.get(), loyaltyEligibilityCheckerProvider.get(), authenticationProvider.get(), cardIssuerLogoResolverProvider.get(), multiCurrencyPresenterProvider.get());
  }
}
