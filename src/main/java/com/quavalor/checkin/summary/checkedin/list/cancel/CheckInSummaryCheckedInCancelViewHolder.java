/*
 * Turns a click on the cancel container into a call on the CancelListener passed to the
 * constructor; ButterKnife attaches the click handler while the holder is being built.
 */
package com.quavalor.checkin.summary.checkedin.list.cancel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class CheckInSummaryCheckedInCancelViewHolder extends RecyclerView.ViewHolder {

    private CancelListener listener;

    public CheckInSummaryCheckedInCancelViewHolder(View view, CancelListener listener) {
        super(view);
        this.listener = listener;
        // itemView is the view just passed to super, so this binding wires the click on this row.
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.checkin_summary_checked_in_cancel_container)
    public void onClick() {
        // The listener is not checked, so a null listener throws when the row is clicked.
        listener.onCancelClicked();
    }

    public interface CancelListener {
        void onCancelClicked();
    }
}
