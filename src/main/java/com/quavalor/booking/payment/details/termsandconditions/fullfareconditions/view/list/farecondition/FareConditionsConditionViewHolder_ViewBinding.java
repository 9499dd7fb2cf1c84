/*
 * Fills and clears the three text view fields of a fare condition holder. The constructor looks up
 * each field by id in the row view. unbind sets them back to null and may run only once per
 * binding.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.farecondition;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareConditionsConditionViewHolder_ViewBinding implements Unbinder {
  private FareConditionsConditionViewHolder target;

  @UiThread
  public FareConditionsConditionViewHolder_ViewBinding(FareConditionsConditionViewHolder target,
      View source) {
    this.target = target;

    // A missing view, or one of another class, raises an error that names the field instead of
    // leaving it null.
    target.title = Utils.findRequiredViewAsType(source, R.id.fullfare_condition_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.fullfare_condition_subtitle, "field 'subTitle'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.fullfare_condition_description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareConditionsConditionViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.description = null;
  }
}
