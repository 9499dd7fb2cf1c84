/*
 * Flattens a flight into the ordered rows of the details list. For each segment it adds a
 * segment-info row, then a leg row for each of that segment's legs, plus a layover row after any
 * leg with a nonzero layover. After the loop it puts a header with the stop label and total
 * duration at the front and adds a footer at the end. Times, durations, cabin class and terminal
 * text all come from the injected formatters and resources.
 */
package com.quavalor.booking.showflights.flightdetails;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.booking.FlightDateFormatter;
import com.quavalor.booking.StopsLabelFormatter;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListItem;
import com.quavalor.booking.showflights.flightdetails.list.header.FlightDetailsHeaderItem;
import com.quavalor.booking.showflights.flightdetails.list.layover.FlightDetailsLayoverTimeItem;
import com.quavalor.booking.showflights.flightdetails.list.leg.FlightDetailsAirport;
import com.quavalor.booking.showflights.flightdetails.list.leg.FlightDetailsDateTime;
import com.quavalor.booking.showflights.flightdetails.list.leg.FlightDetailsLegItem;
import com.quavalor.booking.showflights.flightdetails.list.segmentinfo.FlightSegmentInfoModel;
import com.quavalor.booking.showflights.flightdetails.list.spacer.FlightDetailsFooter;
import com.quavalor.common.DurationFormatter;
import com.quavalor.flights.support.CabinClassCodeConverter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightDetailsListBuilder {

    private final Context context;
    private final DurationFormatter durationFormatter;
    private final StopsLabelFormatter stopsFormatter;
    private final FlightDateFormatter timeFormatter;
    private final CabinClassCodeConverter cabinClassCodeConverter;

    @Inject
    public FlightDetailsListBuilder(Context context,
            DurationFormatter durationFormatter,
            StopsLabelFormatter stopsFormatter,
            FlightDateFormatter timeFormatter,
            CabinClassCodeConverter cabinClassCodeConverter) {

        this.context = context;
        this.durationFormatter = durationFormatter;
        this.stopsFormatter = stopsFormatter;
        this.timeFormatter = timeFormatter;
        this.cabinClassCodeConverter = cabinClassCodeConverter;
    }

    public List<FlightDetailsListItem> buildFlightDetails(String origin, String destination, FlightViewModelV2 flight) {

        List<FlightDetailsListItem> items = new ArrayList<>();

        // Counts legs across all segments, not per segment, so with segments of 1 and 2 legs it
        // ends at 3, and that total goes to formatStopsLabel.
        int legIndex = 0;
        for (FlightViewModelV2.SegmentInfo segmentInfo : flight.getSegmentInfos()) {
            // Each segment's info row comes before its legs, so the rows follow segment order.
            items.add(new FlightSegmentInfoModel(
                    durationFormatter.getDuration(segmentInfo.getSegmentDuration()),
                    segmentInfo.getCarrier(),
                    segmentInfo.getFlightNumber(),
                    cabinClassCodeConverter.getClassStringRes(segmentInfo.getCabinClassCode()),
                    formatSellingClass(segmentInfo.getSellingClassCode()),
                    segmentInfo.getPlaneType(),
                    segmentInfo.getCarrierIcon()
                    )
            );

            for (FlightViewModelV2.LegInfo legInfo : segmentInfo.getLegInfos()) {
                legIndex++;
                // The origin and destination of each leg are formatted the same way: the time,
                // short date and day of week all come from the same date-time.
                items.add(new FlightDetailsLegItem(
                        new FlightDetailsAirport(
                                legInfo.getOrigin().getAirportCode(),
                                legInfo.getOrigin().getCityName(),
                                legInfo.getOrigin().getName(),
                                formatTerminal(legInfo.getOrigin().getTerminal())
                        ),
                        new FlightDetailsDateTime(
                                timeFormatter.formatTime(legInfo.getOrigin().getDateTime()),
                                timeFormatter.formatShortDate(legInfo.getOrigin().getDateTime()),
                                timeFormatter.formatDayOfWeek(legInfo.getOrigin().getDateTime())
                        ),
                        new FlightDetailsAirport(
                                legInfo.getDestination().getAirportCode(),
                                legInfo.getDestination().getCityName(),
                                legInfo.getDestination().getName(),
                                formatTerminal(legInfo.getDestination().getTerminal())
                        ),
                        new FlightDetailsDateTime(
                                timeFormatter.formatTime(legInfo.getDestination().getDateTime()),
                                timeFormatter.formatShortDate(legInfo.getDestination().getDateTime()),
                                timeFormatter.formatDayOfWeek(legInfo.getDestination().getDateTime())
                        )
                ));

                // Any nonzero layover adds a row, negative values included; a leg with layover 0
                // is followed directly by the next leg or segment.
                boolean showLayoverTime = legInfo.getLayoverDuration() != 0;
                if (showLayoverTime) {
                    items.add(new FlightDetailsLayoverTimeItem(durationFormatter.getDuration(legInfo.getLayoverDuration())));
                }
            }
        }

        // The header is inserted at index 0 only now, because the stop label needs the final leg
        // count. For example, one segment whose two legs have layovers 45 and 0 gives header,
        // segment info, leg, layover, leg, footer.
        items.add(0, new FlightDetailsHeaderItem(origin, destination, stopsFormatter.formatStopsLabel(legIndex),
                durationFormatter.getDuration(flight.getDuration())));
        items.add(new FlightDetailsFooter());
        return items;
    }

    /**
     * Gives null rather than an empty string for a null or empty terminal; otherwise the terminal
     * is put into the select_flights_terminal resource format.
     */
    private String formatTerminal(String terminalNumber) {
        return terminalNumber != null && !terminalNumber.isEmpty()
                ? String.format(context.getString(R.string.select_flights_terminal), terminalNumber)
                : null;
    }

    /**
     * Code "Y" becomes " (Y)", null becomes "", and an empty code gives " ()".
     */
    private String formatSellingClass(String sellingClassCode) {
        return sellingClassCode != null ? " (" + sellingClassCode + ")" : "";
    }
}
