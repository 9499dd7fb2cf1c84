/*
 * Shows a detail screen for one media item of code 1, 2 or 3 (the movie, TV and music layouts),
 * fills it from a presenter, and lets the user play content, manage playlist membership and drive
 * a remote-control view. The activity reads the starting item and media code from its intent,
 * connects itself to the injected presenter and repository, and asks for details; the presenter
 * answers through onContentDetailAvailable or onContentListNotAvailable. When details arrive, the
 * activity stores detailItem, reapplies theme colours, builds the episode or track list for codes
 * 2 and 3, and fills the text sections, banner and progress bar. Playlist toggles from the star
 * icon or from list rows go to the shared playlist manager, which keeps the series flag in step
 * with its sub items. Theme changes and continue-watching updates arrive through Rx subscriptions
 * that the DisposableManager holds until onDestroy.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseActivity;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.interfaces.RemoteCommandClickListener;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.krisworld.medialist.detail.presenter.MediaListItemDetailPresenter;
import com.quavalor.krisworld.medialist.view.common.KrisWorldVideoPlayerActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the presenter's view through MediaListItemDetailsContract.View and as the fragment
 * injector host, so support fragments attached here get their dependencies from fragmentInjector.
 */
public class KrisWorldMediaListItemDetailsActivity extends KrisWorldBaseActivity
        implements MediaListItemDetailsContract.View, HasSupportFragmentInjector {

    @Inject
    MediaListItemDetailPresenter presenter;
    @Inject
    MediaListItemDetailsContract.Repository repository;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    @Inject
    IFEConnectionManagerInterface ifeConnectionManagerInterface;
    @Inject
    DisposableManager disposableManager;
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    /**
     * Theme handler read from the theme manager in setUpUI. Every colour, drawable and text lookup
     * in setUpUiFromTheme and validateUI goes through it, so those methods must not run before it
     * is assigned.
     */
    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    @BindView(R.id.krisworld_loading_container)
    ConstraintLayout krisWorldLoadingContainer;
    @BindView(R.id.rootLayout)
    CoordinatorLayout rootLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.remote_view)
    KrisWorldMediaRemoteView krisWorldMediaRemoteView;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.kris_world_media_detail_image_view)
    ImageView krisWorldMediaDetailImageView;

    @BindView(R.id.krisworld_media_detail_next_month)
    AppCompatTextView krisWorldMediaDetailNextMonth;

    @BindView(R.id.krisworldmedia_detail_exclusive_content)
    AppCompatTextView krisWorldmediaDetailExclusiveContent;

    @BindView(R.id.krisworldmedia_detail_trailer)
    ImageView krisworldMediaDetailTrailer;

    @BindView(R.id.krisworld_media_details_favorite_icon_imageview)
    ImageView krisWorldMediaDetailsFavoriteIconImageView;

    @BindView(R.id.krisworld_media_watch_trailer_text)
    AppCompatTextView krisWorldMediaWatchTrailerText;

    @BindView(R.id.krisworld_media_title)
    AppCompatTextView krisWorldMediaTitle;

    @BindView(R.id.krisworld_media_details_description)
    AppCompatTextView krisWorldMediaDetailsDescription;

    @BindView(R.id.krisworld_media_details_rating_and_runtime)
    AppCompatTextView krisWorldMediaDetailsRatingandRuntime;


    @BindView(R.id.krisworld_media_details_genres)
    AppCompatTextView krisWorldMediaDetailsGenres;

    @BindView(R.id.krisworld_media_details_audiotrack)
    AppCompatTextView krisWorldMediaDetailsAudiotrack;

    @BindView(R.id.krisworld_media_details_director)
    AppCompatTextView krisWorldMediaDetailsDirector;


    @BindView(R.id.krisworld_media_details_cast)
    AppCompatTextView krisWorldMediaDetailsCast;

    @BindView(R.id.krisworldmedia_exclusive_layout)
    View krisWorldMediaDetailsExclusiveContainer;

    @BindView(R.id.krisworldmedia_exclusive)
    AppCompatTextView krisWorldmedia_exclusive;

    @BindView(R.id.krisworld_media_detail_disclaimer)
    AppCompatTextView krisWorldMediaDetailDisclaimer;

    @BindView(R.id.krisworldmedia_detail_exclusive_contenttitle)
    AppCompatTextView krisWorldmediaDetailExclusiveContenttitle;

    @BindView(R.id.krisworldmedia_details_audiotrack_title)
    AppCompatTextView krisWorldmediaDetailsAudiotrackTitle;

    @BindView(R.id.krisworldmedia_details_subtitle_title)
    AppCompatTextView krisWorldmediaDetailsSubtitleTitle;

    @BindView(R.id.krisworldmedia_details_genrestitle)
    AppCompatTextView krisWorldmediaDetailsGenrestitle;

    @BindView(R.id.krisworldmedia_details_casttitle)
    AppCompatTextView krisWorldmediaDetailsCastTitle;

    @BindView(R.id.krisworldmedia_details_directortitle)
    AppCompatTextView krisWorldmediaDetailsDirectorTitle;

    @BindView(R.id.krisworldmedia_item_detail_recyclerview)
    RecyclerView krisWorldmediaItemDetailRecyclerview;
    @BindView(R.id.kris_world_media_details_subtitle)
    AppCompatTextView krisWorldMediaDetailsSubtitle;
    @BindView(R.id.krisworld_media_details_audiotrack_container)
    View krisWorldMediaDetailsAudiotrackContainer;
    @BindView(R.id.krisworld_media_details_subtitle_container)
    View krisWorldMediaDetailsSubtitleContainer;
    @BindView(R.id.krisworld_media_details_director_container)
    View krisWorldMediaDetailsDirectorContainer;
    @BindView(R.id.krisworld_media_details_cast_container)
    View krisWorldMediaDetailsCastContainer;
    @BindView(R.id.krisworld_media_details_genres_container)
    View krisWorldMediaDetailsGenresContainer;
    @BindView(R.id.krisworld_media_trailer_container)
    View krisWorldMediaTrailerContainer;
    @BindView(R.id.inner_root_layout)
    View innerRootLayout;
    @BindView(R.id.krisworldmedia_item_description_container)
    View krisWorldmediaItemDescriptionContainer;
    @BindView(R.id.media_progress_bar_horizontal_used_for_listing)
    ProgressBar mediaProgressBar;
    @BindView(R.id.kris_world_media_item_container)
    View krisWorldMediaItemContainer;
    @BindView(R.id.kris_world_media_scroll_container)
    View krisWorldmediaScrollContainer;
    public static final String TAG = KrisWorldMediaListItemDetailsActivity.class.getSimpleName();
    /**
     * Request code sent with the audio/subtitle selection screen; onActivityResult launches media
     * only when a result carries this code together with RESULT_OK.
     */
    public static final int LANGUAGE_AUDIO_SELECTION_REQUEST_CODE = 3224;
    /**
     * These three values are the package, type and name passed to Resources.getIdentifier in
     * limitTheScrollOnLessContent to look up the system navigation bar height.
     */
    private static final String ANDROID = "android";
    private static final String DIMEN = "dimen";
    private static final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";

    /**
     * Item passed in through the intent, or restored after rotation. It supplies the title,
     * genres, tracks, flags and playlist state, and it is the parent whose data is copied onto
     * every sub item.
     */
    private Item seriesItem;
    /**
     * Item most recently chosen for playback. It is kept as a field because the selection screen's
     * result arrives later in onActivityResult, and it is saved across rotation.
     */
    private Item playingQueueItem;
    /**
     * Full detail returned by the presenter. It stays null until onContentDetailAvailable, which
     * is why the continue-watching consumer and setUpUiFromTheme check it first.
     */
    private Item detailItem;
    /**
     * 1, 2 or 3, matching the movie, TV and music layouts picked in getLayoutResId; any other
     * value gives layout id 0.
     */
    private int mediaCode;
    /**
     * Output slot of convertTimeInMinutes, read right after each call in validateUI when the movie
     * runtime text is built.
     */
    private int minutes;

    /**
     * Set to this activity in onCreate and used for Glide, drawables, dialogs and resource
     * lookups, including inside the anonymous layout listener.
     */
    private Context context;
    /**
     * Called by the list adapter after a row's playlist flag has changed, so isAddedToPlayList
     * already holds the new state. It adds or removes only that row's item in the TV (code 2) or
     * music (code 3) playlist, chosen by the series' media code, and then brings the series-level
     * star in line.
     */
    KrisWorldMediaItemListingAdapter.SubItemAddRemoveToPlayListClickListener subItemAddRemoveToPlayListClickListener = (view, clickedSubItem) -> {
        if (clickedSubItem.isAddedToPlayList) {
            if (seriesItem.getMediaCode() == 2) {
                krisWorldPlayListAndContinueWatchingManagerInterface.addToTvPlayList(clickedSubItem);

            } else if (seriesItem.getMediaCode() == 3) {
                krisWorldPlayListAndContinueWatchingManagerInterface.addToMusicPlayList(clickedSubItem);
            }
            // Marks the whole series only if every sub item is now flagged.
            addSeriesOnEpisodesAddition();

        } else {
            if (seriesItem.getMediaCode() == 2) {
                krisWorldPlayListAndContinueWatchingManagerInterface.removeFromTvPlayList(clickedSubItem);
            } else if (seriesItem.getMediaCode() == 3) {
                krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMusicPlayList(clickedSubItem);
            }

            // Removing any single episode or track unmarks the series, because the series is no
            // longer fully in the playlist.
            removeSeriesOnEpisodeRemoval();
        }
    };
    /**
     * Row play handler, also reused by onWatchTrailerClick. The item is remembered first because
     * the language selection path finishes later in onActivityResult.
     */
    KrisWorldMediaItemListingAdapter.OnPlayMediaClickListener onPlayMediaClickListener = (position, mediaItem) -> {
        playingQueueItem = mediaItem;
        Intent intent = getIntentForAudioSubtitleAndSoundTrackSelection(playingQueueItem);
        // A null intent or a music item (code 3) skips the audio/subtitle picker and launches at
        // once, using the language codes already stored on the item.
        if (intent != null && !(playingQueueItem.getMediaCode() == 3)) {
            startActivityForResult(intent, LANGUAGE_AUDIO_SELECTION_REQUEST_CODE);
        } else {
            krisWorldMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
            // Passes subItems along with the chosen item; subItems is null for movies because
            // setUpAdapter is not run for code 1.
            presenter.launchMedia(playingQueueItem, this.subItems,
                    playingQueueItem.getSubtitleSelectedIsoCode(), playingQueueItem.getAudioTrackSelectedIsoCode(), false);
        }

    };
    /**
     * Sub items of the detail item for codes 2 and 3, set in setUpAdapter. It stays null for
     * movies or when the detail has no sub items, and onFavoriteIconClick relies on that null.
     */
    private List<Item> subItems;
    private KrisWorldMediaItemListingAdapter krisWorldMediaItemListingAdapter;
    /**
     * Total scroll range of the app bar, cached on the first offset callback; -1 means it has not
     * been read yet.
     */
    private int scrollRange = -1;
    /**
     * True when the next non-collapsed offset should re-show the toolbar extras. It starts true
     * and is set back to true on full collapse, so the show work runs once per expand instead of
     * on every offset callback.
     */
    private boolean isToolbarItemVisible = true;
    /**
     * Reruns setUpUiFromTheme on every theme emission; that method reads its colours through the
     * krisWorldThemeHandlerInterface field.
     */
    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer = krisWorldThemeHandlerInterface -> {
        setUpUiFromTheme();
    };
    /**
     * Forwards each button of the remote-control view straight to the presenter; play/pause goes
     * through playPauseMediaOnIfe.
     */
    private RemoteCommandClickListener remoteCommandClickListener = new RemoteCommandClickListener() {

        @Override
        public void onPlayPauseButtonClicked() {
            playPauseMediaOnIfe();
        }

        @Override
        public void onStopButtonClicked() {
            presenter.stopMedia();
        }

        @Override
        public void skipForwardBy30() {
            presenter.skipForward();
        }

        @Override
        public void skipBackwardBy30() {
            presenter.skipBackward();
        }

        @Override
        public void setMediaProgress(String mediaUri, int mediaProgress) {
            presenter.setMediaProgress(mediaUri, mediaProgress);
        }

        @Override
        public void playNextMedia() {
            presenter.playNextMedia();
        }

        @Override
        public void playPreviousMedia() {
            presenter.playPreviousMedia();
        }

        @Override
        public void setVolume(int value) {
            presenter.setVolume(value);
        }

        @Override
        public void toggleShuffleState() {
            presenter.toggleShuffleState();
        }

        @Override
        public void toggleRepeatState() {
            presenter.toggleRepeatState();
        }
    };
    /**
     * Handles continue-watching updates, which arrive on the UI thread (see setUpListener).
     * Updates are ignored until detailItem is loaded. Only codes 1 and 2 change the bar; any other
     * code hides it.
     */
    private Consumer<Item> continueWatchingItemConsumer = item -> {
        if (detailItem != null) {
            int mediaCode = item.getMediaCode();
            if (mediaCode == 1 || mediaCode == 2) {
                // For an update to the detail item itself, its progress is copied over and then
                // redrawn. An update whose parent URI matches is an episode of this series, so the
                // aggregated parent progress is recomputed without copying anything.
                if (item.getMediaUri().equalsIgnoreCase(detailItem.getMediaUri())) {
                    detailItem.setMediaProgress(item.getMediaProgress());
                    updateMediaProgress();
                } else if (item.getParentMediaUri() != null && item.getParentMediaUri().equalsIgnoreCase(detailItem.getMediaUri())) {
                    updateMediaProgress();
                }
            } else {
                mediaProgressBar.setVisibility(View.GONE);
            }
        }

    };

    /**
     * Injectable constructor. Android creates the activity itself, and its fields are filled by
     * AndroidInjection.inject in onCreate.
     */
    @Inject
    public KrisWorldMediaListItemDetailsActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate and before any use of the presenter or the
        // managers below.
        AndroidInjection.inject(this);

        context = this;
        // Listeners are set up first, so the theme and continue-watching subscriptions exist
        // before setUpUI asks the presenter for details.
        setUpListener();
        setUpUI(savedInstanceState);
    }

    private void setUpUI(Bundle savedInstanceState) {
        // Tags the app bar view with the movie transition name so a shared-element transition can
        // target it.
        ViewCompat.setTransitionName(findViewById(R.id.app_bar_layout), getString(R.string.movie));
        // The title is transparent while the toolbar is expanded and white once collapsed, so only
        // the collapsed bar shows the series title set in validateUI.
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
        collapsingToolbarLayout.setContentScrimColor(Color.TRANSPARENT);
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        nestedScrollView.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDetailsBgColor()));
        krisWorldmediaScrollContainer.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDetailsBgColor()));
        krisWorldMediaItemContainer.setBackgroundResource(krisWorldThemeHandlerInterface.getDetailsContentBgColor());
        krisWorldLoadingContainer.setBackgroundResource(krisWorldThemeHandlerInterface.getLoadingIndicatorBackGroundColor());
        setAppBarLayoutAction(appBarLayout);
        // The presenter must hold both the view and the repository before getMediaDetail is called
        // below.
        setUpMVP();
        krisWorldMediaRemoteView.setKrisWorldPlayListAndContinueWatchingManagerInterface(krisWorldPlayListAndContinueWatchingManagerInterface);
        Window window = getWindow();
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen insets, and the
        // navigation bar colour is set to black alongside it.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setNavigationBarColor(Color.BLACK);
        // Nothing is loaded when the intent lacks the item_detail bundle, and the screen then
        // stays unfilled. The same string resource is both the bundle key and the key of the
        // Serializable inside it.
        if (getIntent().getBundleExtra(getResources().getString(R.string.item_detail)) != null) {
            seriesItem = (Item) getIntent().getBundleExtra(getResources().getString(R.string.item_detail)).getSerializable(getResources().getString(R.string.item_detail));
            mediaCode = getIntent().getIntExtra("media_code", 0);

            //Retrieving Data on screen Rotation
            if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
                // Saved values override the intent values, so after rotation the restored series
                // item, playing item and code are used.
                Bundle restoreData = savedInstanceState.getBundle("restore");
                seriesItem = (Item) restoreData.getSerializable("seriesItem");
                playingQueueItem = (Item) restoreData.getSerializable("playingQueueItem");
                mediaCode = restoreData.getInt("mediaCode");
            }

            // Asks for details; the answer arrives through onContentDetailAvailable or
            // onContentListNotAvailable.
            presenter.getMediaDetail(seriesItem, mediaCode);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //For data preservation on screen Rotation
        Bundle savedInstanceState = new Bundle();
        // For TV and music, the sub item list is cleared on the live seriesItem before it is
        // serialized, so the saved bundle carries only the series. After restore, setUpAdapter
        // takes the list from the detail item the presenter returns.
        if (mediaCode == 2 || mediaCode == 3) {
            seriesItem.setSubItem(null);
        }
        savedInstanceState.putSerializable("seriesItem", seriesItem);
        savedInstanceState.putInt("mediaCode", mediaCode);
        savedInstanceState.putSerializable("playingQueueItem", playingQueueItem);
        // All three values sit in one nested "restore" bundle, which setUpUI checks for.
        outState.putBundle("restore", savedInstanceState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the remote view if it is showing; only a second back leaves the
        // screen.
        if (krisWorldMediaRemoteView.getVisibility() == View.VISIBLE) {
            krisWorldMediaRemoteView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutResId() {
        // Also stores the intent's media_code in mediaCode. Unknown codes return 0, and setUpUI
        // reads the same extra again.
        mediaCode = getIntent().getIntExtra("media_code", 0);
        switch (mediaCode) {
            case 1:
                return R.layout.activity_krisworld_see_movie_item_details;

            case 2:
                return R.layout.activity_krisworld_see_tv_item_details;

            case 3:
                return R.layout.activity_krisworld_see_music_item_details;
        }
        return 0;

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Called with the app bar's vertical offset, which runs from 0 (expanded) down to minus the
     * total scroll range. For example, a range of 500 and an offset of -500 sum to 0, so the bar
     * is fully collapsed and the toolbar extras are hidden; a later offset such as -200 re-shows
     * them once.
     */
    @Override
    protected void addOnOffsetChangedListener(AppBarLayout appBarLayout, int verticalOffset) {
        if (scrollRange == -1) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        if (scrollRange + verticalOffset == 0) {
            krisWorldMediaDetailNextMonth.setVisibility(View.GONE);
            krisWorldMediaDetailsFavoriteIconImageView.setVisibility(View.GONE);
            mediaProgressBar.setVisibility(View.GONE);
            isToolbarItemVisible = true;

        } else if (isToolbarItemVisible) {
            // The next-month badge comes back only when the series is flagged, and the progress
            // bar only when the series has progress and is not music.
            if (seriesItem.isNextMonth) {
                krisWorldMediaDetailNextMonth.setVisibility(View.VISIBLE);
            }
            krisWorldMediaDetailsFavoriteIconImageView.setVisibility(View.VISIBLE);
            if (seriesItem.getMediaProgress() > 0 && mediaCode != 3) {
                mediaProgressBar.setVisibility(View.VISIBLE);
            }
            isToolbarItemVisible = false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpMVP() {
        presenter.takeView(this);
        presenter.takeRepository(this.repository);
        krisWorldMediaRemoteView.setRemoteCommandStatus(disposableManager, presenter.getRemoteCommandStatusPublishSubject(), baseSchedulerProvider);
    }

    @Override
    public boolean isActive() {
        // Reports active until the activity starts finishing.
        return !isFinishing();
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if (active) {
            krisWorldLoadingContainer.setVisibility(View.VISIBLE);
        } else {
            krisWorldLoadingContainer.setVisibility(View.GONE);
        }
    }

    /**
     * detailItem is stored first because setUpUiFromTheme reads its trailer URL, and setUpView and
     * the progress code read it too.
     */
    @Override
    public void onContentDetailAvailable(Item detailItem) {
        this.detailItem = detailItem;
        setUpUiFromTheme();
        setUpView(detailItem);
    }

    @Override
    public void onContentListNotAvailable() {
        // Hides the loader, then shows a dialog whose OK button finishes the activity.
        setLoadingIndicator(false);
        showErrorDialogInDetails();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every subscription added through the shared DisposableManager, including the
        // theme and continue-watching ones from setUpListener and any added by the list adapter
        // and remote view it was handed to. The view is then detached from the presenter.
        disposableManager.dispose();
        presenter.dropView();
    }

    /**
     * Builds the episode or track list for codes 2 and 3. With no sub items it returns before
     * touching the RecyclerView, leaving subItems null.
     */
    private void setUpAdapter(Item detailItem) {
        subItems = detailItem.getSubItem();
        if (subItems == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        krisWorldmediaItemDetailRecyclerview.setLayoutManager(linearLayoutManager);
        // Each sub item inherits series data: poster and title from seriesItem, banner from the
        // detail item, a parent URI that the continue-watching consumer matches on, item type 2,
        // and the total sibling count (4 for a four-episode list).
        for (Item item : subItems) {
            item.setPosterUrl(seriesItem.getPosterUrl());
            item.setCast(item.getCast());
            item.setItemType(2);
            item.setParentMediaUri(seriesItem.getMediaUri());
            item.setSeriesTitle(seriesItem.getTitle());
            item.setBannerUrl(detailItem.getBannerUrl());
            item.setSiblingItemsCount(subItems.size());


        }
        // Playlist flags are refreshed from the shared manager before the adapter sees the list,
        // so rows open with the stored state.
        updatePlayListFlag(subItems);
        krisWorldMediaItemListingAdapter = new KrisWorldMediaItemListingAdapter(subItems,
                detailItem, subItemAddRemoveToPlayListClickListener,
                this,
                mediaCode,
                krisWorldPlayListAndContinueWatchingManagerInterface,
                disposableManager, krisWorldThemeHandlerInterface, onPlayMediaClickListener, baseSchedulerProvider);

        krisWorldmediaItemDetailRecyclerview.setAdapter(krisWorldMediaItemListingAdapter);
        // The list scrolls as part of the NestedScrollView rather than on its own.
        krisWorldmediaItemDetailRecyclerview.setNestedScrollingEnabled(false);
        nestedScrollView.getParent().requestChildFocus(nestedScrollView, nestedScrollView);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful selection launches playback; a cancelled picker leaves nothing
        // started. The chosen codes come from the result extras, not from the item, and
        // playingQueueItem is the item saved when the picker opened.
        if (requestCode == LANGUAGE_AUDIO_SELECTION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String audioTrackSelected = data.getStringExtra("audioTrackSelected");
            String subTittleSelected = data.getStringExtra("subTittleSelected");
            krisWorldMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
            presenter.launchMedia(playingQueueItem, subItems, subTittleSelected, audioTrackSelected, false);
        }
    }

    private void playPauseMediaOnIfe() {
        presenter.playOrPauseMediaOnIfe();
    }

    /**
     * Overwrites every item's flag from the manager by media URI, so any flags the items already
     * carried are replaced.
     */
    private void updatePlayListFlag(List<Item> subItems) {
        for (Item item : subItems) {
            if (krisWorldPlayListAndContinueWatchingManagerInterface.isAddedToPlayList(item.getMediaUri())) {
                item.setIsAddedToPlayList(true);
            } else {
                item.setIsAddedToPlayList(false);
            }
        }
    }

    /**
     * Movies (code 1) have no list. TV and music build the adapter first, so subItems is set
     * before validateUI and the favourite handler need it. Scroll limiting is scheduled after the
     * content is filled.
     */
    private void setUpView(Item detailItem) {
        switch (mediaCode) {
            case 2:
                setUpAdapter(detailItem);
                break;

            case 3:
                setUpAdapter(detailItem);
                break;

            case 1:
                break;
        }
        validateUI(detailItem);
        limitTheScrollOnLessContent();
    }

    /**
     * Fills every text section, the banner and the progress bar, and hides the sections that have
     * no data. Title, genres, tracks and flags come from seriesItem, while description, cast,
     * director, rating, runtime and country come from detailItem.
     */
    private void validateUI(Item detailItem) {
        collapsingToolbarLayout.setTitle(seriesItem.getTitle());
        krisWorldmediaDetailExclusiveContenttitle.setText(getString(R.string.exclusive_category));
        krisWorldmediaDetailExclusiveContent.setText(getString(R.string.exclusive_content));
        // The banner is requested only when a URL exists, and its placeholder depends on the media
        // code.
        if (detailItem.getBannerUrl() != null) {
            switch (mediaCode) {
                case 3:
                    Glide.with(context)
                            .load(detailItem.getBannerUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_musicbanner))
                            .into(krisWorldMediaDetailImageView);
                    break;

                case 2:
                    Glide.with(context)
                            .load(detailItem.getBannerUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_tvbanner))
                            .into(krisWorldMediaDetailImageView);
                    break;

                case 1:
                    Glide.with(context)
                            .load(detailItem.getBannerUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_moviebanner))
                            .into(krisWorldMediaDetailImageView);
                    break;
            }
        }


        // The exclusive tag is shown for exclusive series. Otherwise the container is INVISIBLE
        // (space kept) when paired with the IFE and GONE (space removed) when not.
        if (seriesItem.getExclusive()) {
            krisWorldmedia_exclusive.setVisibility(View.VISIBLE);
            krisWorldMediaDetailsExclusiveContainer.setVisibility(View.VISIBLE);
        } else {
            if (ifeConnectionManagerInterface.isIfePaired()) {
                krisWorldMediaDetailsExclusiveContainer.setVisibility(View.INVISIBLE);
            } else {
                krisWorldMediaDetailsExclusiveContainer.setVisibility(View.GONE);
            }
            krisWorldmedia_exclusive.setVisibility(View.GONE);
        }

        if (seriesItem.getTitle() != null) {

            krisWorldMediaTitle.setText(seriesItem.getTitle());
        }
        if (seriesItem.isNextMonth) {
            krisWorldMediaDetailNextMonth.setVisibility(View.VISIBLE);
        } else {
            krisWorldMediaDetailNextMonth.setVisibility(View.GONE);
        }
        // The star drawable mirrors the series' playlist flag; onFavoriteIconClick later flips
        // both together.
        if (seriesItem.isAddedToPlayList) {

            krisWorldMediaDetailsFavoriteIconImageView.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_star_white_filled));
        } else {

            krisWorldMediaDetailsFavoriteIconImageView.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_android_star));
        }
        krisWorldMediaDetailsFavoriteIconImageView.setOnClickListener(this::onFavoriteIconClick);

        krisWorldMediaDetailsDescription.setText(detailItem.getDescription());

        if (seriesItem.getGenre() != null && seriesItem.getGenre().size() > 0) {
            krisWorldMediaDetailsGenresContainer.setVisibility(View.VISIBLE);
            // Music gets " :" after the genres title.
            if (seriesItem.getMediaCode() == 3) {
                krisWorldmediaDetailsGenrestitle.setText(getString(R.string.genres) + " :");
            } else {
                krisWorldmediaDetailsGenrestitle.setText(getString(R.string.genres));
            }

            // For example, ["Drama", "Comedy"] shows "Drama, Comedy".
            krisWorldMediaDetailsGenres.setText(convertArrayToString(seriesItem.getGenre()));
        } else {
            krisWorldMediaDetailsGenresContainer.setVisibility(View.GONE);
        }
        // Static audio track names win; the IFE list of maps is used only when the static list is
        // empty or null.
        if (seriesItem.getAudioTrack() != null && seriesItem.getAudioTrack().size() > 0) {
            krisWorldMediaDetailsAudiotrackContainer.setVisibility(View.VISIBLE);
            krisWorldmediaDetailsAudiotrackTitle.setText(getString(R.string.audio_track));
            krisWorldMediaDetailsAudiotrack.setText(convertArrayToString(seriesItem.getAudioTrack()));
        } else if (seriesItem.getAudioTracksIfe() != null && seriesItem.getAudioTracksIfe().size() > 0) {
            krisWorldmediaDetailsAudiotrackTitle.setText(getString(R.string.audio_track));
            krisWorldMediaDetailsAudiotrack.setText(convertArrayOfHashMapToString(seriesItem.getAudioTracksIfe()));
        } else {
            krisWorldMediaDetailsAudiotrackContainer.setVisibility(View.GONE);
        }

        if (seriesItem.getSubtitle() != null && seriesItem.getSubtitle().size() > 0) {
            krisWorldMediaDetailsSubtitleContainer.setVisibility(View.VISIBLE);
            krisWorldmediaDetailsSubtitleTitle.setText(getString(R.string.sub_title));
            krisWorldMediaDetailsSubtitle.setText(convertArrayToString(seriesItem.getSubtitle()));
            // When both subtitle lists exist, the IFE list replaces the static text; the IFE list
            // is not shown on its own when the static list is empty.
            if (seriesItem.getSubtitlesIfe() != null && seriesItem.getSubtitlesIfe().size() > 0) {
                krisWorldMediaDetailsSubtitle.setText(convertArrayOfHashMapToString(seriesItem.getSubtitlesIfe()));
            }
        } else {
            krisWorldMediaDetailsSubtitleContainer.setVisibility(View.GONE);
        }
        // The cast and director sections need a non-empty string; equalsIgnoreCase("") works here
        // as an empty-string test.
        if (detailItem.getCast() != null && !detailItem.getCast().equalsIgnoreCase("")) {
            krisWorldMediaDetailsCastContainer.setVisibility(View.VISIBLE);
            krisWorldmediaDetailsCastTitle.setText(getString(R.string.cast));
            krisWorldMediaDetailsCast.setText(detailItem.getCast());
        } else {
            krisWorldMediaDetailsCastContainer.setVisibility(View.GONE);
        }
        if (detailItem.getDirector() != null && !detailItem.getDirector().equalsIgnoreCase("")) {
            krisWorldMediaDetailsDirectorContainer.setVisibility(View.VISIBLE);
            krisWorldmediaDetailsDirectorTitle.setText(getString(R.string.director));
            krisWorldMediaDetailsDirector.setText(detailItem.getDirector());
        } else {
            krisWorldMediaDetailsDirectorContainer.setVisibility(View.GONE);
        }
        StringBuilder stringBuilder;
        // Builds the "rating | runtime | country" line, skipping missing parts so that no
        // separator is left hanging.
        switch (mediaCode) {
            case 1:
                 // Movie runtime is turned into whole minutes. For example, rating "PG", runtime
                 // "01:45:30" and country "FR" give "PG | 105", then the min string, then " | FR".
                 stringBuilder = new StringBuilder();
                if (detailItem.getRating() != null && !detailItem.getRating().equalsIgnoreCase("")) {
                    stringBuilder.append(detailItem.getRating());
                    if (detailItem.getRuntime() != null && !detailItem.getRuntime().equalsIgnoreCase("")) {
                        convertTimeInMinutes(detailItem.getRuntime());
                        stringBuilder.append(" | ");

                        stringBuilder.append(minutes);
                        stringBuilder.append(" " + getString(R.string.min));
                    }
                    if (detailItem.getCountry() != null && !detailItem.getCountry().equalsIgnoreCase("")) {
                        stringBuilder.append(" | ");
                        stringBuilder.append(detailItem.getCountry());
                    }
                } else {
                    if (detailItem.getRuntime() != null && !detailItem.getRuntime().equalsIgnoreCase("")) {
                        convertTimeInMinutes(detailItem.getRuntime());
                        stringBuilder.append(minutes);
                        stringBuilder.append(" " + getString(R.string.min));
                        if (detailItem.getCountry() != null && !detailItem.getCountry().equalsIgnoreCase("")) {
                            stringBuilder.append(" | ");
                            stringBuilder.append(detailItem.getCountry());
                        }

                    } else {
                        if (detailItem.getCountry() != null && !detailItem.getCountry().equalsIgnoreCase("")) {
                            stringBuilder.append(detailItem.getCountry());
                        } else {
                            // With none of the three parts present the line is hidden, and its
                            // text is still set to the empty builder below.
                            krisWorldMediaDetailsRatingandRuntime.setVisibility(View.GONE);
                        }
                    }
                }
                krisWorldMediaDetailsRatingandRuntime.setText(stringBuilder);
                // Movie progress comes straight from the detail item; a value of 42.7, for
                // example, is cast to 42.
                if (detailItem.getMediaProgress() > 0) {
                    mediaProgressBar.setProgress((int) detailItem.getMediaProgress());
                    mediaProgressBar.setVisibility(View.VISIBLE);
                } else {
                    mediaProgressBar.setVisibility(View.GONE);
                }

                break;

            case 2:
                stringBuilder = new StringBuilder();
                // TV uses the runtime string as given, without conversion.
                if (detailItem.getRating() != null && !detailItem.getRating().equalsIgnoreCase("")) {
                    stringBuilder.append(detailItem.getRating());

                    if (detailItem.getRuntime() != null && !detailItem.getRuntime().equalsIgnoreCase("")) {
                        stringBuilder.append(" | ");
                        stringBuilder.append(detailItem.getRuntime());
                    }
                    if (detailItem.getCountry() != null && !detailItem.getCountry().equalsIgnoreCase("")) {
                        stringBuilder.append(" | ").append(detailItem.getCountry());
                    }
                } else {
                    if (detailItem.getRuntime() != null && !detailItem.getRuntime().equalsIgnoreCase("")) {
                        stringBuilder.append(detailItem.getRuntime());
                        if (detailItem.getCountry() != null && !detailItem.getCountry().equalsIgnoreCase("")) {
                            stringBuilder.append(" | ").append(detailItem.getCountry());
                        }
                    } else {
                        if (detailItem.getCountry() != null && !detailItem.getCountry().equalsIgnoreCase("")) {
                            stringBuilder.append(detailItem.getCountry());
                        } else {
                            krisWorldMediaDetailsRatingandRuntime.setVisibility(View.GONE);
                        }

                    }
                }
                // A divider is added between description sections only when at least one of them
                // has content.
                if ((detailItem.getDirector() != null && !detailItem.getDirector().equalsIgnoreCase(""))
                        || (detailItem.getCast() != null && !detailItem.getCast().equalsIgnoreCase(""))
                        || (seriesItem.getGenre() != null && seriesItem.getGenre().size() > 0)
                        || (seriesItem.getSubtitle() != null && seriesItem.getSubtitle().size() > 0)
                        || (seriesItem.getAudioTrack() != null && seriesItem.getAudioTrack().size() > 0)) {

                    ((LinearLayout) krisWorldmediaItemDescriptionContainer).setDividerDrawable(ContextCompat.getDrawable(context, krisWorldThemeHandlerInterface.getDividerDrawable()));
                }
                // TV progress is aggregated through updateMediaProgress.
                setSeriesProgressForTv(detailItem);

                break;

            case 3:
                // Music shows the cast string in the rating line and hides the description, audio,
                // cast, director and subtitle sections and the progress bar; genres can stay
                // visible.
                krisWorldMediaDetailsRatingandRuntime.setText(detailItem.getCast());
                if (detailItem.getCast() != null) {
                    krisWorldMediaDetailsRatingandRuntime.setVisibility(View.VISIBLE);
                } else {
                    krisWorldMediaDetailsRatingandRuntime.setVisibility(View.GONE);
                }
                krisWorldMediaDetailsDescription.setVisibility(View.GONE);
                krisWorldMediaDetailsAudiotrackContainer.setVisibility(View.GONE);
                krisWorldMediaDetailsCastContainer.setVisibility(View.GONE);
                krisWorldMediaDetailsDirectorContainer.setVisibility(View.GONE);
                krisWorldMediaDetailsSubtitleContainer.setVisibility(View.GONE);
                mediaProgressBar.setVisibility(View.GONE);
                if ((detailItem.getDirector() != null && !detailItem.getDirector().equalsIgnoreCase(""))
                        || (seriesItem.getGenre() != null && seriesItem.getGenre().size() > 0)
                        || (seriesItem.getSubtitle() != null && seriesItem.getSubtitle().size() > 0)
                        || (seriesItem.getAudioTrack() != null && seriesItem.getAudioTrack().size() > 0)) {

                    ((LinearLayout) krisWorldmediaItemDescriptionContainer).setDividerDrawable(ContextCompat.getDrawable(context, krisWorldThemeHandlerInterface.getDividerDrawable()));
                }
                break;

            default:
                // Unknown codes hide the rating line.
                krisWorldMediaDetailsRatingandRuntime.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * TV or music without sub items cannot be added, so an error dialog is shown and its OK button
     * closes the screen. Movies pass with a null list.
     */
    public void onFavoriteIconClick(View view) {

        if (mediaCode != 1 && subItems == null) {
            showErrorDialogNoSubItemInDetails();
            return;
        }
        // Toggles the series flag and the star first; the loop below then applies the new state.
        if (seriesItem.isAddedToPlayList) {
            krisWorldMediaDetailsFavoriteIconImageView.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_android_star));
            seriesItem.setIsAddedToPlayList(false);
        } else {
            krisWorldMediaDetailsFavoriteIconImageView.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_star_white_filled));
            seriesItem.setIsAddedToPlayList(true);
        }
        // A copy of subItems is used, so adding seriesItem does not change the list the adapter
        // holds. For example, a four-episode series gives five playlist calls, one per episode
        // plus the series, while a movie gives one.
        List<Item> itemList = new ArrayList<>();
        if (subItems != null && subItems.size() > 0) {
            itemList = new ArrayList<>(subItems);
        }
        itemList.add(seriesItem);
        // Each item, including the series, gets the flag and is added to or removed from the
        // playlist for the series' media code.
        for (Item item : itemList) {
            if (seriesItem.getIsAddedToPlayList()) {
                item.setIsAddedToPlayList(true);
                if (seriesItem.getMediaCode() == 3) {
                    krisWorldPlayListAndContinueWatchingManagerInterface.addToMusicPlayList(item);
                } else if (seriesItem.getMediaCode() == 2) {
                    krisWorldPlayListAndContinueWatchingManagerInterface.addToTvPlayList(item);
                } else if (seriesItem.getMediaCode() == 1) {
                    krisWorldPlayListAndContinueWatchingManagerInterface.addToMoviePlayList(item);
                }
            } else {
                item.setIsAddedToPlayList(false);
                if (seriesItem.getMediaCode() == 3) {
                    krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMusicPlayList(item);
                } else if (seriesItem.getMediaCode() == 2) {
                    krisWorldPlayListAndContinueWatchingManagerInterface.removeFromTvPlayList(item);
                } else if (seriesItem.getMediaCode() == 1) {
                    krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMoviePlayList(item);
                }
            }
        }
    }

    /**
     * Joins with ", " by prefixing every element and deleting the first two characters afterwards.
     * For example, ["en", "fr"] builds ", en, fr" and returns "en, fr"; an empty list returns ""
     * because delete clamps to the length.
     */
    private String convertArrayToString(List<String> arrayItems) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String array : arrayItems) {
            stringBuilder.append(", ");
            stringBuilder.append(array);
        }
        stringBuilder.delete(0, 2);
        return stringBuilder.toString();
    }

    /**
     * Each map contributes all its values run together with no separator, and maps are separated
     * by ", " except after the last. For example, [{k:"English"}, {k:"French"}] gives "English,
     * French".
     */
    private String convertArrayOfHashMapToString(List<Map<String, String>> alLTracks) {
        StringBuilder stringBuilder = new StringBuilder();


        for (int index = 0; index < alLTracks.size(); index++) {
            Map<String, String> asString = alLTracks.get(index);
            for (String key : asString.keySet()) {
                stringBuilder.append(asString.get(key));
            }
            if (index != alLTracks.size() - 1) {
                stringBuilder.append(", ");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * After the first layout pass, checks whether the whole content, down to the bottom of the
     * disclaimer, fits below the expanded toolbar. If it fits, the toolbar's scroll flags are
     * cleared so it no longer collapses.
     */
    private void limitTheScrollOnLessContent() {
        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int collapsingToolbarLayoutLayoutHeight = collapsingToolbarLayout.getHeight();
                int parentViewHeight = ((View) rootLayout.getParent()).getHeight();
                int remainingContentViewTopPosition = krisWorldMediaDetailDisclaimer.getTop();
                int remainingContentViewHeight = krisWorldMediaDetailDisclaimer.getHeight();
                Resources resources = context.getResources();
                int resourceId = resources.getIdentifier(NAVIGATION_BAR_HEIGHT, DIMEN, ANDROID);
                int navigationBarHeight = 0;
                // A resource id of 0 means the dimension was not found, and the navigation bar
                // height then stays 0.
                if (resourceId > 0) {
                    navigationBarHeight = resources.getDimensionPixelSize(resourceId);
                }
                // Example: a 2000px parent, a 600px toolbar and a 120px navigation bar leave
                // 1280px; a disclaimer with top 900 and height 200 ends at 1100, which fits, so
                // collapsing is turned off.
                int freeSpaceBelowContentDetailsLayout = parentViewHeight - collapsingToolbarLayoutLayoutHeight - navigationBarHeight;
                if (freeSpaceBelowContentDetailsLayout >= remainingContentViewTopPosition + remainingContentViewHeight) {
                    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                    params.setScrollFlags(0);
                    collapsingToolbarLayout.setLayoutParams(params);
                }
                // Removing the listener makes this a one-time check; otherwise later layouts would
                // run it again.
                nestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Runs on each theme emission and again when details arrive. It recolours the text, then sets
     * up the trailer area, which is visible only once detailItem is loaded and has a trailer URL.
     */
    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
        krisWorldMediaDetailsExclusiveContainer.setBackgroundColor(
                ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getBackgroundColor()));

        krisWorldMediaTitle.setTextColor(
                ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getMediaDetailTitleTextColor()));

        krisWorldMediaDetailsDescription.setTextColor(
                ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaDetailsRatingandRuntime.setTextColor(
                ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaDetailsGenres.setTextColor(
                ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaDetailsAudiotrack.setTextColor(
                ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaDetailsDirector.setTextColor(
                ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaDetailsCast.setTextColor(
                ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldmediaDetailExclusiveContenttitle.setTextColor(
                ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldmediaDetailExclusiveContent.setTextColor(
                ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldmediaDetailsGenrestitle.setTextColor(
                ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldmediaDetailsCastTitle.setTextColor(
                ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldmediaDetailsDirectorTitle.setTextColor(
                ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldmediaDetailsSubtitleTitle.setTextColor(
                ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldmediaDetailsAudiotrackTitle.setTextColor(
                ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaDetailDisclaimer.setTextColor(
                ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaDetailsSubtitle.setTextColor(
                ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));

        krisWorldMediaDetailDisclaimer.setText(krisWorldThemeHandlerInterface.getDisclaimerText());
        if (detailItem != null && detailItem.getTrailerUrl() != null) {
            krisWorldMediaTrailerContainer.setVisibility(View.VISIBLE);
        } else {
            krisWorldMediaTrailerContainer.setVisibility(View.GONE);
        }
        // When the theme shows trailers, the play button opens the trailer video. Otherwise the
        // disclaimer is hidden, the play area is forced visible, and the same button plays the
        // content itself through onWatchTrailerClick.
        if (krisWorldThemeHandlerInterface.isTrailerVisible()) {
            krisworldMediaDetailTrailer.setOnClickListener(this::onTrailerClick);
        } else {
            krisWorldMediaDetailDisclaimer.setVisibility(View.GONE);
            krisWorldMediaTrailerContainer.setVisibility(View.VISIBLE);
            krisworldMediaDetailTrailer.setVisibility(View.VISIBLE);
            krisworldMediaDetailTrailer.setOnClickListener(this::onWatchTrailerClick);
        }
        krisworldMediaDetailTrailer.setImageDrawable(
                ContextCompat.getDrawable(context, krisWorldThemeHandlerInterface.getPlayButtonDrawable()));
        // Sets the label under the play button according to the media code.
        switch (mediaCode) {
            case 1:
                krisWorldMediaWatchTrailerText.setText(krisWorldThemeHandlerInterface.getPlayTextMovie());
                break;

            case 3:
                krisWorldMediaWatchTrailerText.setText(krisWorldThemeHandlerInterface.getPlayTextMusic());
                break;

            case 2:
                krisWorldMediaWatchTrailerText.setText(krisWorldThemeHandlerInterface.getPlayTextTv());
        }
    }

    /**
     * Passes the trailer URL to the video player under "trailerUrl"; this needs detailItem to be
     * loaded.
     */
    public void onTrailerClick(View view) {
        Intent intent = new Intent(this, KrisWorldVideoPlayerActivity.class);
        intent.putExtra("trailerUrl", detailItem.getTrailerUrl());
        startActivity(intent);
    }

    /**
     * Plays the first sub item when a list exists, otherwise the series item itself, through the
     * same path as a row tap. The series media code is passed in the position argument.
     */
    public void onWatchTrailerClick(View view) {

        if (subItems != null && subItems.size() > 0) {

            onPlayMediaClickListener.onPlayMediaClick(seriesItem.getMediaCode(), subItems.get(0));
        } else {
            onPlayMediaClickListener.onPlayMediaClick(seriesItem.getMediaCode(), seriesItem);
        }
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();

        // Subscriptions are added to the DisposableManager so that onDestroy can dispose them.
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
        krisWorldMediaRemoteView.setRemoteCommandClickListener(remoteCommandClickListener);
        // Continue-watching events are subscribed on the io scheduler and observed on the UI
        // scheduler, so the consumer can change views.
        disposableManager.add(krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(continueWatchingItemConsumer));
    }

    //region PlayList Updation
    private void addSeriesOnEpisodesAddition() {
        // Example: with four episodes of which three are flagged, the series stays unmarked; the
        // fourth addition marks it and adds the series item to the TV or music playlist.
        boolean allEpisodesAddedInPlayList = true;
        for (Item item : subItems) {
            if (!item.getIsAddedToPlayList()) {
                allEpisodesAddedInPlayList = false;
                break;
            }
        }
        if (allEpisodesAddedInPlayList) {
            krisWorldMediaDetailsFavoriteIconImageView.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_star_white_filled));
            seriesItem.setIsAddedToPlayList(true);
            if (seriesItem.getMediaCode() == 2) {
                krisWorldPlayListAndContinueWatchingManagerInterface.addToTvPlayList(seriesItem);
            } else if (seriesItem.getMediaCode() == 3) {
                krisWorldPlayListAndContinueWatchingManagerInterface.addToMusicPlayList(seriesItem);
            }
        }
    }

    private void removeSeriesOnEpisodeRemoval() {
        // Acts only when the series is marked, so repeated removals do nothing extra.
        if (seriesItem.getIsAddedToPlayList()) {
            krisWorldMediaDetailsFavoriteIconImageView.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_android_star));
            seriesItem.setIsAddedToPlayList(false);
            if (seriesItem.getMediaCode() == 2) {
                krisWorldPlayListAndContinueWatchingManagerInterface.removeFromTvPlayList(seriesItem);
            } else if (seriesItem.getMediaCode() == 3) {
                krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMusicPlayList(seriesItem);
            }
        }
    }

    //endregion

    private void showErrorDialogInDetails() {
        // The dialog cannot be cancelled by back or by an outside touch; its OK button is the only
        // way out, and it finishes the activity.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.error_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        Button errorOkButton = dialog.findViewById(R.id.error_dialog_ok_button);
        errorOkButton.setOnClickListener((view) -> onErrorDialogOkClick(dialog, view));
        dialog.show();
    }

    public void onErrorDialogOkClick(Dialog dialog, View view) {
        dialog.dismiss();
        finish();
    }

    private void showErrorDialogNoSubItemInDetails() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.error_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // Uses the same layout as the general error dialog, with the message replaced by the
        // no-sub-item text.
        AppCompatTextView noSubItemErrorMessage = dialog.findViewById(R.id.dialog_message);
        noSubItemErrorMessage.setText(R.string.no_subItem_error_message);
        Button errorOkButton = dialog.findViewById(R.id.error_dialog_ok_button);
        errorOkButton.setOnClickListener((view) -> onNoSubItemErrorDialogOkClick(dialog, view));
        dialog.show();
    }

    public void onNoSubItemErrorDialogOkClick(Dialog dialog, View view) {
        dialog.dismiss();
        finish();
    }

    private void setSeriesProgressForTv(Item item) {
        // Delegates to updateMediaProgress, which reads detailItem rather than the argument.
        updateMediaProgress();
    }

    private void updateMediaProgress() {
        float mediaProgress;

        // Movies use their own progress; everything else uses the progress aggregated for the parent item
        if (detailItem.getMediaCode() == 1 && (detailItem.getMediaCode() != 2 || detailItem.getItemType() != 1)) {
            mediaProgress = detailItem.getMediaProgress();
        } else {
            mediaProgress = krisWorldPlayListAndContinueWatchingManagerInterface.getParentMediaProgress(detailItem);
        }

        // Shows the bar only for positive progress, truncated to int; music hides it regardless,
        // just below.
        if (mediaProgress > 0) {
            mediaProgressBar.setProgress((int) mediaProgress);
            mediaProgressBar.setVisibility(View.VISIBLE);
        } else {
            mediaProgressBar.setVisibility(View.GONE);
        }
        if (mediaCode == 3) {
            mediaProgressBar.setVisibility(View.GONE);
        }
    }

    private void convertTimeInMinutes(String runTime) {
        Calendar mCalendar = Calendar.getInstance();
        // Runtime is expected as "HH:mm:ss", read back through Calendar.HOUR_OF_DAY.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        Date mDate = null;
        try {
            mDate = simpleDateFormat.parse(runTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mCalendar.setTime(mDate);
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = mCalendar.get(Calendar.MINUTE);
        int second = mCalendar.get(Calendar.SECOND);
        // For example, "01:45:30" gives 1*60 + 45 + 30/60 = 105, since second/60 is always 0 for 0
        // to 59 seconds. The result goes into the minutes field rather than being returned.
        int minDuration = (hour * 60) + minute + (second / 60);
        minutes = minDuration;
    }

    @Override
    protected boolean enableBackButton() {
        // Returns true. The up arrow drawable is set in setUpUiFromTheme, and the up press is
        // handled in onOptionsItemSelected.
        return true;
    }

    @Override
    protected int getToolbarTitle() {
        // Returns 0 rather than a string resource; the visible title is the series title set in
        // validateUI.
        return 0;
    }


}
