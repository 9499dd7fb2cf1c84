/*
 * Holds the LinearLayout root and its name, lastActive and deauthorize views from the
 * device_management_view_holder layout. bind looks up the three ids in that order and breaks to
 * the throw at the first miss; inflate inflates the layout and passes its root to bind.
 */
package com.evsanor.pressreader.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evsanor.pressreader.android.R;

/**
 * View binding of layout/device_management_view_holder.xml.
 */
public final class DeviceManagementViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView lastActive;

  @NonNull
  public final Button deauthorize;

  private DeviceManagementViewHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView lastActive, @NonNull Button deauthorize) {
    this.rootView = rootView;
    this.name = name;
    this.lastActive = lastActive;
    this.deauthorize = deauthorize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagementViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagementViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params based on its parent
    // while returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.device_management_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagementViewHolderBinding bind(@NonNull View rootView) {
    // Holds the current id so the throw can name the view that was not found.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }
      id = R.id.last_active;
      TextView lastActive = rootView.findViewById(id);
      if (lastActive == null) {
        break missingId;
      }
      id = R.id.deauthorize;
      // A view with this id that is not a Button fails at this assignment with ClassCastException.
      Button deauthorize = rootView.findViewById(id);
      if (deauthorize == null) {
        break missingId;
      }
      return new DeviceManagementViewHolderBinding((LinearLayout) rootView, name, lastActive, deauthorize);
    }
    // Reached only by a break, when one of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
