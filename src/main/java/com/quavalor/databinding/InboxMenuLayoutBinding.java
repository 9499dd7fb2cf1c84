/*
 * Gives typed access to a layout with a ConstraintLayout root and three AppCompatImageView
 * children. inflate inflates and delegates to bind. bind resolves the three image views by id in a
 * fixed order, throws naming the first one missing, and otherwise stores all of them with the root
 * in an instance that does nothing beyond holding the references.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class InboxMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteKrisFlyerMessageMenuItem;

  @NonNull
  public final AppCompatImageView deleteMyFlightsNotificationMenuItem;

  @NonNull
  public final AppCompatImageView deletePromoMenuItem;

  private InboxMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteKrisFlyerMessageMenuItem,
      @NonNull AppCompatImageView deleteMyFlightsNotificationMenuItem,
      @NonNull AppCompatImageView deletePromoMenuItem) {
    this.rootView = rootView;
    this.deleteKrisFlyerMessageMenuItem = deleteKrisFlyerMessageMenuItem;
    this.deleteMyFlightsNotificationMenuItem = deleteMyFlightsNotificationMenuItem;
    this.deletePromoMenuItem = deletePromoMenuItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inbox_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxMenuLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The order of these three lookups decides which id is reported when more than one view is
      // absent.
      id = R.id.deleteKrisFlyerMessageMenuItem;
      AppCompatImageView deleteKrisFlyerMessageMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteKrisFlyerMessageMenuItem == null) {
        break missingId;
      }

      id = R.id.deleteMyFlightsNotificationMenuItem;
      AppCompatImageView deleteMyFlightsNotificationMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteMyFlightsNotificationMenuItem == null) {
        break missingId;
      }

      id = R.id.deletePromoMenuItem;
      AppCompatImageView deletePromoMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (deletePromoMenuItem == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new InboxMenuLayoutBinding((ConstraintLayout) rootView, deleteKrisFlyerMessageMenuItem,
          deleteMyFlightsNotificationMenuItem, deletePromoMenuItem);
    }
    // id holds the lookup that failed. For example, if only the third image view is missing, the
    // first two lookups succeed, id was last set to that third id, and the message names its
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
