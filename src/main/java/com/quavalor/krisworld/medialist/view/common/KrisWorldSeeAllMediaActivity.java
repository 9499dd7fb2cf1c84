/*
 * Shows one category's media items in a two-column grid, where the user can open an item's detail
 * screen, add or remove items from a playlist, and control playback through a remote-control view.
 * onCreate injects dependencies, applies the theme, subscribes to theme changes and wires the
 * presenter and remote view. It then reads the category id and media code from the launching
 * intent and builds the adapter. Finally it either restores the saved category from JSON or asks
 * the presenter for the categories. The presenter answers through onSeeAllDetailsAvailable, which
 * picks the category matching categoryId and hands its items to the adapter. onDestroy releases
 * subscriptions and detaches the presenter.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.krisworld.common.util.dataformat.KrisWorldMediaListDataFormatterInterface;
import com.quavalor.krisworld.common.util.dataformat.MediaListFormatDataFactory;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;
import com.quavalor.msl.krisworld.MediaListResponse;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class KrisWorldSeeAllMediaActivity extends KrisWorldBaseActivity implements KrisWorldMediaListContract.SeeAllView, HasSupportFragmentInjector {
    public static final String TAG = KrisWorldSeeAllMediaActivity.class.getSimpleName();

    @Inject
    KrisWorldMediaListContract.Presenter presenter;
    public ActionBar actionBar;
    @BindView(R.id.krisWorldmovie_seeall_container)
    View krisWorldmedia_seeall_container;
    @BindView(R.id.movie_seeAll_recyclerView)
    RecyclerView movieSeeAlllRecyclerView;
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    KrisWorldMediaListContract.Repository repository;
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    @Inject
    DisposableManager disposableManager;
    @BindView(R.id.loading_spinner)
    ConstraintLayout loadingSpinner;
    @BindView(R.id.krisworld_remote_view)
    public KrisWorldMediaRemoteView krisWorldMediaRemoteView;
    @BindView(R.id.toolBar)
    Toolbar toolbar;
    private Category category;
    private Context context;
    private KrisWorldSeeAllMediaAdapter krisworldSeeAllMediaListAdapter;
    private int categoryId;
    private int mediaCode;
    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;

    /**
     * Gson type for Category, shared by onSaveInstanceState and restoreActivityState so the saved
     * JSON and the parsed object use the same type.
     */
    Type typeToken = new TypeToken<Category>() {
    }.getType();
    /**
     * Handles both clickable parts of a grid cell. On the favourite icon, the item's
     * isAddedToPlayList flag decides the action: true adds the item and false removes it. Media
     * code 1 goes straight to the movie playlist manager; any other code, including the default 0,
     * goes through the presenter's series methods. Clicking the card opens the detail screen
     * instead.
     */
    KrisWorldSeeAllMediaAdapter.ItemClickListener itemClickListener = (view, seeAllDetails) -> {
        if (view.getId() == R.id.krisworldmedia_favouriteicon_imageview) {
            if (mediaCode == 1) {
                if (seeAllDetails.isAddedToPlayList) {
                    krisWorldPlayListAndContinueWatchingManagerInterface.addToMoviePlayList(seeAllDetails);
                } else {
                    krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMoviePlayList(seeAllDetails);
                }
            } else {
                handleTvEpisodeAddToPlayList(seeAllDetails);
            }
        } else if (view.getId() == R.id.krisworldmovie_seeall_cardView) {
            Intent intent = new Intent(KrisWorldSeeAllMediaActivity.this, KrisWorldMediaListItemDetailsActivity.class);
            Bundle bundle = new Bundle();
            // The item is wrapped in a Bundle, and that Bundle is stored in the intent under the
            // same item_detail key, so the receiver must read the bundle first and then the item.
            bundle.putSerializable(getResources().getString(R.string.item_detail), seeAllDetails);
            intent.putExtra(getResources().getString(R.string.item_detail), bundle);
            intent.putExtra("media_code", mediaCode);
            startActivity(intent);
        }
    };
    private Gson gson = new Gson();
    /**
     * Ignores the emitted value; setUpUiFromTheme re-reads the current handler from the theme
     * manager itself.
     */
    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer = kwthi -> setUpUiFromTheme();
    /**
     * Forwards each remote-view command to the presenter unchanged, arguments included.
     */
    private RemoteCommandClickListener remoteCommandClickListener = new RemoteCommandClickListener() {
        @Override
        public void onPlayPauseButtonClicked() {
            presenter.playOrPauseMediaOnIfe();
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
        public void setMediaProgress(String mediaId, int mediaProgressInSeconds) {
            presenter.setMediaProgress(mediaId,mediaProgressInSeconds);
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
        public void setVolume(int volume) {
            presenter.setVolume(volume);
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
     * Formatter that selects the category matching categoryId out of the presenter's list in
     * onSeeAllDetailsAvailable.
     */
    private final KrisWorldMediaListDataFormatterInterface<MediaListResponse> krisWorldMediaListDataFormatterInterface = MediaListFormatDataFactory.getInstance();

    @Inject
    public KrisWorldSeeAllMediaActivity() {
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_media_seeall;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.krisworld;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected fields must be set before the theme, listener and presenter setup below,
        // because all of them read those fields.
        AndroidInjection.inject(this);
        context = new WeakReference<Context>(this).get();
        actionBar = getSupportActionBar();
        // Order matters: the theme runs first so krisWorldThemeHandlerInterface is set before
        // setUpUI passes it to the adapter. setUpUI must run before the restore or the fetch,
        // since both use the adapter and mediaCode.
        setUpUiFromTheme();
        setUpListener();
        setupMVP();
        setUpUI();
        // A saved "restore" bundle means the list comes back from JSON without calling the
        // presenter; otherwise the data is requested for the current media code.
        if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
            restoreActivityState(savedInstanceState);
        } else {
            presenter.getSeeAllDetails(mediaCode);
        }
    }

    /**
     * Acts only when the saved JSON is present. A non-empty title replaces the toolbar title. If
     * no category had loaded before saving, Gson wrote the text "null", which parses back to null,
     * so the adapter is left untouched. The spinner is hidden in either case.
     */
    private void restoreActivityState(Bundle savedInstanceState) {
        Bundle bundle = savedInstanceState.getBundle("restore");
        if (null != bundle && null != bundle.getString("seeAllModels")) {
            String tittle = bundle.getString("tittle");
            if (null != tittle && tittle.length() > 0) {
                actionBar.setTitle(tittle);
            }
            String moviePojo = bundle.getString("seeAllModels");
            category = gson.fromJson(moviePojo, typeToken);
            if (null != category) {
                krisworldSeeAllMediaListAdapter.setData(category.getItem());
            }
            setLoadingIndicator(false);
        }
    }

    private void setUpUI() {
        Intent intent = getIntent();
        // Both extras default to 0 when missing; a media code of 0 takes the series playlist path
        // in the click listener.
        categoryId = intent.getIntExtra("category_id", 0);
        mediaCode = intent.getIntExtra("media_code", 0);
        setUpAdapter();
    }

    private void setUpAdapter() {
        // Two items per row.
        movieSeeAlllRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        krisworldSeeAllMediaListAdapter = new KrisWorldSeeAllMediaAdapter(context, mediaCode, itemClickListener, krisWorldThemeHandlerInterface, krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager,baseSchedulerProvider);
        movieSeeAlllRecyclerView.setAdapter(krisworldSeeAllMediaListAdapter);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Bundle bundle = new Bundle();
        // Title and current category are saved as strings so a recreated activity can redraw
        // without fetching again.
        bundle.putString("tittle", actionBar.getTitle().toString());
        bundle.putString("seeAllModels", gson.toJson(category, typeToken));
        outState.putBundle("restore", bundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen. Returning true for every item marks all menu
        // selections as handled here.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public boolean isActive() {
        // Reports the view as active until finishing begins.
        return !isFinishing();
    }

    /**
     * Reads the current theme handler and recolours the back icon, toolbar background, toolbar
     * title and screen background. It runs once in onCreate and again on every theme emission.
     */
    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        actionBar.setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
        toolbar.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarBgColor()));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarTextColor()));
        krisWorldmedia_seeall_container.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getBackgroundColor()));
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // The theme subscription is held by disposableManager, so the dispose call in onDestroy
        // ends it.
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
        krisWorldMediaRemoteView.setRemoteCommandClickListener(remoteCommandClickListener);
    }

    @Override
    public void onAddToPlayListFailure(String mediaId) {
        Utils.showErrorDialog(context);
    }

    /**
     * Scrolling the app bar changes nothing on this screen.
     */
    @Override
    protected void addOnOffsetChangedListener(AppBarLayout appBarLayout, int verticalOffset) {

    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if (active) {
            loadingSpinner.setVisibility(View.VISIBLE);
        } else {
            loadingSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are disposed before the presenter drops this view, so no theme or
        // remote-status event reaches a detached view.
        disposableManager.dispose();
        presenter.dropView();
        super.onDestroy();

    }

    /**
     * A null list is ignored. If no category matches categoryId, the title, the list and the saved
     * category stay as they were.
     */
    @Override
    public void onSeeAllDetailsAvailable(List<Category> categories) {
        if (null != categories) {
            category = krisWorldMediaListDataFormatterInterface.getCategoryDataBasedOnId(context, krisWorldPlayListAndContinueWatchingManagerInterface, categories, categoryId);
            if (null != category) {
                actionBar.setTitle(category.getCatName());
                krisworldSeeAllMediaListAdapter.setData(category.getItem());
            }
        }
    }

    /**
     * Registers this activity and the repository with the presenter. It also gives the remote view
     * the playlist manager and the presenter's remote-status subject, which the remote view
     * observes on the given scheduler with its subscription tracked by disposableManager.
     */
    public void setupMVP() {
        presenter.takeSeeAllDetailsView(this);
        presenter.takeRepository(repository);
        krisWorldMediaRemoteView.setKrisWorldPlayListAndContinueWatchingManagerInterface(krisWorldPlayListAndContinueWatchingManagerInterface);
        krisWorldMediaRemoteView.setRemoteCommandStatus(disposableManager,
                presenter.getRemoteCommandStatusPublishSubject(), baseSchedulerProvider);
    }

    /**
     * Series playlist changes go through the presenter rather than the playlist manager, unlike
     * the movie path in the click listener.
     */
    public void handleTvEpisodeAddToPlayList(Item itemsDetail) {
        if (itemsDetail.isAddedToPlayList)
            presenter.addToPlayListSeries(itemsDetail);
        else
            presenter.removeFromPlayListSeries(itemsDetail);
    }

}
