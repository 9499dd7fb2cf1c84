/*
 * Shows the TV catalogue as a vertical list of category rows and passes row clicks on to the
 * hosting activity. Dagger fills the dependencies on attach. onCreate then takes the host activity
 * as the click listener, and onViewCreated sets up the list and wires the injected adapter. The
 * TvView callbacks push new view models into that adapter and toggle the spinner. Two flags gate
 * trending refreshes so at most one is pending and none runs before the first list arrives.
 * onDestroy clears the shared disposables and drops the activity references.
 */
package com.quavalor.krisworld.thales.medialist.view.tv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;
import com.quavalor.krisworld.thales.medialist.view.ThalesBaseFragment;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListChildViewHolder;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;
import com.quavalor.krisworld.thales.medialist.view.filter.ThalesMediaListFilterActivity;

import dagger.android.support.AndroidSupportInjection;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class ThalesTvListFragment extends ThalesBaseFragment
        implements ThalesTvListContract.TvView {

    @BindView(R.id.thales_tv_list_recyclerview)
    RecyclerView tvListRecyclerView;

    @BindView(R.id.thales_tv_list_filter)
    TextView tvListFilter;

    @BindView(R.id.thales_tv_search)
    TextView tvSearch;

    @BindView(R.id.thales_tv_search_imageview)
    ImageView tvSearchImageView;

    @BindView(R.id.thales_tv_loadingSpinner)
    ConstraintLayout loadingSpinner;

    @Inject
    ThalesMediaListViewModelFactory thalesMediaListViewModelFactory;

    @Inject
    CompositeDisposableManager mDisposable;
    @Inject
    ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;

    @Inject
    ThalesMediaListAdapter thalesMediaListAdapter;

    @Inject
    ThalesMediaListContract.Presenter presenter;

    @Inject
    KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface;
    private ThalesMediaListContract.ChildItemListClickListener childItemListClickListener;
    /**
     * Set together with the click listener in onCreate and nulled with it in onDestroy.
     */
    private Context context;

    @Inject
    public ThalesTvListFragment() {
        //Required empty
    }

    /**
     * True from a refresh request until displayTvList or onTvResponseFail reports back.
     */
    private boolean isFetchingData = false;
    /**
     * True until the first displayTvList; a failed first load leaves it true, so refreshes stay
     * blocked until some list has been shown.
     */
    private boolean isLaunch = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_thales_tv_list;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.thales_tv_tabs;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach, the order dagger.android expects for support
        // fragments, so the fields are set before any attach logic runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = new WeakReference<>(getActivity()).get();
        // Throws ClassCastException if the host activity does not implement
        // ChildItemListClickListener; the listener is then used by the row click callbacks below.
        childItemListClickListener = (ThalesMediaListContract.ChildItemListClickListener) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        tvListRecyclerView.setNestedScrollingEnabled(false);
        // The filter button and the search views are hidden.
        tvListFilter.setVisibility(View.GONE);
        // Opens the filter screen, passing "TV" under the extra key "media type".
        tvListFilter.setOnClickListener(v -> {
            Intent filterIntent = new Intent(getActivity(), ThalesMediaListFilterActivity.class);
            filterIntent.putExtra("media type", "TV");
            startActivity(filterIntent);
        });
        tvSearch.setVisibility(View.GONE);
        tvSearchImageView.setVisibility(View.GONE);

        setUpAdapter();
    }

    private void setUpAdapter() {
        // Every dependency is handed to the adapter before setAdapter, so rows bound right after
        // attaching already have their click listener, scheduler, playlist manager and
        // disposables.
        thalesMediaListAdapter.setChildViewHolderItemClickListener(itemClickListener);
        thalesMediaListAdapter.setThalesSchedulerProviderInterface(thalesSchedulerProviderInterface);
        thalesMediaListAdapter.setKrisWorldPlaylistManagerInterface(krisWorldPlaylistManagerInterface);
        thalesMediaListAdapter.setCompositeDisposable(mDisposable);
        tvListRecyclerView.setAdapter(thalesMediaListAdapter);
    }

    /**
     * Created with the fragment, but it only reads childItemListClickListener when a row event
     * fires, which is non-null between onCreate and onDestroy. The mediaType argument of
     * onItemClick is ignored and "TV" is always sent; see-all passes the category first and "TV"
     * second.
     */
    private ThalesMediaListChildViewHolder.ItemClickListener itemClickListener = new ThalesMediaListChildViewHolder.ItemClickListener() {
        @Override
        public void setFavourite(String contentId, String contentName, boolean favourite, String title) {
            childItemListClickListener.setFavourite(contentId, contentName, favourite, title);
        }

        @Override
        public void onItemClick(String mediaType, String mediaId) {
          childItemListClickListener.displayItemDetails("TV", mediaId);

        }

        @Override
        public void onSeeAllClick(String mediaCategory) {
            childItemListClickListener.displaySeeAll(mediaCategory, "TV");
        }
    };

    @Override
    public void displayTvList(List<ThalesCategoryResponse> thalesCategoryResponses, List<ThalesTvResponse> tvResponses) {
        // Clearing both flags re-enables trending refreshes, and isLaunch stays false from now on.
        isFetchingData = false;
        isLaunch = false;
        // The factory turns the categories and TV entries into row view models for the adapter.
        thalesMediaListAdapter.setViewModels(thalesMediaListViewModelFactory
                .generateCatalogViewModelTv(thalesCategoryResponses, tvResponses));
    }

    @Override
    public void onTvResponseFail() {
        // Only the pending flag is cleared; isLaunch is left as it was, and the spinner is not
        // touched here.
        isFetchingData = false;
    }

    @Override
    public void setLoadingIndicator(boolean showLoadingIndicator) {
        if (showLoadingIndicator) {
            loadingSpinner.setVisibility(View.VISIBLE);
        } else {
            loadingSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshTrendingFetchData() {
        // Skips the call while a refresh is already pending and before the first list has arrived.
        // displayTvList and onTvResponseFail clear the pending flag.
        if(!isFetchingData && !isLaunch) {
            // The flag is set before the presenter call, so a second call that arrives before the
            // reply is ignored. For example, after the list has loaded, two calls in a row send
            // one request, and the next call goes through only after displayTvList or
            // onTvResponseFail.
            isFetchingData = true;
            presenter.refreshTrendingFetchData("TV");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mDisposable is the same manager that setUpAdapter gave the adapter, so clearing it here
        // also covers whatever the adapter added to it.
        mDisposable.clear();
        childItemListClickListener = null;
        context = null;
    }
}
