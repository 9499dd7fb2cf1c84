/*
 * Binds FirstNameWidget's text field and checkbox by id, and clears both references on unbind.
 */
package com.quavalor.ui.widgets;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqMaterialEditText;

public class FirstNameWidget_ViewBinding implements Unbinder {
  private FirstNameWidget target;

  @UiThread
  public FirstNameWidget_ViewBinding(FirstNameWidget target) {
    this(target, target);
  }

  @UiThread
  public FirstNameWidget_ViewBinding(FirstNameWidget target, View source) {
    this.target = target;

    // This throws if either id is absent or has the wrong class. The widget's setup uses both
    // views right after binding, so both must exist in its layout.
    target.firstNameField = Utils.findRequiredViewAsType(source, R.id.firstname_name_field, "field 'firstNameField'", SqMaterialEditText.class);
    target.noFirstNameCheckbox = Utils.findRequiredViewAsType(source, R.id.firstname_no_first_name_checkbox, "field 'noFirstNameCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstNameWidget target = this.target;
    // A second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameField = null;
    target.noFirstNameCheckbox = null;
  }
}
