/*
 * Holder for a single reason-message row. ButterKnife fills reasonMessage in the constructor, and
 * bind copies the model's text into that TextView.
 */
package com.quavalor.flightstatus.details.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.flightstatus.R2;

public class FlightStatusFlightDetailsReasonMessageViewHolder extends RecyclerView.ViewHolder {
    @BindView(R2.id.flightstatus_flight_details_reason_message_text)
    TextView reasonMessage;

    public FlightStatusFlightDetailsReasonMessageViewHolder(View itemView) {
        super(itemView);
        // Must run before bind, since bind dereferences reasonMessage, which stays null until
        // binding.
        ButterKnife.bind(this, itemView);

    }

    public void bind(FlightStatusFlightDetailsReasonMessageViewModel viewModel) {
        reasonMessage.setText(viewModel.getReasonMessage());
    }
}
