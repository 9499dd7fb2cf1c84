/*
 * Shows every media item of one category, named in the launching intent, as a two-column grid, and
 * keeps the media remote view, a loading spinner and a sync prompt in step with streams from
 * injected services. onCreate injects the fields, hands this view and the repository to the
 * presenter, subscribes to the Wi-Fi, preference-sync and callback streams, builds the grid
 * adapter, styles the toolbar and then asks the presenter for the category list. The presenter
 * answers through displaySeeAll, setLoadingIndicator, setUpRemoteControlView and
 * displayPromptRequestDialog. Every subscription goes into the one injected
 * CompositeDisposableManager, which the adapter and media remote view also receive and which
 * onDestroy clears.
 */
package com.quavalor.krisworld.thales.medialist.view.seeall;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.R2;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.common.receiver.WifiStateReceiver;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.ThalesBaseActivity;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.view.ThalesMediaListItemDetailActivity;
import com.quavalor.krisworld.thales.medialist.model.MediaListRepository;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListSeeAllAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListSeeAllViewHolder;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListSeeAllViewModel;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class ThalesMediaListSeeAllActivity extends ThalesBaseActivity implements ThalesMediaListSeeAllContract.SeeAllView {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @Inject
    KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;

    @Inject
    ThalesWifiUtilityProviderInterface thalesWifiUtilityProviderInterface;

    @BindView(R2.id.mediaRemote)
    ThalesMediaRemote thalesMediaRemote;

    @BindView(R2.id.loadingSpinner)
    ConstraintLayout loadingSpinner;

    @BindView(R2.id.mediaRecyclerview)
    RecyclerView mediaRecyclerView;

    @Inject
    ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface;

    @Inject
    ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;
    
    @Inject
    CompositeDisposableManager mDisposable;

    @Inject
    ThalesCallbackHandlerInterface thalesCallbackHandlerInterface;

    @Inject
    ThalesMediaListViewModelFactory thalesMediaListViewModelFactory;

    @Inject
    ThalesMediaListAdapter thalesMediaListAdapter;

    /**
     * Built in setUpAdapter but attached to the RecyclerView only when displaySeeAll first
     * delivers items, so the grid has no adapter until then.
     */
    private ThalesMediaListSeeAllAdapter seeAllAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_thales_medialist_seeall_content;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.thales_krisworld;
    }

    /**
     * Created and registered in setUpListener; onDestroy disconnects it, unregisters it and nulls
     * it, in that order.
     */
    private WifiStateReceiver wifiStateReceiver;

    @Inject
    ThalesMediaListContract.Presenter presenter;

    @Inject
    MediaListRepository mediaListRepository;
    private ActionBar actionbar;
    /**
     * Set in setUpContent from the "media type" extra and matched against preference-sync codes;
     * it stays 0 when the intent carries no "category" extra.
     */
    private int mediaCode;

    /**
     * Holds the single prompt dialog so that displayPromptRequestDialog can avoid stacking a
     * second one and onDestroy can dismiss it.
     */
    private Dialog dialog;

    // Reacts to status codes published by the IFE callback handler
    private Consumer<Integer> callBackConsumer = thalesCallBack -> {
        // Codes 2299, 2929 and 9292 close the screen, 9922 raises the sync prompt, 9229 shows the
        // spinner and 2992 hides it; any other code is ignored.
        switch (thalesCallBack) {
            case 2299:
            case 2929:
                finish();
                break;
            case 9292:
                finish();
                break;
            case 9922:
                // Skips the prompt once the activity is finishing, for example after an earlier
                // close code, so no dialog is built for a window that is going away.
                if (isFinishing())
                    return;
                displayPromptRequestDialog();
                break;
            case 9229:
                setLoadingIndicator(true);
                break;
            case 2992:
                setLoadingIndicator(false);
                break;
        }
    };

    private Consumer<Integer> preferenceSyncConsumer = thalesSyncMediaCode -> {
        // Only a sync code equal to this screen's mediaCode hides the spinner; a Movie list
        // (mediaCode 1) ignores code 3, which setUpContent gives to Music.
        if (thalesSyncMediaCode == mediaCode) {
            setLoadingIndicator(false);
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Reports every menu item as handled, though only the home arrow does anything, which is
        // to finish.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setUpMvp and setUpListener, which read the injected fields;
        // setUpUi must precede setUpContent, which sets the title on the action bar that setUpUi
        // fetches.
        AndroidInjection.inject(this);
        setUpMvp();
        setUpListener();
        setUpAdapter();
        setUpUi();
        setUpContent();
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded so the presenter can stop and restart its own work
        // alongside this screen.
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onSeeAllResume();
    }

    @Override
    public void setUpRemoteControlView(String title, boolean isPlaying, ThalesRemoteCommand command) {
        // Sets the title first, then the command content, then the resume state, and finally the
        // play/pause icon from isPlaying.
        thalesMediaRemote.setUpView(title);
        thalesMediaRemote.setViewContent(command);
        thalesMediaRemote.handleViewOnMediaResume();
        thalesMediaRemote.setPlayPauseMediaRemoteIcon(isPlaying);
    }

    private void setUpListener() {
        IntentFilter intentFilter = new IntentFilter();
        // The receiver is registered on this context, so it gets the system connectivity broadcast.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        wifiStateReceiver = new WifiStateReceiver(thalesWifiUtilityProviderInterface);
        // A false Wi-Fi status closes the screen; true is ignored, so regaining the connection
        // never reopens anything.
        mDisposable.add(wifiStateReceiver.getWifiConnectionStatusObservable()
                .subscribe(wifiStatus -> {
                    if (!wifiStatus) {
                        finish();
                    }
                }));

        // Unregistered in onDestroy; its subscription above lives in mDisposable and is cleared
        // there too.
        registerReceiver(wifiStateReceiver, intentFilter);

        thalesMediaRemote.setThalesMediaPlayerRemoteCommandInterface(thalesMediaPlayerRemoteCommandInterface);

        mDisposable.add(krisworldPlaylistAndContinueWatchingManagerInterface.preferenceSyncPublishSubject()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(preferenceSyncConsumer));

        mDisposable.add(thalesCallbackHandlerInterface.callbackPublishSubject()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(callBackConsumer));
    }

    private void setUpAdapter() {
        seeAllAdapter = new ThalesMediaListSeeAllAdapter();
        seeAllAdapter.setKrisWorldPlaylistManagerInterface(krisworldPlaylistAndContinueWatchingManagerInterface);
        seeAllAdapter.setThalesSchedulerProviderInterface(thalesSchedulerProviderInterface);
        seeAllAdapter.setSeeAllItemClickListener(itemClickListener);
        // The adapter adds its subscriptions to the same manager, so onDestroy's clear stops them
        // along with this screen's.
        seeAllAdapter.setCompositeDisposable(mDisposable);
    }

    /**
     * Opening a detail and toggling a favourite are the two actions a grid cell can take;
     * favourites go straight to the presenter with the cell's media code, cmi, playlist flag and
     * category.
     */
    private ThalesMediaListSeeAllViewHolder.ItemClickListener itemClickListener = new ThalesMediaListSeeAllViewHolder.ItemClickListener() {
        @Override
        public void onItemClick(String mediaCode, String cmi) {
            displayItemDetails(mediaCode, cmi);
        }

        @Override
        public void onFavouriteClick(String mediaCode, String cmi, boolean isPlaylist, String category) {
            presenter.setFavourite(mediaCode, cmi, isPlaylist, category);
        }
    };

    private void setUpUi() {
        actionbar = getSupportActionBar();

        toolbar.setBackgroundColor(getResources().getColor(R.color.thales_medialist_actionbar_bg_dark_theme_color));
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));
        // The up arrow comes from this drawable, while enableBackButton returning true asks the
        // base activity to show it.
        actionbar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
    }

    private void setUpContent() {

        // Two items per row; the adapter is attached later in displaySeeAll.
        mediaRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        if (getIntent().getExtras() != null) {
            String category = getIntent().getExtras().getString("category");
            // Nothing is requested and the title is left unchanged unless the extras hold a
            // "category" string; that same string is used as the title and as the category sent to
            // the presenter.
            if (category != null) {
                String mediaType = getIntent().getExtras().getString("media type");
                String title = getIntent().getExtras().getString("category");
                presenter.getSeeAllListForCategory(title, mediaType);
                actionbar.setTitle(title);

                // Maps the media type, ignoring case: Movie gives 1, TV gives 2, Music gives 3,
                // and any other value gives 98127634; so "movie" gives 1.
                if (mediaType.equalsIgnoreCase("Movie")) {
                    mediaCode = 1;
                } else if (mediaType.equalsIgnoreCase("Music")) {
                    mediaCode = 3;
                } else if (mediaType.equalsIgnoreCase("TV")) {
                    mediaCode = 2;
                } else {
                    mediaCode = 98127634;
                }
            }
        }
    }

    private void setUpMvp() {
        presenter.takeSeeAllView(this);
        presenter.takeRepository(mediaListRepository);
        // The media remote view subscribes to the presenter's command-status subject and keeps
        // that subscription in the shared manager.
        thalesMediaRemote.setRemoteCommandStatus(mDisposable, presenter.getRemoteCommandStatusPublishSubject());
    }

    private void displayItemDetails(String key, String value) {
        Intent intent = new Intent(this, ThalesMediaListItemDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cmi", value);
        // The media code from the clicked cell is stored under "media type" and its cmi under
        // "cmi", both inside a bundle placed under "details".
        bundle.putString("media type", key);
        intent.putExtra("details", bundle);

        // Request code 2 tags the result that the detail screen returns.
        startActivityForResult(intent, 2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared even when no dialog was shown, so the destroyed activity keeps no
        // reference to it.
        dialog = null;

        // Stops every stream subscribed above and in the adapter and media remote view before the
        // receiver and view are released.
        mDisposable.clear();

        actionbar = null;

        // disconnect() runs before the receiver is unregistered from this context, where it was
        // registered in setUpListener.
        wifiStateReceiver.disconnect();

        unregisterReceiver(wifiStateReceiver);

        wifiStateReceiver = null;
        // Detaches this view last so that nothing from the presenter reaches a screen that has
        // been torn down.
        presenter.dropSeeAllView();
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // Ignores the call when the spinner view is absent.
        if (loadingSpinner != null) {
            if (active) {
                loadingSpinner.setVisibility(View.VISIBLE);
            } else {
                loadingSpinner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void displaySeeAll(List<ThalesMediaListSeeAllViewModel> mediaItems) {

        // Each call re-attaches the adapter and replaces its items with view models made by the
        // factory from the presenter's list.
        mediaRecyclerView.setAdapter(seeAllAdapter);
        seeAllAdapter.setViewModels(thalesMediaListViewModelFactory.generateSeeAllViewModel(mediaItems));

    }

    @Override
    public void displayPromptRequestDialog() {
        // Returns early while a prompt is still on screen, so repeated 9922 codes show only one
        // dialog.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.thales_preference_sync_confirmation_dialog);
        // The dialog can be closed only by one of its two buttons, so the presenter always gets an
        // answer.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Button overrideButton = dialog.findViewById(R.id.thales_preference_sync_override_button);
        Button mergeButton = dialog.findViewById(R.id.thales_preference_sync_merge_button);

        mergeButton.setOnClickListener(v -> {
            // Merge reports OK to the presenter; override, below, reports not OK; each then closes
            // the dialog.
            presenter.sendPromptActionOk();
            dialog.dismiss();
        });

        overrideButton.setOnClickListener(v -> {
            presenter.sendPromptActionNOk();
            dialog.dismiss();
        });

        dialog.show();
    }
}
