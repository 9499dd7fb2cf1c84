/*
 * Looks up the four child views of a GenderSelectionWidget by id, stores them in the widget's
 * package-private fields, and clears those fields again on unbind.
 */
package com.quavalor.ui.widgets;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class GenderSelectionWidget_ViewBinding implements Unbinder {
  private GenderSelectionWidget target;

  @UiThread
  public GenderSelectionWidget_ViewBinding(GenderSelectionWidget target) {
    // Passes the widget as its own source, so the views are searched for inside the inflated
    // widget.
    this(target, target);
  }

  @UiThread
  public GenderSelectionWidget_ViewBinding(GenderSelectionWidget target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has a different type; the
    // quoted field name goes into that error message.
    target.genderSelectionMale = Utils.findRequiredViewAsType(source, R.id.gender_selection_male, "field 'genderSelectionMale'", RadioButton.class);
    target.genderSelectionFemale = Utils.findRequiredViewAsType(source, R.id.gender_selection_female, "field 'genderSelectionFemale'", RadioButton.class);
    target.genderSelectionGroup = Utils.findRequiredViewAsType(source, R.id.gender_selection_group, "field 'genderSelectionGroup'", RadioGroup.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.gender_selection_error, "field 'errorTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenderSelectionWidget target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and fails instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genderSelectionMale = null;
    target.genderSelectionFemale = null;
    target.genderSelectionGroup = null;
    target.errorTextView = null;
  }
}
