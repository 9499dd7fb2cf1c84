/*
 * Shows the origin-destination heading row: bind copies the item's text into its single text view.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.odinfo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareConditionsOdInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.fullfare_condition_od_info)
    TextView odInfo;

    public FareConditionsOdInfoViewHolder(View itemView) {
        super(itemView);
        // Finds odInfo by id in itemView; the field is null until this runs.
        ButterKnife.bind(this, itemView);
    }

    public void bind(OdInfoListItem item) {
        odInfo.setText(item.getText());
    }

}
