/*
 * Binds a passenger row to a checkbox labeled with the passenger's name and reports ticks upward.
 * bindPassenger stores the item, restores its checked state while the listener is detached, and
 * then binds again so the handler returns. onCheckChanged writes the new state into the stored
 * item and passes the row's adapter position to the listener.
 */
package com.quavalor.checkin.cancel.list.passenger;

import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.quavalor.R;

public class CheckInCancelPassengerViewHolder extends RecyclerView.ViewHolder {
    private final OnPassengerCheckedListener listener;
    @BindView(R.id.checkin_cancel_passenger_name) CheckBox passengerName;
    private CheckInCancelPassengerItem currentItem;

    public interface OnPassengerCheckedListener {
        void onPassengerChecked(int position, boolean isChecked);
    }

    public CheckInCancelPassengerViewHolder(View itemView, OnPassengerCheckedListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
        Typeface typeface = ResourcesCompat.getFont(itemView.getContext(), R.font.proxima_nova_regular);
        passengerName.setTypeface(typeface);
    }

    public void bindPassenger(CheckInCancelPassengerItem item) {
        currentItem = item;
        passengerName.setText(item.getPassengerName());

        //clearing the listener so that restoring the checked state does not trigger onCheckChanged()
        passengerName.setOnCheckedChangeListener(null);
        passengerName.setChecked(item.isChecked());

        // Binding again sets the checked-change listener that was cleared above, so user taps
        // reach onCheckChanged once more.
        ButterKnife.bind(this, itemView);
    }

    @OnCheckedChanged(R.id.checkin_cancel_passenger_name)
    void onCheckChanged(boolean checked) {
        // Relies on bindPassenger having set currentItem first.
        currentItem.setChecked(checked);
        listener.onPassengerChecked(getAdapterPosition(), checked);
    }
}
