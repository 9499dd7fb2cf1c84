/*
 * Row holder for the view-boarding-pass button in the checked-in summary list. ButterKnife finds
 * the button in the constructor. Each bindViewBoardingPass call attaches a click handler that
 * reports the bound view model's booking reference, passengers and segment index to the listener.
 */
package com.quavalor.checkin.summary.checkedin.list.viewboardingpass;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.msl.checkin.boardingpass.Passenger;

import java.util.List;

public class CheckInSummaryCheckedInViewBoardingPassViewHolder extends RecyclerView.ViewHolder {

    private OnViewBoardingPassClickListener listener;

    @BindView(R.id.checkin_summary_checked_in_view_boarding_pass)
    AppCompatButton checkInViewBoardingPass;

    public CheckInSummaryCheckedInViewBoardingPassViewHolder(View itemView, OnViewBoardingPassClickListener listener) {
        super(itemView);
        this.listener = listener;

        ButterKnife.bind(this, itemView);
    }

    /**
     * This replaces any earlier click listener, so after the holder is recycled a tap reports the
     * most recently bound view model, not an earlier one.
     */
    public void bindViewBoardingPass(CheckedInViewBoardingPassViewModel viewModel) {
        checkInViewBoardingPass.setOnClickListener(view -> handleViewBoardingPassClick(viewModel, view));
    }

    /**
     * The clicked view is not used; only the three view-model values reach the listener.
     */
    private void handleViewBoardingPassClick(CheckedInViewBoardingPassViewModel viewModel, View view) {
        listener.onViewBoardingPassClicked(viewModel.getBookingReference(), viewModel.getPassengers(), viewModel.getSegmentIndex());
    }

    public interface OnViewBoardingPassClickListener {
        void onViewBoardingPassClicked(String bookingReference, List<Passenger> passengers, int segmentIndex);
    }
}
