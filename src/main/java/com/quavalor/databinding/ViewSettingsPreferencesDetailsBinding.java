/*
 * Binds a settings preferences layout, a LinearLayout root with city, language and location rows,
 * to typed fields. Each row contributes a ConstraintLayout container, a text view named after the
 * row, and Edit and Title text views. The root itself is exposed a second time as
 * settingsPreferencesContainer. inflate loads the layout and hands the root to bind, which looks
 * up twelve child views in a fixed order and aborts with a NullPointerException naming the first
 * missing id, so a returned binding has every field set.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewSettingsPreferencesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The city row views come first, in the same order bind looks them up: plain, container, edit,
   * title.
   */
  @NonNull
  public final TextView settingsPreferencesCity;

  @NonNull
  public final ConstraintLayout settingsPreferencesCityContainer;

  @NonNull
  public final TextView settingsPreferencesCityEdit;

  @NonNull
  public final TextView settingsPreferencesCityTitle;

  /**
   * This is the same LinearLayout object as rootView, because bind assigns the cast root to both,
   * so either reference reaches the whole layout.
   */
  @NonNull
  public final LinearLayout settingsPreferencesContainer;

  /**
   * The language row has the same four-view shape as the city row.
   */
  @NonNull
  public final TextView settingsPreferencesLanguage;

  @NonNull
  public final ConstraintLayout settingsPreferencesLanguageContainer;

  @NonNull
  public final TextView settingsPreferencesLanguageEdit;

  @NonNull
  public final TextView settingsPreferencesLanguageTitle;

  /**
   * The location row also has the same four-view shape, and its views are the last ones bind
   * checks.
   */
  @NonNull
  public final TextView settingsPreferencesLocation;

  @NonNull
  public final ConstraintLayout settingsPreferencesLocationContainer;

  @NonNull
  public final TextView settingsPreferencesLocationEdit;

  @NonNull
  public final TextView settingsPreferencesLocationTitle;

  /**
   * Parameters follow field order. bind is the only caller, and it passes the root twice: as
   * rootView and as settingsPreferencesContainer.
   */
  private ViewSettingsPreferencesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingsPreferencesCity,
      @NonNull ConstraintLayout settingsPreferencesCityContainer,
      @NonNull TextView settingsPreferencesCityEdit,
      @NonNull TextView settingsPreferencesCityTitle,
      @NonNull LinearLayout settingsPreferencesContainer,
      @NonNull TextView settingsPreferencesLanguage,
      @NonNull ConstraintLayout settingsPreferencesLanguageContainer,
      @NonNull TextView settingsPreferencesLanguageEdit,
      @NonNull TextView settingsPreferencesLanguageTitle,
      @NonNull TextView settingsPreferencesLocation,
      @NonNull ConstraintLayout settingsPreferencesLocationContainer,
      @NonNull TextView settingsPreferencesLocationEdit,
      @NonNull TextView settingsPreferencesLocationTitle) {
    this.rootView = rootView;
    this.settingsPreferencesCity = settingsPreferencesCity;
    this.settingsPreferencesCityContainer = settingsPreferencesCityContainer;
    this.settingsPreferencesCityEdit = settingsPreferencesCityEdit;
    this.settingsPreferencesCityTitle = settingsPreferencesCityTitle;
    this.settingsPreferencesContainer = settingsPreferencesContainer;
    this.settingsPreferencesLanguage = settingsPreferencesLanguage;
    this.settingsPreferencesLanguageContainer = settingsPreferencesLanguageContainer;
    this.settingsPreferencesLanguageEdit = settingsPreferencesLanguageEdit;
    this.settingsPreferencesLanguageTitle = settingsPreferencesLanguageTitle;
    this.settingsPreferencesLocation = settingsPreferencesLocation;
    this.settingsPreferencesLocationContainer = settingsPreferencesLocationContainer;
    this.settingsPreferencesLocationEdit = settingsPreferencesLocationEdit;
    this.settingsPreferencesLocationTitle = settingsPreferencesLocationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsPreferencesDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from the layout alone and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsPreferencesDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; only the explicit addView below does, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_settings_preferences_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsPreferencesDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go city, language, location, and within each row plain, container, edit, title. id
    // is updated before each search, so the exception names the first view found missing. For
    // example, a layout lacking only settings_preferences_language_edit reports that id, even if
    // location views are also absent, because they are never reached.
    missingId: {
      id = R.id.settings_preferences_city;
      TextView settingsPreferencesCity = ViewBindings.findChildViewById(rootView, id);
      if (settingsPreferencesCity == null) {
        break missingId;
      }

      id = R.id.settings_preferences_city_container;
      ConstraintLayout settingsPreferencesCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsPreferencesCityContainer == null) {
        break missingId;
      }

      id = R.id.settings_preferences_city_edit;
      TextView settingsPreferencesCityEdit = ViewBindings.findChildViewById(rootView, id);
      if (settingsPreferencesCityEdit == null) {
        break missingId;
      }

      id = R.id.settings_preferences_city_title;
      TextView settingsPreferencesCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsPreferencesCityTitle == null) {
        break missingId;
      }

      // No lookup happens here: the container is the root itself, so id is unchanged and this step
      // cannot trigger a break. A root that is not a LinearLayout throws a ClassCastException at
      // this cast.
      LinearLayout settingsPreferencesContainer = (LinearLayout) rootView;

      id = R.id.settings_preferences_language;
      TextView settingsPreferencesLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingsPreferencesLanguage == null) {
        break missingId;
      }

      id = R.id.settings_preferences_language_container;
      ConstraintLayout settingsPreferencesLanguageContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsPreferencesLanguageContainer == null) {
        break missingId;
      }

      id = R.id.settings_preferences_language_edit;
      TextView settingsPreferencesLanguageEdit = ViewBindings.findChildViewById(rootView, id);
      if (settingsPreferencesLanguageEdit == null) {
        break missingId;
      }

      id = R.id.settings_preferences_language_title;
      TextView settingsPreferencesLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsPreferencesLanguageTitle == null) {
        break missingId;
      }

      id = R.id.settings_preferences_location;
      TextView settingsPreferencesLocation = ViewBindings.findChildViewById(rootView, id);
      if (settingsPreferencesLocation == null) {
        break missingId;
      }

      id = R.id.settings_preferences_location_container;
      ConstraintLayout settingsPreferencesLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsPreferencesLocationContainer == null) {
        break missingId;
      }

      id = R.id.settings_preferences_location_edit;
      TextView settingsPreferencesLocationEdit = ViewBindings.findChildViewById(rootView, id);
      if (settingsPreferencesLocationEdit == null) {
        break missingId;
      }

      id = R.id.settings_preferences_location_title;
      TextView settingsPreferencesLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsPreferencesLocationTitle == null) {
        break missingId;
      }

      // Casting rootView again yields the object already held in settingsPreferencesContainer, so
      // the two fields are identical.
      return new ViewSettingsPreferencesDetailsBinding((LinearLayout) rootView,
          settingsPreferencesCity, settingsPreferencesCityContainer,
          settingsPreferencesCityEdit, settingsPreferencesCityTitle, settingsPreferencesContainer,
          settingsPreferencesLanguage, settingsPreferencesLanguageContainer,
          settingsPreferencesLanguageEdit, settingsPreferencesLanguageTitle,
          settingsPreferencesLocation, settingsPreferencesLocationContainer,
          settingsPreferencesLocationEdit, settingsPreferencesLocationTitle);
    }
    // Reached only through a break. id still holds the value assigned just before the failed
    // lookup, which identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
