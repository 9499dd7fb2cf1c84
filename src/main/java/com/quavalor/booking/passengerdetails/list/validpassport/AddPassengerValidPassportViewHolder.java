/*
 * Holds a list row and passes taps on the view with id passengerdetailssummray_valid_passport to
 * the ValidPassportListener given in the constructor. Unlike the submit row, onClick calls the
 * listener directly with no ClickThrottle check.
 */
package com.quavalor.booking.passengerdetails.list.validpassport;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class AddPassengerValidPassportViewHolder extends RecyclerView.ViewHolder {

    private final ValidPassportListener listener;

    public AddPassengerValidPassportViewHolder(View itemView, ValidPassportListener listener) {
        super(itemView);
        this.listener = listener;
        // This attaches onClick to the view; a tap before this call is not delivered.
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.passengerdetailssummray_valid_passport)
    public void onClick() {
        listener.onValidPassportClicked();
    }

    public interface ValidPassportListener {
        void onValidPassportClicked();
    }
}
