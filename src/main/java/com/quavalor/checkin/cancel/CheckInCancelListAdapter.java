/*
 * Displays the cancel screen's rows in a RecyclerView, choosing a layout and view holder from each
 * item's integer type. getItemViewType returns the item's getType, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder casts the holder and item to the pair for that type and
 * binds them. The list is owned by the caller: setViewModels stores the reference and redraws
 * everything, and getViewModels hands back that same list so it can be mutated and resubmitted.
 * The listener setters must run before holders are created, because holders receive their listener
 * at construction.
 */
package com.quavalor.checkin.cancel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.checkin.cancel.list.button.CheckInCancelButtonViewHolder;
import com.quavalor.checkin.cancel.list.confirmation.CheckInCancelConfirmationItem;
import com.quavalor.checkin.cancel.list.confirmation.CheckInCancelConfirmationViewHolder;
import com.quavalor.checkin.cancel.list.footer.SpacerViewHolder;
import com.quavalor.checkin.cancel.list.overview.CheckInCancelOverviewItem;
import com.quavalor.checkin.cancel.list.overview.CheckInCancelOverviewViewHolder;
import com.quavalor.checkin.cancel.list.passenger.CheckInCancelPassengerItem;
import com.quavalor.checkin.cancel.list.passenger.CheckInCancelPassengerViewHolder;
import com.quavalor.checkin.cancel.list.selectpassenger.CheckInCancelSelectPassengerItem;
import com.quavalor.checkin.cancel.list.selectpassenger.CheckInCancelSelectPassengerViewHolder;
import com.quavalor.checkin.cancel.list.warning.DividerViewHolder;

import java.util.List;

import javax.inject.Inject;

public class CheckInCancelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setViewModels runs; getItemCount, getItemViewType and onBindViewHolder read it
     * directly, so a list must be set before the adapter is laid out.
     */
    private List<CheckInCancelListItem> viewModels;

    /**
     * Handed to each passenger holder when it is created; changing this field later does not reach
     * holders already built.
     */
    private CheckInCancelPassengerViewHolder.OnPassengerCheckedListener passengerListener;
    private CheckInCancelConfirmationViewHolder.CheckInCancelConfirmationListener confirmationListener;
    private CheckInCancelButtonViewHolder.CheckInCancelButtonListener buttonListener;

    @Inject
    public CheckInCancelListAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These cases must stay in step with the values items return from getType and with the
        // switch in onBindViewHolder; e.g. an item of type 2 gets the passenger layout here and is
        // bound with bindPassenger there.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_cancel_warning, parent, false);
                // Type 0 uses the warning layout with a DividerViewHolder and needs no binding
                // later.
                return new DividerViewHolder(view);
            case 1:
                View flightOverviewView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_overview, parent, false);
                return new CheckInCancelOverviewViewHolder(flightOverviewView);
            case 2:
                View passengerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_cancel_passenger, parent, false);
                return new CheckInCancelPassengerViewHolder(passengerView, passengerListener);
            case 3:
                View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_footer, parent, false);
                return new SpacerViewHolder(footerView);
            case 4:
                View checkboxView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_cancel_checkbox, parent, false);
                // The confirmation holder receives the confirmation listener as it stands at
                // creation time.
                return new CheckInCancelConfirmationViewHolder(checkboxView, confirmationListener);
            case 5:
                View buttonView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_cancel_check_in, parent, false);
                return new CheckInCancelButtonViewHolder(buttonView, buttonListener);
            case 6:
                View selectPassengerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_select_passengers, parent, false);
                // The select-passenger holder gets no listener; its display comes only from the
                // item bound to it.
                return new CheckInCancelSelectPassengerViewHolder(selectPassengerView);
            default:
                // A type outside 0 to 6 fails fast instead of producing a null holder.
                throw new IllegalStateException("Unknown type " + viewType + " for CheckInCancelListViewType");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below hold because RecyclerView creates each holder for the type that
        // getItemViewType returned for that position.
        CheckInCancelListItem model = viewModels.get(position);

        switch (model.getType()) {
            case 1:
                CheckInCancelOverviewViewHolder checkInOverviewViewHolder = (CheckInCancelOverviewViewHolder) holder;
                CheckInCancelOverviewItem overviewItem = (CheckInCancelOverviewItem) model;
                checkInOverviewViewHolder.bind(overviewItem);
                break;
            case 2:
                CheckInCancelPassengerViewHolder checkInPassengerViewHolder = (CheckInCancelPassengerViewHolder) holder;
                CheckInCancelPassengerItem passengerItem = (CheckInCancelPassengerItem) model;
                checkInPassengerViewHolder.bindPassenger(passengerItem);
                break;
            case 4:
                CheckInCancelConfirmationViewHolder checkInCancelViewHolder = (CheckInCancelConfirmationViewHolder) holder;
                CheckInCancelConfirmationItem confirmation = (CheckInCancelConfirmationItem) model;
                checkInCancelViewHolder.bind(confirmation);
                break;
            case 6:
                CheckInCancelSelectPassengerViewHolder selectPassengerViewHolder = (CheckInCancelSelectPassengerViewHolder) holder;
                CheckInCancelSelectPassengerItem selectPassenger = (CheckInCancelSelectPassengerItem) model;
                selectPassengerViewHolder.bindItem(selectPassenger);
                break;
            // Types 0, 3 and 5 show only their inflated layout; the button holder already received
            // its listener in onCreateViewHolder.
            case 0:
            case 3:
            case 5:
                // noop
                break;
            default:
                // Uses the same type range as onCreateViewHolder, so a row with a new type must be
                // handled in both switches.
                throw new IllegalStateException("Unknown type " + model.getType() + " for CheckInCancelViewModel");
        }
    }

    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    public List<CheckInCancelListItem> getViewModels() {
        return viewModels;
    }

    /**
     * Replaces the list reference and rebinds every row; edits made later inside the same list
     * show only once notified again, e.g. by passing the same list back here.
     */
    public void setViewModels(List<CheckInCancelListItem> viewModels) {
        this.viewModels = viewModels;
        notifyDataSetChanged();
    }

    public void setPassengerListener(CheckInCancelPassengerViewHolder.OnPassengerCheckedListener passengerListener) {
        this.passengerListener = passengerListener;
    }

    /**
     * As with the passenger listener, set this before the button row is created.
     */
    public void setButtonListener(CheckInCancelButtonViewHolder.CheckInCancelButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    public void setConfirmationListener(CheckInCancelConfirmationViewHolder.CheckInCancelConfirmationListener confirmationListener) {
        this.confirmationListener = confirmationListener;
    }
}
