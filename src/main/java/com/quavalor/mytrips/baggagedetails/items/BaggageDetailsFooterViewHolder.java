/*
 * Footer row holding one disclaimer text view and a listener saved in the constructor. The
 * constructor does not add the link. Only a call to addDisclaimerLink makes part of the disclaimer
 * clickable and routes taps to the listener.
 */
package com.quavalor.mytrips.baggagedetails.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.baseui.helper.TextViewHelper;
import com.quavalor.mytrips.R;

public class BaggageDetailsFooterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.baggage_details_footer_disclaimer) TextView baggageDetailsDisclaimer;

    private final DisclaimerListener listener;

    public BaggageDetailsFooterViewHolder(final View itemView, DisclaimerListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    public void addDisclaimerLink() {
        // The method reference is evaluated here, so a null listener from the constructor makes
        // this call throw at once, not later when the link is tapped.
        TextViewHelper.Companion.addLinkToTextView(itemView.getContext(), baggageDetailsDisclaimer, R.string.trip_details_baggage_status_disclaimer,  R.string.trip_details_baggage_status_disclaimer_link,
                listener::onDisclaimerLinkClick
        );
    }

    public interface DisclaimerListener {
        void onDisclaimerLinkClick();
    }
}
