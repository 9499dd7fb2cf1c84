/*
 * Holds one list row and passes taps on the view with id passengerdetailssummary_privacy_policy to
 * the PrivacyPolicyListener given in the constructor. ButterKnife.bind connects that view's clicks
 * to onClick, which calls the listener with no checks of its own.
 */
package com.quavalor.booking.passengerdetails.list.privacypolicy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class PrivacyPolicyViewHolder extends RecyclerView.ViewHolder {

    private final PrivacyPolicyListener listener;

    public PrivacyPolicyViewHolder(View itemView, PrivacyPolicyListener listener) {
        super(itemView);
        this.listener = listener;
        // Without this call the @OnClick handler is never attached, and taps on the row do
        // nothing.
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.passengerdetailssummary_privacy_policy)
    public void onClick() {
        this.listener.onPrivacyPolicyClicked();
    }

    public interface PrivacyPolicyListener {
        void onPrivacyPolicyClicked();
    }
}
