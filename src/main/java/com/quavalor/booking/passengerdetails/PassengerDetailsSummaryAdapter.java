/*
 * Shows the passenger summary as a RecyclerView list built from ListItem objects, where each
 * item's getType picks one of eight view types, 0 to 7. onCreateViewHolder inflates the layout for
 * that type and hands the matching listener to the view holder. onBindViewHolder binds data only
 * for passenger, confirmation and submit rows; the other rows show fixed layouts. setItems swaps
 * the whole list and redraws every row.
 */
package com.quavalor.booking.passengerdetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.booking.passengerdetails.list.placeholder.PlaceholderViewHolder;
import com.quavalor.booking.passengerdetails.list.header.HeaderViewHolder;
import com.quavalor.booking.passengerdetails.list.ListItem;
import com.quavalor.booking.passengerdetails.list.confirmation.ConfirmationItem;
import com.quavalor.booking.passengerdetails.list.confirmation.ConfirmationViewHolder;
import com.quavalor.booking.passengerdetails.list.mandatorydocument.MandatoryDocumentViewHolder;
import com.quavalor.booking.passengerdetails.list.passenger.PassengerItem;
import com.quavalor.booking.passengerdetails.list.passenger.PassengerViewHolder;
import com.quavalor.booking.passengerdetails.list.privacypolicy.PrivacyPolicyViewHolder;
import com.quavalor.booking.passengerdetails.list.submit.SubmitListItem;
import com.quavalor.booking.passengerdetails.list.submit.SubmitViewHolder;
import com.quavalor.booking.passengerdetails.list.validpassport.AddPassengerValidPassportViewHolder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PassengerDetailsSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    private List<ListItem> viewModels = Collections.emptyList();

    /**
     * Listeners are read only when a view holder is created, so they need to be set before the
     * first layout pass. Setting one later does not reach holders that already exist. A null
     * listener is passed on unchanged.
     */
    @Nullable
    private PassengerViewHolder.PassengerListener passengerListener;
    @Nullable
    private AddPassengerValidPassportViewHolder.ValidPassportListener validPassportListener;
    @Nullable
    private ConfirmationViewHolder.ConfirmationListener confirmationListener;
    @Nullable
    private SubmitViewHolder.SubmitListener submitListener;
    @Nullable
    private MandatoryDocumentViewHolder.MandatoryDocumentListener mandatoryDocumentListener;
    @Nullable
    private PrivacyPolicyViewHolder.PrivacyPolicyListener privacyPolicyListener;

    @Inject
    public PassengerDetailsSummaryAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // viewType is the item's own getType value, so each case here must match the same number
        // in onBindViewHolder. Any other value throws IllegalStateException.
        switch (viewType) {
            case 0: // header
                return new HeaderViewHolder(inflater.inflate(R.layout
                        .view_passenger_details_summary_header, parent, false));
            case 1: // passenger
                return new PassengerViewHolder(inflater.inflate(R.layout
                        .view_passenger_details_summary_details, parent, false), passengerListener);
            case 2: // valid passport
                return new AddPassengerValidPassportViewHolder(inflater.inflate(R.layout
                        .view_passenger_details_summary_valid_passport, parent, false),
                        validPassportListener);
            case 3: // confirmation
                return new ConfirmationViewHolder(inflater.inflate(R.layout
                        .view_passenger_details_summary_confirmation, parent, false),
                        confirmationListener);
            case 4: // submit
                return new SubmitViewHolder(inflater.inflate(R.layout
                        .view_passenger_details_summary_submit, parent, false), submitListener);
            case 5: // mandatory document link
                return new MandatoryDocumentViewHolder(inflater.inflate(R.layout
                        .view_passenger_summary_mandatory_document_link, parent, false),
                        mandatoryDocumentListener);
            case 6: // footer
                return new PlaceholderViewHolder(inflater.inflate(R.layout
                        .view_passenger_details_summary_footer, parent, false));
            case 7: // privacy policy link
                return new PrivacyPolicyViewHolder(inflater.inflate(R.layout
                        .view_passenger_summary_privacy_policy_link, parent, false), privacyPolicyListener);

            default:
                throw new IllegalStateException("Unknown type " + viewType + " for " +
                        "PassengerDetailsSummaryListAdapter");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts below rely on the holder having been created for this item's type number. An
        // item whose number does not match its class throws ClassCastException.
        final ListItem viewModel = viewModels.get(position);
        switch (viewModel.getType()) {
            case 0:
                break;
            case 4:
                ((SubmitViewHolder) holder).bind((SubmitListItem) viewModel);
                break;
            case 1:
                ((PassengerViewHolder) holder).bind((PassengerItem) viewModel);
                break;
            // Like the header case above, these rows (valid passport, mandatory document, footer
            // and privacy policy) bind no data.
            case 2:
            case 5:
            case 6:
            case 7:
                break;
            case 3:
                ((ConfirmationViewHolder) holder).bind((ConfirmationItem) viewModel);
                break;

            default:
                throw new IllegalStateException("Unknown type " + viewModel
                        .getType() + " for PassengerListViewModel");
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

    /**
     * Keeps the given list itself, not a copy, so the caller must call setItems again after
     * changing it. notifyDataSetChanged makes every visible row rebind.
     */
    void setItems(List<ListItem> viewModels) {
        this.viewModels = viewModels;
        notifyDataSetChanged();
    }

    /**
     * Like the other listener setters, this affects only view holders created after the call.
     */
    public void setConfirmationListener(@Nullable ConfirmationViewHolder.ConfirmationListener confirmationListener) {
        this.confirmationListener = confirmationListener;
    }

    public void setPassengerListener(@Nullable PassengerViewHolder.PassengerListener passengerListener) {
        this.passengerListener = passengerListener;
    }

    public void setSubmitListener(@Nullable SubmitViewHolder.SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public void setValidPassportListener(@Nullable AddPassengerValidPassportViewHolder.ValidPassportListener validPassportListener) {
        this.validPassportListener = validPassportListener;
    }

    public void setMandatoryDocumentListener(@Nullable MandatoryDocumentViewHolder.MandatoryDocumentListener
            mandatoryDocumentListener) {
        this.mandatoryDocumentListener = mandatoryDocumentListener;
    }

    public void setPrivacyPolicyListener(@Nullable PrivacyPolicyViewHolder.PrivacyPolicyListener
            privacyPolicyListener) {
        this.privacyPolicyListener = privacyPolicyListener;
    }
}
