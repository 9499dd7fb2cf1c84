/*
 * Connects OtherConditionsActivity's label field to its view and clears it again on unbind. The
 * one-argument constructor searches the whole window. findRequiredViewAsType fails if the id is
 * missing or if the view is not a TextView.
 */
package com.quavalor.parallel.faredeals.faredetails.otherconditions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class OtherConditionsActivity_ViewBinding implements Unbinder {
  private OtherConditionsActivity target;

  @UiThread
  public OtherConditionsActivity_ViewBinding(OtherConditionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherConditionsActivity_ViewBinding(OtherConditionsActivity target, View source) {
    this.target = target;

    target.otherConditions = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_other_conditions_label, "field 'otherConditions'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherConditionsActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws here rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherConditions = null;
  }
}
