/*
 * Binds a sub-menu row layout whose ConstraintLayout root holds a chevron ImageView and an
 * AppCompatTextView. inflate loads the layout and hands the root to bind. bind finds the chevron
 * and then the text, and throws a NullPointerException naming the first absent id. The root is
 * exposed both through getRoot and as subMenuItemList, which refer to the same object.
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

public final class ViewSubMenuItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView subMenuChevronImage;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout subMenuItemList;

  @NonNull
  public final AppCompatTextView subMenuText;

  private ViewSubMenuItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView subMenuChevronImage, @NonNull ConstraintLayout subMenuItemList,
      @NonNull AppCompatTextView subMenuText) {
    this.rootView = rootView;
    this.subMenuChevronImage = subMenuChevronImage;
    this.subMenuItemList = subMenuItemList;
    this.subMenuText = subMenuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubMenuItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubMenuItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachToParent true then adds the root to parent, which must be non-null
    // for that call.
    View root = inflater.inflate(R.layout.view_sub_menu_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubMenuItemsBinding bind(@NonNull View rootView) {
    int id;
    // The chevron is searched first, so a layout missing both children reports
    // sub_menu_chevron_image.
    missingId: {
      id = R.id.sub_menu_chevron_image;
      ImageView subMenuChevronImage = ViewBindings.findChildViewById(rootView, id);
      if (subMenuChevronImage == null) {
        break missingId;
      }

      // Nothing is searched here, because the row container is the root itself, and id is left as
      // is. A root that is not a ConstraintLayout fails with a ClassCastException.
      ConstraintLayout subMenuItemList = (ConstraintLayout) rootView;

      id = R.id.sub_menu_text;
      AppCompatTextView subMenuText = ViewBindings.findChildViewById(rootView, id);
      if (subMenuText == null) {
        break missingId;
      }

      return new ViewSubMenuItemsBinding((ConstraintLayout) rootView, subMenuChevronImage,
          subMenuItemList, subMenuText);
    }
    // Runs only after a break. id holds whichever lookup failed, turned into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
