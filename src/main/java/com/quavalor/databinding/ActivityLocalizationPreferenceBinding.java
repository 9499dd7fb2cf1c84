/*
 * Binds the localization preference form: a ScrollView root containing three SqDropdownTextView
 * pickers and a submit AppCompatButton. The inflate overloads inflate the layout and delegate to
 * bind, which resolves the children in declaration order and stops at the first one missing. The
 * scroll view field is not looked up at all. It is the root itself, so rootView and
 * localizationPreferenceScrollview always hold the same object.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqDropdownTextView;

public final class ActivityLocalizationPreferenceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SqDropdownTextView localizationPreferenceCity;

  @NonNull
  public final SqDropdownTextView localizationPreferenceLanguage;

  @NonNull
  public final SqDropdownTextView localizationPreferenceLocation;

  /**
   * This is the same object as rootView. bind fills it from the root cast rather than from a child
   * lookup.
   */
  @NonNull
  public final ScrollView localizationPreferenceScrollview;

  @NonNull
  public final AppCompatButton localizationPreferenceSubmitButton;

  /**
   * Private, so instances only come from bind, which has checked every argument for null before
   * this runs.
   */
  private ActivityLocalizationPreferenceBinding(@NonNull ScrollView rootView,
      @NonNull SqDropdownTextView localizationPreferenceCity,
      @NonNull SqDropdownTextView localizationPreferenceLanguage,
      @NonNull SqDropdownTextView localizationPreferenceLocation,
      @NonNull ScrollView localizationPreferenceScrollview,
      @NonNull AppCompatButton localizationPreferenceSubmitButton) {
    this.rootView = rootView;
    this.localizationPreferenceCity = localizationPreferenceCity;
    this.localizationPreferenceLanguage = localizationPreferenceLanguage;
    this.localizationPreferenceLocation = localizationPreferenceLocation;
    this.localizationPreferenceScrollview = localizationPreferenceScrollview;
    this.localizationPreferenceSubmitButton = localizationPreferenceSubmitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizationPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens manually below. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_localization_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizationPreferenceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each null check sets id and breaks out of this block, skipping the return. For example, if
    // the city dropdown is missing, the first check stops there, the later lookups never run, and
    // the message names localization_preference_city.
    missingId: {
      SqDropdownTextView localizationPreferenceCity = ViewBindings.findChildViewById(rootView, R.id.localization_preference_city);
      if (localizationPreferenceCity == null) {
        id = R.id.localization_preference_city;
        break missingId;
      }

      SqDropdownTextView localizationPreferenceLanguage = ViewBindings.findChildViewById(rootView, R.id.localization_preference_language);
      if (localizationPreferenceLanguage == null) {
        id = R.id.localization_preference_language;
        break missingId;
      }

      SqDropdownTextView localizationPreferenceLocation = ViewBindings.findChildViewById(rootView, R.id.localization_preference_location);
      if (localizationPreferenceLocation == null) {
        id = R.id.localization_preference_location;
        break missingId;
      }

      // The root doubles as the scroll view field. The cast needs the layout's top element to be a
      // ScrollView; otherwise a ClassCastException is thrown here, before the button is checked.
      ScrollView localizationPreferenceScrollview = (ScrollView) rootView;

      AppCompatButton localizationPreferenceSubmitButton = ViewBindings.findChildViewById(rootView, R.id.localization_preference_submit_button);
      if (localizationPreferenceSubmitButton == null) {
        id = R.id.localization_preference_submit_button;
        break missingId;
      }

      return new ActivityLocalizationPreferenceBinding((ScrollView) rootView,
          localizationPreferenceCity, localizationPreferenceLanguage, localizationPreferenceLocation,
          localizationPreferenceScrollview, localizationPreferenceSubmitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
