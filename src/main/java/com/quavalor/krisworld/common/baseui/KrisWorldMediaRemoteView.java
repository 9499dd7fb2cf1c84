/*
 * A CoordinatorLayout that hosts a bottom-sheet media remote and switches it between an expanded
 * panel and a minimized bar. setUpView inflates one of three layouts by media code and binds the
 * widgets, and checkRemoteState wires the buttons and seek bars to RemoteCommandClickListener.
 * setRemoteCommandStatus subscribes to a BehaviorSubject of RemoteCommandStatus, and each emission
 * runs setRemoteCommandView on the UI thread, which refreshes titles, icons, volume, visibility
 * and the one-second ticker that advances elapsed time between updates. The disposable manager,
 * click listener and playlist manager are held in fields and must be set before status arrives or
 * the user acts, because the handlers use them without null checks.
 */
package com.quavalor.krisworld.common.baseui;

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
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.interfaces.RemoteCommandClickListener;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class KrisWorldMediaRemoteView extends CoordinatorLayout {
    private BottomSheetBehavior bottomSheetBehavior;
    View expandedRemoteControlView;
    View minimizedRemoteControlView;
    private Context context;
    private DisposableManager disposableManager;
    private SeekBar mediaProgressSeekbar;
    private SeekBar volumeSeekbar;
    private ImageView skipFwdBy30;
    private ImageView skipBkwdBy30;
    private ImageView repeatMediaImage;
    private ImageView shuffleMediaImage;
    private ImageView playNextMedia;
    private ImageView playPrvMedia;
    private ImageView playPauseMediaRemoteIcon;
    private ImageView playPauseMediaRemoteIconCollapsedView;
    private AppCompatTextView exitPlayer;
    private AppCompatTextView nextEpisodeTitle;
    private AppCompatTextView nextEpisodeHeader;
    private AppCompatTextView playedMediaDuration;
    private AppCompatTextView playedMediaDurationCollapse;
    private AppCompatTextView totalMediaDuration;
    private AppCompatTextView playedMediaTitle;
    private AppCompatTextView mediaSubItemTitle;
    private AppCompatTextView mediaTitleCollapsedView;
    private ImageView bottomSheetBehaviourUpArrowImage;
    private ImageView bottomSheetBehaviourDownArrowImage;
    private AppCompatTextView adMessage;
    /**
     * Receives every remote command. It is used without a null check, so it must be set before any
     * button is tapped or seek bar released.
     */
    private RemoteCommandClickListener remoteCommandClickListener;
    /**
     * The running one-second progress ticker, or null when none runs. setRemoteCommandView starts
     * a ticker only when this is null, so at most one runs at a time.
     */
    private Disposable subscription;
    private Item currentPlayingItem;
    /**
     * Percent of the media played, computed by the ticker and pushed to the seek bar on each
     * status update.
     */
    private int mediaProgress;
    /**
     * Elapsed seconds: reset from each status update, then advanced by one on every ticker tick so
     * the display moves between updates.
     */
    private float mediaElapsedTime;
    private int duration;
    /**
     * The previous emission. onNext assigns it only after setRemoteCommandView returns, so inside
     * that method it still holds the last status, or null on the first one.
     */
    private RemoteCommandStatus remoteCommandStatus;
    private ImageView mediaBannerImage;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListManagerInterface;
    /**
     * Set by handleViewOnMediaLaunch. Nothing in this class clears it, so after a launch every
     * later rebuild or re-show opens expanded.
     */
    private AtomicBoolean isLaunchedScreen = new AtomicBoolean(false);
    /**
     * Shared by the expanded and collapsed play/pause icons, so both send the same command.
     */
    private View.OnClickListener playPauseRemoteCommandClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            remoteCommandClickListener.onPlayPauseButtonClicked();
        }
    };

    public KrisWorldMediaRemoteView(Context context) {
        super(context);
        this.context = context;
    }

    public KrisWorldMediaRemoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public KrisWorldMediaRemoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setDisposableManager(DisposableManager disposableManager) {
        this.disposableManager = disposableManager;
    }

    public void setKrisWorldPlayListAndContinueWatchingManagerInterface(KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListManagerInterface) {
        this.krisWorldPlayListManagerInterface = krisWorldPlayListManagerInterface;
    }

    /**
     * Rebuilds the whole remote from scratch, so any earlier widget references are replaced, and
     * keeps the expanded or collapsed state across the rebuild. It is synchronized with the status
     * and ticker methods on the same lock.
     */
    public synchronized void setUpView(int mediaCode) {
        // Read before removeAllViews, because afterwards the behavior still belongs to the
        // discarded sheet.
        boolean wasExpanded = bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
        this.removeAllViews();

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        View view = null;
        // Code 2 inflates playtv_remote_control and code 3 inflates play_music_remotecontrol. Code
        // 1 and any other value fall back to playmovie_remote_control.
        switch (mediaCode) {
            case 1:
                if (layoutInflater != null) {
                    view = layoutInflater.inflate(R.layout.playmovie_remote_control, this, true);
                }
                break;
            case 2:
                if (layoutInflater != null) {
                    view = layoutInflater.inflate(R.layout.playtv_remote_control, this, true);
                }
                break;
            case 3:
                if (layoutInflater != null) {
                    view = layoutInflater.inflate(R.layout.play_music_remotecontrol, this, true);
                }
                break;
            default:
                if (layoutInflater != null) {
                    view = layoutInflater.inflate(R.layout.playmovie_remote_control, this, true);
                }
                break;

        }

        // If no inflater was returned, nothing is bound and the fields keep pointing at the
        // removed views.
        if (view != null) {
            bottomSheetBehavior =
                    BottomSheetBehavior.from(view.findViewById(R.id.bottom_sheet));

            //setting peekheight based on view type
            int peekHeight = 0;
            // The collapsed bar shows 130 dp inside KrisWorldMediaListItemDetailsActivity and 80
            // dp in any other host.
            if (getContext() instanceof KrisWorldMediaListItemDetailsActivity) {
                peekHeight = Utils.convertDpToPixel(130f, getContext());
            } else {
                peekHeight = Utils.convertDpToPixel(80f, getContext());
            }
            bottomSheetBehavior.setPeekHeight(peekHeight);

            expandedRemoteControlView = view.findViewById(R.id.krisworldmedia_nested_scrollview_bottomsheet);
            minimizedRemoteControlView = view.findViewById(R.id.collapsed_view);
            mediaProgressSeekbar = view.findViewById(R.id.seekbar);
            volumeSeekbar = view.findViewById(R.id.progressbar);
            skipFwdBy30 = view.findViewById(R.id.skip_fwd_30);
            skipBkwdBy30 = view.findViewById(R.id.skip_bkwd_30);
            exitPlayer = view.findViewById(R.id.playmedia_exit_text);
            nextEpisodeTitle = view.findViewById(R.id.nextepisode_title);
            nextEpisodeHeader = view.findViewById(R.id.nextepisode_text);
            totalMediaDuration = view.findViewById(R.id.krisworldmedia_totaltime);
            playedMediaDuration = view.findViewById(R.id.krisworldmedia_starttime);
            playedMediaDurationCollapse = view.findViewById(R.id.played_media_duration);
            adMessage = view.findViewById(R.id.ad_message);
            playPrvMedia = view.findViewById(R.id.prv_episode_icon);
            repeatMediaImage = view.findViewById(R.id.repeat_media);
            shuffleMediaImage = view.findViewById(R.id.shuffle_media);
            playNextMedia = view.findViewById(R.id.next_episode_icon);
            playedMediaTitle = view.findViewById(R.id.play_mediatitle);
            playPauseMediaRemoteIcon = view.findViewById(R.id.pause_media_icon);
            mediaSubItemTitle = view.findViewById(R.id.play_mediadescription);
            mediaBannerImage = view.findViewById(R.id.krisworldmedia_playingmedia_image);
            mediaTitleCollapsedView = view.findViewById(R.id.play_mediatitle_collapsed_view);
            bottomSheetBehaviourUpArrowImage = view.findViewById(R.id.krisworldmedia_uparrow);
            bottomSheetBehaviourDownArrowImage = view.findViewById(R.id.krisworldmedia_collapse_view);
            playPauseMediaRemoteIconCollapsedView = view.findViewById(R.id.pausemedia_collapsed_view);

            exitPlayer.setText(R.string.exit);

            // The sheet reopens expanded if a launch happened, or if it was expanded and the view
            // is still visible. Otherwise it reopens collapsed.
            if ((isLaunchedScreen.get() || (wasExpanded
                    && this.getVisibility() == View.VISIBLE))) {
                displayExpandedView();
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                displayMinimizedView();
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            // Runs after every widget is bound, because both calls dereference those fields.
            checkRemoteState(mediaCode);
            setLayoutHeight();
        }
    }

    /**
     * Sets per-code control visibility, then attaches all click and seek handlers. Code 1 hides
     * track navigation and shows skip. Code 2 leaves repeat and shuffle as the layout defines
     * them. An unknown code changes no visibility.
     */
    public void checkRemoteState(int mediaCode) {
        switch (mediaCode) {
            case 1:
                playPrvMedia.setVisibility(GONE);
                playNextMedia.setVisibility(GONE);
                skipFwdBy30.setVisibility(VISIBLE);
                skipBkwdBy30.setVisibility(VISIBLE);
                nextEpisodeTitle.setVisibility(GONE);
                repeatMediaImage.setVisibility(GONE);
                nextEpisodeHeader.setVisibility(GONE);
                shuffleMediaImage.setVisibility(GONE);
                break;
            case 2:
                skipFwdBy30.setVisibility(VISIBLE);
                skipBkwdBy30.setVisibility(VISIBLE);
                playPrvMedia.setVisibility(VISIBLE);
                playNextMedia.setVisibility(VISIBLE);
                nextEpisodeTitle.setVisibility(VISIBLE);
                nextEpisodeHeader.setVisibility(VISIBLE);
                break;
            case 3:
                playPrvMedia.setVisibility(VISIBLE);
                playNextMedia.setVisibility(VISIBLE);
                nextEpisodeTitle.setVisibility(VISIBLE);
                repeatMediaImage.setVisibility(VISIBLE);
                nextEpisodeHeader.setVisibility(VISIBLE);
                shuffleMediaImage.setVisibility(VISIBLE);
                break;

        }

        // These listeners are attached without null checks, so every inflated layout must contain
        // these IDs. Skip, repeat and shuffle are guarded below because a layout may lack them.
        bottomSheetBehaviourDownArrowImage.setOnClickListener(
                this::onCollapseClicked);

        bottomSheetBehaviourUpArrowImage.setOnClickListener(
                this::onExpandClicked);

        exitPlayer.setOnClickListener(
                this::onExitClicked);

        playPauseMediaRemoteIcon.setOnClickListener(playPauseRemoteCommandClickListener);

        playPauseMediaRemoteIconCollapsedView.setOnClickListener(playPauseRemoteCommandClickListener);

        if (skipBkwdBy30 != null) {
            skipBkwdBy30.setOnClickListener(
                    this::onSkipBackwardClicked);
        }

        if (skipFwdBy30 != null) {
            skipFwdBy30.setOnClickListener(
                    this::onSkipForwardClicked);
        }
        if (repeatMediaImage != null) {
            repeatMediaImage.setOnClickListener(
                    this::onRepeatClicked);
        }

        if (shuffleMediaImage != null) {
            shuffleMediaImage.setOnClickListener(
                    this::onShuffleClicked);
        }

        playNextMedia.setOnClickListener(
                this::onNextClicked
        );

        playPrvMedia.setOnClickListener(
                this::onPreviousClicked
        );

        // Only the release of the thumb sends a seek, which avoids a command for every drag step.
        // It passes the current item's runtime and the 0 to 100 progress, so currentPlayingItem
        // must already be set.
        mediaProgressSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                remoteCommandClickListener.setMediaProgress(currentPlayingItem.getRuntime(), seekBar.getProgress());
            }
        });

        // Volume is likewise sent only when the thumb is released, as the raw seek bar progress.
        volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                remoteCommandClickListener.setVolume(seekBar.getProgress());
            }
        });
    }

    /**
     * Fades the expanded panel out and the bar in over 20 ms. The listeners switch visibility when
     * the fades end, while the sheet state changes at once.
     */
    public void onCollapseClicked(View view) {
        expandedRemoteControlView.animate().alpha(0.0f)
                .setDuration(20L)
                .setListener(new ExpandedViewHiddenListener(this));
        minimizedRemoteControlView.animate().alpha(1.0F)
                .setDuration(20L)
                .setListener(new MinimizedViewShownListener(this));

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Clickable only while collapsed. The expand handler turns this off again.
        this.setClickable(true);

    }

    /**
     * Mirror of onCollapseClicked: it hides the bar, shows the panel and expands the sheet.
     */
    public void onExpandClicked(View view) {
        minimizedRemoteControlView.animate().alpha(0.0f)
                .setDuration(20L)
                .setListener(new MinimizedViewHiddenListener(this));
        expandedRemoteControlView.animate().alpha(1.0F)
                .setDuration(20L)
                .setListener(new ExpandedViewShownListener(this));

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        this.setClickable(false);
    }

    public void onExitClicked(View v) {
        showDialog();
    }

    public void onSkipBackwardClicked(View view) {
        remoteCommandClickListener.skipBackwardBy30();
    }

    public void onSkipForwardClicked(View view) {
        remoteCommandClickListener.skipForwardBy30();
    }

    public void onRepeatClicked(View v) {
        remoteCommandClickListener.toggleRepeatState();
    }

    public void onShuffleClicked(View view) {
        remoteCommandClickListener.toggleShuffleState();
    }

    public void onNextClicked(View view) {
        remoteCommandClickListener.playNextMedia();
    }

    public void onPreviousClicked(View view) {
        remoteCommandClickListener.playPreviousMedia();
    }

    /**
     * Builds a fresh title-less dialog on each tap. Cancel only dismisses it, and Stop runs
     * onStopConfirmed.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.media_player_alert_dialog);
        AppCompatTextView textView = dialog.findViewById(R.id.media_player_dialog_message);
        textView.setText(R.string.media_player_dialog_message);
        Button cancelButton = dialog.findViewById(R.id.media_player_cancel_button);
        Button stopButton = dialog.findViewById(R.id.media_player_stop_button);

        cancelButton.setOnClickListener(view -> {
            dismissDialog(dialog, view);
        });

        stopButton.setOnClickListener(view -> {
            onStopConfirmed(dialog, view);
        });

        dialog.show();
    }

    static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses the dialog, may save continue-watching progress, then always sends the stop
     * command.
     */
    public void onStopConfirmed(Dialog dialog, View v) {
        dialog.dismiss();

        // Saves only when media code is not 3 and more than 120 s remain on both sides. For
        // example, with duration 3600, 600 elapsed gives 3000 remaining and is saved, while 3500
        // elapsed leaves 100 and is skipped. The first test uses the ticker-advanced value, the
        // second the last status.
        if (currentPlayingItem != null && currentPlayingItem.getMediaCode() != null && currentPlayingItem.getMediaCode() != 3
                && mediaElapsedTime > 120.0F
                && (remoteCommandStatus.getDuration() - remoteCommandStatus.getMediaElapsedTime() > 120.0F)) {
            // The helper's result is scaled by 100 and truncated to int.
            currentPlayingItem.setMediaProgress((int) (Utils.setProgressForPartialWatchedItems(currentPlayingItem.getRuntime(), mediaElapsedTime) * 100.0));
            currentPlayingItem.setElapsedTime(mediaElapsedTime);
            currentPlayingItem.setContinueWatchingFlag(true);
            // An item already in the continue-watching list, looked up by media URI, is updated in
            // place. Otherwise it is added, which avoids a duplicate entry.
            if (krisWorldPlayListManagerInterface.isAddedToCWList(currentPlayingItem.getMediaUri())) {
                krisWorldPlayListManagerInterface.updateElapsedTimeInDataBase(currentPlayingItem);
            } else {
                krisWorldPlayListManagerInterface.addToContinueWatchingList(currentPlayingItem);
            }
        }
        // Runs whether or not progress was saved.
        remoteCommandClickListener.onStopButtonClicked();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public void setRemoteCommandClickListener(RemoteCommandClickListener remoteCommandClickListener) {
        this.remoteCommandClickListener = remoteCommandClickListener;
    }

    /**
     * Applies one status to the UI. It rebuilds the layout when needed, then updates each widget
     * that exists in the current layout.
     */
    private synchronized void setRemoteCommandView(RemoteCommandStatus remoteCommandStatus) {
        Boolean shouldInitializeTitles = true;
        currentPlayingItem = remoteCommandStatus.getCurrentPlayingItem();

        // Titles and volume are forced only on the first status or when the playing item changed.
        // Otherwise they update only when their values are non-null or changed.
        if (this.remoteCommandStatus != null && !remoteCommandStatus.isPlayingItemChanged()) {
            shouldInitializeTitles = false;
        }
        // Rebuilds when nothing is inflated yet or the item changed. currentPlayingItem is already
        // set, so later steps see the new item.
        if (getChildCount() == 0 || remoteCommandStatus.isPlayingItemChanged()) {
            setUpView(remoteCommandStatus.getMediaCode());
        }
        mediaElapsedTime = remoteCommandStatus.getMediaElapsedTime();
        duration = remoteCommandStatus.getDuration();
        // Shows the percent the ticker last computed, not one derived from this status.
        mediaProgressSeekbar.setProgress(mediaProgress);


        // The short-circuit keeps the previous status from being read while it is still null.
        if (shouldInitializeTitles || Float.compare(this.remoteCommandStatus.getVolume(), remoteCommandStatus.getVolume()) != 0) {
            volumeSeekbar.setProgress((int) remoteCommandStatus.getVolume());
        }

        // Status 1 hides the ad message, starts the ticker if none runs, shows pause icons, and
        // re-shows the view if it was GONE.
        if (remoteCommandStatus.getMediaPlayBackStatus() == 1) {
            if (adMessage.getVisibility() == VISIBLE) {
                adMessage.setVisibility(View.GONE);
            }
            if (subscription == null) {
                startProgressBarUpdate();
            }
            playPauseMediaRemoteIcon.setImageDrawable(ContextCompat
                    .getDrawable(context, R.drawable.ic_android_pause_grey));
            playPauseMediaRemoteIconCollapsedView.setImageDrawable(ContextCompat
                    .getDrawable(context, R.drawable.ic_android_pause_grey));

            displayCollapsedViewOnMediaPlay();

        } else if (remoteCommandStatus.getMediaPlayBackStatus() == 2) {
            // Status 2 stops the ticker and shows play icons, leaving visibility unchanged.
            if (subscription != null) {
                stopProgressBarUpdate();
            }
            playPauseMediaRemoteIcon.setImageDrawable(ContextCompat
                    .getDrawable(context, R.drawable.ic_android_play_media));
            playPauseMediaRemoteIconCollapsedView.setImageDrawable(ContextCompat
                    .getDrawable(context, R.drawable.ic_android_play_media));

        } else if (remoteCommandStatus.getMediaPlayBackStatus() == 3) {
            // Status 3 does the same, then hides the whole remote with GONE.
            if (subscription != null) {
                stopProgressBarUpdate();
            }
            playPauseMediaRemoteIcon.setImageDrawable(ContextCompat
                    .getDrawable(context, R.drawable.ic_android_play_media));
            playPauseMediaRemoteIconCollapsedView.setImageDrawable(ContextCompat
                    .getDrawable(context, R.drawable.ic_android_play_media));
            hideViewOnMediaPlayStop();
        } else if (remoteCommandStatus.getMediaPlayBackStatus() == 4) {

            // Status 4 only re-shows a hidden remote, leaving the ticker and icons as they are.
            displayCollapsedViewOnMediaPlay();
        }
        // After the first status, a null title keeps the old text instead of clearing it.
        if (shouldInitializeTitles || remoteCommandStatus.getParentTitle() != null) {
            playedMediaTitle.setText(remoteCommandStatus.getParentTitle());
        }
        if (shouldInitializeTitles || remoteCommandStatus.getTitle() != null) {
            if (mediaSubItemTitle != null) {
                mediaSubItemTitle.setText(remoteCommandStatus.getTitle());
            }
            if (mediaTitleCollapsedView != null) {
                mediaTitleCollapsedView.setText(remoteCommandStatus.getTitle());
            }
        }
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        if (playNextMedia != null) {
            if (remoteCommandStatus.isHasNext()) {
                playNextMedia.setVisibility(VISIBLE);
            } else {
                playNextMedia.setVisibility(View.INVISIBLE);
            }
        }

        if (playPrvMedia != null) {
            if (remoteCommandStatus.isHasPrev()) {
                playPrvMedia.setVisibility(VISIBLE);
            } else {
                playPrvMedia.setVisibility(View.INVISIBLE);
            }
        }

        if (totalMediaDuration != null) {
            totalMediaDuration.setText(Utils.getFormattedTimeFromSeconds(remoteCommandStatus.getDuration()));
        }
        if (playedMediaDuration != null) {
            String startTime = Utils.getFormattedTimeFromSeconds((int) remoteCommandStatus.getMediaElapsedTime());
            playedMediaDuration.setText(startTime);
            playedMediaDurationCollapse.setText(startTime);
        }

        // The header and title are shown together only when a next title exists.
        if (nextEpisodeHeader != null) {
            if (remoteCommandStatus.getNextEpisodeTitle() != null) {
                nextEpisodeHeader.setVisibility(VISIBLE);
                nextEpisodeTitle.setVisibility(VISIBLE);
                nextEpisodeTitle.setText(remoteCommandStatus.getNextEpisodeTitle());
            } else {
                nextEpisodeHeader.setVisibility(GONE);
                nextEpisodeTitle.setVisibility(GONE);
            }
        }

        // The banner is reloaded from the URL on every status.
        if(mediaBannerImage != null){
            Glide.with(context)
                    .load(remoteCommandStatus.getBannerUrl())
                    .into(mediaBannerImage);
        }

        // Gold icons mark shuffle or repeat as on.
        if(shuffleMediaImage != null){
            if(remoteCommandStatus.isShuffled()){
                shuffleMediaImage.setImageResource(R.drawable.ic_shuffle_gold);
            } else {
                shuffleMediaImage.setImageResource(R.drawable.ic_shuffle);
            }
        }

        if(repeatMediaImage != null){
            if(remoteCommandStatus.isAutoRepeat()){
                repeatMediaImage.setImageResource(R.drawable.ic_repeat_gold);
            }else{
                repeatMediaImage.setImageResource(R.drawable.ic_repeat);
            }
        }

    }

    /**
     * A BehaviorSubject replays its latest status on subscribe, so the remote fills in at once.
     * Updates are observed on the UI scheduler because they touch views, and the subscription is
     * registered with the manager so it can be disposed.
     */
    public void setRemoteCommandStatus(final DisposableManager disposableManager, final BehaviorSubject<RemoteCommandStatus> publishSubject, final BaseSchedulerProvider schedulerProvider) {
        setDisposableManager(disposableManager);
        publishSubject.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .subscribe(new Observer<RemoteCommandStatus>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposableManager.add(disposable);
                    }

                    @Override
                    public void onNext(RemoteCommandStatus remoteCommandStatus) {
                        setRemoteCommandView(remoteCommandStatus);
                        // Stored only after the UI update, so the next call can compare against
                        // this one.
                        KrisWorldMediaRemoteView.this.remoteCommandStatus = remoteCommandStatus;
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Ticks once per second on the computation scheduler and updates views on the main thread.
     * Requires setDisposableManager, because the subscription is added there.
     */
    private synchronized void startProgressBarUpdate() {
        subscription = Observable.interval(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(elapsedTime -> {
                    // Float division gives the percent. For example, 300 of 1200 s gives 25, and
                    // after the increment the remaining-time label shows 1200 - 301 = 899 s.
                    mediaProgress = (int) (mediaElapsedTime / duration * 100);
                    mediaProgressSeekbar.setProgress(mediaProgress);
                    mediaElapsedTime = mediaElapsedTime + 1;
                    if (playedMediaDuration != null) {
                        String startTime = Utils.getFormattedTimeFromSeconds((int) mediaElapsedTime);
                        playedMediaDuration.setText(startTime);
                        playedMediaDurationCollapse.setText(startTime);
                    }
                    if (totalMediaDuration != null) {
                        totalMediaDuration.setText(Utils.getFormattedTimeFromSeconds((int) (duration - mediaElapsedTime)));
                    }
                    // The tick index counts from 0, so with duration 5 the ticker stops on the
                    // sixth tick.
                    if (elapsedTime >= duration) {
                        stopProgressBarUpdate();
                    }
                });

        disposableManager.add(subscription);
    }

    private synchronized void stopProgressBarUpdate() {
        if (subscription != null) {
            KWLog.i("startProgressBarUpdate unsubscribed");
            subscription.dispose();
            // Cleared so the next status 1 can start a new ticker.
            subscription = null;
        }
    }

    /**
     * Acts only when the remote is GONE, so a visible sheet keeps whatever state the user chose.
     * Once a launch has occurred it reopens expanded despite the name.
     */
    private void displayCollapsedViewOnMediaPlay() {
        if (this.getVisibility() == GONE) {
            this.setVisibility(VISIBLE);

            if (isLaunchedScreen.get()) {
                displayExpandedView();
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                displayMinimizedView();
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    private void hideViewOnMediaPlayStop() {
        if (this.getVisibility() == VISIBLE) {
            this.setVisibility(GONE);
        }
    }

    /**
     * Stops any ticker, rebuilds for the selected item, then forces the expanded sheet. The flag
     * is set after setUpView, so that rebuild still used the previous flag value.
     */
    public void handleViewOnMediaLaunch(Item selectedItem) {
        stopProgressBarUpdate();
        setUpView(selectedItem.getMediaCode());

        isLaunchedScreen.set(true);
        this.setVisibility(View.VISIBLE);
        displayExpandedView();

        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        // The ad message is shown only for a code other than 3 whose elapsed time is exactly 0.
        if (selectedItem.getMediaCode() == 3 || (Float.compare(selectedItem.getElapsedTime(), 0.0f) != 0)) {
            adMessage.setVisibility(GONE);
        } else {
            adMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Alpha is reset because an interrupted 20 ms fade can leave a panel at 0 and unseen once made
     * visible.
     */
    private void displayMinimizedView() {
        expandedRemoteControlView.setAlpha(1.0F);
        minimizedRemoteControlView.setAlpha(1.0F);
        expandedRemoteControlView.setVisibility(GONE);
        minimizedRemoteControlView.setVisibility(VISIBLE);
    }

    private void displayExpandedView() {
        expandedRemoteControlView.setAlpha(1.0F);
        minimizedRemoteControlView.setAlpha(1.0F);
        expandedRemoteControlView.setVisibility(View.VISIBLE);
        minimizedRemoteControlView.setVisibility(GONE);
    }

    /**
     * Sizes the banner to the full display width and 60% of its height. For example, a 1920 px
     * tall display gives a 1152 px banner.
     */
    void setLayoutHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = (int) (0.6 * displayMetrics.heightPixels);
        mediaBannerImage.getLayoutParams().height = height;
        mediaBannerImage.getLayoutParams().width = width;
    }
}
