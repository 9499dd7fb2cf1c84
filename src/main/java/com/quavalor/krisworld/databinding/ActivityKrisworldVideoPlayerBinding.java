/*
 * Binds the video player layout, a ConstraintLayout holding a VideoView and a close icon, to typed
 * fields. The inflate overloads create the tree and pass its root to bind, which finds both
 * children by ID and throws naming the first one absent.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;

public final class ActivityKrisworldVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView kriswordVideoPlayer;

  @NonNull
  public final ImageView mediaPlayerClose;

  private ActivityKrisworldVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView kriswordVideoPlayer, @NonNull ImageView mediaPlayerClose) {
    this.rootView = rootView;
    this.kriswordVideoPlayer = kriswordVideoPlayer;
    this.mediaPlayerClose = mediaPlayerClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKrisworldVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKrisworldVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root, not the parent, comes back for bind. parent only supplies
    // layout parameters, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_krisworld_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKrisworldVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the failed ID for the message below. The
    // video view is checked first, so if both are absent it is the one reported.
    missingId: {
      id = R.id.kriswordVideoPlayer;
      VideoView kriswordVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (kriswordVideoPlayer == null) {
        break missingId;
      }

      id = R.id.media_player_close;
      ImageView mediaPlayerClose = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerClose == null) {
        break missingId;
      }

      return new ActivityKrisworldVideoPlayerBinding((ConstraintLayout) rootView,
          kriswordVideoPlayer, mediaPlayerClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
