/*
 * Connects CategoryFareViewHolder's two TextView fields to the views with matching ids inside a
 * row view, and clears them again on unbind. The constructor does the lookup, and unbind may run
 * only once per instance.
 */
package com.quavalor.booking.costbreakdown.list.faresection.categoryfare;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CategoryFareViewHolder_ViewBinding implements Unbinder {
  private CategoryFareViewHolder target;

  @UiThread
  public CategoryFareViewHolder_ViewBinding(CategoryFareViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView, and the message names the field.
    target.categoryFare = Utils.findRequiredViewAsType(source, R.id.costbreakdown_category_fare, "field 'categoryFare'", TextView.class);
    target.categoryFareAmount = Utils.findRequiredViewAsType(source, R.id.costbreakdown_category_fare_amount, "field 'categoryFareAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFareViewHolder target = this.target;
    // A second unbind call ends here, because the first one already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping both the target and its view fields lets the holder and its views be released.
    this.target = null;

    target.categoryFare = null;
    target.categoryFareAmount = null;
  }
}
