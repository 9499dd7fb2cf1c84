/*
 * Shows a bottom-sheet remote control for a media player: it is fed by a stream of
 * ThalesRemoteCommand objects and sends user actions back through
 * ThalesMediaPlayerRemoteCommandInterface. Commands reach it only through setRemoteCommandStatus,
 * which handles them on the main thread. Each command is stored and passed to
 * setRemoteCommandView, which inflates the layout for the command's media type through setUpView
 * when needed, then updates titles, durations, icons and visibility. Between commands, a
 * one-second ticker advances the elapsed and remaining time; it shares mediaElapsedTime, duration
 * and remainingDuration with the skip buttons and the seek bar. The sheet switches between a
 * minimized bar and an expanded panel, and the whole view hides itself when playback closes.
 */
package com.quavalor.krisworld.thales.common.baseui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class ThalesMediaRemote extends CoordinatorLayout {
    /**
     * The two alternating faces of the sheet; displayMinimizedView and displayExpandedView leave
     * exactly one of them visible.
     */
    View minimizedRemoteControlView, expandedRemoteControlView;
    private ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface;
    private LayoutInflater layoutInflater;
    private CompositeDisposableManager disposableManager;
    /**
     * Decides which face is shown after inflation and when the view reappears on play; only
     * handleViewOnMediaLaunch sets it, and nothing in this class sets it back to false.
     */
    private AtomicBoolean isLaunchedScreen = new AtomicBoolean(false);
    private BottomSheetBehavior bottomSheetBehavior;
    private Context context;
    private AppCompatTextView playedMediaDuration, playedMediaDurationCollapsedView;
    private AppCompatTextView totalMediaDuration, nextEpisodeTitle, mediaTitleCollapsedView, nextEpisodeHeader, playedMediaTitle, mediaSubItemTitle;
    private AppCompatTextView exitPlayer;
    private ConstraintLayout loadingSpinner;
    private RelativeLayout adMessage;
    private SeekBar mediaProgressSeekBar, volumeSeekBar;
    private ImageView playPauseMediaRemoteIcon, playPauseMediaRemoteIconCollapsedView, skipBkwdBy30, skipFwdBy30, playPrvMedia, mediaBannerImage;
    private ImageView playNextMedia, repeatMediaImage, shuffleMediaImage, volumeUp, volumeDown, bottomSheetBehaviourUpArrowImage, bottomSheetBehaviourDownArrowImage;
    /**
     * Seconds left, recomputed by each tick as duration minus elapsed and then decremented; while
     * positive, each later command writes it to the end-time label.
     */
    private int remainingDuration;
    /**
     * mediaElapsedTime is the local playback position in seconds, moved by the ticker, the skip
     * buttons, seek drags and any command with a positive elapsed time; currentMaxVideoDuration is
     * the last positive total, used by the seek bar listener to compute remaining time.
     */
    private double mediaElapsedTime, currentMaxVideoDuration;
    /**
     * Last command received; startProgressBarUpdate will not start the ticker while this is null.
     */
    private ThalesRemoteCommand remoteCommandStatus;
    /**
     * The running one-second ticker, or null when stopped; start, stop and the ticker's own
     * end-of-media check all read and clear it.
     */
    private Disposable subscription;
    /**
     * Total length in seconds as an int, used by the ticker and by the status-4 check for the
     * advertisement notice.
     */
    private int duration;
    /**
     * Media type whose layout is currently inflated; the empty start value differs from every
     * non-empty type, so the first usable type always inflates a layout.
     */
    private String mediaType = "";
    private long previousPublishTimeStamp = 0;

    /**
     * Each constructor only keeps the context; nothing is inflated until setUpView receives a
     * media type.
     */
    public ThalesMediaRemote(final Context context) {
        super(context);
        this.context = context;

    }


    public ThalesMediaRemote(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ThalesMediaRemote(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Must be set before the user touches any control, because the click and seek listeners call
     * it without a null check.
     */
    public void setThalesMediaPlayerRemoteCommandInterface(final ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface) {
        this.thalesMediaPlayerRemoteCommandInterface = thalesMediaPlayerRemoteCommandInterface;
    }


    /**
     * Rebuilds the content only when the type is non-null, not "None" in any case, and differs
     * from the current type ignoring case; otherwise nothing happens. For example, "TV" after "tv"
     * is a no-op, while "Music" after "TV" removes the old views and inflates the music layout.
     */
    public synchronized void setUpView(final String mediatype) {

        if (mediatype != null && !mediatype.equalsIgnoreCase("None") && !this.mediaType.equalsIgnoreCase(mediatype)) {
            this.mediaType = mediatype;

            // Old views are dropped before inflating with attachToRoot true, so successive layouts
            // do not stack inside this view.
            removeAllViews();

            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = null;
            // This switch matches case-sensitively while the guard above ignores case, so a value
            // such as "movie" passes the guard but lands in default and gets the movie layout.
            switch (mediatype) {
                case "Movie":
                    if (layoutInflater != null) {
                        contentView = layoutInflater.inflate(R.layout.thales_remote_control_movie, this, true);
                    }
                    break;
                case "TV":
                    if (layoutInflater != null) {
                        contentView = layoutInflater.inflate(R.layout.thales_remote_control_tv, this, true);
                    }
                    break;
                case "Music":
                    if (layoutInflater != null) {
                        contentView = layoutInflater.inflate(R.layout.thales_remote_control_music, this, true);
                    }
                    break;
                default:
                    if (layoutInflater != null) {
                        contentView = layoutInflater.inflate(R.layout.thales_remote_control_movie, this, true);
                    }
                    break;
            }


            if (contentView != null) {
                // BottomSheetBehavior.from throws if the bottom_sheet view does not carry a
                // BottomSheetBehavior inside this CoordinatorLayout; the peek height of 80 dp is
                // converted to pixels for the screen density and is how much of the sheet shows
                // when collapsed.
                bottomSheetBehavior = BottomSheetBehavior.from(contentView.findViewById(R.id.bottom_sheet));
                int peekHeight = ThalesUtils.convertDpToPixel(80, getContext());
                bottomSheetBehavior.setPeekHeight(peekHeight);


                expandedRemoteControlView = contentView.findViewById(R.id.thales_remote_control_nested_scrollview_bottomsheet);
                minimizedRemoteControlView = contentView.findViewById(R.id.collapsed_view);
                mediaProgressSeekBar = contentView.findViewById(R.id.seekbar);
                volumeSeekBar = contentView.findViewById(R.id.progressbar);
                // Volume is kept on a 0–100 scale to match the getVolume() * 100 conversion in
                // setRemoteCommandView.
                volumeSeekBar.setMax(100);
                skipFwdBy30 = contentView.findViewById(R.id.thales_remote_control_forward);
                skipBkwdBy30 = contentView.findViewById(R.id.thales_remote_control_backward);
                exitPlayer = contentView.findViewById(R.id.thales_remote_control_exit);
                nextEpisodeTitle = contentView.findViewById(R.id.thales_remote_control_next_episode_title);
                nextEpisodeHeader = contentView.findViewById(R.id.thales_remote_control_next_episode_text);
                totalMediaDuration = contentView.findViewById(R.id.thales_remote_control_progress_endTime);
                playedMediaDuration = contentView.findViewById(R.id.thales_remote_control_progress_startTime);
                adMessage = contentView.findViewById(R.id.thales_medialist_mediaplayer_advertisement_container);
                playPrvMedia = contentView.findViewById(R.id.thales_remote_control_previous_episode);
                repeatMediaImage = contentView.findViewById(R.id.thales_remote_control_repeat);
                shuffleMediaImage = contentView.findViewById(R.id.thales_remote_control_shuffle);
                playNextMedia = contentView.findViewById(R.id.thales_remote_control_next_episode);
                playedMediaTitle = contentView.findViewById(R.id.thales_remote_control_title);
                playPauseMediaRemoteIcon = contentView.findViewById(R.id.thales_remote_control_pause);
                mediaSubItemTitle = contentView.findViewById(R.id.thales_remote_control_description);
                mediaBannerImage = contentView.findViewById(R.id.thales_remote_control_imageView);
                mediaTitleCollapsedView = contentView.findViewById(R.id.thales_remote_control_minimized_title);
                bottomSheetBehaviourUpArrowImage = contentView.findViewById(R.id.thales_remote_control_minimized_uparrow);
                bottomSheetBehaviourDownArrowImage = contentView.findViewById(R.id.thales_remote_control_uparrow);
                playPauseMediaRemoteIconCollapsedView = contentView.findViewById(R.id.thales_remote_control_minimized_pause);
                playedMediaDurationCollapsedView = contentView.findViewById(R.id.thales_remote_control_minimized_duration);
                exitPlayer.setText(R.string.thales_exit);
                volumeDown = contentView.findViewById(R.id.thales_remote_control_volume_down);
                volumeUp = contentView.findViewById(R.id.thales_remote_control_volumn_up);
                loadingSpinner = contentView.findViewById(R.id.thales_remote_control_loadingSpinner);

                // After handleViewOnMediaLaunch has run, every new layout opens expanded; before
                // that it opens minimized.
                if (isLaunchedScreen.get()) {
                    displayExpandedView();
                } else {
                    displayMinimizedView();
                }

                // Listeners have to be wired again after each inflation because the previous views
                // were removed with theirs; checkRemoteState dereferences the views found above
                // directly, so each of these ids must exist in every layout.
                checkRemoteState(mediatype);
                setLayoutHeight();


            }
            // Runs even if nothing was inflated; it only acts when the whole view is GONE, and
            // then shows it minimized.
            handleViewOnMediaResume();

        }
    }

    /**
     * Applies a metadata-change command. The title goes to both the expanded and collapsed labels.
     * The next-episode row appears only for a non-empty next title. Banner and parent title are
     * replaced only when present, so a null value keeps the previous one.
     */
    public synchronized void setViewContent(ThalesRemoteCommand thalesRemoteCommand) {
        String currentMediaTitle = thalesRemoteCommand.getTitle();
        if (playedMediaTitle != null) {
            playedMediaTitle.setText(currentMediaTitle);
        }
        if (mediaTitleCollapsedView != null) {
            mediaTitleCollapsedView.setText(currentMediaTitle);
        }


        String nextMediaTitle = thalesRemoteCommand.getNextEpisodeTitle();

        if (nextMediaTitle != null && !nextMediaTitle.isEmpty()) {
            if (nextEpisodeTitle != null) {
                nextEpisodeTitle.setText(nextMediaTitle);
                nextEpisodeTitle.setVisibility(VISIBLE);
            }
            if (nextEpisodeHeader != null)
                nextEpisodeHeader.setVisibility(VISIBLE);

        } else {
            if (nextEpisodeHeader != null)
                nextEpisodeHeader.setVisibility(GONE);
            if (nextEpisodeTitle != null)
                nextEpisodeTitle.setVisibility(GONE);
        }
        if (mediaBannerImage != null && thalesRemoteCommand.getCurrentPlayingItemGlideUrl() != null) {
            Glide.with(context)
                    .load(thalesRemoteCommand.getCurrentPlayingItemGlideUrl())
                    .into(mediaBannerImage);

        }

        if (thalesRemoteCommand.getParentTitle() != null) {
            if (mediaSubItemTitle != null) {
                mediaSubItemTitle.setText(thalesRemoteCommand.getParentTitle());

            }


        }


    }


    /**
     * Sets control visibility for the media type and wires every listener. Movie shows the
     * 30-second skips and the advertisement notice and hides next-episode, repeat, shuffle and
     * subtitle. TV also shows next-episode and subtitle. Music hides the skips and shows repeat
     * and shuffle. Any other type keeps the layout's own visibility.
     */
    private void checkRemoteState(final String mediaType) {
        switch (mediaType) {
            case "Movie":
                skipFwdBy30.setVisibility(VISIBLE);
                skipBkwdBy30.setVisibility(VISIBLE);
                nextEpisodeTitle.setVisibility(GONE);
                repeatMediaImage.setVisibility(GONE);
                nextEpisodeHeader.setVisibility(GONE);
                shuffleMediaImage.setVisibility(GONE);
                adMessage.setVisibility(VISIBLE);
                mediaSubItemTitle.setVisibility(GONE);

                break;
            case "TV":
                skipFwdBy30.setVisibility(VISIBLE);
                skipBkwdBy30.setVisibility(VISIBLE);
                repeatMediaImage.setVisibility(GONE);
                shuffleMediaImage.setVisibility(GONE);
                nextEpisodeTitle.setVisibility(VISIBLE);
                nextEpisodeHeader.setVisibility(VISIBLE);
                adMessage.setVisibility(VISIBLE);
                mediaSubItemTitle.setVisibility(VISIBLE);
                break;
            case "Music":
                skipFwdBy30.setVisibility(GONE);
                skipBkwdBy30.setVisibility(GONE);
                nextEpisodeTitle.setVisibility(VISIBLE);
                repeatMediaImage.setVisibility(VISIBLE);
                nextEpisodeHeader.setVisibility(VISIBLE);
                shuffleMediaImage.setVisibility(VISIBLE);
                mediaSubItemTitle.setVisibility(VISIBLE);

                break;
            default:
                break;
        }


        // Fades the panel out and the bar in over 20 ms, setting GONE or VISIBLE only when each
        // fade ends, then collapses the sheet. The hidden panel is left at alpha 0, which is why
        // displayMinimizedView and displayExpandedView reset both alphas.
        bottomSheetBehaviourDownArrowImage.setOnClickListener(v -> {

            // Convert to uparrow view and remoteview alpha to 0
            expandedRemoteControlView.animate()
                    .alpha(0.0f)
                    .setDuration(20)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            expandedRemoteControlView.setVisibility(View.GONE);
                        }
                    });

            minimizedRemoteControlView.animate()
                    .alpha(1.0f)
                    .setDuration(20)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            minimizedRemoteControlView.setVisibility(VISIBLE);

                        }
                    });

            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            ThalesMediaRemote.this.setClickable(true);

        });

        // Mirror of the down arrow: the bar fades out, the panel fades in, the sheet expands and
        // this view stops being clickable.
        bottomSheetBehaviourUpArrowImage.setOnClickListener(v -> {

            minimizedRemoteControlView.animate()
                    .alpha(0.0f)
                    .setDuration(20)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            minimizedRemoteControlView.setVisibility(View.GONE);
                        }
                    });

            expandedRemoteControlView.animate()
                    .alpha(1.0f)
                    .setDuration(20)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            expandedRemoteControlView.setVisibility(VISIBLE);

                        }
                    });

            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            setClickable(false);

        });

        // Exit does not stop playback directly; it first asks for confirmation in showExitDialog.
        exitPlayer.setOnClickListener(v -> showExitDialog());
        playPauseMediaRemoteIcon.setOnClickListener(v -> thalesMediaPlayerRemoteCommandInterface.playPause());

        playPauseMediaRemoteIconCollapsedView.setOnClickListener(v -> thalesMediaPlayerRemoteCommandInterface.playPause());

        // The skip buttons send the command and move the local position at once, so the labels
        // change before the next command arrives. Rewind clamps at 0 (20 s becomes 0); forward has
        // no upper limit (50 s becomes 80 s).
        if (skipBkwdBy30 != null) {
            skipBkwdBy30.setOnClickListener(v -> {
                thalesMediaPlayerRemoteCommandInterface.rewind();
                mediaElapsedTime = Math.max(0, mediaElapsedTime - 30);
                updateElapsedTimeInSkip();

            });
        }
        if (skipFwdBy30 != null) {
            skipFwdBy30.setOnClickListener(v -> {
                thalesMediaPlayerRemoteCommandInterface.forward();
                mediaElapsedTime = mediaElapsedTime + 30;
                updateElapsedTimeInSkip();
            });
        }
        // Changing item stops the ticker so the old position stops counting; the next command
        // reporting playback starts it again.
        playNextMedia.setOnClickListener(v -> {
            thalesMediaPlayerRemoteCommandInterface.nextItem();
            if (subscription != null) {
                stopProgressBarUpdate();
            }
        });

        playPrvMedia.setOnClickListener(v -> {
            thalesMediaPlayerRemoteCommandInterface.previousItem();
            if (subscription != null) {
                stopProgressBarUpdate();
            }
        });

        shuffleMediaImage.setOnClickListener(v -> thalesMediaPlayerRemoteCommandInterface.setShuffle());

        repeatMediaImage.setOnClickListener(v -> thalesMediaPlayerRemoteCommandInterface.setRepeat());

        // SeekBar also calls onProgressChanged for programmatic setProgress calls, so ticker and
        // command updates rewrite these labels here as well. Remaining time is
        // currentMaxVideoDuration minus progress; for example, max 600 and progress 150 show 450
        // seconds.
        mediaProgressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
                playedMediaDuration.setText(ThalesUtils.convertSecondsToTimeText(seek.getProgress()));
                playedMediaDurationCollapsedView.setText(ThalesUtils.convertSecondsToTimeText(seek.getProgress()));
                totalMediaDuration.setText(ThalesUtils.convertSecondsToTimeText((long) (currentMaxVideoDuration - seek.getProgress())));

            }

            public void onStartTrackingTouch(SeekBar seek) {

            }

            // The player is told only when the drag ends, and the local position follows so the
            // ticker resumes from the chosen second.
            public void onStopTrackingTouch(SeekBar seek) {
                thalesMediaPlayerRemoteCommandInterface.onMediaSeekTo(seek.getProgress());
                mediaElapsedTime = seek.getProgress();

            }
        });

        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seek,
                                          int progress, boolean fromUser) {
            }

            public void onStartTrackingTouch(SeekBar seek) {

            }

            // Volume is sent once, on release, rather than on every step of the drag.
            public void onStopTrackingTouch(SeekBar seek) {
                thalesMediaPlayerRemoteCommandInterface.setVolumeLevel(seek.getProgress());
            }
        });

        volumeDown.setOnClickListener(v -> thalesMediaPlayerRemoteCommandInterface.volumeDown());

        volumeUp.setOnClickListener(v -> thalesMediaPlayerRemoteCommandInterface.volumeUp());


    }

    /**
     * Only redraws the locally adjusted position on both labels and the bar; the skip listener has
     * already sent the command.
     */
    private void updateElapsedTimeInSkip() {

        playedMediaDuration.setText(ThalesUtils.getFormattedTimeFromSeconds((int) mediaElapsedTime));
        playedMediaDurationCollapsedView.setText(ThalesUtils.getFormattedTimeFromSeconds((int) mediaElapsedTime));
        mediaProgressSeekBar.setProgress((int) mediaElapsedTime);


    }


    /**
     * Stop dismisses the dialog, sends stopMedia and shows the spinner. The spinner is hidden
     * again by a status-1 command or by closeMediaRemoteView; Cancel only dismisses.
     */
    private void showExitDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.thales_medialist_mediaplayer_exit_confirmation_dialog);
        Button cancelButton = dialog.findViewById(R.id.media_player_cancel_button);
        Button stopButton = dialog.findViewById(R.id.media_player_stop_button);

        cancelButton.setOnClickListener(view -> dialog.dismiss());

        stopButton.setOnClickListener(view -> {
            dialog.dismiss();
            thalesMediaPlayerRemoteCommandInterface.stopMedia();
            loadingSpinner.setVisibility(VISIBLE);
        });

        dialog.show();
    }


    /**
     * Sets the same icon on both faces: pause while playing, play otherwise.
     */
    public void setPlayPauseMediaRemoteIcon(boolean isPlayingAudioVideo) {
        if (isPlayingAudioVideo) {
            playPauseMediaRemoteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_pause_grey));
            playPauseMediaRemoteIconCollapsedView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_pause_grey));

        } else {
            playPauseMediaRemoteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_play_white));
            playPauseMediaRemoteIconCollapsedView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_play_white));

        }

    }

    /**
     * Handles one command: it first inflates if needed. A metadata change then refreshes titles
     * and artwork only. Otherwise the command either closes the view or updates playback state,
     * durations, volume, artwork and the ticker.
     */
    private void setRemoteCommandView(ThalesRemoteCommand thalesRemoteCommand) {
        boolean isMediaAlreadyPlaying = false;
        // A rebuild is attempted when nothing is inflated, no inflater exists yet, or the
        // command's usable media type differs from the current one ignoring case.
        if (getChildCount() == 0 || layoutInflater == null || (thalesRemoteCommand.getMediaType() != null && !thalesRemoteCommand.getMediaType().equalsIgnoreCase("None") && !mediaType.equalsIgnoreCase(thalesRemoteCommand.getMediaType()))) {
            TLog.wtf(" is shown " + isShown() + " class name : " + context.getClass());

            // If another layout was already on screen, the new one is expanded at the end of the
            // state update below, instead of staying on the minimized face chosen during
            // inflation.
            if (!mediaType.isEmpty() && isShown()) {
                isMediaAlreadyPlaying = true;

            }
            setUpView(thalesRemoteCommand.getMediaType());


        }
        // For a metadata-change command, the playback fields are not applied.
        if (thalesRemoteCommand.isMetadataChanged()) {
            setViewContent(thalesRemoteCommand);
        } else {

            if (thalesRemoteCommand.isMediaPlayerClose()) {

                closeMediaRemoteView();

            } else {


                // Status 1 shows the advertisement notice when the total is below 180 seconds and
                // hides it above; exactly 180 leaves it unchanged. It also hides the spinner,
                // shows the pause icon and makes the view visible again if it was gone.
                if (thalesRemoteCommand.getMediaPlayBackStatus() == 1) {
                    if (adMessage != null && adMessage.getVisibility() == VISIBLE && thalesRemoteCommand.getTotalDuration() > 180) {
                        adMessage.setVisibility(GONE);
                    } else if (adMessage != null && adMessage.getVisibility() == GONE && thalesRemoteCommand.getTotalDuration() < 180) {
                        adMessage.setVisibility(VISIBLE);

                    }
                    if (loadingSpinner != null && loadingSpinner.getVisibility() == VISIBLE) {
                        loadingSpinner.setVisibility(GONE);
                    }
                    if (playPauseMediaRemoteIcon != null && playPauseMediaRemoteIconCollapsedView != null) {
                        playPauseMediaRemoteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_pause_grey));
                        playPauseMediaRemoteIconCollapsedView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_pause_grey));
                    }


                    displayCollapsedViewOnMediaPlay();

                } else if (thalesRemoteCommand.getMediaPlayBackStatus() == 2) {
                    // Status 2 stops the ticker and shows the play icon on both faces.
                    if (subscription != null) {
                        stopProgressBarUpdate();
                    }
                    if (playPauseMediaRemoteIcon != null && playPauseMediaRemoteIconCollapsedView != null) {
                        playPauseMediaRemoteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_play_white));
                        playPauseMediaRemoteIconCollapsedView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_play_white));
                    }
                } else if (thalesRemoteCommand.getMediaPlayBackStatus() == 3) {
                    // Status 3 closes the view the same way as a close command.
                    closeMediaRemoteView();
                } else if (thalesRemoteCommand.getMediaPlayBackStatus() == 4) {

                    // Status 4 checks the duration stored from an earlier command, not this
                    // command's total.
                    if (adMessage != null && adMessage.getVisibility() == GONE && duration < 180) {
                        adMessage.setVisibility(VISIBLE);
                    } else if (adMessage != null && adMessage.getVisibility() == VISIBLE && duration > 180) {
                        adMessage.setVisibility(GONE);

                    }
                }

                if (thalesRemoteCommand.getParentTitle() != null) {
                    if (mediaSubItemTitle != null) {
                        mediaSubItemTitle.setText(thalesRemoteCommand.getParentTitle());

                    }


                }

                if (thalesRemoteCommand.getTitle() != null) {
                    if (playedMediaTitle != null) {
                        playedMediaTitle.setText(thalesRemoteCommand.getTitle());
                    }


                    if (mediaTitleCollapsedView != null) {
                        mediaTitleCollapsedView.setText(thalesRemoteCommand.getTitle());
                    }


                }

                // Only a positive total replaces the stored durations and the seek bar maximum;
                // for example, a total of 5400 sets both to 5400 and hides a visible notice.
                if (totalMediaDuration != null && thalesRemoteCommand.getTotalDuration() > 0) {
                    totalMediaDuration.setText(ThalesUtils.getFormattedTimeFromSeconds((int) thalesRemoteCommand.getTotalDuration()));
                    currentMaxVideoDuration = thalesRemoteCommand.getTotalDuration();
                    mediaProgressSeekBar.setMax((int) thalesRemoteCommand.getTotalDuration());
                    duration = (int) thalesRemoteCommand.getTotalDuration();
                    if (adMessage != null && adMessage.getVisibility() == VISIBLE && duration > 180) {
                        adMessage.setVisibility(GONE);
                    } else if (adMessage != null && adMessage.getVisibility() == GONE && duration < 180) {
                        adMessage.setVisibility(VISIBLE);

                    }


                }
                // An elapsed time of 0 is ignored, so the ticker's local position survives
                // commands that report 0.
                if (playedMediaDuration != null && thalesRemoteCommand.getMediaElapsedTime() > 0) {
                    playedMediaDuration.setText(ThalesUtils.getFormattedTimeFromSeconds((int) thalesRemoteCommand.getMediaElapsedTime()));
                    playedMediaDurationCollapsedView.setText(ThalesUtils.getFormattedTimeFromSeconds((int) thalesRemoteCommand.getMediaElapsedTime()));
                    mediaProgressSeekBar.setProgress((int) thalesRemoteCommand.getMediaElapsedTime());
                    mediaElapsedTime = (int) thalesRemoteCommand.getMediaElapsedTime();
                }

                // Replaces the total just written with the remaining time from the last tick,
                // while that is positive.
                if (remainingDuration > 0 && totalMediaDuration != null) {
                    totalMediaDuration.setText(ThalesUtils.getFormattedTimeFromSeconds(remainingDuration));
                }

                // The command's volume is multiplied by 100 to fit the 0–100 volume bar.
                if (thalesRemoteCommand.isVolumeLevelChanged() && volumeSeekBar != null) {
                    volumeSeekBar.setProgress((int) (thalesRemoteCommand.getVolume() * 100));
                }
                // Each playing command stops and restarts the ticker, so the one-second count
                // starts again from this command's position; the first one simply starts it.
                if (thalesRemoteCommand.getIsAudioOrVideoPlaying()) {
                    if (subscription != null) {
                        restartProgressBarUpdate();
                    } else {
                        startProgressBarUpdate();
                    }


                }

                // Artwork comes from the current item's banner URL here, while metadata commands
                // use getCurrentPlayingItemGlideUrl in setViewContent.
                if (mediaBannerImage != null && thalesRemoteCommand.getCurrentPlayingItem() != null && thalesRemoteCommand.getCurrentPlayingItem().getThalesBannerUrl() != null) {
                    Glide.with(context)
                            .load(thalesRemoteCommand.getCurrentPlayingItem().getThalesBannerUrl())
                            .into(mediaBannerImage);

                }

                // Shuffle and repeat show the gold icon while the mode is on.
                if (shuffleMediaImage != null) {
                    shuffleMediaImage.setImageResource(thalesRemoteCommand.isShuffled() ? R.drawable.ic_android_shuffle_gold : R.drawable.ic_android_shuffle);

                }

                if (repeatMediaImage != null) {
                    repeatMediaImage.setImageResource(thalesRemoteCommand.isAutoRepeat() ? R.drawable.ic_android_repeat_gold : R.drawable.ic_android_repeat);

                }

                // Outside Music, next and previous use INVISIBLE rather than GONE, so they keep
                // their space in the row; in Music they are left as they are.
                if (!mediaType.equalsIgnoreCase("Music")) {

                    if (playNextMedia != null) {
                        playNextMedia.setVisibility(thalesRemoteCommand.isHasNext() ? View.VISIBLE : INVISIBLE);
                    }
                    if (playPrvMedia != null) {
                        playPrvMedia.setVisibility(thalesRemoteCommand.isHasPrev() ? View.VISIBLE : INVISIBLE);
                    }
                }


                if (isMediaAlreadyPlaying) {
                    displayExpandedView();
                }

            }
        }
    }


    /**
     * Each command is handled on the main thread, so all view updates run there. The disposable is
     * added to the given manager, which later also receives each ticker. Errors and completion are
     * ignored.
     */
    public void setRemoteCommandStatus(final CompositeDisposableManager compositeDisposableManager, final PublishSubject<ThalesRemoteCommand> remoteCommandPublishSubject) {

        this.disposableManager = compositeDisposableManager;

        remoteCommandPublishSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ThalesRemoteCommand>() {
            @Override
            public void onSubscribe(final Disposable d) {
                compositeDisposableManager.add(d);
            }

            @Override
            public void onNext(final ThalesRemoteCommand thalesRemoteCommand) {
                previousPublishTimeStamp = System.currentTimeMillis();

                // remoteCommandStatus is assigned before setRemoteCommandView runs, so the first
                // command that reports playback already starts the ticker.
                remoteCommandStatus = thalesRemoteCommand;
                setRemoteCommandView(thalesRemoteCommand);

            }

            @Override
            public void onError(final Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Starts a ticker only after a command has been seen and when no live ticker exists. Each
     * second it moves the bar to the current position, then advances by one. For example, with
     * duration 100 and position 40 the bar shows 40, remaining becomes 60 then 59, and the
     * position becomes 41, so the labels read 41 and 59 seconds.
     */
    private synchronized void startProgressBarUpdate() {
        if (remoteCommandStatus != null && (subscription == null || subscription.isDisposed())) {
            subscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        mediaProgressSeekBar.setProgress((int) mediaElapsedTime);
                        remainingDuration = (int) (duration - mediaElapsedTime);

                        remainingDuration--;

                        mediaElapsedTime++;

                        if (playedMediaDuration != null) {
                            playedMediaDuration.setText(ThalesUtils.getFormattedTimeFromSeconds((int) mediaElapsedTime));
                        }
                        if (totalMediaDuration != null) {
                            totalMediaDuration.setText(ThalesUtils.getFormattedTimeFromSeconds(remainingDuration));
                        }
                        // The ticker stops itself at the end: with duration 100 and position 99,
                        // remaining reaches 0 and position 100, so it is disposed and the elapsed
                        // label resets to 0.
                        if (remainingDuration <= 0 && mediaElapsedTime >= duration) {
                            mediaElapsedTime = 0;
                            playedMediaDuration.setText(ThalesUtils.getFormattedTimeFromSeconds((int) mediaElapsedTime));
                            if (subscription != null) {
                                subscription.dispose();
                                subscription = null;
                            }

                        }

                    });

            // disposableManager is set only by setRemoteCommandStatus, and the ticker only starts
            // from a command delivered there, so the manager exists by this point.
            disposableManager.add(subscription);
        }
    }


    /**
     * Stopping first is required because startProgressBarUpdate does nothing while a live ticker
     * exists.
     */
    private void restartProgressBarUpdate() {
        stopProgressBarUpdate();

        startProgressBarUpdate();
    }

    /**
     * Clearing the field lets startProgressBarUpdate and the null checks in the listeners treat
     * the ticker as stopped.
     */
    private synchronized void stopProgressBarUpdate() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }


    /**
     * Only reacts when the whole view is GONE; a remote that is already visible keeps its current
     * face.
     */
    private void displayCollapsedViewOnMediaPlay() {

        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);

            if (isLaunchedScreen.get()) {
                displayExpandedView();
            } else {
                displayMinimizedView();
            }
        }
    }

    /**
     * On a launch while already visible, it zeroes the counters so the ticker does not continue
     * the previous item. Otherwise it clears stale artwork, records that the expanded face is
     * wanted and shows the view. Both paths end expanded.
     */
    public void handleViewOnMediaLaunch() {
        if (getVisibility() == View.VISIBLE) {
            duration = 0;
            mediaElapsedTime = 0;
            remainingDuration = 0;
        } else {
            if (mediaBannerImage != null) {
                mediaBannerImage.setImageDrawable(null);
            }
            isLaunchedScreen.set(true);
            setVisibility(VISIBLE);

        }
        displayExpandedView();

    }

    /**
     * Only acts when the view is GONE: it clears old artwork and shows the minimized bar; a
     * visible remote is left untouched.
     */
    public void handleViewOnMediaResume() {
        if (getVisibility() == GONE) {
            if (mediaBannerImage != null) {
                mediaBannerImage.setImageDrawable(null);
            }
            setVisibility(VISIBLE);
            displayMinimizedView();
        }

    }

    /**
     * Resetting both alphas to 1 undoes the fades left by the arrow animations; the sheet state is
     * set only when it differs.
     */
    private void displayMinimizedView() {
        expandedRemoteControlView.setAlpha(1.0f);
        minimizedRemoteControlView.setAlpha(1.0f);
        expandedRemoteControlView.setVisibility(GONE);
        minimizedRemoteControlView.setVisibility(VISIBLE);
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        }

    }

    /**
     * Same alpha reset as displayMinimizedView, with the panel visible and the sheet expanded.
     */
    private void displayExpandedView() {
        expandedRemoteControlView.setAlpha(1.0f);
        minimizedRemoteControlView.setAlpha(1.0f);
        expandedRemoteControlView.setVisibility(VISIBLE);
        minimizedRemoteControlView.setVisibility(GONE);
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        }


    }

    /**
     * Sizes the banner to the full screen width and 60 % of the screen height; for example, a 1080
     * × 2340 pixel display gives 1080 × 1404. It runs only after inflation, because
     * mediaBannerImage must already be bound.
     */
    private void setLayoutHeight()

    {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int deviceWidth = displayMetrics.widthPixels;
        int deviceHeight = (int) (displayMetrics.heightPixels * 0.60);
        mediaBannerImage.getLayoutParams().height = deviceHeight;
        mediaBannerImage.getLayoutParams().width = deviceWidth;

    }

    /**
     * Stops the ticker, hides both faces and the whole view, and drops the artwork. The layout
     * stays inflated, so the next status-1 command shows it again through
     * displayCollapsedViewOnMediaPlay.
     */
    private void closeMediaRemoteView() {
        if (subscription != null) {
            stopProgressBarUpdate();

        }
        if (expandedRemoteControlView != null) {
            expandedRemoteControlView.setVisibility(GONE);
        }
        if (minimizedRemoteControlView != null) {
            minimizedRemoteControlView.setVisibility(GONE);
        }
        if (loadingSpinner != null) {
            loadingSpinner.setVisibility(GONE);
        }
        if (mediaBannerImage != null) {
            mediaBannerImage.setImageDrawable(null);
        }

        setVisibility(GONE);

    }

    /**
     * Never intercepts, so touches always go to the remote's own controls first.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Touches that no child handles are not consumed, so dispatch can continue to views beneath
     * this overlay.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
