/*
 * Footer row of a flight card list that forwards each tap on its other-airlines view to the
 * listener given at construction. ButterKnife.bind wires that tap through
 * OrbFlightFooterViewHolder_ViewBinding.
 */
package com.quavalor.booking.orb.flightcard.list.footer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class OrbFlightFooterViewHolder extends RecyclerView.ViewHolder {
    public interface OtherAirlineClickListener {
        void onOtherAirlineClicked();
    }

    private final OtherAirlineClickListener listener;

    public OrbFlightFooterViewHolder(View itemView, OtherAirlineClickListener listener) {
        super(itemView);
        this.listener = listener;

        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.other_airlines)
    void onOtherAirlineClick() {
        // listener is not null-checked, so a null listener makes any tap throw
        // NullPointerException.
        listener.onOtherAirlineClicked();
    }
}
