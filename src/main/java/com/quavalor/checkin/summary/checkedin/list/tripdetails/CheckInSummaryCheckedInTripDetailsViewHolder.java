/*
 * Row holder for the checked-in summary list that turns a tap on the back-to-trip-details view
 * into a call on the listener given at construction. ButterKnife.bind links that tap to onClick
 * through the matching binding class.
 */
package com.quavalor.checkin.summary.checkedin.list.tripdetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class CheckInSummaryCheckedInTripDetailsViewHolder extends RecyclerView.ViewHolder {

    private OnTripDetailsClickListener listener;

    public CheckInSummaryCheckedInTripDetailsViewHolder(View itemView, OnTripDetailsClickListener listener) {
        super(itemView);
        this.listener = listener;

        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.checkin_summary_checked_in_back_to_trip_details)
    public void onClick() {
        listener.onTripDetailsClicked();
    }

    public interface OnTripDetailsClickListener {
        void onTripDetailsClicked();
    }
}
