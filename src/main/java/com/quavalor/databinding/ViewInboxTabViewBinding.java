/*
 * Gives typed access to the title and unread-count badge of the inbox tab layout. inflate builds
 * the tree from R.layout.view_inbox_tab_view and passes it to bind; bind can also be called on an
 * existing tree, and it throws a NullPointerException naming the first of the two ids it cannot
 * find.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

/**
 * <p>
 * This class contains references to the views in the layout "res/layout/view_inbox_tab_view.xml",
 * allowing access to the child views without a findViewById call.
 * </p>
 */
public final class ViewInboxTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView viewInboxTabViewTitle;

  @NonNull
  public final AppCompatTextView viewInboxTabViewUnreadCountBadge;

  /**
   * Private, so instances only exist once bind has found both children.
   */
  private ViewInboxTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView viewInboxTabViewTitle,
      @NonNull AppCompatTextView viewInboxTabViewUnreadCountBadge) {
    this.rootView = rootView;
    this.viewInboxTabViewTitle = viewInboxTabViewTitle;
    this.viewInboxTabViewUnreadCountBadge = viewInboxTabViewUnreadCountBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInboxTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInboxTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_inbox_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInboxTabViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out to the error below.
    int id;
    // If the title is missing, the badge is never looked up and the error names the title's id.
    missingId: {
      id = R.id.view_inbox_tab_view_title;
      AppCompatTextView viewInboxTabViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewInboxTabViewTitle == null) {
        break missingId;
      }

      id = R.id.view_inbox_tab_view_unread_count_badge;
      AppCompatTextView viewInboxTabViewUnreadCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewInboxTabViewUnreadCountBadge == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when both children were found.
      return new ViewInboxTabViewBinding((ConstraintLayout) rootView, viewInboxTabViewTitle,
          viewInboxTabViewUnreadCountBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
