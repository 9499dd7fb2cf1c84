/*
 * Binds the two-image cover layout to final fields: a card root containing an inner linear
 * container and two image views. inflate produces the view tree and then calls bind. bind checks
 * each required child in turn and constructs the binding only when all are present. The card field
 * and rootView refer to the same object, which getRoot returns.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;

public final class KrisworldPlaylistTwoImageviewCoverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView krisworldPlaylistCardview;

  @NonNull
  public final LinearLayout krisworldPlaylistInnerViewContainer;

  @NonNull
  public final ImageView seeAllMediaFirstImageview;

  @NonNull
  public final ImageView seeAllMediaSecondImageview;

  private KrisworldPlaylistTwoImageviewCoverBinding(@NonNull CardView rootView,
      @NonNull CardView krisworldPlaylistCardview,
      @NonNull LinearLayout krisworldPlaylistInnerViewContainer,
      @NonNull ImageView seeAllMediaFirstImageview,
      @NonNull ImageView seeAllMediaSecondImageview) {
    this.rootView = rootView;
    this.krisworldPlaylistCardview = krisworldPlaylistCardview;
    this.krisworldPlaylistInnerViewContainer = krisworldPlaylistInnerViewContainer;
    this.seeAllMediaFirstImageview = seeAllMediaFirstImageview;
    this.seeAllMediaSecondImageview = seeAllMediaSecondImageview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldPlaylistTwoImageviewCoverBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller must place the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldPlaylistTwoImageviewCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but attaching is left to the explicit
    // addView. This lets the same path serve both the attaching and non-attaching cases.
    View root = inflater.inflate(R.layout.krisworld_playlist_two_imageview_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldPlaylistTwoImageviewCoverBinding bind(@NonNull View rootView) {
    // A root that is not a CardView throws ClassCastException here, before any child lookup.
    CardView krisworldPlaylistCardview = (CardView) rootView;

    int id;
    // Each lookup writes its ID into id before searching, so after a break the variable names
    // exactly which view was missing.
    missingId: {
      id = R.id.krisworld_playlist_inner_view_container;
      LinearLayout krisworldPlaylistInnerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldPlaylistInnerViewContainer == null) {
        break missingId;
      }

      id = R.id.see_all_media_first_imageview;
      ImageView seeAllMediaFirstImageview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaFirstImageview == null) {
        break missingId;
      }

      id = R.id.see_all_media_second_imageview;
      ImageView seeAllMediaSecondImageview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaSecondImageview == null) {
        break missingId;
      }

      return new KrisworldPlaylistTwoImageviewCoverBinding((CardView) rootView,
          krisworldPlaylistCardview, krisworldPlaylistInnerViewContainer,
          seeAllMediaFirstImageview, seeAllMediaSecondImageview);
    }
    // getResourceName gives the qualified name of the missing ID, and the exception ends binding.
    // For example, with the first image missing, the second image is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
