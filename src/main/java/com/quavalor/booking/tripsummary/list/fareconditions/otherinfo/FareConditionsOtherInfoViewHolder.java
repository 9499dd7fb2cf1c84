/*
 * Shows a FareConditionsOtherInfoItem in a single text view assigned by ButterKnife at
 * construction; bind replaces the text each time the holder is reused.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.otherinfo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareConditionsOtherInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.fare_conditions_other_info) TextView otherInformation;

    public FareConditionsOtherInfoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(FareConditionsOtherInfoItem item) {
        // getText is a resource id, so this uses the string-resource overload.
        otherInformation.setText(item.getText());
    }
}
