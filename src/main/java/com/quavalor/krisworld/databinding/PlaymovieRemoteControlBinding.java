/*
 * Gives typed access to the views of the playmovie_remote_control layout. The two inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each required descendant
 * by id, in a fixed order, and either builds the binding or throws an exception that names the
 * first id it could not find. The root layout itself fills two slots: the private rootView
 * returned by getRoot and the public bottomSheet field. Every field is final and set once by the
 * private constructor, so callers can only get an instance through inflate or bind.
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
 * Holds one reference per required view, all non-null once an instance exists, because bind
 * refuses to construct it while any lookup has failed.
 */
public final class PlaymovieRemoteControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adMessage;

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
   * One of two SeekBar fields. This one is bound from R.id.progressbar, while seekbar below is
   * bound from R.id.seekbar, so they are separate widgets.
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
  public final ImageView repeatMedia;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageView shuffleMedia;

  @NonNull
  public final ImageView skipBkwd30;

  @NonNull
  public final ImageView skipFwd30;

  /**
   * Private so that only bind can create instances, after it has checked every reference. It
   * stores each argument as given, in the same order as the field declarations.
   */
  private PlaymovieRemoteControlBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull ConstraintLayout nextepisodeTextLayout,
      @NonNull AppCompatTextView nextepisodeTitle, @NonNull ImageView pauseMediaIcon,
      @NonNull AppCompatTextView playMediadescription, @NonNull AppCompatTextView playMediatitle,
      @NonNull AppCompatTextView playmediaExitText, @NonNull SeekBar progressbar,
      @NonNull ImageView prvEpisodeIcon, @NonNull ConstraintLayout remoteView,
      @NonNull ConstraintLayout remoteViewMediaTitle, @NonNull ImageView repeatMedia,
      @NonNull SeekBar seekbar, @NonNull ImageView shuffleMedia, @NonNull ImageView skipBkwd30,
      @NonNull ImageView skipFwd30) {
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
    this.repeatMedia = repeatMedia;
    this.seekbar = seekbar;
    this.shuffleMedia = shuffleMedia;
    this.skipBkwd30 = skipBkwd30;
    this.skipFwd30 = skipFwd30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost ConstraintLayout of the layout, which callers hand to setContentView
    // or add to a container.
    return rootView;
  }

  @NonNull
  public static PlaymovieRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. With no parent, LayoutInflater cannot build LayoutParams for
    // the root, so the root's layout_ attributes are not applied until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaymovieRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. This way root is
    // the layout's own top view and not the parent, which is what bind expects. Passing parent
    // still lets its LayoutParams type be applied to the root.
    View root = inflater.inflate(R.layout.playmovie_remote_control, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so a caller that passes attachToParent as true must also
      // pass a non-null parent.
      parent.addView(root);
    }
    // The binding is built from the inflated root only, so it never depends on where, or whether,
    // the root was attached.
    return bind(root);
  }

  @NonNull
  public static PlaymovieRemoteControlBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break out of the block, it still names the
    // view that failed, and that id is turned into the exception message.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks to the code after the block,
    // skipping the constructor call, and reaches the throw.
    missingId: {
      id = R.id.ad_message;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the id. The result is assigned without a cast, so a view of a different class under this
      // id fails with a ClassCastException, not a null.
      AppCompatTextView adMessage = ViewBindings.findChildViewById(rootView, id);
      if (adMessage == null) {
        break missingId;
      }

      // Needs no lookup: the root is cast straight to ConstraintLayout, so a root of any other
      // class fails here with a ClassCastException.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // Lookups run one after another and stop at the first miss. For example, if ad_message is
      // found but this id is absent, id keeps the value R.id.increase_media_voulmeicon and the
      // exception names that entry; later ids are never checked.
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

      // The first of two SeekBar lookups. Both must succeed, each under its own id.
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

      id = R.id.repeat_media;
      ImageView repeatMedia = ViewBindings.findChildViewById(rootView, id);
      if (repeatMedia == null) {
        break missingId;
      }

      // The second SeekBar lookup, checked just like the first.
      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.shuffle_media;
      ImageView shuffleMedia = ViewBindings.findChildViewById(rootView, id);
      if (shuffleMedia == null) {
        break missingId;
      }

      id = R.id.skip_bkwd_30;
      ImageView skipBkwd30 = ViewBindings.findChildViewById(rootView, id);
      if (skipBkwd30 == null) {
        break missingId;
      }

      // The last required lookup. Passing this check means all thirty-one id lookups have returned
      // views, so every constructor argument below is non-null.
      id = R.id.skip_fwd_30;
      ImageView skipFwd30 = ViewBindings.findChildViewById(rootView, id);
      if (skipFwd30 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time for the private rootView field. That
      // cast already succeeded when bottomSheet was assigned, so both fields hold the same object.
      return new PlaymovieRemoteControlBinding((ConstraintLayout) rootView, adMessage, bottomSheet,
          increaseMediaVoulmeicon, krisworldmediaCollapseView, krisworldmediaDetailGradientBottom,
          krisworldmediaDetailGradientTop, krisworldmediaDetailView,
          krisworldmediaNestedScrollviewBottomsheet, krisworldmediaPlayingmediaImage,
          krisworldmediaProgresstimeContainer, krisworldmediaStarttime, krisworldmediaTotaltime,
          krisworldmediaVolumeMenu, muteMediaIcon, nextEpisodeIcon, nextepisodeText,
          nextepisodeTextLayout, nextepisodeTitle, pauseMediaIcon, playMediadescription,
          playMediatitle, playmediaExitText, progressbar, prvEpisodeIcon, remoteView,
          remoteViewMediaTitle, repeatMedia, seekbar, shuffleMedia, skipBkwd30, skipFwd30);
    }
    // Reached only through a break, and id then holds the id whose lookup returned null.
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as an exception, not a null binding, so callers of
    // inflate and bind never need a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
