/*
 * Assigns the four views of a CheckInFlightOverviewViewHolder by id from the source view and
 * clears them again on unbind. Each lookup is required, so a layout lacking any of the ids fails
 * at construction rather than leaving a null field.
 */
package com.quavalor.checkin.common.list.overview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInFlightOverviewViewHolder_ViewBinding implements Unbinder {

  private CheckInFlightOverviewViewHolder target;

  @UiThread
  public CheckInFlightOverviewViewHolder_ViewBinding(CheckInFlightOverviewViewHolder target,
      View source) {
    this.target = target;

    target.container = Utils
        .findRequiredView(source, R.id.checkin_overview_container, "field 'container'");
    target.header = Utils
        .findRequiredViewAsType(source, R.id.checkin_overview_header, "field 'header'",
            TextView.class);
    target.cabinClass = Utils
        .findRequiredViewAsType(source, R.id.checkin_overview_cabin_class, "field 'cabinClass'",
            TextView.class);
    target.unavailableMessageContainer = Utils
        .findRequiredView(source,
            R.id.checkin_summary_seat_selection_unavailable_message_container,
            "field 'unavailableMessageContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInFlightOverviewViewHolder target = this.target;
    // Unbinding twice throws; target is nulled first so the binding cannot be reused, and the
    // holder's view fields are released afterwards.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.container = null;
    target.header = null;
    target.cabinClass = null;
    target.unavailableMessageContainer = null;
  }
}
