/*
 * Binds the minimized remote control layout, a ConstraintLayout showing an up arrow, a pause icon,
 * the media title and the played duration. The inflate overloads build the view from its layout
 * resource and delegate to bind. bind resolves each child in order and returns the binding, or
 * throws a NullPointerException naming the first missing ID.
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

public final class MinimizedRemoteViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as the root, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout collapsedView;

  @NonNull
  public final ImageView krisworldmediaUparrow;

  @NonNull
  public final ImageView pausemediaCollapsedView;

  @NonNull
  public final AppCompatTextView playMediatitleCollapsedView;

  @NonNull
  public final AppCompatTextView playedMediaDuration;

  private MinimizedRemoteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collapsedView, @NonNull ImageView krisworldmediaUparrow,
      @NonNull ImageView pausemediaCollapsedView,
      @NonNull AppCompatTextView playMediatitleCollapsedView,
      @NonNull AppCompatTextView playedMediaDuration) {
    this.rootView = rootView;
    this.collapsedView = collapsedView;
    this.krisworldmediaUparrow = krisworldmediaUparrow;
    this.pausemediaCollapsedView = pausemediaCollapsedView;
    this.playMediatitleCollapsedView = playMediatitleCollapsedView;
    this.playedMediaDuration = playedMediaDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimizedRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimizedRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.minimized_remote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimizedRemoteViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported.
    int id;
    missingId: {
      // The collapsed view is the root cast to ConstraintLayout, so it is never searched for; a
      // different root type throws ClassCastException before any child lookup.
      ConstraintLayout collapsedView = (ConstraintLayout) rootView;

      // If the first three children are found but played_media_duration is missing, id still holds
      // that ID at the break, so the message below reports exactly that view.
      id = R.id.krisworldmedia_uparrow;
      ImageView krisworldmediaUparrow = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaUparrow == null) {
        break missingId;
      }

      id = R.id.pausemedia_collapsed_view;
      ImageView pausemediaCollapsedView = ViewBindings.findChildViewById(rootView, id);
      if (pausemediaCollapsedView == null) {
        break missingId;
      }

      id = R.id.play_mediatitle_collapsed_view;
      AppCompatTextView playMediatitleCollapsedView = ViewBindings.findChildViewById(rootView, id);
      if (playMediatitleCollapsedView == null) {
        break missingId;
      }

      id = R.id.played_media_duration;
      AppCompatTextView playedMediaDuration = ViewBindings.findChildViewById(rootView, id);
      if (playedMediaDuration == null) {
        break missingId;
      }

      return new MinimizedRemoteViewBinding((ConstraintLayout) rootView, collapsedView,
          krisworldmediaUparrow, pausemediaCollapsedView, playMediatitleCollapsedView,
          playedMediaDuration);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception text; no
    // partially filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
