/*
 * Wraps the view_more_menu_header layout so callers get its header LinearLayout as a typed field
 * instead of looking it up by ID. Both inflate overloads build the layout and hand its root to
 * bind. bind resolves the child once and throws if the layout lacks it. bind can also be called
 * directly on a view inflated elsewhere.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewMoreMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout helpFaqListHeader;

  private ViewMoreMenuHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout helpFaqListHeader) {
    this.rootView = rootView;
    this.helpFaqListHeader = helpFaqListHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without attaching yet.
    // The view is attached by hand below, so when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_more_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreMenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to one shared error path. At that point
    // id still holds the resource ID that was not found.
    missingId: {
      id = R.id.help_faq_list_header;
      LinearLayout helpFaqListHeader = ViewBindings.findChildViewById(rootView, id);
      if (helpFaqListHeader == null) {
        break missingId;
      }

      return new ViewMoreMenuHeaderBinding((LinearLayout) rootView, helpFaqListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
