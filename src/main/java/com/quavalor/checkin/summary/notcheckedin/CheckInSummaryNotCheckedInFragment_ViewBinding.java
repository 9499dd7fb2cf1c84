/*
 * Looks up the fragment's list and empty-state views by id on bind and nulls them on unbind. Each
 * lookup throws if its id is missing, and the list lookup also throws if the view is not a
 * RecyclerView.
 */
package com.quavalor.checkin.summary.notcheckedin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInSummaryNotCheckedInFragment_ViewBinding implements Unbinder {
  private CheckInSummaryNotCheckedInFragment target;

  @UiThread
  public CheckInSummaryNotCheckedInFragment_ViewBinding(CheckInSummaryNotCheckedInFragment target, View source) {
    this.target = target;

    target.segmentList = Utils.findRequiredViewAsType(source, R.id.checkin_summary_not_checked_in_list, "field 'segmentList'", RecyclerView.class);
    // Kept as a plain View, so no type check is made.
    target.noPassengers = Utils.findRequiredView(source, R.id.checkin_summary_not_checked_in_no_passengers, "field 'noPassengers'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    CheckInSummaryNotCheckedInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentList = null;
    target.noPassengers = null;
  }
}
