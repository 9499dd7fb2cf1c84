/*
 * Looks up the three condition-row views by id in a source view and assigns them to the holder's
 * fields. unbind clears those fields and the stored target. Each lookup is required, so a layout
 * that lacks an id, or has the wrong view class there, fails at construction.
 */
package com.quavalor.booking.showflights.comparefare.list.farecondition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareConditionsConditionViewHolder_ViewBinding implements Unbinder {
  private FareConditionsConditionViewHolder target;

  @UiThread
  public FareConditionsConditionViewHolder_ViewBinding(
      FareConditionsConditionViewHolder target, View source) {
    this.target = target;

    target.conditionIcon = Utils.findRequiredViewAsType(source, R.id.compare_fare_conditions_condition_icon, "field 'conditionIcon'", ImageView.class);
    target.conditionTitle = Utils.findRequiredViewAsType(source, R.id.compare_fare_conditions_condition_title, "field 'conditionTitle'", TextView.class);
    target.conditionValue = Utils.findRequiredViewAsType(source, R.id.compare_fare_conditions_condition_value, "field 'conditionValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareConditionsConditionViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conditionIcon = null;
    target.conditionTitle = null;
    target.conditionValue = null;
  }
}
