/*
 * Builds the ordered item list that the adapter shows from flight segments and od messages. Od
 * message items come first. Then, for each segment whose filtered passenger list is not empty, it
 * adds an overview header, a select-passengers header, one row per passenger and a footer. If
 * anything was added at all, a confirmation item and a proceed item close the list. The two clear
 * methods reset display flags in place on a list this builder produced.
 */
package com.quavalor.checkin.summary.notcheckedin.list;

import com.quavalor.checkin.PassengerNameFormatter;
import com.quavalor.checkin.PassengerFilter;
import com.quavalor.checkin.summary.notcheckedin.PassengerCompletenessChecker;
import com.quavalor.baseui.SegmentOdInfoFormatter;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.msl.odmessages.OdMessage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.quavalor.checkin.common.list.CheckInListItem;
import com.quavalor.checkin.common.list.basic.DefaultListItem;
import com.quavalor.checkin.summary.notcheckedin.list.confirmation.CheckInConfirmationItem;
import com.quavalor.checkin.summary.notcheckedin.list.confirmation.overview.ConfirmationOverviewItem;
import com.quavalor.checkin.summary.notcheckedin.list.passenger.CheckInPassengerViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.proceed.CheckInProceedViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.selectpassengers.CheckInSelectPassengerViewModel;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageViewModel;

public class NotCheckedInListBuilder {
    private final SegmentOdInfoFormatter odInfoFormatter;
    private final PassengerFilter segmentPassengerFilter;
    private final PassengerCompletenessChecker seatCheckResolver;
    private final PassengerNameFormatter passengerNameFormatter;
    private final CabinClassCodeConverter cabinClassCodeConverter;

    @Inject
    public NotCheckedInListBuilder(SegmentOdInfoFormatter odInfoFormatter, CabinClassCodeConverter cabinClassCodeConverter, PassengerFilter segmentPassengerFilter,
                                   PassengerCompletenessChecker seatCheckResolver, PassengerNameFormatter passengerNameFormatter) {
        this.odInfoFormatter = odInfoFormatter;
        this.cabinClassCodeConverter = cabinClassCodeConverter;
        this.segmentPassengerFilter = segmentPassengerFilter;
        this.seatCheckResolver = seatCheckResolver;
        this.passengerNameFormatter = passengerNameFormatter;
    }

    public List<CheckInListItem> buildViewModels(List<FlightSegment> segments, List<OdMessage> odMessages, boolean showError) {
        // vmIndex numbers passenger rows across all segments and becomes the row index that
        // SelectionController compares. headerIndex counts every input segment, including skipped
        // ones, so it equals the segment's position in the input list.
        int vmIndex = 0;
        int headerIndex = 0;

        // Holds the passenger ids already seen in earlier segments. The last constructor argument
        // is therefore true only for a passenger's first row: passenger P in segments 0 and 1 gets
        // true, then false.
        List<String> foundIds = new ArrayList<>();
        List<CheckInListItem> viewModels = new ArrayList<>(createOdMessageItems(odMessages));

        for (FlightSegment segment : segments) {
            String segmentName = odInfoFormatter.getHeader(segment.getOrigin().getCityName(), segment.getDestination().getCityName());
            int cabinClassStringResourceId = cabinClassCodeConverter.getClassStringRes(segment.getCabinClassCode());
            int cabinClassDrawableResourceId = cabinClassCodeConverter.getClassColorDrawableRes(segment.getCabinClassCode());

            // When the filter returns nothing, the segment contributes no items but headerIndex
            // still advances below.
            List<FlightSegmentPassenger> notCheckedInPassengers = segmentPassengerFilter.filterCheckedInNonInfant(segment.getPassengers());
            if (!notCheckedInPassengers.isEmpty()) {
                viewModels.add(new ConfirmationOverviewItem(segmentName, cabinClassStringResourceId, cabinClassDrawableResourceId));
                viewModels.add(new CheckInSelectPassengerViewModel(headerIndex));
                for (FlightSegmentPassenger p : notCheckedInPassengers) {
                    // Looks up the passenger's infant within the same segment so the name and the
                    // completeness check can take it into account.
                    FlightSegmentPassenger infant = segmentPassengerFilter.findPassengerById(p.getInfantPassengerId(), segment.getPassengers());
                    String passengerName = passengerNameFormatter.formatNameWithInfant(p, infant);
                    boolean isComplete = seatCheckResolver.isComplete(p, infant);
                    CheckInPassengerViewModel viewModel = new CheckInPassengerViewModel(p.getPassengerId(), p.getFlightId(), passengerName, isComplete, vmIndex++, headerIndex,
                            segment.getStopOver(), !foundIds.contains(p.getPassengerId()));
                    // Only rows in the first input segment are highlighted, and only when
                    // incomplete. If that segment is skipped, no row starts highlighted.
                    if (headerIndex == 0) {
                        viewModel.setHighlighted(!isComplete);
                    }
                    // Rows start ticked exactly when the completeness checker reports them
                    // complete.
                    viewModel.setChecked(isComplete);
                    viewModels.add(viewModel);
                    foundIds.add(p.getPassengerId());
                }
                viewModels.add(new DefaultListItem());
            }
            headerIndex++;
        }
        // This also fires when only od message items exist. For example, no segments plus one
        // message gives [od message, confirmation, proceed]. With no segments and no messages, the
        // list stays empty.
        if (viewModels.size() > 0) {
            viewModels.add(new CheckInConfirmationItem(showError));
            viewModels.add(new CheckInProceedViewModel());
        }
        return viewModels;
    }

    private ArrayList<CheckInListItem> createOdMessageItems(List<OdMessage> odMessages) {
        ArrayList<CheckInListItem> odMessageItems = new ArrayList<>();
        // A null or empty message list adds nothing.
        if (odMessages != null && odMessages.size() > 0) {
            for (OdMessage message : odMessages) {
                odMessageItems.add(new CheckInOdMessageViewModel(message));
            }
        }

        return odMessageItems;
    }

    /**
     * Changes the given items in place and returns the same list: it removes row highlights and
     * the select-header warning.
     */
    public List<CheckInListItem> clearPassengerSelections(List<CheckInListItem> viewModels) {
        for (CheckInListItem model : viewModels) {
            if (model instanceof CheckInPassengerViewModel) {
                CheckInPassengerViewModel pvm = (CheckInPassengerViewModel) model;
                pvm.setHighlighted(false);
            } else if (model instanceof CheckInSelectPassengerViewModel) {
                CheckInSelectPassengerViewModel svm = (CheckInSelectPassengerViewModel) model;
                svm.setPassengerNotChecked(false);
            }
        }
        return viewModels;
    }

    /**
     * Clears the error flag on every confirmation item in place and returns the same list.
     */
    public List<CheckInListItem> clearConfirmationSelections(List<CheckInListItem> viewModels) {
        for (CheckInListItem model : viewModels) {
            if (model instanceof CheckInConfirmationItem) {
                ((CheckInConfirmationItem) model).setError(false);
            }
        }
        return viewModels;
    }
}
