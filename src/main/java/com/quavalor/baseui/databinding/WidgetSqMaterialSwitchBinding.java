/*
 * Binds the views of the widget_sq_material_switch layout, whose root must be a LinearLayout.
 * inflate creates the root and passes it to bind, which looks up the switch, subtitle and title by
 * id in that order and throws with the resource name of the first one missing. The root doubles as
 * the background container, so that field and getRoot return the same object.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class WidgetSqMaterialSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat sqMaterialSwitch;

  @NonNull
  public final LinearLayout sqMaterialSwitchBackgroundContainer;

  @NonNull
  public final TextView sqMaterialSwitchSubtitle;

  @NonNull
  public final TextView sqMaterialSwitchTitle;

  private WidgetSqMaterialSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat sqMaterialSwitch,
      @NonNull LinearLayout sqMaterialSwitchBackgroundContainer,
      @NonNull TextView sqMaterialSwitchSubtitle, @NonNull TextView sqMaterialSwitchTitle) {
    this.rootView = rootView;
    this.sqMaterialSwitch = sqMaterialSwitch;
    this.sqMaterialSwitchBackgroundContainer = sqMaterialSwitchBackgroundContainer;
    this.sqMaterialSwitchSubtitle = sqMaterialSwitchSubtitle;
    this.sqMaterialSwitchTitle = sqMaterialSwitchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSqMaterialSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSqMaterialSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation; when requested, the root is added with addView
    // instead, so bind gets the layout's root and not the parent.
    View root = inflater.inflate(R.layout.widget_sq_material_switch, parent, false);
    // Requires a non-null parent when true, or else addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSqMaterialSwitchBinding bind(@NonNull View rootView) {
    int id;
    // If only the title is missing, the break leaves id at sq_material_switch_title, and that name
    // appears in the thrown message.
    missingId: {
      id = R.id.sq_material_switch;
      SwitchCompat sqMaterialSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sqMaterialSwitch == null) {
        break missingId;
      }

      // Not looked up; the root itself is used. A root that is not a LinearLayout fails here with
      // ClassCastException, after the switch is found but before the subtitle and title are
      // checked.
      LinearLayout sqMaterialSwitchBackgroundContainer = (LinearLayout) rootView;

      id = R.id.sq_material_switch_subtitle;
      TextView sqMaterialSwitchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sqMaterialSwitchSubtitle == null) {
        break missingId;
      }

      id = R.id.sq_material_switch_title;
      TextView sqMaterialSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (sqMaterialSwitchTitle == null) {
        break missingId;
      }

      return new WidgetSqMaterialSwitchBinding((LinearLayout) rootView, sqMaterialSwitch,
          sqMaterialSwitchBackgroundContainer, sqMaterialSwitchSubtitle, sqMaterialSwitchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
