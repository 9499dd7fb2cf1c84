/*
 * Holder for the cancel-button row. It binds the button through ButterKnife and forwards each tap
 * to the listener passed in at construction.
 */
package com.quavalor.checkin.cancel.list.button;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class CheckInCancelButtonViewHolder extends RecyclerView.ViewHolder {

    public interface CheckInCancelButtonListener {
        void onCancelRequested();
    }

    private final CheckInCancelButtonListener listener;

    @BindView(R.id.checkin_cancel_check_in) Button button;

    public CheckInCancelButtonViewHolder(View itemView, CheckInCancelButtonListener listener) {
        super(itemView);
        this.listener = listener;
        // The listener is assigned before binding, so no click can reach a null listener.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Taps arrive through the generated binding's debouncing listener, so rapid repeat taps are
     * dropped.
     */
    @OnClick(R.id.checkin_cancel_check_in) public void onClick() {
        listener.onCancelRequested();
    }

}
