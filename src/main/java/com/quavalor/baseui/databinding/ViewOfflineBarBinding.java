/*
 * Binds an offline bar layout with a RelativeLayout root, an inner RelativeLayout with id
 * offline_bar and an ImageView with id offline_icon. Both children are found by id, while rootView
 * is exposed only through getRoot. inflate creates a detached tree, attaches it when asked, and
 * passes it to bind. bind reports the first missing id in a NullPointerException.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class ViewOfflineBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id in bind rather than taken from the root, so it is distinct from rootView.
   */
  @NonNull
  public final RelativeLayout offlineBar;

  @NonNull
  public final ImageView offlineIcon;

  private ViewOfflineBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout offlineBar, @NonNull ImageView offlineIcon) {
    this.rootView = rootView;
    this.offlineBar = offlineBar;
    this.offlineIcon = offlineIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfflineBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfflineBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the tree joins it only through the
    // addView below.
    View root = inflater.inflate(R.layout.view_offline_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfflineBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked before the icon, so a layout missing both reports offline_bar.
      id = R.id.offline_bar;
      RelativeLayout offlineBar = ViewBindings.findChildViewById(rootView, id);
      if (offlineBar == null) {
        break missingId;
      }

      id = R.id.offline_icon;
      ImageView offlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (offlineIcon == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException after both
      // lookups have succeeded.
      return new ViewOfflineBarBinding((RelativeLayout) rootView, offlineBar, offlineIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
