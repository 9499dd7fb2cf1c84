/*
 * Binds a layout whose root is a ScrollView holding four switches, two row containers, two text
 * views and one included sub-layout that gets its own binding object. bind looks up the nine ids
 * in a fixed order, stops at the first one missing and reports its resource name. Only when all
 * nine are present does it construct the instance, which keeps just these references. inflate
 * always goes through bind, so a binding obtained from either path has every field non-null.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqMaterialSwitch;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SqMaterialSwitch settingsCalendarSyncSwitch;

  @NonNull
  public final LinearLayout settingsCalendarSyncSwitchRoot;

  @NonNull
  public final TextView settingsCalendarSyncSwitchTitle;

  @NonNull
  public final SqMaterialSwitch settingsFlightAlertsSwitch;

  @NonNull
  public final SqMaterialSwitch settingsMarketingSwitch;

  @NonNull
  public final SqMaterialSwitch settingsSecuritySwitch;

  @NonNull
  public final LinearLayout settingsSecuritySwitchRoot;

  @NonNull
  public final TextView settingsVersion;

  /**
   * Holds the binding of the included sub-layout, built in bind from the view found under the
   * include id rather than a plain view reference, so callers reach the inner views through it.
   */
  @NonNull
  public final ViewSettingsPreferencesDetailsBinding viewSettingsPreferencesDetails;

  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull SqMaterialSwitch settingsCalendarSyncSwitch,
      @NonNull LinearLayout settingsCalendarSyncSwitchRoot,
      @NonNull TextView settingsCalendarSyncSwitchTitle,
      @NonNull SqMaterialSwitch settingsFlightAlertsSwitch,
      @NonNull SqMaterialSwitch settingsMarketingSwitch,
      @NonNull SqMaterialSwitch settingsSecuritySwitch,
      @NonNull LinearLayout settingsSecuritySwitchRoot, @NonNull TextView settingsVersion,
      @NonNull ViewSettingsPreferencesDetailsBinding viewSettingsPreferencesDetails) {
    this.rootView = rootView;
    this.settingsCalendarSyncSwitch = settingsCalendarSyncSwitch;
    this.settingsCalendarSyncSwitchRoot = settingsCalendarSyncSwitchRoot;
    this.settingsCalendarSyncSwitchTitle = settingsCalendarSyncSwitchTitle;
    this.settingsFlightAlertsSwitch = settingsFlightAlertsSwitch;
    this.settingsMarketingSwitch = settingsMarketingSwitch;
    this.settingsSecuritySwitch = settingsSecuritySwitch;
    this.settingsSecuritySwitchRoot = settingsSecuritySwitchRoot;
    this.settingsVersion = settingsVersion;
    this.viewSettingsPreferencesDetails = viewSettingsPreferencesDetails;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in this order, and when several views are absent only the first one reached is
      // named. For example, with both the version text and the security row missing, the security
      // row's lookup fails first, so its id is the one reported.
      id = R.id.settings_calendar_sync_switch;
      SqMaterialSwitch settingsCalendarSyncSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsCalendarSyncSwitch == null) {
        break missingId;
      }

      id = R.id.settings_calendar_sync_switch_root;
      LinearLayout settingsCalendarSyncSwitchRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingsCalendarSyncSwitchRoot == null) {
        break missingId;
      }

      id = R.id.settings_calendar_sync_switch_title;
      TextView settingsCalendarSyncSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsCalendarSyncSwitchTitle == null) {
        break missingId;
      }

      id = R.id.settings_flight_alerts_switch;
      SqMaterialSwitch settingsFlightAlertsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsFlightAlertsSwitch == null) {
        break missingId;
      }

      id = R.id.settings_marketing_switch;
      SqMaterialSwitch settingsMarketingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsMarketingSwitch == null) {
        break missingId;
      }

      id = R.id.settings_security_switch;
      SqMaterialSwitch settingsSecuritySwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsSecuritySwitch == null) {
        break missingId;
      }

      id = R.id.settings_security_switch_root;
      LinearLayout settingsSecuritySwitchRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingsSecuritySwitchRoot == null) {
        break missingId;
      }

      id = R.id.settings_version;
      TextView settingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsVersion == null) {
        break missingId;
      }

      id = R.id.view_settings_preferences_details;
      // The include is looked up as a plain View and null-checked here; only after that does the
      // nested class's bind take over the views inside that subtree.
      View viewSettingsPreferencesDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingsPreferencesDetails == null) {
        break missingId;
      }
      // This nested bind runs before the ScrollView cast below, so the included subtree is
      // resolved before the root's type is checked.
      ViewSettingsPreferencesDetailsBinding binding_viewSettingsPreferencesDetails = ViewSettingsPreferencesDetailsBinding.bind(viewSettingsPreferencesDetails);

      // The cast requires the root to be a ScrollView; another root type throws ClassCastException
      // here.
      return new FragmentSettingsBinding((ScrollView) rootView, settingsCalendarSyncSwitch,
          settingsCalendarSyncSwitchRoot, settingsCalendarSyncSwitchTitle,
          settingsFlightAlertsSwitch, settingsMarketingSwitch, settingsSecuritySwitch,
          settingsSecuritySwitchRoot, settingsVersion, binding_viewSettingsPreferencesDetails);
    }
    // id still holds the lookup that failed, so the message carries that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
