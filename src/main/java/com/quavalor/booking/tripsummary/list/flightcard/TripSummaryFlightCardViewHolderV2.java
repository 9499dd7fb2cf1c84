/*
 * Shows one trip summary flight card in a RecyclerView row and forwards taps on its more-details
 * view to a listener. ButterKnife fills the annotated view fields in the constructor. bindModel
 * then copies a TripSummaryFlightCardModel into those views and keeps the card's flight view
 * model, which the click handler later passes to the listener. If a tap comes before any bindModel
 * call, the listener receives null.
 */
package com.quavalor.booking.tripsummary.list.flightcard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.booking.FlightInfoWidget;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;

public class TripSummaryFlightCardViewHolderV2 extends RecyclerView.ViewHolder {

    private final Context context;
    private final OnMoreDetailsListener listener;
    /**
     * Replaced on each bind and read by the click handler, so a recycled holder reports the flight
     * it shows at that moment.
     */
    private FlightViewModelV2 flightViewModel;

    @BindView(R.id.flightinfo_segment_info)
    FlightInfoWidget infoWidget;
    @BindView(R.id.trip_summary_flightcard_header)
    TextView flightOverviewHeader;
    @BindView(R.id.trip_summary_flightcard_fare_family)
    TextView flightOverviewFareFamily;
    @BindView(R.id.trip_summary_flightcard_container)
    View container;

    public TripSummaryFlightCardViewHolderV2(View itemView, OnMoreDetailsListener listener) {
        super(itemView);

        this.context = itemView.getContext();
        this.listener = listener;
        // Fills the annotated fields and wires the click method; until this call the view fields
        // are null.
        ButterKnife.bind(this, itemView);
    }

    public void bindModel(TripSummaryFlightCardModel model) {
        flightViewModel = model.getFlightViewModel();
        Drawable background = AppCompatResources.getDrawable(context, model.getBackgroundRes());
        container.setBackground(background);
        flightOverviewHeader.setText(model.getHeader());
        // The int goes to setText as a string resource id, so the model must hold a valid
        // @StringRes value; an unknown id throws Resources.NotFoundException.
        flightOverviewFareFamily.setText(model.getFareFamilyRes());

        // Every line from here dereferences flightViewModel, so a model whose flight view model is
        // null fails with a NullPointerException.
        infoWidget.setPlaneInfos(flightViewModel.getSegmentInfos());
        infoWidget.setDepartureDateTime(flightViewModel.getDepartureDateTime());
        infoWidget.setArrivalDateTime(flightViewModel.getArrivalDateTime());
        infoWidget.setStops(flightViewModel.getStopInfo());
        infoWidget.setDurationSeconds(flightViewModel.getDuration());
        infoWidget.setMixedCabinClassesVisible(flightViewModel.isMixedCabinClass());
    }

    @OnClick(R.id.flightinfo_more_details)
    void onMoreDetailsClicked() {
        listener.onDetailsRequested(flightViewModel);
    }

    public interface OnMoreDetailsListener {
        void onDetailsRequested(FlightViewModelV2 flightViewModelV2);
    }

}
