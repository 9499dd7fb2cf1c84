/*
 * Shows a passenger's full name. The constructor binds the name TextView through ButterKnife, and
 * bind copies the model's full name into it.
 */
package com.quavalor.checkin.summary.checkedin.list.passengername;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class CheckInSummaryCheckedInPassengerNameViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_summary_checked_in_passenger_name)
    TextView passengerName;

    public CheckInSummaryCheckedInPassengerNameViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(PassengerNameViewModel model) {
        // A null name leaves the row empty, because TextView.setText shows null as empty text.
        passengerName.setText(model.getFullName());
    }
}
