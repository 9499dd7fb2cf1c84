/*
 * Connects a CheckInProceedViewHolder to its layout. The constructor looks up the required proceed
 * view and attaches a debouncing click listener that calls the holder's onClick. unbind later
 * detaches that listener and drops both references.
 */
package com.quavalor.checkin.summary.notcheckedin.list.proceed;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInProceedViewHolder_ViewBinding implements Unbinder {
  private CheckInProceedViewHolder holder;

  private View proceedView;

  @UiThread
  public CheckInProceedViewHolder_ViewBinding(final CheckInProceedViewHolder holder, View source) {
    this.holder = holder;

    // Throws if source has no view with this id, naming the target method in the error message.
    proceedView = Utils.findRequiredView(source, R.id.checkin_proceed_to_check_in, 
        "method 'onClick'");
    proceedView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CheckInProceedViewHolder holder = this.holder;
    // A second unbind reaches this branch because the first call nulled holder.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    proceedView.setOnClickListener(null);
    proceedView = null;
  }
}
