/*
 * Holds typed references to the views of the krisworld_playlist_five_imageview_cover layout: a
 * CardView root with a LinearLayout that holds five ImageViews. inflate builds the view tree and
 * passes it to bind. bind casts the root, looks up the container and then the five images by id,
 * and constructs the object only when all of them are found. The root appears twice, as rootView
 * and as krisworldPlaylistCardview.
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

public final class KrisworldPlaylistFiveImageviewCoverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView krisworldPlaylistCardview;

  @NonNull
  public final LinearLayout krisworldPlaylistInnerViewContainer;

  /**
   * The image fields are in alphabetical name order (fifth, first, four, second, third), not
   * numeric order, and the constructor takes them in that same order.
   */
  @NonNull
  public final ImageView seeAllMediaFifthImageview;

  @NonNull
  public final ImageView seeAllMediaFirstImageview;

  @NonNull
  public final ImageView seeAllMediaFourImageview;

  @NonNull
  public final ImageView seeAllMediaSecondImageview;

  @NonNull
  public final ImageView seeAllMediaThirdImageview;

  /**
   * All five images share the ImageView type, so swapping two arguments here or in bind still
   * compiles but binds the wrong views.
   */
  private KrisworldPlaylistFiveImageviewCoverBinding(@NonNull CardView rootView,
      @NonNull CardView krisworldPlaylistCardview,
      @NonNull LinearLayout krisworldPlaylistInnerViewContainer,
      @NonNull ImageView seeAllMediaFifthImageview, @NonNull ImageView seeAllMediaFirstImageview,
      @NonNull ImageView seeAllMediaFourImageview, @NonNull ImageView seeAllMediaSecondImageview,
      @NonNull ImageView seeAllMediaThirdImageview) {
    this.rootView = rootView;
    this.krisworldPlaylistCardview = krisworldPlaylistCardview;
    this.krisworldPlaylistInnerViewContainer = krisworldPlaylistInnerViewContainer;
    this.seeAllMediaFifthImageview = seeAllMediaFifthImageview;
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
  public static KrisworldPlaylistFiveImageviewCoverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldPlaylistFiveImageviewCoverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, and attachment happens by hand, so bind gets
    // the CardView root. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.krisworld_playlist_five_imageview_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldPlaylistFiveImageviewCoverBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the message after the block names the view that was missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CardView throws ClassCastException before
      // any lookup, and the missing-view message never covers that case.
      CardView krisworldPlaylistCardview = (CardView) rootView;

      id = R.id.krisworld_playlist_inner_view_container;
      LinearLayout krisworldPlaylistInnerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldPlaylistInnerViewContainer == null) {
        break missingId;
      }

      id = R.id.see_all_media_fifth_imageview;
      // Lookups run in field order. The first missing image ends the block, so only that image is
      // reported.
      ImageView seeAllMediaFifthImageview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMediaFifthImageview == null) {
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

      // Reached only once the container and all five images have been found.
      return new KrisworldPlaylistFiveImageviewCoverBinding((CardView) rootView,
          krisworldPlaylistCardview, krisworldPlaylistInnerViewContainer,
          seeAllMediaFifthImageview, seeAllMediaFirstImageview, seeAllMediaFourImageview,
          seeAllMediaSecondImageview, seeAllMediaThirdImageview);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
