/*
 * Shows the continue-watching items in a vertical list. A tapped item is launched through the
 * spotlight presenter, and a long press starts a multi-select mode in which items can be deleted.
 * onCreate wires the presenter and remote view, applies the theme, subscribes to theme changes and
 * builds the adapter. It then asks the presenter for the cached list or rebuilds the list from the
 * saved-state bundle, where the list is stored as Gson JSON. The presenter answers through
 * onContinueWatchingContentListAvailable, which hands the list to the adapter. Selection mode is
 * tracked by isCloseVisible and ended by the home button, the dialog's cancel button or a delete.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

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
import com.quavalor.krisworld.medialist.beans.FlightInformation;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KrisWorldSpotlightContinueWatchingSeeAllActivity
        extends KrisWorldBaseActivity
        implements KrisWorldMediaListContract.SpotlightView, HasSupportFragmentInjector {

    /**
     * Only compared in onActivityResult, to recognise the result of the audio and subtitle
     * selection screen started from the play click listener.
     */
    private static final int LANGUAGE_AUDIO_SELECTION_REQUEST_CODE = 25353;
    private static final String TAG = KrisWorldSpotlightContinueWatchingSeeAllActivity.class.getSimpleName();
    /**
     * The list currently shown. It is replaced as a whole by the presenter callback or by
     * restoreActivityState, and onSaveInstanceState writes it out as JSON.
     */
    List<Item> spotlightContinueWatchingItem = new ArrayList<>();
    /**
     * The anonymous TypeToken subclass keeps the generic type List<Item>, so Gson can turn the
     * saved JSON back into Item objects instead of generic maps.
     */
    Type typeToken = new TypeToken<List<Item>>() {
    }.getType();
    /**
     * Remembers the tapped item first, because onActivityResult launches playingQueueItem after
     * the selection screen returns. When the inherited helper returns an intent, the choice is
     * deferred to that screen. Otherwise the item is launched at once with the subtitle and audio
     * ISO codes it already carries.
     */
    KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter.OnPlayMediaItemClickListener onPlayMediaClickListener = playingQueueItem -> {
        this.playingQueueItem = playingQueueItem;
        Intent intentForAudioSubtitleAndSoundTrackSelection = getIntentForAudioSubtitleAndSoundTrackSelection(playingQueueItem);
        if (intentForAudioSubtitleAndSoundTrackSelection != null) {
            startActivityForResult(intentForAudioSubtitleAndSoundTrackSelection, LANGUAGE_AUDIO_SELECTION_REQUEST_CODE);
        } else {
            // The remote view is updated for the item before the presenter is asked to launch it;
            // onActivityResult uses the same order.
            this.krisWorldMediaRemoteView.handleViewOnMediaLaunch(this.playingQueueItem);
            this.spotlightPresenter.launchMedia(this.playingQueueItem, null, playingQueueItem.getSubtitleSelectedIsoCode(),
                    playingQueueItem.getAudioTrackSelectedIsoCode(), false);
        }

    };
    Context context;
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    @Inject
    DisposableManager disposableManager;
    @BindView(R.id.activity_root_layout)
    View rootLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;
    @BindView(R.id.krisworld_media_continue_watching_seeall)
    RecyclerView krisworldMediaContinueWatchingSeeAllRecyclerView;
    @BindView(R.id.remote_view_krisworld_media_spotlight_seeall)
    KrisWorldMediaRemoteView krisWorldMediaRemoteView;
    @BindView(R.id.see_all_delete)
    ImageView seeAllDelete;
    @Inject
    KrisWorldMediaDataManager mediaDataManager;
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    @Inject
    KrisWorldMediaListContract.SpotlightRepository repository;
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    /**
     * Assigned only in setUpUiFromTheme. It stays null until then, and the adapter and the
     * long-click listener both rely on it.
     */
    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter krisWorldSpotlightContinueWatchingSeeAllMediaAdapter;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * True while selection mode is on. It decides whether the home button leaves that mode or
     * finishes the screen.
     */
    private boolean isCloseVisible = false;
    /**
     * Survives recreation because onSaveInstanceState stores it as a Serializable and
     * restoreActivityState reads it back.
     */
    private Item playingQueueItem;
    private Gson gson = new Gson();
    @Inject
    KrisWorldMediaListContract.SpotlightPresenter spotlightPresenter;
    /**
     * Reapplies the whole theme each time the theme manager emits, ignoring the emitted value and
     * reading the current handler instead.
     */
    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer = kwthi -> setUpUiFromTheme();
    /**
     * Enters selection mode. The delete icon appears, every row shows a checkbox, and the home
     * icon becomes the theme's close icon. The three exit paths undo these same steps.
     */
    private KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter.OnItemLongClickListener itemLongClickListener = (view, item, position) -> {
        seeAllDelete.setVisibility(View.VISIBLE);
        krisWorldSpotlightContinueWatchingSeeAllMediaAdapter.setShowAllCheckboxes(true);
        getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getCloseButtonIcon());
        isCloseVisible = true;
    };

    @Inject
    public KrisWorldSpotlightContinueWatchingSeeAllActivity() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_krisworld_playlist_continue_watching_see_all_activity;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.continue_watching;
    }

    @Override
    public void setLoadingIndicator(boolean active) {

    }

    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * The order matters. setUpUiFromTheme assigns krisWorldThemeHandlerInterface, which
     * setUpAdapter passes to the adapter, so swapping the two would give the adapter a null
     * handler. The adapter must also exist before the cached list arrives or the saved state is
     * restored.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
        this.context = this;
        setUpUi();
        setUpMvp();
        setUpUiFromTheme();
        setUpListener();
        setUpAdapter();

        // A fresh start, or a saved state without the "restore" bundle, loads the cached list
        // through the presenter. Otherwise the list comes from the bundle, and the presenter is
        // not asked.
        if (savedInstanceState == null || savedInstanceState.getBundle("restore") == null)
            spotlightPresenter.getSpotlightContinueWatchingListCache();
        else
            restoreActivityState(savedInstanceState);
    }


    /**
     * Restores only when the JSON list is present. The title is applied only when it is non-empty,
     * so a blank saved title keeps the default title.
     */
    private void restoreActivityState(Bundle savedInstanceState) {
        Bundle restore = savedInstanceState.getBundle("restore");
        if (restore != null && restore.getString("cWModels") != null) {
            String title = restore.getString("title");
            if (title != null && title.length() > 0) {
                toolbarTitle.setText(title);
            }

            String cWModelsString = restore.getString("cWModels");
            this.playingQueueItem = (Item) restore.getSerializable("playingQueueItem");
            this.spotlightContinueWatchingItem = gson.fromJson(cWModelsString, typeToken);
            krisWorldSpotlightContinueWatchingSeeAllMediaAdapter.setData(spotlightContinueWatchingItem);
            setLoadingIndicator(false);
        }
    }

    /**
     * Everything is packed under the "restore" key, which onCreate checks to choose between
     * restoring and loading.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Bundle restore = new Bundle();
        restore.putString("title", toolbarTitle.getText().toString());
        restore.putString("cWModels", gson.toJson(spotlightContinueWatchingItem, typeToken));
        restore.putSerializable("playingQueueItem", playingQueueItem);
        outState.putBundle("restore", restore);
        super.onSaveInstanceState(outState);
    }

    /**
     * The delete icon stays hidden until a long press turns on selection mode.
     */
    private void setUpUi() {
        seeAllDelete.setVisibility(View.GONE);
        seeAllDelete.setOnClickListener(view -> {
            showDialog();
        });
        krisWorldMediaRemoteView.setKrisWorldPlayListAndContinueWatchingManagerInterface(krisWorldPlayListAndContinueWatchingManagerInterface);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    private void setUpAdapter() {
        krisworldMediaContinueWatchingSeeAllRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        krisWorldSpotlightContinueWatchingSeeAllMediaAdapter = new KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter(context, itemLongClickListener, krisWorldThemeHandlerInterface, onPlayMediaClickListener, disposableManager, krisWorldPlayListAndContinueWatchingManagerInterface);
        krisworldMediaContinueWatchingSeeAllRecyclerView.setAdapter(krisWorldSpotlightContinueWatchingSeeAllMediaAdapter);
    }

    /**
     * A visible remote view is closed first, so Back only leaves the screen once the remote view
     * is hidden.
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
     * The presenter needs the view and the repository before any list request made later in
     * onCreate. The remote view subscribes to the presenter's remote-command status subject on the
     * injected schedulers, and that subscription is tracked by disposableManager.
     */
    public void setUpMvp() {
        spotlightPresenter.takeSpotlightView(this);
        spotlightPresenter.takeRepository(repository);

        krisWorldMediaRemoteView.setKrisWorldPlayListAndContinueWatchingManagerInterface(krisWorldPlayListAndContinueWatchingManagerInterface);
        krisWorldMediaRemoteView.setRemoteCommandStatus(disposableManager,
                spotlightPresenter.getRemoteCommandStatusPublishSubject(), baseSchedulerProvider);
    }

    /**
     * Only an OK result from the selection screen launches media. It uses the item remembered by
     * the play listener and the audio and subtitle ids returned in the extras. A cancelled result
     * launches nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LANGUAGE_AUDIO_SELECTION_REQUEST_CODE && resultCode == RESULT_OK) {
            String audioId = data.getStringExtra("audioTrackSelected");
            String subTitleTextId = data.getStringExtra("subTittleSelected");
            krisWorldMediaRemoteView.handleViewOnMediaLaunch(playingQueueItem);
            spotlightPresenter.launchMedia(playingQueueItem, null, subTitleTextId, audioId, false);
        }
    }

    /**
     * Runs from onCreate and again on every theme emission. It recolours the toolbar, root layout,
     * list and delete icon from the current handler and resets the home icon to the back drawable.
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

    /**
     * The theme subscription is added to disposableManager, so onDestroy ends it together with the
     * remote-view subscription.
     */
    @Override
    protected void setUpListener() {
        super.setUpListener();
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
        krisWorldMediaRemoteView.setRemoteCommandClickListener(remoteCommandClickListener);
    }

    @Override
    public void onContentListFlightDataAvailable(FlightInformation flightInformation) {

    }

    @Override
    public void onContentListFlightDataNotAvailable() {

    }

    /**
     * Posted to the UI thread because the adapter and the views are touched here. A null or empty
     * list triggers onBackPressed: for example, after every item is deleted the refetch returns
     * zero items and the screen closes, unless the remote view is showing, in which case only the
     * remote view is hidden.
     */
    @Override
    public void onContinueWatchingContentListAvailable(List<Item> continueWatchingList) {
        runOnUiThread(() -> {
            KWLog.i("onContinueWatchingListAvailable " + new Gson().toJson(continueWatchingList));
            spotlightContinueWatchingItem = continueWatchingList;

            if (continueWatchingList != null && continueWatchingList.size() > 0) {
                krisWorldSpotlightContinueWatchingSeeAllMediaAdapter.setData(continueWatchingList);
            } else {
                onBackPressed();
            }
        });
    }

    /**
     * With no list available there is nothing to show, so the screen simply finishes.
     */
    @Override
    public void onContinueWatchingContentListNotAvailable() {
        runOnUiThread(() -> {
            finish();
        });
    }

    /**
     * In selection mode the home button only leaves that mode; otherwise it finishes the screen.
     * The method returns true for every menu item, so none reach the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            if (isCloseVisible) {
                isCloseVisible = false;
                krisWorldSpotlightContinueWatchingSeeAllMediaAdapter.setShowAllCheckboxes(false);
                getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
                seeAllDelete.setVisibility(View.GONE);
            } else {
                finish();
            }
        }
        return true;
    }

    /**
     * The presenter drops its view reference before the subscriptions are disposed, and both
     * happen before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        spotlightPresenter.dropView();
        disposableManager.dispose();
        super.onDestroy();
    }

    /**
     * Builds a themed confirmation dialog from the shared delete layout. It cannot be dismissed by
     * touching outside it, so the user must choose cancel or delete.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.krisworld_delete_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.playlist_delete_dialog).setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));

        AppCompatTextView playlistDialogMessage = dialog.findViewById(R.id.playlist_dialog_message);
        playlistDialogMessage.setText(R.string.delete_movies_message);
        playlistDialogMessage.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogTextColor()));

        Button cancel = dialog.findViewById(R.id.playlist_cancel_button);
        cancel.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDailogCancelButtonTextColor()));
        cancel.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));
        // Cancel also ends selection mode, so the checkboxes and the delete icon go away without
        // removing anything.
        cancel.setOnClickListener((View view) -> {
            if (isCloseVisible) {
                isCloseVisible = false;
                krisWorldSpotlightContinueWatchingSeeAllMediaAdapter.setShowAllCheckboxes(false);
                getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
                seeAllDelete.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });

        Button delete = dialog.findViewById(R.id.playlist_delete_button);
        delete.setTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDailogDeleteButtonTextColor()));
        delete.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getDialogBackgroundColor()));
        // For each selected item, the continue-watching flag is cleared, the item is removed from
        // the stored list and then removed from the adapter. The lines after the loop run even
        // when nothing was selected.
        delete.setOnClickListener(view -> {
            ArrayList<Item> selectedItems = krisWorldSpotlightContinueWatchingSeeAllMediaAdapter.getSelectedItems();
            if (selectedItems.size() > 0) {
                for (Item item : selectedItems) {
                    // First set the continue watching property of item to false
                    item.setContinueWatchingFlag(false);
                    krisWorldPlayListAndContinueWatchingManagerInterface.removeFromContinueWatchingList(item);
                    krisWorldSpotlightContinueWatchingSeeAllMediaAdapter.removeItem(item);
                }
            }
            // Asks for a fresh list rather than the cached one. The answer arrives through
            // onContinueWatchingContentListAvailable and may close the screen if nothing is left.
            spotlightPresenter.getSpotlightContinueWatchingList();
            seeAllDelete.setVisibility(View.GONE);
            getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
            krisWorldSpotlightContinueWatchingSeeAllMediaAdapter.setShowAllCheckboxes(false);
            isCloseVisible = false;
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    protected void addOnOffsetChangedListener(AppBarLayout appBar, int offset) {

    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * Forwards each remote-view control to the presenter without any handling of its own.
     */
    private RemoteCommandClickListener remoteCommandClickListener = new RemoteCommandClickListener() {
        @Override
        public void onPlayPauseButtonClicked() {
            spotlightPresenter.playOrPauseMediaOnIfe();
        }

        @Override
        public void onStopButtonClicked() {
            spotlightPresenter.stopMedia();
        }

        @Override
        public void skipForwardBy30() {
            spotlightPresenter.skipForward();
        }

        @Override
        public void skipBackwardBy30() {
            spotlightPresenter.skipBackward();
        }

        // The progress string and the elapsed seconds are passed to the presenter unchanged.
        @Override
        public void setMediaProgress(String progress, int timeElapsedSec) {
            spotlightPresenter.setMediaProgress(progress, timeElapsedSec);
        }

        @Override
        public void playNextMedia() {
            spotlightPresenter.playNextMedia();
        }

        @Override
        public void playPreviousMedia() {
            spotlightPresenter.playPreviousMedia();
        }

        @Override
        public void setVolume(int volume) {
            spotlightPresenter.setVolume(volume);
        }

        @Override
        public void toggleShuffleState() {
            spotlightPresenter.toggleShuffleState();
        }

        @Override
        public void toggleRepeatState() {
            spotlightPresenter.toggleRepeatState();
        }
    };

}
