/*
 * Dagger Factory that builds SeatSelectionPresenter instances from fourteen dependencies. The
 * constructor, or the static create, stores one javax.inject Provider per dependency without
 * calling any of them. Each get() passes those providers to provideInstance, which calls every
 * Provider.get() and hands the results to the presenter constructor. newSeatSelectionPresenter
 * skips the providers and takes dependencies that are already built. The factory holds nothing but
 * the providers, and provideInstance always uses new, so every get() returns a new presenter.
 */
package com.quavalor.seatmap;

import com.quavalor.baseui.CarrierIconMapper;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.seatmap.support.CabinClassColorConverter;
import com.quavalor.seatmap.support.SeatMapCabinClassCodeConverter;
import com.quavalor.seatmap.support.SeatMapDataHelper;
import com.quavalor.seatmap.support.SeatMapViewModelFactory;
import com.quavalor.seatmap.support.SeatPassengerTransformer;
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession;
import com.quavalor.seatmap.v4.seatmap.SeatMapBgProviderV4;
import com.quavalor.seatmap.v4.seatmap.SeatMapHelperV4;
import com.quavalor.seatmap.v4.seatmap.SeatMapOptimizationHelper;
import com.quavalor.seatmap.v4.seatmap.SeatMapProviderV4;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SeatSelectionPresenter_Factory implements Factory<SeatSelectionPresenter> {
  /**
   * The factory keeps providers rather than resolved objects, so each get() asks them again.
   * Whether a provider returns a new or a shared object depends on how that dependency is bound.
   */
  private final Provider<FlightNumberFormatter> flightNumberFormatterProvider;

  private final Provider<CarrierIconMapper> carrierIconMapperProvider;

  private final Provider<CabinClassColorConverter> cabinClassColorConverterProvider;

  private final Provider<SeatPassengerTransformer> seatPassengerTransformerProvider;

  /**
   * The field is typed SeatMapDataHelper even though its name says otherwise. It fills the fifth
   * constructor slot, which newSeatSelectionPresenter calls seatSelectedDataHelper.
   */
  private final Provider<SeatMapDataHelper> seatSelectedDataHelperProvider;

  private final Provider<SeatMapViewModelFactory> seatMapViewModelFactoryProvider;

  private final Provider<SeatMapCabinClassCodeConverter> seatMapCabinClassCodeConverterProvider;

  private final Provider<SeatMapBgProviderV4> seatMapBgProviderV4Provider;

  private final Provider<FlightSegmentsSession> flightSegmentsSessionProvider;

  private final Provider<SeatMapHelperV4> seatMapHelperV4Provider;

  private final Provider<SeatMapProviderV4> seatMapProviderV4Provider;

  private final Provider<SeatMapOptimizationHelper> seatMapOptimizationHelperProvider;

  private final Provider<SeatMapStateProvider> seatMapStateProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Only stores the providers, so no dependency is built until get() runs. A null provider passed
   * here shows up only later, as a NullPointerException when provideInstance calls get() on it.
   */
  public SeatSelectionPresenter_Factory(
    Provider<FlightNumberFormatter> flightNumberFormatterProvider, 
      Provider<CarrierIconMapper> carrierIconMapperProvider, 
      Provider<CabinClassColorConverter> cabinClassColorConverterProvider, 
      Provider<SeatPassengerTransformer> seatPassengerTransformerProvider, 
      Provider<SeatMapDataHelper> seatSelectedDataHelperProvider, 
      Provider<SeatMapViewModelFactory> seatMapViewModelFactoryProvider, 
      Provider<SeatMapCabinClassCodeConverter> seatMapCabinClassCodeConverterProvider, 
      Provider<SeatMapBgProviderV4> seatMapBgProviderV4Provider, 
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider, 
      Provider<SeatMapHelperV4> seatMapHelperV4Provider, 
      Provider<SeatMapProviderV4> seatMapProviderV4Provider, 
      Provider<SeatMapOptimizationHelper> seatMapOptimizationHelperProvider, 
      Provider<SeatMapStateProvider> seatMapStateProvider, 
      Provider<CompositeDisposable> compositeDisposableProvider) {  
    // The assignments keep the parameter order, and each field later feeds the matching
    // constructor slot in provideInstance.
    this.flightNumberFormatterProvider = flightNumberFormatterProvider;
    this.carrierIconMapperProvider = carrierIconMapperProvider;
    this.cabinClassColorConverterProvider = cabinClassColorConverterProvider;
    this.seatPassengerTransformerProvider = seatPassengerTransformerProvider;
    this.seatSelectedDataHelperProvider = seatSelectedDataHelperProvider;
    this.seatMapViewModelFactoryProvider = seatMapViewModelFactoryProvider;
    this.seatMapCabinClassCodeConverterProvider = seatMapCabinClassCodeConverterProvider;
    this.seatMapBgProviderV4Provider = seatMapBgProviderV4Provider;
    this.flightSegmentsSessionProvider = flightSegmentsSessionProvider;
    this.seatMapHelperV4Provider = seatMapHelperV4Provider;
    this.seatMapProviderV4Provider = seatMapProviderV4Provider;
    this.seatMapOptimizationHelperProvider = seatMapOptimizationHelperProvider;
    this.seatMapStateProvider = seatMapStateProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Delegates to the static provideInstance with this factory's stored providers, so each call
   * builds a separate presenter.
   */
  @Override
  public SeatSelectionPresenter get() {  
    return provideInstance(flightNumberFormatterProvider, carrierIconMapperProvider, cabinClassColorConverterProvider, seatPassengerTransformerProvider, seatSelectedDataHelperProvider, seatMapViewModelFactoryProvider, seatMapCabinClassCodeConverterProvider, seatMapBgProviderV4Provider, flightSegmentsSessionProvider, seatMapHelperV4Provider, seatMapProviderV4Provider, seatMapOptimizationHelperProvider, seatMapStateProvider, compositeDisposableProvider);
  }

  /**
   * Can be called without a factory instance. Java evaluates the arguments left to right, so each
   * provider's get() runs exactly once, in declaration order: fourteen lookups per presenter.
   */
  public static SeatSelectionPresenter provideInstance(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider, 
      Provider<CarrierIconMapper> carrierIconMapperProvider, 
      Provider<CabinClassColorConverter> cabinClassColorConverterProvider, 
      Provider<SeatPassengerTransformer> seatPassengerTransformerProvider, 
      Provider<SeatMapDataHelper> seatSelectedDataHelperProvider, 
      Provider<SeatMapViewModelFactory> seatMapViewModelFactoryProvider, 
      Provider<SeatMapCabinClassCodeConverter> seatMapCabinClassCodeConverterProvider, 
      Provider<SeatMapBgProviderV4> seatMapBgProviderV4Provider, 
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider, 
      Provider<SeatMapHelperV4> seatMapHelperV4Provider, 
      Provider<SeatMapProviderV4> seatMapProviderV4Provider, 
      Provider<SeatMapOptimizationHelper> seatMapOptimizationHelperProvider, 
      Provider<SeatMapStateProvider> seatMapStateProvider, 
      Provider<CompositeDisposable> compositeDisposableProvider) {  
    // If any provider's get() throws, the providers after it are never called and no presenter is
    // built.
    return new SeatSelectionPresenter(flightNumberFormatterProvider.get(), carrierIconMapperProvider.get(), cabinClassColorConverterProvider.get(), seatPassengerTransformerProvider.get(), seatSelectedDataHelperProvider.get(), seatMapViewModelFactoryProvider.get(), seatMapCabinClassCodeConverterProvider.get(), seatMapBgProviderV4Provider.get(), flightSegmentsSessionProvider.get(), seatMapHelperV4Provider.get(), seatMapProviderV4Provider.get(), seatMapOptimizationHelperProvider.get(), seatMapStateProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Does the same as the constructor. Each call returns a new factory, so two calls with the same
   * providers give two independent factories that share those providers.
   */
  public static SeatSelectionPresenter_Factory create(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider, 
      Provider<CarrierIconMapper> carrierIconMapperProvider, 
      Provider<CabinClassColorConverter> cabinClassColorConverterProvider, 
      Provider<SeatPassengerTransformer> seatPassengerTransformerProvider, 
      Provider<SeatMapDataHelper> seatSelectedDataHelperProvider, 
      Provider<SeatMapViewModelFactory> seatMapViewModelFactoryProvider, 
      Provider<SeatMapCabinClassCodeConverter> seatMapCabinClassCodeConverterProvider, 
      Provider<SeatMapBgProviderV4> seatMapBgProviderV4Provider, 
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider, 
      Provider<SeatMapHelperV4> seatMapHelperV4Provider, 
      Provider<SeatMapProviderV4> seatMapProviderV4Provider, 
      Provider<SeatMapOptimizationHelper> seatMapOptimizationHelperProvider, 
      Provider<SeatMapStateProvider> seatMapStateProvider, 
      Provider<CompositeDisposable> compositeDisposableProvider) {  
    return new SeatSelectionPresenter_Factory(flightNumberFormatterProvider, carrierIconMapperProvider, cabinClassColorConverterProvider, seatPassengerTransformerProvider, seatSelectedDataHelperProvider, seatMapViewModelFactoryProvider, seatMapCabinClassCodeConverterProvider, seatMapBgProviderV4Provider, flightSegmentsSessionProvider, seatMapHelperV4Provider, seatMapProviderV4Provider, seatMapOptimizationHelperProvider, seatMapStateProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter straight from ready dependencies, with no Provider lookups. The arguments
   * reach the constructor unchanged and in the same order that provideInstance uses.
   */
  public static SeatSelectionPresenter newSeatSelectionPresenter(
      FlightNumberFormatter flightNumberFormatter, CarrierIconMapper carrierIconMapper, CabinClassColorConverter cabinClassColorConverter, SeatPassengerTransformer seatPassengerTransformer, SeatMapDataHelper seatSelectedDataHelper, SeatMapViewModelFactory seatMapViewModelFactory, SeatMapCabinClassCodeConverter seatMapCabinClassCodeConverter, SeatMapBgProviderV4 seatMapBgProvider, FlightSegmentsSession flightSegmentsSession, SeatMapHelperV4 seatMapHelper, SeatMapProviderV4 seatMapProvider, SeatMapOptimizationHelper seatMapOptimizationHelper, SeatMapStateProvider seatMapStateProvider, CompositeDisposable compositeDisposable) {  
    return new SeatSelectionPresenter(flightNumberFormatter, carrierIconMapper, cabinClassColorConverter, seatPassengerTransformer, seatSelectedDataHelper, seatMapViewModelFactory, seatMapCabinClassCodeConverter, seatMapBgProvider, flightSegmentsSession, seatMapHelper, seatMapProvider, seatMapOptimizationHelper, seatMapStateProvider, compositeDisposable);
  }
}
