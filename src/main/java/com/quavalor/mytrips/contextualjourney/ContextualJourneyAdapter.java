/*
 * Feeds a view pager with one trip-details page per SegmentViewModel. The owning screen first
 * hands in its click listeners through the setters and then supplies the list with setViewModels.
 * createViewHolder inflates a page layout and passes the ten listeners, the check-in feature flag
 * and the currency formatter into a MyTripsTripDetailsPagerItemViewHolder. bindViewHolder then
 * fills that holder from the model at the page's position, and getCount tells the base adapter how
 * many pages to ask for.
 */
package com.quavalor.mytrips.contextualjourney;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.mytrips.MyTripsResources;
import com.quavalor.mytrips.details.BaseTripDetailsPagerAdapter;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewHolder;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewHolder.BaggageStatusListener;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewHolder.BookHotelListener;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewHolder.CheckInListener;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewHolder.ELibraryListener;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewHolder.KrisWorldListener;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewHolder.ManageBookingListener;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewHolder.ManageCheckInListener;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewHolder.OalListener;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewHolder.RentCarListener;
import com.quavalor.mytrips.details.SegmentViewModel;
import com.quavalor.mytrips.details.widget.MyTripsPassengersWidget;
import com.quavalor.mytrips.details.widget.MyTripsPassengersWidget.TicketNumberIconClickedCallback;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Pager adapter showing one trip-details page per SegmentViewModel. Each page wires the listeners
 * held here into its view holder.
 */
public class ContextualJourneyAdapter extends BaseTripDetailsPagerAdapter<BaseTripDetailsPagerAdapter.ViewHolder> {
    private final Context context;
    private final CheckInFeatureFlag checkInFeatureFlag;
    private final CurrencyFormatter currencyFormatter;
    /**
     * Created lazily from the first parent's context in createViewHolder and reused for every
     * later page.
     */
    private LayoutInflater layoutInflater;
    /**
     * Starts as an empty list so getCount returns 0 before setViewModels is called.
     */
    private List<SegmentViewModel> viewModels = Collections.emptyList();

    /**
     * Each listener field is written only by the setter that takes its type, and the field names
     * don't follow those types, so trace a listener by its setter: for example, setRentCarListener
     * fills seatListener, which goes first into the view holder.
     */
    private ManageBookingListener headerListener;
    private BookHotelListener bookingListener;
    private RentCarListener seatListener;
    private CheckInListener flightListener;
    private ManageCheckInListener baggageListener;
    private OalListener checkInListener;
    private KrisWorldListener ticketListener;
    private TicketNumberIconClickedCallback ticketIconListener;
    private BaggageStatusListener boardingPassListener;
    private ELibraryListener viewDetailsListener;

    @Inject
    public ContextualJourneyAdapter(Context context,
                                    CheckInFeatureFlag checkInFeatureFlag,
                                    CurrencyFormatter currencyFormatter) {
        this.context = context;
        this.checkInFeatureFlag = checkInFeatureFlag;
        this.currencyFormatter = currencyFormatter;
    }

    @Override
    public ViewHolder createViewHolder(final ViewGroup parent) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        // attachToRoot is false, so the inflated view comes back unattached and parent only
        // supplies its layout params.
        View view = layoutInflater.inflate(MyTripsResources.Layout2.page_my_trips_view_trip_details_item, parent, false);
        // The listener values are read at this moment. A setter called after a page has been built
        // doesn't reach that page, and a listener still null here stays null for this holder.
        return new MyTripsTripDetailsPagerItemViewHolder(view,
                checkInFeatureFlag,
                currencyFormatter,
                seatListener,
                flightListener,
                baggageListener,
                checkInListener,
                headerListener,
                ticketIconListener,
                bookingListener,
                ticketListener,
                boardingPassListener,
                viewDetailsListener);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position) {
        ((MyTripsTripDetailsPagerItemViewHolder) viewHolder).bindTripDetails(viewModels.get(position));
    }

    @Override
    public int getCount() {
        // Guards against setViewModels(null): the count then drops to 0 instead of throwing.
        return viewModels == null ? 0 : viewModels.size();
    }

    /**
     * Keeps the caller's list object itself, so later edits to that list reach the pager only
     * after another notifyDataSetChanged.
     */
    public void setViewModels(List<SegmentViewModel> viewModels){
        this.viewModels =  viewModels;
        notifyDataSetChanged();
    }

    public void setManageBookingListener(ManageBookingListener headerListener) {
        this.headerListener = headerListener;
    }

    public void setBookHotelListener(BookHotelListener bookingListener) {
        this.bookingListener = bookingListener;
    }

    public void setRentCarListener(RentCarListener seatListener) {
        this.seatListener = seatListener;
    }

    public void setCheckInListener(CheckInListener flightListener) {
        this.flightListener = flightListener;
    }

    public void setManageCheckInListener(ManageCheckInListener baggageListener) {
        this.baggageListener = baggageListener;
    }

    public void setOalListener(OalListener checkInListener) {
        this.checkInListener = checkInListener;
    }

    public void setKrisWorldListener(KrisWorldListener ticketListener) {
        this.ticketListener = ticketListener;
    }

    public void setOnTicketNumberIconClickedCallback(TicketNumberIconClickedCallback ticketIconListener) {
        this.ticketIconListener = ticketIconListener;
    }

    public void setBaggageStatusListener(BaggageStatusListener boardingPassListener) {
        this.boardingPassListener = boardingPassListener;
    }

    public void setELibraryListener(ELibraryListener viewDetailsListener) {
        this.viewDetailsListener = viewDetailsListener;
    }
}
