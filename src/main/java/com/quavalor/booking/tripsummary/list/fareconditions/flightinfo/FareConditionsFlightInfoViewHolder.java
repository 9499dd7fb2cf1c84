/*
 * Shows a FareConditionsFlightInfoItem in a RecyclerView row: the constructor lets ButterKnife
 * fill the three view fields from itemView, and each bind call, repeated as the holder is
 * recycled, overwrites all three views.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.flightinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareConditionsFlightInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.fare_conditions_flight_info_icon) ImageView flightInfoIcon;
    @BindView(R.id.fare_conditions_flight_info_key) TextView flightInfoKey;
    @BindView(R.id.fare_conditions_flight_info_value) TextView flightInfoValue;

    public FareConditionsFlightInfoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(FareConditionsFlightInfoItem item) {
        flightInfoIcon.setImageResource(item.getIcon());
        // An int here selects the string-resource overload of setText, so the key must be a valid
        // string id.
        flightInfoKey.setText(item.getKey());
        flightInfoValue.setText(item.getValue());
    }
}
