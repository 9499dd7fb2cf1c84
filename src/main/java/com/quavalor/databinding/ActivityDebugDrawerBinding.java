/*
 * Binds the activity_debug_drawer layout: a LinearLayout root containing two RelativeLayout views,
 * an AppCompatImageView, a SwitchCompat and a nested LinearLayout. inflate builds the tree from
 * the layout resource and always passes it to bind. bind looks up the five children by id, one
 * after another, and builds the binding only when none is missing. The fields are set once in the
 * private constructor and never reassigned.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ActivityDebugDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout customDeeplinkView;

  @NonNull
  public final AppCompatImageView customDeeplinkViewArrow;

  @NonNull
  public final SwitchCompat debugDrawerSwitch;

  @NonNull
  public final LinearLayout debugOptionParent;

  @NonNull
  public final RelativeLayout remoteConfigView;

  private ActivityDebugDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout customDeeplinkView,
      @NonNull AppCompatImageView customDeeplinkViewArrow,
      @NonNull SwitchCompat debugDrawerSwitch, @NonNull LinearLayout debugOptionParent,
      @NonNull RelativeLayout remoteConfigView) {
    this.rootView = rootView;
    this.customDeeplinkView = customDeeplinkView;
    this.customDeeplinkViewArrow = customDeeplinkViewArrow;
    this.debugDrawerSwitch = debugDrawerSwitch;
    this.debugOptionParent = debugOptionParent;
    this.remoteConfigView = remoteConfigView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The parent only shapes layout parameters,
    // and addView below needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.activity_debug_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugDrawerBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out here, and since id is overwritten just before each search,
    // the error path sees the id of the failing view. For example, if debug_drawer_switch is
    // absent, the first two views were found, and debug_option_parent and remote_config_view are
    // never looked up.
    missingId: {
      id = R.id.custom_deeplink_view;
      RelativeLayout customDeeplinkView = ViewBindings.findChildViewById(rootView, id);
      if (customDeeplinkView == null) {
        break missingId;
      }

      id = R.id.custom_deeplink_view_arrow;
      AppCompatImageView customDeeplinkViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (customDeeplinkViewArrow == null) {
        break missingId;
      }

      id = R.id.debug_drawer_switch;
      SwitchCompat debugDrawerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugDrawerSwitch == null) {
        break missingId;
      }

      id = R.id.debug_option_parent;
      LinearLayout debugOptionParent = ViewBindings.findChildViewById(rootView, id);
      if (debugOptionParent == null) {
        break missingId;
      }

      id = R.id.remote_config_view;
      RelativeLayout remoteConfigView = ViewBindings.findChildViewById(rootView, id);
      if (remoteConfigView == null) {
        break missingId;
      }

      // This is reached only when all five views exist. The cast requires the layout root to be a
      // LinearLayout or a ClassCastException is thrown.
      return new ActivityDebugDrawerBinding((LinearLayout) rootView, customDeeplinkView,
          customDeeplinkViewArrow, debugDrawerSwitch, debugOptionParent, remoteConfigView);
    }
    // The resource name of the failing id makes the exception name the missing view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
