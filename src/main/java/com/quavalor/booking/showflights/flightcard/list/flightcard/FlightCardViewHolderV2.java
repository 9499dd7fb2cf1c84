/*
 * Binds one flight view model onto a FlightCardWidget and routes two taps: the more-details link
 * always reports the flight, while a tap on the overview area reports a selection only for
 * available flights. bind copies times, duration, stops, segments, availability and promo details
 * into the widget, and fills price and remaining seats only when the flight is available. Both
 * click handlers read the flight stored by the latest bind.
 */
package com.quavalor.booking.showflights.flightcard.list.flightcard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class FlightCardViewHolderV2 extends RecyclerView.ViewHolder {

    private final OnMoreDetailsClickListener moreDetailsListener;
    private final OnFlightCardClickListener cardClickListener;

    /**
     * Replaced on each bind, so taps on a recycled holder refer to the flight it now shows.
     */
    private FlightViewModelV2 flight;

    @BindView(R.id.flight_card)
    FlightCardWidget widget;

    public FlightCardViewHolderV2(View itemView, OnMoreDetailsClickListener moreDetailsListener, OnFlightCardClickListener cardClickListener) {
        super(itemView);

        this.moreDetailsListener = moreDetailsListener;
        this.cardClickListener = cardClickListener;

        ButterKnife.bind(this, itemView);
    }

    public void bind(FlightViewModelV2 flight) {
        this.flight = flight;

        widget.setDepartureDateTime(flight.getDepartureDateTime());
        widget.setArrivalDateTime(flight.getArrivalDateTime());
        widget.setDurationSeconds(flight.getDuration());
        widget.setStops(flight.getStopInfo());
        widget.setPlaneInfos(flight.getSegmentInfos());
        widget.setNotAvailable(flight.isNotAvailableFlight());

        // Runs before the availability check, so promo views are updated for unavailable flights
        // too, using the price info's precision and currency.
        widget.setPromoCodeDetails(flight.getPromoCodeDetails(), flight.getPriceInfo().getPrecision(), flight.getPriceInfo().getCurrency());
        // For unavailable flights the price and seat text are left untouched; setNotAvailable
        // above has already hidden the passenger and price container.
        if (!flight.isNotAvailableFlight()) {
            widget.setCost(flight.getPriceInfo().getPrefix(), flight.getPriceInfo().getPrice(),
                    flight.getPriceInfo().getPrecision(), flight.getPriceInfo().getCurrency());

            // Each branch sets the seat view's visibility, so a recycled card never shows an
            // earlier flight's seat count.
            if (flight.getRemainingSeatInfo().getShowRemainingSeat()) {
                widget.setRemainingSeats(flight.getRemainingSeatInfo().getRemainingSeat());
            } else {
                widget.hideRemainingSeats();
            }
        }
        widget.setMixedCabinClass(flight.isMixedCabinClass());
    }

    @OnClick(R.id.flightinfo_more_details)
    public void onMoreDetailsClicked() {
        moreDetailsListener.onMoreDetailsRequested(flight);
    }

    @OnClick(R.id.flightinfo_overview_container)
    void onFlightCardClicked() {
        // Taps on unavailable flights are ignored, so they cannot be selected.
        if (!flight.isNotAvailableFlight()) {
            cardClickListener.onFlightCardSelected(flight);
        }
    }

    public interface OnMoreDetailsClickListener {
        void onMoreDetailsRequested(FlightViewModelV2 flight);
    }

    public interface OnFlightCardClickListener {
        void onFlightCardSelected(FlightViewModelV2 flight);
    }
}
