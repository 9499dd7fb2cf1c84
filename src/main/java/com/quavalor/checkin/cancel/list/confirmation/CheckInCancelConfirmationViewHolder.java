/*
 * Holder for the acknowledgement row. bind copies the item's flags into the checkbox and the error
 * text. A user toggle writes back into the item and then tells the listener the row's position and
 * new state.
 */
package com.quavalor.checkin.cancel.list.confirmation;

import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.quavalor.R;

public class CheckInCancelConfirmationViewHolder extends RecyclerView.ViewHolder {

    public interface CheckInCancelConfirmationListener {
        void onRowCheckChanged(int position, boolean isChecked);
    }

    private final CheckInCancelConfirmationListener listener;
    /**
     * This is set by bind and written by onCheckChanged, so bind must run before any toggle can
     * arrive.
     */
    private CheckInCancelConfirmationItem item;

    @BindView(R.id.checkin_cancel_checkbox) CheckBox confirmationCheckbox;
    @BindView(R.id.check_in_cancel_acknowledgement_uncheck_error) TextView confirmationUncheckError;

    public CheckInCancelConfirmationViewHolder(View itemView, CheckInCancelConfirmationListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
        // The checkbox font is applied in code from a font resource.
        final Typeface typeface = ResourcesCompat.getFont(itemView.getContext(), R.font.proxima_nova_regular);
        confirmationCheckbox.setTypeface(typeface);
    }

    public void bind(CheckInCancelConfirmationItem item) {
        this.item = item;
        // setChecked fires the change listener when the value differs, so rebinding a recycled
        // holder can call onCheckChanged. The item is assigned first so that call updates the new
        // item, not the old one.
        confirmationCheckbox.setChecked(item.isChecked());
        confirmationUncheckError.setVisibility(item.isUncheckErrorVisible() ? View.VISIBLE : View.GONE);
    }

    @OnCheckedChanged(R.id.checkin_cancel_checkbox) void onCheckChanged(boolean isChecked) {
        item.setChecked(isChecked);
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is not
        // attached to a laid-out position.
        listener.onRowCheckChanged(getAdapterPosition(), isChecked);
    }
}
