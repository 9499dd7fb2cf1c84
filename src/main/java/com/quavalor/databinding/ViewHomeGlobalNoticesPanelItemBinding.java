/*
 * Binds one global notices item layout, a ConstraintLayout root with a header text, a description
 * text and an image. Either inflate overload creates the view from that layout and passes it to
 * bind. bind can also take a view inflated elsewhere, as long as it carries the same three ids.
 * The resulting fields are assigned once and never change.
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

public final class ViewHomeGlobalNoticesPanelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeGlobalNoticesPanelDescription;

  @NonNull
  public final TextView homeGlobalNoticesPanelHeader;

  @NonNull
  public final AppCompatImageView homeGlobalNoticesPanelImage;

  private ViewHomeGlobalNoticesPanelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeGlobalNoticesPanelDescription,
      @NonNull TextView homeGlobalNoticesPanelHeader,
      @NonNull AppCompatImageView homeGlobalNoticesPanelImage) {
    this.rootView = rootView;
    this.homeGlobalNoticesPanelDescription = homeGlobalNoticesPanelDescription;
    this.homeGlobalNoticesPanelHeader = homeGlobalNoticesPanelHeader;
    this.homeGlobalNoticesPanelImage = homeGlobalNoticesPanelImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeGlobalNoticesPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeGlobalNoticesPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item's own root. When
    // attachToParent is true, the caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_home_global_notices_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeGlobalNoticesPanelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order description, header, image, and the first null one ends the block.
      // An item lacking both header and image therefore reports only the header id.
      id = R.id.home_global_notices_panel_description;
      TextView homeGlobalNoticesPanelDescription = ViewBindings.findChildViewById(rootView, id);
      if (homeGlobalNoticesPanelDescription == null) {
        break missingId;
      }

      id = R.id.home_global_notices_panel_header;
      TextView homeGlobalNoticesPanelHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeGlobalNoticesPanelHeader == null) {
        break missingId;
      }

      id = R.id.home_global_notices_panel_image;
      AppCompatImageView homeGlobalNoticesPanelImage = ViewBindings.findChildViewById(rootView, id);
      if (homeGlobalNoticesPanelImage == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a wrong root type shows up as
      // ClassCastException only when every child was found.
      return new ViewHomeGlobalNoticesPanelItemBinding((ConstraintLayout) rootView,
          homeGlobalNoticesPanelDescription, homeGlobalNoticesPanelHeader,
          homeGlobalNoticesPanelImage);
    }
    // getResourceName converts the integer id stored before the failed lookup into the name shown
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
