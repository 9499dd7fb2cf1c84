/*
 * Binds the icon, title and value views of one fare-condition row to the fields of its view
 * holder. The constructor looks each view up in the row's source view, and unbind clears the
 * holder's fields.
 */
package com.quavalor.booking.orb.comparefare.list.farecondition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class OrbFareConditionsConditionViewHolder_ViewBinding implements Unbinder {
  private OrbFareConditionsConditionViewHolder target;

  @UiThread
  public OrbFareConditionsConditionViewHolder_ViewBinding(OrbFareConditionsConditionViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup fail, and the description string names
    // the field.
    target.conditionIcon = Utils.findRequiredViewAsType(source, R.id.compare_fare_conditions_condition_icon, "field 'conditionIcon'", ImageView.class);
    target.conditionTitle = Utils.findRequiredViewAsType(source, R.id.compare_fare_conditions_condition_title, "field 'conditionTitle'", TextView.class);
    target.conditionValue = Utils.findRequiredViewAsType(source, R.id.compare_fare_conditions_condition_value, "field 'conditionValue'", TextView.class);
  }

  @Override
  public void unbind() {
    OrbFareConditionsConditionViewHolder target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conditionIcon = null;
    target.conditionTitle = null;
    target.conditionValue = null;
  }
}
