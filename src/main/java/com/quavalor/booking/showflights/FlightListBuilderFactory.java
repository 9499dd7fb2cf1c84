/*
 * Creates FlightListBuilder instances from thirteen providers, one per builder dependency. The
 * instance method get delegates to newFlightListBuilder, which hands the stored providers to the
 * static Provider overload of newInstance. That overload calls get once on each provider, in
 * constructor argument order, and passes the results to the builder's constructor. Every call
 * therefore builds a new FlightListBuilder, and whether its dependencies are shared depends on the
 * providers. The second newInstance overload takes the dependencies themselves.
 */
package com.quavalor.booking.showflights;

import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.flightsearchresults.trip.TripFlightFinder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory without a type argument, so get is declared to return Object and callers must
 * cast the result to FlightListBuilder.
 */
public final class FlightListBuilderFactory implements Factory {
  /**
   * Each field holds the provider for the builder constructor parameter in the same position; they
   * are set once in the constructor and only read afterwards.
   */
  private Provider<DateTimeMapper> dateTimeMapperProvider;
  private Provider<SegmentInfoMapper> segmentInfoMapperProvider;
  private Provider<StopInfoMapper> stopInfoMapperProvider;
  private Provider<TripFlightFinder> tripFlightFinderProvider;
  private Provider<FlightRecommendationMatcher> flightRecommendationMatcherProvider;
  private Provider<PriceInfoMapper> priceInfoMapperProvider;
  private Provider<EarliestFlightFinder> cheapestFlightFinderProvider;
  private Provider<FareFamilyMapper> fareFamilyMapperProvider;
  private Provider<RemainingSeatInfoMapper> recommendationMapperProvider;
  private Provider<RecommendationSelector> recommendationSelectorProvider;
  private Provider<FlightViewModelMapper> flightSorterProvider;
  private Provider<PromoCodeDetailsMapper> fareBreakdownMapperProvider;
  private Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get or
   * newFlightListBuilder runs.
   */
  public FlightListBuilderFactory(
      Provider<DateTimeMapper> dateTimeMapperProvider,
      Provider<SegmentInfoMapper> segmentInfoMapperProvider,
      Provider<StopInfoMapper> stopInfoMapperProvider,
      Provider<TripFlightFinder> tripFlightFinderProvider,
      Provider<FlightRecommendationMatcher> flightRecommendationMatcherProvider,
      Provider<PriceInfoMapper> priceInfoMapperProvider,
      Provider<EarliestFlightFinder> cheapestFlightFinderProvider,
      Provider<FareFamilyMapper> fareFamilyMapperProvider,
      Provider<RemainingSeatInfoMapper> recommendationMapperProvider,
      Provider<RecommendationSelector> recommendationSelectorProvider,
      Provider<FlightViewModelMapper> flightSorterProvider,
      Provider<PromoCodeDetailsMapper> fareBreakdownMapperProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    this.dateTimeMapperProvider = dateTimeMapperProvider;
    this.segmentInfoMapperProvider = segmentInfoMapperProvider;
    this.stopInfoMapperProvider = stopInfoMapperProvider;
    this.tripFlightFinderProvider = tripFlightFinderProvider;
    this.flightRecommendationMatcherProvider = flightRecommendationMatcherProvider;
    this.priceInfoMapperProvider = priceInfoMapperProvider;
    this.cheapestFlightFinderProvider = cheapestFlightFinderProvider;
    this.fareFamilyMapperProvider = fareFamilyMapperProvider;
    this.recommendationMapperProvider = recommendationMapperProvider;
    this.recommendationSelectorProvider = recommendationSelectorProvider;
    this.flightSorterProvider = flightSorterProvider;
    this.fareBreakdownMapperProvider = fareBreakdownMapperProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
  }

  /**
   * Produces a new builder on every call; nothing is cached here.
   */
  @Override
  public Object get() {
    return newFlightListBuilder();
  }

  /**
   * Argument order matches the builder's constructor; since every provider has a distinct type
   * argument, swapping two of them fails to compile.
   */
  public FlightListBuilder newFlightListBuilder() {
    return newInstance(dateTimeMapperProvider, segmentInfoMapperProvider, stopInfoMapperProvider,
            tripFlightFinderProvider, flightRecommendationMatcherProvider, priceInfoMapperProvider,
            cheapestFlightFinderProvider, fareFamilyMapperProvider, recommendationMapperProvider,
            recommendationSelectorProvider, flightSorterProvider, fareBreakdownMapperProvider,
            bookingFeatureFlagProvider);
  }

  /**
   * Resolves all thirteen providers before the builder exists; if any provider's get throws, no
   * builder is created.
   */
  public static FlightListBuilder newInstance(Provider<DateTimeMapper> dateTimeMapperProvider,
                                              Provider<SegmentInfoMapper> segmentInfoMapperProvider,
                                              Provider<StopInfoMapper> stopInfoMapperProvider,
                                              Provider<TripFlightFinder> tripFlightFinderProvider,
                                              Provider<FlightRecommendationMatcher> flightRecommendationMatcherProvider,
                                              Provider<PriceInfoMapper> priceInfoMapperProvider,
                                              Provider<EarliestFlightFinder> cheapestFlightFinderProvider,
                                              Provider<FareFamilyMapper> fareFamilyMapperProvider,
                                              Provider<RemainingSeatInfoMapper> recommendationMapperProvider,
                                              Provider<RecommendationSelector> recommendationSelectorProvider,
                                              Provider<FlightViewModelMapper> flightSorterProvider,
                                              Provider<PromoCodeDetailsMapper> fareBreakdownMapperProvider,
                                              Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    // Java evaluates arguments left to right, so the providers are queried in the listed order.
    return new FlightListBuilder(dateTimeMapperProvider.get(),
        segmentInfoMapperProvider.get(),
        stopInfoMapperProvider.get(),
        tripFlightFinderProvider.get(),
        flightRecommendationMatcherProvider.get(),
        priceInfoMapperProvider.get(),
        cheapestFlightFinderProvider.get(),
        fareFamilyMapperProvider.get(),
        recommendationMapperProvider.get(),
        recommendationSelectorProvider.get(),
        flightSorterProvider.get(),
        fareBreakdownMapperProvider.get(),
        bookingFeatureFlagProvider.get());
  }

  /**
   * Takes ready-made dependencies so a builder can be made without providers. The seat info mapper
   * and recommendation selector arrive as Object and are cast, so an argument of another type
   * fails with ClassCastException when called rather than at compile time.
   */
  public static FlightListBuilder newInstance(DateTimeMapper dateTimeMapper,
                                              SegmentInfoMapper segmentInfoMapper,
                                              StopInfoMapper stopInfoMapper,
                                              TripFlightFinder tripFlightFinder,
                                              FlightRecommendationMatcher flightRecommendationMatcher,
                                              PriceInfoMapper priceInfoMapper,
                                              EarliestFlightFinder cheapestFlightFinder,
                                              FareFamilyMapper fareFamilyMapper,
                                              Object recommendationMapper,
                                              Object recommendationSelector,
                                              FlightViewModelMapper flightSorter,
                                              PromoCodeDetailsMapper fareBreakdownMapper,
                                              BookingFeatureFlag bookingFeatureFlag) {
    // Calls the package-visible constructor directly; the two casts are checked at runtime when
    // this line runs.
    return new FlightListBuilder(dateTimeMapper,
        segmentInfoMapper,
        stopInfoMapper,
        tripFlightFinder,
        flightRecommendationMatcher,
        priceInfoMapper,
        cheapestFlightFinder,
        fareFamilyMapper,
        (RemainingSeatInfoMapper) recommendationMapper,
        (RecommendationSelector) recommendationSelector,
        flightSorter,
        fareBreakdownMapper,
        bookingFeatureFlag);
  }
}
