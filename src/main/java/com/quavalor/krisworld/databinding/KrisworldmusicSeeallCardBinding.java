/*
 * Binds the krisworldmusic_seeall_card layout, a ConstraintLayout root with an icon and a title,
 * to typed fields. inflate funnels into bind, which checks the two children in order and throws
 * with the first missing id's name. The card field is the root itself, and
 * KrisworldmusicCatalogueChildLayoutBinding calls bind directly on an included view.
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

public final class KrisworldmusicSeeallCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, filled by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout seeAllCardView;

  @NonNull
  public final ImageView seeAllIcon;

  @NonNull
  public final AppCompatTextView seeAllTitle;

  private KrisworldmusicSeeallCardBinding(@NonNull ConstraintLayout rootView,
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
  public static KrisworldmusicSeeallCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldmusicSeeallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, when requested, goes through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.krisworldmusic_seeall_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldmusicSeeallCardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before either
      // child is checked.
      ConstraintLayout seeAllCardView = (ConstraintLayout) rootView;

      id = R.id.seeAllIcon;
      ImageView seeAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (seeAllIcon == null) {
        break missingId;
      }

      // Checked after the icon, so with both missing the message names seeAllIcon.
      id = R.id.seeAllTitle;
      AppCompatTextView seeAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTitle == null) {
        break missingId;
      }

      return new KrisworldmusicSeeallCardBinding((ConstraintLayout) rootView, seeAllCardView,
          seeAllIcon, seeAllTitle);
    }
    // id holds the failed lookup, and getResourceName gives its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
