/*
 * Builds the seat-charge entries for one passenger across a list of selected segments. For each
 * segment, RouteLookup turns the origin and destination codes into city names and a date-time, and
 * PassengerMatcher finds the passenger's seat entry by name. A SeatDetail2 is produced only when
 * the route is known and the matched passenger is confirmed. Each entry holds the route text, the
 * formatted date, a seat label resource chosen by SeatTypeMapper and the seat amount. Results keep
 * segment order.
 */
package com.quavalor.booking.costbreakdown;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Triple;

import org.threeten.bp.LocalDateTime;

public class SeatChargeMapper {

    private final Context context;
    private final SeatTypeMapper seatTypeMapper;
    private final PassengerMatcher passengerMatcher;
    private final DateFormatter dateFormatter;
    private final RouteLookup segmentLookup;

    @Inject
    SeatChargeMapper(Context context, SeatTypeMapper seatTypeMapper, PassengerMatcher passengerMatcher, DateFormatter dateFormatter, RouteLookup segmentLookup) {
        this.context = context;
        this.seatTypeMapper = seatTypeMapper;
        this.passengerMatcher = passengerMatcher;
        this.dateFormatter = dateFormatter;
        this.segmentLookup = segmentLookup;
    }

    List<SeatDetail2> buildSeatCharges(List<SeatSelectedData.Segment> segments, PassengerInfo name) {
        List<SeatDetail2> seatDetails = new ArrayList<>();

        for (SeatSelectedData.Segment segment : segments) {
            Triple<String, String, LocalDateTime> cities = segmentLookup.findRouteCities(segment.getOriginAirportCode(), segment.getDestinationAirportCode());
            // Segments whose airport pair has no route are skipped silently, so they add no seat
            // charge.
            if (cities != null) {
                SeatSelectedData.Passenger passenger = passengerMatcher.findPassenger(segment, name);
                // Unmatched or unconfirmed passengers add nothing. For a confirmed passenger with
                // no recognised seat type, SeatTypeMapper throws, and the exception leaves this
                // method.
                if (passenger != null && passenger.getConfirmStatus()) {
                    seatDetails.add(new SeatDetail2(odInfoText(cities.getFirst(), cities.getSecond()),
                            formatDate(cities.getThird()),
                            seatTypeMapper.seatLabelResId(passenger),
                            seatAmount(passenger)));
                }
            }
        }

        return seatDetails;
    }

    private String odInfoText(String origin, String destination) {
        return context.getString(R.string.cost_breakdown_od_info, origin, destination);
    }

    private String formatDate(LocalDateTime localDateTime) {
        // The pattern is fixed and uses Locale.UK, so month and weekday abbreviations are English
        // whatever the device locale.
        return dateFormatter.formatDateTime(localDateTime, "dd MMM yyyy (EEE)",
                Locale.UK);
    }

    private BigDecimal seatAmount(SeatSelectedData.Passenger passenger) {
        return passenger != null ? passenger.getAmount() : BigDecimal.ZERO;
    }
}
