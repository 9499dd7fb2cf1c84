/*
 * Gives typed access to the children of the inbox item layout. An instance comes either from
 * inflate, which builds the tree from R.layout.view_inbox_item and passes it to bind, or from
 * calling bind on a tree that already exists. bind resolves seven children by id and throws a
 * NullPointerException naming the first one it cannot find; the container field is the root
 * itself.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

/**
 * <p>
 * This class contains references to the views in the layout "res/layout/view_inbox_item.xml",
 * allowing access to the child views without a findViewById call.
 * </p>
 */
public final class ViewInboxItemBinding implements ViewBinding {
  /**
   * The inflated top-level view; the same object is also stored in viewInboxItemContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox viewInboxItemCheckbox;

  @NonNull
  public final AppCompatImageView viewInboxItemChevron;

  @NonNull
  public final ConstraintLayout viewInboxItemContainer;

  @NonNull
  public final AppCompatTextView viewInboxItemDate;

  @NonNull
  public final AppCompatTextView viewInboxItemDescription;

  @NonNull
  public final View viewInboxItemDivider;

  @NonNull
  public final AppCompatTextView viewInboxItemTitle;

  @NonNull
  public final ImageView viewInboxItemUnreadCircle;

  /**
   * Private, so every instance comes through bind after all lookups have succeeded.
   */
  private ViewInboxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox viewInboxItemCheckbox,
      @NonNull AppCompatImageView viewInboxItemChevron,
      @NonNull ConstraintLayout viewInboxItemContainer, @NonNull AppCompatTextView viewInboxItemDate,
      @NonNull AppCompatTextView viewInboxItemDescription, @NonNull View viewInboxItemDivider,
      @NonNull AppCompatTextView viewInboxItemTitle, @NonNull ImageView viewInboxItemUnreadCircle) {
    this.rootView = rootView;
    this.viewInboxItemCheckbox = viewInboxItemCheckbox;
    this.viewInboxItemChevron = viewInboxItemChevron;
    this.viewInboxItemContainer = viewInboxItemContainer;
    this.viewInboxItemDate = viewInboxItemDate;
    this.viewInboxItemDescription = viewInboxItemDescription;
    this.viewInboxItemDivider = viewInboxItemDivider;
    this.viewInboxItemTitle = viewInboxItemTitle;
    this.viewInboxItemUnreadCircle = viewInboxItemUnreadCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false keeps the
    // return value the layout's own root instead of the parent; attaching happens below.
    View root = inflater.inflate(R.layout.view_inbox_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInboxItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out to the error below.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the error path,
    // with id still holding the id that was being searched for. Lookups run in a fixed order, so
    // if both the date and the title are missing, the message names the date.
    missingId: {
      id = R.id.viewInboxItemCheckbox;
      AppCompatCheckBox viewInboxItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (viewInboxItemCheckbox == null) {
        break missingId;
      }

      id = R.id.viewInboxItemChevron;
      AppCompatImageView viewInboxItemChevron = ViewBindings.findChildViewById(rootView, id);
      if (viewInboxItemChevron == null) {
        break missingId;
      }

      // The container is not looked up: it is the root itself, and this cast throws
      // ClassCastException if bind is handed a root that is not a ConstraintLayout.
      ConstraintLayout viewInboxItemContainer = (ConstraintLayout) rootView;

      id = R.id.viewInboxItemDate;
      AppCompatTextView viewInboxItemDate = ViewBindings.findChildViewById(rootView, id);
      if (viewInboxItemDate == null) {
        break missingId;
      }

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
      ImageView viewInboxItemUnreadCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewInboxItemUnreadCircle == null) {
        break missingId;
      }

      return new ViewInboxItemBinding((ConstraintLayout) rootView, viewInboxItemCheckbox,
          viewInboxItemChevron, viewInboxItemContainer, viewInboxItemDate, viewInboxItemDescription,
          viewInboxItemDivider, viewInboxItemTitle, viewInboxItemUnreadCircle);
    }
    // Turns the numeric id into its full resource name of the form package:type/entry so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
