/*
 * Builds GetFirstSeatMap objects from four collaborators: the flight segments provider, the flight
 * segments helper, the version-4 seat map provider and the mismatched-PNR helper. The factory
 * stores one provider per collaborator, and on each get() it resolves all four in that order and
 * constructs a new GetFirstSeatMap. Some of these collaborators may themselves pull further
 * objects when resolved, depending on the providers wired in. The FlightSegmentsProvider factory,
 * for example, asks five providers of its own.
 */
package com.quavalor.seatmap.v4.seatmap;

import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsHelper;
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFirstSeatMap_Factory implements Factory<GetFirstSeatMap> {
  private final Provider<FlightSegmentsProvider> flightSegmentsProvider;

  private final Provider<FlightSegmentsHelper> flightSegmentsHelperProvider;

  private final Provider<SeatMapProviderV4> seatMapProviderV4Provider;

  private final Provider<SeatMapMisMatchPnrHelper> misMatchPnrHelperProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public GetFirstSeatMap_Factory(
      Provider<FlightSegmentsProvider> flightSegmentsProvider,
      Provider<FlightSegmentsHelper> flightSegmentsHelperProvider,
      Provider<SeatMapProviderV4> seatMapProviderV4Provider,
      Provider<SeatMapMisMatchPnrHelper> misMatchPnrHelperProvider) {
    this.flightSegmentsProvider = flightSegmentsProvider;
    this.flightSegmentsHelperProvider = flightSegmentsHelperProvider;
    this.seatMapProviderV4Provider = seatMapProviderV4Provider;
    this.misMatchPnrHelperProvider = misMatchPnrHelperProvider;
  }

  @Override
  public GetFirstSeatMap get() {
    return provideInstance(
        flightSegmentsProvider,
        flightSegmentsHelperProvider,
        seatMapProviderV4Provider,
        misMatchPnrHelperProvider);
  }

  public static GetFirstSeatMap provideInstance(
      Provider<FlightSegmentsProvider> flightSegmentsProvider,
      Provider<FlightSegmentsHelper> flightSegmentsHelperProvider,
      Provider<SeatMapProviderV4> seatMapProviderV4Provider,
      Provider<SeatMapMisMatchPnrHelper> misMatchPnrHelperProvider) {
    // Each provider is called exactly once per get(), left to right. A failure in any of them
    // stops construction before the later ones run.
    return new GetFirstSeatMap(
        flightSegmentsProvider.get(),
        flightSegmentsHelperProvider.get(),
        seatMapProviderV4Provider.get(),
        misMatchPnrHelperProvider.get());
  }

  /**
   * Creates a separate factory per call; the providers it holds are the ones passed here.
   */
  public static GetFirstSeatMap_Factory create(
      Provider<FlightSegmentsProvider> flightSegmentsProvider,
      Provider<FlightSegmentsHelper> flightSegmentsHelperProvider,
      Provider<SeatMapProviderV4> seatMapProviderV4Provider,
      Provider<SeatMapMisMatchPnrHelper> misMatchPnrHelperProvider) {
    return new GetFirstSeatMap_Factory(
        flightSegmentsProvider,
        flightSegmentsHelperProvider,
        seatMapProviderV4Provider,
        misMatchPnrHelperProvider);
  }

  /**
   * Bypasses the providers entirely; callers pass ready instances in the same order the
   * GetFirstSeatMap constructor expects.
   */
  public static GetFirstSeatMap newGetFirstSeatMap(
      FlightSegmentsProvider flightSegmentsProvider,
      FlightSegmentsHelper flightSegmentsHelper,
      SeatMapProviderV4 seatMapProviderV4,
      SeatMapMisMatchPnrHelper misMatchPnrHelper) {
    return new GetFirstSeatMap(
        flightSegmentsProvider, flightSegmentsHelper, seatMapProviderV4, misMatchPnrHelper);
  }
}
