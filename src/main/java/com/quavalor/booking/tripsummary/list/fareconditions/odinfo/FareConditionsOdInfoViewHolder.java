/*
 * Shows a FareConditionsOdInfoItem in two text views that ButterKnife assigns when the holder is
 * built; each bind overwrites both.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.odinfo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareConditionsOdInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.fare_conditions_od_information) TextView odInfoTitle;
    @BindView(R.id.fare_conditions_fare_family) TextView odInfoFareFamily;

    public FareConditionsOdInfoViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(FareConditionsOdInfoItem item) {
        odInfoTitle.setText(item.getTitle());
        // The fare family is an int, so setText resolves it as a string resource rather than
        // showing the number.
        odInfoFareFamily.setText(item.getFareFamily());
    }
}
