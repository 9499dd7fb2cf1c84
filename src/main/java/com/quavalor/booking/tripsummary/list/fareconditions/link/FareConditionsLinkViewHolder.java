/*
 * Shows a FareConditionsLinkItem as a clickable text view and forwards taps to the Listener passed
 * in. ButterKnife fills fareConditionsLink and attaches the click handler during construction;
 * bind only sets the text, so the listener stays fixed as the holder is recycled.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.link;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class FareConditionsLinkViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.fare_conditions_link) TextView fareConditionsLink;

    private final Listener listener;

    public FareConditionsLinkViewHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    public void bind(FareConditionsLinkItem item) {
        fareConditionsLink.setText(item.getName());
    }

    @OnClick(R.id.fare_conditions_link)
    public void onFareConditionsLinkClicked() {
        // The listener is dereferenced on every click, so it must not be null.
        listener.onFareConditionsLinkClicked();
    }

    public interface Listener {
        void onFareConditionsLinkClicked();
    }
}
