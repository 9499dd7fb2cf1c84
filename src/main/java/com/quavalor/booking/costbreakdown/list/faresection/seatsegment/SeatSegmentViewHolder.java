/*
 * Shows one seat segment line in a list row: the constructor has ButterKnife look up the TextView,
 * and bindItem then copies the item's text into it each time the row is bound again.
 */
package com.quavalor.booking.costbreakdown.list.faresection.seatsegment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class SeatSegmentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.costbreakdown_seat_segment)
    TextView seatSegment;

    public SeatSegmentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindItem(SeatSegmentItem seatSegmentItem) {
        seatSegment.setText(seatSegmentItem.getText());
    }
}
