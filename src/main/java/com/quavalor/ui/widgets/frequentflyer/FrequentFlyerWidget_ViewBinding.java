/*
 * ButterKnife binding that finds the dropdown and membership field by id in a source view and
 * assigns them to the widget's fields, and unbind nulls them again. The one-argument constructor
 * uses the widget itself as the source view.
 */
package com.quavalor.ui.widgets.frequentflyer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.baseui.widgets.SqMaterialEditText;

public class FrequentFlyerWidget_ViewBinding implements Unbinder {
  private FrequentFlyerWidget target;

  @UiThread
  public FrequentFlyerWidget_ViewBinding(FrequentFlyerWidget target) {
    this(target, target);
  }

  @UiThread
  public FrequentFlyerWidget_ViewBinding(FrequentFlyerWidget target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that exception's message.
    target.programmeDropdown = Utils.findRequiredViewAsType(source, R.id.frequentflyer_programme_dropdown, "field 'programmeDropdown'", SqDropdownTextView.class);
    target.membershipNumberField = Utils.findRequiredViewAsType(source, R.id.frequentflyer_membership_number, "field 'membershipNumberField'", SqMaterialEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrequentFlyerWidget target = this.target;
    // Works only once: target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.programmeDropdown = null;
    target.membershipNumberField = null;
  }
}
