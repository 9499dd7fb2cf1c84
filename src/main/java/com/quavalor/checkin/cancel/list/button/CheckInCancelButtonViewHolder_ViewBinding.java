/*
 * ButterKnife binding for the button holder. The constructor finds the required button, stores it
 * in the holder, and routes its clicks to onClick. unbind undoes both steps, and it may run only
 * once.
 */
package com.quavalor.checkin.cancel.list.button;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInCancelButtonViewHolder_ViewBinding implements Unbinder {
  private CheckInCancelButtonViewHolder target;

  private View buttonView;

  @UiThread
  public CheckInCancelButtonViewHolder_ViewBinding(final CheckInCancelButtonViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and puts the description in its
    // message.
    view = Utils.findRequiredView(source, R.id.checkin_cancel_check_in, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.checkin_cancel_check_in, "field 'button'", Button.class);
    buttonView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInCancelButtonViewHolder target = this.target;
    // A second unbind fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;

    // Removing the listener drops the anonymous class's hold on the holder, so the view no longer
    // keeps it alive.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
