/*
 * Shows the add-passenger button for its row. ButterKnife binds the button when the holder is
 * built, and bind() copies the row's enabled flag and routes clicks to the listener the adapter
 * passed in.
 */
package com.quavalor.booking.tripsummary.list.addpassenger;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class AddPassengerDetailsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.add_passenger_details)
    Button addPassengerDetails;

    private final AddPassengerListener listener;

    public AddPassengerDetailsViewHolder(View itemView, AddPassengerListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    /**
     * The click handler is reattached on every bind, which replaces the previous one when the
     * button is recycled.
     */
    public void bind(AddPassengerDetailsViewModel addPassengerDetailsViewModel) {
        addPassengerDetails.setEnabled(addPassengerDetailsViewModel.getEnabled());
        addPassengerDetails.setOnClickListener(this::onAddPassengerButtonClicked);
    }

    /**
     * If the adapter had no listener set when this holder was created, a click throws
     * NullPointerException here.
     */
    private void onAddPassengerButtonClicked(View view) {
        listener.onAddPassengerClicked();
    }

    public interface AddPassengerListener {

        void onAddPassengerClicked();

    }

}
