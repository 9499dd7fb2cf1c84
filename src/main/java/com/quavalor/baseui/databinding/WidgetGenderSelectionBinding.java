/*
 * Binds the gender-selection widget from R.layout.widget_gender_selection, all under a
 * LinearLayout root. The widget holds a header, a RadioGroup, male and female
 * AppCompatRadioButtons, and an error TextView. The inflate overloads create the layout,
 * optionally add it to a parent, and pass the root to bind. bind resolves the five child views by
 * ID, in alphabetical order of their ID names, before building the binding. A missing view aborts
 * with a NullPointerException naming its resource ID.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class WidgetGenderSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView genderSelectionError;

  @NonNull
  public final AppCompatRadioButton genderSelectionFemale;

  @NonNull
  public final RadioGroup genderSelectionGroup;

  @NonNull
  public final TextView genderSelectionGroupHeader;

  @NonNull
  public final AppCompatRadioButton genderSelectionMale;

  /**
   * Reached only from bind, so all six references are non-null once the binding exists.
   */
  private WidgetGenderSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView genderSelectionError,
      @NonNull AppCompatRadioButton genderSelectionFemale,
      @NonNull RadioGroup genderSelectionGroup, @NonNull TextView genderSelectionGroupHeader,
      @NonNull AppCompatRadioButton genderSelectionMale) {
    this.rootView = rootView;
    this.genderSelectionError = genderSelectionError;
    this.genderSelectionFemale = genderSelectionFemale;
    this.genderSelectionGroup = genderSelectionGroup;
    this.genderSelectionGroupHeader = genderSelectionGroupHeader;
    this.genderSelectionMale = genderSelectionMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGenderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGenderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only lets it generate layout params, so the returned
    // view stays the LinearLayout that bind casts; the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.widget_gender_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGenderSelectionBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the error path with id left at the lookup that failed. For example, if only
    // gender_selection_group_header is absent, the first three lookups pass and the message names
    // that ID.
    missingId: {
      id = R.id.gender_selection_error;
      TextView genderSelectionError = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectionError == null) {
        break missingId;
      }

      id = R.id.gender_selection_female;
      AppCompatRadioButton genderSelectionFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectionFemale == null) {
        break missingId;
      }

      id = R.id.gender_selection_group;
      RadioGroup genderSelectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectionGroup == null) {
        break missingId;
      }

      id = R.id.gender_selection_group_header;
      TextView genderSelectionGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectionGroupHeader == null) {
        break missingId;
      }

      id = R.id.gender_selection_male;
      AppCompatRadioButton genderSelectionMale = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectionMale == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so it must itself be the LinearLayout; otherwise a
      // ClassCastException is thrown after all five lookups succeed.
      return new WidgetGenderSelectionBinding((LinearLayout) rootView, genderSelectionError,
          genderSelectionFemale, genderSelectionGroup, genderSelectionGroupHeader,
          genderSelectionMale);
    }
    // The name comes from rootView's Resources, and the exception is thrown rather than returning
    // a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
