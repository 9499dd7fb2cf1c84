/*
 * Holds a list-item layout with a ConstraintLayout root and exposes its message text, title text
 * and image view as public fields. inflate builds the tree and hands it to bind. bind finds the
 * three children in the order message, title, icon and throws a NullPointerException naming the
 * first one absent; otherwise it wraps them in a new holder.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewHomeAppNoticesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeAppNoticesMessage;

  @NonNull
  public final TextView homeAppNoticesTitle;

  @NonNull
  public final AppCompatImageView warningIcon;

  private ViewHomeAppNoticesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeAppNoticesMessage, @NonNull TextView homeAppNoticesTitle,
      @NonNull AppCompatImageView warningIcon) {
    this.rootView = rootView;
    this.homeAppNoticesMessage = homeAppNoticesMessage;
    this.homeAppNoticesTitle = homeAppNoticesTitle;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeAppNoticesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeAppNoticesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. A true attachToParent adds it with addView
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_home_app_notices_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeAppNoticesListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_app_notices_message;
      // ViewBindings.findChildViewById searches below rootView rather than matching rootView
      // itself, and returns null when no descendant has the ID, which triggers the break below.
      TextView homeAppNoticesMessage = ViewBindings.findChildViewById(rootView, id);
      if (homeAppNoticesMessage == null) {
        break missingId;
      }

      id = R.id.home_app_notices_title;
      TextView homeAppNoticesTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeAppNoticesTitle == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      AppCompatImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three lookups, so a root of the wrong
      // type with all children present fails here with a ClassCastException.
      return new ViewHomeAppNoticesListItemBinding((ConstraintLayout) rootView,
          homeAppNoticesMessage, homeAppNoticesTitle, warningIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
