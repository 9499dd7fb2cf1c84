/*
 * Binds the single AppCompatEditTextNonAutofill view from a layout inflated straight into a
 * required parent, which then becomes the binding's root. inflate attaches the layout and runs
 * bind on the parent. bind returns the binding or throws with the name of the id it could not
 * find.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;
import com.quavalor.baseui.widgets.AppCompatEditTextNonAutofill;

public final class WidgetSqMaterialEditTextNonAutofillBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditTextNonAutofill sqMaterialInputEditText;

  private WidgetSqMaterialEditTextNonAutofillBinding(@NonNull View rootView,
      @NonNull AppCompatEditTextNonAutofill sqMaterialInputEditText) {
    this.rootView = rootView;
    this.sqMaterialInputEditText = sqMaterialInputEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSqMaterialEditTextNonAutofillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id name matches the one in WidgetSqMaterialEditTextBinding, but here the view must be
      // an AppCompatEditTextNonAutofill, or the assignment fails with ClassCastException.
      id = R.id.sq_material_input_edit_text;
      AppCompatEditTextNonAutofill sqMaterialInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (sqMaterialInputEditText == null) {
        break missingId;
      }

      return new WidgetSqMaterialEditTextNonAutofillBinding((View) rootView,
          sqMaterialInputEditText);
    }
    // Reached only when the lookup breaks out of the block; the message carries the id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetSqMaterialEditTextNonAutofillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so the binding's root is parent itself.
    inflater.inflate(R.layout.widget_sq_material_edit_text_non_autofill, parent);
    return WidgetSqMaterialEditTextNonAutofillBinding.bind(parent);
  }
}
