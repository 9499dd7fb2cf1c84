/*
 * Binds the activity_force_update layout, a LinearLayout root with one AppCompatButton and one
 * TextView. inflate creates the tree, and bind finds both children by id before calling the
 * private constructor. If either is missing, bind throws instead of returning a partial binding.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ActivityForceUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton forceupdateUpdateButton;

  @NonNull
  public final TextView forceupdateUpdateMessage;

  private ActivityForceUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton forceupdateUpdateButton,
      @NonNull TextView forceupdateUpdateMessage) {
    this.rootView = rootView;
    this.forceupdateUpdateButton = forceupdateUpdateButton;
    this.forceupdateUpdateMessage = forceupdateUpdateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // With only two lookups, id ends as forceupdate_update_button when the button is missing. When
    // only the message is missing, it ends as forceupdate_update_message.
    missingId: {
      id = R.id.forceupdate_update_button;
      AppCompatButton forceupdateUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (forceupdateUpdateButton == null) {
        break missingId;
      }

      id = R.id.forceupdate_update_message;
      TextView forceupdateUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (forceupdateUpdateMessage == null) {
        break missingId;
      }

      return new ActivityForceUpdateBinding((LinearLayout) rootView, forceupdateUpdateButton,
          forceupdateUpdateMessage);
    }
    // getResourceName maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
