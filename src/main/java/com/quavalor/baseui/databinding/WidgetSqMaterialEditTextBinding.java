/*
 * Binds a single edit text from a layout that is inflated directly into a required parent, so the
 * parent serves as the binding's root. inflate attaches the layout to the parent and calls bind on
 * it. bind returns the binding or throws, naming the missing id.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class WidgetSqMaterialEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText sqMaterialInputEditText;

  private WidgetSqMaterialEditTextBinding(@NonNull View rootView,
      @NonNull AppCompatEditText sqMaterialInputEditText) {
    this.rootView = rootView;
    this.sqMaterialInputEditText = sqMaterialInputEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSqMaterialEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sq_material_input_edit_text;
      // A view with this id but of another class fails with ClassCastException on assignment, not
      // with the missing-view exception.
      AppCompatEditText sqMaterialInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (sqMaterialInputEditText == null) {
        break missingId;
      }

      return new WidgetSqMaterialEditTextBinding((View) rootView, sqMaterialInputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetSqMaterialEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which is why bind runs on parent and getRoot
    // later returns it.
    inflater.inflate(R.layout.widget_sq_material_edit_text, parent);
    return WidgetSqMaterialEditTextBinding.bind(parent);
  }
}
