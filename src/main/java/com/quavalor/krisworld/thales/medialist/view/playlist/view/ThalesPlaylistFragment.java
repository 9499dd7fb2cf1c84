/*
 * Shows four playlist sections: a horizontal continue-watching list plus movie, music and TV image
 * rows, each with a see-all link. When its view is created, the fragment registers itself and the
 * injected repository with the presenter, then wires click handlers and a subscription to
 * preference-sync events. Each sync event asks the presenter to reload one section, and the
 * presenter answers through the display* and setLoadingIndicator methods. Sections are also
 * reloaded through updatePlaylistForMediaType. The host activity must implement both listener
 * interfaces, since see-all clicks and continue-watching plays are forwarded to it.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.view.ThalesBaseFragment;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.playlist.ThalesPlaylistContract;
import com.quavalor.krisworld.thales.medialist.view.playlist.model.PlaylistRepository;
import com.quavalor.krisworld.thales.medialist.view.playlist.presenter.ThalesPlaylistPresenter;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.baseui.ThalesPlaylistImageView;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.ThalesPlaylistContinueWatchingViewHolder;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class ThalesPlaylistFragment extends ThalesBaseFragment implements ThalesPlaylistContract.PlaylistView {

    @BindView(R.id.continue_watching_container)
    RelativeLayout continueWatchingContainer;
    @BindView(R.id.continue_watching_recyclerview)
    RecyclerView continueWatchingRecyclerView;
    @BindView(R.id.continue_watching_see_all)
    TextView continueWatchingSeeAll;
    @BindView(R.id.movie_imageview)
    ThalesPlaylistImageView movieImageView;
    @BindView(R.id.movie_see_all)
    TextView movieSeeAll;
    @BindView(R.id.music_imageview)
    ThalesPlaylistImageView musicImageView;
    @BindView(R.id.music_see_all)
    TextView musicSeeAll;
    @BindView(R.id.tv_imageview)
    ThalesPlaylistImageView tvImageView;
    @BindView(R.id.tv_see_all)
    TextView tvSeeAll;
    @BindView(R.id.loading_indicator_view)
    ConstraintLayout loadingSpinner;

    @Inject
    ThalesMediaListAdapter adapter;

    @Inject
    KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface;

    @Inject
    ThalesMediaListViewModelFactory thalesMediaListViewModelFactory;

    @Inject
    ThalesFormatDataInterface thalesFormatDataInterface;

    @Inject
    ThalesPlaylistPresenter playlistPresenter;

    @Inject
    PlaylistRepository playlistRepository;

    @Inject
    CompositeDisposableManager mDisposable;

    /**
     * Both listeners are the host activity, cast in onCreate.
     */
    private ThalesMediaListContract.PlaylistViewClickListener playlistViewClickListener;
    private ThalesMediaListContract.PlaylistContinueWatchingListener playlistContinueWatchingListener;
    /**
     * Kept apart from mDisposable so onDestroyView can dispose this one subscription while the
     * manager still holds it for onDestroy.
     */
    private Disposable preferenceSyncDisposable;

    // ===========Inject constructor =====================================
    @Inject
    public ThalesPlaylistFragment() {
        //Dagger use me
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_thales_play_list;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.thales_playlist_tabs;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before the base
        // onAttach and every later lifecycle step.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        continueWatchingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // setUpMvp must run first: the sync subscription made in setUpListener can trigger
        // presenter requests, and those need the view and the repository already in place.
        setUpMvp();
        setUpListener();
        setUpAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeakReference<Activity> mWeakReference = new WeakReference<>(getActivity());
        Activity placeContext = mWeakReference.get();
        // Both casts use the same activity, so a host that does not implement both interfaces
        // throws ClassCastException here.
        playlistViewClickListener = (ThalesMediaListContract.PlaylistViewClickListener) placeContext;
        playlistContinueWatchingListener = (ThalesMediaListContract.PlaylistContinueWatchingListener) placeContext;
    }

    private void setUpMvp() {
        playlistPresenter.takePlaylistView(this);
        playlistPresenter.takePlaylistRepository(playlistRepository);
    }

    private void setUpListener() {
        // These labels match the cases in updatePlaylistForMediaType, so see-all and refresh use
        // the same media-type strings.
        continueWatchingSeeAll.setOnClickListener(view -> playlistViewClickListener.displayPlaylistSeeAll("Continue Watching", 0));
        movieSeeAll.setOnClickListener(view -> playlistViewClickListener.displayPlaylistSeeAll("Movie", 0));
        musicSeeAll.setOnClickListener(view -> playlistViewClickListener.displayPlaylistSeeAll("Music", 0));
        tvSeeAll.setOnClickListener(view -> playlistViewClickListener.displayPlaylistSeeAll("TV", 0));
        // Observed on the main thread because the handler ends up updating views; the subscription
        // is disposed in onDestroyView.
        preferenceSyncDisposable = krisWorldPlaylistManagerInterface.preferenceSyncPublishSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(preferenceSyncConsumer);
        mDisposable.add(preferenceSyncDisposable);
    }

    /**
     * As a field initializer this runs at construction, so it is non-null by the time
     * setUpListener subscribes. Codes map 1 to movie, 2 to TV, 3 to music and 4 to continue
     * watching; any other code is ignored.
     */
    private Consumer<Integer> preferenceSyncConsumer = playlistSyncStatusCode -> {
        switch (playlistSyncStatusCode) {
            case 1:
                updateMovieUi();
                break;
            case 2:
                updateTvUi();
                break;
            case 3:
                updateMusicUi();
                break;
            case 4:
                updateContinueWatchingUi();
                break;
            default:
                //intentionally empty
        }
    };

    private void setUpAdapter() {
        // The click listener is given to the adapter before the adapter is attached to the
        // RecyclerView.
        adapter.setPlaylistContinueWatchingListener(playlistContinueWatchingViewHolderListener);
        continueWatchingRecyclerView.setAdapter(adapter);
    }

    private ThalesPlaylistContinueWatchingViewHolder.PlaylistContinueWatchingListener playlistContinueWatchingViewHolderListener =
            (itemCmi, parentTitle) -> {
                // Forwards the item cmi and parent title to the host activity, then logs the
                // title.
                playlistContinueWatchingListener.continueWatchingIndividualItemPlay(itemCmi, parentTitle);
                TLog.wtf("continueWatchingIndividualItemPlay click : " + parentTitle);
            };

    public void updatePlaylistForMediaType(String playlistMediaType) {
        // A null playlistMediaType would throw NullPointerException in the string switch. Unknown
        // labels fall through to the empty default.
        if (null != playlistPresenter) {
            switch (playlistMediaType) {
                case "Movie":
                    updateMovieUi();
                    break;
                case "Music":
                    updateMusicUi();
                    break;
                case "TV":
                    updateTvUi();
                    break;
                case "Continue Watching":
                    updateContinueWatchingUi();
                    break;
                default:
                    //intentional empty default
            }
        }
    }

    private void updateMovieUi() {
        playlistPresenter.getPlaylistItemMovie();
    }

    private void updateMusicUi() {
        playlistPresenter.getPlaylistItemMusic();
    }

    private void updateTvUi() {
        playlistPresenter.getPlaylistItemTv();
    }

    private void updateContinueWatchingUi() {
        playlistPresenter.getPlaylistItemContinueWatching();
    }

    @Override
    public void displayMoviePlaylist(List<Item> itemListForMovie) {
        // The filtered list decides which images appear, and the full list is passed along too.
        // For example, three movies where none is in the latest content set give an empty filtered
        // list, so the placeholder shows and see-all is hidden.
        if (!itemListForMovie.isEmpty() && !generatePlaylistImageView(itemListForMovie, "Movie").isEmpty()) {
            movieImageView.loadViews(generatePlaylistImageView(itemListForMovie, "Movie"), "Movie", itemListForMovie);
            movieSeeAll.setVisibility(View.VISIBLE);
        } else {
            movieImageView.loadNoItemView(R.drawable.ic_movie_with_container_blk, R.string.thales_playlist_movie_noItem, "Movie");
            movieSeeAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayMusicPlaylist(List<Item> itemListForMusic) {
        // Music uses the one-item-per-parent filtering, so a playlist holding only items that are
        // not itemType 2 shows the placeholder.
        if (!itemListForMusic.isEmpty() && !generatePlaylistImageView(itemListForMusic, "Music").isEmpty()) {
            musicImageView.loadViews(generatePlaylistImageView(itemListForMusic, "Music"), "Music", itemListForMusic);
            musicSeeAll.setVisibility(View.VISIBLE);
        } else {
            musicImageView.loadNoItemView(R.drawable.ic_music_with_container_blk, R.string.thales_playlist_music_noItem, "Music");
            musicSeeAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayTvPlaylist(List<Item> itemListForTv) {
        // TV goes through the same parent-grouping path as music.
        if (!itemListForTv.isEmpty() && !generatePlaylistImageView(itemListForTv, "TV").isEmpty()) {
            tvImageView.loadViews(generatePlaylistImageView(itemListForTv, "TV"), "TV", itemListForTv);
            tvSeeAll.setVisibility(View.VISIBLE);
        } else {
            tvImageView.loadNoItemView(R.drawable.ic_tv_with_container_blk, R.string.thales_playlist_tv_noItem, "TV");
            tvSeeAll.setVisibility(View.GONE);
        }
    }

    /*
    *    this is the list of image view number to show
    * */
    private List<Item> generatePlaylistImageView(List<Item> itemList, String mediaType) {
        // Keyed by parent cmi. Insertion order is kept, so the images follow the first time each
        // parent is seen.
        LinkedHashMap<String, Item> parentItemCmiMap = new LinkedHashMap<>();
        List<Item> imageViewItemList;
        switch (mediaType) {
            case "Movie":
                imageViewItemList = new ArrayList<>();
                for (Item item : itemList) {
                    // Movies keep every item in the latest content set, with no grouping by
                    // parent.
                    if (item.isInLatestContentSet()) {
                        imageViewItemList.add(item);
                    }
                }
                break;
            default:
                // Tracks the last parent added, so runs of consecutive items sharing a parent
                // produce one entry.
                String previousParentCmi = "";
                for (Item item : itemList) {
                    // Only items in the latest content set with itemType 2 count toward the image
                    // list.
                    if (item.isInLatestContentSet() && item.getItemType() == 2) {
                        // The first qualifying item is always added, even when its parent cmi is
                        // null.
                        if ("".equalsIgnoreCase(previousParentCmi)) {
                            previousParentCmi = item.getThalesParentCmi();
                            parentItemCmiMap.put(item.getThalesParentCmi(), item);
                        } else if (null != item.getThalesParentCmi() && !item.getThalesParentCmi().equalsIgnoreCase(previousParentCmi)) {
                            previousParentCmi = item.getThalesParentCmi();
                            parentItemCmiMap.put(item.getThalesParentCmi(), item);
                        }
                    }
                }
                // The map values come out in insertion order, one item per parent key.
                imageViewItemList = new ArrayList<>(parentItemCmiMap.values());
        }
        return imageViewItemList;
    }

    @Override
    public void displayContinueWatching(List<Item> items) {
        // An empty list skips the filter. Otherwise the adapter is given view models built only
        // from items in the current content set.
        if (!items.isEmpty() && !thalesFormatDataInterface.itemExistInCurrentContentSet(items).isEmpty()) {
            adapter.setViewModels(thalesMediaListViewModelFactory.generateContinueWatchingCatalogViewModel(thalesFormatDataInterface.itemExistInCurrentContentSet(items)));
            continueWatchingContainer.setVisibility(View.VISIBLE);
        } else {
            continueWatchingContainer.setVisibility(View.GONE);
        }
        // The spinner is hidden here as well, and the null check keeps this call from failing if
        // the spinner is not bound.
        if (null != loadingSpinner) {
            loadingSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // Unlike displayContinueWatching, this uses loadingSpinner with no null check.
        if (active) {
            loadingSpinner.setVisibility(View.VISIBLE);
        } else {
            loadingSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        if (null != preferenceSyncDisposable) {
            // The field is set to null after disposal, so the check skips it if this runs again.
            preferenceSyncDisposable.dispose();
            preferenceSyncDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the manager after super.onDestroy releases every subscription added to it,
        // including the sync subscription added in setUpListener.
        mDisposable.clear();
    }
}
