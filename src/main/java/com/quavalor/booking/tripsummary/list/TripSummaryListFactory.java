/*
 * Turns the chosen flights and their fare conditions into the flat row list the trip summary
 * adapter shows. Each flight is mapped to a route to get its city names, and fare family codes
 * become drawable and string resources through the injected converters, giving one flight card per
 * flight. A second pass over the same flights adds an origin-destination row plus one row per fare
 * condition, pairing each flight with a fare condition by index. The feature flag only chooses the
 * text of one disclaimer.
 */
package com.quavalor.booking.tripsummary.list;

import com.quavalor.R;
import com.quavalor.booking.FareConditionMapper;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.tripsummary.FareConditionFormatter;
import com.quavalor.booking.tripsummary.RouteMapper;
import com.quavalor.booking.tripsummary.list.fareconditions.flightinfo.FareConditionsFlightInfoItem;
import com.quavalor.booking.tripsummary.list.fareconditions.header.HeaderItem;
import com.quavalor.booking.tripsummary.list.fareconditions.link.FareConditionsLinkItem;
import com.quavalor.booking.tripsummary.list.fareconditions.odinfo.FareConditionsOdInfoItem;
import com.quavalor.booking.tripsummary.list.fareconditions.otherinfo.FareConditionsOtherInfoItem;
import com.quavalor.booking.tripsummary.list.fareconditions.placeholder.PlaceholderItem;
import com.quavalor.booking.tripsummary.list.flightcard.TripSummaryFlightCardModel;
import com.quavalor.common.SegmentOdInfoFormatter;
import com.quavalor.featureflag.booking.FlightSearchFeatureFlag;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.flights.support.FareFamilyCodeConverter;
import com.quavalor.msl.flights.summary.Condition;
import com.quavalor.msl.flights.summary.FareCondition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TripSummaryListFactory {

    private final CabinClassCodeConverter cabinClassCodeConverter;

    private final SegmentOdInfoFormatter segmentOdInfoFormatter;

    private final RouteMapper flightInfoMapper;

    private final FareConditionMapper conditionTypeFormatter;

    private final FareFamilyCodeConverter fareFamilyCodeConverter;

    private final FareConditionFormatter conditionFormatter;

    private final FlightSearchFeatureFlag featureFlag;

    @Inject
    public TripSummaryListFactory(
            FlightSearchFeatureFlag featureFlag,
            SegmentOdInfoFormatter segmentOdInfoFormatter,
            CabinClassCodeConverter cabinClassCodeConverter,
            RouteMapper flightInfoMapper,
            FareFamilyCodeConverter fareFamilyCodeConverter,
            FareConditionMapper conditionTypeFormatter,
            FareConditionFormatter conditionFormatter) {
        this.featureFlag = featureFlag;
        this.segmentOdInfoFormatter = segmentOdInfoFormatter;
        this.cabinClassCodeConverter = cabinClassCodeConverter;
        this.flightInfoMapper = flightInfoMapper;
        this.fareFamilyCodeConverter = fareFamilyCodeConverter;
        this.conditionTypeFormatter = conditionTypeFormatter;
        this.conditionFormatter = conditionFormatter;
    }

    // Flight cards first, then the fare conditions of each flight, then disclaimers, link and footer
    public List<TripSummaryItem> buildTripSummaryItems(List<FlightViewModelV2> flights, List<FareCondition> fareConditions) {
        // flights.get(i) is paired with fareConditions.get(i). If fareConditions has fewer entries
        // than flights, the second loop throws IndexOutOfBoundsException; extra entries are
        // ignored. An empty flights list still yields five rows: the header, two disclaimers, the
        // link and the placeholder.
        final List<TripSummaryItem> items = new ArrayList<>();

        for (int i = 0; i < flights.size(); i++) {
            final FlightViewModelV2 flight = flights.get(i);
            final RouteMapper.Route route = flightInfoMapper.toRoute(flight);
            // The card's cabin colour and fare family name come from the flight's own fare family.
            // The conditions section below takes its fare family name from the matching
            // FareCondition instead.
            final int cabinClassDrawable = cabinClassCodeConverter.getClassColorDrawableRes(flight.getFareFamily().getCabinClassCode());
            final String segmentOdInfo = segmentOdInfoFormatter.getHeader(route.getOriginCityName(), route.getDestinationCityName());
            final int fareFamilyName = fareFamilyCodeConverter.getFareFamilyStringRes(flight.getFareFamily().getFareFamilyCode());

            items.add(new TripSummaryFlightCardModel(segmentOdInfo, cabinClassDrawable, flight, fareFamilyName));
        }

        // A single header row separates all flight cards from all fare-condition sections.
        items.add(new HeaderItem());
        for (int i = 0; i < flights.size(); i++) {
            final FlightViewModelV2 flight = flights.get(i);
            // The route and header text are computed again here instead of being kept from the
            // first loop.
            final RouteMapper.Route route = flightInfoMapper.toRoute(flight);
            final String segmentOdInfo = segmentOdInfoFormatter.getHeader(route.getOriginCityName(), route.getDestinationCityName());
            final int fareFamilyName = fareFamilyCodeConverter.getFareFamilyStringRes(fareConditions.get(i).getFareFamilyCode());

            items.add(new FareConditionsOdInfoItem(segmentOdInfo, fareFamilyName));
            // Each condition gets icon and label resources chosen by its type, and text formatted
            // from the whole condition. For example, two flights with three and two conditions
            // produce 2 cards, 1 header, 1+3 and 1+2 section rows, and 4 trailing rows, which is
            // 14 rows in all.
            for (Condition condition : fareConditions.get(i).getConditions()) {
                items.add(new FareConditionsFlightInfoItem(conditionTypeFormatter.getFareConditionIconRes(condition.getType()),
                        conditionTypeFormatter.getFareConditionLabelRes(condition.getType()),
                        conditionFormatter.format(condition)));
            }
        }

        // This first disclaimer is always added; the flag only swaps the text of the second one.
        items.add(new FareConditionsOtherInfoItem(R.string.trip_summary_fare_conditions_sqmi_flights_disclaimer_text));
        if (featureFlag.enableTripSummarySectorBased()) {
            items.add(new FareConditionsOtherInfoItem(R.string.trip_summary_fare_conditions_mixed_fare_type_disclaimer_text_v2));
        } else {
            items.add(new FareConditionsOtherInfoItem(R.string.trip_summary_fare_conditions_mixed_fare_type_disclaimer_text));
        }
        items.add(new FareConditionsLinkItem(R.string.trip_summary_fare_conditions_full_fares));
        // The placeholder is always the last row, and the adapter inflates the footer layout for
        // it.
        items.add(new PlaceholderItem());

        return items;
    }

}
