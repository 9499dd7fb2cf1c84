/*
 * Binds a confirmation row to its checkbox and error text, and writes user toggles back into the
 * item before notifying a listener. bind must run before any toggle, since onCheckChanged reads
 * the stored item.
 */
package com.quavalor.booking.passengerdetails.list.confirmation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.quavalor.R;

public class ConfirmationViewHolder extends RecyclerView.ViewHolder {

  private final ConfirmationListener listener;
  private ConfirmationItem item;

  @BindView(R.id.passengerdetailssummary_confirmation_checkbox)
  CheckBox confirmation;

  @BindView(R.id.passengerdetailssummary_confirmation_checkbox_error_message)
  TextView confirmationErrorMessage;

  public ConfirmationViewHolder(
      View view, ConfirmationListener listener) {
    super(view);
    this.listener = listener;

    ButterKnife.bind(this, view);
  }

  @OnCheckedChanged(R.id.passengerdetailssummary_confirmation_checkbox)
  public void onCheckChanged(boolean isChecked) {
    // Returns when the box already matches the item. That is the case when bind itself calls
    // setChecked, so only real user toggles reach the listener.
    if (item.isChecked() == isChecked) {
      return;
    }
    item.setChecked(isChecked);
    // Unticking marks the error as required and ticking clears it; the error text visibility
    // changes only on the next bind.
    item.setErrorRequired(!isChecked);
    listener.onConfirmationCheckChanged(isChecked);
  }

  public void bind(ConfirmationItem item) {
    this.item = item;
    confirmation.setText(item.getLabelRes());
    confirmation.setChecked(item.isChecked());
    confirmationErrorMessage.setVisibility(!item.isChecked() && item.isErrorRequired() ? View.VISIBLE : View.GONE);
  }

  public interface ConfirmationListener {

    void onConfirmationCheckChanged(boolean isChecked);
  }
}
