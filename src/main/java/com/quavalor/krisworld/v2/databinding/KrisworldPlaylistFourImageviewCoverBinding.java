/*
 * Holds typed references to the views of the krisworld_playlist_four_imageview_cover layout: a
 * CardView root with a LinearLayout holding four ImageViews. The field names match
 * KrisworldPlaylistFiveImageviewCoverBinding except that there is no fifth image. inflate builds
 * the tree and passes it to bind, which casts the root, finds the container and the images by id,
 * and constructs the object only if every lookup succeeds.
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

public final class KrisworldPlaylistFourImageviewCoverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind takes it from the root by cast rather than by search.
   */
  @NonNull
  public final CardView krisworldPlaylistCardview;

  @NonNull
  public final LinearLayout krisworldPlaylistInnerViewContainer;

  /**
   * The images are ordered by name (first, four, second, third) and not by number, and the
   * constructor follows that order.
   */
  @NonNull
  public final ImageView seeAllMediaFirstImageview;

  @NonNull
  public final ImageView seeAllMediaFourImageview;

  @NonNull
  public final ImageView seeAllMediaSecondImageview;

  @NonNull
  public final ImageView seeAllMediaThirdImageview;

  /**
   * The four image parameters share one type, so the compiler cannot catch a swapped pair.
   */
  private KrisworldPlaylistFourImageviewCoverBinding(@NonNull CardView rootView,
      @NonNull CardView krisworldPlaylistCardview,
      @NonNull LinearLayout krisworldPlaylistInnerViewContainer,
      @NonNull ImageView seeAllMediaFirstImageview, @NonNull ImageView seeAllMediaFourImageview,
      @NonNull ImageView seeAllMediaSecondImageview, @NonNull ImageView seeAllMediaThirdImageview) {
    this.rootView = rootView;
    this.krisworldPlaylistCardview = krisworldPlaylistCardview;
    this.krisworldPlaylistInnerViewContainer = krisworldPlaylistInnerViewContainer;
    this.seeAllMediaFirstImageview = seeAllMediaFirstImageview;
    this.seeAllMediaFourImageview = seeAllMediaFourImageview;
    this.seeAllMediaSecondImageview = seeAllMediaSecondImageview;
    this.seeAllMediaThirdImageview = seeAllMediaThirdImageview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldPlaylistFourImageviewCoverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldPlaylistFourImageviewCoverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, reaches bind. The parent only
    // supplies layout params, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.krisworld_playlist_four_imageview_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldPlaylistFourImageviewCoverBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so a break leaves it naming the missing view.
    int id;
    missingId: {
      // A root of any other class throws ClassCastException here, before any lookup runs.
      CardView krisworldPlaylistCardview = (CardView) rootView;

      id = R.id.krisworld_playlist_inner_view_container;
      // Each null result ends the block at once, so later views go unchecked.
      LinearLayout krisworldPlaylistInnerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldPlaylistInnerViewContainer == null) {
        break missingId;
      }

      id = R.id.see_all_media_first_imageview;
      ImageView seeAllMediaFirstImageview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaFirstImageview == null) {
        break missingId;
      }

      id = R.id.see_all_media_four_imageview;
      ImageView seeAllMediaFourImageview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaFourImageview == null) {
        break missingId;
      }

      id = R.id.see_all_media_second_imageview;
      ImageView seeAllMediaSecondImageview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaSecondImageview == null) {
        break missingId;
      }

      id = R.id.see_all_media_third_imageview;
      ImageView seeAllMediaThirdImageview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaThirdImageview == null) {
        break missingId;
      }

      return new KrisworldPlaylistFourImageviewCoverBinding((CardView) rootView,
          krisworldPlaylistCardview, krisworldPlaylistInnerViewContainer,
          seeAllMediaFirstImageview, seeAllMediaFourImageview, seeAllMediaSecondImageview,
          seeAllMediaThirdImageview);
    }
    // Builds the message from the id's resource name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
