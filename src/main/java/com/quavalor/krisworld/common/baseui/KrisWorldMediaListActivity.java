/*
 * Runs the in-flight media list screen: a tabs fragment with movie, TV, music, spotlight and
 * playlist fragments, plus a remote-control view that sends playback commands to the playlist
 * presenter. Creation only injects dependencies, attaches offline listeners and subscribes to the
 * seat-back publisher. The tabs, theme, listeners and presenter wiring are built later, when a
 * seat status with response code 7 arrives and the connection is not Thales; if it is Thales, this
 * screen hands over to ThalesMediaListActivity. Filter choices are kept per media code and passed
 * to and from the filter screen with request code 100. Media launches may first go through an
 * audio and subtitle selection screen before the presenter is asked to play.
 */
package com.quavalor.krisworld.common.baseui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.interfaces.RemoteCommandClickListener;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.ErrorPromptHelper;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairStatusInfo;
import com.quavalor.krisworld.ife.panasonic.view.ConnectToSeatActivity;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaSearchActivity;
import com.quavalor.krisworld.medialist.view.common.KrisWorldSeeAllMediaActivity;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldFilters;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldMediaFilterActivity;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistMediaSeeAllActivity;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaListActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the callback target for the hosted fragments (see-all, filter, search, detail and launch
 * requests) and as the base view that the media list presenter reports back to, for example about
 * seat pairing and playlist sync.
 */
public class KrisWorldMediaListActivity extends KrisWorldBaseActivity implements FragmentCommunicationInterface,
        MediaListItemClickListener, TabsNavigationListener, KrisWorldMediaListContract.BaseView,
        HasSupportFragmentInjector {

    public static final String TAG = KrisWorldMediaListActivity.class.getSimpleName();
    @BindView(R.id.krisworld_content_framelayout)
    FrameLayout frameLayoutContents;
    /**
     * The injected fragment instances are the same objects that setupMVP hands to the presenters
     * as views and that setOfflineListener gives the shared offline listener.
     */
    @Inject
    KrisWorldMovieListFragment krisWorldMovieListFragment;
    @Inject
    KrisWorldMusicListFragment krisWorldMusicListFragment;
    @Inject
    KrisWorldTvListFragment krisWorldTvListFragment;
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    @Inject
    KrisWorldPlayListFragment krisWorldPlayListFragment;
    @Inject
    IFEConnectionManagerInterface ifeConnectionManagerInterface;
    @Inject
    KrisWorldSpotlightFragment krisWorldSpotlightFragment;
    @Inject
    ErrorPromptHelper errorPromptHelper;
    @Inject
    MediaTabsFragment mediaTabsFragment;
    @Inject
    KrisWorldMediaListContract.Presenter mediaListPresenter;
    @Inject
    KrisWorldMediaListContract.Repository repository;
    @Inject
    KrisWorldMediaListContract.PlaylistPresenter playlistPresenter;
    @Inject
    KrisWorldMediaListContract.PlaylistRepository playlistRepository;
    @Inject
    KrisWorldMediaListContract.SpotlightPresenter spotlightPresenter;
    @Inject
    KrisWorldMediaListContract.SpotlightRepository spotlightRepository;
    /**
     * Back press first hides this view when it is visible, and only a later press leaves the
     * screen.
     */
    @BindView(R.id.krisworld_remote_view)
    public KrisWorldMediaRemoteView krisWorldMediaRemoteView;
    /**
     * Stays visible until the seat status consumer builds the UI for a non-Thales connection.
     */
    @BindView(R.id.krisworld_loading_indicator)
    ConstraintLayout krisworldLoadingIndicator;
    @Inject
    DisposableManager disposableManager;
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    /**
     * Filled from the filter screen's result in applyFilter; the three applied values below are
     * cleared to empty strings when every option in every list is selected.
     */
    private String sortType;
    private String monthType;
    private String appliedGeners;
    private String appliedAudioTracks;
    private String appliedSubTitles;
    List<KrisWorldFilters> genreList;
    List<KrisWorldFilters> audioTrackList;
    List<KrisWorldFilters> subtitleList;
    /**
     * Working filter lists for the media code being filtered, overwritten by both
     * displayFilterView and applyFilter.
     */
    List<KrisWorldFilters> filterGenersList;
    List<KrisWorldFilters> filterAudioTracksList;
    List<KrisWorldFilters> filterSubTitlesList;
    /**
     * Item being launched. It is held here across the language selection screen so
     * onActivityResult can launch it, and it is saved in instance state.
     */
    private Item playingQueueItem;
    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Lists offered to the filter screen, keyed by list name plus media code, for example
     * "genreList1". displayFilterView replaces the whole map with the presenter's lists when no
     * earlier filters exist for that code.
     */
    private Map<String, List<KrisWorldFilters>> map = new HashMap<>();
    /**
     * One map instance shared by all media codes. applyFilter stores this same object under every
     * code in lastAppliedFiltersListsMap, so its keys need the media code suffix to stay apart.
     */
    private Map<String, List<KrisWorldFilters>> filtersListsMap = new HashMap<>();
    /**
     * Last applied filter lists, keyed by media code. A present entry lets the filter screen
     * reopen with the user's earlier choices instead of fresh lists from the presenter.
     */
    private Map<Integer, Map<String, List<KrisWorldFilters>>> lastAppliedFiltersListsMap = new HashMap<>();
    /**
     * Sort and month choices keyed by "sortType" or "monthType" plus media code, for example
     * "sortType2".
     */
    private Map<String, String> filterSortAndMonthType = new HashMap<>();
    /**
     * Full queue of a playlist launch. A continue-watching launch sets it to null so
     * onActivityResult passes no queue.
     */
    private List<Item> playlistItems;
    private static final String RESTORE = "restore";
    /**
     * Kept so onDestroy can dismiss the lockout dialog if it is still showing.
     */
    private Dialog lockedOutDialog;

    /**
     * Forwards offline changes to the tabs fragment. The guard skips the update while the activity
     * is finishing or the tabs fragment is not attached or is being removed, because the tabs
     * fragment cannot show or hide its offline screen then.
     */
    OfflineModeChangeListner offlineModeChangeListner = isOfflineMode -> {
        if (!isFinishing() && mediaTabsFragment.isAdded() && !mediaTabsFragment.isRemoving()) {
            if (isOfflineMode) {
                mediaTabsFragment.showOfflineScreen();
            } else {
                mediaTabsFragment.hideOfflineScreen();
            }
        }
    };

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, KrisWorldMediaListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as the plain launcher, but copies every extra in the bundle, such as
     * IntentExtras.SHOW_CONNECT_TO_SEAT, into the intent.
     */
    public static void startInstance(Context context, Bundle bundle) {
        Intent intent = new Intent(context, KrisWorldMediaListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Lets fragments attached here get their Dagger injector from this activity, which is what
     * HasSupportFragmentInjector requires.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Either branch clears the error prompt flag. super.onBackPressed runs only after finish(), so
     * a press that merely hides the remote view leaves the activity and its fragment back stack as
     * they are.
     */
    @Override
    public void onBackPressed() {
        if (krisWorldMediaRemoteView.getVisibility() == View.VISIBLE) {
            krisWorldMediaRemoteView.setVisibility(View.GONE);
        } else {
            mediaListPresenter.resetFilter();
            finish();
        }
        errorPromptHelper.setErrorPrompt(false);
        if (isFinishing()) {
            super.onBackPressed();
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_krisworld_contents;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.krisworld;
    }

    /**
     * Injection runs before super.onCreate so injected fields are already set when the base
     * class's creation steps run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // On recreation, the filter maps and the playing item come back from the "restore" bundle.
        // The presenters are rewired at once instead of waiting for a seat status.
        if (null != savedInstanceState && null != savedInstanceState.getBundle(RESTORE)) {
            lastAppliedFiltersListsMap = (Map<Integer, Map<String, List<KrisWorldFilters>>>)
                    savedInstanceState.getBundle(RESTORE).getSerializable("lastAppliedFiltersListsMap");
            filterSortAndMonthType = (Map<String, String>) savedInstanceState.getBundle(RESTORE).getSerializable("filterSortAndMonthType");
            playingQueueItem = (Item) savedInstanceState.getBundle(RESTORE).getSerializable("playingQueueItem");
            map = (Map<String, List<KrisWorldFilters>>) savedInstanceState.getBundle(RESTORE).getSerializable("map");
            setupMVP();
        }
        // Runs on every creation, so the seat-back subscription exists before the pairing check
        // below is started.
        setOfflineListener();
        ifeConnectionManagerInterface.isIfePairedAsync(disposableManager);
    }

    /**
     * The maps are stored as Serializable inside a nested bundle under RESTORE; onCreate reads
     * them back under the same keys.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Bundle stateBundle = new Bundle();
        stateBundle.putBoolean("restoreInstance", true);
        stateBundle.putSerializable("lastAppliedFiltersListsMap", (Serializable) lastAppliedFiltersListsMap);
        stateBundle.putSerializable("map", (Serializable) map);
        stateBundle.putSerializable("filterSortAndMonthType", (Serializable) filterSortAndMonthType);
        stateBundle.putSerializable("playingQueueItem", playingQueueItem);
        outState.putBundle(RESTORE, stateBundle);
        super.onSaveInstanceState(outState);
    }

    /**
     * All five fragments share one offline listener. The seat-back subscription is added to
     * disposableManager, so onDestroy ends it.
     */
    private void setOfflineListener() {
        krisWorldMovieListFragment.setOfflineChangeListner(offlineModeChangeListner);
        krisWorldTvListFragment.setOfflineChangeListner(offlineModeChangeListner);
        krisWorldMusicListFragment.setOfflineChangeListner(offlineModeChangeListner);
        krisWorldSpotlightFragment.setOfflineChangeListner(offlineModeChangeListner);
        krisWorldPlayListFragment.setOfflineChangeListner(offlineModeChangeListner);
        krisWorldMediaRemoteView.setKrisWorldPlayListAndContinueWatchingManagerInterface(krisWorldPlayListAndContinueWatchingManagerInterface);
        disposableManager.add(ifeConnectionManagerInterface.getSeatBackPublisher().subscribe(seatPairStatusInfoConsumer));
    }

    /**
     * The theme gives a colour resource id that ContextCompat resolves.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared, or
     * setStatusBarColor has no visible effect.
     */
    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        final int statusBarColor = krisWorldThemeManager.getKrisWorldThemeHandlerInterface().getStatusBarColor();
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, statusBarColor));
    }


    /**
     * Applies the theme again each time the theme manager emits a new handler.
     */
    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer = new Consumer<KrisWorldThemeHandlerInterface>() {
        @Override
        public void accept(KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) throws Exception {
            setUpUiFromTheme();
        }
    };

    /**
     * The theme subscription goes into disposableManager and ends in onDestroy. The remote view's
     * buttons are tied to the playlist presenter through remoteCommandClickListener.
     */
    @Override
    protected void setUpListener() {
        super.setUpListener();
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
        krisWorldMediaRemoteView.setRemoteCommandClickListener(remoteCommandClickListener);
    }

    /**
     * Passes each remote command unchanged to the playlist presenter; this activity holds no
     * playback state of its own.
     */
    private RemoteCommandClickListener remoteCommandClickListener = new RemoteCommandClickListener() {
        @Override
        public void onPlayPauseButtonClicked() {
            playlistPresenter.playOrPauseMediaOnIfe();
        }

        @Override
        public void onStopButtonClicked() {
            playlistPresenter.stopMedia();
        }

        @Override
        public void skipForwardBy30() {
            playlistPresenter.skipForward();
        }

        @Override
        public void skipBackwardBy30() {
            playlistPresenter.skipBackward();
        }

        @Override
        public void setMediaProgress(String mediaPosition, int mediaCode) {
            playlistPresenter.setMediaProgress(mediaPosition, mediaCode);
        }

        @Override
        public void playNextMedia() {
            playlistPresenter.playNextMedia();
        }

        @Override
        public void playPreviousMedia() {
            playlistPresenter.playPreviousMedia();
        }

        @Override
        public void setVolume(int volume) {
            playlistPresenter.setVolume(volume);
        }

        @Override
        public void toggleShuffleState() {
            playlistPresenter.toggleShuffleState();
        }

        @Override
        public void toggleRepeatState() {
            playlistPresenter.toggleRepeatState();
        }
    };

    /**
     * Puts the tabs fragment into the content frame. commitAllowingStateLoss keeps the commit from
     * throwing when the seat status consumer runs after onSaveInstanceState, at the cost of that
     * change not being kept in the saved state.
     */
    public void setUpTabView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.krisworld_content_framelayout, mediaTabsFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Left empty so that app bar offset changes have no effect on this screen.
     */
    @Override
    protected void addOnOffsetChangedListener(AppBarLayout appBarLayout, int verticalOffset) {
        // do nothing
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * Home leaves the screen the same way as back's finishing branch. Returning true for every
     * item means no menu selection reaches the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            mediaListPresenter.resetFilter();
            errorPromptHelper.setErrorPrompt(false);
            finish();
        }
        return true;
    }

    /**
     * For the generic see-all screen, mediaCode goes under "category_id" and queryCode under
     * "media_code". The playlist see-all screen gets only queryCode. Other tags are ignored.
     */
    @Override
    public void displaySeeAllView(String tag, int mediaCode, int queryCode) {
        if (tag.equals(KrisWorldSeeAllMediaActivity.TAG)) {
            Intent intentToSeeAllView = new Intent(this, KrisWorldSeeAllMediaActivity.class);
            intentToSeeAllView.putExtra("category_id", mediaCode);
            intentToSeeAllView.putExtra("media_code", queryCode);
            startActivity(intentToSeeAllView);
        } else if (tag.equals(KrisWorldPlaylistMediaSeeAllActivity.TAG)) {
            Intent intentToSeeAllView = new Intent(this, KrisWorldPlaylistMediaSeeAllActivity.class);
            intentToSeeAllView.putExtra("playlist_see_all_mediacode", queryCode);
            startActivity(intentToSeeAllView);
        }
    }

    /**
     * The list must not be empty, since its first item is played. Media code 3 always skips the
     * selection screen, even when an intent exists. For example, a queue with a code 1 item and a
     * selection intent goes to the selection screen, and onActivityResult launches it with the
     * playlist flag true.
     */
    @Override
    public void launchMediaFromPlayList(List<Item> items) {
        playlistItems = items;
        playingQueueItem = items.get(0);
        final Intent intent = getIntentForAudioSubtitleAndSoundTrackSelection(playingQueueItem);

        if (intent == null || playingQueueItem.getMediaCode() == 3) {
            krisWorldMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
            mediaListPresenter.launchMedia(playingQueueItem, items, playingQueueItem.getSubtitleSelectedIsoCode(),
                    playingQueueItem.getAudioTrackSelectedIsoCode(), true);
        } else {
            startActivityForResult(intent, LANGUAGE_AUDIO_SELECTION_PLAYLIST_REQUEST_CODE);
        }
    }

    /**
     * Clears playlistItems so a later selection result takes the single-item path. Without a
     * selection intent, the item plays at once with its stored language codes and the playlist
     * flag false.
     */
    @Override
    public void launchMediaFromCW(Item item) {
        playingQueueItem = item;
        playlistItems = null;
        final Intent intent = getIntentForAudioSubtitleAndSoundTrackSelection(item);
        if (null != intent) {
            startActivityForResult(intent, LANGUAGE_AUDIO_SELECTION_REQUEST_CODE);
        } else {
            krisWorldMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
            mediaListPresenter.launchMedia(playingQueueItem, null, playingQueueItem.getSubtitleSelectedIsoCode(),
                    playingQueueItem.getAudioTrackSelectedIsoCode(), false);
        }
    }

    /**
     * Earlier filters for this code are copied into map under suffixed keys; other entries in map
     * stay. Without earlier filters, map is replaced by the presenter's lists. Sort and month
     * extras are added only when they were stored before. The result comes back through request
     * code 100 to applyFilter.
     */
    @Override
    public void displayFilterView(String tag, int mediaCode, List<Category> movieCategoryList) {
        if (tag.equals(KrisWorldMediaFilterActivity.TAG)) {
            if (null != lastAppliedFiltersListsMap.get(mediaCode)) {
                filterGenersList = lastAppliedFiltersListsMap.get(mediaCode).get("genreList" + mediaCode);
                filterAudioTracksList = lastAppliedFiltersListsMap.get(mediaCode).get("audioTrackList" + mediaCode);
                filterSubTitlesList = lastAppliedFiltersListsMap.get(mediaCode).get("subTitleList" + mediaCode);
                if (null != filterGenersList) {
                    map.put("genreList" + mediaCode, filterGenersList);
                }
                if (null != filterAudioTracksList) {
                    map.put("audioTrackList" + mediaCode, filterAudioTracksList);
                }
                if (null != filterSubTitlesList) {
                    map.put("subTitleList" + mediaCode, filterSubTitlesList);
                }
            } else {
                map = mediaListPresenter.getFilterListsMap(mediaCode, movieCategoryList);
            }
            Intent intentToFilterView = new Intent(this, KrisWorldMediaFilterActivity.class);
            intentToFilterView.putExtra("media_code", mediaCode);
            if (null != filterSortAndMonthType.get("sortType" + mediaCode)) {
                intentToFilterView.putExtra("sortType", filterSortAndMonthType.get("sortType" + mediaCode));
            }
            if (null != filterSortAndMonthType.get("monthType" + mediaCode)) {
                intentToFilterView.putExtra("monthType", filterSortAndMonthType.get("monthType" + mediaCode));
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("filterLists", (Serializable) map);
            intentToFilterView.putExtras(bundle);
            startActivityForResult(intentToFilterView, 100);
        }
    }

    /**
     * The tag is not checked; every call opens the search screen for the given media code.
     */
    @Override
    public void displaySearchView(String tag, int mediaCode) {
        Intent intentToSearchView = new Intent(this, KrisWorldMediaSearchActivity.class);
        intentToSearchView.putExtra("media_code", mediaCode);
        startActivity(intentToSearchView);
    }

    /**
     * The item goes into a nested bundle, and both that bundle and the item use the
     * R.string.item_detail string as their key.
     */
    @Override
    public void displayItemDetailView(String tag, Item item, int code) {
        if (tag.equals(KrisWorldMediaListItemDetailsActivity.TAG)) {
            Intent intentToItemDetailView = new Intent(this, KrisWorldMediaListItemDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(getResources().getString(R.string.item_detail), item);
            intentToItemDetailView.putExtra(getResources().getString(R.string.item_detail), bundle);
            intentToItemDetailView.putExtra("media_code", code);
            startActivity(intentToItemDetailView);
        }
    }

    @Override
    public void navigateToTabsFromPlaylist(int tabIndex) {
        mediaTabsFragment.navigateToTabFromPlaylist(tabIndex);
    }

    /**
     * The presenter's message is not shown; a fixed unpairing-failed text is used instead.
     */
    @Override
    public void onSeatUnPairingFailed(String errorMessage) {
        Toast.makeText(this, R.string.unpairing_failed, Toast.LENGTH_SHORT).show();
    }

    /**
     * Relaunches this activity with NEW_TASK and CLEAR_TOP after unpairing, so the screen is
     * rebuilt in its unpaired state.
     */
    @Override
    public void onSeatUnPairingCompleted() {
        Intent intent = new Intent(this, KrisWorldMediaListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Posted to the UI thread, so callers do not have to be on it. Each button closes the dialog
     * before it asks the presenter to merge or to overwrite the seat-back playlist.
     */
    @Override
    public void displayDialogForPlaylistSyncConfirmation() {
        runOnUiThread(() -> {
            final Dialog d = new Dialog(KrisWorldMediaListActivity.this);
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d.setContentView(R.layout.krisworld_playlist_sync_dialog);
            Button btnMerge = (Button) d.findViewById(R.id.krisworld_playlist_merge);
            Button btnOverwrite = (Button) d.findViewById(R.id.krisworld_playlist_overwrite);

            btnMerge.setOnClickListener(btn -> {
                d.cancel();
                mediaListPresenter.mergePlayList();
            });

            btnOverwrite.setOnClickListener(btn -> {
                d.cancel();
                mediaListPresenter.overrideIfePlayList();
            });

            d.show();
        });

    }

    /**
     * Language selection results carry the extras "audioTrackSelected" and "subTittleSelected",
     * with the spelling kept as is. The playlist flag is true only for the playlist request code.
     * The filter result is checked in its own if after the chain, so that check does not depend on
     * the branches above.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == LANGUAGE_AUDIO_SELECTION_REQUEST_CODE || requestCode == LANGUAGE_AUDIO_SELECTION_PLAYLIST_REQUEST_CODE) && resultCode == Activity.RESULT_OK) {
            String selectedCodeForPlaylistOrCw = data.getStringExtra("audioTrackSelected");
            String selectedCodeForSubtitle = data.getStringExtra("subTittleSelected");

            krisWorldMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
            // A queue exists only after a playlist launch; after a continue-watching launch
            // playlistItems is null, so null is passed.
            if (null != playlistItems && playlistItems.size() > 0) {
                mediaListPresenter.launchMedia(playingQueueItem, playlistItems, selectedCodeForSubtitle, selectedCodeForPlaylistOrCw, (requestCode == LANGUAGE_AUDIO_SELECTION_PLAYLIST_REQUEST_CODE));
            } else {
                mediaListPresenter.launchMedia(playingQueueItem, null, selectedCodeForSubtitle, selectedCodeForPlaylistOrCw, (requestCode == LANGUAGE_AUDIO_SELECTION_PLAYLIST_REQUEST_CODE));
            }

        } else if (requestCode == CONNECT_TO_SEAT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            finish();
        }

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            applyFilter(data);
        }
    }

    /**
     * Missing media_code defaults to 0, which falls into the music branch. Each list the filter
     * screen does not return falls back to map's list for this code. For example, with mediaCode 2
     * and no "genreList" extra, map.get("genreList2") is used for both filtersListsMap and
     * filterGenersList.
     */
    private void applyFilter(Intent data) {
        int mediaCode = data.getExtras().getInt("media_code", 0);
        sortType = data.getExtras().getString("sortType");
        monthType = data.getExtras().getString("monthType");
        appliedGeners = data.getExtras().getString("genreType");
        appliedAudioTracks = data.getExtras().getString("audioTrackType");
        appliedSubTitles = data.getExtras().getString("subTitleType");
        filterGenersList = (List<KrisWorldFilters>) data.getExtras().getSerializable("genreList");
        filterAudioTracksList = (List<KrisWorldFilters>) data.getExtras().getSerializable("audioTrackList");
        filterSubTitlesList = (List<KrisWorldFilters>) data.getExtras().getSerializable("subTitleList");
        if (null == filterGenersList) {
            filtersListsMap.put("genreList" + mediaCode, map.get("genreList" + mediaCode));
            filterGenersList = map.get("genreList" + mediaCode);
        } else {
            filtersListsMap.put("genreList" + mediaCode, filterGenersList);
        }
        if (null == filterAudioTracksList) {
            filtersListsMap.put("audioTrackList" + mediaCode, map.get("audioTrackList" + mediaCode));
            filterAudioTracksList = map.get("audioTrackList" + mediaCode);
        } else {
            filtersListsMap.put("audioTrackList" + mediaCode, filterAudioTracksList);
        }
        if (null == filterSubTitlesList) {
            filtersListsMap.put("subTitleList" + mediaCode, map.get("subTitleList" + mediaCode));
            filterSubTitlesList = map.get("subTitleList" + mediaCode);
        } else {
            filtersListsMap.put("subTitleList" + mediaCode, filterSubTitlesList);
        }

        // When every option in all three lists is selected, the applied genre, audio track and
        // subtitle strings are sent as empty strings.
        if (isDefaultFilterState(filterGenersList, filterAudioTracksList, filterSubTitlesList)) {
            appliedGeners = "";
            appliedAudioTracks = "";
            appliedSubTitles = "";
        }
        // Stores the shared filtersListsMap under this media code, together with this code's sort
        // and month choices, so the next displayFilterView for the same code reopens with them.
        lastAppliedFiltersListsMap.put(mediaCode, filtersListsMap);
        filterSortAndMonthType.put("monthType" + mediaCode, monthType);
        filterSortAndMonthType.put("sortType" + mediaCode, sortType);
        KrisWorldAppliedFilters criteriaFilters = new KrisWorldAppliedFilters();
        criteriaFilters.setSortType(sortType);
        criteriaFilters.setMonthType(monthType);
        criteriaFilters.setAppliedGeners(appliedGeners);
        criteriaFilters.setAppliedAudioTracks(appliedAudioTracks);
        criteriaFilters.setAppliedSubTitles(appliedSubTitles);
        // Code 1 asks for the filtered movie list, 2 for the filtered TV list, and any other code
        // for the filtered music list.
        if (mediaCode == 1) {
            mediaListPresenter.getFilteredMovieList(criteriaFilters);
        } else if (mediaCode == 2) {
            mediaListPresenter.getFilteredTvList(criteriaFilters);
        } else {
            mediaListPresenter.getFilteredMusicList(criteriaFilters);
        }
    }

    /**
     * All three lists must be non-null. The result is true only when every entry in every list is
     * selected; empty lists count as default. For example, genres [selected, unselected] give
     * false whatever the other two lists hold.
     */
    private boolean isDefaultFilterState(List<KrisWorldFilters> filterGenersList, List<KrisWorldFilters> filterAudioTracksList, List<KrisWorldFilters> filterSubTitlesList) {
        boolean isDefaultFilterState = true;
        for (KrisWorldFilters genereFilter: filterGenersList) {
            if (!genereFilter.isSelected()) {
                isDefaultFilterState = false;
            }
        }

        for (KrisWorldFilters audioTrack: filterAudioTracksList) {
            if (!audioTrack.isSelected()) {
                isDefaultFilterState = false;
            }
        }

        for (KrisWorldFilters subtitleFilters: filterSubTitlesList) {
            if (!subtitleFilters.isSelected()) {
                isDefaultFilterState = false;
            }
        }
        return isDefaultFilterState;
    }

    /**
     * Binds the fragments and repositories to the three presenters and connects the remote view to
     * the presenter's remote command status subject. The connect-to-seat flow starts here only
     * when the launching intent asked for it and no seat is paired yet.
     */
    public void setupMVP() {
        mediaListPresenter.takeBaseView(this);
        mediaListPresenter.takeMovieView(krisWorldMovieListFragment);
        mediaListPresenter.takeTvView(krisWorldTvListFragment);
        mediaListPresenter.takeMusicView(krisWorldMusicListFragment);
        mediaListPresenter.takeSpotlightView(krisWorldSpotlightFragment);
        mediaListPresenter.takeRepository(repository);
        mediaListPresenter.takeSpotlightView(krisWorldSpotlightFragment);

        playlistPresenter.takePlaylistView(krisWorldPlayListFragment);
        playlistPresenter.takeRepository(playlistRepository);

        spotlightPresenter.takeSpotlightView(krisWorldSpotlightFragment);
        spotlightPresenter.takeRepository(spotlightRepository);

        krisWorldMediaRemoteView.setKrisWorldPlayListAndContinueWatchingManagerInterface(krisWorldPlayListAndContinueWatchingManagerInterface);
        krisWorldMediaRemoteView.setRemoteCommandStatus(disposableManager, mediaListPresenter.getRemoteCommandStatusPublishSubject(), baseSchedulerProvider);

        if (getIntent().getBooleanExtra(IntentExtras.SHOW_CONNECT_TO_SEAT, false) && !ifeConnectionManagerInterface.isIfePaired()) {
            connectToSeat(null);
        }
    }

    /**
     * The lockout dialog is dismissed so its window is not leaked past the activity. The views are
     * dropped from the presenters before disposableManager ends the theme, seat-back and other
     * subscriptions it holds.
     */
    @Override
    protected void onDestroy() {
        if (lockedOutDialog != null && lockedOutDialog.isShowing()) {
            lockedOutDialog.dismiss();
        }
        mediaListPresenter.dropView();
        playlistPresenter.dropView();
        spotlightPresenter.dropView();
        disposableManager.dispose();
        super.onDestroy();
    }

    /**
     * The view argument is not read, so this works as a layout click handler and with null. On
     * Android N and later, fine location permission is needed first, and
     * onRequestPermissionsResult calls back here once it is granted. A paired seat gets the unpair
     * dialog; otherwise the presenter checks the lockout state.
     */
    public void connectToSeat(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isLocationPermissionAvailable()) {
                if (ifeConnectionManagerInterface.isIfePaired()) {
                    showUnPairSeatAlertDialog();
                } else {
                    mediaListPresenter.checkSeatPairingLockedOutState();
                }
            } else {
                requestLocationPermission();
            }
        } else {
            if (ifeConnectionManagerInterface.isIfePaired()) {
                showUnPairSeatAlertDialog();
            } else {
                mediaListPresenter.checkSeatPairingLockedOutState();
            }
        }
    }

    /**
     * Only a grant of the first requested permission retries the connect flow; a denial or an
     * empty result does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CONNECT_TO_SEAT_REQUEST_LOCATION_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            connectToSeat(null);
        }
    }


    private void requestLocationPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, CONNECT_TO_SEAT_REQUEST_LOCATION_PERMISSION);
    }

    private boolean isLocationPermissionAvailable() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Extra key read by setupMVP to decide whether to open the connect-to-seat flow on start.
     */
    public static class IntentExtras {
        public static final String SHOW_CONNECT_TO_SEAT = "show_connect_to_seat";
    }

    /**
     * Each code is told apart in onActivityResult or onRequestPermissionsResult; the filter screen
     * uses the literal 100 instead.
     */
    private static final int LANGUAGE_AUDIO_SELECTION_REQUEST_CODE = 2311;
    private static final int LANGUAGE_AUDIO_SELECTION_PLAYLIST_REQUEST_CODE = 2413;
    private static final int CONNECT_TO_SEAT_REQUEST_CODE = 7879;
    private static final int CONNECT_TO_SEAT_REQUEST_LOCATION_PERMISSION = 3342;

    /**
     * Keeps a reference to the lockout dialog so onDestroy can dismiss it.
     */
    @Override
    public void onSeatPairLockout() {
        lockedOutDialog = Utils.showLockedOutDialog(this, false);
    }

    /**
     * A RESULT_OK from this screen makes onActivityResult finish the media list.
     */
    @Override
    public void navigateConnectToSeatFlow() {
        Intent connectToSeatActivityIntent = new Intent(this, ConnectToSeatActivity.class);

        startActivityForResult(connectToSeatActivityIntent, CONNECT_TO_SEAT_REQUEST_CODE);
    }

    /**
     * Runs the on-ground continue-watching sync and the airport details request only while no seat
     * is paired.
     */
    @Override
    public void invokeCwPlayListSync() {
        if (!ifeConnectionManagerInterface.isIfePaired()) {
            playlistPresenter.doOnGroundCwDataSync();
            mediaListPresenter.getAirportDetails(disposableManager);
        }
    }

    /**
     * Touching outside does not close the dialog; cancel only closes it. Delete closes it and then
     * asks the presenter to unpair from the seat.
     */
    public void showUnPairSeatAlertDialog() {
        final Dialog d = new Dialog(KrisWorldMediaListActivity.this);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.krisworld_seat_unpair_dialog);
        d.setCanceledOnTouchOutside(false);

        Button cancelButton = d.findViewById(R.id.krisworld_unpair_from_seatback_cancel_button);
        Button deleteButton = d.findViewById(R.id.krisworld_unpair_from_seatback_delete_button);

        cancelButton.setOnClickListener(btn -> {
            d.cancel();
        });

        d.show();

        deleteButton.setOnClickListener(btn -> {
            d.cancel();
            mediaListPresenter.unPairFromSeat();
        });
    }

    /**
     * Only a status with response code 7 is handled; other codes are ignored. On a Thales
     * connection, this screen finishes and opens the Thales list. Otherwise the UI is built in
     * order: theme, listeners, tabs and presenters. The presenter calls come last because they
     * need the views that setupMVP attaches.
     */
    public Consumer<SeatPairStatusInfo> seatPairStatusInfoConsumer = seatPairStatusInfo -> {
        if (seatPairStatusInfo.getResponseCode() == 7) {
            if (ifeConnectionManagerInterface.isThalesIFEConnected()) {
                finish();
                Intent intent = new Intent(KrisWorldMediaListActivity.this, ThalesMediaListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                krisworldLoadingIndicator.setVisibility(View.GONE);
                setUpUiFromTheme();
                setUpListener();
                setUpTabView();
                setupMVP();
                mediaListPresenter.checkSortingMetaDataToProceed(disposableManager);
                mediaListPresenter.initiatePlayListSync();
            }
        }

    };

}
