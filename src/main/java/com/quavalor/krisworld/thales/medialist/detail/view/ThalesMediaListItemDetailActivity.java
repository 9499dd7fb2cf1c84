/*
 * Shows the detail screen for one media item and lets the user start playback on the remote
 * player. onCreate injects dependencies, connects the presenter to its repository and to this
 * view, and subscribes to the Wi-Fi, preference-sync and callback-handler streams. It then asks
 * the presenter for details using the "cmi" and "media type" values from the launching intent's
 * "details" bundle. The presenter answers through the setup methods, which inflate a layout for
 * the media type into the frame and pass it to a view holder that reports clicks back here. Movies
 * or episodes with language options go through the audio/subtitle screen and start playing in
 * onActivityResult; every subscription shares one disposable container that is cleared in
 * onDestroy.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProviderInterface;
import com.quavalor.krisworld.thales.common.receiver.WifiStateReceiver;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.callbackhandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaplayercontrol.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.ThalesBaseActivity;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;
import com.quavalor.krisworld.thales.medialist.view.audiosubtitle.ThalesAudioSubtitleActivity;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ThalesMediaListItemDetailActivity extends ThalesBaseActivity implements
        ThalesMediaListItemDetailContract.ItemClickListener,
        ThalesMediaListItemDetailContract.View, ThalesMediaListItemDetailContract.mediaPlayerClickListener {

    @Inject
    ThalesMediaListItemDetailContract.Presenter presenter;

    @Inject
    ThalesMediaListItemDetailContract.Repository repository;


    @Inject
    KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;

    @Inject
    ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface;

    @Inject
    CompositeDisposableManager mDisposable;

    @Inject
    ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;

    @Inject
    ThalesWifiUtilityProviderInterface thalesWifiUtilityProviderInterface;

    @Inject
    ThalesCallbackHandlerInterface thalesCallbackHandlerInterface;

    @Inject
    ThalesFormatDataInterface thalesFormatDataInterface;

    @BindView(R.id.thales_krisworld_media_remote_view)
    ThalesMediaRemote thalesMediaRemote;

    @BindView(R.id.thales_medialist_itemdetail_frameLayout)
    FrameLayout frameLayout;

    @BindView(R.id.thales_medialist_itemdetail_loading_indicator)
    ConstraintLayout loadingSpinner;


    /**
     * The current preference-sync prompt; each new prompt replaces it, and onDestroy dismisses it
     * if it is still showing.
     */
    private Dialog dialog;

    /**
     * Set first from the intent, then overwritten by each play click, so onActivityResult plays
     * whatever was clicked last.
     */
    private String mediaType;
    private String cmi;

    /**
     * Derived in setUpContent (Movie 1, TV 2, Music 3) and compared with the codes emitted by the
     * preference-sync stream; it stays 0 if the intent carries no usable details.
     */
    private int mediaCode;

    /**
     * Kept from the presenter's callbacks so onMediaPlayClick can read the language lists; they
     * are filled only once the details have arrived.
     */
    private ThalesMovieResponse movieItem;
    private ThalesTvResponse tvItem;

    /**
     * Created and registered in setUpListener, then disconnected and unregistered in onDestroy, so
     * each registration has a matching unregistration.
     */
    private WifiStateReceiver wifiStateReceiver;

    // Reacts to the status codes published by the Thales callback handler
    private Consumer<Integer> callBackConsumer = code -> {
        // Codes 2299, 2929 and 9292 close the screen, 2992 hides the spinner, 9229 shows it, and
        // 9922 opens the sync prompt. Any other code is ignored.
        switch (code) {
            case 2299:
                finish();
                break;
            case 2929:
                finish();
                break;
            case 2992:
                setLoadingIndicator(false);
                break;
            case 9229:
                setLoadingIndicator(true);
                break;
            case 9292:
                finish();
                break;
            case 9922:
                // Skips the prompt while the activity is finishing, so no dialog is created for a
                // window that is going away.
                if (isFinishing()) {
                    return;
                }
                displayPromptRequestDialog();
                break;
        }


    };

    /**
     * Hides the spinner only for syncs of this screen's own media code; for example, a TV screen
     * (2) ignores an emitted 1.
     */
    private Consumer<Integer> preferenceSyncConsumer = mediaCode -> {
        if (mediaCode == this.mediaCode) {
            setLoadingIndicator(false);
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_thales_medialist_itemdetail_content;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.thales_krisworld;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * Home closes the screen; returning true for every item means none of them falls through to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the setup methods, because each of them uses injected
        // fields.
        AndroidInjection.inject(this);
        setUpUi();
        // The presenter must hold its repository and this view before setUpContent calls
        // getItemDetails, since the details come back through this view's setup methods.
        setUpMvp();
        setUpListener();

        setUpContent();

    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialog = null;
        // Clearing the subscriptions first stops the Wi-Fi, sync and callback streams from calling
        // finish() or touching views during teardown.
        mDisposable.clear();
        presenter.onViewDestroy();
        // The receiver is disconnected before it is unregistered, and the field is then dropped.
        wifiStateReceiver.disconnect();
        unregisterReceiver(wifiStateReceiver);
        wifiStateReceiver = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3939 is the same request code onMediaPlayClick uses to open the audio/subtitle screen; a
        // result other than OK plays nothing. Playback uses the mediaType and cmi stored at click
        // time, together with the chosen tracks.
        if (requestCode == 3939 && resultCode == RESULT_OK) {
            String audioLanguage = data.getStringExtra("audio_track_selected");
            String subtitleLanguage = data.getStringExtra("subtitle_selected");
            presenter.playMedia(mediaType, cmi, audioLanguage, subtitleLanguage);
            thalesMediaRemote.setUpView(mediaType);
            thalesMediaRemote.handleViewOnMediaLaunch();
        }
    }


    private void setUpUi() {

        Window window = getWindow();
        // Passing the same value as flag and mask turns on FLAG_LAYOUT_NO_LIMITS, which lets the
        // window extend past the screen bounds.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setNavigationBarColor(getResources().getColor(R.color.thales_medialist_actionbar_bg_dark_theme_color));
    }


    private void setUpListener() {
        IntentFilter intentFilter = new IntentFilter();
        // Connectivity broadcasts feed the receiver's Wi-Fi observable; a false value closes the
        // screen.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        wifiStateReceiver = new WifiStateReceiver(thalesWifiUtilityProviderInterface);
        mDisposable.add(wifiStateReceiver.getWifiConnectionStatusObservable()
                .subscribe(isWifiConnected -> {
                    if (!isWifiConnected) {
                        finish();
                    }
                }));
        registerReceiver(wifiStateReceiver, intentFilter);
        thalesMediaRemote.setThalesMediaPlayerRemoteCommandInterface(thalesMediaPlayerRemoteCommandInterface);

        // Both streams are observed on the main thread because their consumers change views and
        // may call finish().
        mDisposable.add(krisworldPlaylistAndContinueWatchingManagerInterface.preferenceSyncPublishSubject().
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(preferenceSyncConsumer));

        mDisposable.add(thalesCallbackHandlerInterface.callbackPublishSubject().
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(callBackConsumer));

    }

    private void setUpMvp() {
        presenter.takeRepository(repository);
        presenter.takeView(this);
        // The remote view subscribes to the presenter's command-status subject through the shared
        // container, so onDestroy also clears that subscription.
        thalesMediaRemote.setRemoteCommandStatus(mDisposable, presenter.getRemoteCommandStatusPublishSubject());

    }

    private void setUpContent(){
        // If the bundle, "cmi" or "media type" is missing, no details are requested and mediaType,
        // cmi and mediaCode keep their defaults.
        if (getIntent().getBundleExtra("details") != null) {
            Bundle b = getIntent().getBundleExtra("details");
            if (b != null) {
                if (b.getString("cmi") != null) {

                    if (b.get("media type") != null) {

                        mediaType = b.getString("media type");
                        cmi = b.getString("cmi");
                        presenter.getItemDetails(mediaType, cmi);
                        // The match ignores case, so "movie" gives 1. Any other type gets
                        // 98127634, which is outside 1–3.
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
        }
    }

    @Override
    public void setupMovieItemDetails(ThalesMovieResponse movieItem) {
        // The layout is inflated without a parent and then added to the frame, so each call adds
        // one more child view.
        View startingLayout = LayoutInflater.from(this).inflate(R.layout.thales_medialist_movie_itemdetail, null, false);
        frameLayout.addView(startingLayout);
        // The movie holder receives the playlist manager in its constructor, while the music and
        // TV holders receive it through a setter.
        ThalesMediaListItemDetailMovieViewHolder movieViewHolder = new ThalesMediaListItemDetailMovieViewHolder(startingLayout, this, krisworldPlaylistAndContinueWatchingManagerInterface, mDisposable, thalesSchedulerProviderInterface);
        movieViewHolder.setItemClickListener(this);
        movieViewHolder.setUpUI(movieItem);
        // Stored after the UI is built; the Movie branch of onMediaPlayClick reads its language
        // lists.
        this.movieItem = movieItem;
    }

    @Override
    public void setUpMusicItemDetails(ThalesMusicResponse thalesMusicResponses) {
        View startingLayout = LayoutInflater.from(this).inflate(R.layout.thales_medialist_music_itemdetail, null, false);
        frameLayout.addView(startingLayout);

        // The music response is not stored, because the Music play branch needs no language lists.
        ThalesMediaListItemDetailMusicViewHolder musicViewHolder = new ThalesMediaListItemDetailMusicViewHolder(startingLayout, this, mDisposable, thalesSchedulerProviderInterface);
        musicViewHolder.setKrisWorldPlaylistManagerInterface(krisworldPlaylistAndContinueWatchingManagerInterface);
        musicViewHolder.setItemClickListener(this);
        musicViewHolder.setUpUI(thalesMusicResponses);

    }

    @Override
    public void setUpTvItemDetails(ThalesTvResponse tvItem) {
        View startingLayout = LayoutInflater.from(this).inflate(R.layout.thales_medialist_tv_itemdetail, null, false);
        frameLayout.addView(startingLayout);
        ThalesMediaListItemDetailTvViewHolder thalesMediaListItemDetailTvViewHolder = new ThalesMediaListItemDetailTvViewHolder(startingLayout, this, mDisposable, thalesSchedulerProviderInterface);
        thalesMediaListItemDetailTvViewHolder.setKrisWorldPlaylistManagerInterface(krisworldPlaylistAndContinueWatchingManagerInterface);
        thalesMediaListItemDetailTvViewHolder.setItemClickListener(this);
        thalesMediaListItemDetailTvViewHolder.setUpUI(tvItem);
        // Stored so the TV branch of onMediaPlayClick can look up the clicked episode's languages.
        this.tvItem = tvItem;
    }

    @Override
    public void setUpRemoteControlView(String mediaType, boolean isOnPresenter, ThalesRemoteCommand thalesRemoteCommand) {
        // Configures the remote view for the media type, fills in the command's content, applies
        // the resume state, and then sets the play/pause icon from isOnPresenter.
        thalesMediaRemote.setUpView(mediaType);
        thalesMediaRemote.setViewContent(thalesRemoteCommand);
        thalesMediaRemote.handleViewOnMediaResume();
        thalesMediaRemote.setPlayPauseMediaRemoteIcon(isOnPresenter);
    }

    @Override
    public void setLoadingIndicator(boolean loadingIndicator) {
        if (loadingIndicator) {
            loadingSpinner.setVisibility(View.VISIBLE);
        } else {
            loadingSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMediaPlayClick(String mediaType, String cmi, String musicPosition, String frequency, int index) {
        // These values are stored before any branch runs, so a later onActivityResult plays the
        // item from this click.
        this.mediaType = mediaType;
        this.cmi = cmi;

        Intent intent = new Intent(this, ThalesAudioSubtitleActivity.class);

        // The switch matches strings exactly, including case; any other value only updates the
        // stored mediaType and cmi.
        switch (mediaType) {
            case "Movie":
                // The chooser opens if either list is non-empty; for example, empty audio with a
                // non-empty subtitle list still opens it. When both lists are null or empty,
                // playback starts directly with empty language strings.
                if ((movieItem.getPed_audio_languages() != null && !movieItem.getPed_audio_languages().isEmpty()) ||
                        (movieItem.getPed_subtitle_languages() != null && !movieItem.getPed_subtitle_languages().isEmpty())) {
                    intent.putExtra("audio_track_string", movieItem.getPed_audio_languages());
                    intent.putExtra("subtitle_string", movieItem.getPed_subtitle_languages());
                    startActivityForResult(intent, 3939);
                } else {
                    presenter.playMedia(mediaType, cmi, "", "");
                    thalesMediaRemote.setUpView(mediaType);
                    thalesMediaRemote.handleViewOnMediaLaunch();
                }
                break;
            case "TV":
                // Reads the episode at index from the first season and applies the same non-empty
                // test as for movies.
                if ((tvItem.getSeasons().get(0).getEpisodes().get(index).getPed_episode_audio_languages() != null && !tvItem.getSeasons().get(0).getEpisodes().get(index).getPed_episode_audio_languages().isEmpty()) ||
                        (tvItem.getSeasons().get(0).getEpisodes().get(index).getPed_episode_subtitle_languages() != null && !tvItem.getSeasons().get(0).getEpisodes().get(index).getPed_episode_subtitle_languages().isEmpty())) {
                    intent.putExtra("audio_track_string", tvItem.getSeasons().get(0).getEpisodes().get(index).getPed_episode_audio_languages());
                    intent.putExtra("subtitle_string", tvItem.getSeasons().get(0).getEpisodes().get(index).getPed_episode_subtitle_languages());
                    startActivityForResult(intent, 3939);
                } else {
                    presenter.playMedia(mediaType, cmi, "", "");
                    thalesMediaRemote.setUpView(mediaType);
                    thalesMediaRemote.handleViewOnMediaLaunch();
                }
                break;
            case "Music":
                // Music starts at musicPosition without any language choice and updates the remote
                // view at once.
                presenter.playMusic(cmi, musicPosition);
                thalesMediaRemote.setUpView(mediaType);
                thalesMediaRemote.handleViewOnMediaLaunch();
                break;
        }

    }

    @Override
    public void displayPromptRequestDialog() {
        // Dismisses any earlier prompt so two prompts never stack, then builds a new one.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.thales_preference_sync_confirmation_dialog);
        // The prompt cannot be cancelled by back or outside touches, so the user must choose merge
        // or override.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final Button overrideBtn = dialog.findViewById(R.id.thales_preference_sync_override_button);
        final Button mergeBtn = dialog.findViewById(R.id.thales_preference_sync_merge_button);
        // Merge sends the OK action and override sends the not-OK action; both then close the
        // prompt.
        mergeBtn.setOnClickListener(v -> {
            presenter.sendPromptActionOk();
            dialog.dismiss();
        });

        overrideBtn.setOnClickListener(v -> {
            presenter.sendPromptActionNOk();
            dialog.dismiss();

        });
        dialog.show();
    }


    @Override
    public void onFavouriteClick(String cmi, String name, boolean isFav, String mediaCategoryType) {
        // Both favourite callbacks from the view holders are passed to the presenter unchanged.
        presenter.onFavouriteClick(cmi, name, isFav, mediaCategoryType);
    }

    @Override
    public void onFavouriteItemClick(String media_category_type, String media_category_id, String cmi, boolean setFav) {
        presenter.onFavouriteItemClick(media_category_type, media_category_id, cmi, setFav);
    }
}
