/*
 * Shows the user's saved movie, TV and music playlist rows and a horizontal continue-watching row,
 * all read from the injected playlist and continue-watching manager. onViewCreated applies the
 * theme, subscribes to theme changes, builds the continue-watching adapter, wires the see-all
 * links and subscribes to the manager's two publish subjects. setUpAdapter reads
 * krisWorldThemeHandlerInterface, so setUpUiFromTheme must run before it. A favourite emission
 * with media code 1, 2 or 3 redraws only that row, while a continue-watching emission or presenter
 * callback rebuilds the whole continue-watching row from the manager's current list. onDestroy
 * drops the presenter's view and disposes every subscription held in the shared DisposableManager.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.FragmentCommunicationInterface;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseFragment;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Implements the presenter's PlaylistView callbacks; each callback posts its view work through
 * runOnUiThread and does nothing once the fragment has no activity.
 */
@ActivityScoped
public class KrisWorldPlayListFragment extends KrisWorldBaseFragment implements KrisWorldMediaListContract.PlaylistView {

    private static final String TAG = KrisWorldPlayListFragment.class.getName();
    /**
     * Shown or hidden only by setLoadingIndicator.
     */
    @BindView(R.id.pb_loading_indicator)
    ConstraintLayout loadingSpinner;
    @BindView(R.id.kw_playlist_movie_player_tv_see_all)
    AppCompatTextView seeAllMovie;
    @BindView(R.id.kw_playlist_tv_see_all)
    AppCompatTextView seeAllTv;
    @BindView(R.id.kw_playlist_music_see_all_section)
    AppCompatTextView seeAllMusic;
    @BindView(R.id.kw_playlist_movie_player)
    KrisWorldPlaylistTileView krisWorldPlaylistMovieView;
    @BindView(R.id.kw_playlist_tv)
    KrisWorldPlaylistTileView krisWorldPlayListTvView;
    @BindView(R.id.kw_playlist_music)
    KrisWorldPlaylistTileView krisWorldPlaylistMusicView;
    /**
     * The whole continue-watching section, hidden whenever the manager's list is null or empty.
     */
    @BindView(R.id.kw_cw_section)
    View KrisWorldContinueWatchingView;
    @BindView(R.id.kw_cw_recycle_view)
    RecyclerView krisWorldContinueWatchingRecyclerView;
    /**
     * Despite its name, this is the continue-watching see-all link; setUpUI makes it open
     * KrisWorldPlaylistContinueWatchingSeeAllActivity.
     */
    @BindView(R.id.kw_cw_tv_see_all)
    AppCompatTextView krisWorldPlaylistSeeAllTitle;
    @BindView(R.id.kw_playlist_movie_category_name)
    AppCompatTextView krisWorldMediaMovieCategoryName;
    @BindView(R.id.kw_playlist_music_category_name)
    AppCompatTextView krisWorldMediaMusicCategoryName;
    @BindView(R.id.kw_cw_tv)
    AppCompatTextView krisWorldPlaylistContinueWatchingTitle;
    @BindView(R.id.kw_playlist_tv_category_name)
    AppCompatTextView krisWorldMediaTvCategoryName;
    @BindView(R.id.kw_playlist_player)
    View krisWorldPlaylistContainer;

    @Inject
    KrisWorldMediaListContract.PlaylistRepository mRepository;

    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    /**
     * Holds the theme subscription and both subject subscriptions, and is also handed to the
     * adapter, so destroyObj tears all of them down with one dispose call.
     */
    @Inject
    DisposableManager disposableManager;
    /**
     * Created in setUpAdapter but attached to the RecyclerView only in
     * updateContinueWatchingSection, once there are items to show.
     */
    KrisWorldCwAdapter krisWorldContinueWatchingAdapter;
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    @Inject
    KrisWorldMediaListContract.PlaylistPresenter playlistPresenter;
    @Inject
    IFEConnectionManagerInterface ifeConnectionManagerInterface;
    @Inject
    BaseSchedulerProvider schedulerProvider;

    /**
     * The host activity, captured in onCreate and used for colour lookups, the adapter and the
     * see-all intent.
     */
    private Context context;

    /**
     * The host activity cast to the callback interface, so a host that does not implement it fails
     * with ClassCastException in onCreate; cleared in destroyObj.
     */
    private FragmentCommunicationInterface fragmentCommunicationInterface;
    /**
     * Cached by setUpUiFromTheme and passed on to the adapter and every tile view, so it is null
     * until that method has run.
     */
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;

    /**
     * Dagger calls this constructor, and Android also needs a public no-argument constructor to
     * re-create the fragment on restore.
     */
    @Inject
    public KrisWorldPlayListFragment() {
        // Requires empty public constructor
    }

    public static KrisWorldPlayListFragment newInstance() {
        return new KrisWorldPlayListFragment();
    }

    /**
     * Forwards a tapped continue-watching item to the host activity, which starts playback.
     */
    KrisWorldCwAdapter.OnPlayMediaItemClickListener onPlayMediaClickListener = new KrisWorldCwAdapter.OnPlayMediaItemClickListener() {
        @Override
        public void onPlayMediaClick(final Item item) {
            fragmentCommunicationInterface.launchMediaFromCW(item);
        }
    };

    /**
     * The emitted handler is ignored because setUpUiFromTheme re-reads the current handler from
     * the theme manager.
     */
    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer = kwthi -> setUpUiFromTheme();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are injected here only when the state carries the "restore" bundle written by
        // onSaveInstanceState; on a first creation they must already be set, for example by the
        // factory's provideInstance.
        if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
            AndroidSupportInjection.inject(this);
        }
        context = new WeakReference<>(getActivity()).get();
        // Cast to the callback interface, which the see-all links, tile views and item clicks all
        // depend on.
        fragmentCommunicationInterface = (FragmentCommunicationInterface) context;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the presence of the nested "restore" bundle is checked in onCreate; the boolean
        // inside it is not read here.
        final Bundle bundle = new Bundle();
        bundle.putBoolean("restoreInstance", true);
        outState.putBundle("restore", bundle);
        super.onSaveInstanceState(outState);
    }

    private void subscribeObservable() {
        PublishSubject<Item> krisWorldFavouriteItemsSubject =
                krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject();

        PublishSubject<Item> krisWorldContinueWatchingItemsSubject =
                krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject();

        // Work is subscribed on the io scheduler but observed on the ui scheduler, so each row
        // update touches views on the main thread.
        disposableManager.add(krisWorldFavouriteItemsSubject.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(item -> {
                    // media codes: 1 = movie, 2 = tv, 3 = music
                    if (item.getMediaCode() == 1) {
                        updateMovieUi();
                    } else if (item.getMediaCode() == 3) {
                        updateMusicUi();
                    } else if (item.getMediaCode() == 2) {
                        updateTvUi();
                    }
                }));
        // The emitted item is not used; the whole row is rebuilt from the manager's current
        // continue-watching items.
        disposableManager.add(krisWorldContinueWatchingItemsSubject.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(item -> updateContinueWatchingSection()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_krisworldplaylist;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.krisworld;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before setUpAdapter, which hands the adapter the handler that this call
        // caches.
        setUpUiFromTheme();
        setUpListener();
        setUpAdapter();
        setUpUI();
        // Subscribed last, so any emission arrives after the views, listeners and adapter exist.
        subscribeObservable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws only the three playlist rows; the continue-watching row is refreshed through its
        // subject or the presenter callbacks.
        updateUI();
    }

    /**
     * Asks the presenter to fetch the list; the answer comes back through
     * onContinueWatchingListAvailable or onContinueWatchingListNotAvailable.
     */
    public void syncBookmarks() {
        playlistPresenter.getContinueWatchingList();
    }

    private void setUpUI() {

        // Starts the continue-watching see-all screen directly from this fragment, unlike the
        // three media links, which go through the host activity.
        krisWorldPlaylistSeeAllTitle.setOnClickListener(view -> startActivity(new Intent(context, KrisWorldPlaylistContinueWatchingSeeAllActivity.class)));

        // The last argument is the media code of the row, here 1 for movies; TV and music pass 2
        // and 3 below.
        seeAllMovie.setOnClickListener(view -> fragmentCommunicationInterface.displaySeeAllView(
                KrisWorldPlaylistMediaSeeAllActivity.TAG, 1, 1));

        seeAllTv.setOnClickListener(view -> fragmentCommunicationInterface.displaySeeAllView(
                KrisWorldPlaylistMediaSeeAllActivity.TAG, 1, 2));

        seeAllMusic.setOnClickListener(view -> fragmentCommunicationInterface.displaySeeAllView(
                KrisWorldPlaylistMediaSeeAllActivity.TAG, 1, 3));
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // Re-read on every call, so a theme change picked up by the subscriber takes effect on the
        // next redraw.
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        krisWorldPlaylistContinueWatchingTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaMovieCategoryName.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaTvCategoryName.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldMediaMusicCategoryName.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        krisWorldPlaylistSeeAllTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeAllTextColor()));
        seeAllMovie.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeAllTextColor()));
        seeAllTv.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeAllTextColor()));
        seeAllMusic.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeAllTextColor()));
        krisWorldPlaylistContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBackgroundColor()));
    }

    @Override
    public boolean isActive() {
        // Reports whether the fragment is currently added to an activity.
        return isAdded();
    }

    public void setUpAdapter() {
        krisWorldContinueWatchingRecyclerView.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        // The adapter shares this fragment's DisposableManager, so its subscriptions are disposed
        // together with the fragment's.
        krisWorldContinueWatchingAdapter = new KrisWorldCwAdapter(new WeakReference<>(context), krisWorldThemeHandlerInterface,
                krisWorldPlayListAndContinueWatchingManagerInterface,
                disposableManager, onPlayMediaClickListener, schedulerProvider);
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // Every theme emission from here on calls setUpUiFromTheme through the consumer.
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's view is dropped before the subscriptions are disposed.
        playlistPresenter.dropView();
        destroyObj();
    }

    @Override
    protected void destroyObj() {
        super.destroyObj();
        fragmentCommunicationInterface = null;
        disposableManager.dispose();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void setLoadingIndicator(boolean active) {
        if (getActivity() != null) {
            Objects.requireNonNull(getActivity())
                    .runOnUiThread(() -> {
                        if (active) {
                            loadingSpinner.setVisibility(View.VISIBLE);
                        } else {
                            loadingSpinner.setVisibility(View.GONE);
                        }
                    });
        }
    }

    @Override
    public void onContinueWatchingListAvailable(List<Item> continueWatchingItemList) {
        // The list argument is ignored; updateContinueWatchingSection reads the manager's current
        // list instead.
        if (getActivity() != null) {
            Objects.requireNonNull(getActivity())
                    .runOnUiThread(this::updateContinueWatchingSection);
        }
    }

    @Override
    public void onContinueWatchingListNotAvailable() {
        if (getActivity() != null) {
            Objects.requireNonNull(getActivity())
                    .runOnUiThread(() -> KrisWorldContinueWatchingView.setVisibility(View.GONE));
        }
    }

    /**
     * Redraws all three rows; each one picks either its tiles or its empty placeholder.
     */
    public void updateUI() {
        updateMovieUi();
        updateTvUi();
        updateMusicUi();
    }

    private void updateMovieUi() {
        // For a non-empty movie list, loadViews draws the tiles and see-all is shown; for an empty
        // list, the placeholder icon and text are drawn and see-all is hidden.
        if ((krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems()).size() > 0) {
            krisWorldPlaylistMovieView.loadViews(krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems(),
                    1, fragmentCommunicationInterface, krisWorldThemeHandlerInterface);
            seeAllMovie.setVisibility(View.VISIBLE);
        } else {
            krisWorldPlaylistMovieView.loadNoItemView(R.drawable.ic_movie_light_theme,
                    R.string.movie_no_items,
                    1, krisWorldThemeHandlerInterface);
            seeAllMovie.setVisibility(View.GONE);
        }
    }

    private void updateTvUi() {
        if ((krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems()).size() > 0) {
            krisWorldPlayListTvView.loadViews(krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems(),
                    2, fragmentCommunicationInterface, krisWorldThemeHandlerInterface);
            seeAllTv.setVisibility(View.VISIBLE);
        } else {
            krisWorldPlayListTvView.loadNoItemView(R.drawable.ic_android_tv_light_theme,
                    R.string.tv_no_items,
                    2, krisWorldThemeHandlerInterface);
            seeAllTv.setVisibility(View.GONE);
        }
    }

    private void updateMusicUi() {

        if ((krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems()).size() > 0) {
            krisWorldPlaylistMusicView.loadViews(krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems(),
                    3, fragmentCommunicationInterface, krisWorldThemeHandlerInterface);
            seeAllMusic.setVisibility(View.VISIBLE);
        } else {
            krisWorldPlaylistMusicView.loadNoItemView(R.drawable.ic_music_light_theme,
                    R.string.music_no_items,
                    3, krisWorldThemeHandlerInterface);
            seeAllMusic.setVisibility(View.GONE);
        }
    }

    private void updateContinueWatchingSection() {
        List<Item> continueWatchingItems = krisWorldPlayListAndContinueWatchingManagerInterface
                .getContinueWatchingItems();
        // A null list is treated the same as an empty one, so the section is hidden instead of
        // failing.
        if (continueWatchingItems != null && continueWatchingItems.size() > 0) {
            // The adapter is given the data, attached, then notified on each refresh, so the first
            // non-empty list both binds and fills the RecyclerView.
            krisWorldContinueWatchingAdapter.setUpData(continueWatchingItems);
            krisWorldContinueWatchingRecyclerView.setAdapter(krisWorldContinueWatchingAdapter);
            krisWorldContinueWatchingAdapter.notifyDataSetChanged();
            KrisWorldContinueWatchingView.setVisibility(View.VISIBLE);
        } else {
            KrisWorldContinueWatchingView.setVisibility(View.GONE);
        }
    }

}
