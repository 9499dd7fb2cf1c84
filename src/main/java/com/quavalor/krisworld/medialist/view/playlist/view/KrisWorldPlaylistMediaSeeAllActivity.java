/*
 * Shows one saved playlist (movies, TV or music, picked by a media code from the launching intent,
 * default 1) in a list where the user can play, delete or drag-reorder entries. onCreate wires the
 * presenter and repository, themes the screen, builds the adapter, then either rebuilds the list
 * from saved state or asks the presenter for items, which arrive in onPlaylistSeeAllDataAvailable.
 * For media codes other than 1 only items of type 2 are displayed. isCloseVisible,
 * isReorderingClicked, modifiedList and playingQueueItem carry the screen's mode and pending work
 * between the click handlers, the back press and the activity result. Remote-control buttons and
 * the theme stream are forwarded to the presenter and this screen.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseActivity;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.interfaces.RemoteCommandClickListener;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.thales.common.util.helper.SimpleItemTouchHelperCallback;
import com.quavalor.krisworld.thales.common.util.helper.OnInfoListChangedListener;
import com.quavalor.krisworld.thales.common.util.helper.OnStartDragListener;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class KrisWorldPlaylistMediaSeeAllActivity extends KrisWorldBaseActivity implements OnInfoListChangedListener, OnStartDragListener, KrisWorldMediaListContract.PlaylistSeeAllView, HasSupportFragmentInjector {

    public static final String TAG = KrisWorldPlaylistMediaSeeAllActivity.class.getSimpleName();
    /**
     * Request code for the audio and subtitle selection screen; onActivityResult acts only on
     * results that carry it.
     */
    private static final int LANGUAGE_AUDIO_SELECTION_REQUEST_CODE = 0x8e04;
    @BindView(R.id.krisworld_playlist_see_all_recycler_view)
    RecyclerView krisworldPlaylistSeeAllRecyclerView;
    @BindView(R.id.seeall_delete)
    ImageView seeAllDelete;
    @BindView(R.id.playlist_see_all_reorder)
    ImageView playlistSeeAllReorder;
    @BindView(R.id.krisworld_media_see_all_container)
    View krisworldMediaSeeAllContainer;
    @BindView(R.id.krisworld_media_remote_view)
    KrisWorldMediaRemoteView krisWorldMediaRemoteView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;

    private Context context;
    private KrisWorldPlaylistSeeAllMediaAdapter krisWorldPlaylistSeeAllMediaAdapter;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Latest order reported by the adapter through onItemListChanged; onBackPressed writes it to
     * storage only when it is non-empty.
     */
    List<Item> modifiedList = new ArrayList<>();
    /**
     * The list actually shown and passed as the play queue: the same list as playlistItems for
     * media code 1, a filtered copy otherwise.
     */
    List<Item> playlistItemsAfterSeriesRemoval = new ArrayList<>();
    /**
     * Item whose launch may be deferred until the selection screen returns; it is saved with the
     * instance state so the launch still works after recreation.
     */
    private Item playingQueueItem;

    @Inject
    KrisWorldMediaListContract.PlaylistPresenter playlistPresenter;
    @Inject
    KrisWorldMediaListContract.PlaylistRepository repository;
    @Inject
    DisposableManager disposableManager;
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;

    int mediaCode;
    private boolean isReorderingClicked = false;
    private Dialog deleteDialog;

    private Gson gson = new Gson();
    /**
     * Full unfiltered list; this, not the filtered one, is serialized on save, so restore filters
     * again.
     */
    private List<Item> playlistItems = new ArrayList<>();

    /**
     * Generic list type that Gson needs to turn the saved JSON back into Item objects.
     */
    Type typeToken = new TypeToken<List<Item>>() {
    }.getType();
    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;

    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer = kwthi -> setUpUiFromTheme();

    /**
     * Long-press enters selection mode and detaches the touch helper so rows cannot be dragged
     * while being ticked for deletion.
     */
    private KrisWorldPlaylistSeeAllMediaAdapter.ItemLongClickListener itemLongClickListener = (view, item, position) -> {
        playlistSeeAllReorder.setVisibility(View.GONE);
        seeAllDelete.setVisibility(View.VISIBLE);
        krisWorldPlaylistSeeAllMediaAdapter.setShowAllCheckboxes(true);
        changeBackButtonToCloseButton();
        mItemTouchHelper.attachToRecyclerView(null);
    };

    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;

    /**
     * If a selection intent is returned, playback waits for onActivityResult; otherwise it starts
     * at once with the item's stored subtitle and audio codes and the displayed list as the queue.
     */
    KrisWorldPlaylistSeeAllMediaAdapter.OnPlayMediaItemClickListener onPlayMediaClickListener = playingQueueItem -> {
        KrisWorldPlaylistMediaSeeAllActivity.this.playingQueueItem = playingQueueItem;
        Intent intent = getIntentForAudioSubtitleAndSoundTrackSelection(playingQueueItem);
        if (intent != null) {
            startActivityForResult(intent, LANGUAGE_AUDIO_SELECTION_REQUEST_CODE);
            return;
        }
        krisWorldMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
        playlistPresenter.launchMedia(this.playingQueueItem, playlistItemsAfterSeriesRemoval,
                this.playingQueueItem.getSubtitleSelectedIsoCode(), this.playingQueueItem.getAudioTrackSelectedIsoCode(), true);
    };


    @Inject
    public KrisWorldPlaylistMediaSeeAllActivity() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_krisworld_playlist_see_all;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.continue_watching;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Injecting Dagger dependency injection
        AndroidInjection.inject(this);
        context = KrisWorldPlaylistMediaSeeAllActivity.this;
        // Read on every creation, including recreation, so the media code never needs to go into
        // the saved bundle.
        mediaCode = getIntent().getIntExtra("playlist_see_all_mediacode", 1);
        setUpUI();
        setUpMvp();
        // Must run before setUpAdapter, because that is where krisWorldThemeHandlerInterface is
        // first assigned and the adapter is given it at construction.
        setUpUiFromTheme();
        setActionbarTitle();
        setUpListener();
        setUpAdapter();
        // The adapter exists by this point, which both branches need to show data.
        if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
            restoreActivityState(savedInstanceState);
        } else {
            playlistPresenter.getPlaylistSeeAllItems(mediaCode);
        }
    }

    /**
     * Rebuilds the list from the JSON written by onSaveInstanceState without asking the presenter
     * again, and puts back the saved title over the one setActionbarTitle chose.
     */
    private void restoreActivityState(Bundle savedInstanceState) {
        Bundle restoreBundle = savedInstanceState.getBundle("restore");
        if (restoreBundle != null && restoreBundle.getString("playlistSeeAllModels") != null) {
            String title = restoreBundle.getString("title");
            if (title != null && title.length() > 0) {
                toolbarTitle.setText(title);
            }
            String playlistSeeAllModels = restoreBundle.getString("playlistSeeAllModels");
            playingQueueItem = (Item) restoreBundle.getSerializable("playingQueueItem");
            // No reversal here: the saved list was already reversed once in
            // onPlaylistSeeAllDataAvailable, so the displayed order is kept as it was.
            playlistItems = gson.fromJson(playlistSeeAllModels, typeToken);
            playlistItemsAfterSeriesRemoval = new ArrayList<Item>();
            // Same filter as onPlaylistSeeAllDataAvailable: for example, media code 3 with items
            // of types 2, 1, 2 keeps the two of type 2, in order.
            if (mediaCode == 1) {
                playlistItemsAfterSeriesRemoval = playlistItems;
            } else {
                for (Item item : playlistItems) {
                    if (item.getItemType() == 2) {
                        playlistItemsAfterSeriesRemoval.add(item);
                    }
                }
            }
            krisWorldPlaylistSeeAllMediaAdapter.setData(playlistItemsAfterSeriesRemoval);
            setLoadingIndicator(false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Everything goes into one nested bundle; its presence under "restore" is what onCreate
        // checks to choose restoring over a fresh load.
        Bundle restoreBundle = new Bundle();
        restoreBundle.putString("title", toolbarTitle.getText().toString());
        String continueWatchingModels = gson.toJson(playlistItems, typeToken);
        restoreBundle.putString("playlistSeeAllModels", continueWatchingModels);
        restoreBundle.putSerializable("playingQueueItem", playingQueueItem);
        outState.putBundle("restore", restoreBundle);
        super.onSaveInstanceState(outState);
    }

    private void setUpUI() {
        // The delete icon stays hidden until long-press puts the list into selection mode.
        seeAllDelete.setVisibility(View.GONE);
        seeAllDelete.setOnClickListener(this::onSeeAllDeleteClicked);
        playlistSeeAllReorder.setOnClickListener(this::onPlaylistReorderClicked);
        krisWorldMediaRemoteView.setKrisWorldPlayListAndContinueWatchingManagerInterface(krisWorldPlayListAndContinueWatchingManagerInterface);
    }

    public void onSeeAllDeleteClicked(View view) {
        showDialog();
    }

    public void onPlaylistReorderClicked(View view) {
        // Guards against entering reorder mode twice; onBackPressed clears the flag when the mode
        // is left.
        if (!isReorderingClicked) {
            if (krisworldPlaylistSeeAllRecyclerView != null) {
                // Reattaches the touch helper, which a long-press may have detached.
                mItemTouchHelper.attachToRecyclerView(krisworldPlaylistSeeAllRecyclerView);
            }
            isReorderingClicked = true;
            // The same flag is set again inside changeBackButtonToCloseButton; onBackPressed reads
            // it to decide whether back leaves a mode or the screen.
            isCloseVisible = true;
            krisWorldPlaylistSeeAllMediaAdapter.enableListReordering(true);
            playlistSeeAllReorder.setVisibility(View.GONE);
            changeBackButtonToCloseButton();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    private void setUpAdapter() {
        // Attaches the touch helper here, so dragging is wired from the start; long-press detaches
        // it and reorder attaches it again.
        krisworldPlaylistSeeAllRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        krisWorldPlaylistSeeAllMediaAdapter = new KrisWorldPlaylistSeeAllMediaAdapter(context, itemLongClickListener, krisWorldThemeHandlerInterface, mediaCode,
                this, this, onPlayMediaClickListener);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(krisWorldPlaylistSeeAllMediaAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(krisworldPlaylistSeeAllRecyclerView);
        krisworldPlaylistSeeAllRecyclerView.setAdapter(krisWorldPlaylistSeeAllMediaAdapter);
    }

    public void setUpMvp() {
        playlistPresenter.takePlaylistSeeAllView(this);
        playlistPresenter.takeRepository(repository);
        // The remote view's subscription is handed the shared disposable manager, so it ends with
        // disposableManager.dispose() in onDestroy.
        krisWorldMediaRemoteView.setRemoteCommandStatus(disposableManager, repository.getRemoteCommandStatusPublishSubject(), baseSchedulerProvider);
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        if (krisWorldThemeHandlerInterface != null) {
            getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
            toolbar.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarBgColor()));
            toolbarTitle.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarTextColor()));

            krisworldMediaSeeAllContainer.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getBackgroundColor()));
            krisworldPlaylistSeeAllRecyclerView.setBackgroundResource(krisWorldThemeHandlerInterface.getBaseItemBackground());
            seeAllDelete.setImageDrawable(ContextCompat.getDrawable(context, krisWorldThemeHandlerInterface.getDeleteIcon()));
        }
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // Subscribes to theme changes; the subscription lives in disposableManager and is released
        // in onDestroy.
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
        krisWorldMediaRemoteView.setRemoteCommandClickListener(remoteCommandClickListener);
    }

    /**
     * Forwards each remote-view button straight to the presenter, with no state kept in this
     * screen.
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
        public void setMediaProgress(String mediaUrl, int seekFromSeconds) {
            playlistPresenter.setMediaProgress(mediaUrl, seekFromSeconds);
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
        public void setVolume(int volumeValueToSet) {
            playlistPresenter.setVolume(volumeValueToSet);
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

    @Override
    public void onPlaylistSeeAllDataAvailable(List<Item> items) {
        playlistItems = items;
        // The playlist is kept newest first. The reversal happens in place, so items, playlistItems
        // and, for media code 1, playlistItemsAfterSeriesRemoval all refer to one list, oldest first.
        Collections.reverse(playlistItems);
        playlistItemsAfterSeriesRemoval = new ArrayList<Item>();
        if (mediaCode == 1) {
            playlistItemsAfterSeriesRemoval = items;
        } else {
            for (Item item : items) {
                if (item.getItemType() == 2) {
                    playlistItemsAfterSeriesRemoval.add(item);
                }
            }
        }
        // When nothing is left to show, for example after the last entry is deleted, the screen
        // closes through the base back handling, which skips this class's override and so saves no
        // reorder.
        if (playlistItemsAfterSeriesRemoval != null && !playlistItemsAfterSeriesRemoval.isEmpty()) {
            krisWorldPlaylistSeeAllMediaAdapter.setData(playlistItemsAfterSeriesRemoval);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (krisWorldMediaRemoteView.getVisibility() == View.VISIBLE) {
            krisWorldMediaRemoteView.setVisibility(View.GONE);
        } else if (isCloseVisible) {
            isCloseVisible = false;
            krisWorldPlaylistSeeAllMediaAdapter.setShowAllCheckboxes(false);
            changeCloseButtonToBackButton();
            seeAllDelete.setVisibility(View.GONE);
            isReorderingClicked = false;
            playlistSeeAllReorder.setVisibility(View.VISIBLE);
            krisWorldPlaylistSeeAllMediaAdapter.enableListReordering(false);
        } else {
            if (modifiedList != null && !modifiedList.isEmpty()) {
                // The reordered list is saved only on this final exit, so leaving reorder mode
                // alone does not persist the new order. It is kept newest first, as it came.
                List<Item> keptOrder = new ArrayList<>(modifiedList);
                Collections.reverse(keptOrder);
                krisWorldPlayListAndContinueWatchingManagerInterface.updateReorderPlaylistItems(mediaCode, keptOrder);
            }
            super.finish();
        }
    }

    @Override
    public void onPlaylistNotAvailable() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes through onBackPressed, so the close icon leaves the current
        // mode first; true is returned for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public boolean isActive() {
        // Reports the view as inactive in every case.
        return false;
    }

    @Override
    public void setLoadingIndicator(boolean active) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection does nothing; playingQueueItem stays stored until the next play
        // click replaces it.
        if (requestCode == LANGUAGE_AUDIO_SELECTION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String audioTrackSelected = data.getStringExtra("audioTrackSelected");
            String subTittleSelected = data.getStringExtra("subTittleSelected");
            krisWorldMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
            playlistPresenter.launchMedia(playingQueueItem, playlistItemsAfterSeriesRemoval, subTittleSelected, audioTrackSelected, true);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses an open delete dialog before the activity goes away, since a dialog still
        // showing on a destroyed activity leaks its window.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        playlistPresenter.dropView();
        disposableManager.dispose();
        super.onDestroy();
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void addOnOffsetChangedListener(AppBarLayout appBarLayout, int appBarTotalHeight) {
        //DONOTHING
    }


    private void setActionbarTitle() {
        // Codes 1, 2 and 3 map to movie, TV and music titles; any other code falls back to the
        // movie title.
        switch (mediaCode) {
            case 1:
                toolbarTitle.setText(R.string.movie_playlist);
                break;
            case 2:
                toolbarTitle.setText(R.string.tv_tabs);
                break;
            case 3:
                toolbarTitle.setText(R.string.music_tabs);
                break;
            default:
                toolbarTitle.setText(R.string.movie_playlist);
                break;
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called by the adapter when a row's drag is started; the touch helper performs the drag.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onItemListChanged(List<Item> infoList) {
        // Keeps the adapter's list by reference; onBackPressed copies it before changing its
        // order.
        modifiedList = infoList;
    }

    private void showDialog() {
        // A fresh dialog is built on every tap, and deleteDialog is pointed at it so onDestroy can
        // dismiss it.
        Dialog dialog = new Dialog(context);
        deleteDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.krisworld_delete_dialog);
        // Touches outside do not close the dialog; only its two buttons do.
        dialog.setCanceledOnTouchOutside(false);

        dialog.findViewById(R.id.playlist_delete_dialog).setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));

        AppCompatTextView textView = dialog.findViewById(R.id.playlist_dialog_message);
        // Movie text is the default; the switch below replaces it for TV and music, and an unknown
        // code keeps it.
        textView.setText(R.string.delete_movies_message);
        textView.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogTextColor()));
        switch (mediaCode) {
            case 1:
                textView.setText(R.string.delete_movies_message);
                break;
            case 2:
                textView.setText(R.string.delete_tv_message);
                break;
            case 3:
                textView.setText(R.string.delete_music_message);
                break;
        }
        Button cancelButton = dialog.findViewById(R.id.playlist_cancel_button);
        cancelButton.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDailogCancelButtonTextColor()));
        cancelButton.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));

        Button deleteButton = dialog.findViewById(R.id.playlist_delete_button);
        deleteButton.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDailogDeleteButtonTextColor()));
        deleteButton.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));

        cancelButton.setOnClickListener(v -> onDialogCancelClicked(dialog, v));

        deleteButton.setOnClickListener(v -> onDialogDeleteClicked(dialog, v));

        // With nothing ticked, the dialog is built but not shown, so tapping delete has no visible
        // effect.
        if (krisWorldPlaylistSeeAllMediaAdapter.getSelectedItems().size() > 0) {
            dialog.show();
        }
    }

    public void onDialogCancelClicked(Dialog dialog, View view) {
        // Leaves selection mode only if it is active; the ticked items are not cleared here.
        if (isCloseVisible) {
            krisWorldPlaylistSeeAllMediaAdapter.setShowAllCheckboxes(false);
            changeCloseButtonToBackButton();
            seeAllDelete.setVisibility(View.GONE);
            playlistSeeAllReorder.setVisibility(View.VISIBLE);
        }
        dialog.dismiss();
    }

    /**
     * For TV and music the parent series entry, found through the item's parent media URI, is also
     * removed from the same playlist. Afterwards the presenter reloads the list, which may close
     * the screen if it is now empty. An unknown media code removes nothing but still resets the
     * screen.
     */
    public void onDialogDeleteClicked(Dialog dialog, View view) {
        ArrayList<Item> selectedItems = krisWorldPlaylistSeeAllMediaAdapter.getSelectedItems();
        // With an empty selection nothing runs and the dialog stays open.
        if (!selectedItems.isEmpty()) {
            switch (mediaCode) {
                case 1:
                    for (Item item : selectedItems) {
                        item.setIsAddedToPlayList(false);
                        krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMoviePlayList(item);
                        krisWorldPlaylistSeeAllMediaAdapter.removeItem(item);
                    }
                    playlistPresenter.getPlaylistSeeAllItems(1);
                    break;
                case 2:
                    for (Item item : selectedItems) {
                        item.setIsAddedToPlayList(false);
                        krisWorldPlayListAndContinueWatchingManagerInterface.removeFromTvPlayList(item);
                        Item seriesItem = krisWorldPlayListAndContinueWatchingManagerInterface.getSeriesItem(item.getParentMediaUri());
                        if (seriesItem != null) {
                            seriesItem.setIsAddedToPlayList(false);
                            krisWorldPlayListAndContinueWatchingManagerInterface.removeFromTvPlayList(seriesItem);
                        }
                        krisWorldPlaylistSeeAllMediaAdapter.removeItem(item);
                    }
                    playlistPresenter.getPlaylistSeeAllItems(2);
                    break;
                case 3:
                    for (Item item : selectedItems) {
                        item.setIsAddedToPlayList(false);
                        krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMusicPlayList(item);
                        Item seriesItem = krisWorldPlayListAndContinueWatchingManagerInterface.getSeriesItem(item.getParentMediaUri());
                        if (seriesItem != null) {
                            seriesItem.setIsAddedToPlayList(false);
                            krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMusicPlayList(seriesItem);
                        }
                        krisWorldPlaylistSeeAllMediaAdapter.removeItem(item);
                    }
                    playlistPresenter.getPlaylistSeeAllItems(3);
                    break;
                default:
                    break;
            }
            playlistSeeAllReorder.setVisibility(View.VISIBLE);
            seeAllDelete.setVisibility(View.GONE);
            changeCloseButtonToBackButton();
            krisWorldPlaylistSeeAllMediaAdapter.setShowAllCheckboxes(false);
            dialog.dismiss();
        }
    }

    /**
     * True while selection or reorder mode is active; kept in step with the toolbar icon by the
     * two methods below.
     */
    private boolean isCloseVisible = false;

    /**
     * Restores the back icon and clears the mode flag; this throws if the activity has no action
     * bar.
     */
    private void changeCloseButtonToBackButton() {
        isCloseVisible = false;
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
    }

    /**
     * Shows the close icon and sets the mode flag, so the next back press leaves the mode instead
     * of the screen.
     */
    private void changeBackButtonToCloseButton() {
        isCloseVisible = true;
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getCloseButtonIcon());
    }
}
