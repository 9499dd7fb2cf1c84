/*
 * Routes clicks on the removeLink view to SeatSegmentRemoveCardWidget.onRemoveTextClick through a
 * debounced listener, without storing any view in the widget itself. The view is kept here only so
 * unbind can remove the listener, and a second unbind throws.
 */
package com.quavalor.ui.widgets;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class SeatSegmentRemoveCardWidget_ViewBinding implements Unbinder {
  private SeatSegmentRemoveCardWidget target;

  private View removeTextView;

  @UiThread
  public SeatSegmentRemoveCardWidget_ViewBinding(SeatSegmentRemoveCardWidget target) {
    this(target, target);
  }

  @UiThread
  public SeatSegmentRemoveCardWidget_ViewBinding(final SeatSegmentRemoveCardWidget target,
      View source) {
    this.target = target;

    // Fetched without a class check because only a click method, not a field, is bound to it.
    View view = Utils.findRequiredView(source, R.id.removeLink, "method 'onRemoveTextClick'");
    removeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveTextClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target lets the check above catch a repeat call. There are no widget fields to
    // null.
    target = null;

    removeTextView.setOnClickListener(null);
    removeTextView = null;
  }
}
