/*
 * Header row whose two text views are bound in the constructor and then filled from a
 * BaggageDetailsHeaderItem.
 */
package com.quavalor.mytrips.baggagedetails.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.mytrips.R;

public class BaggageDetailsHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.baggage_details_header_bags_message) TextView baggageHeaderMessage;
    @BindView(R.id.baggage_details_header_od_and_flight_info) TextView odAndFlightInfo;

    public BaggageDetailsHeaderViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindHeader(BaggageDetailsHeaderItem headerItem) {
        // The bags message is passed as the format argument of a string resource, so the
        // resource's placeholder decides where the message appears in the shown text.
        baggageHeaderMessage.setText(itemView.getContext().getString(R.string.trip_details_baggage_status_baggage_tags_generated, headerItem.getBagsMessage()));
        odAndFlightInfo.setText(headerItem.getOdAndFlightInfo());
    }
}
