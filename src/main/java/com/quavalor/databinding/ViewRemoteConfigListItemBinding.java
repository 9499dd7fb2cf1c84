/*
 * Binds a remote config list row, a RelativeLayout holding an AppCompatTextView and a
 * SwitchCompat, to typed fields. inflate loads the layout and defers to bind. bind finds the text
 * view and then the switch, and throws a NullPointerException naming the first absent id. A
 * binding exists only when both lookups succeed.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewRemoteConfigListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView configText;

  /**
   * The switch view itself is held; reading or changing its state is done through this reference.
   */
  @NonNull
  public final SwitchCompat configToggle;

  private ViewRemoteConfigListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView configText, @NonNull SwitchCompat configToggle) {
    this.rootView = rootView;
    this.configText = configText;
    this.configToggle = configToggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRemoteConfigListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRemoteConfigListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so attaching is controlled by attachToParent alone; that flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_remote_config_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRemoteConfigListItemBinding bind(@NonNull View rootView) {
    int id;
    // The text view is searched before the switch, so a layout missing both reports config_text.
    // id always holds the id of the lookup in progress.
    missingId: {
      id = R.id.config_text;
      AppCompatTextView configText = ViewBindings.findChildViewById(rootView, id);
      if (configText == null) {
        break missingId;
      }

      id = R.id.config_toggle;
      SwitchCompat configToggle = ViewBindings.findChildViewById(rootView, id);
      if (configToggle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new ViewRemoteConfigListItemBinding((RelativeLayout) rootView, configText,
          configToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
