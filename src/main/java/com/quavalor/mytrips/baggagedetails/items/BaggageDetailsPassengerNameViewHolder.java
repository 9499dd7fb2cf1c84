/*
 * Passenger-name row: the constructor binds the single text view, and bindPassengerName copies the
 * item's name into it as is. bindPassengerName can be called again whenever the recycled holder
 * gets another item.
 */
package com.quavalor.mytrips.baggagedetails.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.mytrips.R;

public class BaggageDetailsPassengerNameViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.baggage_details_passenger_name) TextView passengerName;

    public BaggageDetailsPassengerNameViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindPassengerName(BaggageDetailsPassengerNameItem passengerNameItem) {
        passengerName.setText(passengerNameItem.getPassengerName());
    }
}
