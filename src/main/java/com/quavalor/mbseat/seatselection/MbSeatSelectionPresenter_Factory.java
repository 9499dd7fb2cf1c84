/*
 * Builds MbSeatSelectionPresenter from eleven providers. They cover list view models, an RxJava
 * CompositeDisposable, seat data, fare input, the data helper, seat updates, trip details, payment
 * types, the session cache, booking payment input and check-in. create stores the providers, and
 * get resolves each one in declaration order and hands the values to newInstance, which calls the
 * presenter constructor in the same order. The factory keeps no presenter, so every get builds a
 * new one, and whether its dependencies are shared depends on each provider.
 */
package com.quavalor.mbseat.seatselection;

import com.quavalor.mbseat.seatselection.list.MbSeatSelectionListViewModelFactory;
import com.quavalor.mbseat.seatselection.payment.BookingMbPaymentInputFactory;
import com.quavalor.mbseat.seatselection.payment.PaymentTypesProvider;
import com.quavalor.mbseat.seatselection.widget.TotalFareInputFactory;
import com.quavalor.mbseat.updateseat.MbSeatUpdateProvider;
import com.quavalor.trip.details.TripDetailsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MbSeatSelectionPresenter_Factory implements Factory<MbSeatSelectionPresenter> {
  /**
   * The eleven dependencies appear in one order in four places: these fields, the constructor, get
   * and newInstance. Adding or removing a dependency means changing all four in step.
   */
  private final Provider<MbSeatSelectionListViewModelFactory> mbSeatSelectionListViewModelFactoryProvider;

  /**
   * The CompositeDisposable comes from a provider rather than being created here, so each
   * presenter gets whatever container that binding supplies.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MbSeatSelectionProvider> mbSeatSelectionProvider;

  private final Provider<TotalFareInputFactory> totalFareInputFactoryProvider;

  private final Provider<MbSeatSelectionDataHelper> mbSeatSelectionDataHelperProvider;

  private final Provider<MbSeatUpdateProvider> mbSeatUpdateProvider;

  private final Provider<TripDetailsProvider> tripProvider;

  private final Provider<PaymentTypesProvider> paymentTypesProvider;

  /**
   * Both this factory and MbSeatSelectionDataHelper_Factory take a MbSeatSessionCache provider.
   * MbSeatSessionCache_Factory records Singleton scope, so a component that honors it hands both
   * the same cache.
   */
  private final Provider<MbSeatSessionCache> mbSeatSessionCacheProvider;

  private final Provider<BookingMbPaymentInputFactory> bookingMbPaymentInputFactoryProvider;

  /**
   * When this is bound through MbSeatSelectionCheckInProvider_Factory, resolving it also resolves
   * that factory's four dependencies.
   */
  private final Provider<MbSeatSelectionCheckInProvider> mbSeatSelectionCheckInProvider;

  public MbSeatSelectionPresenter_Factory(
      Provider<MbSeatSelectionListViewModelFactory> mbSeatSelectionListViewModelFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MbSeatSelectionProvider> mbSeatSelectionProvider,
      Provider<TotalFareInputFactory> totalFareInputFactoryProvider,
      Provider<MbSeatSelectionDataHelper> mbSeatSelectionDataHelperProvider,
      Provider<MbSeatUpdateProvider> mbSeatUpdateProvider,
      Provider<TripDetailsProvider> tripProvider,
      Provider<PaymentTypesProvider> paymentTypesProvider,
      Provider<MbSeatSessionCache> mbSeatSessionCacheProvider,
      Provider<BookingMbPaymentInputFactory> bookingMbPaymentInputFactoryProvider,
      Provider<MbSeatSelectionCheckInProvider> mbSeatSelectionCheckInProvider) {
    this.mbSeatSelectionListViewModelFactoryProvider = mbSeatSelectionListViewModelFactoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.mbSeatSelectionProvider = mbSeatSelectionProvider;
    this.totalFareInputFactoryProvider = totalFareInputFactoryProvider;
    this.mbSeatSelectionDataHelperProvider = mbSeatSelectionDataHelperProvider;
    this.mbSeatUpdateProvider = mbSeatUpdateProvider;
    this.tripProvider = tripProvider;
    this.paymentTypesProvider = paymentTypesProvider;
    this.mbSeatSessionCacheProvider = mbSeatSessionCacheProvider;
    this.bookingMbPaymentInputFactoryProvider = bookingMbPaymentInputFactoryProvider;
    this.mbSeatSelectionCheckInProvider = mbSeatSelectionCheckInProvider;
  }

  /**
   * All eleven get calls run before the constructor. If any provider fails, no presenter is made
   * and the values already fetched are dropped.
   */
  @Override
  public MbSeatSelectionPresenter get() {
    return newInstance(mbSeatSelectionListViewModelFactoryProvider.get(), compositeDisposableProvider.get(), mbSeatSelectionProvider.get(), totalFareInputFactoryProvider.get(), mbSeatSelectionDataHelperProvider.get(), mbSeatUpdateProvider.get(), tripProvider.get(), paymentTypesProvider.get(), mbSeatSessionCacheProvider.get(), bookingMbPaymentInputFactoryProvider.get(), mbSeatSelectionCheckInProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the no-argument factories here, which share one
   * instance.
   */
  public static MbSeatSelectionPresenter_Factory create(
      Provider<MbSeatSelectionListViewModelFactory> mbSeatSelectionListViewModelFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MbSeatSelectionProvider> mbSeatSelectionProvider,
      Provider<TotalFareInputFactory> totalFareInputFactoryProvider,
      Provider<MbSeatSelectionDataHelper> mbSeatSelectionDataHelperProvider,
      Provider<MbSeatUpdateProvider> mbSeatUpdateProvider,
      Provider<TripDetailsProvider> tripProvider,
      Provider<PaymentTypesProvider> paymentTypesProvider,
      Provider<MbSeatSessionCache> mbSeatSessionCacheProvider,
      Provider<BookingMbPaymentInputFactory> bookingMbPaymentInputFactoryProvider,
      Provider<MbSeatSelectionCheckInProvider> mbSeatSelectionCheckInProvider) {
    return new MbSeatSelectionPresenter_Factory(mbSeatSelectionListViewModelFactoryProvider, compositeDisposableProvider, mbSeatSelectionProvider, totalFareInputFactoryProvider, mbSeatSelectionDataHelperProvider, mbSeatUpdateProvider, tripProvider, paymentTypesProvider, mbSeatSessionCacheProvider, bookingMbPaymentInputFactoryProvider, mbSeatSelectionCheckInProvider);
  }

  /**
   * Takes ready values in constructor order. Every parameter has a distinct type, so the compiler
   * rejects a misordered call.
   */
  public static MbSeatSelectionPresenter newInstance(
      MbSeatSelectionListViewModelFactory mbSeatSelectionListViewModelFactory,
      CompositeDisposable compositeDisposable, MbSeatSelectionProvider mbSeatSelectionProvider,
      TotalFareInputFactory totalFareInputFactory,
      MbSeatSelectionDataHelper mbSeatSelectionDataHelper, MbSeatUpdateProvider mbSeatUpdateProvider,
      TripDetailsProvider tripProvider, PaymentTypesProvider paymentTypesProvider,
      MbSeatSessionCache mbSeatSessionCache, BookingMbPaymentInputFactory bookingMbPaymentInputFactory,
      MbSeatSelectionCheckInProvider mbSeatSelectionCheckInProvider) {
    return new MbSeatSelectionPresenter(mbSeatSelectionListViewModelFactory, compositeDisposable, mbSeatSelectionProvider, totalFareInputFactory, mbSeatSelectionDataHelper, mbSeatUpdateProvider, tripProvider, paymentTypesProvider, mbSeatSessionCache, bookingMbPaymentInputFactory, mbSeatSelectionCheckInProvider);
  }
}
