/*
 * Holds typed references to the views of the remote-control music screen, so callers reach them as
 * fields instead of looking each one up by id. Instances come only from bind, either directly or
 * through one of the inflate overloads. Those build the view tree from the layout resource,
 * optionally attach it to a parent, and then hand its root to bind. bind looks up each required
 * child by id in a fixed order and, when all are found, passes them to the private constructor,
 * which stores them in final fields. If any lookup comes back null, bind stops at that id and
 * throws, so a caller never receives a partly filled binding; the loading spinner is kept as its
 * own nested binding rather than as a raw view.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

/**
 * Every public field is final and set once by the private constructor, so an instance always
 * refers to the views of the single tree it was bound to.
 */
public final class ThalesRemoteControlMusicBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is private, while the same object is also
   * exposed publicly through bottomSheet.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by a child lookup: bind fills this by casting the root view itself, so for every
   * instance bottomSheet and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * Both this and seekbar are SeekBar views found under separate ids, so each can be read and
   * updated on its own.
   */
  @NonNull
  public final SeekBar progressbar;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageView thalesRemoteControlBackward;

  @NonNull
  public final ConstraintLayout thalesRemoteControlControllerContainer;

  @NonNull
  public final AppCompatTextView thalesRemoteControlDescription;

  @NonNull
  public final ConstraintLayout thalesRemoteControlDetailView;

  @NonNull
  public final AppCompatTextView thalesRemoteControlExit;

  @NonNull
  public final ImageView thalesRemoteControlForward;

  @NonNull
  public final ImageView thalesRemoteControlImageView;

  @NonNull
  public final ImageView thalesRemoteControlImageViewGradientBottom;

  @NonNull
  public final ImageView thalesRemoteControlImageViewGradientTop;

  /**
   * Holds a binding object for a nested layout rather than a View; bind builds it from the child
   * with this id, so callers reach the spinner's views through this object.
   */
  @NonNull
  public final ThalesLoadingSpinnerBinding thalesRemoteControlLoadingSpinner;

  @NonNull
  public final ConstraintLayout thalesRemoteControlNestedScrollviewBottomsheet;

  @NonNull
  public final ImageView thalesRemoteControlNextEpisode;

  @NonNull
  public final ConstraintLayout thalesRemoteControlNextEpisodeContainer;

  @NonNull
  public final AppCompatTextView thalesRemoteControlNextEpisodeText;

  @NonNull
  public final AppCompatTextView thalesRemoteControlNextEpisodeTitle;

  @NonNull
  public final ImageView thalesRemoteControlPause;

  @NonNull
  public final ImageView thalesRemoteControlPreviousEpisode;

  @NonNull
  public final ConstraintLayout thalesRemoteControlProgressContainer;

  @NonNull
  public final AppCompatTextView thalesRemoteControlProgressEndTime;

  @NonNull
  public final AppCompatTextView thalesRemoteControlProgressStartTime;

  @NonNull
  public final ImageView thalesRemoteControlRepeat;

  @NonNull
  public final ImageView thalesRemoteControlShuffle;

  @NonNull
  public final AppCompatTextView thalesRemoteControlTitle;

  @NonNull
  public final ConstraintLayout thalesRemoteControlTitleContainer;

  @NonNull
  public final ImageView thalesRemoteControlUparrow;

  @NonNull
  public final ConstraintLayout thalesRemoteControlVolumeContainer;

  @NonNull
  public final ImageView thalesRemoteControlVolumeDown;

  @NonNull
  public final ImageView thalesRemoteControlVolumnUp;

  /**
   * Private, so the only way to obtain an instance is bind or an inflate overload that calls it;
   * the parameter order matches the fields and the single call in bind, so adding a view means
   * changing all three places together.
   */
  private ThalesRemoteControlMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull SeekBar progressbar, @NonNull SeekBar seekbar,
      @NonNull ImageView thalesRemoteControlBackward,
      @NonNull ConstraintLayout thalesRemoteControlControllerContainer,
      @NonNull AppCompatTextView thalesRemoteControlDescription,
      @NonNull ConstraintLayout thalesRemoteControlDetailView,
      @NonNull AppCompatTextView thalesRemoteControlExit,
      @NonNull ImageView thalesRemoteControlForward,
      @NonNull ImageView thalesRemoteControlImageView,
      @NonNull ImageView thalesRemoteControlImageViewGradientBottom,
      @NonNull ImageView thalesRemoteControlImageViewGradientTop,
      @NonNull ThalesLoadingSpinnerBinding thalesRemoteControlLoadingSpinner,
      @NonNull ConstraintLayout thalesRemoteControlNestedScrollviewBottomsheet,
      @NonNull ImageView thalesRemoteControlNextEpisode,
      @NonNull ConstraintLayout thalesRemoteControlNextEpisodeContainer,
      @NonNull AppCompatTextView thalesRemoteControlNextEpisodeText,
      @NonNull AppCompatTextView thalesRemoteControlNextEpisodeTitle,
      @NonNull ImageView thalesRemoteControlPause,
      @NonNull ImageView thalesRemoteControlPreviousEpisode,
      @NonNull ConstraintLayout thalesRemoteControlProgressContainer,
      @NonNull AppCompatTextView thalesRemoteControlProgressEndTime,
      @NonNull AppCompatTextView thalesRemoteControlProgressStartTime,
      @NonNull ImageView thalesRemoteControlRepeat, @NonNull ImageView thalesRemoteControlShuffle,
      @NonNull AppCompatTextView thalesRemoteControlTitle,
      @NonNull ConstraintLayout thalesRemoteControlTitleContainer,
      @NonNull ImageView thalesRemoteControlUparrow,
      @NonNull ConstraintLayout thalesRemoteControlVolumeContainer,
      @NonNull ImageView thalesRemoteControlVolumeDown,
      @NonNull ImageView thalesRemoteControlVolumnUp) {
    // Plain copies with no checks; the non-null guarantee comes from bind, which never reaches the
    // constructor when any lookup is null.
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.progressbar = progressbar;
    this.seekbar = seekbar;
    this.thalesRemoteControlBackward = thalesRemoteControlBackward;
    this.thalesRemoteControlControllerContainer = thalesRemoteControlControllerContainer;
    this.thalesRemoteControlDescription = thalesRemoteControlDescription;
    this.thalesRemoteControlDetailView = thalesRemoteControlDetailView;
    this.thalesRemoteControlExit = thalesRemoteControlExit;
    this.thalesRemoteControlForward = thalesRemoteControlForward;
    this.thalesRemoteControlImageView = thalesRemoteControlImageView;
    this.thalesRemoteControlImageViewGradientBottom = thalesRemoteControlImageViewGradientBottom;
    this.thalesRemoteControlImageViewGradientTop = thalesRemoteControlImageViewGradientTop;
    this.thalesRemoteControlLoadingSpinner = thalesRemoteControlLoadingSpinner;
    this.thalesRemoteControlNestedScrollviewBottomsheet = thalesRemoteControlNestedScrollviewBottomsheet;
    this.thalesRemoteControlNextEpisode = thalesRemoteControlNextEpisode;
    this.thalesRemoteControlNextEpisodeContainer = thalesRemoteControlNextEpisodeContainer;
    this.thalesRemoteControlNextEpisodeText = thalesRemoteControlNextEpisodeText;
    this.thalesRemoteControlNextEpisodeTitle = thalesRemoteControlNextEpisodeTitle;
    this.thalesRemoteControlPause = thalesRemoteControlPause;
    this.thalesRemoteControlPreviousEpisode = thalesRemoteControlPreviousEpisode;
    this.thalesRemoteControlProgressContainer = thalesRemoteControlProgressContainer;
    this.thalesRemoteControlProgressEndTime = thalesRemoteControlProgressEndTime;
    this.thalesRemoteControlProgressStartTime = thalesRemoteControlProgressStartTime;
    this.thalesRemoteControlRepeat = thalesRemoteControlRepeat;
    this.thalesRemoteControlShuffle = thalesRemoteControlShuffle;
    this.thalesRemoteControlTitle = thalesRemoteControlTitle;
    this.thalesRemoteControlTitleContainer = thalesRemoteControlTitleContainer;
    this.thalesRemoteControlUparrow = thalesRemoteControlUparrow;
    this.thalesRemoteControlVolumeContainer = thalesRemoteControlVolumeContainer;
    this.thalesRemoteControlVolumeDown = thalesRemoteControlVolumeDown;
    this.thalesRemoteControlVolumnUp = thalesRemoteControlVolumnUp;
  }

  /**
   * This is the view to place on screen; every other field refers to a view inside it, apart from
   * bottomSheet, which is this same root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ThalesRemoteControlMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly;
   * with false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static ThalesRemoteControlMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater uses parent only to build
    // layout params and returns the layout's own top view; with true it would return parent
    // instead, and bind would then be handed the wrong root.
    View root = inflater.inflate(R.layout.thales_remote_control_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required child is absent, the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts a view from any source, not only from inflate; rootView must be a ConstraintLayout,
   * since it is cast to that type before any lookup and again when the instance is built.
   */
  @NonNull
  public static ThalesRemoteControlMusicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block used as a jump target: each failed null check breaks out of it, skipping the
    // return and landing on the error path below while id still holds the failed lookup. Only the
    // first missing view in this order is reported; if both seekbar and the shuffle button were
    // absent, the message names only seekbar's id, because the search stops there.
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // findChildViewById returns null when no view with this id is found under rootView, which
      // takes the break below. Its result is assigned straight to a SeekBar, so a view that has
      // this id but is of another class fails here with ClassCastException instead.
      id = R.id.progressbar;
      SeekBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_backward;
      ImageView thalesRemoteControlBackward = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlBackward == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_controller_container;
      ConstraintLayout thalesRemoteControlControllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlControllerContainer == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_description;
      AppCompatTextView thalesRemoteControlDescription = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlDescription == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_detail_view;
      ConstraintLayout thalesRemoteControlDetailView = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlDetailView == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_exit;
      AppCompatTextView thalesRemoteControlExit = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlExit == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_forward;
      ImageView thalesRemoteControlForward = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlForward == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_imageView;
      ImageView thalesRemoteControlImageView = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlImageView == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_imageView_gradient_bottom;
      ImageView thalesRemoteControlImageViewGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlImageViewGradientBottom == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_imageView_gradient_top;
      ImageView thalesRemoteControlImageViewGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlImageViewGradientTop == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_loadingSpinner;
      // Looked up as a plain View, unlike the others, because the field stores a binding built
      // from it rather than the view itself.
      View thalesRemoteControlLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlLoadingSpinner == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind is never handed null; any
      // exception it throws leaves this method directly, without going through the missing-id path
      // below.
      ThalesLoadingSpinnerBinding binding_thalesRemoteControlLoadingSpinner = ThalesLoadingSpinnerBinding.bind(thalesRemoteControlLoadingSpinner);

      id = R.id.thales_remote_control_nested_scrollview_bottomsheet;
      ConstraintLayout thalesRemoteControlNestedScrollviewBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlNestedScrollviewBottomsheet == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_next_episode;
      ImageView thalesRemoteControlNextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlNextEpisode == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_next_episode_container;
      ConstraintLayout thalesRemoteControlNextEpisodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlNextEpisodeContainer == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_next_episode_text;
      AppCompatTextView thalesRemoteControlNextEpisodeText = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlNextEpisodeText == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_next_episode_title;
      AppCompatTextView thalesRemoteControlNextEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlNextEpisodeTitle == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_pause;
      ImageView thalesRemoteControlPause = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlPause == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_previous_episode;
      ImageView thalesRemoteControlPreviousEpisode = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlPreviousEpisode == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_progress_container;
      ConstraintLayout thalesRemoteControlProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlProgressContainer == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_progress_endTime;
      AppCompatTextView thalesRemoteControlProgressEndTime = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlProgressEndTime == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_progress_startTime;
      AppCompatTextView thalesRemoteControlProgressStartTime = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlProgressStartTime == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_repeat;
      ImageView thalesRemoteControlRepeat = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlRepeat == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_shuffle;
      ImageView thalesRemoteControlShuffle = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlShuffle == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_title;
      AppCompatTextView thalesRemoteControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlTitle == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_title_container;
      ConstraintLayout thalesRemoteControlTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlTitleContainer == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_uparrow;
      ImageView thalesRemoteControlUparrow = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlUparrow == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_volume_container;
      ConstraintLayout thalesRemoteControlVolumeContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlVolumeContainer == null) {
        break missingId;
      }

      id = R.id.thales_remote_control_volume_down;
      ImageView thalesRemoteControlVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlVolumeDown == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required id was found under rootView.
      id = R.id.thales_remote_control_volumn_up;
      ImageView thalesRemoteControlVolumnUp = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlVolumnUp == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as bottomSheet, and both are the same
      // object. Arguments must stay in the constructor's order, since many share a type and a swap
      // between two ImageViews or two text views would still compile.
      return new ThalesRemoteControlMusicBinding((ConstraintLayout) rootView, bottomSheet,
          progressbar, seekbar, thalesRemoteControlBackward, thalesRemoteControlControllerContainer,
          thalesRemoteControlDescription, thalesRemoteControlDetailView, thalesRemoteControlExit,
          thalesRemoteControlForward, thalesRemoteControlImageView,
          thalesRemoteControlImageViewGradientBottom, thalesRemoteControlImageViewGradientTop,
          binding_thalesRemoteControlLoadingSpinner, thalesRemoteControlNestedScrollviewBottomsheet,
          thalesRemoteControlNextEpisode, thalesRemoteControlNextEpisodeContainer,
          thalesRemoteControlNextEpisodeText, thalesRemoteControlNextEpisodeTitle,
          thalesRemoteControlPause, thalesRemoteControlPreviousEpisode,
          thalesRemoteControlProgressContainer, thalesRemoteControlProgressEndTime,
          thalesRemoteControlProgressStartTime, thalesRemoteControlRepeat, thalesRemoteControlShuffle,
          thalesRemoteControlTitle, thalesRemoteControlTitleContainer, thalesRemoteControlUparrow,
          thalesRemoteControlVolumeContainer, thalesRemoteControlVolumeDown,
          thalesRemoteControlVolumnUp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing seekbar gives a message ending in id/seekbar rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return type true; a caller that
    // wants to recover from an incomplete layout must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
