/*
 * Binds the view_inbox_contact_verification_item layout, exposing its title, description, divider,
 * unread circle and verify-now row as typed fields. The ConstraintLayout root is also stored as
 * the item container. inflate builds the tree and passes it to bind, which looks up the five
 * children in order and throws naming the first it cannot find, so a returned binding holds no
 * null view.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewInboxContactVerificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This aliases rootView: bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout viewInboxContactVerificationItemContainer;

  @NonNull
  public final AppCompatTextView viewInboxItemDescription;

  /**
   * The divider is typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View viewInboxItemDivider;

  @NonNull
  public final AppCompatTextView viewInboxItemTitle;

  @NonNull
  public final AppCompatImageView viewInboxItemUnreadCircle;

  @NonNull
  public final LinearLayoutCompat viewVerifyNow;

  private ViewInboxContactVerificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewInboxContactVerificationItemContainer,
      @NonNull AppCompatTextView viewInboxItemDescription, @NonNull View viewInboxItemDivider,
      @NonNull AppCompatTextView viewInboxItemTitle,
      @NonNull AppCompatImageView viewInboxItemUnreadCircle,
      @NonNull LinearLayoutCompat viewVerifyNow) {
    this.rootView = rootView;
    this.viewInboxContactVerificationItemContainer = viewInboxContactVerificationItemContainer;
    this.viewInboxItemDescription = viewInboxItemDescription;
    this.viewInboxItemDivider = viewInboxItemDivider;
    this.viewInboxItemTitle = viewInboxItemTitle;
    this.viewInboxItemUnreadCircle = viewInboxItemUnreadCircle;
    this.viewVerifyNow = viewVerifyNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInboxContactVerificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInboxContactVerificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches at this step, and the parent, if any, only gives layout params.
    // attachToParent true relies on the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_inbox_contact_verification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInboxContactVerificationItemBinding bind(@NonNull View rootView) {
    int id;
    // The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException ahead of the missing-view checks.
    missingId: {
      // The root view itself is the item container.
      ConstraintLayout viewInboxContactVerificationItemContainer = (ConstraintLayout) rootView;

      // The lookup order is description, divider, title, unread circle, verify-now. If the title
      // and verify-now are both absent, id stops at the title and only the title is reported.
      id = R.id.viewInboxItemDescription;
      AppCompatTextView viewInboxItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewInboxItemDescription == null) {
        break missingId;
      }

      id = R.id.viewInboxItemDivider;
      View viewInboxItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewInboxItemDivider == null) {
        break missingId;
      }

      id = R.id.viewInboxItemTitle;
      AppCompatTextView viewInboxItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewInboxItemTitle == null) {
        break missingId;
      }

      id = R.id.viewInboxItemUnreadCircle;
      AppCompatImageView viewInboxItemUnreadCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewInboxItemUnreadCircle == null) {
        break missingId;
      }

      id = R.id.viewVerifyNow;
      LinearLayoutCompat viewVerifyNow = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifyNow == null) {
        break missingId;
      }

      // The root and container arguments both receive the same view, which keeps getRoot() and the
      // container field pointing at one object.
      return new ViewInboxContactVerificationItemBinding((ConstraintLayout) rootView,
          viewInboxContactVerificationItemContainer, viewInboxItemDescription,
          viewInboxItemDivider, viewInboxItemTitle, viewInboxItemUnreadCircle, viewVerifyNow);
    }
    // getResourceName turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
