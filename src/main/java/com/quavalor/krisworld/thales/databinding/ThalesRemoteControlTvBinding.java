/*
 * Holds typed references to every view the remote-control TV layout needs, so callers use fields
 * instead of searching by id. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up each child by id, wraps the loading-spinner child in its own
 * binding, and only then constructs the object. A binding therefore exists only when every listed
 * child was found, which is why all fields can be non-null and final. The root view also serves as
 * the bottom sheet, so two fields point at the same ConstraintLayout.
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

/**
 * Immutable once built: the only constructor is private and is reached only from bind, so no
 * instance can hold a partly filled set of views.
 */
public final class ThalesRemoteControlTvBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both. Changing it changes
   * the whole inflated layout, not a nested child.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final SeekBar progressbar;

  @NonNull
  public final SeekBar seekbar;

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
   * Not a view but a nested binding built from the spinner child, giving typed access to the views
   * inside that included layout.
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
   * Parameter order must match the call in bind exactly. Many neighbouring parameters share a
   * type, so swapping two of them would still compile but bind the wrong view.
   */
  private ThalesRemoteControlTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull SeekBar progressbar,
      @NonNull SeekBar seekbar,
      @NonNull RelativeLayout thalesMedialistMediaplayerAdvertisementContainer,
      @NonNull TextView thalesMedialistMediaplayerAdvertisementMessage,
      @NonNull ImageView thalesRemoteControlBackward,
      @NonNull ConstraintLayout thalesRemoteControlControllerContainer,
      @NonNull AppCompatTextView thalesRemoteControlDescription,
      @NonNull ConstraintLayout thalesRemoteControlDetailView,
      @NonNull AppCompatTextView thalesRemoteControlExit, @NonNull ImageView thalesRemoteControlForward,
      @NonNull ImageView thalesRemoteControlImageView,
      @NonNull ImageView thalesRemoteControlImageViewGradientBottom,
      @NonNull ImageView thalesRemoteControlImageViewGradientTop,
      @NonNull ThalesLoadingSpinnerBinding thalesRemoteControlLoadingSpinner,
      @NonNull ConstraintLayout thalesRemoteControlNestedScrollviewBottomsheet,
      @NonNull ImageView thalesRemoteControlNextEpisode,
      @NonNull ConstraintLayout thalesRemoteControlNextEpisodeContainer,
      @NonNull AppCompatTextView thalesRemoteControlNextEpisodeText,
      @NonNull AppCompatTextView thalesRemoteControlNextEpisodeTitle,
      @NonNull ImageView thalesRemoteControlPause, @NonNull ImageView thalesRemoteControlPreviousEpisode,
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
    // No null checks are made here. The @NonNull guarantee rests on bind having rejected every
    // missing view before it calls this constructor.
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.progressbar = progressbar;
    this.seekbar = seekbar;
    this.thalesMedialistMediaplayerAdvertisementContainer =
        thalesMedialistMediaplayerAdvertisementContainer;
    this.thalesMedialistMediaplayerAdvertisementMessage =
        thalesMedialistMediaplayerAdvertisementMessage;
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
   * Returns the object given to the constructor as its first argument, which for this layout is
   * also bottomSheet.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied and
   * nothing is attached. The caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ThalesRemoteControlTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThalesRemoteControlTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // the parent. The branch below does the actual attaching.
    View root = inflater.inflate(R.layout.thales_remote_control_tv, parent, false);
    // Attaching here needs a non-null parent. With attachToParent true and parent null, addView
    // throws a NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If it throws because a child is missing, the root has already
    // been added to parent and stays there.
    return bind(root);
  }

  /**
   * Expects the root of this layout. It is cast to ConstraintLayout before any lookup, so a root
   * of another type fails with ClassCastException before any id is checked.
   */
  @NonNull
  public static ThalesRemoteControlTvBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    ConstraintLayout bottomSheet = (ConstraintLayout) rootView;
    // id always holds the last id attempted, so after a break it names the view that was missing.
    int id;
    // A break from this labelled block skips the return and lands on the throw after the block.
    // Normal completion of the block always ends in the return, so the throw is reached only
    // through a break.
    missingId: {
      id = R.id.progressbar;
      // findChildViewById infers its result type from the assignment. A view with this id but of
      // another class raises ClassCastException here, not the missing-id error.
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
      // Fetched as a plain View because this view itself is not stored; the next step wraps it in
      // a binding.
      View thalesRemoteControlLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlLoadingSpinner == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any failure it raises therefore
      // surfaces even when a later id in this method is also missing.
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

      id = R.id.thales_remote_control_volumn_up;
      ImageView thalesRemoteControlVolumnUp = ViewBindings.findChildViewById(rootView, id);
      if (thalesRemoteControlVolumnUp == null) {
        break missingId;
      }

      // bottomSheet is passed twice, once as the root and once as the bottomSheet field. The
      // spinner argument is the nested binding, not the view that was found.
      return new ThalesRemoteControlTvBinding(bottomSheet, bottomSheet,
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
    // getResourceName gives the full package:type/entry name. For example, a missing seekbar
    // yields a message ending in id/seekbar. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named. Once that one is supplied, a rerun may
    // report the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
