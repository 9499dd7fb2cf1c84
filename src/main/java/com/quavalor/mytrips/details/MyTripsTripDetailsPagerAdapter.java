/*
 * Feeds a ViewPager with one trip-details page per SegmentViewModel, building each page from a
 * layout inflated into a MyTripsTripDetailsPagerItemViewHolder. Listeners are stored through the
 * setters and handed to a holder's constructor whenever the base adapter asks for a new holder.
 * bindViewHolder then fills the holder from the model at its position. The model list is swapped
 * as a whole by setViewModels, which also drives getCount.
 */
package com.quavalor.mytrips.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.mytrips.MyTripsResources;
import com.quavalor.mytrips.details.widget.MyTripsPassengersWidget;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * One page per SegmentViewModel. Pages are recycled by the base adapter.
 */
public class MyTripsTripDetailsPagerAdapter extends BaseTripDetailsPagerAdapter<BaseTripDetailsPagerAdapter.ViewHolder> {
    private final Context context;
    private final CheckInFeatureFlag checkInFeatureFlag;
    private final CurrencyFormatter currencyFormatter;
    /**
     * Created on the first createViewHolder call from the container's context and reused for every
     * later page.
     */
    private LayoutInflater layoutInflater;

    /**
     * Starts as an empty list so getCount returns 0 before setViewModels is called.
     */
    private List<SegmentViewModel> viewModels = Collections.emptyList();

    /**
     * Each listener is read only when createViewHolder builds a holder. A setter called after
     * pages exist reaches only holders built later, and holders the base adapter recycles keep the
     * listeners they were built with.
     */
    private MyTripsTripDetailsPagerItemViewHolder.ManageBookingListener checkInListener;
    private MyTripsTripDetailsPagerItemViewHolder.BookHotelListener boardingPassListener;
    private MyTripsTripDetailsPagerItemViewHolder.RentCarListener ticketListener;
    private MyTripsTripDetailsPagerItemViewHolder.CheckInListener baggageListener;
    private MyTripsTripDetailsPagerItemViewHolder.ManageCheckInListener seatListener;
    private MyTripsTripDetailsPagerItemViewHolder.OalListener statusListener;
    private MyTripsTripDetailsPagerItemViewHolder.KrisWorldListener flightListener;
    private MyTripsTripDetailsPagerItemViewHolder.ELibraryListener footerListener;
    private MyTripsPassengersWidget.TicketNumberIconClickedCallback ticketNumberIconListener;
    private MyTripsTripDetailsPagerItemViewHolder.BaggageStatusListener mealListener;

    @Inject
    public MyTripsTripDetailsPagerAdapter(Context context, CheckInFeatureFlag checkInFeatureFlag, CurrencyFormatter currencyFormatter) {
        this.context = context;
        this.checkInFeatureFlag = checkInFeatureFlag;
        this.currencyFormatter = currencyFormatter;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup container) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(container.getContext());
        }
        // attachToRoot is false because the base adapter adds the holder's view to the container
        // itself after creation.
        View view = layoutInflater.inflate(MyTripsResources.Layout2.page_my_trips_view_trip_details_item, container, false);

        return new MyTripsTripDetailsPagerItemViewHolder(view, checkInFeatureFlag, currencyFormatter,
                ticketListener, baggageListener, seatListener, statusListener, checkInListener,
                ticketNumberIconListener, boardingPassListener, flightListener,
                mealListener, footerListener);
    }

    /**
     * The cast holds because createViewHolder is the only source of holders; viewModels.get throws
     * if position lies outside the current list.
     */
    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position) {
        ((MyTripsTripDetailsPagerItemViewHolder) viewHolder).bindTripDetails(viewModels.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page gets the same title string, whatever the position.
        return context.getString(MyTripsResources.Strings2.trip_details_page_title);
    }

    @Override
    public int getCount() {
        // The null check returns 0 when setViewModels was given null, so no pages are requested.
        return viewModels == null ? 0 : viewModels.size();
    }

    public void setViewModels(List<SegmentViewModel> viewModels) {
        this.viewModels = viewModels;
        // The list reference is kept as given, so later changes by the caller show up on the next
        // bind. getItemPosition is not overridden, so PagerAdapter's default leaves pages already
        // instantiated in place and this call does not rebind them.
        notifyDataSetChanged();
    }

    public void setCheckInClickListener(MyTripsTripDetailsPagerItemViewHolder.ManageBookingListener checkInListener) {
        this.checkInListener = checkInListener;
    }

    public void setBoardingPassClickListener(MyTripsTripDetailsPagerItemViewHolder.BookHotelListener boardingPassListener) {
        this.boardingPassListener = boardingPassListener;
    }

    public void setTicketClickListener(MyTripsTripDetailsPagerItemViewHolder.RentCarListener ticketListener) {
        this.ticketListener = ticketListener;
    }

    public void setBaggageClickListener(MyTripsTripDetailsPagerItemViewHolder.CheckInListener baggageListener) {
        this.baggageListener = baggageListener;
    }

    public void setSeatClickListener(MyTripsTripDetailsPagerItemViewHolder.ManageCheckInListener seatListener) {
        this.seatListener = seatListener;
    }

    public void setStatusClickListener(MyTripsTripDetailsPagerItemViewHolder.OalListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setFlightClickListener(MyTripsTripDetailsPagerItemViewHolder.KrisWorldListener flightListener) {
        this.flightListener = flightListener;
    }

    public void setOnTicketNumberIconClickedCallback(MyTripsPassengersWidget.TicketNumberIconClickedCallback ticketNumberIconListener) {
        this.ticketNumberIconListener = ticketNumberIconListener;
    }

    public void setMealClickListener(MyTripsTripDetailsPagerItemViewHolder.BaggageStatusListener mealListener) {
        this.mealListener = mealListener;
    }

    public void setFooterClickListener(MyTripsTripDetailsPagerItemViewHolder.ELibraryListener footerListener) {
        this.footerListener = footerListener;
    }

}
