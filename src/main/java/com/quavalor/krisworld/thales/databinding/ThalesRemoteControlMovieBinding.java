/*
 * Wraps the full movie remote-control layout in a typed holder of its views. The two inflate calls
 * create the view tree from the layout resource and hand it to bind. bind casts the root to
 * ConstraintLayout, reuses it as bottomSheet, and then looks up each child by id in a fixed order.
 * It aborts at the first missing child with a NullPointerException that names that id. One child,
 * the loading spinner, is not kept as a View but is wrapped in its own
 * ThalesLoadingSpinnerBinding. The constructor is private and only bind calls it, so a returned
 * instance always holds every view it declares.
 */
package com.quavalor.krisworld.thales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.thales.R;

public final class ThalesRemoteControlMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same ConstraintLayout as rootView, not a separate child. bind assigns the cast
   * root to it instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * progressbar and this field's neighbour seekbar are both SeekBar but are found under distinct
   * ids, so swapping them compiles yet binds the other view.
   */
  @NonNull
  public final SeekBar progressbar;

  @NonNull
  public final SeekBar seekbar;

  /**
   * This is a RelativeLayout rather than a ConstraintLayout. bind casts the found view to this
   * type, so changing the layout's element type requires changing this field too.
   */
  @NonNull
  public final RelativeLayout thalesMedialistMediaplayerAdvertisementContainer;

  @NonNull
  public final TextView thalesMedialistMediaplayerAdvertisementMessage;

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
   * This holds the nested binding for the included spinner, not the spinner View itself. It is
   * built by ThalesLoadingSpinnerBinding.bind from the view found under the spinner id.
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

  /**
   * The field name follows the id thales_remote_control_volumn_up as spelled in the layout
   * resource. Renaming one without the other breaks the lookup in bind.
   */
  @NonNull
  public final ImageView thalesRemoteControlVolumnUp;

  /**
   * Stores each argument as given, with no checks of its own. It relies on bind having already
   * rejected any missing view before calling it.
   */
  private ThalesRemoteControlMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull SeekBar progressbar,
      @NonNull SeekBar seekbar,
      @NonNull RelativeLayout thalesMedialistMediaplayerAdvertisementContainer,
      @NonNull TextView thalesMedialistMediaplayerAdvertisementMessage,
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
      @NonNull ImageView thalesRemoteControlRepeat,
      @NonNull ImageView thalesRemoteControlShuffle,
      @NonNull AppCompatTextView thalesRemoteControlTitle,
      @NonNull ConstraintLayout thalesRemoteControlTitleContainer,
      @NonNull ImageView thalesRemoteControlUparrow,
      @NonNull ConstraintLayout thalesRemoteControlVolumeContainer,
      @NonNull ImageView thalesRemoteControlVolumeDown,
      @NonNull ImageView thalesRemoteControlVolumnUp) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.progressbar = progressbar;
    this.seekbar = seekbar;
    this.thalesMedialistMediaplayerAdvertisementContainer = thalesMedialistMediaplayerAdvertisementContainer;
    this.thalesMedialistMediaplayerAdvertisementMessage = thalesMedialistMediaplayerAdvertisementMessage;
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
   * Returns the ConstraintLayout that bind received, which is the same object held in bottomSheet.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ThalesRemoteControlMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesRemoteControlMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned root is the layout's own view and not the
    // parent. The parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.thales_remote_control_movie, parent, false);
    // When attachToParent is true, a non-null parent is required, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs. If a child is missing, the exception is thrown after
    // the view has already been added to parent.
    return bind(root);
  }

  /**
   * Binds an existing view tree whose root is a ConstraintLayout and which contains every id
   * listed below. On success it returns a new instance. On the first absent id it throws, so a
   * partially matching layout never yields a binding. Calling it twice on the same root yields two
   * instances that refer to the same views.
   */
  @NonNull
  public static ThalesRemoteControlMovieBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // bottomSheet is taken from the root by casting rather than found by id. A root of any other
      // type fails here with ClassCastException before any child is checked.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, and each one overwrites id before searching. When several
      // views are absent, only the first in this order is reported. For example, a layout missing
      // both seekbar and the exit text reports seekbar, because it is checked earlier.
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

      id = R.id.thales_medialist_mediaplayer_advertisement_container;
      RelativeLayout thalesMedialistMediaplayerAdvertisementContainer = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistMediaplayerAdvertisementContainer == null) {
        break missingId;
      }

      id = R.id.thales_medialist_mediaplayer_advertisement_message;
      TextView thalesMedialistMediaplayerAdvertisementMessage = ViewBindings.findChildViewById(rootView, id);
      if (thalesMedialistMediaplayerAdvertisementMessage == null) {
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
      // The spinner is fetched as a plain View, since it is bound through its own binding class
      // below rather than cast to a widget type.
      View thalesRemoteControlLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlLoadingSpinner == null) {
        break missingId;
      }
      // This call wraps the found view in the spinner's own binding, and that wrapper is what gets
      // stored. The call runs before the remaining lookups, so it happens even if a later id turns
      // out to be missing and bind then throws.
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

      // This is the last lookup. Once it passes, every id has been found, and control falls
      // through to the return instead of to the exception below.
      id = R.id.thales_remote_control_volumn_up;
      ImageView thalesRemoteControlVolumnUp = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlVolumnUp == null) {
        break missingId;
      }

      // The arguments are positional and many share a type, such as ImageView or
      // AppCompatTextView. Reordering them still compiles but binds the wrong view to a field, so
      // the order must match the constructor's parameter list. rootView is cast again and passed
      // both as the root and as bottomSheet, and the spinner is passed as its binding.
      return new ThalesRemoteControlMovieBinding((ConstraintLayout) rootView, bottomSheet,
          progressbar, seekbar, thalesMedialistMediaplayerAdvertisementContainer,
          thalesMedialistMediaplayerAdvertisementMessage, thalesRemoteControlBackward,
          thalesRemoteControlControllerContainer, thalesRemoteControlDescription,
          thalesRemoteControlDetailView, thalesRemoteControlExit, thalesRemoteControlForward,
          thalesRemoteControlImageView, thalesRemoteControlImageViewGradientBottom,
          thalesRemoteControlImageViewGradientTop, binding_thalesRemoteControlLoadingSpinner,
          thalesRemoteControlNestedScrollviewBottomsheet, thalesRemoteControlNextEpisode,
          thalesRemoteControlNextEpisodeContainer, thalesRemoteControlNextEpisodeText,
          thalesRemoteControlNextEpisodeTitle, thalesRemoteControlPause,
          thalesRemoteControlPreviousEpisode, thalesRemoteControlProgressContainer,
          thalesRemoteControlProgressEndTime, thalesRemoteControlProgressStartTime,
          thalesRemoteControlRepeat, thalesRemoteControlShuffle, thalesRemoteControlTitle,
          thalesRemoteControlTitleContainer, thalesRemoteControlUparrow,
          thalesRemoteControlVolumeContainer, thalesRemoteControlVolumeDown,
          thalesRemoteControlVolumnUp);
    }
    // Control reaches here only by a break out of the labelled block. id holds the lookup that
    // returned null, and getResourceName converts it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
