/*
 * Supplies SeatMapViewModelFactory objects to a Dagger graph. It holds one Provider per
 * constructor dependency and resolves them only when an instance is requested. get() delegates to
 * the static provideInstance(), which calls each provider's get() in the order the constructor
 * takes its arguments and passes the results straight in. create() wraps a set of providers in a
 * new factory, and newSeatMapViewModelFactory() skips providers for callers that already hold the
 * nine dependencies. Nothing is cached here, so each get() builds a new SeatMapViewModelFactory;
 * whether its dependencies are shared depends on what the providers return.
 */
package com.quavalor.seatmap.support;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapViewModelFactory_Factory implements Factory<SeatMapViewModelFactory> {
  /**
   * The nine provider fields map one-to-one, in order, onto the SeatMapViewModelFactory
   * constructor parameters. They are kept unresolved so that each dependency is looked up when
   * get() runs, not when this factory is built.
   */
  private final Provider<ColumnHeaderViewModelFactory> columnHeaderViewModelFactoryProvider;

  private final Provider<RowInformationViewModelFactory> rowInformationViewModelFactoryProvider;

  private final Provider<LeftCenterRightColumnFactory> leftCenterRightColumnFactoryProvider;

  private final Provider<StaticContentViewModelFactory> staticContentViewModelFactoryProvider;

  private final Provider<SeatMapDataHelper> seatMapDataHelperProvider;

  private final Provider<DeckViewModelFactory> deckViewModelFactoryProvider;

  private final Provider<TotalAisleCountFactory> totalAisleCountFactoryProvider;

  private final Provider<SeatBaseViewColumnSpanCalculator> seatBaseViewColumnSpanCalculatorProvider;

  private final Provider<SeatPriceLegendViewModelFactory> seatPriceLegendViewModelFactoryProvider;

  /**
   * Stores the providers as given, without calling them or checking them for null. A null provider
   * only shows up as a NullPointerException once get() reaches it inside provideInstance().
   */
  public SeatMapViewModelFactory_Factory(
      Provider<ColumnHeaderViewModelFactory> columnHeaderViewModelFactoryProvider,
      Provider<RowInformationViewModelFactory> rowInformationViewModelFactoryProvider,
      Provider<LeftCenterRightColumnFactory> leftCenterRightColumnFactoryProvider,
      Provider<StaticContentViewModelFactory> staticContentViewModelFactoryProvider,
      Provider<SeatMapDataHelper> seatMapDataHelperProvider,
      Provider<DeckViewModelFactory> deckViewModelFactoryProvider,
      Provider<TotalAisleCountFactory> totalAisleCountFactoryProvider,
      Provider<SeatBaseViewColumnSpanCalculator> seatBaseViewColumnSpanCalculatorProvider,
      Provider<SeatPriceLegendViewModelFactory> seatPriceLegendViewModelFactoryProvider) {
    this.columnHeaderViewModelFactoryProvider = columnHeaderViewModelFactoryProvider;
    this.rowInformationViewModelFactoryProvider = rowInformationViewModelFactoryProvider;
    this.leftCenterRightColumnFactoryProvider = leftCenterRightColumnFactoryProvider;
    this.staticContentViewModelFactoryProvider = staticContentViewModelFactoryProvider;
    this.seatMapDataHelperProvider = seatMapDataHelperProvider;
    this.deckViewModelFactoryProvider = deckViewModelFactoryProvider;
    this.totalAisleCountFactoryProvider = totalAisleCountFactoryProvider;
    this.seatBaseViewColumnSpanCalculatorProvider = seatBaseViewColumnSpanCalculatorProvider;
    this.seatPriceLegendViewModelFactoryProvider = seatPriceLegendViewModelFactoryProvider;
  }

  /**
   * Every call resolves all nine providers again and constructs a new SeatMapViewModelFactory, so
   * this factory by itself never returns the same instance twice.
   */
  @Override
  public SeatMapViewModelFactory get() {
    return provideInstance(columnHeaderViewModelFactoryProvider, rowInformationViewModelFactoryProvider, leftCenterRightColumnFactoryProvider, staticContentViewModelFactoryProvider, seatMapDataHelperProvider, deckViewModelFactoryProvider, totalAisleCountFactoryProvider, seatBaseViewColumnSpanCalculatorProvider, seatPriceLegendViewModelFactoryProvider);
  }

  /**
   * Providers are resolved left to right, which fixes the order in which their get() calls run. If
   * one of them throws, the providers after it are not called and no SeatMapViewModelFactory is
   * built.
   */
  public static SeatMapViewModelFactory provideInstance(
      Provider<ColumnHeaderViewModelFactory> columnHeaderViewModelFactoryProvider,
      Provider<RowInformationViewModelFactory> rowInformationViewModelFactoryProvider,
      Provider<LeftCenterRightColumnFactory> leftCenterRightColumnFactoryProvider,
      Provider<StaticContentViewModelFactory> staticContentViewModelFactoryProvider,
      Provider<SeatMapDataHelper> seatMapDataHelperProvider,
      Provider<DeckViewModelFactory> deckViewModelFactoryProvider,
      Provider<TotalAisleCountFactory> totalAisleCountFactoryProvider,
      Provider<SeatBaseViewColumnSpanCalculator> seatBaseViewColumnSpanCalculatorProvider,
      Provider<SeatPriceLegendViewModelFactory> seatPriceLegendViewModelFactoryProvider) {
    return new SeatMapViewModelFactory(columnHeaderViewModelFactoryProvider.get(), rowInformationViewModelFactoryProvider.get(), leftCenterRightColumnFactoryProvider.get(), staticContentViewModelFactoryProvider.get(), seatMapDataHelperProvider.get(), deckViewModelFactoryProvider.get(), totalAisleCountFactoryProvider.get(), seatBaseViewColumnSpanCalculatorProvider.get(), seatPriceLegendViewModelFactoryProvider.get());
  }

  /**
   * Returns a new wrapper on each call, because the wrapper has to hold the supplied providers.
   * The factories below that have no dependencies can share one instance instead.
   */
  public static SeatMapViewModelFactory_Factory create(
      Provider<ColumnHeaderViewModelFactory> columnHeaderViewModelFactoryProvider,
      Provider<RowInformationViewModelFactory> rowInformationViewModelFactoryProvider,
      Provider<LeftCenterRightColumnFactory> leftCenterRightColumnFactoryProvider,
      Provider<StaticContentViewModelFactory> staticContentViewModelFactoryProvider,
      Provider<SeatMapDataHelper> seatMapDataHelperProvider,
      Provider<DeckViewModelFactory> deckViewModelFactoryProvider,
      Provider<TotalAisleCountFactory> totalAisleCountFactoryProvider,
      Provider<SeatBaseViewColumnSpanCalculator> seatBaseViewColumnSpanCalculatorProvider,
      Provider<SeatPriceLegendViewModelFactory> seatPriceLegendViewModelFactoryProvider) {
    return new SeatMapViewModelFactory_Factory(columnHeaderViewModelFactoryProvider, rowInformationViewModelFactoryProvider, leftCenterRightColumnFactoryProvider, staticContentViewModelFactoryProvider, seatMapDataHelperProvider, deckViewModelFactoryProvider, totalAisleCountFactoryProvider, seatBaseViewColumnSpanCalculatorProvider, seatPriceLegendViewModelFactoryProvider);
  }

  /**
   * For callers that already hold all nine resolved dependencies: they are passed straight to the
   * constructor with no checks and no providers involved.
   */
  public static SeatMapViewModelFactory newSeatMapViewModelFactory(
      ColumnHeaderViewModelFactory columnHeaderViewModelFactory,
      RowInformationViewModelFactory rowInformationViewModelFactory,
      LeftCenterRightColumnFactory leftCenterRightColumnFactory,
      StaticContentViewModelFactory staticContentViewModelFactory,
      SeatMapDataHelper seatMapDataHelper,
      DeckViewModelFactory deckViewModelFactory,
      TotalAisleCountFactory totalAisleCountFactory,
      SeatBaseViewColumnSpanCalculator seatBaseViewColumnSpanCalculator,
      SeatPriceLegendViewModelFactory seatPriceLegendViewModelFactory) {
    return new SeatMapViewModelFactory(columnHeaderViewModelFactory, rowInformationViewModelFactory, leftCenterRightColumnFactory, staticContentViewModelFactory, seatMapDataHelper, deckViewModelFactory, totalAisleCountFactory, seatBaseViewColumnSpanCalculator, seatPriceLegendViewModelFactory);
  }
}
