/*
 * Binds the view-menu header of the in-flight menu list: a ConstraintLayout root with a title, a
 * description and a description icon. The root doubles as viewInFlightMenuHeader, taken from
 * rootView by cast. The three children are looked up by id in bind, which both inflate overloads
 * call. A missing child stops bind with an exception naming that child's id.
 */
package com.quavalor.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.menu.R;

public final class ViewInflightMenuListViewMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot; it is never searched for by id.
   */
  @NonNull
  public final ConstraintLayout viewInFlightMenuHeader;

  @NonNull
  public final AppCompatTextView viewMenuDescription;

  @NonNull
  public final AppCompatImageView viewMenuDescriptionIcon;

  @NonNull
  public final AppCompatTextView viewMenuTitle;

  private ViewInflightMenuListViewMenuHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewInFlightMenuHeader,
      @NonNull AppCompatTextView viewMenuDescription,
      @NonNull AppCompatImageView viewMenuDescriptionIcon,
      @NonNull AppCompatTextView viewMenuTitle) {
    this.rootView = rootView;
    this.viewInFlightMenuHeader = viewInFlightMenuHeader;
    this.viewMenuDescription = viewMenuDescription;
    this.viewMenuDescriptionIcon = viewMenuDescriptionIcon;
    this.viewMenuTitle = viewMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInflightMenuListViewMenuHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInflightMenuListViewMenuHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the header layout for bind. A given parent supplies the
    // layout params, and addView needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_inflight_menu_list_view_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInflightMenuListViewMenuHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // This cast runs first, so a root of another class throws ClassCastException before any
      // child lookup, and the final cast at construction then cannot fail.
      ConstraintLayout viewInFlightMenuHeader = (ConstraintLayout) rootView;

      id = R.id.viewMenuDescription;
      AppCompatTextView viewMenuDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuDescription == null) {
        break missingId;
      }

      id = R.id.viewMenuDescriptionIcon;
      // The icon is cast to AppCompatImageView; a view with this id but of another class throws
      // ClassCastException here instead of breaking out.
      AppCompatImageView viewMenuDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.viewMenuTitle;
      AppCompatTextView viewMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuTitle == null) {
        break missingId;
      }

      return new ViewInflightMenuListViewMenuHeaderBinding((ConstraintLayout) rootView,
          viewInFlightMenuHeader, viewMenuDescription, viewMenuDescriptionIcon, viewMenuTitle);
    }
    // For a layout lacking only viewMenuTitle, id ends as R.id.viewMenuTitle and the message ends
    // with id/viewMenuTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
