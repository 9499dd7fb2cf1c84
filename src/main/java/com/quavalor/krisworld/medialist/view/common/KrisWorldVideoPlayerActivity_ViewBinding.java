/*
 * Connects KrisWorldVideoPlayerActivity's two annotated view fields to views found by id, and
 * clears them again on unbind. The constructor fills both fields, and unbind() nulls them and
 * drops its reference to the activity, so it can run only once.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldVideoPlayerActivity_ViewBinding implements Unbinder {
  private KrisWorldVideoPlayerActivity target;

  @UiThread
  public KrisWorldVideoPlayerActivity_ViewBinding(KrisWorldVideoPlayerActivity target) {
    // With no source view given, the lookup uses the activity window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisWorldVideoPlayerActivity_ViewBinding(KrisWorldVideoPlayerActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // has the wrong type.
    target.krisworldVideoPlayer = Utils.findRequiredViewAsType(source, R.id.kriswordVideoPlayer, "field 'krisworldVideoPlayer'", VideoView.class);
    target.krisWorldStopMedia = Utils.findRequiredViewAsType(source, R.id.media_player_close, "field 'krisWorldStopMedia'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldVideoPlayerActivity target = this.target;
    // A second unbind() throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.krisworldVideoPlayer = null;
    target.krisWorldStopMedia = null;
  }
}
