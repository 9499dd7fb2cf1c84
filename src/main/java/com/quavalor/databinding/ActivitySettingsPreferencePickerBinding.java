/*
 * Wraps the settings preference picker layout in an object holding its list and its search text
 * field. bind checks the list first and the search field second, and builds the binding only when
 * both are found. inflate creates the view tree from the layout file and routes it through bind.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqMaterialEditText;

public final class ActivitySettingsPreferencePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView settingsPreferencePickerList;

  /**
   * SqMaterialEditText is an app widget class. The typed local in bind makes a view of any other
   * class under this id fail at assignment with ClassCastException.
   */
  @NonNull
  public final SqMaterialEditText settingsPreferenceSearchText;

  private ActivitySettingsPreferencePickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView settingsPreferencePickerList,
      @NonNull SqMaterialEditText settingsPreferenceSearchText) {
    this.rootView = rootView;
    this.settingsPreferencePickerList = settingsPreferencePickerList;
    this.settingsPreferenceSearchText = settingsPreferenceSearchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsPreferencePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsPreferencePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the given parent must be non-null, since addView is called on it
    // after inflation.
    View root = inflater.inflate(R.layout.activity_settings_preference_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsPreferencePickerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.settings_preference_picker_list;
      RecyclerView settingsPreferencePickerList = ViewBindings.findChildViewById(rootView, id);
      if (settingsPreferencePickerList == null) {
        break missingId;
      }

      // Checked after the list, so if both views are missing the message names only
      // R.id.settings_preference_picker_list.
      id = R.id.settings_preference_search_text;
      SqMaterialEditText settingsPreferenceSearchText = ViewBindings.findChildViewById(rootView, id);
      if (settingsPreferenceSearchText == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, or the cast throws ClassCastException.
      return new ActivitySettingsPreferencePickerBinding((LinearLayout) rootView,
          settingsPreferencePickerList, settingsPreferenceSearchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
