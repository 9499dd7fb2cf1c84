/*
 * Binds the three-image cover layout to typed final fields: a card root, an inner linear container
 * and three image views. inflate builds the view tree from the layout resource and hands its root
 * to bind, and bind can also be called on a root inflated elsewhere. bind looks up the children
 * one at a time in a fixed order. It either returns a complete instance or throws, so a partly
 * filled binding is never returned.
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

public final class KrisworldPlaylistThreeImageviewCoverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView. findChildViewById searches only below the root, so bind obtains this
   * view by cast instead.
   */
  @NonNull
  public final CardView krisworldPlaylistCardview;

  @NonNull
  public final LinearLayout krisworldPlaylistInnerViewContainer;

  @NonNull
  public final ImageView seeAllMediaFirstImageview;

  @NonNull
  public final ImageView seeAllMediaSecondImageview;

  @NonNull
  public final ImageView seeAllMediaThirdImageview;

  private KrisworldPlaylistThreeImageviewCoverBinding(@NonNull CardView rootView,
      @NonNull CardView krisworldPlaylistCardview,
      @NonNull LinearLayout krisworldPlaylistInnerViewContainer,
      @NonNull ImageView seeAllMediaFirstImageview, @NonNull ImageView seeAllMediaSecondImageview,
      @NonNull ImageView seeAllMediaThirdImageview) {
    this.rootView = rootView;
    this.krisworldPlaylistCardview = krisworldPlaylistCardview;
    this.krisworldPlaylistInnerViewContainer = krisworldPlaylistInnerViewContainer;
    this.seeAllMediaFirstImageview = seeAllMediaFirstImageview;
    this.seeAllMediaSecondImageview = seeAllMediaSecondImageview;
    this.seeAllMediaThirdImageview = seeAllMediaThirdImageview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldPlaylistThreeImageviewCoverBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldPlaylistThreeImageviewCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.krisworld_playlist_three_imageview_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldPlaylistThreeImageviewCoverBinding bind(@NonNull View rootView) {
    CardView krisworldPlaylistCardview = (CardView) rootView;

    int id;
    // The labeled block is a single exit for every failed lookup. Each break skips the constructor
    // call and falls through to the error path, with id set to the ID that was not found.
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

        id = R.id.see_all_media_third_imageview;
        ImageView seeAllMediaThirdImageview = ViewBindings.findChildViewById(rootView, id);
        if (seeAllMediaThirdImageview == null) {
            break missingId;
        }

        return new KrisworldPlaylistThreeImageviewCoverBinding((CardView) rootView,
          krisworldPlaylistCardview, krisworldPlaylistInnerViewContainer, seeAllMediaFirstImageview,
          seeAllMediaSecondImageview, seeAllMediaThirdImageview);
    }
    // For example, if the second and third images are both absent, lookup stops at the second and
    // the message carries its full resource name; the third is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
