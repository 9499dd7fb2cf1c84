/*
 * Wraps the one-image cover layout in an object whose final fields point at its views: a card
 * root, an inner linear container and a single image. Callers either use inflate, which builds the
 * tree and then calls bind, or pass an existing root straight to bind. bind is the only place that
 * resolves views. It throws if a required child is absent, so a returned instance always holds
 * non-null references.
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

public final class KrisworldPlaylistOneImageviewCoverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, because bind takes it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final CardView krisworldPlaylistCoverCardview;

  @NonNull
  public final LinearLayout krisworldPlaylistInnerViewContainer;

  @NonNull
  public final ImageView seeAllMediaFirstImageview;

  private KrisworldPlaylistOneImageviewCoverBinding(@NonNull CardView rootView,
      @NonNull CardView krisworldPlaylistCoverCardview,
      @NonNull LinearLayout krisworldPlaylistInnerViewContainer,
      @NonNull ImageView seeAllMediaFirstImageview) {
    this.rootView = rootView;
    this.krisworldPlaylistCoverCardview = krisworldPlaylistCoverCardview;
    this.krisworldPlaylistInnerViewContainer = krisworldPlaylistInnerViewContainer;
    this.seeAllMediaFirstImageview = seeAllMediaFirstImageview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KrisworldPlaylistOneImageviewCoverBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KrisworldPlaylistOneImageviewCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false keeps the
    // root detached. The addView below attaches it only when asked, and then the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.krisworld_playlist_one_imageview_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KrisworldPlaylistOneImageviewCoverBinding bind(@NonNull View rootView) {
    // The root itself must be a CardView, or this cast throws ClassCastException before any child
    // lookup.
    CardView krisworldPlaylistCoverCardview = (CardView) rootView;

    int id;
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

      return new KrisworldPlaylistOneImageviewCoverBinding((CardView) rootView,
          krisworldPlaylistCoverCardview, krisworldPlaylistInnerViewContainer,
          seeAllMediaFirstImageview);
    }
    // id still holds the last ID looked up, so a break names the first missing view. For example,
    // if only the container was found, the message names the image's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
