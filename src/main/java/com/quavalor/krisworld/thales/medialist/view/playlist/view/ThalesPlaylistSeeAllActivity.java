/*
 * Shows the full list of one playlist category (Movie, TV or Music) or the continue-watching list,
 * and lets the user play, delete and reorder entries. onCreate wires the presenter and repository,
 * subscribes to Wi-Fi, preference-sync and callback streams, then reads the media type from the
 * launching intent and asks the presenter for the list. The presenter answers through
 * displayMediaSeeAll or displayContinueWatchingSeeAll, which hand view models and click listeners
 * to the shared adapter. Edit state lives in isCloseVisible, isReorderingClicked, deleteItemList
 * and modifiedList, and the toolbar home button commits a reorder, leaves edit mode or closes
 * depending on that state. Every subscription goes into one disposable container that onDestroy
 * clears along with the receiver.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.R2;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.common.receiver.WifiStateReceiver;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.common.util.helper.OnInfoListChangedListener;
import com.quavalor.krisworld.thales.common.util.helper.OnStartDragListener;
import com.quavalor.krisworld.thales.common.util.helper.SimpleItemTouchHelperCallback;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.ThalesBaseActivity;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.audiosubtitle.ThalesAudioSubtitleActivity;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.playlist.ThalesPlaylistContract;
import com.quavalor.krisworld.thales.medialist.view.playlist.model.PlaylistRepository;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.common.ThalesPlaylistSeeAllViewHolder;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.ThalesPlaylistContinueWatchingViewHolder;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.seeall.ThalesPlaylistContinueWatchingSeeAllViewHolder;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's see-all view, and as the adapter's listener for reordered lists and
 * drag starts.
 */
public class ThalesPlaylistSeeAllActivity extends ThalesBaseActivity
        implements OnInfoListChangedListener,
        OnStartDragListener,
        ThalesPlaylistContract.PlaylistSeeAllView {

    /**
     * One adapter serves both list kinds; each presenter response replaces its contents through
     * setViewModels.
     */
    @Inject
    ThalesMediaListAdapter adapter;
    @Inject
    ThalesMediaListViewModelFactory thalesMediaListViewModelFactory;
    @Inject
    ThalesPlaylistContract.PlaylistPresenter playlistPresenter;
    @Inject
    PlaylistRepository playlistRepository;
    /**
     * Collects every subscription made by this activity and by the media remote, so that one clear
     * in onDestroy ends them all.
     */
    @Inject
    CompositeDisposableManager mDisposable;
    @Inject
    ThalesCallbackHandlerInterface thalesCallbackHandlerInterface;
    @Inject
    ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface;
    @Inject
    KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;
    @Inject
    ThalesWifiUtilityProviderInterface thalesWifiUtilityProviderInterface;

    @BindView(R2.id.thales_playlist_seeall_recycler_view)
    RecyclerView seeAllRecyclerView;
    @BindView(R2.id.thales_medialist_toolbar_title)
    TextView toolbar;
    @BindView(R2.id.top_right_delete)
    ImageView topRightDelete;
    @BindView(R2.id.top_right_reorder)
    ImageView topRightReorder;
    @BindView(R2.id.thales_media_remote)
    ThalesMediaRemote thalesMediaRemote;
    @BindView(R2.id.thales_playlist_loading_view_seeall)
    ConstraintLayout loadingSpinner;

    private Dialog dialog;
    private WifiStateReceiver wifiStateReceiver;
    /**
     * Set in setUpContent from mediaType (Movie 1, TV 2, Music 3, Continue Watching 4) and
     * compared with values from the preference-sync stream.
     */
    private int currentMediaCode;
    private ActionBar actionbar;
    /**
     * True while the home icon shows the close glyph, meaning checkbox or reorder mode is active;
     * onOptionsItemSelected reads it to choose between leaving edit mode and closing.
     */
    private boolean isCloseVisible = false;
    /**
     * Set when reorder mode starts; it stops a playlist long click from switching to delete mode
     * and stops repeat taps on the reorder icon. changeCloseButtonToBackButton clears it.
     */
    private boolean isReorderingClicked = false;
    private String mediaType;
    /**
     * The filtered playlist currently shown; playlist checkbox callbacks find items here by cmi.
     */
    private List<Item> itemList;
    private List<Item> continueWatchingList;
    /**
     * Remembered across the audio/subtitle selection round trip so that onActivityResult knows
     * which cmi to play.
     */
    private Item currentPlayingItem;
    /**
     * Created only when the media type is not Continue Watching; onStartDrag hands drags to it.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Items checked for deletion, filled by both onItemChecked listeners and emptied by both reset
     * methods.
     */
    private List<Item> deleteItemList = new ArrayList<>();
    /**
     * Reordered list reported by the adapter; while it is non-empty, the home button commits the
     * reorder instead of closing, then sets it back to null.
     */
    private List<Item> modifiedList;


    // Reacts to status codes published by the Thales callback handler
    private Consumer<Integer> callBackConsumer = item -> {

        // Codes other than the six listed are ignored. The three finishing codes call finish
        // directly, unlike closeActivity, so no media-type result is set.
        switch (item) {

            case 2299:
            case 2929:
            case 9292:
                finish();
                break;

            // Hides the spinner.
            case 2992:
                setLoadingIndicator(false);
                break;

            // Shows the spinner.
            case 9229:
                setLoadingIndicator(true);
                break;

            case 9922:
                // The isFinishing check keeps a new dialog from being attached to an activity that
                // is already closing.
                if (!isFinishing()) {
                    displayPromptRequestDialog();
                }
                break;
        }
    };

    /**
     * Matches the emitted code against currentMediaCode. For example, on the TV screen (code 2) a
     * value of 1 is ignored, while a value of 2 asks the presenter for the TV list again.
     */
    private Consumer<Integer> preferenceSyncConsumer = item -> {
        if (item == currentMediaCode) {
            playlistPresenter.getPlaylistForSeeAll(mediaType);
        }

    };

    private ThalesPlaylistSeeAllViewHolder.PlaylistSeeAllClickListener playlistSeeAllClickListener =
            new ThalesPlaylistSeeAllViewHolder.PlaylistSeeAllClickListener() {


                // Enters delete mode unless reorder mode is active: it swaps the reorder icon for
                // the delete icon, shows checkboxes and turns the home icon into close, which sets
                // isCloseVisible.
                @Override
                public void onLongClick() {

                    if (!isReorderingClicked) {
                        topRightReorder.setVisibility(View.GONE);
                        topRightDelete.setVisibility(View.VISIBLE);
                        adapter.setShowAllCheckbox(true);
                        changeBackButtonToCloseButton();
                    }
                }

                @Override
                public void onItemChecked(String cmi, boolean status) {

                    // Scans the whole list, so every item with a matching cmi is added or removed.
                    for (Item item : itemList) {
                        if (item.getThalesCmi().equals(cmi)) {
                            if (status) {
                                deleteItemList.add(item);
                            } else {
                                if (deleteItemList.contains(item)) {
                                    deleteItemList.remove(item);
                                }
                            }
                        }
                    }
                }

                // Looks the item up through the presenter. If the item has audio tracks or
                // subtitles, the selection screen opens first under request code 3939, and
                // playback continues in onActivityResult. Otherwise playback starts here.
                @Override
                public void playPlaylistMedia(String mediaType, String cmi) {

                    Item item = playlistPresenter.getPlaylistItemForCmi(mediaType, cmi);
                    currentPlayingItem = item;
                    Intent audioSubtitleIntent = getIntentForAudioSubtitleAndSoundTrackSelection(item);

                    TLog.wtf("playPlaylistMedia : mediaType " + mediaType + " item : " + item.getTitle() + " cmi : " + item.getThalesCmi() + " track id : " + (item.getThalesId() != null ? item.getThalesId() : "Not playing music"));

                    if (audioSubtitleIntent != null) {
                        startActivityForResult(audioSubtitleIntent, 3939);
                    } else {
                        switch (mediaType) {
                            case "Movie":
                                playlistPresenter.playMedia(mediaType, item.getThalesCmi(), "", "");
                                break;
                            case "TV":
                                playlistPresenter.playMedia(mediaType, item.getThalesCmi(), "", "");
                                break;
                            case "Music":
                                // Music passes the cmi after
                                // ThalesUtils.removeLastOccurrenceOfCharacter has been applied
                                // with the track id, and passes the track id separately.
                                playlistPresenter.playMusic(ThalesUtils.removeLastOccurrenceOfCharacter(item.getThalesCmi(),item.getThalesId()), item.getThalesId());
                                break;
                            default:
                                break;
                        }
                        // The remote is set up for every media type, including ones the switch
                        // does not play.
                        thalesMediaRemote.setUpView(mediaType);
                        thalesMediaRemote.handleViewOnMediaLaunch();
                    }

                }
            };

    /**
     * Unlike the playlist listener, this long click has no reorder guard.
     * displayContinueWatchingSeeAll hides the reorder icon, so reorder mode cannot be entered on
     * this list.
     */
    private ThalesPlaylistContinueWatchingSeeAllViewHolder.PlaylistContinueWatchingSeeAllClickListener playlistContinueWatchingSeeAllClickListener = new ThalesPlaylistContinueWatchingSeeAllViewHolder.PlaylistContinueWatchingSeeAllClickListener() {
        @Override
        public void onLongClick() {
            topRightReorder.setVisibility(View.GONE);
            topRightDelete.setVisibility(View.VISIBLE);
            adapter.setShowAllCheckbox(true);
            changeBackButtonToCloseButton();
        }

        @Override
        public void onItemChecked(String cmi, boolean status) {

            for (Item item : continueWatchingList) {
                if (item.getThalesCmi().equals(cmi)) {
                    if (status) {
                        deleteItemList.add(item);
                    } else {
                        if (deleteItemList.contains(item)) {
                            deleteItemList.remove(item);
                        }
                    }
                }
            }
        }
    };

    private ThalesPlaylistContinueWatchingViewHolder.PlaylistContinueWatchingListener playlistContinueWatchingListener = new ThalesPlaylistContinueWatchingViewHolder.PlaylistContinueWatchingListener() {
        @Override
        public void continueWatchingIndividualItemPlay(String mediaType, String cmi) {

            // Only Movie and TV start playback; other types still update the remote view.
            if ("Movie".equals(mediaType) || "TV".equals(mediaType)) {
                playlistPresenter.playMedia(mediaType, cmi, "", "");
            }

            thalesMediaRemote.setUpView(mediaType);
            thalesMediaRemote.handleViewOnMediaLaunch();
            TLog.wtf("continueWatchingIndividualItemPlay : " + cmi);
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_thales_playlist_seeall_content;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.thales_see_all;
    }

    /**
     * Checks state in priority order: a pending reorder is committed first, then the playlist or
     * continue-watching edit mode is exited, and otherwise the activity closes with a result. For
     * example, after a drag, modifiedList is non-empty, so the new order is sent, the UI resets
     * and the screen stays open. Returns true for every menu item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (modifiedList != null && !modifiedList.isEmpty()) {
                playlistPresenter.updateReorderPlaylistItems(mediaType, modifiedList);
                modifiedList = null;
                resetUIForPlaylist();
            } else if (itemList != null && !itemList.isEmpty()) {
                if (isCloseVisible) {
                    resetUIForPlaylist();
                } else {
                    closeActivity();
                }
            } else if (continueWatchingList != null && !continueWatchingList.isEmpty()) {
                if (isCloseVisible) {
                    resetUIForContinueWatching();
                } else {
                    closeActivity();
                }
            } else {
                closeActivity();
            }
        }
        return true;
    }

    /**
     * Injection must run first because every later step uses injected fields. setUpMvp gives the
     * presenter this view before setUpContent requests the list that the presenter delivers back
     * to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);

        setUpMvp();
        setUpListener();
        setUpUi();
        setUpAdapter();
        setUpContent();
    }

    @Override
    public void onPause() {
        super.onPause();
        playlistPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        playlistPresenter.onResume();
    }

    /**
     * Presenter callback that restores the remote to match media that is already playing,
     * including the play/pause icon.
     */
    @Override
    public void setUpRemoteControlView(String mediaType, boolean isPlaying, ThalesRemoteCommand thalesRemoteCommand) {
        thalesMediaRemote.setUpView(mediaType);
        thalesMediaRemote.setViewContent(thalesRemoteCommand);
        thalesMediaRemote.handleViewOnMediaResume();
        thalesMediaRemote.setPlayPauseMediaRemoteIcon(isPlaying);
    }

    private void setUpMvp() {
        playlistPresenter.takePlaylistSeeAllView(this);
        playlistPresenter.takePlaylistRepository(playlistRepository);
        // The remote subscribes to the presenter's command-status subject through the shared
        // container, so that subscription ends in onDestroy too.
        thalesMediaRemote.setRemoteCommandStatus(mDisposable, playlistPresenter.getRemoteCommandStatusPublishSubject());
    }

    private void setUpListener() {
        // Entering reorder mode sets both flags and swaps the home icon; taps are ignored while
        // reorder mode is already on.
        topRightReorder.setOnClickListener(v -> {
            if (!isReorderingClicked) {
                adapter.setShowAllReorder(true);
                isReorderingClicked = true;
                isCloseVisible = true;
                changeBackButtonToCloseButton();
            }
        });
        topRightDelete.setOnClickListener(v -> showDeleteConfirmationDialog());

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        wifiStateReceiver = new WifiStateReceiver(thalesWifiUtilityProviderInterface);
        // A false connection status finishes the activity without setting a result.
        mDisposable.add(wifiStateReceiver.getWifiConnectionStatusObservable()
                .subscribe(data -> {
                    if (!data) {
                        finish();
                    }
                }));
        // Listens for connectivity broadcasts; onDestroy unregisters the receiver after
        // disconnecting it.
        registerReceiver(wifiStateReceiver, intentFilter);
        thalesMediaRemote.setThalesMediaPlayerRemoteCommandInterface(thalesMediaPlayerRemoteCommandInterface);

        // reloads the playlist when a preference sync arrives for the current media type
        mDisposable.add(krisworldPlaylistAndContinueWatchingManagerInterface.preferenceSyncPublishSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(preferenceSyncConsumer));


        // Delivered on the main thread because the consumer changes views and opens dialogs.
        mDisposable.add(thalesCallbackHandlerInterface.callbackPublishSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackConsumer));
    }

    private void setUpUi() {

        // Kept in a field because the home icon is swapped between back and close later.
        actionbar = getSupportActionBar();
        actionbar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
    }

    private void setUpAdapter() {
        seeAllRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        seeAllRecyclerView.setAdapter(adapter);
    }

    private void setUpContent() {

        // Content loads only when the intent carries the "playlist_see_all_bundle" string. Without
        // it, mediaType stays null and nothing is requested.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("playlist_see_all_bundle") != null) {
            mediaType = getIntent().getExtras().getString("media type");
            playlistPresenter.getPlaylistForSeeAll(mediaType);

            toolbar.setText(mediaType);
            toolbar.setTextAppearance(this, R.style.ToolBarTitle);
            addRecyclerViewItemTouchHelper();

            // Any type other than the four named ones gets a code that none of the named types
            // uses.
            if (mediaType.equalsIgnoreCase("Movie")) {
                currentMediaCode = 1;
            } else if (mediaType.equalsIgnoreCase("Music")) {
                currentMediaCode = 3;
            } else if (mediaType.equalsIgnoreCase("TV")) {
                currentMediaCode = 2;
            } else if (mediaType.equalsIgnoreCase("Continue Watching")) {
                currentMediaCode = 4;
            } else {
                currentMediaCode = 98127634;
            }

            // Music never offers reordering, and resetUIForPlaylist keeps that icon hidden.
            if (mediaType.equalsIgnoreCase("Music")) {
                topRightReorder.setVisibility(View.GONE);
            }
        }
    }

    /**
     * For every type except Movie, only items whose itemType is 2 are kept. For example, a TV list
     * of three items with one of type 2 shows a single row. A null list, an empty list or an empty
     * filtered list closes the screen and returns the media type.
     */
    @Override
    public void displayMediaSeeAll(List<Item> mediaList) {

        List<Item> newList = new ArrayList<>();
        if (mediaList != null && !mediaList.isEmpty()) {
            if (!mediaType.equals("Movie")) {
                for (Item item : mediaList) {
                    if (item.getItemType() == 2) {
                        newList.add(item);
                    }
                }

                mediaList = newList;
            }

            if (!mediaList.isEmpty()) {
                this.itemList = mediaList;
                adapter.setViewModels(thalesMediaListViewModelFactory.generatePlaylistMediaSeeAllViewModel(mediaList));
                adapter.setKrisWorldPlaylistManagerInterface(krisworldPlaylistAndContinueWatchingManagerInterface);
                adapter.setCompositeDisposable(mDisposable);
                adapter.setPlaylistSeeAllClickListener(playlistSeeAllClickListener);
                adapter.setInfoListChangedListener(this);
                adapter.setDragListener(this);
            } else {
                closeActivity();
            }

        } else {
            closeActivity();
        }
    }

    /**
     * Shows continue-watching entries with their own listeners, and hides both edit icons because
     * this list offers only long-click delete mode. An empty or null list closes the screen.
     */
    @Override
    public void displayContinueWatchingSeeAll(List<Item> continueWatchingList) {

        if (continueWatchingList != null && !continueWatchingList.isEmpty()) {
            this.continueWatchingList = continueWatchingList;
            adapter.setViewModels(thalesMediaListViewModelFactory.generateContinueWatchingSeeAllViewModel(continueWatchingList));

            //Listeners
            adapter.setPlaylistContinueWatchingListener(playlistContinueWatchingListener);
            adapter.setPlaylistContinueWatchingSeeAllClickListener(playlistContinueWatchingSeeAllClickListener);

            // Hide reorder/delete icons
            topRightReorder.setVisibility(View.GONE);
            topRightDelete.setVisibility(View.GONE);
        } else {
            closeActivity();
        }
    }

    /**
     * Returns early while a prompt is already showing, so repeated requests do not stack dialogs.
     * The dialog cannot be cancelled, so the user must press one of its two buttons.
     */
    @Override
    public void displayPromptRequestDialog() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.thales_preference_sync_confirmation_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final Button merge = dialog.findViewById(R.id.thales_preference_sync_override_button);
        final Button override = dialog.findViewById(R.id.thales_preference_sync_merge_button);
        // One button sends sendPromptActionOk and the other sends sendPromptActionNOk; both
        // dismiss the dialog.
        override.setOnClickListener(v -> {
            playlistPresenter.sendPromptActionOk();
            dialog.dismiss();
        });

        merge.setOnClickListener(v -> {
            playlistPresenter.sendPromptActionNOk();
            dialog.dismiss();
        });

        dialog.show();
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if (active) {
            loadingSpinner.setVisibility(View.VISIBLE);
        } else {
            loadingSpinner.setVisibility(View.GONE);
        }
    }

    /**
     * Tears down in a fixed order: dismiss any prompt, end all subscriptions, disconnect and
     * unregister the Wi-Fi receiver, then tell the presenter the view is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;

        mDisposable.clear();
        wifiStateReceiver.disconnect();
        unregisterReceiver(wifiStateReceiver);
        wifiStateReceiver = null;
        playlistPresenter.onViewDestroy();
    }

    /**
     * Marks edit mode as active; onOptionsItemSelected relies on this flag.
     */
    private void changeBackButtonToCloseButton() {
        actionbar.setHomeAsUpIndicator(R.drawable.ic_close_white);
        isCloseVisible = true;
    }

    /**
     * Leaves every edit mode by clearing both flags.
     */
    private void changeCloseButtonToBackButton() {
        actionbar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
        isCloseVisible = false;
        isReorderingClicked = false;
    }

    /**
     * Chooses the message by media type; for any other type the dialog keeps the text from its
     * layout.
     */
    private void showDeleteConfirmationDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.thales_medialist_playlist_delete_dialog);

        TextView textView = dialog.findViewById(R.id.dialog_message);
        Button deleteBtn = dialog.findViewById(R.id.thales_medialist_playlist_delete_confirmation_delete);
        Button cancelBtn = dialog.findViewById(R.id.thales_medialist_playlist_delete_confirmation_cancel);

        switch (mediaType) {
            case "Movie":
                textView.setText(getResources().getString(R.string.thales_playlist_delete_movie_message));
                break;
            case "TV":
                textView.setText(getResources().getString(R.string.thales_playlist_delete_tv_message));
                break;
            case "Music":
                textView.setText(getResources().getString(R.string.thales_playlist_delete_music_message));
                break;
            default:
        }

        // The presenter receives deleteItemList before resetUIForPlaylist clears it; a reload is
        // requested right after the delete.
        deleteBtn.setOnClickListener(v -> {
            playlistPresenter.deleteItemsFromPlaylist(deleteItemList, mediaType);
            playlistPresenter.getPlaylistForSeeAll(mediaType);
            resetUIForPlaylist();
            dialog.dismiss();
        });

        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Clears selections, hides checkboxes and reorder handles, restores the back icon and shows
     * the reorder icon again for every type except Music.
     */
    private void resetUIForPlaylist() {
        deleteItemList.clear();
        adapter.setShowAllCheckbox(false);
        adapter.setShowAllReorder(false);
        changeCloseButtonToBackButton();
        topRightDelete.setVisibility(View.GONE);
        if (!mediaType.equalsIgnoreCase("Music")) {
            topRightReorder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same reset for continue watching, but no reorder icon is shown because this list never
     * offers one.
     */
    private void resetUIForContinueWatching() {
        deleteItemList.clear();
        adapter.setShowAllCheckbox(false);
        changeCloseButtonToBackButton();
        topRightDelete.setVisibility(View.GONE);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Stores the adapter's latest order, which the home button commits.
     */
    @Override
    public void onItemListChanged(List<Item> modifiedItems) {
        modifiedList = modifiedItems;
    }

    /**
     * Continue Watching gets no drag support, so mItemTouchHelper stays null for it.
     */
    private void addRecyclerViewItemTouchHelper() {
        if (!mediaType.equals("Continue Watching")) {
            ItemTouchHelper.Callback thalesMediaCallback = new SimpleItemTouchHelperCallback(adapter);
            mItemTouchHelper = new ItemTouchHelper(thalesMediaCallback);
            mItemTouchHelper.attachToRecyclerView(seeAllRecyclerView);
        }
    }

    /**
     * Returns an intent only when the item has a non-empty audio-track or subtitle list. Each list
     * is joined with commas, and a null list becomes an empty string. For example, tracks [en, fr]
     * with null subtitles give "en,fr" and "". Returns null otherwise, and the caller then plays
     * directly.
     */
    private Intent getIntentForAudioSubtitleAndSoundTrackSelection(Item item) {

        if (item.getAudioTrack() != null && !item.getAudioTrack().isEmpty()||
                item.getSubtitle() != null && !item.getSubtitle().isEmpty()) {
            Intent intent = new Intent(this, ThalesAudioSubtitleActivity.class);
            String audioTrackStringWithComa = item.getAudioTrack() != null ? TextUtils.join(",", item.getAudioTrack()) : "";
            String subtitleStringWithComa = item.getSubtitle() != null ? TextUtils.join(",", item.getSubtitle()) : "";
            intent.putExtra("audio_track_string", audioTrackStringWithComa);
            intent.putExtra("subtitle_string", subtitleStringWithComa);
            return intent;
        }

        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 3939 with RESULT_OK starts playback, using the chosen track and subtitle
        // strings. A cancelled selection plays nothing.
        if (requestCode == 3939) {
            if (resultCode == RESULT_OK) {
                String audioTrackSelected = data.getStringExtra("audio_track_selected");
                String subTittleSelected = data.getStringExtra("subtitle_selected");
                TLog.wtf("audioTrackSelected : "+audioTrackSelected);
                TLog.wtf("subTittleSelected : "+subTittleSelected);
                playlistPresenter.playMedia(mediaType, currentPlayingItem.getThalesCmi(), audioTrackSelected, subTittleSelected);
                thalesMediaRemote.setUpView(mediaType);
                thalesMediaRemote.handleViewOnMediaLaunch();

            }
        }
    }

    /**
     * Sends the media type back to the caller with RESULT_OK before finishing.
     */
    private void closeActivity() {
        Intent intent = new Intent();
        intent.putExtra("media type", mediaType);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

}
