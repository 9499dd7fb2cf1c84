/*
 * Shows the cached continue-watching list in a vertical RecyclerView, lets the user start playback
 * of an entry, and lets the user multi-select entries for removal. Data arrives from the injected
 * playlist presenter through onContinueWatchingListAvailable and goes into the adapter, while the
 * remote view sends playback commands back to the same presenter. The list, the title and the last
 * tapped item are saved as a "restore" bundle, with the list stored as JSON, and are read back on
 * recreation instead of fetching again. Theme updates come through a subscription held by the
 * disposable manager, which onDestroy disposes after detaching from the presenter.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.R2;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseActivity;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.interfaces.RemoteCommandClickListener;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KrisWorldPlaylistContinueWatchingSeeAllActivity extends KrisWorldBaseActivity implements KrisWorldMediaListContract.PlaylistView, HasSupportFragmentInjector {

    private static final String TAG = KrisWorldPlaylistContinueWatchingSeeAllActivity.class.getSimpleName();
    /**
     * Links startActivityForResult in the play listener to the matching branch in
     * onActivityResult, so it only has to differ from this activity's other request codes.
     */
    private static final int LANGUAGE_AUDIO_SELECTION_REQUEST_CODE = 25353;
    KrisWorldPlaylistContinueWatchingSeeAllMediaAdapter krisWorldPlaylistContinueWatchingSeeAllMediaAdapter;
    /**
     * The list currently shown. Presenter callbacks and state restore replace it as a whole, and
     * onSaveInstanceState serializes it.
     */
    List<Item> continueWatchingItem = new ArrayList<>();
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    Context context;
    @BindView(R2.id.krisworld_media_continue_watching_see_all_recycler_view)
    RecyclerView krisworldMediaContinueWatchingSeeAllRecyclerView;
    @BindView(R2.id.krisworldMediaRemoteView)
    KrisWorldMediaRemoteView krisWorldMediaRemoteView;
    @BindView(R2.id.root_layout)
    View rootLayout;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_title)
    AppCompatTextView toolbarTitle;
    @BindView(R2.id.seeall_delete)
    ImageView seeAllDelete;
    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    DisposableManager disposableManager;
    /**
     * The entry the user last tapped. onActivityResult needs it to know what to launch once the
     * selection screen returns, and it is saved across recreation.
     */
    private Item playingQueueItem;
    @Inject
    KrisWorldMediaListContract.PlaylistPresenter playlistPresenter;
    /**
     * Keeps the generic List<Item> type so that Gson turns the saved JSON array back into Item
     * objects rather than untyped maps.
     */
    Type typeToken = new TypeToken<List<Item>>() {
    }.getType();
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    /**
     * Stores the tapped item before anything else, because onActivityResult reads playingQueueItem
     * later. If no selection intent is returned, the item is launched at once with the subtitle
     * and audio codes already stored on it.
     */
    KrisWorldPlaylistContinueWatchingSeeAllMediaAdapter.OnPlayMediaItemClickListener onPlayMediaClickListener = mediaItem -> {
        this.playingQueueItem = mediaItem;
        Intent intent;
        intent = getIntentForAudioSubtitleAndSoundTrackSelection(mediaItem);
        if (intent != null) {

            startActivityForResult(intent, LANGUAGE_AUDIO_SELECTION_REQUEST_CODE);
        } else {
            krisWorldMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
            playlistPresenter.launchMedia(playingQueueItem, null, playingQueueItem.getSubtitleSelectedIsoCode(), playingQueueItem.getAudioTrackSelectedIsoCode(), false);
        }
    };
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    private boolean isCloseVisible = false;
    private Dialog deleteDialog;
    private Gson gson = new Gson();
    /**
     * Runs on every theme emission. It ignores its argument, because setUpUiFromTheme reads the
     * current handler from the theme manager itself.
     */
    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer = krisWorldThemeHandlerInterface -> setUpUiFromTheme();
    /**
     * A long press enters selection mode: the delete icon appears, every row shows a checkbox, the
     * home icon becomes a close icon and isCloseVisible is set. The home button and both dialog
     * buttons undo these same four steps.
     */
    private KrisWorldPlaylistContinueWatchingSeeAllMediaAdapter.OnItemLongClickListener itemLongClickListener = (view, item, position) -> {
        seeAllDelete.setVisibility(View.VISIBLE);
        krisWorldPlaylistContinueWatchingSeeAllMediaAdapter.setShowAllCheckboxes(true);
        getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getCloseButtonIcon());
        isCloseVisible = true;
    };
    /**
     * Passes each remote view command on to the presenter unchanged, with no local state.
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
        public void setMediaProgress(String newPosition, int size) {
            playlistPresenter.setMediaProgress(newPosition, size);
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
        public void setVolume(int newVolume) {
            playlistPresenter.setVolume(newVolume);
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
    @Inject
    KrisWorldMediaDataManager mediaDataManager;
    @Inject
    KrisWorldMediaListContract.PlaylistRepository repository;

    @Inject
    public KrisWorldPlaylistContinueWatchingSeeAllActivity() {
    }

    //To get the layout id of activity
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_krisworld_playlist_continue_watching_see_all_activity;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.continue_watching;
    }

    /**
     * The order matters: setUpUiFromTheme must run before setUpAdapter, because the adapter
     * receives krisWorldThemeHandlerInterface, which stays null until setUpUiFromTheme assigns it.
     * setUpMvp must attach the view before the presenter is asked for data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        context = this;
        setUpUi();
        setUpMvp();
        setUpUiFromTheme();
        setUpListener();
        setUpAdapter();
        // State is restored only when a "restore" bundle exists. Otherwise the cached list is
        // requested, and the answer comes back through onContinueWatchingListAvailable or
        // onContinueWatchingListNotAvailable.
        if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
            restoreActivityState(savedInstanceState);
        } else {
            //retrieve the cached continue watching list
            playlistPresenter.getContinueWatchingListCache();

        }

    }

    /**
     * Does nothing unless "cWModels" was saved. An empty title keeps the resource title. For
     * example, a saved "[]" gives an empty adapter and the activity stays open, whereas the
     * presenter path would go back on an empty list.
     */
    private void restoreActivityState(Bundle savedInstanceState) {
        Bundle restoreBundle = savedInstanceState.getBundle("restore");
        if (restoreBundle != null && restoreBundle.getString("cWModels") != null) {
            String title = restoreBundle.getString("title");
            if (title != null && title.length() > 0) {
                toolbarTitle.setText(title);
            }
            String cWModels = restoreBundle.getString("cWModels");
            playingQueueItem = (Item) restoreBundle.getSerializable("playingQueueItem");
            continueWatchingItem = gson.fromJson(cWModels, typeToken);
            krisWorldPlaylistContinueWatchingSeeAllMediaAdapter.setData(continueWatchingItem);
            setLoadingIndicator(false);
        }
    }

    /**
     * Saves the toolbar text, the list as JSON and the last tapped item as a Serializable, all
     * under the "restore" key that onCreate checks.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Bundle restoreBundle = new Bundle();
        restoreBundle.putString("title", toolbarTitle.getText().toString());
        restoreBundle.putString("cWModels", gson.toJson(continueWatchingItem, typeToken));
        restoreBundle.putSerializable("playingQueueItem", playingQueueItem);
        outState.putBundle("restore", restoreBundle);
        super.onSaveInstanceState(outState);
    }

    private void setUpUi() {
        // The delete icon stays hidden until a long press starts selection mode.
        seeAllDelete.setVisibility(View.GONE);
        seeAllDelete.setOnClickListener(v -> showDialog());
        krisWorldMediaRemoteView.setKrisWorldPlayListAndContinueWatchingManagerInterface(krisWorldPlayListAndContinueWatchingManagerInterface);

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    private void setUpAdapter() {

        krisworldMediaContinueWatchingSeeAllRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        krisWorldPlaylistContinueWatchingSeeAllMediaAdapter = new KrisWorldPlaylistContinueWatchingSeeAllMediaAdapter(context, itemLongClickListener, krisWorldThemeHandlerInterface, onPlayMediaClickListener, disposableManager, krisWorldPlayListAndContinueWatchingManagerInterface);
        krisworldMediaContinueWatchingSeeAllRecyclerView.setAdapter(krisWorldPlaylistContinueWatchingSeeAllMediaAdapter);
    }

    /**
     * If the remote view is visible, the first back press only hides it. The activity is left only
     * when the remote view is already gone.
     */
    @Override
    public void onBackPressed() {
        if (krisWorldMediaRemoteView.getVisibility() == View.VISIBLE) {
            krisWorldMediaRemoteView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Registers this view and the repository with the presenter before any request is made. The
     * remote view subscribes to the presenter's remote command status subject on the injected
     * scheduler, and the disposable manager tracks that subscription.
     */
    public void setUpMvp() {
        playlistPresenter.takePlaylistView(this);
        playlistPresenter.takeRepository(repository);
        krisWorldMediaRemoteView.setKrisWorldPlayListAndContinueWatchingManagerInterface(krisWorldPlayListAndContinueWatchingManagerInterface);
        krisWorldMediaRemoteView.setRemoteCommandStatus(disposableManager, playlistPresenter.getRemoteCommandStatusPublishSubject(), baseSchedulerProvider);

    }

    /**
     * Launches only on RESULT_OK, so a cancelled selection starts nothing. The subtitle and audio
     * codes come from the returned extras rather than from the item, and the item is
     * playingQueueItem as set by the play listener or restored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LANGUAGE_AUDIO_SELECTION_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                String audioTrackSelected = data.getStringExtra("audioTrackSelected");
                String subTittleSelected = data.getStringExtra("subTittleSelected");
                krisWorldMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
                playlistPresenter.launchMedia(playingQueueItem, null, subTittleSelected, audioTrackSelected, false);
            }
        }
    }

    /**
     * Fetches the current theme handler again on each call and reapplies the back icon, text
     * colour, toolbar, root and list backgrounds, and the delete icon.
     */
    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
        toolbarTitle.setTextColor(getResources().getColor(krisWorldThemeHandlerInterface.getBaseTextColor()));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarBgColor()));
        rootLayout.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getBackgroundColor()));
        krisworldMediaContinueWatchingSeeAllRecyclerView.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getCardItemBackground()));
        seeAllDelete.setImageResource(krisWorldThemeHandlerInterface.getDeleteIcon());
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // The theme subscription goes into disposableManager so that onDestroy ends it together
        // with the remote view subscription.
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
        krisWorldMediaRemoteView.setRemoteCommandClickListener(remoteCommandClickListener);
    }

    /**
     * The presenter may call from another thread, so the work is posted to the UI thread. A null
     * or empty list goes to onBackPressed, which hides a visible remote view instead of leaving.
     * For example, once every entry has been deleted and the list is fetched again with zero
     * items, the activity closes only if the remote view is hidden.
     */
    @Override
    public void onContinueWatchingListAvailable(List<Item> list) {
        runOnUiThread(() -> {
            KWLog.i("onContinueWatchingListAvailable " + new Gson().toJson(list));
            continueWatchingItem = list;
            if (list != null && list.size() > 0) {
                krisWorldPlaylistContinueWatchingSeeAllMediaAdapter.setData(list);
            } else {
                onBackPressed();
            }
        });
    }

    @Override
    public void onContinueWatchingListNotAvailable() {
        // The activity is finished on the UI thread, for the same threading reason as above.
        runOnUiThread(() -> finish());
    }

    /**
     * Left empty, so no loading state is shown.
     */
    @Override
    public void setLoadingIndicator(boolean active) {

    }

    /**
     * Always reports the view as inactive.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * While in selection mode, the home button leaves selection mode. Otherwise it finishes the
     * activity. The method returns true for every menu item, so each selection is consumed here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (isCloseVisible) {
                isCloseVisible = false;
                krisWorldPlaylistContinueWatchingSeeAllMediaAdapter.setShowAllCheckboxes(false);
                getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
                seeAllDelete.setVisibility(View.GONE);
            } else
                finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // An open dialog is dismissed before the activity goes away, so its window is not leaked.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        // Detaching the view first stops the presenter from calling back into a destroyed
        // activity. The subscriptions are disposed after that.
        playlistPresenter.dropView();
        disposableManager.dispose();
        super.onDestroy();
    }

    /**
     * Builds a new dialog on each call and keeps only the latest one in deleteDialog, so that
     * onDestroy can dismiss it.
     */
    private void showDialog() {
        Dialog dialog = new Dialog(context);
        deleteDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.krisworld_delete_dialog);
        dialog.setCanceledOnTouchOutside(false);

        View layout = dialog.findViewById(R.id.playlist_delete_dialog);
        layout.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));

        AppCompatTextView dialogMessage = (AppCompatTextView) dialog.findViewById(R.id.playlist_dialog_message);
        dialogMessage.setText(R.string.delete_movies_message);
        dialogMessage.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogTextColor()));

        Button cancelButton = (Button) dialog.findViewById(R.id.playlist_cancel_button);
        cancelButton.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDailogCancelButtonTextColor()));
        cancelButton.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));

        // Cancel leaves selection mode only if it is active, and closes the dialog in every case.
        cancelButton.setOnClickListener(view -> {
            if (isCloseVisible) {
                isCloseVisible = false;
                krisWorldPlaylistContinueWatchingSeeAllMediaAdapter.setShowAllCheckboxes(false);
                getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
                seeAllDelete.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });
        Button deleteButton = (Button) dialog.findViewById(R.id.playlist_delete_button);
        deleteButton.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDailogDeleteButtonTextColor()));
        deleteButton.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));

        // Delete clears the flag on each selected item, removes the item from the stored
        // continue-watching list and from the adapter, and then asks the presenter for the list
        // again. That refreshed list either repopulates the adapter or closes the activity when it
        // is empty. Selection mode is reset even when nothing was selected.
        deleteButton.setOnClickListener(view -> {
            ArrayList<Item> selectedItems = krisWorldPlaylistContinueWatchingSeeAllMediaAdapter.getSelectedItems();
            if (selectedItems.size() > 0) {
                for (Item item : selectedItems) {
                    item.setContinueWatchingFlag(false);
                    //update flag in the database
                    krisWorldPlayListAndContinueWatchingManagerInterface.removeFromContinueWatchingList(item);
                    krisWorldPlaylistContinueWatchingSeeAllMediaAdapter.removeItem(item);
                }
            }
            playlistPresenter.getContinueWatchingList();
            seeAllDelete.setVisibility(View.GONE);
            getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
            krisWorldPlaylistContinueWatchingSeeAllMediaAdapter.setShowAllCheckboxes(false);
            isCloseVisible = false;
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * App bar offset changes are ignored on this screen.
     */
    @Override
    protected void addOnOffsetChangedListener(AppBarLayout appBarLayout, int verticalOffset) {

    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

}
