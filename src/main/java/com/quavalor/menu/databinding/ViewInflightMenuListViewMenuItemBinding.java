/*
 * Holds typed references to the views of one in-flight menu list row so callers do not repeat view
 * lookups. Either inflate overload loads the row layout and passes the new view to bind, which
 * finds each required child and then builds the binding. bind can also wrap a view that was
 * inflated elsewhere. Every field is fixed at construction, and viewInFlightMenuItem is the same
 * object as the root.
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

public final class ViewInflightMenuListViewMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout viewInFlightMenuItem;

  @NonNull
  public final ConstraintLayout viewMenuItem;

  @NonNull
  public final AppCompatImageView viewMenuItemArrow;

  @NonNull
  public final View viewMenuItemDivider;

  @NonNull
  public final AppCompatImageView viewMenuItemIcon;

  @NonNull
  public final AppCompatTextView viewMenuItemLabel;

  /**
   * Private, so instances come only from bind, which calls this only after every child lookup
   * returned non-null.
   */
  private ViewInflightMenuListViewMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewInFlightMenuItem, @NonNull ConstraintLayout viewMenuItem,
      @NonNull AppCompatImageView viewMenuItemArrow, @NonNull View viewMenuItemDivider,
      @NonNull AppCompatImageView viewMenuItemIcon, @NonNull AppCompatTextView viewMenuItemLabel) {
    this.rootView = rootView;
    this.viewInFlightMenuItem = viewInFlightMenuItem;
    this.viewMenuItem = viewMenuItem;
    this.viewMenuItemArrow = viewMenuItemArrow;
    this.viewMenuItemDivider = viewMenuItemDivider;
    this.viewMenuItemIcon = viewMenuItemIcon;
    this.viewMenuItemLabel = viewMenuItemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInflightMenuListViewMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInflightMenuListViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row itself rather than the parent, which is
    // what bind needs. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_inflight_menu_list_view_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInflightMenuListViewMenuItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing child can be reported by name.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout viewInFlightMenuItem = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, and the first null breaks out with id still naming
      // that view, so the lookups after it are skipped. For example, if the arrow is absent, id
      // holds R.id.viewMenuItemArrow and the divider, icon and label are never searched.
      id = R.id.viewMenuItem;
      ConstraintLayout viewMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuItem == null) {
        break missingId;
      }

      id = R.id.viewMenuItemArrow;
      AppCompatImageView viewMenuItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuItemArrow == null) {
        break missingId;
      }

      id = R.id.viewMenuItemDivider;
      View viewMenuItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuItemDivider == null) {
        break missingId;
      }

      id = R.id.viewMenuItemIcon;
      AppCompatImageView viewMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.viewMenuItemLabel;
      AppCompatTextView viewMenuItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuItemLabel == null) {
        break missingId;
      }

      return new ViewInflightMenuListViewMenuItemBinding((ConstraintLayout) rootView,
          viewInFlightMenuItem, viewMenuItem, viewMenuItemArrow, viewMenuItemDivider,
          viewMenuItemIcon, viewMenuItemLabel);
    }
    // getResourceName turns the int id into a readable name of the form
    // package:id/viewMenuItemArrow for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
