/*
 * Shows the movie catalogue as a vertical RecyclerView inside a NestedScrollView. Dependencies are
 * injected in onAttach, the adapter is wired in onViewCreated, and data arrives either as raw
 * category and movie lists, which the view model factory converts, or as view models that are
 * already built. Two flags, isFetchingData and isLaunch, gate trending refresh requests to the
 * presenter. While the fragment is resumed, a scroll listener tells the presenter whether the list
 * end is visible. Item clicks, see-all and favourite actions go to the hosting activity, always
 * tagged with the media type "Movie".
 */
package com.quavalor.krisworld.thales.medialist.view.movie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.view.ThalesBaseFragment;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListChildViewHolder;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModel;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.filter.ThalesMediaListFilterActivity;

import dagger.android.support.AndroidSupportInjection;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class ThalesMovieListFragment extends ThalesBaseFragment implements ThalesMovieListContract.MovieView {


    @BindView(R.id.thales_movie_list_recyclerview)
    RecyclerView movieListRecyclerView;

    @BindView(R.id.thales_movie_loadingSpinner)
    ConstraintLayout loadingSpinner;

    @Inject
    ThalesMediaListContract.Presenter presenter;


    @Inject
    ThalesMediaListViewModelFactory thalesMediaListViewModelFactory;

    @Inject
    ThalesMediaListAdapter thalesMediaListAdapter;

    @Inject
    KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface;

    @Inject
    CompositeDisposableManager mDisposable;

    @Inject
    ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;


    /**
     * Holds the hosting activity from onCreate until onDestroy sets it back to null.
     */
    private Context context;
    /**
     * The hosting activity cast to the click contract; itemClickListener depends on it being
     * non-null, so item callbacks must not arrive after onDestroy.
     */
    private ThalesMediaListContract.ChildItemListClickListener childItemListClickListener;



    @BindView(R.id.thales_movie_list_movie_filter)
    TextView movieListFilter;

    @BindView(R.id.thales_movie_search_edittext)
    EditText movieSearch;

    @BindView(R.id.thales_movie_search_imageview)
    ImageView movieSearchImageView;

    @BindView(R.id.thales_movie_nestedScrollView)
    NestedScrollView movieNestedScrollView;

    /**
     * Set to true just before the presenter is asked for trending data, so repeated triggers
     * during one request are dropped.
     */
    private boolean isFetchingData = false;
    /**
     * Starts true, so the only path that can enable refreshing is a successful displayMovieList; a
     * failure alone never clears it.
     */
    private boolean isLaunch = true;

    @Inject
    public ThalesMovieListFragment() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_thales_movie_list;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.thales_movies_tabs;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so that presenter, adapter and the other fields are
        // set before onCreate and onViewCreated read them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and removed on every pause, so listeners do not pile up
        // across resumes and the presenter gets no scroll events while the fragment is paused.
        movieNestedScrollView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        movieNestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
    }

    @Override
    public void onMovieResponseFail() {
        isFetchingData = false;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeakReference is read back at once and stored in a strong field, so the activity
        // stays referenced until onDestroy.
        WeakReference<Context> contextWeakReference = new WeakReference<>(getActivity());
        context = contextWeakReference.get();
        // Throws ClassCastException if the hosting activity does not implement
        // ChildItemListClickListener.
        childItemListClickListener = (ThalesMediaListContract.ChildItemListClickListener) context;
    }

    @OnTextChanged(value = R.id.thales_movie_search_edittext, callback = OnTextChanged.Callback.TEXT_CHANGED)
    @SuppressWarnings("unused")
    public void onTextChanged(Editable editable) {
        // Called by the bound TextWatcher on each change and passes the whole current text, not
        // just the change, so the presenter always sees the full keyword.
        presenter.onMovieSearchKeywordChanged(editable.toString());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        movieListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        // The enclosing NestedScrollView does the scrolling instead of the RecyclerView, and
        // onScrollChangedListener measures exactly that scroll view.
        movieListRecyclerView.setNestedScrollingEnabled(false);
        movieListFilter.setVisibility(View.GONE);
        movieListFilter.setOnClickListener((View v) -> {
            // Sends "Movie" under the extra key "media type", the same literal this class passes
            // in every presenter and host call.
            Intent intent = new Intent(getActivity(), ThalesMediaListFilterActivity.class);
            intent.putExtra("media type", "Movie");
            startActivity(intent);
        });
        // The search field and its icon start hidden, as does the filter button above, so the text
        // watcher fires only if something shows them later.
        movieSearch.setVisibility(View.GONE);
        movieSearchImageView.setVisibility(View.GONE);
        setUpAdapter();
    }

    @Override
    public void displayMovieList(List<ThalesCategoryResponse> categoryResponseList, List<ThalesMovieResponse> movieResponseList) {
        // Both flags are cleared here, which is the only place isLaunch becomes false and the
        // point from which refreshTrendingFetchData can send requests.
        isFetchingData = false;
        isLaunch = false;
        // The factory merges categories and movies into one list of rows, which replaces the
        // adapter's whole list.
        List<ThalesMediaListViewModel> movies = thalesMediaListViewModelFactory.generateCatalogViewModelMovie(categoryResponseList, movieResponseList);
        thalesMediaListAdapter.setViewModels(movies);
    }


    @Override
    public void setLoadingIndicator(boolean loadingStatus) {
        if (loadingStatus) {
            // GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
            loadingSpinner.setVisibility(View.VISIBLE);
        } else {
            loadingSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayMovieViewModel(List<ThalesMediaListViewModel> viewModelList) {
        // Removes the current child views without asking for a new layout pass before the adapter
        // receives the new list.
        movieListRecyclerView.removeAllViewsInLayout();
        thalesMediaListAdapter.setViewModels(viewModelList);
    }

    @Override
    public void refreshTrendingFetchData() {
        // Skipped while a refresh is already running, and also before the first displayMovieList,
        // because both flags start in the blocking state. displayMovieList clears both again, and
        // onMovieResponseFail clears isFetchingData.
        if (!isFetchingData && !isLaunch) {
            // Set before the presenter call, so a nested or repeated call before the response
            // arrives is skipped.
            isFetchingData = true;
            presenter.refreshTrendingFetchData("Movie");
        }
    }

    private void setUpAdapter() {
        // The adapter receives its click listener, scheduler, playlist manager and disposable
        // container before it is attached, so rows bound by the first layout already have them.
        thalesMediaListAdapter.setChildViewHolderItemClickListener(itemClickListener);
        thalesMediaListAdapter.setThalesSchedulerProviderInterface(thalesSchedulerProviderInterface);
        thalesMediaListAdapter.setKrisWorldPlaylistManagerInterface(krisWorldPlaylistManagerInterface);
        thalesMediaListAdapter.setCompositeDisposable(mDisposable);
        movieListRecyclerView.setAdapter(thalesMediaListAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the same disposable container that setUpAdapter handed to the adapter.
        mDisposable.clear();
        context = null;
        childItemListClickListener = null;
    }

    /**
     * Each callback forwards to the hosting activity; onItemClick drops parentId and passes only
     * the item and the fixed type "Movie".
     */
    private ThalesMediaListChildViewHolder.ItemClickListener itemClickListener = new ThalesMediaListChildViewHolder.ItemClickListener() {
        @Override
        public void onItemClick(String parentId, String playlistItem) {

            childItemListClickListener.displayItemDetails("Movie", playlistItem);
        }

        @Override
        public void onSeeAllClick(String filterName) {

            childItemListClickListener.displaySeeAll(filterName, "Movie");
        }

        @Override
        public void setFavourite(String id, String mediaType,boolean isAdd,String parentId) {

            childItemListClickListener.setFavourite(id, mediaType,isAdd,parentId);
        }
    };

    // Shows the remote control once the user has scrolled to the end of the list
    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Reads the scroll view's first child, the content, which must exist or getBottom
            // throws.
            View view = movieNestedScrollView.getChildAt(0);
            // Example: with a content bottom of 2400, a height of 1000 and scrollY 1400, 2400 <=
            // 2400 and the remote control is attached; at scrollY 1399 it is removed.
            if (view.getBottom() <= (movieNestedScrollView.getHeight() + movieNestedScrollView.getScrollY())) {
                presenter.attachRemoteControlToTheEndOfView();
            } else {
                presenter.removeRemoteControlFromTheEndOfView();
            }
        }
    };

    @Override
    protected boolean enableBackButton() {
        return true;
    }
}
