/*
 * Routes clicks on the cancel container to the holder's onClick. It keeps that view so unbind can
 * later remove the listener from the same view.
 */
package com.quavalor.checkin.summary.checkedin.list.cancel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInSummaryCheckedInCancelViewHolder_ViewBinding implements Unbinder {
  private CheckInSummaryCheckedInCancelViewHolder target;

  private View cancelView;

  @UiThread
  public CheckInSummaryCheckedInCancelViewHolder_ViewBinding(final CheckInSummaryCheckedInCancelViewHolder target,
      View source) {
    this.target = target;

    View view;
    // This throws if the layout has no view with this id; the quoted text names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.checkin_summary_checked_in_cancel_container, "method 'onClick'");
    cancelView = view;
    // A debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
