/*
 * Fills and clears the boarding-pass holder's button field. The constructor looks up the button by
 * id and casts it to AppCompatButton. unbind nulls the field and may run only once per binding.
 */
package com.quavalor.checkin.summary.checkedin.list.viewboardingpass;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInSummaryCheckedInViewBoardingPassViewHolder_ViewBinding implements Unbinder {
  private CheckInSummaryCheckedInViewBoardingPassViewHolder target;

  @UiThread
  public CheckInSummaryCheckedInViewBoardingPassViewHolder_ViewBinding(
      CheckInSummaryCheckedInViewBoardingPassViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or if the view is not an AppCompatButton.
    target.checkInViewBoardingPass = Utils.findRequiredViewAsType(source, R.id.checkin_summary_checked_in_view_boarding_pass, "field 'checkInViewBoardingPass'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local so the binding's own reference can be cleared before the
    // holder's field is nulled; a repeated call throws.
    CheckInSummaryCheckedInViewBoardingPassViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkInViewBoardingPass = null;
  }
}
