/*
 * Shows one seat row and reports taps on its edit link. bind stores the model and sets the seat
 * number, its colours and the link's state. A tap then reads the flight segment and segment index
 * from that stored model and passes them to the SeatEditListener given at construction. bind must
 * run before the link can be tapped, because onClick reads model.
 */
package com.quavalor.checkin.summary.checkedin.list.seat;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.msl.checkin.segment.FlightSegment;

public class CheckInSummaryCheckedInSeatViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_summary_checked_in_seat_number)
    TextView seatNumber;

    @BindView(R.id.checkin_summary_checked_in_seat_edit)
    TextView editLink;

    private SeatEditListener listener;
    /**
     * Replaced on every bind, so on a recycled holder a click always refers to the row now shown.
     */
    private SeatViewModel model;

    public CheckInSummaryCheckedInSeatViewHolder(View view, SeatEditListener listener) {
        super(view);
        this.listener = listener;
        ButterKnife.bind(this, view);
    }

    public void bind(SeatViewModel model) {
        this.model = model;
        seatNumber.setText(model.getSeatNumber());

        // Set visible on every bind, so a reused holder always shows the link.
        editLink.setVisibility(View.VISIBLE);

        // Highlighted rows get a black number and an enabled, coloured link. Other rows grey out
        // both and disable the link, so their clicks never reach onClick.
        if(model.isHighlighted()) {
            seatNumber.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
            editLink.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.sia_blue));
            editLink.setEnabled(true);
        } else {
            seatNumber.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.light_grey));
            editLink.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.light_grey));
            editLink.setEnabled(false);
        }
    }

    @OnClick(R.id.checkin_summary_checked_in_seat_edit)
    public void onClick() {
        // The segment and its index come from the model stored by the last bind call.
        listener.onSeatEdit(model.getSegment(), model.getSegmentIndex());
    }

    public interface SeatEditListener {
        void onSeatEdit(FlightSegment flightSegment, int segmentIndex);
    }
}
