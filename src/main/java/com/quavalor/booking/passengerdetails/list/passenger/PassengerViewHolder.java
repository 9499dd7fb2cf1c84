/*
 * Renders one passenger row from a PassengerItem and reports taps on enabled rows to a listener,
 * passing the passenger's index, type and whether data exists. bind sets every view state each
 * time, since holders are reused for different items.
 */
package com.quavalor.booking.passengerdetails.list.passenger;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class PassengerViewHolder extends RecyclerView.ViewHolder {

  private final PassengerListener listener;

  @BindView(R.id.passengerdetailssummary_passenger_container)
  LinearLayout passengerContainer;

  @BindView(R.id.passengerdetailssummary_passenger_count)
  TextView passengerName;

  @BindView(R.id.passengerdetailssummary_passenger_email)
  TextView passengerEmail;

  @BindView(R.id.passengerdetailssummary_passenger_action_button)
  TextView passengerAction;

  @BindView(R.id.passengerdetailssummary_passenger_error_message)
  TextView errorMessage;

  public PassengerViewHolder(View view, PassengerListener listener) {
    super(view);
    this.listener = listener;

    ButterKnife.bind(this, view);
  }

  public void bind(PassengerItem passengerItem) {
    passengerName.setText(buildTitle(passengerItem));
    passengerAction.setEnabled(passengerItem.isEnabled());
    // A null or empty email hides the line rather than leaving a blank gap or the previous item's
    // email.
    if (TextUtils.isEmpty(passengerItem.getEmail())) {
      passengerEmail.setVisibility(View.GONE);
    } else {
      passengerEmail.setText(passengerItem.getEmail());
      passengerEmail.setVisibility(View.VISIBLE);
    }
    // hasData picks both the action label and the error text that may show: edit and invalid when
    // data exists, add and empty when not.
    if (passengerItem.hasData()) {
      passengerAction.setText(R.string.cib_passenger_details_summary_view_edit);
      errorMessage.setText(R.string.cib_passenger_details_summary_passenger_invalid_error);
    } else {
      passengerAction.setText(R.string.cib_passenger_details_summary_add);
      errorMessage.setText(R.string.cib_passenger_details_summary_passenger_empty_error);
    }

    if (passengerItem.isEnabled()) {
      passengerContainer.setOnClickListener(view -> onPassengerClicked(passengerItem, view));
    } else {
      // Disabled rows drop any listener left from an earlier bind of this holder.
      passengerContainer.setOnClickListener(null);
    }

    // The error shows only for enabled, invalid rows; a disabled row never shows it, whatever its
    // validity.
    if (passengerItem.isEnabled() && !passengerItem.isValid()) {
      errorMessage.setVisibility(View.VISIBLE);
    } else {
      errorMessage.setVisibility(View.GONE);
    }
  }

  private void onPassengerClicked(PassengerItem passengerItem, View view) {
    listener.onPassengerSelected(passengerItem.getPassengerIndex(), passengerItem.getPassengerType(), passengerItem.hasData());
  }

  @NonNull
  private String buildTitle(PassengerItem passengerItem) {
    // The index is shown as given, so index 2 with label Adult gives "2. Adult".
    return passengerItem.getPassengerIndex() + ". " + passengerItem.getLabel();
  }

  public interface PassengerListener {

    void onPassengerSelected(int index, String passengerType, boolean hasData);
  }
}
