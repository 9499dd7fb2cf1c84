/*
 * Hosts the media-browsing screen: onCreate injects dependencies, clears Glide's memory cache,
 * places the tabs fragment in the content frame, subscribes to Wi-Fi state and hands this activity
 * plus the movie, music, TV and spotlight fragments to the presenter. The presenter then calls
 * back through the View contract to toggle loading, show the sync prompt, adjust the
 * remote-control margin and refresh the playlist. Playback requests save the chosen item, media
 * type and list in fields, so onActivityResult can finish playback after the audio/subtitle picker
 * returns. The Wi-Fi flag decides whether pairing is resumed and the online UI is built, and
 * onDestroy releases the receiver, subscriptions and dialog.
 */
package com.quavalor.krisworld.thales.medialist.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.common.receiver.WifiStateReceiver;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.ThalesBaseActivity;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.detail.view.ThalesMediaListItemDetailActivity;
import com.quavalor.krisworld.thales.medialist.model.MediaListRepository;
import com.quavalor.krisworld.thales.medialist.view.audiosubtitle.ThalesAudioSubtitleActivity;
import com.quavalor.krisworld.thales.medialist.view.movie.ThalesMovieListFragment;
import com.quavalor.krisworld.thales.medialist.view.music.ThalesMusicListFragment;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistFragment;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistSeeAllActivity;
import com.quavalor.krisworld.thales.medialist.view.seeall.ThalesMediaListSeeAllActivity;
import com.quavalor.krisworld.thales.medialist.view.spotlight.ThalesSpotlightFragment;
import com.quavalor.krisworld.thales.medialist.view.tv.ThalesTvListFragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Main activity for the Media browsing
 * Hosts the tabs for the following sections: Playlist | Movies |
 * Music | TV | Spotlight
 */
public class ThalesMediaListActivity extends ThalesBaseActivity implements
        ThalesMediaListContract.ChildItemListClickListener, ThalesMediaListContract.PlaylistContinueWatchingListener,
        ThalesMediaListContract.PlaylistViewClickListener, ThalesMediaListContract.TabsNavigationListener,
        ThalesMediaListContract.View, HasSupportFragmentInjector {

    /**
     * Holds the Wi-Fi subscription and the remote's status subscription; clearing it in onDestroy
     * stops both, so no late emission reaches the tabs fragment.
     */
    @Inject
    CompositeDisposableManager mDisposable;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Not registered with the presenter; this activity refreshes it directly from
     * triggerUpdatePlaylistFragment and from a playlist see-all result.
     */
    @Inject
    ThalesPlaylistFragment thalesPlaylistFragment;
    /**
     * This and the next three fragments are registered with the presenter as its movie, music, TV
     * and spotlight views in setUpMvp.
     */
    @Inject
    ThalesMovieListFragment thalesMovieListFragment;
    @Inject
    ThalesMusicListFragment thalesMusicListFragment;
    @Inject
    ThalesTvListFragment thalesTvListFragment;
    @Inject
    ThalesSpotlightFragment thalesSpotlightFragment;
    @Inject
    ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface;
    @Inject
    ThalesMediaListContract.Presenter presenter;
    /**
     * Its visibility decides the bottom margin that attachRemoteControlToTheEndOfView gives the
     * content frame.
     */
    @BindView(R.id.thales_media_remote)
    ThalesMediaRemote thalesMediaRemote;
    @BindView(R.id.thales_parent_container)
    CoordinatorLayout parentContainer;
    @BindView(R.id.thales_content_framelayout)
    FrameLayout frameLayout;
    @Inject
    ThalesWifiUtilityProviderInterface thalesWifiUtilityProviderInterface;
    @Inject
    MediaListRepository mediaListRepository;
    /**
     * Placed in the content frame by setUpTabView, then told by this activity about offline state,
     * online UI, loading and tab navigation.
     */
    @Inject
    ThalesMediaTabsFragment thalesMediaTabsFragment;

    /**
     * The sync prompt from displayPromptRequestDialog; onDestroy dismisses it if showing and drops
     * the reference.
     */
    private Dialog dialog;
    /**
     * These codes tell results apart; onActivityResult acts only on the audio/subtitle and
     * playlist see-all codes, so item-detail and media-list see-all results are ignored.
     */
    private static final int REQUEST_CODE_PLAYLIST_SEE_ALL = 0;
    private static final int REQUEST_CODE_MEDIA_LIST_SEE_ALL = 1;
    private static final int REQUEST_CODE_ITEM_DETAIL = 2;
    private static final int REQUEST_CODE_AUDIO_SUBTITLE_SELECTION = 3939;
    private WifiStateReceiver wifiStateReceiver;
    /**
     * Last value from the Wi-Fi observable; false until the first emission, so onServiceDrop and
     * setUpOnlineUi do nothing before then.
     */
    private boolean isConnectedToKrisWorldNetwork;
    /**
     * This field, mediaType and playlistItemFromPED are saved by playlistViewStartPlaying and read
     * back in onActivityResult when the audio/subtitle picker returns.
     */
    private Item currentPlayingItem;
    private String mediaType;
    private List<Item> playlistItemFromPED;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing instance in the task, so the
     * media list returns to the top instead of stacking a second copy.
     */
    public static void startInstance(Context context){
        Intent intent = new Intent(context, ThalesMediaListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_thales_medialist_content;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.thales_krisworld;
    }

    /**
     * Home sets RESULT_OK with an empty intent and finishes; every item, handled or not, returns
     * true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must precede super.onCreate so the @Inject fields are filled before the base
        // class's onCreate runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // setUpMvp runs last, so the presenter gets its views only after the tabs fragment
        // transaction and the Wi-Fi subscription are in place.
        clearGlideCache();
        setUpUi();
        setUpTabView();
        setUpListener();
        setUpMvp();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter's lifecycle follows this activity's pause and resume.
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    /**
     * Perform common UI setup on creation
     */
    private void setUpUi() {
        // System bar backgrounds must be drawn and translucency cleared for setStatusBarColor to
        // take effect.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_color_dark));
    }

    /**
     * Perform UI setup for the tabs
     */
    private void setUpTabView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.thales_content_framelayout, thalesMediaTabsFragment);
        // Commits even if state was already saved, at the cost that the transaction can be lost on
        // restore; replace leaves only the tabs fragment in the frame.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Perform MVP setup after setting up the UI
     */
    private void setUpMvp() {
        presenter.takeView(this);
        presenter.takeMovieView(thalesMovieListFragment);
        presenter.takeMusicView(thalesMusicListFragment);
        presenter.takeTVView(thalesTvListFragment);
        presenter.takeSpotlightView(thalesSpotlightFragment);
        presenter.takeRepository(mediaListRepository);
        // The remote listens to the presenter's command-status subject; the subscription is
        // tracked by mDisposable.
        thalesMediaRemote.setRemoteCommandStatus(mDisposable, presenter.getRemoteCommandStatusPublishSubject());
        // Browsing starts once the tab pages are laid out: its first answers go to their views.
        frameLayout.post(presenter::initialiseContentBrowsing);
    }

    /**
     * Perform event listener setup to initiate action
     */
    private void setUpListener() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        wifiStateReceiver = new WifiStateReceiver(thalesWifiUtilityProviderInterface);
        // The isFinishing check drops emissions after finish(); true stores the flag and asks the
        // presenter to resume pairing, false stores it and switches the tabs to their offline UI.
        mDisposable.add(wifiStateReceiver.getWifiConnectionStatusObservable().subscribe(isKrisWorldConnected -> {
                    if (isFinishing()) {
                        return;
                    }
                    if (isKrisWorldConnected) {
                        isConnectedToKrisWorldNetwork = true;
                        presenter.resumePairingWithCookie();
                    } else {
                        isConnectedToKrisWorldNetwork = false;
                        thalesMediaTabsFragment.setOfflineUi();
                    }
        }));
        // Receives connectivity-change broadcasts; unregistered in onDestroy.
        registerReceiver(wifiStateReceiver, filter);
        thalesMediaRemote.setThalesMediaPlayerRemoteCommandInterface(thalesMediaPlayerRemoteCommandInterface);
    }

    @Override
    public void setUpRemoteControlView(String mediaType, boolean playPauseIcon, ThalesRemoteCommand remoteCommand) {
        // The view is set up for the media type before content and icon are applied to it.
        thalesMediaRemote.setUpView(mediaType);
        thalesMediaRemote.setViewContent(remoteCommand);
        thalesMediaRemote.handleViewOnMediaResume();
        thalesMediaRemote.setPlayPauseMediaRemoteIcon(playPauseIcon);
    }

    @Override
    protected void onDestroy() {
        // Assumes setUpListener ran, since the receiver is used without a null check; it is
        // disconnected before being unregistered and then dropped.
        super.onDestroy();
        clearGlideCache();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        mDisposable.clear();
        wifiStateReceiver.disconnect();
        unregisterReceiver(wifiStateReceiver);
        wifiStateReceiver = null;
        presenter.onViewDestroy();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void redirectBackHome() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void setLoadingIndicator(boolean isActive) {
        // runOnUiThread lets the presenter call this from any thread; on the main thread the
        // update runs at once.
        runOnUiThread(() -> thalesMediaTabsFragment.setLoadingIndicator(isActive));
    }

    @Override
    public void displayPromptRequestDialog() {
        // A new dialog replaces the field on each call; it cannot be cancelled, so only the two
        // buttons close it.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.thales_preference_sync_confirmation_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Button overrideButton = dialog.findViewById(R.id.thales_preference_sync_override_button);
        Button mergeButton = dialog.findViewById(R.id.thales_preference_sync_merge_button);
        // Merge sends the OK prompt action and override sends the not-OK one, each dismissing the
        // dialog afterwards.
        mergeButton.setOnClickListener(view -> {
            presenter.sendPromptActionOk();
            dialog.dismiss();
        });
        overrideButton.setOnClickListener(view -> {
            presenter.sendPromptActionNOk();
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onServiceDrop() {
        // Retries pairing only while on the KrisWorld network; otherwise nothing happens until the
        // Wi-Fi observable reports a connection.
        if (isConnectedToKrisWorldNetwork) {
            presenter.resumePairingWithCookie();
        }
    }

    @Override
    public void triggerUpdatePlaylistFragment(String mediaType) {
        thalesPlaylistFragment.updatePlaylistForMediaType(mediaType);
    }

    @Override
    public void attachRemoteControlToTheEndOfView() {
        // With both views present and the remote visible the frame gets a 200-pixel bottom margin
        // (raw pixels, not dp); in every other case the margin is reset to 0.
        if (null != thalesMediaRemote && null != parentContainer) {
            if (thalesMediaRemote.getVisibility() == View.VISIBLE) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
                marginParams.setMargins(0, 0, 0, 200);
                frameLayout.setLayoutParams(marginParams);
            } else {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
                marginParams.setMargins(0, 0, 0, 0);
                frameLayout.setLayoutParams(marginParams);
            }
        } else {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
            marginParams.setMargins(0, 0, 0, 0);
            frameLayout.setLayoutParams(marginParams);
        }
    }

    @Override
    public void removeRemoteControlFromTheEndOfView() {
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
        marginParams.setMargins(0, 0, 0, 0);
        frameLayout.setLayoutParams(marginParams);
    }

    @Override
    public boolean isWifiConnected() {
        return isConnectedToKrisWorldNetwork;
    }

    @Override
    public void setUpOnlineUi() {
        // Builds the online tabs UI only when the last Wi-Fi state was connected.
        if (isConnectedToKrisWorldNetwork) {
            thalesMediaTabsFragment.setUpUi();
        }
    }

    @Override
    public void setFavourite(String thalesCmi, String mediaType, boolean isInWatchlist, String contentTitle) {
        presenter.setFavourite(thalesCmi, mediaType, isInWatchlist, contentTitle);
    }

    @Override
    public void displayItemDetails(String mediaType, String thalesCmi) {
        // Extras are nested in a Bundle under "details" with keys "cmi" and "media type", which
        // the detail screen must read the same way.
        Intent intent = new Intent(this, ThalesMediaListItemDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cmi", thalesCmi);
        bundle.putString("media type", mediaType);
        intent.putExtra("details", bundle);
        startActivityForResult(intent, REQUEST_CODE_ITEM_DETAIL);
    }

    @Override
    public void displaySeeAll(String category, String mediaType) {
        Intent intent = new Intent(this, ThalesMediaListSeeAllActivity.class);
        intent.putExtra("category", category);
        intent.putExtra("media type", mediaType);
        startActivityForResult(intent, REQUEST_CODE_MEDIA_LIST_SEE_ALL);
    }

    @Override
    public void navigateToTabsFromPlaylist(String mediaType) {
        thalesMediaTabsFragment.navigateToTabFromPlaylist(mediaType);
    }

    @Override
    public void displayPlaylistSeeAll(String sectionTitle, int viewType) {
        // "action_code" carries viewType and "media type" carries the section title; a RESULT_OK
        // reply refreshes the playlist for the media type it returns.
        Intent intent = new Intent(this, ThalesPlaylistSeeAllActivity.class);
        intent.putExtra("playlist_see_all_bundle", "playlist_see_all_bundle");
        intent.putExtra("action_code", viewType);
        intent.putExtra("media type", sectionTitle);
        startActivityForResult(intent, REQUEST_CODE_PLAYLIST_SEE_ALL);
    }

    @Override
    public void playlistViewStartPlaying(List<Item> itemList, String mediaType) {
        // For Music and TV, matched ignoring case, items whose type is 1 are removed in place from
        // the caller's list before anything is saved or played.
        if (mediaType.equalsIgnoreCase("Music") ||
                mediaType.equalsIgnoreCase("TV")) {
            Iterator<Item> iteratorListItem = itemList.iterator();
            while (iteratorListItem.hasNext()) {
                Item item = iteratorListItem.next();
                if (item.getItemType() == 1) {
                    iteratorListItem.remove();
                }
            }
        }
        playlistItemFromPED = itemList;
        // The first remaining item is played, so the list must not be empty after filtering, or
        // get(0) throws IndexOutOfBoundsException.
        Item itemToPlay = itemList.get(0);
        currentPlayingItem = itemToPlay;
        this.mediaType = mediaType;
        Intent audioSubtitleSelectionIntent = getIntentForAudioSubtitleAndSoundTrackSelection(itemToPlay);
        // If the item has audio tracks or subtitles, playback waits for the picker and continues
        // in onActivityResult; otherwise it starts here.
        if (audioSubtitleSelectionIntent != null) {
            startActivityForResult(audioSubtitleSelectionIntent, REQUEST_CODE_AUDIO_SUBTITLE_SELECTION);
        } else {
            // Unlike the filter above, this switch is case-sensitive: only exact "Movie", "TV" or
            // "Music" start playback, while the remote is set up for any type.
            switch (mediaType) {
                case "Movie":
                case "TV": {
                    presenter.playMedia(mediaType, itemToPlay.getThalesCmi(), "", "", itemList);
                    break;
                }
                case "Music": {
                    // Music plays with the item's CMI after removing the last occurrence of its
                    // Thales ID, plus that ID and true.
                    presenter.playMusic(ThalesUtils.removeLastOccurrenceOfCharacter(itemToPlay.getThalesCmi(), itemToPlay.getThalesId()), itemToPlay.getThalesId(), true);
                    break;
                }
            }
            thalesMediaRemote.setUpView(mediaType);
            thalesMediaRemote.handleViewOnMediaLaunch();
        }
    }

    /**
     * Clears only Glide's in-memory cache; called on both create and destroy.
     */
    private void clearGlideCache() {
        Glide.get(this).clearMemory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results continue the playback saved by playlistViewStartPlaying; this path always
        // calls playMedia, whatever the saved media type.
        if (requestCode == REQUEST_CODE_AUDIO_SUBTITLE_SELECTION && resultCode == Activity.RESULT_OK) {
            String audioTrackString = data.getStringExtra("audio_track_selected");
            String subtitleString = data.getStringExtra("subtitle_selected");
            presenter.playMedia(mediaType, currentPlayingItem.getThalesCmi(), audioTrackString, subtitleString, playlistItemFromPED);
            thalesMediaRemote.setUpView(mediaType);
            thalesMediaRemote.handleViewOnMediaLaunch();
        } else if (requestCode == REQUEST_CODE_PLAYLIST_SEE_ALL && resultCode == Activity.RESULT_OK) {
            // This local shadows the field, so the saved playback media type is left untouched.
            String mediaType = data.getStringExtra("media type");
            thalesPlaylistFragment.updatePlaylistForMediaType(mediaType);
        }
    }

    /**
     * This method will return an intent with the extras string for audio track and subtitles
     * if either one of the string is not null or empty.
     * It will return null if both string is null or empty
     *
     * @param mediaToPlay the item to play.
     * @return return an intent or null depending on the format of the audio track and subtitles.
     */
    private Intent getIntentForAudioSubtitleAndSoundTrackSelection(Item mediaToPlay) {
        if ((mediaToPlay.getAudioTrack() != null && !mediaToPlay.getAudioTrack().isEmpty()) || (mediaToPlay.getSubtitle() != null && !mediaToPlay.getSubtitle().isEmpty())) {
            Intent intent = new Intent(this, ThalesAudioSubtitleActivity.class);
            // A null list becomes an empty string, others are comma-joined: audio tracks
            // ["en","fr"] with null subtitles give "en,fr" and "".
            String audioTrackString = mediaToPlay.getAudioTrack() != null ? TextUtils.join(",", mediaToPlay.getAudioTrack()) : "";
            String subtitleString = mediaToPlay.getSubtitle() != null ? TextUtils.join(",", mediaToPlay.getSubtitle()) : "";
            intent.putExtra("audio_track_string", audioTrackString);
            intent.putExtra("subtitle_string", subtitleString);
            return intent;
        } else {
            return null;
        }
    }

    @Override
    public void continueWatchingIndividualItemPlay(String mediaType, String cmi) {
        // Only Movie and TV call playMedia, with empty track and subtitle and no list; other types
        // play nothing, yet the remote is still set up for launch.
        switch (mediaType) {
            case "Movie":
            case "TV": {
                presenter.playMedia(mediaType, cmi, "", "", null);
            }
        }
        thalesMediaRemote.setUpView(mediaType);
        thalesMediaRemote.handleViewOnMediaLaunch();
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }
}
