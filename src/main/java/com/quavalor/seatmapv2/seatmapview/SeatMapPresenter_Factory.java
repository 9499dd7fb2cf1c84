/*
 * Creates SeatMapPresenter instances. The factory holds fifteen Providers, one per constructor
 * argument. get() resolves each Provider and passes the results to newInstance, which calls the
 * SeatMapPresenter constructor. create and the public constructor both build the factory from the
 * same Providers, and newInstance lets a caller build a presenter from ready-made dependencies
 * without any Provider. Scoping and sharing of the helpers are decided by the Providers passed in.
 * This class keeps no state beyond those references.
 */
package com.quavalor.seatmapv2.seatmapview;

import com.quavalor.seatmapv2.seatmapview.common.SeatMapSessionProvider;
import com.quavalor.seatmapv2.seatmapview.configuration.SchedulerConfiguration;
import com.quavalor.seatmapv2.seatmapview.legend.SeatMapLegendViewModelFactory;
import com.quavalor.seatmapv2.seatmapview.list.SeatSelectionViewModelFactory;
import com.quavalor.seatmapv2.seatmapview.support.CarrierIconMapper;
import com.quavalor.seatmapv2.seatmapview.support.ColumnSpanCountHelper;
import com.quavalor.seatmapv2.seatmapview.support.ItemRefreshCountProvider;
import com.quavalor.seatmapv2.seatmapview.support.PassengerInitialHelper;
import com.quavalor.seatmapv2.seatmapview.support.PassengerSeatPriceFinder;
import com.quavalor.seatmapv2.seatmapview.support.PassengerSeatSelectionHelperV2;
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassColorHelper;
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassNameHelper;
import com.quavalor.seatmapv2.seatmapview.viewpager.SeatMapPageViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("PMD")
@DaggerGenerated
public final class SeatMapPresenter_Factory implements Factory<SeatMapPresenter> {
  /**
   * The fields are stored once and never reassigned, so one factory always resolves through the
   * same fifteen Providers.
   */
  private final Provider<SeatMapSessionProvider> sessionProvider;

  private final Provider<CabinClassNameHelper> cabinClassNameHelperProvider;

  private final Provider<CabinClassColorHelper> cabinClassColorHelperProvider;

  private final Provider<CarrierIconMapper> carrierIconMapperProvider;

  private final Provider<PassengerSeatPriceFinder> seatPriceFinderProvider;

  private final Provider<ColumnSpanCountHelper> columnSpanCountHelperProvider;

  private final Provider<SeatSelectionViewModelFactory> seatSelectionViewModelFactoryProvider;

  private final Provider<SeatMapLegendViewModelFactory> seatMapLegendFactoryProvider;

  private final Provider<SeatMapPageViewModelFactory> seatMapPageViewModelFactoryProvider;

  private final Provider<PassengerInitialHelper> initialHelperProvider;

  private final Provider<PassengerSeatSelectionHelperV2> seatSelectionHelperV2Provider;

  private final Provider<SchedulerConfiguration> schedulerConfigurationProvider;

  private final Provider<ItemRefreshCountProvider> refreshCountProvider;

  private final Provider<SeatSelectionResultHelper> resultHelperProvider;

  /**
   * Each presenter receives whatever CompositeDisposable this Provider returns on that call. If
   * the Provider hands back a new one each time, presenters do not share disposables.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Argument order here, in create and in newInstance must match the SeatMapPresenter constructor.
   * Several parameters share no type, but a reorder of any two would still type-check only if
   * their types matched, so keep the three lists in step.
   */
  public SeatMapPresenter_Factory(Provider<SeatMapSessionProvider> sessionProvider,
      Provider<CabinClassNameHelper> cabinClassNameHelperProvider,
      Provider<CabinClassColorHelper> cabinClassColorHelperProvider,
      Provider<CarrierIconMapper> carrierIconMapperProvider,
      Provider<PassengerSeatPriceFinder> seatPriceFinderProvider,
      Provider<ColumnSpanCountHelper> columnSpanCountHelperProvider,
      Provider<SeatSelectionViewModelFactory> seatSelectionViewModelFactoryProvider,
      Provider<SeatMapLegendViewModelFactory> seatMapLegendFactoryProvider,
      Provider<SeatMapPageViewModelFactory> seatMapPageViewModelFactoryProvider,
      Provider<PassengerInitialHelper> initialHelperProvider,
      Provider<PassengerSeatSelectionHelperV2> seatSelectionHelperV2Provider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<ItemRefreshCountProvider> refreshCountProvider,
      Provider<SeatSelectionResultHelper> resultHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.sessionProvider = sessionProvider;
    this.cabinClassNameHelperProvider = cabinClassNameHelperProvider;
    this.cabinClassColorHelperProvider = cabinClassColorHelperProvider;
    this.carrierIconMapperProvider = carrierIconMapperProvider;
    this.seatPriceFinderProvider = seatPriceFinderProvider;
    this.columnSpanCountHelperProvider = columnSpanCountHelperProvider;
    this.seatSelectionViewModelFactoryProvider = seatSelectionViewModelFactoryProvider;
    this.seatMapLegendFactoryProvider = seatMapLegendFactoryProvider;
    this.seatMapPageViewModelFactoryProvider = seatMapPageViewModelFactoryProvider;
    this.initialHelperProvider = initialHelperProvider;
    this.seatSelectionHelperV2Provider = seatSelectionHelperV2Provider;
    this.schedulerConfigurationProvider = schedulerConfigurationProvider;
    this.refreshCountProvider = refreshCountProvider;
    this.resultHelperProvider = resultHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * No caching: each call builds a new SeatMapPresenter and calls all fifteen Provider.get()
   * methods again, left to right in the order of newInstance's parameters.
   */
  @Override
  public SeatMapPresenter get() {
    // Arguments are evaluated left to right, so sessionProvider.get() runs first and
    // compositeDisposableProvider.get() last. An exception from any Provider aborts the call
    // before the constructor runs.
    return newInstance(sessionProvider.get(), cabinClassNameHelperProvider.get(), cabinClassColorHelperProvider.get(), carrierIconMapperProvider.get(), seatPriceFinderProvider.get(), columnSpanCountHelperProvider.get(), seatSelectionViewModelFactoryProvider.get(), seatMapLegendFactoryProvider.get(), seatMapPageViewModelFactoryProvider.get(), initialHelperProvider.get(), seatSelectionHelperV2Provider.get(), schedulerConfigurationProvider.get(), refreshCountProvider.get(), resultHelperProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same fifteen Providers in the same order and
   * returning a new factory.
   */
  public static SeatMapPresenter_Factory create(
      Provider<SeatMapSessionProvider> sessionProvider,
      Provider<CabinClassNameHelper> cabinClassNameHelperProvider,
      Provider<CabinClassColorHelper> cabinClassColorHelperProvider,
      Provider<CarrierIconMapper> carrierIconMapperProvider,
      Provider<PassengerSeatPriceFinder> seatPriceFinderProvider,
      Provider<ColumnSpanCountHelper> columnSpanCountHelperProvider,
      Provider<SeatSelectionViewModelFactory> seatSelectionViewModelFactoryProvider,
      Provider<SeatMapLegendViewModelFactory> seatMapLegendFactoryProvider,
      Provider<SeatMapPageViewModelFactory> seatMapPageViewModelFactoryProvider,
      Provider<PassengerInitialHelper> initialHelperProvider,
      Provider<PassengerSeatSelectionHelperV2> seatSelectionHelperV2Provider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<ItemRefreshCountProvider> refreshCountProvider,
      Provider<SeatSelectionResultHelper> resultHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SeatMapPresenter_Factory(sessionProvider, cabinClassNameHelperProvider, cabinClassColorHelperProvider, carrierIconMapperProvider, seatPriceFinderProvider, columnSpanCountHelperProvider, seatSelectionViewModelFactoryProvider, seatMapLegendFactoryProvider, seatMapPageViewModelFactoryProvider, initialHelperProvider, seatSelectionHelperV2Provider, schedulerConfigurationProvider, refreshCountProvider, resultHelperProvider, compositeDisposableProvider);
  }

  /**
   * Takes resolved dependencies, not Providers, and forwards them unchanged in the same order to
   * the SeatMapPresenter constructor. For example, the tenth argument, initialHelper, becomes the
   * constructor's tenth argument. Nothing is checked here, so a null argument reaches the
   * constructor as null.
   */
  public static SeatMapPresenter newInstance(SeatMapSessionProvider sessionProvider,
      CabinClassNameHelper cabinClassNameHelper, CabinClassColorHelper cabinClassColorHelper,
      CarrierIconMapper carrierIconMapper, PassengerSeatPriceFinder seatPriceFinder,
      ColumnSpanCountHelper columnSpanCountHelper,
      SeatSelectionViewModelFactory seatSelectionViewModelFactory,
      SeatMapLegendViewModelFactory seatMapLegendFactory,
      SeatMapPageViewModelFactory seatMapPageViewModelFactory, PassengerInitialHelper initialHelper,
      PassengerSeatSelectionHelperV2 seatSelectionHelperV2,
      SchedulerConfiguration schedulerConfiguration, ItemRefreshCountProvider refreshCountProvider,
      SeatSelectionResultHelper resultHelper, CompositeDisposable compositeDisposable) {
    // A change to SeatMapPresenter's constructor signature requires matching changes here and in
    // get().
    return new SeatMapPresenter(sessionProvider, cabinClassNameHelper, cabinClassColorHelper, carrierIconMapper, seatPriceFinder, columnSpanCountHelper, seatSelectionViewModelFactory, seatMapLegendFactory, seatMapPageViewModelFactory, initialHelper, seatSelectionHelperV2, schedulerConfiguration, refreshCountProvider, resultHelper, compositeDisposable);
  }
}
