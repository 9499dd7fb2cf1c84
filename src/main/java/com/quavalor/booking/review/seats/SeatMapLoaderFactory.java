/*
 * Builds SeatMapLoader instances for the dagger Factory interface, holding one Provider per
 * constructor dependency. get delegates to createInstance, which passes the stored providers to
 * createFromProviders, and that method asks each provider for a value. createFromInstances takes
 * ready objects instead of providers. Each call creates a new SeatMapLoader, so the factory shares
 * no loader instance.
 */
package com.quavalor.booking.review.seats;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.review.seatstatus.SeatStatusInteractor;
import com.quavalor.common.seatmap.SeatMapModelMapper;
import com.quavalor.msl.seatmap.MslSeatMapService;
import com.quavalor.seatmap.v4.seatmap.SeatMapPassengerCacheProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapLoaderFactory implements Factory<SeatMapLoader> {
  /**
   * Fields follow this factory's constructor order, which differs from SeatMapLoader's.
   * createInstance and createFromProviders pass the providers in the loader's order, and the
   * distinct generic types make a swapped argument fail to compile.
   */
  private Provider<BookingSessionProvider> bookingSessionProvider;

  private Provider<SeatMapRequestBuilder> requestBuilderProvider;

  private Provider<SeatMapModelMapper> modelMapperProvider;

  private Provider<SeatSelectionRequestMapper> updateRequestBuilderProvider;

  private Provider<SeatSelectionMerger> mergerProvider;

  private Provider<SeatStatusChecker> statusCheckerProvider;

  private Provider<SeatStatusInteractor> fallbackProvider;

  private Provider<MslSeatMapService> mslSeatMapServiceProvider;

  private Provider<SeatMapPassengerCacheProvider> seatMapPassengerCacheProvider;

  /**
   * Stores the providers without calling them, so dependencies are resolved only when get or
   * createInstance runs.
   */
  public SeatMapLoaderFactory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<SeatMapRequestBuilder> requestBuilderProvider,
      Provider<SeatMapModelMapper> modelMapperProvider,
      Provider<SeatSelectionRequestMapper> updateRequestBuilderProvider,
      Provider<SeatSelectionMerger> mergerProvider,
      Provider<SeatStatusChecker> statusCheckerProvider,
      Provider<SeatStatusInteractor> fallbackProvider,
      Provider<MslSeatMapService> mslSeatMapServiceProvider,
      Provider<SeatMapPassengerCacheProvider> seatMapPassengerCacheProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.modelMapperProvider = modelMapperProvider;
    this.updateRequestBuilderProvider = updateRequestBuilderProvider;
    this.mergerProvider = mergerProvider;
    this.statusCheckerProvider = statusCheckerProvider;
    this.fallbackProvider = fallbackProvider;
    this.mslSeatMapServiceProvider = mslSeatMapServiceProvider;
    this.seatMapPassengerCacheProvider = seatMapPassengerCacheProvider;
  }

  @Override
  public SeatMapLoader get() {
    // Each call yields a new SeatMapLoader and calls get on every provider once.
    return createInstance();
  }

  public SeatMapLoader createInstance() {
    return createFromProviders(
        mslSeatMapServiceProvider,
        requestBuilderProvider,
        modelMapperProvider,
        updateRequestBuilderProvider,
        mergerProvider,
        bookingSessionProvider,
        statusCheckerProvider,
        seatMapPassengerCacheProvider,
        fallbackProvider);
  }

  /**
   * Calls each provider's get in the order of the loader's constructor parameters. Whether a
   * provider returns a shared or a fresh object depends on that provider.
   */
  public static SeatMapLoader createFromProviders(
      Provider<MslSeatMapService> mslSeatMapServiceProvider,
      Provider<SeatMapRequestBuilder> requestBuilderProvider,
      Provider<SeatMapModelMapper> modelMapperProvider,
      Provider<SeatSelectionRequestMapper> updateRequestBuilderProvider,
      Provider<SeatSelectionMerger> mergerProvider,
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<SeatStatusChecker> statusCheckerProvider,
      Provider<SeatMapPassengerCacheProvider> seatMapPassengerCacheProvider,
      Provider<SeatStatusInteractor> fallbackProvider) {
    return new SeatMapLoader(
        mslSeatMapServiceProvider.get(),
        requestBuilderProvider.get(),
        modelMapperProvider.get(),
        updateRequestBuilderProvider.get(),
        mergerProvider.get(),
        bookingSessionProvider.get(),
        statusCheckerProvider.get(),
        seatMapPassengerCacheProvider.get(),
        fallbackProvider.get());
  }

  /**
   * Builds the loader the same way, but from objects the caller already holds rather than from
   * providers.
   */
  public static SeatMapLoader createFromInstances(
      MslSeatMapService mslSeatMapService,
      SeatMapRequestBuilder requestBuilder,
      SeatMapModelMapper modelMapper,
      SeatSelectionRequestMapper updateRequestBuilder,
      SeatSelectionMerger merger,
      BookingSessionProvider bookingSessionProvider,
      SeatStatusChecker statusChecker,
      SeatMapPassengerCacheProvider seatMapPassengerCacheProvider,
      SeatStatusInteractor fallback) {
    return new SeatMapLoader(
        mslSeatMapService,
        requestBuilder,
        modelMapper,
        updateRequestBuilder,
        merger,
        bookingSessionProvider,
        statusChecker,
        seatMapPassengerCacheProvider,
        fallback);
  }
}
