/*
 * Shows a total fare header by setting its TextView from the item's string resource id.
 */
package com.quavalor.booking.costbreakdown.list.totalfare;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class TotalFareHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.costbreakdown_total_fare_header)
    TextView header;

    public TotalFareHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindItem(TotalFareHeaderItem costBreakdownHeaderItem) {
        // setText with an int resolves it as a resource, so the id must name an existing string or
        // the lookup throws.
        header.setText(costBreakdownHeaderItem.getHeaderRes());
    }
}
