/*
 * Holds typed references to every view of the radio screen layout: its root, toolbar, article
 * preview switcher, loading indicator, dot pager, playback timeline and playback buttons. Callers
 * get an instance from inflate or bind and then use the fields directly. bind looks up all twenty
 * views by id and requires each one, so every public field is non-null once an instance exists.
 * The first missing view ends the lookup with a NullPointerException that names it.
 */
package com.evsanor.pressreader.android.radio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evsanor.pressreader.android.radio.R;
import com.evsanor.pressreader.android.radio.ui.widget.DotPager;

/**
 * View binding of layout/fragment_radio.xml: the radio's toolbar, article preview, section banner, dots, timeline and playback controls.
 */
public final class FragmentRadioBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Toolbar row. Its close, title, masthead, current position and table of contents views below
   * are found by their own ids anywhere under the root, not only inside this row.
   */
  @NonNull
  public final LinearLayout radioToolbar;

  @NonNull
  public final ImageView radioToolbarClose;

  @NonNull
  public final TextView radioToolbarTitle;

  @NonNull
  public final ImageView radioToolbarMasthead;

  @NonNull
  public final TextView radioToolbarCurrentPosition;

  @NonNull
  public final ImageView radioToolbarToc;

  /**
   * Typed as a ViewSwitcher, so the view with this id in the layout must be one; a view of a
   * different class fails with a ClassCastException during bind.
   */
  @NonNull
  public final ViewSwitcher articlePreviewSwitcher;

  @NonNull
  public final ProgressBar radioLoading;

  /**
   * Custom view from the radio widget package; bind only checks that it exists.
   */
  @NonNull
  public final DotPager dotPager;

  /**
   * Container of the playback timeline and buttons; like the toolbar, its child views are looked
   * up from the root by id.
   */
  @NonNull
  public final LinearLayout radioPlaybackContainer;

  @NonNull
  public final TextView radioPlaybackPlayed;

  @NonNull
  public final SeekBar radioPlaybackProgress;

  @NonNull
  public final TextView radioPlaybackLeft;

  @NonNull
  public final ImageView playbackControlSpeed;

  @NonNull
  public final ImageView playbackControlPrev;

  @NonNull
  public final ImageView playbackControlRewind15;

  @NonNull
  public final ImageView playbackControlPlay;

  /**
   * A second ProgressBar besides radioLoading; each is found by its own id, so the two are kept
   * apart even though they share a type.
   */
  @NonNull
  public final ProgressBar playbackControlStatus;

  @NonNull
  public final ImageView playbackControlSkip15;

  @NonNull
  public final ImageView playbackControlNext;

  /**
   * Receives the root and all twenty views in the order bind finds them. The constructor only
   * stores them and checks nothing, so it is reached only through bind.
   */
  private FragmentRadioBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout radioToolbar, @NonNull ImageView radioToolbarClose, @NonNull TextView radioToolbarTitle, @NonNull ImageView radioToolbarMasthead, @NonNull TextView radioToolbarCurrentPosition, @NonNull ImageView radioToolbarToc, @NonNull ViewSwitcher articlePreviewSwitcher, @NonNull ProgressBar radioLoading, @NonNull DotPager dotPager, @NonNull LinearLayout radioPlaybackContainer, @NonNull TextView radioPlaybackPlayed, @NonNull SeekBar radioPlaybackProgress, @NonNull TextView radioPlaybackLeft, @NonNull ImageView playbackControlSpeed, @NonNull ImageView playbackControlPrev, @NonNull ImageView playbackControlRewind15, @NonNull ImageView playbackControlPlay, @NonNull ProgressBar playbackControlStatus, @NonNull ImageView playbackControlSkip15, @NonNull ImageView playbackControlNext) {
    this.rootView = rootView;
    this.radioToolbar = radioToolbar;
    this.radioToolbarClose = radioToolbarClose;
    this.radioToolbarTitle = radioToolbarTitle;
    this.radioToolbarMasthead = radioToolbarMasthead;
    this.radioToolbarCurrentPosition = radioToolbarCurrentPosition;
    this.radioToolbarToc = radioToolbarToc;
    this.articlePreviewSwitcher = articlePreviewSwitcher;
    this.radioLoading = radioLoading;
    this.dotPager = dotPager;
    this.radioPlaybackContainer = radioPlaybackContainer;
    this.radioPlaybackPlayed = radioPlaybackPlayed;
    this.radioPlaybackProgress = radioPlaybackProgress;
    this.radioPlaybackLeft = radioPlaybackLeft;
    this.playbackControlSpeed = playbackControlSpeed;
    this.playbackControlPrev = playbackControlPrev;
    this.playbackControlRewind15 = playbackControlRewind15;
    this.playbackControlPlay = playbackControlPlay;
    this.playbackControlStatus = playbackControlStatus;
    this.playbackControlSkip15 = playbackControlSkip15;
    this.playbackControlNext = playbackControlNext;
  }

  /**
   * Returns the same root view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and nothing is
   * attached.
   */
  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the returned view is the layout's root rather than the
    // parent. The parent is still passed so that the root's layout parameters are resolved against
    // it.
    View root = inflater.inflate(R.layout.fragment_radio, parent, false);
    // Attaching is done here by hand, which needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, whether it was inflated here or elsewhere;
   * rootView itself must be a LinearLayout.
   */
  @NonNull
  public static FragmentRadioBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, and a break leaves this block with id still naming the view
    // that was not found; the views after it are not looked up.
    missingId: {
      id = R.id.radio_toolbar;
      LinearLayout radioToolbar = rootView.findViewById(id);
      if (radioToolbar == null) {
        break missingId;
      }
      id = R.id.radio_toolbar_close;
      ImageView radioToolbarClose = rootView.findViewById(id);
      if (radioToolbarClose == null) {
        break missingId;
      }
      id = R.id.radio_toolbar_title;
      TextView radioToolbarTitle = rootView.findViewById(id);
      if (radioToolbarTitle == null) {
        break missingId;
      }
      id = R.id.radio_toolbar_masthead;
      ImageView radioToolbarMasthead = rootView.findViewById(id);
      if (radioToolbarMasthead == null) {
        break missingId;
      }
      id = R.id.radio_toolbar_current_position;
      TextView radioToolbarCurrentPosition = rootView.findViewById(id);
      if (radioToolbarCurrentPosition == null) {
        break missingId;
      }
      id = R.id.radio_toolbar_toc;
      ImageView radioToolbarToc = rootView.findViewById(id);
      if (radioToolbarToc == null) {
        break missingId;
      }
      id = R.id.article_preview_switcher;
      ViewSwitcher articlePreviewSwitcher = rootView.findViewById(id);
      if (articlePreviewSwitcher == null) {
        break missingId;
      }
      id = R.id.radio_loading;
      ProgressBar radioLoading = rootView.findViewById(id);
      if (radioLoading == null) {
        break missingId;
      }
      id = R.id.dot_pager;
      DotPager dotPager = rootView.findViewById(id);
      if (dotPager == null) {
        break missingId;
      }
      id = R.id.radio_playback_container;
      LinearLayout radioPlaybackContainer = rootView.findViewById(id);
      if (radioPlaybackContainer == null) {
        break missingId;
      }
      id = R.id.radio_playback_played;
      TextView radioPlaybackPlayed = rootView.findViewById(id);
      if (radioPlaybackPlayed == null) {
        break missingId;
      }
      id = R.id.radio_playback_progress;
      SeekBar radioPlaybackProgress = rootView.findViewById(id);
      if (radioPlaybackProgress == null) {
        break missingId;
      }
      id = R.id.radio_playback_left;
      TextView radioPlaybackLeft = rootView.findViewById(id);
      if (radioPlaybackLeft == null) {
        break missingId;
      }
      id = R.id.playback_control_speed;
      ImageView playbackControlSpeed = rootView.findViewById(id);
      if (playbackControlSpeed == null) {
        break missingId;
      }
      id = R.id.playback_control_prev;
      ImageView playbackControlPrev = rootView.findViewById(id);
      if (playbackControlPrev == null) {
        break missingId;
      }
      id = R.id.playback_control_rewind15;
      ImageView playbackControlRewind15 = rootView.findViewById(id);
      if (playbackControlRewind15 == null) {
        break missingId;
      }
      id = R.id.playback_control_play;
      ImageView playbackControlPlay = rootView.findViewById(id);
      if (playbackControlPlay == null) {
        break missingId;
      }
      id = R.id.playback_control_status;
      ProgressBar playbackControlStatus = rootView.findViewById(id);
      if (playbackControlStatus == null) {
        break missingId;
      }
      id = R.id.playback_control_skip15;
      ImageView playbackControlSkip15 = rootView.findViewById(id);
      if (playbackControlSkip15 == null) {
        break missingId;
      }
      id = R.id.playback_control_next;
      ImageView playbackControlNext = rootView.findViewById(id);
      if (playbackControlNext == null) {
        break missingId;
      }
      // Reached only when all twenty lookups succeed. The cast of rootView is the one check left,
      // and it fails with a ClassCastException for any other root type.
      return new FragmentRadioBinding((LinearLayout) rootView, radioToolbar, radioToolbarClose, radioToolbarTitle, radioToolbarMasthead, radioToolbarCurrentPosition, radioToolbarToc, articlePreviewSwitcher, radioLoading, dotPager, radioPlaybackContainer, radioPlaybackPlayed, radioPlaybackProgress, radioPlaybackLeft, playbackControlSpeed, playbackControlPrev, playbackControlRewind15, playbackControlPlay, playbackControlStatus, playbackControlSkip15, playbackControlNext);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so that the
    // error tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
