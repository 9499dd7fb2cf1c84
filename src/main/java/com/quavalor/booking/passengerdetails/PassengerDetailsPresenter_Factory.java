/*
 * Builds PassengerDetailsPresenter instances for Dagger from eleven providers, one for each
 * constructor parameter in the constructor's order. get delegates to createPresenter, which calls
 * newInstance, so each get asks every provider once and returns a new presenter. Nothing is cached
 * here. newPassengerDetailsPresenter bypasses providers and takes the dependencies directly.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareDetailMapper;
import com.quavalor.booking.LeadPassengerResolver;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PassengerDetailsPresenter_Factory implements Factory<PassengerDetailsPresenter> {
  /**
   * Provider fields are read only when a presenter is created. Whether a provider returns one
   * shared object or a new one therefore decides whether separate presenters share that
   * dependency.
   */
  private Provider<PassengerListBuilder> viewModelFactoryProvider;

  private Provider<PassengerStore> passengerStoreProvider;

  private Provider<BookingSessionProvider> bookingSessionProvider;

  private Provider<FareDetailMapper> fareViewModelMapperProvider;

  private Provider<TravellingPassengerMapper> passengerListCreatorProvider;

  private Provider<LeadPassengerResolver> lastNameResolverProvider;

  private Provider<BookingRouteChecker> summaryFlagsProvider;

  private Provider<FlightIdExtractor> flightSegmentIdMapperProvider;

  private Provider<PassengerDetailsInteractor> submitInteractorProvider;

  private Provider<TravellerDetailsApplier> passengerListMergerProvider;

  private Provider<CompositeDisposable> disposablesProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until a presenter is
   * requested.
   */
  public PassengerDetailsPresenter_Factory(Provider<PassengerListBuilder> viewModelFactoryProvider, Provider<PassengerStore> passengerStoreProvider, Provider<BookingSessionProvider> bookingSessionProvider, Provider<FareDetailMapper> fareViewModelMapperProvider, Provider<TravellingPassengerMapper> passengerListCreatorProvider, Provider<LeadPassengerResolver> lastNameResolverProvider, Provider<BookingRouteChecker> summaryFlagsProvider, Provider<FlightIdExtractor> flightSegmentIdMapperProvider, Provider<PassengerDetailsInteractor> submitInteractorProvider, Provider<TravellerDetailsApplier> passengerListMergerProvider, Provider<CompositeDisposable> disposablesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.passengerStoreProvider = passengerStoreProvider;
    this.bookingSessionProvider = bookingSessionProvider;
    this.fareViewModelMapperProvider = fareViewModelMapperProvider;
    this.passengerListCreatorProvider = passengerListCreatorProvider;
    this.lastNameResolverProvider = lastNameResolverProvider;
    this.summaryFlagsProvider = summaryFlagsProvider;
    this.flightSegmentIdMapperProvider = flightSegmentIdMapperProvider;
    this.submitInteractorProvider = submitInteractorProvider;
    this.passengerListMergerProvider = passengerListMergerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Static entry point that behaves the same as the constructor.
   */
  public static PassengerDetailsPresenter_Factory create(Provider<PassengerListBuilder> viewModelFactoryProvider, Provider<PassengerStore> passengerStoreProvider, Provider<BookingSessionProvider> bookingSessionProvider, Provider<FareDetailMapper> fareViewModelMapperProvider, Provider<TravellingPassengerMapper> passengerListCreatorProvider, Provider<LeadPassengerResolver> lastNameResolverProvider, Provider<BookingRouteChecker> summaryFlagsProvider, Provider<FlightIdExtractor> flightSegmentIdMapperProvider, Provider<PassengerDetailsInteractor> submitInteractorProvider, Provider<TravellerDetailsApplier> passengerListMergerProvider, Provider<CompositeDisposable> disposablesProvider) {
    return new PassengerDetailsPresenter_Factory(viewModelFactoryProvider, passengerStoreProvider, bookingSessionProvider, fareViewModelMapperProvider, passengerListCreatorProvider, lastNameResolverProvider, summaryFlagsProvider, flightSegmentIdMapperProvider, submitInteractorProvider, passengerListMergerProvider, disposablesProvider);
  }

  @Override
  public PassengerDetailsPresenter get() {
    return createPresenter();
  }

  /**
   * Public, so callers can obtain a new presenter without going through the Factory interface.
   */
  public PassengerDetailsPresenter createPresenter() {
    return newInstance(viewModelFactoryProvider, passengerStoreProvider, bookingSessionProvider, fareViewModelMapperProvider, passengerListCreatorProvider, lastNameResolverProvider, summaryFlagsProvider, flightSegmentIdMapperProvider, submitInteractorProvider, passengerListMergerProvider, disposablesProvider);
  }

  /**
   * Calls each provider's get in parameter order, so dependencies are created in that order. A
   * provider that throws stops construction before any presenter exists.
   */
  public static PassengerDetailsPresenter newInstance(Provider<PassengerListBuilder> viewModelFactoryProvider, Provider<PassengerStore> passengerStoreProvider, Provider<BookingSessionProvider> bookingSessionProvider, Provider<FareDetailMapper> fareViewModelMapperProvider, Provider<TravellingPassengerMapper> passengerListCreatorProvider, Provider<LeadPassengerResolver> lastNameResolverProvider, Provider<BookingRouteChecker> summaryFlagsProvider, Provider<FlightIdExtractor> flightSegmentIdMapperProvider, Provider<PassengerDetailsInteractor> submitInteractorProvider, Provider<TravellerDetailsApplier> passengerListMergerProvider, Provider<CompositeDisposable> disposablesProvider) {
    return new PassengerDetailsPresenter(viewModelFactoryProvider.get(), passengerStoreProvider.get(), bookingSessionProvider.get(), fareViewModelMapperProvider.get(), passengerListCreatorProvider.get(), lastNameResolverProvider.get(), summaryFlagsProvider.get(), flightSegmentIdMapperProvider.get(), submitInteractorProvider.get(), passengerListMergerProvider.get(), disposablesProvider.get());
  }

  /**
   * Takes the flight id extractor as Object and casts it, so any other non-null type throws
   * ClassCastException. A null value passes the cast and reaches the constructor.
   */
  public static PassengerDetailsPresenter newPassengerDetailsPresenter(PassengerListBuilder viewModelFactory, PassengerStore passengerStore, BookingSessionProvider bookingSession, FareDetailMapper fareViewModelMapper, TravellingPassengerMapper passengerListCreator, LeadPassengerResolver lastNameResolver, BookingRouteChecker summaryFlags, Object flightSegmentIdMapper, PassengerDetailsInteractor submitInteractor, TravellerDetailsApplier passengerListMerger, CompositeDisposable disposables) {
    return new PassengerDetailsPresenter(viewModelFactory, passengerStore, bookingSession, fareViewModelMapper, passengerListCreator, lastNameResolver, summaryFlags, (FlightIdExtractor) flightSegmentIdMapper, submitInteractor, passengerListMerger, disposables);
  }
}
