/*
 * Binds the first name widget: an SqMaterialEditText field and an AppCompatCheckBox whose views
 * are inflated straight into a caller's parent, so that parent becomes the binding's root. inflate
 * attaches the layout and then calls bind on parent. bind finds the field and then the checkbox,
 * and throws an exception naming the first one that is absent.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;
import com.quavalor.baseui.widgets.SqMaterialEditText;

public final class WidgetFirstNameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SqMaterialEditText firstnameNameField;

  @NonNull
  public final AppCompatCheckBox firstnameNoFirstNameCheckbox;

  private WidgetFirstNameBinding(@NonNull View rootView,
      @NonNull SqMaterialEditText firstnameNameField,
      @NonNull AppCompatCheckBox firstnameNoFirstNameCheckbox) {
    this.rootView = rootView;
    this.firstnameNameField = firstnameNameField;
    this.firstnameNoFirstNameCheckbox = firstnameNoFirstNameCheckbox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFirstNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a named exception, because the views are added directly into
    // parent and parent is what bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_first_name, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetFirstNameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.firstname_name_field;
      SqMaterialEditText firstnameNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstnameNameField == null) {
        break missingId;
      }

      // This is reached only after the name field is found, so a message naming this id means the
      // field exists and only the checkbox is absent.
      id = R.id.firstname_no_first_name_checkbox;
      AppCompatCheckBox firstnameNoFirstNameCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (firstnameNoFirstNameCheckbox == null) {
        break missingId;
      }

      // rootView is stored as given without a cast, so any View that holds both children can be
      // bound, including a parent that also contains other views.
      return new WidgetFirstNameBinding(rootView, firstnameNameField, firstnameNoFirstNameCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
