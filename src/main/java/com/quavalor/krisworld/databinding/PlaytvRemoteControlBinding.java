/*
 * Gives typed access to the views of the playtv_remote_control layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order and builds the object only when every lookup
 * succeeds, so every public field is set and non-null afterwards. The first view it cannot find
 * stops the process with an exception naming that view's resource id. Instances hold nothing but
 * these final references.
 */
package com.quavalor.krisworld.databinding;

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

import com.quavalor.krisworld.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and bind reaches it only
 * after checking every view.
 */
public final class PlaytvRemoteControlBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. The same object is also exposed as
   * bottomSheet.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adMessage;

  /**
   * bottomSheet is not looked up by id: bind assigns the root view itself to it. bottomSheet and
   * getRoot() therefore return the same object, and a change made through one shows through the
   * other.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView increaseMediaVoulmeicon;

  @NonNull
  public final ImageView krisworldmediaCollapseView;

  @NonNull
  public final ImageView krisworldmediaDetailGradientBottom;

  @NonNull
  public final ImageView krisworldmediaDetailGradientTop;

  @NonNull
  public final ConstraintLayout krisworldmediaDetailView;

  @NonNull
  public final ConstraintLayout krisworldmediaNestedScrollviewBottomsheet;

  @NonNull
  public final ImageView krisworldmediaPlayingmediaImage;

  @NonNull
  public final ConstraintLayout krisworldmediaProgresstimeContainer;

  @NonNull
  public final AppCompatTextView krisworldmediaStarttime;

  @NonNull
  public final AppCompatTextView krisworldmediaTotaltime;

  @NonNull
  public final ConstraintLayout krisworldmediaVolumeMenu;

  @NonNull
  public final ImageView muteMediaIcon;

  @NonNull
  public final ImageView nextEpisodeIcon;

  @NonNull
  public final AppCompatTextView nextepisodeText;

  @NonNull
  public final ConstraintLayout nextepisodeTextLayout;

  @NonNull
  public final AppCompatTextView nextepisodeTitle;

  @NonNull
  public final ImageView pauseMediaIcon;

  @NonNull
  public final AppCompatTextView playMediadescription;

  @NonNull
  public final AppCompatTextView playMediatitle;

  @NonNull
  public final AppCompatTextView playmediaExitText;

  /**
   * progressbar and seekbar are two separate SeekBar references, found under the ids progressbar
   * and seekbar. Both must exist in the layout, or bind fails.
   */
  @NonNull
  public final SeekBar progressbar;

  @NonNull
  public final ImageView prvEpisodeIcon;

  @NonNull
  public final ConstraintLayout remoteView;

  @NonNull
  public final ConstraintLayout remoteViewMediaTitle;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageView skipBkwd30;

  @NonNull
  public final ImageView skipFwd30;

  /**
   * The arguments are stored as given, with no further checks. Non-null values are guaranteed only
   * by the lookups in bind that come before this call.
   */
  private PlaytvRemoteControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adMessage, @NonNull ConstraintLayout bottomSheet,
      @NonNull ImageView increaseMediaVoulmeicon, @NonNull ImageView krisworldmediaCollapseView,
      @NonNull ImageView krisworldmediaDetailGradientBottom,
      @NonNull ImageView krisworldmediaDetailGradientTop,
      @NonNull ConstraintLayout krisworldmediaDetailView,
      @NonNull ConstraintLayout krisworldmediaNestedScrollviewBottomsheet,
      @NonNull ImageView krisworldmediaPlayingmediaImage,
      @NonNull ConstraintLayout krisworldmediaProgresstimeContainer,
      @NonNull AppCompatTextView krisworldmediaStarttime,
      @NonNull AppCompatTextView krisworldmediaTotaltime,
      @NonNull ConstraintLayout krisworldmediaVolumeMenu, @NonNull ImageView muteMediaIcon,
      @NonNull ImageView nextEpisodeIcon, @NonNull AppCompatTextView nextepisodeText,
      @NonNull ConstraintLayout nextepisodeTextLayout, @NonNull AppCompatTextView nextepisodeTitle,
      @NonNull ImageView pauseMediaIcon, @NonNull AppCompatTextView playMediadescription,
      @NonNull AppCompatTextView playMediatitle, @NonNull AppCompatTextView playmediaExitText,
      @NonNull SeekBar progressbar, @NonNull ImageView prvEpisodeIcon,
      @NonNull ConstraintLayout remoteView, @NonNull ConstraintLayout remoteViewMediaTitle,
      @NonNull SeekBar seekbar, @NonNull ImageView skipBkwd30, @NonNull ImageView skipFwd30) {
    this.rootView = rootView;
    this.adMessage = adMessage;
    this.bottomSheet = bottomSheet;
    this.increaseMediaVoulmeicon = increaseMediaVoulmeicon;
    this.krisworldmediaCollapseView = krisworldmediaCollapseView;
    this.krisworldmediaDetailGradientBottom = krisworldmediaDetailGradientBottom;
    this.krisworldmediaDetailGradientTop = krisworldmediaDetailGradientTop;
    this.krisworldmediaDetailView = krisworldmediaDetailView;
    this.krisworldmediaNestedScrollviewBottomsheet = krisworldmediaNestedScrollviewBottomsheet;
    this.krisworldmediaPlayingmediaImage = krisworldmediaPlayingmediaImage;
    this.krisworldmediaProgresstimeContainer = krisworldmediaProgresstimeContainer;
    this.krisworldmediaStarttime = krisworldmediaStarttime;
    this.krisworldmediaTotaltime = krisworldmediaTotaltime;
    this.krisworldmediaVolumeMenu = krisworldmediaVolumeMenu;
    this.muteMediaIcon = muteMediaIcon;
    this.nextEpisodeIcon = nextEpisodeIcon;
    this.nextepisodeText = nextepisodeText;
    this.nextepisodeTextLayout = nextepisodeTextLayout;
    this.nextepisodeTitle = nextepisodeTitle;
    this.pauseMediaIcon = pauseMediaIcon;
    this.playMediadescription = playMediadescription;
    this.playMediatitle = playMediatitle;
    this.playmediaExitText = playmediaExitText;
    this.progressbar = progressbar;
    this.prvEpisodeIcon = prvEpisodeIcon;
    this.remoteView = remoteView;
    this.remoteViewMediaTitle = remoteViewMediaTitle;
    this.seekbar = seekbar;
    this.skipBkwd30 = skipBkwd30;
    this.skipFwd30 = skipFwd30;
  }

  /**
   * Returns the view that was handed to bind. This is the view to add to a container or set as
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The layout is inflated with no parent, so its
   * root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static PlaytvRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaytvRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, but parent is still used to build
    // layout params for it. With attach set to true the inflater would return the parent instead,
    // and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.playtv_remote_control, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaytvRemoteControlBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it names exactly the view that could not
    // be found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, skipping the
    // constructor. A run with no failures returns from inside the block.
    missingId: {
      id = R.id.ad_message;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id. The result is cast to the variable's type, so a view with the right id but the
      // wrong class throws ClassCastException instead.
      AppCompatTextView adMessage = ViewBindings.findChildViewById(rootView, id);
      if (adMessage == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException. Because it
      // runs after the ad_message lookup, a missing ad_message is reported before a wrong root
      // type.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, and only the first absent view is reported. For example,
      // if both mute_media_icon and seekbar are missing, the message names mute_media_icon alone.
      id = R.id.increase_media_voulmeicon;
      ImageView increaseMediaVoulmeicon = ViewBindings.findChildViewById(rootView, id);
      if (increaseMediaVoulmeicon == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_collapse_view;
      ImageView krisworldmediaCollapseView = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaCollapseView == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_detail_gradient_bottom;
      ImageView krisworldmediaDetailGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaDetailGradientBottom == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_detail_gradient_top;
      ImageView krisworldmediaDetailGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaDetailGradientTop == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_detail_view;
      ConstraintLayout krisworldmediaDetailView = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaDetailView == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_nested_scrollview_bottomsheet;
      ConstraintLayout krisworldmediaNestedScrollviewBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaNestedScrollviewBottomsheet == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_playingmedia_image;
      ImageView krisworldmediaPlayingmediaImage = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaPlayingmediaImage == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_progresstime_container;
      ConstraintLayout krisworldmediaProgresstimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaProgresstimeContainer == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_starttime;
      AppCompatTextView krisworldmediaStarttime = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaStarttime == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_totaltime;
      AppCompatTextView krisworldmediaTotaltime = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaTotaltime == null) {
        break missingId;
      }

      id = R.id.krisworldmedia_volume_menu;
      ConstraintLayout krisworldmediaVolumeMenu = ViewBindings.findChildViewById(rootView, id);
      if (krisworldmediaVolumeMenu == null) {
        break missingId;
      }

      id = R.id.mute_media_icon;
      ImageView muteMediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteMediaIcon == null) {
        break missingId;
      }

      id = R.id.next_episode_icon;
      ImageView nextEpisodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeIcon == null) {
        break missingId;
      }

      id = R.id.nextepisode_text;
      AppCompatTextView nextepisodeText = ViewBindings.findChildViewById(rootView, id);
      if (nextepisodeText == null) {
        break missingId;
      }

      id = R.id.nextepisode_text_layout;
      ConstraintLayout nextepisodeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextepisodeTextLayout == null) {
        break missingId;
      }

      id = R.id.nextepisode_title;
      AppCompatTextView nextepisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextepisodeTitle == null) {
        break missingId;
      }

      id = R.id.pause_media_icon;
      ImageView pauseMediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (pauseMediaIcon == null) {
        break missingId;
      }

      id = R.id.play_mediadescription;
      AppCompatTextView playMediadescription = ViewBindings.findChildViewById(rootView, id);
      if (playMediadescription == null) {
        break missingId;
      }

      id = R.id.play_mediatitle;
      AppCompatTextView playMediatitle = ViewBindings.findChildViewById(rootView, id);
      if (playMediatitle == null) {
        break missingId;
      }

      id = R.id.playmedia_exit_text;
      AppCompatTextView playmediaExitText = ViewBindings.findChildViewById(rootView, id);
      if (playmediaExitText == null) {
        break missingId;
      }

      id = R.id.progressbar;
      SeekBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.prv_episode_icon;
      ImageView prvEpisodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (prvEpisodeIcon == null) {
        break missingId;
      }

      id = R.id.remote_view;
      ConstraintLayout remoteView = ViewBindings.findChildViewById(rootView, id);
      if (remoteView == null) {
        break missingId;
      }

      id = R.id.remote_view_media_title;
      ConstraintLayout remoteViewMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewMediaTitle == null) {
        break missingId;
      }

      // This is the second SeekBar in the layout. It is distinct from the one found under
      // R.id.progressbar above.
      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.skip_bkwd_30;
      ImageView skipBkwd30 = ViewBindings.findChildViewById(rootView, id);
      if (skipBkwd30 == null) {
        break missingId;
      }

      id = R.id.skip_fwd_30;
      ImageView skipFwd30 = ViewBindings.findChildViewById(rootView, id);
      if (skipFwd30 == null) {
        break missingId;
      }

      // rootView is cast again here rather than reusing bottomSheet; both refer to the same
      // object.
      return new PlaytvRemoteControlBinding((ConstraintLayout) rootView, adMessage, bottomSheet,
          increaseMediaVoulmeicon, krisworldmediaCollapseView, krisworldmediaDetailGradientBottom,
          krisworldmediaDetailGradientTop, krisworldmediaDetailView, krisworldmediaNestedScrollviewBottomsheet,
          krisworldmediaPlayingmediaImage, krisworldmediaProgresstimeContainer,
          krisworldmediaStarttime, krisworldmediaTotaltime, krisworldmediaVolumeMenu,
          muteMediaIcon, nextEpisodeIcon, nextepisodeText, nextepisodeTextLayout,
          nextepisodeTitle, pauseMediaIcon, playMediadescription, playMediatitle,
          playmediaExitText, progressbar, prvEpisodeIcon, remoteView, remoteViewMediaTitle,
          seekbar, skipBkwd30, skipFwd30);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form. If every view but
    // skip_fwd_30 is present, all earlier checks pass, id ends as R.id.skip_fwd_30, and the
    // message ends in ":id/skip_fwd_30".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. A caller that wants to survive a missing view has to
    // catch this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
