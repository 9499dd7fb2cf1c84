/*
 * Gives typed access to the trailer player screen: a ConstraintLayout root holding a VideoView and
 * a close image. inflate builds the tree and calls bind. bind looks up the player and then the
 * close control, and only builds the instance when both are found; otherwise it throws naming the
 * first one missing.
 */
package com.quavalor.krisworld.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.v2.R;

/**
 * A view binding implementation for activity_krisworld_trailer_player.xml
 *
 * @see ViewBinding
 */
public final class ActivityKrisworldTrailerPlayerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id krisWordVideoPlayer, spelled as the field is.
   */
  @NonNull
  public final VideoView krisWordVideoPlayer;

  @NonNull
  public final AppCompatImageView krisWorldPlayerClose;

  @NonNull
  public static ActivityKrisworldTrailerPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKrisworldTrailerPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params; the view is added below only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_krisworld_trailer_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityKrisworldTrailerPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView krisWordVideoPlayer, @NonNull AppCompatImageView krisWorldPlayerClose) {
    this.rootView = rootView;
    this.krisWordVideoPlayer = krisWordVideoPlayer;
    this.krisWorldPlayerClose = krisWorldPlayerClose;
  }

  @NonNull
  public static ActivityKrisworldTrailerPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both views are missing, only krisWordVideoPlayer is reported, since the close control
      // is never searched.
      id = R.id.krisWordVideoPlayer;
      VideoView krisWordVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (krisWordVideoPlayer == null) {
        break missingId;
      }

      id = R.id.krisWorldPlayerClose;
      AppCompatImageView krisWorldPlayerClose = ViewBindings.findChildViewById(rootView, id);
      if (krisWorldPlayerClose == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityKrisworldTrailerPlayerBinding((ConstraintLayout) rootView,
          krisWordVideoPlayer, krisWorldPlayerClose);
    }
    // Turns the failing numeric id into a name such as one ending in ":id/krisWorldPlayerClose"
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
