/*
 * Shows a flat list of check-in items in a RecyclerView and picks a view holder for each item by
 * its integer type code. getItemViewType returns the item's getType(). onCreateViewHolder inflates
 * the layout for that code and builds the holder. onBindViewHolder casts both the item and the
 * holder to the classes that belong to the same code. The listener fields are passed into holder
 * constructors only when a holder is created, so they must be set before the list first lays out
 * rows of that type. The adapter registers itself as the od message click callback, and that
 * callback only redraws every row.
 */
package com.quavalor.checkin.summary.notcheckedin.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.checkin.common.list.CheckInListItem;
import com.quavalor.checkin.common.list.basic.BasicListItemViewHolder;
import com.quavalor.checkin.common.list.overview.CheckInFlightOverviewViewHolder;
import com.quavalor.checkin.summary.notcheckedin.list.confirmation.CheckInConfirmationItem;
import com.quavalor.checkin.summary.notcheckedin.list.confirmation.CheckInConfirmationViewHolder;
import com.quavalor.checkin.summary.notcheckedin.list.confirmation.overview.ConfirmationOverviewItem;
import com.quavalor.checkin.summary.notcheckedin.list.passenger.CheckInPassengerViewHolder;
import com.quavalor.checkin.summary.notcheckedin.list.passenger.CheckInPassengerViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.proceed.CheckInProceedViewHolder;
import com.quavalor.checkin.summary.notcheckedin.list.selectpassengers.CheckInSelectPassengerViewHolder;
import com.quavalor.checkin.summary.notcheckedin.list.selectpassengers.CheckInSelectPassengerViewModel;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageViewHolder;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageViewModel;
import com.quavalor.ui.widgets.OdMessageWidget;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInSummaryNotCheckedInAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OdMessageWidget.OnOdMessageClickedCallback {
    /**
     * Starts empty and is then replaced as a whole by setViewModels. The list is kept by
     * reference, so the caller and getViewModels share the same instance.
     */
    private List<CheckInListItem> viewModels;
    /**
     * Each listener stays null until its setter runs. It is read only when a holder is built, so
     * setting it later does not reach holders that already exist.
     */
    private CheckInPassengerViewHolder.PassengerCheckListener passengerCheckListener;
    private CheckInConfirmationViewHolder.ConfirmationCheckListener confirmationListener;
    private CheckInProceedViewHolder.OnProceedClickListener proceedListener;
    private CheckInPassengerViewHolder.ViewEditListener passengerActionListener;
    private CheckInConfirmationViewHolder.PrivacyPolicyListener confirmationCheckListener;
    private CheckInConfirmationViewHolder.ProhibitedItemsListener confirmationActionListener;
    private CheckInConfirmationViewHolder.MandatoryDocumentsListener confirmationStateListener;

    @Inject
    public CheckInSummaryNotCheckedInAdapter() {
        this.viewModels = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Handles codes 0, 2, 3, 4, 5, 6 and 7. Code 1 and any other value fall to the default
        // branch.
        switch (viewType) {
            case 0:
                return new CheckInFlightOverviewViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.view_check_in_overview, parent, false));

            case 2:
                return new CheckInSelectPassengerViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.view_check_in_select_passengers, parent, false));

            // The footer is built here, but onBindViewHolder has no case 4, so its view is never
            // bound after inflation.
            case 4:
                return new BasicListItemViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.view_check_in_footer, parent, false));

            case 3:
                return new CheckInPassengerViewHolder(
                        LayoutInflater
                                .from(parent.getContext())
                                .inflate(R.layout.view_check_in_passenger, parent, false),
                        passengerCheckListener,
                        passengerActionListener);

            case 5:
                return new CheckInConfirmationViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.view_check_in_confirmation, parent, false),
                        confirmationListener,
                        confirmationCheckListener,
                        confirmationActionListener,
                        confirmationStateListener
                );

            case 6:
                return new CheckInProceedViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.view_check_in_proceed, parent, false),
                        proceedListener);

            // Passes the adapter itself as the click callback, which leads to onOdMessageClicked
            // below.
            case 7:
                return new CheckInOdMessageViewHolder(
                        LayoutInflater
                                .from(parent.getContext())
                                .inflate(R.layout.view_check_in_od_message, parent, false),
                        this);

            // Thrown while the list is laid out when an item's getType() returns a code that has
            // no case above.
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for CheckInSegmentListAdapter");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each cast relies on the item's class matching its type code. A mismatch throws
        // ClassCastException here.
        CheckInListItem cell = this.viewModels.get(position);
        switch (cell.getType()) {
            case 0:
                ((CheckInFlightOverviewViewHolder) holder).bind((ConfirmationOverviewItem) cell);
                break;

            case 2:
                ((CheckInSelectPassengerViewHolder) holder).bind((CheckInSelectPassengerViewModel) cell);
                break;

            case 3:
                CheckInPassengerViewModel pvm = (CheckInPassengerViewModel) cell;
                ((CheckInPassengerViewHolder) holder).bind(pvm);
                break;

            case 5:
                ((CheckInConfirmationViewHolder) holder).bind((CheckInConfirmationItem) cell);
                break;

            // The proceed row carries no item data; its holder only receives the listener at
            // creation.
            case 6:
                ((CheckInProceedViewHolder) holder).doNothing();
                break;

            case 7:
                ((CheckInOdMessageViewHolder) holder).bind((CheckInOdMessageViewModel) cell);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Because this code also drives onCreateViewHolder, a recycled holder always matches the
        // class expected by the bind cast.
        return viewModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return this.viewModels.size();
    }

    @Override
    public void onOdMessageClicked() {
        // Clicking an od message rebinds the whole list rather than a single row.
        notifyDataSetChanged();
    }

    public List<CheckInListItem> getViewModels() {
        return viewModels;
    }

    /**
     * Swaps in the new list and redraws every row with no diffing. Callers that change items in
     * place must notify the adapter themselves.
     */
    public void setViewModels(List<CheckInListItem> viewModels) {
        this.viewModels = viewModels;
        notifyDataSetChanged();
    }

    public void setPassengerCheckListener(CheckInPassengerViewHolder.PassengerCheckListener passengerCheckListener) {
        this.passengerCheckListener = passengerCheckListener;
    }

    public void setConfirmationListener(CheckInConfirmationViewHolder.ConfirmationCheckListener confirmationListener) {
        this.confirmationListener = confirmationListener;
    }

    public void setProceedListener(CheckInProceedViewHolder.OnProceedClickListener proceedListener) {
        this.proceedListener = proceedListener;
    }

    public void setPassengerActionListener(CheckInPassengerViewHolder.ViewEditListener passengerActionListener) {
        this.passengerActionListener = passengerActionListener;
    }

    public void setConfirmationCheckListener(CheckInConfirmationViewHolder.PrivacyPolicyListener confirmationCheckListener) {
        this.confirmationCheckListener = confirmationCheckListener;
    }

    public void setConfirmationActionListener(CheckInConfirmationViewHolder.ProhibitedItemsListener confirmationActionListener) {
        this.confirmationActionListener = confirmationActionListener;
    }

    public void setConfirmationStateListener(CheckInConfirmationViewHolder.MandatoryDocumentsListener confirmationStateListener) {
        this.confirmationStateListener = confirmationStateListener;
    }
}
