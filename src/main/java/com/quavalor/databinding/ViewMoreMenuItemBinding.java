/*
 * Binds the view_more_menu_item layout, exposing its chevron image, unread-count badge text, item
 * text and root ConstraintLayout as typed fields. The inflate overloads create the layout and pass
 * its root to bind. bind looks up the three children in order and stops at the first one missing,
 * reporting that ID in a NullPointerException. The moreMenuItemRoot field and getRoot return the
 * same view object, because bind takes that field from the root itself.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewMoreMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icLinkChevron;

  @NonNull
  public final AppCompatTextView messageUnreadCountBadge;

  @NonNull
  public final ConstraintLayout moreMenuItemRoot;

  @NonNull
  public final AppCompatTextView moreMenuItemText;

  private ViewMoreMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icLinkChevron, @NonNull AppCompatTextView messageUnreadCountBadge,
      @NonNull ConstraintLayout moreMenuItemRoot, @NonNull AppCompatTextView moreMenuItemText) {
    this.rootView = rootView;
    this.icLinkChevron = icLinkChevron;
    this.messageUnreadCountBadge = messageUnreadCountBadge;
    this.moreMenuItemRoot = moreMenuItemRoot;
    this.moreMenuItemText = moreMenuItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and attaching happens below. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_more_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break the shared code after the block reports
    // exactly the view that was missing. For example, if the badge is absent, id still holds
    // R.id.message_unread_count_badge and the item text is never searched.
    missingId: {
      id = R.id.ic_link_chevron;
      ImageView icLinkChevron = ViewBindings.findChildViewById(rootView, id);
      if (icLinkChevron == null) {
        break missingId;
      }

      id = R.id.message_unread_count_badge;
      AppCompatTextView messageUnreadCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (messageUnreadCountBadge == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so bind requires rootView to be a
      // ConstraintLayout or the cast throws ClassCastException.
      ConstraintLayout moreMenuItemRoot = (ConstraintLayout) rootView;

      id = R.id.more_menu_item_text;
      AppCompatTextView moreMenuItemText = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuItemText == null) {
        break missingId;
      }

      return new ViewMoreMenuItemBinding((ConstraintLayout) rootView, icLinkChevron,
          messageUnreadCountBadge, moreMenuItemRoot, moreMenuItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
