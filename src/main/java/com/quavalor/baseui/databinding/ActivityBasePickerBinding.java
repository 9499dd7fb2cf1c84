/*
 * Gives typed access to the activity_base_picker layout: a list, a search field wrapper and its
 * edit text, under a LinearLayout root. inflate builds the tree and defers to bind. bind looks up
 * the three children in a fixed order and either returns a binding holding all of them or throws,
 * naming the first one it could not find.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quavalor.baseui.R;

public final class ActivityBasePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView basePickerList;

  @NonNull
  public final TextInputLayout basePickerSearchField;

  @NonNull
  public final AppCompatEditText basePickerSearchFieldEdittext;

  private ActivityBasePickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView basePickerList, @NonNull TextInputLayout basePickerSearchField,
      @NonNull AppCompatEditText basePickerSearchFieldEdittext) {
    this.rootView = rootView;
    this.basePickerList = basePickerList;
    this.basePickerSearchField = basePickerSearchField;
    this.basePickerSearchFieldEdittext = basePickerSearchFieldEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout params parent would give, while
    // attachToParent decides whether the view joins parent now.
    View root = inflater.inflate(R.layout.activity_base_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasePickerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups sets which id is reported: with both the list and the edit text
      // absent, the message names base_picker_list.
      id = R.id.base_picker_list;
      RecyclerView basePickerList = ViewBindings.findChildViewById(rootView, id);
      if (basePickerList == null) {
        break missingId;
      }

      id = R.id.base_picker_search_field;
      TextInputLayout basePickerSearchField = ViewBindings.findChildViewById(rootView, id);
      if (basePickerSearchField == null) {
        break missingId;
      }

      // The edit text is searched for from the root like the others, not through the search field,
      // so it only has to sit somewhere below the root.
      id = R.id.base_picker_search_field_edittext;
      AppCompatEditText basePickerSearchFieldEdittext = ViewBindings.findChildViewById(rootView, id);
      if (basePickerSearchFieldEdittext == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBasePickerBinding((LinearLayout) rootView, basePickerList,
          basePickerSearchField, basePickerSearchFieldEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
