/*
 * Fragment that shows the TV media listing. When its view is created, it applies theme colours,
 * sets up a vertical RecyclerView backed by a KrisWorldMediaListAdapter, and sends search clicks
 * to the host activity. The presenter fetches the TV list and answers through the MediaView
 * callbacks. onContentListAvailable fills the carousel, the list and the filter button, while the
 * failure callbacks switch to offline mode and may show an error dialog. The host activity is cast
 * to FragmentCommunicationInterface and MediaListItemClickListener, so it must implement both.
 * destroyObj, run from onDestroy, drops those references and disposes subscriptions.
 */
package com.quavalor.krisworld.medialist.view.tv;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.quavalor.krisworld.common.baseui.MediaListItemClickListener;
import com.quavalor.krisworld.common.baseui.carousel.KrisWorldMediaCarouselView;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.ErrorPromptHelper;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.krisworld.common.util.dataformat.KrisWorldMediaListDataFormatterInterface;
import com.quavalor.krisworld.common.util.dataformat.MediaListFormatDataFactory;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.detail.view.KrisWorldMediaListItemDetailsActivity;
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaListAdapter;
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaListChildAdapter;
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaSearchActivity;
import com.quavalor.krisworld.medialist.view.common.KrisWorldSeeAllMediaActivity;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldMediaFilterActivity;
import com.quavalor.msl.krisworld.MediaListResponse;

import dagger.android.support.AndroidSupportInjection;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class KrisWorldTvListFragment extends KrisWorldBaseFragment implements KrisWorldMediaListContract.MediaView {
    public static final String TAG = "com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment";
    public KrisWorldMediaListAdapter adapter;
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    private List<Category> categories;
    private Context context;
    @Inject
    DisposableManager disposableManager;
    @Inject
    ErrorPromptHelper errorPromptHelper;
    FragmentCommunicationInterface fragmentCommunicationInterface;
    /**
     * Set only by setInvokeMediaListingApi and read once in onActivityCreated, so it only triggers
     * a fetch if it is set before that callback.
     */
    private boolean invokeMediaListingApi;
    private List<Item> item;
    @BindView(R.id.carouselView)
    KrisWorldMediaCarouselView krisWorldMediaCarouselView;
    /**
     * The adapter actually bound to tvListRecyclerView, created in setUpAdapter.
     * onContentListAvailable skips the list update while it is null.
     */
    private KrisWorldMediaListAdapter krisWorldMediaListAdapter;
    @BindView(R.id.krisworld_no_data_available)
    AppCompatTextView krisWorldNoDataAvailable;
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    /**
     * Filled by setUpUiFromTheme. setUpAdapter and onContentListAvailable both read it, so the
     * theme setup must run first, as onViewCreated does.
     */
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    @BindView(R.id.krisworldtv_search_imageview)
    ImageView krisWorldTvSearchImageView;
    @Inject
    KrisWorldMediaDataManager krisworldMediaDataManager;
    @BindView(R.id.krisworldtv_filter)
    AppCompatTextView krisworldTvFilter;
    @BindView(R.id.krisworldtv_listings_container)
    View krisworldTvListingContainer;
    @BindView(R.id.krisworldtv_search)
    AppCompatTextView krisworldTvSearch;
    /**
     * The host activity, cast in onCreate and cleared in destroyObj.
     */
    private MediaListItemClickListener listItemClickListener;
    @BindView(R.id.loadingSpinner)
    ConstraintLayout loadingSpinner;
    @Inject
    KrisWorldMediaListContract.Repository mRepository;
    @Inject
    KrisWorldMediaListContract.Presenter presenter;
    @BindView(R.id.krisworldtv_list_recyclerview)
    RecyclerView tvListRecyclerView;
    /**
     * Set to true when onContentListNotAvailable runs and back to false when a list arrives.
     */
    private boolean isSessionTimeout = false;
    /**
     * Routes adapter clicks by the id of the clicked view. On the item container, a see-all card
     * or view type 10 opens the see-all screen for that position, and any other item opens its
     * detail screen. On the favourite icon it toggles the playlist entry. Clicks on any other id
     * do nothing.
     */
    private KrisWorldMediaListChildAdapter.ItemClickListener itemClickListener = (view, item, position, viewType) -> {
        if (view.getId() == R.id.krisworldmedia_item_container) {
            if (item.isSeeAllCard() || viewType == 10) {
                this.fragmentCommunicationInterface.displaySeeAllView(KrisWorldSeeAllMediaActivity.TAG, position, 2);
            } else {
                // Read into a local and null-checked because destroyObj clears this listener.
                MediaListItemClickListener mediaListItemClickListener = this.listItemClickListener;
                if (mediaListItemClickListener != null) {
                    mediaListItemClickListener.displayItemDetailView(KrisWorldMediaListItemDetailsActivity.TAG, item, 2);
                }
            }
        } else if (view.getId() == R.id.favourite_icon_imageview) {
            handleTvEpisodeAddToPlayList(item);
        }
    };
    /**
     * Shared formatter that onContentListAvailable uses to pick the carousel items out of the
     * category list.
     */
    private final KrisWorldMediaListDataFormatterInterface<MediaListResponse> krisWorldMediaListDataFormatterInterface = MediaListFormatDataFactory.getInstance();

    public static KrisWorldTvListFragment newInstance() {
        return new KrisWorldTvListFragment();
    }

    @Inject
    public KrisWorldTvListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here only when the saved state holds the "restore" bundle that
        // onSaveInstanceState writes. On a first creation this method injects nothing.
        if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
            AndroidSupportInjection.inject(this);
        }
        // context holds the host activity, which is null if the fragment is not attached.
        this.context = (Context) new WeakReference(getActivity()).get();
        Context context = this.context;
        // Both casts throw ClassCastException if the host activity lacks either interface.
        this.fragmentCommunicationInterface = (FragmentCommunicationInterface) context;
        this.listItemClickListener = (MediaListItemClickListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_krisworldtv_shows;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.krisworld;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpUiFromTheme();
        setUpListener();
        // Nested scrolling is off so the list scrolls with its parent.
        this.tvListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.tvListRecyclerView.setNestedScrollingEnabled(false);
        // Runs after setUpUiFromTheme so the adapter receives a theme handler instead of null.
        setUpAdapter();
        // The search text and the search icon open the same search view with the same code.
        this.krisworldTvSearch.setOnClickListener(this::onSearchTextClick);
        this.krisWorldTvSearchImageView.setOnClickListener(this::onSearchIconClick);
    }

    public void onSearchTextClick(View v) {
        this.fragmentCommunicationInterface.displaySearchView(KrisWorldMediaSearchActivity.TAG, 2);
    }

    public void onSearchIconClick(View v) {
        this.fragmentCommunicationInterface.displaySearchView(KrisWorldMediaSearchActivity.TAG, 2);
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // Returns early when the spinner is not bound, so a presenter callback that comes without
        // a bound view changes nothing.
        if (this.loadingSpinner == null) {
            return;
        }
        if (active) {
            this.loadingSpinner.setVisibility(View.VISIBLE);
        } else {
            this.loadingSpinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The nested "restore" bundle is the marker onCreate looks for. The boolean inside it is
        // not read in this class.
        Bundle restoreLayoutState = new Bundle();
        restoreLayoutState.putBoolean("restoreInstance", true);
        outState.putBundle("restore", restoreLayoutState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onContentListAvailable(List<Category> response) {
        AppCompatTextView noDataText = this.krisWorldNoDataAvailable;
        if (noDataText != null) {
            // The response must not be null, since its size is read. An empty list shows the
            // no-data text but still runs the rest of this method.
            if (response.size() == 0) {
                noDataText.setVisibility(View.VISIBLE);
            } else {
                noDataText.setVisibility(View.GONE);
            }
        }
        // A successful load leaves offline mode and clears the timeout flag.
        if (this.offlineChangeListner != null) {
            this.offlineChangeListner.isOfflineMode(false);
        }
        this.isSessionTimeout = false;
        List<Item> carouselItems = this.krisWorldMediaListDataFormatterInterface.getCarousalItemsData(this.context, response);
        KrisWorldMediaCarouselView krisWorldMediaCarouselView = this.krisWorldMediaCarouselView;
        if (krisWorldMediaCarouselView != null) {
            if (carouselItems.size() > 0) {
                // When there are items, the theme still decides visibility, so a theme without a
                // carousel keeps it hidden.
                krisWorldMediaCarouselView.setVisibility(this.krisWorldThemeHandlerInterface.isCarousalVisible() ? View.VISIBLE : View.GONE);
                this.krisWorldMediaCarouselView.setCarousalItems(carouselItems);
                this.krisWorldMediaCarouselView.setPresenter(this.presenter);
                this.krisWorldMediaCarouselView.setMediaCode(2);
                // Caps the pages at 6. For example, 4 items give 4 pages and 9 items give 6.
                this.krisWorldMediaCarouselView.setPageCount(carouselItems.size() <= 6 ? carouselItems.size() : 6);
            } else {
                krisWorldMediaCarouselView.setVisibility(View.GONE);
            }
        }
        KrisWorldMediaListAdapter krisWorldMediaListAdapter = this.krisWorldMediaListAdapter;
        if (krisWorldMediaListAdapter != null) {
            // The adapter gets the response as received, before any swap below.
            krisWorldMediaListAdapter.setUpData(response);
            this.krisWorldMediaListAdapter.notifyDataSetChanged();
        }
        // The filter screen gets the data manager's actual TV categories when it has them, and
        // otherwise the list just shown.
        if (this.krisworldMediaDataManager.getActualTvCategories() != null) {
            response = this.krisworldMediaDataManager.getActualTvCategories();
        }
        List<Category> finalCategories = response;
        AppCompatTextView filterText = this.krisworldTvFilter;
        if (filterText != null) {
            // Each call replaces the filter listener, so the filter always uses the categories
            // from the latest response.
            filterText.setOnClickListener(v -> onFilterClick(finalCategories, v));
        }
        // Clearing the prompt flag lets a later load failure show its dialog again.
        this.errorPromptHelper.setErrorPrompt(false);
    }

    public void onFilterClick(List finalCategories, View v) {
        this.fragmentCommunicationInterface.displayFilterView(KrisWorldMediaFilterActivity.TAG, 2, finalCategories);
    }

    @Override
    public void onAddToPlayListFailure(String error) {
        // Unlike onContentListNotAvailable, this shows the error dialog every time, with no
        // visibility or prompt check.
        if (this.offlineChangeListner != null) {
            this.offlineChangeListner.isOfflineMode(true);
        }
        Utils.showErrorDialog(this.context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fetches only if setInvokeMediaListingApi was called earlier, and the flag is never reset
        // here.
        if (this.invokeMediaListingApi) {
            this.presenter.getTvList();
        }
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        this.krisWorldThemeHandlerInterface = this.krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        // Needs context from onCreate and the bound views. Colours come from resource ids that the
        // theme handler supplies.
        this.krisworldTvListingContainer.setBackgroundColor(ContextCompat.getColor(this.context, this.krisWorldThemeHandlerInterface.getBackgroundColor()));
        this.krisworldTvFilter.setTextColor(ContextCompat.getColor(this.context, this.krisWorldThemeHandlerInterface.getBaseTextColor()));
        // This is the starting visibility. onContentListAvailable hides the carousel again when
        // there are no carousel items.
        if (this.krisWorldThemeHandlerInterface.isCarousalVisible()) {
            this.krisWorldMediaCarouselView.setVisibility(View.VISIBLE);
        } else {
            this.krisWorldMediaCarouselView.setVisibility(View.GONE);
        }
        this.krisworldTvSearch.setTextColor(ContextCompat.getColor(this.context, this.krisWorldThemeHandlerInterface.getSearchTextColor()));
        this.krisWorldNoDataAvailable.setTextColor(ContextCompat.getColor(this.context, this.krisWorldThemeHandlerInterface.getBaseTextColor()));
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
    }

    @Override
    public void onContentListNotAvailable(String error) {
        if (this.offlineChangeListner != null) {
            this.offlineChangeListner.isOfflineMode(true);
        }
        // The spinner is hidden on failure even if no dialog follows.
        this.isSessionTimeout = true;
        setLoadingIndicator(false);
        // The dialog shows only while the fragment is visible to the user and no prompt is already
        // up. The flag is set before the dialog is shown, so repeated failures show one dialog
        // until a successful load clears it.
        if (getUserVisibleHint() && !this.errorPromptHelper.isErrorPrompt()) {
            this.errorPromptHelper.setErrorPrompt(true);
            Utils.showErrorDialog(this.context);
        }
    }

    @Override
    public void showEmptyScreen() {
        // Goes offline and hides the spinner, but leaves the list and carousel as they were.
        if (this.offlineChangeListner != null) {
            this.offlineChangeListner.isOfflineMode(true);
        }
        setLoadingIndicator(false);
    }

    @Override
    public void invokeMediaListingApi() {
        // Fetches at once, whereas setInvokeMediaListingApi defers the fetch to onActivityCreated.
        this.presenter.getTvList();
    }

    @Override
    public void setInvokeMediaListingApi() {
        this.invokeMediaListingApi = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            boolean isSessionTimeout = this.isSessionTimeout;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyObj();
    }

    public void setUpAdapter() {
        // The adapter gets a weak context reference, the click router above, media code 2, the
        // theme handler, and the shared disposable manager and scheduler provider.
        this.krisWorldMediaListAdapter = new KrisWorldMediaListAdapter(new WeakReference(getContext()), this.itemClickListener, 2, this.krisWorldThemeHandlerInterface, this.krisWorldPlayListAndContinueWatchingManagerInterface, this.disposableManager, this.baseSchedulerProvider);
        this.tvListRecyclerView.setAdapter(this.krisWorldMediaListAdapter);
    }

    public void handleTvEpisodeAddToPlayList(Item item) {
        // The isAddedToPlayList flag, as it stands when the click arrives, picks the call: true
        // sends addToPlayListSeries and false sends removeFromPlayListSeries.
        if (item.isAddedToPlayList) {
            this.presenter.addToPlayListSeries(item);
        } else {
            this.presenter.removeFromPlayListSeries(item);
        }
    }

    @Override
    protected void destroyObj() {
        super.destroyObj();
        // The host references are cleared before the subscriptions are disposed. A later item
        // click then skips the detail screen because of the null check in itemClickListener.
        this.fragmentCommunicationInterface = null;
        this.listItemClickListener = null;
        // Frees cached images through the context kept since onCreate.
        clearPicassoMemoryBitmap(this.context);
        this.disposableManager.dispose();
    }
}
