/*
 * Builds the list of flight card view models for one trip segment and fare family. Both public
 * methods find the flights allowed for the family, pair them with the segment's available flights,
 * flatten each flight's legs for the stop summary, and pick one recommendation per flight for
 * price, seats, selling class and segment cabins. They then append whatever FlightViewModelMapper
 * builds from the ids already added. buildFlights uses each flight's cheapest recommendation and
 * flags the flight chosen by EarliestFlightFinder; buildFlightsWithRecommendations keeps only
 * flights carrying a given recommendation id and prices each as a difference from a supplied
 * minimum fare.
 */
package com.quavalor.booking.showflights;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.flightsearchresults.trip.TripFlightFinder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightListBuilder {

  private final DateTimeMapper dateTimeMapper;
  private final SegmentInfoMapper segmentInfoMapper;
  private final StopInfoMapper stopInfoMapper;
  private final TripFlightFinder tripFlightFinder;
  private final FlightRecommendationMatcher flightRecommendationMatcher;
  private final PriceInfoMapper priceInfoMapper;
  private final EarliestFlightFinder cheapestFlightFinder;
  private final FareFamilyMapper fareFamilyMapper;
  private final RemainingSeatInfoMapper recommendationMapper;
  private final RecommendationSelector recommendationSelector;
  private final FlightViewModelMapper flightSorter;
  private final PromoCodeDetailsMapper fareBreakdownMapper;
  private final BookingFeatureFlag bookingFeatureFlag;

  @Inject
  FlightListBuilder(DateTimeMapper dateTimeMapper,
            SegmentInfoMapper segmentInfoMapper,
            StopInfoMapper stopInfoMapper,
            TripFlightFinder tripFlightFinder,
            FlightRecommendationMatcher flightRecommendationMatcher,
            PriceInfoMapper priceInfoMapper,
            EarliestFlightFinder cheapestFlightFinder,
            FareFamilyMapper fareFamilyMapper,
            RemainingSeatInfoMapper recommendationMapper,
            RecommendationSelector recommendationSelector,
            FlightViewModelMapper flightSorter,
            PromoCodeDetailsMapper fareBreakdownMapper,
            BookingFeatureFlag bookingFeatureFlag) {
    this.dateTimeMapper = dateTimeMapper;
    this.segmentInfoMapper = segmentInfoMapper;
    this.stopInfoMapper = stopInfoMapper;
    this.tripFlightFinder = tripFlightFinder;
    this.flightRecommendationMatcher = flightRecommendationMatcher;
    this.priceInfoMapper = priceInfoMapper;
    this.cheapestFlightFinder = cheapestFlightFinder;
    this.fareFamilyMapper = fareFamilyMapper;
    this.recommendationMapper = recommendationMapper;
    this.recommendationSelector = recommendationSelector;
    this.flightSorter = flightSorter;
    this.fareBreakdownMapper = fareBreakdownMapper;
    this.bookingFeatureFlag = bookingFeatureFlag;
  }

  /**
   * Cards for the matched flights come first, in the order the matcher returns them, followed by
   * the appended list.
   */
  public List<FlightViewModelV2> buildFlights(TripSegment tripSegment, String currentFareFamilyCode) {
    List<FlightViewModelV2> flightViewModels = new ArrayList<>();

    List<TripSegment.AllowedFlight> allowedFlights = tripFlightFinder.getAllowedFlights(currentFareFamilyCode, tripSegment);
    List<FlightWithRecommendations> collectedFlights = flightRecommendationMatcher.collectFlights(tripSegment, allowedFlights);
    // BigDecimal.ZERO when no fare family carries the current code.
    final BigDecimal minimumFare = fareFamilyMapper.getMinimumFare(currentFareFamilyCode, tripSegment.getFareFamilies());
    // Only the card whose flight id equals this value gets the flag; ids are compared as ints.
    final int cheapestFlightId = cheapestFlightFinder.findEarliestFlightId(collectedFlights, minimumFare);

    // Built once and shared by every card in the list; null when no family has the current code.
    FlightViewModelV2.FareFamily fareFamilyViewModel = fareFamilyMapper.toFareFamilyViewModel(currentFareFamilyCode, tripSegment.getFareFamilies());
    // Collects the ids of the cards built here so appendFlights can pass them on.
    List<Integer> flightId = new ArrayList<>();
    for (FlightWithRecommendations collectedFlight : collectedFlights) {
      // Legs of all segments are flattened into one list in segment order; 4 is only an initial
      // capacity.
      List<TripSegment.FlightLeg> flightLegs = new ArrayList<>(4);
      for (TripSegment.FlightSegment flightSegment : collectedFlight.getFlight().getFlightSegments()) {
        flightLegs.addAll(flightSegment.getFlightLegs());
      }

      // Sorts this flight's recommendation list in place by adult fare and takes the first, so an
      // empty recommendation list throws here.
      TripSegment.Recommendation recommendation = recommendationSelector.getCheapestRecommendation(collectedFlight.getRecommendations());

      flightId.add(collectedFlight.getFlight().getFlightId());
      // The card shows the full adult fare of the chosen recommendation and takes per-segment
      // cabin and selling class from its segments, so that list needs at least as many entries as
      // the flight has segments.
      flightViewModels.add(new FlightViewModelV2(
          collectedFlight.getFlight().getFlightId(),
          fareFamilyViewModel,
          stopInfoMapper.createStopInfo(flightLegs),
          collectedFlight.getFlight().getFlightDuration(),
          dateTimeMapper.createDateTime(collectedFlight.getFlight().getDepartureDateTime()),
          dateTimeMapper.createDateTime(collectedFlight.getFlight().getArrivalDateTime()),
          segmentInfoMapper.toSegmentInfos(collectedFlight.getFlight().getFlightSegments(), recommendation.getSegments()),
          priceInfoMapper.createPriceInfo(recommendation, tripSegment.getCurrency()),
          collectedFlight.getFlight().getFlightId() == cheapestFlightId,
          recommendation.getSellingClass(),
          recommendationMapper.toRemainingSeatInfo(recommendation),
          recommendation.getCreditCardSurcharge(),
          recommendation.isMixedCabin(),
          recommendation.getRecommendationId(),
          false,
          fareBreakdownMapper.createPromoCodeDetails(recommendation, true)
        ));
    }

    // Extra cards from FlightViewModelMapper go after the ones built above; the ids collected here
    // are passed in with the trip segment and code.
    appendFlights(tripSegment, currentFareFamilyCode, flightViewModels, flightId);

    return flightViewModels;
  }

  /**
   * isBaseFare decides both the price sign and the promo code details flag; minimumFare is
   * subtracted from each chosen recommendation's adult fare.
   */
  public List<FlightViewModelV2> buildFlightsWithRecommendations(boolean isBaseFare, TripSegment tripSegment, String currentFareFamilyCode,
                                                                 BigDecimal minimumFare, List<Integer> recommendationId) {
    List<FlightViewModelV2> flightViewModels = new ArrayList<>();

    List<TripSegment.AllowedFlight> allowedFlights = tripFlightFinder.getAllowedFlights(currentFareFamilyCode, tripSegment);
    // Only allowed flights with at least one recommendation id in recommendationId are kept, so an
    // empty id list yields no cards before the append step.
    List<FlightWithRecommendations> collectedFlights = flightRecommendationMatcher.collectFlightsByRecommendation(tripSegment,
        allowedFlights, recommendationId);

    FlightViewModelV2.FareFamily fareFamilyViewModel = fareFamilyMapper.toFareFamilyViewModel(currentFareFamilyCode, tripSegment.getFareFamilies());
    List<Integer> flightId = new ArrayList<>();
    for (FlightWithRecommendations collectedFlight : collectedFlights) {
      List<TripSegment.FlightLeg> flightLegs = new ArrayList<>(4);
      for (TripSegment.FlightSegment flightSegment : collectedFlight.getFlight().getFlightSegments()) {
        flightLegs.addAll(flightSegment.getFlightLegs());
      }

      // Cannot throw here: each collected flight was kept because one of these same
      // recommendations has an id in recommendationId. The first such one in list order is used.
      TripSegment.Recommendation recommendation = recommendationSelector
          .findRecommendationById(collectedFlight.getRecommendations(), recommendationId);
      flightId.add(collectedFlight.getFlight().getFlightId());
      // Example: an adult fare of 180 and a minimum fare of 150 give a price of 30, marked with a
      // plus sign unless isBaseFare; the cheapest flag is always false on this path.
      FlightViewModelV2 flightViewModelV2 = new FlightViewModelV2(
          collectedFlight.getFlight().getFlightId(),
          fareFamilyViewModel,
          stopInfoMapper.createStopInfo(flightLegs),
          collectedFlight.getFlight().getFlightDuration(),
          dateTimeMapper.createDateTime(collectedFlight.getFlight().getDepartureDateTime()),
          dateTimeMapper.createDateTime(collectedFlight.getFlight().getArrivalDateTime()),
          segmentInfoMapper.toSegmentInfos(collectedFlight.getFlight().getFlightSegments(), recommendation.getSegments()),
          priceInfoMapper.createPriceInfoWithSign(isBaseFare, recommendation.getAdultFare().subtract(minimumFare), tripSegment.getCurrency()),
          false,
          recommendation.getSellingClass(),
          recommendationMapper.toRemainingSeatInfo(recommendation),
          recommendation.getCreditCardSurcharge(),
          recommendation.isMixedCabin(),
          recommendation.getRecommendationId(),
          false,
          fareBreakdownMapper.createPromoCodeDetails(recommendation, isBaseFare)
      );

      flightViewModels.add(flightViewModelV2);

    }

    appendFlights(tripSegment, currentFareFamilyCode, flightViewModels, flightId);
    return flightViewModels;
  }

  private void appendFlights(TripSegment tripSegment,
                             String currentFareFamilyCode,
                             List<FlightViewModelV2> flightViewModels,
                             List<Integer> desiredFlightIds) {
    flightViewModels.addAll(flightSorter.buildFlightList(tripSegment, currentFareFamilyCode, desiredFlightIds));
  }


}
