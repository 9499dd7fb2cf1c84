/*
 * Holds one list row with a proceed control. ButterKnife.bind in the constructor routes taps on
 * that control to onClick, which only tells the listener given at construction.
 */
package com.quavalor.checkin.summary.notcheckedin.list.proceed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class CheckInProceedViewHolder extends RecyclerView.ViewHolder {
    private final OnProceedClickListener listener;

    public CheckInProceedViewHolder(View itemView, OnProceedClickListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    public void doNothing(){

    }

    @OnClick(R.id.checkin_proceed_to_check_in)
    public void onClick() {
        // The listener is used as stored, without a null check, and the holder passes no data with
        // the click.
        listener.onProceedClicked();
    }

    public interface OnProceedClickListener {
        void onProceedClicked();
    }
}
