/*
 * Connects a FareDealsOdPickerWidget to its child views. The constructor finds three required
 * views and assigns them to the widget's fields. It also attaches debounced click listeners to
 * three views, one of which is the reset ImageView field. unbind clears the fields and removes the
 * listeners from the stored views, and a second call throws. The one-argument constructor uses the
 * widget as its own root, which matches how the widget inflates its layout into itself.
 */
package com.quavalor.parallel.faredeals;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class FareDealsOdPickerWidget_ViewBinding implements Unbinder {
  private FareDealsOdPickerWidget target;

  /**
   * Each of the three view fields keeps a click target so unbind can detach from exactly the view
   * it listened on. The two container views are held only for this purpose, since the widget has
   * no fields for them.
   */
  private View view7f0b00ea;

  private View view7f0b00e9;

  private View view7f0b00ed;

  @UiThread
  public FareDealsOdPickerWidget_ViewBinding(FareDealsOdPickerWidget target) {
    this(target, target);
  }

  @UiThread
  public FareDealsOdPickerWidget_ViewBinding(final FareDealsOdPickerWidget target, View source) {
    this.target = target;

    View view;
    target.originCityName = Utils.findRequiredViewAsType(source, R.id.faredeals_odpicker_origin, "field 'originCityName'", TextView.class);
    target.destinationCityName = Utils.findRequiredViewAsType(source, R.id.faredeals_odpicker_destination, "field 'destinationCityName'", TextView.class);
    // The reset view serves as both a field and a click target, so it is found once and then cast
    // to ImageView.
    view = Utils.findRequiredView(source, R.id.faredeals_odpicker_destination_reset, "field 'destinationResetButton' and method 'onDestinationResetClicked'");
    target.destinationResetButton = Utils.castView(view, R.id.faredeals_odpicker_destination_reset, "field 'destinationResetButton'", ImageView.class);
    view7f0b00ea = view;
    // A DebouncingOnClickListener ignores further clicks that arrive in quick succession after the
    // first, so a rapid double tap reaches the widget once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDestinationResetClicked();
      }
    });
    // The container has no field. It is looked up only to attach the listener, and the lookup
    // fails if it is missing.
    view = Utils.findRequiredView(source, R.id.faredeals_odpicker_destination_container, "method 'onDestinationContainerClicked'");
    view7f0b00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDestinationContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.faredeals_odpicker_origin_container, "method 'onOriginContainerClicked'");
    view7f0b00ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOriginContainerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FareDealsOdPickerWidget target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.originCityName = null;
    target.destinationCityName = null;
    target.destinationResetButton = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the widget.
    view7f0b00ea.setOnClickListener(null);
    view7f0b00ea = null;
    view7f0b00e9.setOnClickListener(null);
    view7f0b00e9 = null;
    view7f0b00ed.setOnClickListener(null);
    view7f0b00ed = null;
  }
}
