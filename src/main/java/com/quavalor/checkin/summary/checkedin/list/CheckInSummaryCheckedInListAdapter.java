/*
 * Drives the RecyclerView of the checked-in summary screen. Each CheckInListItem's getType value
 * picks both the layout inflated in onCreateViewHolder and the cast-and-bind step in
 * onBindViewHolder. Listeners for the seat, trip-details, boarding-pass and cancel rows are stored
 * through setters and handed to view holders when those holders are created, so they must be set
 * before the list is first laid out. setViewModels replaces the whole list and redraws it, and an
 * OD message click also forces a full redraw.
 */
package com.quavalor.checkin.summary.checkedin.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.checkin.common.list.CheckInListItem;
import com.quavalor.checkin.common.list.basic.BasicListItemViewHolder;
import com.quavalor.checkin.common.list.overview.CheckInFlightOverviewViewHolder;
import com.quavalor.checkin.common.list.overview.OverviewListItem;
import com.quavalor.checkin.summary.checkedin.list.additionalinfo.AdditionalInfoViewModel;
import com.quavalor.checkin.summary.checkedin.list.additionalinfo.CheckInSummaryCheckedInAdditionalInfoViewHolder;
import com.quavalor.checkin.summary.checkedin.list.cancel.CheckInSummaryCheckedInCancelViewHolder;
import com.quavalor.checkin.summary.checkedin.list.passengername.CheckInSummaryCheckedInPassengerNameViewHolder;
import com.quavalor.checkin.summary.checkedin.list.passengername.PassengerNameViewModel;
import com.quavalor.checkin.summary.checkedin.list.seat.CheckInSummaryCheckedInSeatViewHolder;
import com.quavalor.checkin.summary.checkedin.list.seat.SeatViewModel;
import com.quavalor.checkin.summary.checkedin.list.tripdetails.CheckInSummaryCheckedInTripDetailsViewHolder;
import com.quavalor.checkin.summary.checkedin.list.viewboardingpass.CheckInSummaryCheckedInViewBoardingPassViewHolder;
import com.quavalor.checkin.summary.checkedin.list.viewboardingpass.CheckedInViewBoardingPassViewModel;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageViewHolder;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageViewModel;
import com.quavalor.ui.widgets.OdMessageWidget;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInSummaryCheckedInListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OdMessageWidget.OnOdMessageClickedCallback {
    /**
     * Starts empty, so the item count is zero until setViewModels runs; setViewModels replaces
     * this list rather than adding to it.
     */
    private List<CheckInListItem> viewModels = new ArrayList<>();
    /**
     * Passed into each seat view holder at creation time. A holder keeps whatever value this field
     * had at that moment, so changing it later does not reach rows that already exist.
     */
    private CheckInSummaryCheckedInSeatViewHolder.SeatEditListener seatCallback;
    /**
     * Handed to trip-details holders at creation in the same way as seatCallback.
     */
    private CheckInSummaryCheckedInTripDetailsViewHolder.OnTripDetailsClickListener tripDetailsCallback;
    /**
     * Handed to boarding-pass holders at creation in the same way as seatCallback.
     */
    private CheckInSummaryCheckedInViewBoardingPassViewHolder.OnViewBoardingPassClickListener viewBoardingPassCallback;
    /**
     * Handed to cancel holders at creation in the same way as seatCallback.
     */
    private CheckInSummaryCheckedInCancelViewHolder.CancelListener cancelCallback;

    @Inject
    public CheckInSummaryCheckedInListAdapter() { /* No-op */ }

    /**
     * viewType is the value getItemViewType returned, which is the item's own getType. Each known
     * type inflates its own layout without attaching it to parent, because RecyclerView attaches
     * the row itself. Rows that react to taps get the matching listener field, or this adapter for
     * OD messages. Types 5, 9 and 11 share BasicListItemViewHolder because onBindViewHolder never
     * binds data to them. Any other type throws, so a new item type needs a case here and in
     * onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case 4:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_summary_checked_in_seat, parent, false);
                return new CheckInSummaryCheckedInSeatViewHolder(itemView, seatCallback);
            case 3:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_summary_checked_in_passenger_name, parent, false);
                return new CheckInSummaryCheckedInPassengerNameViewHolder(itemView);
            case 5:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_summary_checked_in_meal, parent, false);
                return new BasicListItemViewHolder(itemView);
            case 6:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_summary_checked_in_additional_info, parent, false);
                return new CheckInSummaryCheckedInAdditionalInfoViewHolder(itemView);
            case 13:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_summary_checked_in_trip_details, parent, false);
                return new CheckInSummaryCheckedInTripDetailsViewHolder(itemView, tripDetailsCallback);
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_summary_checked_in_cancel, parent, false);
                return new CheckInSummaryCheckedInCancelViewHolder(itemView, cancelCallback);
            case 7:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_od_message, parent, false);
                // The adapter itself is the OD message click callback, so a tap ends up in
                // onOdMessageClicked.
                return new CheckInOdMessageViewHolder(itemView, this);
            case 1:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_overview, parent, false);
                return new CheckInFlightOverviewViewHolder(itemView);
            case 12:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_summary_checked_in_view_boarding_pass, parent, false);
                return new CheckInSummaryCheckedInViewBoardingPassViewHolder(itemView, viewBoardingPassCallback);
            case 9:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_summary_not_checked_in_footer, parent, false);
                return new BasicListItemViewHolder(itemView);
            case 11:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_summary_checked_in_divider, parent, false);
                return new BasicListItemViewHolder(itemView);

            default:
                throw new IllegalStateException("Unknown type " + viewType + " for CheckInSegmentListAdapter");
        }
    }

    /**
     * Looks up the item at this position and switches on the same type that chose the holder, so
     * each cast matches the holder that onCreateViewHolder built for that type. RecyclerView only
     * reuses a holder for items with the same view type, which keeps the casts valid when rows are
     * recycled. Meal, trip-details, cancel, footer and divider rows carry no item data and stay as
     * inflated.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckInListItem viewModel = viewModels.get(position);
        switch (viewModel.getType()) {
            case 4: // seat
                CheckInSummaryCheckedInSeatViewHolder seatViewHolder = (CheckInSummaryCheckedInSeatViewHolder) holder;
                seatViewHolder.bind((SeatViewModel) viewModel);
                break;
            case 3: // passenger name
                CheckInSummaryCheckedInPassengerNameViewHolder nameViewHolder = (CheckInSummaryCheckedInPassengerNameViewHolder) holder;
                nameViewHolder.bind((PassengerNameViewModel) viewModel);
                break;
            case 2:
                // no-op for this viewtype.
                break;
            case 5: // meal
                // no-op for this viewtype.
                break;
            case 13: // trip details
                // no-op for this viewtype.
                break;
            case 0: // cancel
                // no-op for this viewtype.
                break;
            case 7: // OD message
                CheckInOdMessageViewHolder odMsgHolder = (CheckInOdMessageViewHolder) holder;
                odMsgHolder.bind((CheckInOdMessageViewModel) viewModel);
                break;
            case 6: // additional info
                CheckInSummaryCheckedInAdditionalInfoViewHolder additionalInfoViewHolder = (CheckInSummaryCheckedInAdditionalInfoViewHolder) holder;
                additionalInfoViewHolder.bind((AdditionalInfoViewModel) viewModel);
                break;
            case 1: // flight overview
                CheckInFlightOverviewViewHolder overviewViewHolder = (CheckInFlightOverviewViewHolder) holder;
                overviewViewHolder.bind((OverviewListItem) viewModel);
                break;
            case 12: // view boarding pass
                CheckInSummaryCheckedInViewBoardingPassViewHolder viewBoardingPassViewHolder = (CheckInSummaryCheckedInViewBoardingPassViewHolder) holder;
                // The boarding-pass holder is filled through bindViewBoardingPass rather than
                // bind.
                viewBoardingPassViewHolder.bindViewBoardingPass((CheckedInViewBoardingPassViewModel) viewModel);
                break;
            case 9: // footer
                // no-op for this viewtype.
                break;
            case 11: // divider
                // no-op for this viewtype.
                break;
            // A type with no case fails immediately instead of leaving an unbound row on screen.
            default:
                throw new IllegalStateException("Unknown type " + viewModel.getType() + " for CheckInSummaryCheckedInListAdapter");

        }
    }

    /**
     * Returns the item's own type, so the integers in onCreateViewHolder and onBindViewHolder must
     * equal the values that list items report.
     */
    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    /**
     * No item positions are tracked, so after an OD message tap every row is rebound rather than
     * just the one that was tapped.
     */
    @Override
    public void onOdMessageClicked() {
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list only show
     * after another notify call. notifyDataSetChanged redraws all rows because no diff is
     * computed.
     */
    public void setViewModels(List<CheckInListItem> viewModels) {
        this.viewModels = viewModels;
        notifyDataSetChanged();
    }

    /**
     * Like the other callback setters, this only affects holders created after the call, so it
     * should run before items are first shown.
     */
    public void setCancelCallback(CheckInSummaryCheckedInCancelViewHolder.CancelListener cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    public void setSeatCallback(CheckInSummaryCheckedInSeatViewHolder.SeatEditListener seatCallback) {
        this.seatCallback = seatCallback;
    }

    public void setViewBoardingPassCallback(CheckInSummaryCheckedInViewBoardingPassViewHolder.OnViewBoardingPassClickListener viewBoardingPassCallback) {
        this.viewBoardingPassCallback = viewBoardingPassCallback;
    }

    public void setTripDetailsCallback(CheckInSummaryCheckedInTripDetailsViewHolder.OnTripDetailsClickListener tripDetailsCallback) {
        this.tripDetailsCallback = tripDetailsCallback;
    }

}
