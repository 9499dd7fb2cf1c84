/*
 * Turns check-in flight segments and OD messages into the ordered, flat list of CheckInListItems
 * that the checked-in summary adapter displays. buildViewModels walks the segments in order and
 * skips any with no checked-in passengers. For each remaining segment it emits a header, a block
 * of rows for each checked-in passenger and closing rows. Two feature flags decide whether meal
 * and boarding-pass rows appear. Formatting of names, route headers, cabin class and country is
 * delegated to the injected helpers.
 */
package com.quavalor.checkin.summary.checkedin.list;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.quavalor.checkin.PassengerFilter;
import com.quavalor.checkin.PassengerNameFormatter;
import com.quavalor.checkin.common.list.CheckInListItem;
import com.quavalor.checkin.summary.checkedin.list.additionalinfo.AdditionalInfoViewModel;
import com.quavalor.checkin.summary.checkedin.list.cancel.CancelViewModel;
import com.quavalor.checkin.summary.checkedin.list.divider.PassengerDividerViewModel;
import com.quavalor.checkin.summary.checkedin.list.divider.SegmentDividerViewModel;
import com.quavalor.checkin.summary.checkedin.list.overview.CheckedInSeatListItem;
import com.quavalor.checkin.summary.checkedin.list.mealtype.MealTypeViewModel;
import com.quavalor.checkin.summary.checkedin.list.passengername.PassengerNameViewModel;
import com.quavalor.checkin.summary.checkedin.list.seat.SeatViewModel;
import com.quavalor.checkin.summary.checkedin.list.tripdetails.CheckedInTripDetailsViewModel;
import com.quavalor.checkin.summary.checkedin.list.viewboardingpass.CheckedInViewBoardingPassViewModel;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageViewModel;
import com.quavalor.baseui.SegmentOdInfoFormatter;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.msl.odmessages.OdMessage;
import com.quavalor.saa.country.SaaCountryConverter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInSummaryCheckedInListBuilder {
    private final SegmentOdInfoFormatter odInfoFormatter;
    private final CabinClassCodeConverter cabinClassCodeConverter;
    private final PassengerFilter segmentPassengerHelper;
    private final PassengerNameFormatter passengerNameFormatter;
    private final CheckInAdditionalInfoMessageMapper additionalInfoMapper;
    private final CheckInFeatureFlag checkInFeatureFlag;
    private final SaaCountryConverter countryConverter;

    @Inject
    public CheckInSummaryCheckedInListBuilder(SegmentOdInfoFormatter odInfoFormatter,
                                              CabinClassCodeConverter cabinClassCodeConverter,
                                              PassengerFilter segmentPassengerHelper,
                                              PassengerNameFormatter passengerNameFormatter,
                                              CheckInAdditionalInfoMessageMapper additionalInfoMapper,
                                              CheckInFeatureFlag checkInFeatureFlag,
                                              SaaCountryConverter countryConverter) {
        this.odInfoFormatter = odInfoFormatter;
        this.cabinClassCodeConverter = cabinClassCodeConverter;
        this.segmentPassengerHelper = segmentPassengerHelper;
        this.passengerNameFormatter = passengerNameFormatter;
        this.additionalInfoMapper = additionalInfoMapper;
        this.checkInFeatureFlag = checkInFeatureFlag;
        this.countryConverter = countryConverter;
    }

    /**
     * The result runs in this order: OD message rows, one cancel row, the segment blocks, then one
     * trip-details row at the end. With no segments, or none with checked-in passengers, the list
     * is just OD messages, cancel and trip details.
     */
    public List<CheckInListItem> buildViewModels(String recordLocator, List<FlightSegment> oldSegments,
                                                 List<OdMessage> odMessages) {
        List<CheckInListItem> viewModels = new ArrayList<>(toOdMessageViewModels(odMessages));
        viewModels.add(new CancelViewModel());

        // i is the position in oldSegments, including skipped segments, and it is the index passed
        // to seat and boarding-pass rows. For example, if segment 0 has nobody checked in, the
        // first block shown still carries index 1.
        for (int i = 0; i < oldSegments.size(); i++) {
            FlightSegment flightSegment = oldSegments.get(i);
            // Only checked-in passengers get rows. A segment with none is skipped entirely, with
            // no header and no segment divider.
            List<FlightSegmentPassenger> alreadyCheckedInPassengers = segmentPassengerHelper.filterCheckedIn(flightSegment.getPassengers());

            if (alreadyCheckedInPassengers.isEmpty()) {
                continue;
            }

            // Worked out once per segment and reused for the header, every seat row and the
            // boarding-pass condition.
            boolean isSqOrMi = isSqOrMiAirline(flightSegment.getOperatingAirline().getAirlineCode());

            String boardingToDestination = odInfoFormatter.getHeader(flightSegment.getOrigin().getCityName(), flightSegment.getDestination().getCityName());
            @StringRes
            int travelClass = cabinClassCodeConverter.getClassStringRes(flightSegment.getCabinClassCode());
            @DrawableRes
            int travelClassIcon = cabinClassCodeConverter.getClassColorDrawableRes(flightSegment.getCabinClassCode());

            viewModels.add(new CheckedInSeatListItem(boardingToDestination, travelClass, travelClassIcon, isSqOrMi));

            // Each passenger gets a name row, a seat row, an optional meal row, an additional-info
            // row, and then a divider unless it is the last passenger. For example, two passengers
            // with the meal flag off give name, seat, info, divider, name, seat, info, which is 7
            // rows, or 9 with the header and segment divider.
            for (int j = 0; j < alreadyCheckedInPassengers.size(); j++) {
                FlightSegmentPassenger passenger = alreadyCheckedInPassengers.get(j);

                // The infant is looked up in the segment's full passenger list, not the filtered
                // checked-in list.
                FlightSegmentPassenger infantPassenger = segmentPassengerHelper.findPassengerById(passenger.getInfantPassengerId(), flightSegment.getPassengers());
                String formattedPassengerName = passengerNameFormatter.formatNameWithInfant(passenger, infantPassenger);
                viewModels.add(new PassengerNameViewModel(formattedPassengerName));
                viewModels.add(new SeatViewModel(passenger.getSeat(), passenger.getBoardingPassIssued(), flightSegment, isSqOrMi, i));

                if (checkInFeatureFlag.showSelectedMealType()) {
                    viewModels.add(new MealTypeViewModel());
                }
                // The message resource comes from CheckInAdditionalInfoMessageMapper, so an
                // unrecognised code still gets its fallback text.
                viewModels.add(new AdditionalInfoViewModel(additionalInfoMapper.getAdditionalInfoStringRes(passenger), countryConverter.toCountry(passenger.getNationality())));

                // add passenger divider if it is not the last passenger
                if (j != alreadyCheckedInPassengers.size() - 1) {
                    viewModels.add(new PassengerDividerViewModel());
                }
            }

            // Added at most once per segment, after all passenger rows, and only when the flag is
            // on and the airline check passed. It receives the segment's full passenger list, not
            // just the checked-in passengers.
            if (checkInFeatureFlag.enableCheckInViewBoardingPass() && isSqOrMi) {
                viewModels.add(new CheckedInViewBoardingPassViewModel(recordLocator, i, segmentPassengerHelper.toBoardingPassengers(flightSegment.getPassengers())));
            }

            viewModels.add(new SegmentDividerViewModel());
        }

        viewModels.add(new CheckedInTripDetailsViewModel());

        return viewModels;
    }

    /**
     * The comparison ignores case, so "sq" also matches. A null code gives false, because
     * equalsIgnoreCase returns false for null.
     */
    private boolean isSqOrMiAirline(String airlineCode) {
        return "SQ".equalsIgnoreCase(airlineCode) ||
                "MI".equalsIgnoreCase(airlineCode);
    }

    private ArrayList<CheckInListItem> toOdMessageViewModels(List<OdMessage> odMessages) {
        ArrayList<CheckInListItem> odMessageViewModels = new ArrayList<>();

        // Null or empty input returns an empty list, so buildViewModels can always copy the
        // result. Otherwise there is one row per message, in input order.
        if (odMessages == null || odMessages.size() <= 0) {
            return odMessageViewModels;
        }

        for (OdMessage message : odMessages) {
            odMessageViewModels.add(new CheckInOdMessageViewModel(message));
        }

        return odMessageViewModels;
    }
}
