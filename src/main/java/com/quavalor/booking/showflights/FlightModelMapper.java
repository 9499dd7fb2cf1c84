/*
 * Converts finished flight card view models into FlightModel objects with nested segment and leg
 * models. The route endpoints come from the card's segment list: the origin from the first leg of
 * the first segment and the destination from the last leg of the last segment, while dates are
 * re-formatted from the ISO strings kept in the card's DateTime values.
 */
package com.quavalor.booking.showflights;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.LegModel;
import com.quavalor.booking.SegmentModel;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightModelMapper {

  private final DateFormatter dateFormatter;
  private final FlightNumberFormatter flightNumberFormatter;

  @Inject
  public FlightModelMapper(DateFormatter dateFormatter, FlightNumberFormatter flightNumberFormatter) {
    this.dateFormatter = dateFormatter;
    this.flightNumberFormatter = flightNumberFormatter;
  }

  /**
   * One flight model per flight, in order (the award trip summary's form).
   */
  public List<FlightModel> map(List<FlightViewModelV2> flightViewModels) {
    // Sized to the input and filled in the same order; an empty input gives an empty list.
    List<FlightModel> flightModels = new ArrayList<>(flightViewModels.size());
    for (FlightViewModelV2 flightViewModel : flightViewModels) {
      flightModels.add(toFlightModel(flightViewModel));
    }
    return flightModels;
  }

  public FlightModel toFlightModel(FlightViewModelV2 flightViewModel) {
    // Needs at least one segment with at least one leg, otherwise get(0) throws
    // IndexOutOfBoundsException.
    FlightViewModelV2.FlightLegAirport origin = flightViewModel.getSegmentInfos().get(0).getLegInfos().get(0).getOrigin();

    // Example: segments [A to B] and [B to C, C to D] give origin A and destination D, the last
    // leg's destination in the last segment.
    FlightViewModelV2.SegmentInfo lastSegmentInfo = flightViewModel.getSegmentInfos().get(flightViewModel.getSegmentInfos().size() - 1);
    FlightViewModelV2.FlightLegAirport destination = lastSegmentInfo.getLegInfos().get(lastSegmentInfo.getLegInfos().size() - 1).getDestination();

    // The card's fare family must be non-null here, and the top-level flight number is taken from
    // the first segment only.
    return new FlightModel(
        flightViewModel.getFlightId(),
        origin.getCityName(),
        origin.getAirportCode(),
        dateFormatter.formatIsoDateTime(flightViewModel.getDepartureDateTime().getIsoDate()),
        destination.getCityName(),
        destination.getAirportCode(),
        dateFormatter.formatIsoDateTime(flightViewModel.getArrivalDateTime().getIsoDate()),
        flightViewModel.getFareFamily().getFareFamilyCode(),
        flightViewModel.getFareFamily().getCabinClassCode(),
        flightNumberFormatter.formatFlightNumber(flightViewModel.getSegmentInfos().get(0).getFlightNumber()),
        flightViewModel.getSellingClass(),
        flightViewModel.isMixedCabinClass(),
        toSegmentModels(flightViewModel)
    );
  }

  /**
   * One SegmentModel per segment info, in the same order, each with its own formatted flight
   * number and leg models.
   */
  private List<SegmentModel> toSegmentModels(FlightViewModelV2 flightViewModel) {
    List<SegmentModel> segmentModels = new ArrayList<>();

    for (FlightViewModelV2.SegmentInfo segmentInfo : flightViewModel.getSegmentInfos()) {
      segmentModels.add(new SegmentModel(
          segmentInfo.getMarketingAirlineCode(),
          segmentInfo.getOperatingAirlineCode(),
          flightNumberFormatter.formatFlightNumber(segmentInfo.getFlightNumber()),
          segmentInfo.getSellingClassCode(),
          toLegModels(segmentInfo.getLegInfos())
      ));
    }

    return segmentModels;
  }

  private List<LegModel> toLegModels(List<FlightViewModelV2.LegInfo> legInfos) {
    List<LegModel> legModels = new ArrayList<>();

    for (FlightViewModelV2.LegInfo legInfo : legInfos) {
      // Keep this argument order when editing: origin fields go city, country, airport, while
      // destination fields go country, airport, city.
      legModels.add(new LegModel(
          legInfo.getOrigin().getCityName(),
          legInfo.getOrigin().getCountryCode(),
          legInfo.getOrigin().getAirportCode(),
          legInfo.getDestination().getCountryCode(),
          legInfo.getDestination().getAirportCode(),
          legInfo.getDestination().getCityName()
      ));
    }

    return legModels;
  }
}
