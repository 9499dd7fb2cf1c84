/*
 * Shows a spotlight screen made of a two-page carousel, a continue-watching row and four sideways
 * rows (exclusive, popular, trending, recommended), and hides any row that has nothing to show.
 * Members are injected in onAttach. The host activity is cast to three click-listener interfaces
 * in onCreate, and layout managers, adapters and the see-all click are wired in onViewCreated. The
 * SpotlightView methods fill the rows; taps go to the host activity, while favourite toggles and
 * refreshes go to the presenter. The isLaunch and isFetchingData flags decide when updateSpotlight
 * may ask the presenter for fresh data.
 */
package com.quavalor.krisworld.thales.medialist.view.spotlight;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSpotlight;
import com.quavalor.krisworld.thales.medialist.view.ThalesBaseFragment;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListSpotlightAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListSpotlightViewHolder;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.common.baseui.CarouselView;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.ThalesPlaylistContinueWatchingViewHolder;

import dagger.android.support.AndroidSupportInjection;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class ThalesSpotlightFragment extends ThalesBaseFragment implements ThalesSpotlightContract.SpotlightView {

    /**
     * Page count given to the carousel for every spotlight, whatever that spotlight holds.
     */
    private static final int SPOTLIGHT_CAROUSEL_ITEM = 2;

    /**
     * ThalesSpotlightFragment_Factory calls this no-argument constructor; the fields below are
     * filled by injection, not here.
     */
    @Inject
    public ThalesSpotlightFragment() {
        // Required empty public constructor
    }

    @BindView(R.id.thales_spotlight_carousel_item)
    CarouselView carouselView;
    @BindView(R.id.thales_spotlight_continue_watching_container)
    RelativeLayout continueWatchingContainer;
    @BindView(R.id.thales_spotlight_continue_watching_recycler_view)
    RecyclerView continueWatchingRecyclerView;
    @BindView(R.id.thales_spotlight_continue_watching_see_all)
    TextView continueWatchingSeeAll;
    @BindView(R.id.thales_spotlight_exclusive_container)
    LinearLayout exclusiveContainer;
    @BindView(R.id.thales_spotlight_popular_container)
    LinearLayout popularContainer;
    @BindView(R.id.thales_spotlight_popular_recycler_view)
    RecyclerView popularRecyclerView;
    @BindView(R.id.thales_spotlight_trending_container)
    LinearLayout trendingContainer;
    @BindView(R.id.thales_spotlight_trending_recycler_view)
    RecyclerView trendingRecyclerView;
    @BindView(R.id.thales_spotlight_recommended_container)
    LinearLayout recommendedContainer;
    @BindView(R.id.thales_spotlight_recommended_recycler_view)
    RecyclerView recommendedRecyclerView;
    @BindView(R.id.thales_spotlight_loadingSpinner)
    ConstraintLayout loadingSpinner;
    @BindView(R.id.thales_spotlight_rcv_exclusive_media)
    RecyclerView mediaRecyclerVIew;
    /**
     * AndroidSupportInjection fills these seven members in onAttach, and
     * ThalesSpotlightFragment_Factory sets the same seven when it builds an instance.
     */
    @Inject
    ThalesMediaListAdapter adapter;
    @Inject
    ThalesMediaListContract.Presenter presenter;
    @Inject
    ThalesMediaListViewModelFactory thalesMediaListViewModelFactory;
    @Inject
    KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface;
    @Inject
    ThalesFormatDataInterface thalesFormatDataInterface;
    /**
     * A single manager, handed to all four spotlight adapters and cleared in onDestroy.
     */
    @Inject
    CompositeDisposableManager mDisposable;
    @Inject
    ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;
    /**
     * setUpAdapter creates these. They stay null until onViewCreated runs, and the display methods
     * treat null as a reason to hide the row.
     */
    private ThalesMediaListSpotlightAdapter exclusiveAdapter, popularAdapter, trendingAdapter, recommendedAdapter;

    /**
     * Each is the host activity cast in onCreate, and each is set back to null in onDestroy.
     */
    private ThalesMediaListContract.ChildItemListClickListener childItemListClickListener;
    private ThalesMediaListContract.PlaylistViewClickListener playlistViewClickListener;
    private ThalesMediaListContract.PlaylistContinueWatchingListener playlistContinueWatchingListener;

    /**
     * Set to the host activity in onCreate and cleared in onDestroy; all three listener casts are
     * taken from it.
     */
    private Context context;

    /**
     * isFetchingData blocks a second refresh while one is pending, and isLaunch stays true until
     * the first continue-watching result arrives. Only displayContinueWatching resets the two
     * flags, so that callback ends each fetch cycle.
     */
    private boolean isFetchingData = false;
    private boolean isLaunch = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_thales_spotlight;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.thales_spotlight_tabs;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach follows the dagger-android rule for fragments, so the
        // members are set before the rest of the lifecycle runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each of the five rows gets its own horizontal layout manager, since a RecyclerView lays
        // out nothing without one.
        continueWatchingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mediaRecyclerVIew.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        popularRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        trendingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recommendedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Listeners and adapters are attached only once the views exist, which is why the display
        // methods must allow for null adapters.
        setUpListener();
        setUpAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the WeakReference at once yields the activity itself, the same object
        // getActivity() returns.
        context = new WeakReference<>(getActivity()).get();
        // The host activity must implement all three listener interfaces, or the cast throws
        // ClassCastException here; a null activity leaves all three listeners null.
        playlistViewClickListener = (ThalesMediaListContract.PlaylistViewClickListener) context;
        playlistContinueWatchingListener = (ThalesMediaListContract.PlaylistContinueWatchingListener) context;
        childItemListClickListener = (ThalesMediaListContract.ChildItemListClickListener) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        childItemListClickListener = null;
        playlistContinueWatchingListener = null;
        playlistViewClickListener = null;
        // Clears the manager that setUpAdapter gave to every spotlight adapter.
        mDisposable.clear();
        context = null;
    }

    /**
     * Refreshes the spotlight data only after the first load has finished and when no fetch is
     * pending. Example: a call made before any displayContinueWatching does nothing, because
     * isLaunch is still true. After that, the first call sets isFetchingData and asks the
     * presenter, and later calls are ignored until the next displayContinueWatching.
     */
    public void updateSpotlight() {
        if (!isLaunch && !isFetchingData) {
            isFetchingData = true;
            presenter.getSpotlightMediaData();
        }
    }

    @Override
    public void displaySpotlight(ThalesSpotlight spotlight) {
        // Whatever spotlight arrives, the page count is then set to 2.
        carouselView.setCarouselItem(spotlight);
        carouselView.setPageCount(SPOTLIGHT_CAROUSEL_ITEM);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // GONE rather than INVISIBLE, so the hidden spinner takes up no layout space.
        if (active) {
            loadingSpinner.setVisibility(View.VISIBLE);
        } else {
            loadingSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayContinueWatching(List<Item> itemList) {
        // The row shows only the items that itemExistInCurrentContentSet keeps, and that filter
        // runs twice: once for the check and once for the view models. Example: three items of
        // which none are kept hide the row, even though the list is not empty. itemList must not
        // be null.
        if (!itemList.isEmpty() && !thalesFormatDataInterface.itemExistInCurrentContentSet(itemList).isEmpty()) {
            adapter.setViewModels(thalesMediaListViewModelFactory.generateContinueWatchingCatalogViewModel(thalesFormatDataInterface.itemExistInCurrentContentSet(itemList)));
            continueWatchingContainer.setVisibility(View.VISIBLE);
        } else {
            continueWatchingContainer.setVisibility(View.GONE);
        }

        // Both branches reset the flags, so an empty result still ends the fetch and lets
        // updateSpotlight run again.
        isFetchingData = false;
        isLaunch = false;
    }

    @Override
    public void displayPopular(List<Item> items) {
        // Hidden while setUpAdapter has not run yet or when the list is empty; a hidden row keeps
        // its old items in the adapter.
        if (popularAdapter == null || items.isEmpty()) {
            popularContainer.setVisibility(View.GONE);
        } else {
            popularContainer.setVisibility(View.VISIBLE);
            popularAdapter.setItemList(items);
        }
    }

    @Override
    public void displayRecommended(List<Item> items) {
        // Same rule as displayPopular, applied to the recommended row.
        if (recommendedAdapter == null || items.isEmpty()) {
            recommendedContainer.setVisibility(View.GONE);
        } else {
            recommendedContainer.setVisibility(View.VISIBLE);
            recommendedAdapter.setItemList(items);
        }
    }

    @Override
    public void displayTrending(List<Item> items) {
        // Same rule as displayPopular, applied to the trending row.
        if (trendingAdapter == null || items.isEmpty()) {
            trendingContainer.setVisibility(View.GONE);
        } else {
            trendingContainer.setVisibility(View.VISIBLE);
            trendingAdapter.setItemList(items);
        }
    }

    @Override
    public void displayExclusive(List<Item> items) {
        // exclusiveContainer is what gets shown or hidden, while the items go to mediaRecyclerVIew
        // through exclusiveAdapter.
        if (exclusiveAdapter == null || items.isEmpty()) {
            exclusiveContainer.setVisibility(View.GONE);
        } else {
            exclusiveContainer.setVisibility(View.VISIBLE);
            exclusiveAdapter.setItemList(items);
        }
    }

    private void setUpListener() {
        // Passes the literal title and 0 to the host's see-all handler. The handler is read when
        // the click happens, so it must still be set at that time.
        continueWatchingSeeAll.setOnClickListener((View v) -> playlistViewClickListener.displayPlaylistSeeAll("Continue Watching", 0));
    }

    private void setUpAdapter() {
        // The injected adapter drives the continue-watching row; its play requests go through the
        // listener field below.
        adapter.setPlaylistContinueWatchingListener(playlistContinueWatchingViewHolderListener);
        continueWatchingRecyclerView.setAdapter(adapter);

        // Each spotlight row gets its own new adapter. All four are built from the same playlist
        // manager, disposable manager and scheduler provider, and they share one item click
        // listener.
        exclusiveAdapter = new ThalesMediaListSpotlightAdapter(krisWorldPlaylistManagerInterface, mDisposable, thalesSchedulerProviderInterface);
        exclusiveAdapter.setItemClickListener(itemClickListener);
        mediaRecyclerVIew.setAdapter(exclusiveAdapter);

        popularAdapter = new ThalesMediaListSpotlightAdapter(krisWorldPlaylistManagerInterface, mDisposable, thalesSchedulerProviderInterface);
        popularAdapter.setItemClickListener(itemClickListener);
        popularRecyclerView.setAdapter(popularAdapter);

        trendingAdapter = new ThalesMediaListSpotlightAdapter(krisWorldPlaylistManagerInterface, mDisposable, thalesSchedulerProviderInterface);
        trendingAdapter.setItemClickListener(itemClickListener);
        trendingRecyclerView.setAdapter(trendingAdapter);

        recommendedAdapter = new ThalesMediaListSpotlightAdapter(krisWorldPlaylistManagerInterface, mDisposable, thalesSchedulerProviderInterface);
        recommendedAdapter.setItemClickListener(itemClickListener);
        recommendedRecyclerView.setAdapter(recommendedAdapter);
    }

    /**
     * Forwards a continue-watching play request to the host activity, which is read at call time;
     * after onDestroy that reference is null.
     */
    private ThalesPlaylistContinueWatchingViewHolder.PlaylistContinueWatchingListener playlistContinueWatchingViewHolderListener = new ThalesPlaylistContinueWatchingViewHolder.PlaylistContinueWatchingListener() {
        @Override
        public void continueWatchingIndividualItemPlay(String titleCode, String titleType) {
            playlistContinueWatchingListener.continueWatchingIndividualItemPlay(titleCode, titleType);
        }
    };

    /**
     * Item taps open details through the host activity. Favourite toggles go to the presenter with
     * the same title code, location and content set.
     */
    private ThalesMediaListSpotlightViewHolder.ItemClickListener itemClickListener = new ThalesMediaListSpotlightViewHolder.ItemClickListener() {
        @Override
        public void onItemClick(String titleCode, String location) {
            childItemListClickListener.displayItemDetails(titleCode, location);
        }

        @Override
        public void setFavourite(String titleCode, String location, boolean isFavourite, String contentSet) {
            presenter.setFavourite(titleCode, location, isFavourite, contentSet);
        }
    };
}
