/*
 * Shows the cancel list's header: a fixed label and an error line whose visibility follows the
 * bound item's notChecked flag.
 */
package com.quavalor.checkin.cancel.list.selectpassenger;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class CheckInCancelSelectPassengerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.checkin_passenger_not_checked_error) TextView passengerNameNotCheckedError;
    @BindView(R.id.checkin_select_passengers) TextView selectPassengersLabel;

    public CheckInCancelSelectPassengerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindItem(CheckInCancelSelectPassengerItem item) {
        selectPassengersLabel.setText(R.string.checkin_cancel_title_select_passengers);
        passengerNameNotCheckedError.setText(R.string.check_in_cancel_passenger_not_checked_error);
        // GONE rather than INVISIBLE removes the error's space, so the header shrinks when there
        // is no error. Setting visibility on each bind also resets a recycled view.
        passengerNameNotCheckedError.setVisibility(item.isNotChecked() ? View.VISIBLE : View.GONE);
    }
}
