/*
 * Holds a list row whose error text is shown or hidden from the passenger-not-checked flag of its
 * view model. The text view is bound through ButterKnife in the constructor.
 */
package com.quavalor.checkin.summary.notcheckedin.list.selectpassengers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class CheckInSelectPassengerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_passenger_not_checked_error)
    TextView passengerNameNotCheckedError;

    public CheckInSelectPassengerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(CheckInSelectPassengerViewModel viewModel) {
        // Both branches set visibility, so a recycled row never keeps the previous item's state.
        // GONE also removes the error's space from the layout.
        passengerNameNotCheckedError.setVisibility(viewModel.isPassengerNotChecked() ? View.VISIBLE : View.GONE);
    }
}
