/*
 * Turns the session's flight segments into the ordered row list the cancel screen shows. The list
 * always starts with a divider and ends with a confirmation row and a button. Between them, each
 * segment that has checked-in passengers adds an overview row, a select-passenger header, one row
 * per checked-in passenger and a spacer. The formatter, cabin class converter, passenger filter
 * and name formatter supply the displayed text and resources.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.checkin.PassengerFilter;
import com.quavalor.checkin.PassengerNameFormatter;
import com.quavalor.checkin.cancel.list.button.CheckInCancelButtonItem;
import com.quavalor.checkin.cancel.list.confirmation.CheckInCancelConfirmationItem;
import com.quavalor.checkin.cancel.list.footer.SpacerItem;
import com.quavalor.checkin.cancel.list.overview.CheckInCancelOverviewItem;
import com.quavalor.checkin.cancel.list.passenger.CheckInCancelPassengerItem;
import com.quavalor.checkin.cancel.list.selectpassenger.CheckInCancelSelectPassengerItem;
import com.quavalor.checkin.cancel.list.warning.DividerItem;
import com.quavalor.baseui.SegmentOdInfoFormatter;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInCancelViewModelFactory {

    private final SegmentOdInfoFormatter formatter;
    private final CabinClassCodeConverter cabinClassCodeConverter;
    private final PassengerFilter passengerFilter;
    private final PassengerNameFormatter nameFormatter;

    @Inject
    public CheckInCancelViewModelFactory(SegmentOdInfoFormatter formatter, CabinClassCodeConverter cabinClassCodeConverter,
                                         PassengerFilter passengerFilter, PassengerNameFormatter nameFormatter) {

        this.formatter = formatter;
        this.cabinClassCodeConverter = cabinClassCodeConverter;
        this.passengerFilter = passengerFilter;
        this.nameFormatter = nameFormatter;
    }

    public List<CheckInCancelListItem> buildViewModels(List<FlightSegment> segments) {
        List<CheckInCancelListItem> viewModels = new ArrayList<>();

        viewModels.add(new DividerItem());

        // Counts only segments that produce rows, starting at 1, and is stored on each passenger
        // row; e.g. if the first of three segments has nobody checked in, the second and third get
        // 1 and 2.
        int segmentIndex = 1;

        for (FlightSegment s : segments) {
            List<FlightSegmentPassenger> checkedInPassengers = passengerFilter.filterCheckedIn(s.getPassengers());

            // A segment with no checked-in passengers adds no rows at all. With no segments, or
            // none qualifying, the list holds just the divider, confirmation and button rows.
            if (checkedInPassengers.isEmpty()) {
                continue;
            }

            addOverviewItem(viewModels, s);
            viewModels.add(new CheckInCancelSelectPassengerItem());

            addPassengerItems(viewModels, s, checkedInPassengers, segmentIndex);
            viewModels.add(new SpacerItem());

            segmentIndex++;
        }

        viewModels.add(new CheckInCancelConfirmationItem());
        viewModels.add(new CheckInCancelButtonItem());

        return viewModels;
    }

    private void addOverviewItem(List<CheckInCancelListItem> model, FlightSegment segment) {
        model.add(new CheckInCancelOverviewItem(
                formatter.getHeader(segment.getOrigin().getCityName(), segment.getDestination().getCityName()),
                cabinClassCodeConverter.getClassStringRes(segment.getCabinClassCode()),
                cabinClassCodeConverter.getClassColorDrawableRes(segment.getCabinClassCode())
        ));
    }

    private void addPassengerItems(List<CheckInCancelListItem> model, FlightSegment segment,
                                   List<FlightSegmentPassenger> passengers, int segmentIndex) {
        for (FlightSegmentPassenger p : passengers) {
            // The infant is looked up among all of the segment's passengers, not only checked-in
            // ones. Its flight id is passed as the row's second flight id when found, and null
            // otherwise.
            FlightSegmentPassenger infant = passengerFilter.findPassengerById(p.getInfantPassengerId(), segment.getPassengers());

            model.add(new CheckInCancelPassengerItem(
                    formatPassengerName(p, infant),
                    p.getFlightId(),
                    p.getPassengerId(),
                    infant != null ? infant.getFlightId() : null,
                    segmentIndex,
                    segment.getStopOver()
            ));
        }
    }

    private String formatPassengerName(FlightSegmentPassenger passenger, FlightSegmentPassenger infant) {
        // The choice rests on the passenger having an infant id, not on the lookup succeeding, so
        // formatNameWithInfant may receive a null infant.
        if (passenger.getInfantPassengerId() != null) {
            return nameFormatter.formatNameWithInfant(passenger, infant);
        }

        return nameFormatter.formatName(passenger);
    }

}
