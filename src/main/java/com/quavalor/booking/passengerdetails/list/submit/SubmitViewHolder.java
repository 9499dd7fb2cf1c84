/*
 * Holds the submit row, exposing its Button as proceed and passing taps to a SubmitListener.
 * ButterKnife.bind in the constructor fills proceed and routes button clicks to onClick. onClick
 * first asks ClickThrottle.isDebounced and returns without calling the listener when that reports
 * true. A tap therefore passes both the binder's debouncing and this shared throttle before
 * onSubmitButtonClicked runs.
 */
package com.quavalor.booking.passengerdetails.list.submit;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.booking.ClickThrottle;

public class SubmitViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.passengerdetailssummary_submit_button)
    Button proceed;

    private final SubmitListener listener;

    public SubmitViewHolder(View itemView, SubmitListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    public void bind(SubmitListItem item) {
    }


    @SuppressWarnings("unused")
    @OnClick(R.id.passengerdetailssummary_submit_button)
    public void onClick() {
        // When the throttle reports a recent click, the tap is ignored entirely and the listener
        // is not told.
        if (ClickThrottle.isDebounced()) {
            return;
        }
        listener.onSubmitButtonClicked();
    }

    public interface SubmitListener {
        void onSubmitButtonClicked();
    }
}
