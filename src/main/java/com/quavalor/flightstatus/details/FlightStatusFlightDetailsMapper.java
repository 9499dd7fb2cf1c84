/*
 * Flattens flight status data into the ordered list of row models that the flight details list
 * shows. buildViewModels gives the full screen and buildSegmentViewModels gives a single card.
 * Both use createSegmentHeaderAndItems, which adds a header, one flight info row taken from the
 * first segment, and the segment rows with layovers between them. FlightTimeResolver resolves the
 * times, DateTimeFormatter formats them and FlightPhaseResolver picks each segment's phase. The
 * mapper holds only its injected helpers, so no call depends on an earlier one.
 */
package com.quavalor.flightstatus.details;

import com.quavalor.baseui.DateHelper;
import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.flightstatus.FlightTimeResolver;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsCardFooterViewModel;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsCardHeaderViewModel;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsCardSeparatorViewModel;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsFlightInfoViewModel;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsItemViewModel;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsLastUpdatedViewModel;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsLayoverViewModel;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsOriginalItineraryViewModel;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsReasonMessageViewModel;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsViewModel;
import com.quavalor.msl.flightstatus.Flight;
import com.quavalor.msl.flightstatus.OdInfo;
import com.quavalor.msl.flightstatus.Segment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightStatusFlightDetailsMapper {

    private final FlightTimeResolver flightStatusFormatter;
    private final DateTimeFormatter dateTimeFormatter;
    private final DateHelper dateHelper;
    private final FlightPhaseResolver statusResolver;

    @Inject
    public FlightStatusFlightDetailsMapper(FlightPhaseResolver statusResolver,
                                           FlightTimeResolver flightStatusFormatter,
                                           DateTimeFormatter dateTimeFormatter,
                                           DateHelper dateHelper) {

        this.statusResolver = statusResolver;
        this.flightStatusFormatter = flightStatusFormatter;
        this.dateTimeFormatter = dateTimeFormatter;
        this.dateHelper = dateHelper;
    }

    /**
     * The result runs in this order: an optional reason banner, the segment card, a separator plus
     * the original itinerary when getOriginalSegments is non-null, then a separator, the
     * last-updated row and a footer. A flight with two segments, no banner and no original
     * segments gives eight entries: header, info, item, layover, item, separator, last updated,
     * footer.
     */
    public List<FlightStatusFlightDetailsViewModel> buildViewModels(Flight flight, String dateString) {
        List<FlightStatusFlightDetailsViewModel> viewModels = new ArrayList<>();
        String reasonMessage = flight.getReasonBannerMessage();
        if (reasonMessage != null) {
            viewModels.add(new FlightStatusFlightDetailsReasonMessageViewModel(reasonMessage));
        }
        viewModels.addAll(createSegmentHeaderAndItems(flight.getSegments()));
        List<Segment> originalSegments = flight.getOriginalSegments();
        if (originalSegments != null) {
            viewModels.add(new FlightStatusFlightDetailsCardSeparatorViewModel());
            viewModels.add(new FlightStatusFlightDetailsOriginalItineraryViewModel(originalSegments));
        }
        viewModels.add(new FlightStatusFlightDetailsCardSeparatorViewModel());
        viewModels.add(createLastUpdatedViewModel(dateString));
        viewModels.add(new FlightStatusFlightDetailsCardFooterViewModel());

        return viewModels;
    }

    /**
     * Builds just one card for the given segments, from header to footer, without the banner,
     * separators or last-updated row that buildViewModels adds.
     */
    public List<FlightStatusFlightDetailsViewModel> buildSegmentViewModels(List<Segment> segments) {

        List<FlightStatusFlightDetailsViewModel> viewModels = new ArrayList<>();
        viewModels.addAll(createSegmentHeaderAndItems(segments));
        viewModels.add(new FlightStatusFlightDetailsCardFooterViewModel());
        return viewModels;
    }

    private List<FlightStatusFlightDetailsViewModel> createSegmentHeaderAndItems(List<Segment> segments) {
        List<FlightStatusFlightDetailsViewModel> viewModels = new ArrayList<>();
        viewModels.add(new FlightStatusFlightDetailsCardHeaderViewModel());
        // segments must hold at least one element, since get(0) throws on an empty list. Later
        // segments never feed this row, so the airline and aircraft shown are always the first
        // segment's.
        viewModels.add(createFlightInfoViewModel(segments.get(0)));
        viewModels.addAll(
                createItemViewModels(segments)

        );
        return viewModels;
    }

    /**
     * The follow flags on the new model keep their default of false, so the view holder hides both
     * follow buttons unless the setters are called before binding.
     */
    private FlightStatusFlightDetailsViewModel createFlightInfoViewModel(Segment segment) {
        return new FlightStatusFlightDetailsFlightInfoViewModel(segment.getAirlineName(), segment.getAirlineCode(), segment.getFlightNumber(),
                segment.getAircraftType(), segment.getAircraftName());
    }

    private List<FlightStatusFlightDetailsViewModel> createItemViewModels(List<Segment> segments) {
        List<FlightStatusFlightDetailsViewModel> itemList = new ArrayList<>();
        // One item per segment, with a layover entry between consecutive segments
        for (int i = 0; i < segments.size(); i++) {
            Segment segment = segments.get(i);
            OdInfo startLocationInfo = segment.getOrigin();
            OdInfo endLocationInfo = segment.getDestination();
            // Each end's time is resolved once and reused for both its time field and its
            // month-day field, while the scheduled-time fields format getScheduledTime directly.
            String startEstimatedDateTime = flightStatusFormatter.resolveTime(startLocationInfo);
            String endEstimatedDateTime = flightStatusFormatter.resolveTime(endLocationInfo);


            FlightStatusFlightDetailsItemViewModel item =
                    new FlightStatusFlightDetailsItemViewModel(
                            segment.getFlightStatus(),
                            segment.getReasonMessage(),
                            dateTimeFormatter.getSegmentTimeOnly(startLocationInfo.getScheduledTime()),
                            flightStatusFormatter.resolveStatusLabel(startLocationInfo),
                            dateTimeFormatter.getSegmentTimeOnly(startEstimatedDateTime),
                            dateTimeFormatter.getSegmentDateMonthDayOnly(startEstimatedDateTime),
                            startLocationInfo.getCityName(),
                            startLocationInfo.getAirportName(),
                            startLocationInfo.getAirportTerminal(),
                            statusResolver.getFlightPhase(segment),
                            dateTimeFormatter.getSegmentTimeOnly(endLocationInfo.getScheduledTime()),
                            flightStatusFormatter.resolveStatusLabel(endLocationInfo),
                            dateTimeFormatter.getSegmentTimeOnly(endEstimatedDateTime),
                            dateTimeFormatter.getSegmentDateMonthDayOnly(endEstimatedDateTime),
                            endLocationInfo.getCityName(),
                            endLocationInfo.getAirportName(),
                            endLocationInfo.getAirportTerminal());

            itemList.add(item);
            // The layover is named after the current segment's destination city. With three
            // segments the list becomes item, layover, item, layover, item.
            if (i < segments.size() - 1) {
                itemList.add(new FlightStatusFlightDetailsLayoverViewModel(endLocationInfo.getCityName()));
            }
        }
        return itemList;
    }

    /**
     * dateString goes unchanged to DateHelper.getLastUpdatedTime, and the text it returns is the
     * row's only content.
     */
    private FlightStatusFlightDetailsLastUpdatedViewModel createLastUpdatedViewModel(String dateString) {
        String lastUpdatedTime = dateHelper.getLastUpdatedTime(dateString);
        return new FlightStatusFlightDetailsLastUpdatedViewModel(lastUpdatedTime);
    }
}
