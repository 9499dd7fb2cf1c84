/*
 * Binds the fragment's three view fields to views in the given layout by id, and clears them again
 * on unbind. When an id is missing from the layout, findRequiredView fails and names the field in
 * its message. unbind can run only once; a second call throws IllegalStateException.
 */
package com.quavalor.checkin.summary.checkedin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInSummaryCheckedInFragment_ViewBinding implements Unbinder {
  private CheckInSummaryCheckedInFragment target;

  @UiThread
  public CheckInSummaryCheckedInFragment_ViewBinding(CheckInSummaryCheckedInFragment target,
      View source) {
    this.target = target;

    target.passengersContainer = Utils.findRequiredView(source, R.id.checkin_summary_checked_in_passengers, "field 'passengersContainer'");
    target.noPassengersContainer = Utils.findRequiredView(source, R.id.checkin_summary_checked_in_no_passengers, "field 'noPassengersContainer'");
    target.completeList = Utils.findRequiredViewAsType(source, R.id.checkin_summary_checked_in_list, "field 'completeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInSummaryCheckedInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeat unbind hits the check above.
    this.target = null;

    target.passengersContainer = null;
    target.noPassengersContainer = null;
    target.completeList = null;
  }
}
