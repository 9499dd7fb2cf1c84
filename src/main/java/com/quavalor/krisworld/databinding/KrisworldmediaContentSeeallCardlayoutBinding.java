/*
 * Binds a small see-all card: a ConstraintLayout root holding an icon and a title text. bind casts
 * the root, requires both children by id, and either returns the holder or throws naming the first
 * missing id. The catalogue child binding calls this bind on its included see-all view.
 */
package com.quavalor.krisworld.databinding;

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

import com.quavalor.krisworld.R;

public final class KrisworldmediaContentSeeallCardlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout seeAllCardView;

  @NonNull
  public final ImageView seeAllIcon;

  @NonNull
  public final AppCompatTextView seeAllTitle;

  private KrisworldmediaContentSeeallCardlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout seeAllCardView, @NonNull ImageView seeAllIcon,
      @NonNull AppCompatTextView seeAllTitle) {
    this.rootView = rootView;
    this.seeAllCardView = seeAllCardView;
    this.seeAllIcon = seeAllIcon;
    this.seeAllTitle = seeAllTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldmediaContentSeeallCardlayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to attach the
   * root.
   */
  @NonNull
  public static KrisworldmediaContentSeeallCardlayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.krisworldmedia_content_seeall_cardlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldmediaContentSeeallCardlayoutBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException unless the root is a ConstraintLayout.
    ConstraintLayout seeAllCardView = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // seeAllIcon is checked before seeAllTitle, so when both are missing the error names
      // seeAllIcon.
      id = R.id.seeAllIcon;
      ImageView seeAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (seeAllIcon == null) {
        break missingId;
      }

      id = R.id.seeAllTitle;
      AppCompatTextView seeAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTitle == null) {
        break missingId;
      }

      return new KrisworldmediaContentSeeallCardlayoutBinding((ConstraintLayout) rootView,
          seeAllCardView, seeAllIcon, seeAllTitle);
    }
    // getResourceName yields the package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
