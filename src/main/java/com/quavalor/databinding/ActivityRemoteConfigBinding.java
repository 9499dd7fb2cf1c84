/*
 * Wraps the remote config layout in an object holding its search field, that field's edit text and
 * a list view. Both inflate overloads lead into bind, which checks the three ids in field order
 * and builds the binding only when every one is found. The fields are final, so the references
 * never change after construction.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quavalor.R;

public final class ActivityRemoteConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextInputLayout and the AppCompatEditText come from two separate lookups by id, so each id
   * must be present in the layout on its own.
   */
  @NonNull
  public final TextInputLayout debugFfSearchField;

  @NonNull
  public final AppCompatEditText debugFfSearchFieldEdittext;

  @NonNull
  public final RecyclerView listRemoteConfig;

  private ActivityRemoteConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout debugFfSearchField,
      @NonNull AppCompatEditText debugFfSearchFieldEdittext,
      @NonNull RecyclerView listRemoteConfig) {
    this.rootView = rootView;
    this.debugFfSearchField = debugFfSearchField;
    this.debugFfSearchFieldEdittext = debugFfSearchFieldEdittext;
    this.listRemoteConfig = listRemoteConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by addView below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_remote_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteConfigBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.debug_ff_search_field;
      TextInputLayout debugFfSearchField = ViewBindings.findChildViewById(rootView, id);
      if (debugFfSearchField == null) {
        break missingId;
      }

      id = R.id.debug_ff_search_field_edittext;
      AppCompatEditText debugFfSearchFieldEdittext = ViewBindings.findChildViewById(rootView, id);
      if (debugFfSearchFieldEdittext == null) {
        break missingId;
      }

      id = R.id.list_remote_config;
      RecyclerView listRemoteConfig = ViewBindings.findChildViewById(rootView, id);
      if (listRemoteConfig == null) {
        break missingId;
      }

      return new ActivityRemoteConfigBinding((LinearLayout) rootView, debugFfSearchField,
          debugFfSearchFieldEdittext, listRemoteConfig);
    }
    // If only the edit text is missing, the first check passes and id is left at
    // R.id.debug_ff_search_field_edittext. Its resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
