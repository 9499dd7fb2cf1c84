/*
 * Connects the additional-info view holder to its layout. The constructor looks up the required
 * TextView in the source view and stores it in the holder's field, and unbind clears that
 * reference again.
 */
package com.quavalor.checkin.summary.checkedin.list.additionalinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInSummaryCheckedInAdditionalInfoViewHolder_ViewBinding implements Unbinder {
  private CheckInSummaryCheckedInAdditionalInfoViewHolder target;

  @UiThread
  public CheckInSummaryCheckedInAdditionalInfoViewHolder_ViewBinding(
      CheckInSummaryCheckedInAdditionalInfoViewHolder target, View source) {
    this.target = target;

    // This lookup throws if the id is missing or the view is not a TextView; the quoted field name
    // is used in that error message.
    target.additionalInfo = Utils.findRequiredViewAsType(source, R.id.checkin_summary_checked_in_additional_info, "field \'additionalInfo\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInSummaryCheckedInAdditionalInfoViewHolder target = this.target;
    // A second unbind fails here, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.additionalInfo = null;
  }
}
