/*
 * Shows one confirmation row with a checkbox, a label, an error line and a mandatory-documents
 * area, and sends checkbox and link events to four listeners supplied by the adapter. The
 * constructor binds the views and records the layout's default label and documents visibility.
 * bind then stores the item and draws its state. Each toggle is written back into the stored item
 * before checkListener hears about it, so the item stays the source of the checked state when the
 * row is recycled.
 */
package com.quavalor.checkin.summary.notcheckedin.list.confirmation;

import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.quavalor.R;

public class CheckInConfirmationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_confirmation_checkbox) CheckBox confirmationCheckbox;
    @BindView(R.id.checkin_confirmation_checkbox_label) TextView confirmationLabel;
    @BindView(R.id.checkin_confirmation_error) TextView confirmationError;
    @BindView(R.id.checkin_confirmation_mandatory_documents_container) FrameLayout view_mandatory_documents;

    private final ConfirmationCheckListener checkListener;
    private final PrivacyPolicyListener privacyListener;
    private final ProhibitedItemsListener prohibitedListener;
    private final MandatoryDocumentsListener documentsListener;
    /**
     * Null until bind is called, and onConfirmationCheckChanged dereferences it, so bind must run
     * before any checkbox change.
     */
    private CheckInConfirmationItem boundItem;
    /**
     * Captured from the inflated layout so bind can restore it when a recycled holder moves from a
     * mandatory-documents item to a plain one.
     */
    private final CharSequence defaultConfirmationLabel;
    private final int defaultDocumentsVisibility;

    public CheckInConfirmationViewHolder(View itemView, ConfirmationCheckListener checkListener,
                                         PrivacyPolicyListener privacyListener,
                                         ProhibitedItemsListener prohibitedListener,
                                         MandatoryDocumentsListener documentsListener) {
        super(itemView);
        this.checkListener = checkListener;
        this.privacyListener = privacyListener;
        this.prohibitedListener = prohibitedListener;
        this.documentsListener = documentsListener;

        // Must run before the two reads below, because the view fields stay null until ButterKnife
        // assigns them.
        ButterKnife.bind(this, itemView);
        defaultConfirmationLabel = confirmationLabel.getText();
        defaultDocumentsVisibility = view_mandatory_documents.getVisibility();


        // Loads the font resource and applies it to the checkbox text.
        Typeface boldFont = ResourcesCompat.getFont(itemView.getContext(), R.font.proxima_nova_regular);
        confirmationCheckbox.setTypeface(boldFont);


    }

    public void bind(CheckInConfirmationItem item) {

        boundItem = item;

        // boundItem already points at the new item, so if this changes the box state the bound
        // listener fires, sets the same value back on the item and also notifies checkListener.
        confirmationCheckbox.setChecked(item.getChecked());

        // South Africa additional documents
        if(item.getMandatoryDocuments()){
            view_mandatory_documents.setVisibility(View.VISIBLE);
            confirmationLabel.setText(R.string.checkin_summary_confirmation_message_south_africa);
        } else {
            // Both branches set visibility and label, so nothing from a previous item carries
            // over.
            view_mandatory_documents.setVisibility(defaultDocumentsVisibility);
            confirmationLabel.setText(defaultConfirmationLabel);
        }


        // GONE rather than INVISIBLE, so a row without an error takes no space for the message.
        confirmationError.setVisibility(item.getError() ? View.VISIBLE : View.GONE);
    }

    @OnCheckedChanged(R.id.checkin_confirmation_checkbox)
    public void onConfirmationCheckChanged(boolean checked) {
        boundItem.setChecked(checked);
        checkListener.onConfirmationCheckChanged(checked);
    }

    @OnClick(R.id.checkin_confirmation_privacy_policy)
    public void onCheckInConfirmationPrivacyPolicyClicked() {
        privacyListener.onCheckInConfirmationPrivacyPolicyClicked();
    }

    @OnClick(R.id.checkin_confirmation_prohibited_items)
    public void onCheckInConfirmationProhibitedItemsClicked() {
        prohibitedListener.onCheckInConfirmationProhibitedItemsClicked();
    }

    @OnClick(R.id.checkin_confirmation_mandatory_documents)
    public void onCheckInConfirmationMandatoryDocumentsClicked() {
        documentsListener.onCheckInConfirmationMandatoryDocumentsClicked();
    }


    /**
     * One single-method callback per event, so callers can pass separate handlers or one object
     * implementing all four.
     */
    public interface ConfirmationCheckListener {
        void onConfirmationCheckChanged(boolean checked);
    }

    public interface PrivacyPolicyListener {
        void onCheckInConfirmationPrivacyPolicyClicked();
    }

    public interface ProhibitedItemsListener {
        void onCheckInConfirmationProhibitedItemsClicked();
    }

    public interface MandatoryDocumentsListener{

        void onCheckInConfirmationMandatoryDocumentsClicked();

    }
}
