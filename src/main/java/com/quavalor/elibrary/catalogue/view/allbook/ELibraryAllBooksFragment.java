/*
 * Shows the catalogue's categories in a vertical list, with filter and search controls whose taps
 * go to the host activity. onCreate casts the host to SearchViewCallback, ProgressListener and
 * ToggleListener. Those references later receive search requests, item openings and loading
 * toggles. Once the view exists and the presenter is injected, onViewCreated registers this
 * fragment as the presenter's downloads view and starts the presenter. From then on the presenter
 * drives the screen through showCategories, the empty and error callbacks and setLoadingIndicator.
 * destroyObj, run from onDestroy, clears filters and disposes subscriptions.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.catalogue.CatalogueContract;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.common.ELibraryCatalogueSeeAllActivity;
import com.quavalor.elibrary.common.ElibraryBaseFragment;
import com.quavalor.elibrary.common.ProgressListener;
import com.quavalor.elibrary.common.ToggleListener;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.search.SearchViewCallback;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.filter.model.ELibraryFilter;
import com.quavalor.elibrary.persistence.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class ELibraryAllBooksFragment extends ElibraryBaseFragment implements CatalogueContract.DownloadsView {

    @BindView(AppResources.ViewIds.elibrary_filter_text)
    AppCompatTextView eLibraryFilterText;
    @BindView(AppResources.ViewIds.elibrary_search_container)
    View eLibrarySearchContainer;
    @BindView(AppResources.ViewIds.e_library_recycler_view)
    RecyclerView eLibraryRecyclerView;
    @Inject
    DisposableManager disposableManager;
    @Inject
    ThemeManager themeManager;
    @Inject
    ItemEventProvider favouritesDb;
    @Inject
    FavouritesEvents downloadsDb;

    @Inject
    CatalogueContract.CatalogueFragmentPresenter presenter;
    @BindView(AppResources.ViewIds.elibrary_filter_view)
    LinearLayout eLibrarySearchView;
    @BindView(AppResources.ViewIds.elibrary_filter_icon_image)
    ImageView eLibrarySearchImage;
    @BindView(AppResources.ViewIds.elibrary_filter_icon_text)
    AppCompatTextView eLibrarySearchText;
    @Inject
    SchedulerProvider baseScheduler;
    @BindView(AppResources.ViewIds.noItemsContainer)
    RelativeLayout offlineScreenContainer;
    @BindView(AppResources.ViewIds.no_filtered_results_screen_container)
    RelativeLayout noFilterResultsContainer;
    private ProgressListener itemNavigator;
    @BindView(AppResources.ViewIds.no_content)
    RelativeLayout noContentScreenContainer;
    private ToggleListener loadingListener;

    /**
     * Package-private and created in setUpAdapter; showCategories checks it for null before
     * refreshing it.
     */
    CategoryAdapter adapter;
    private ThemeColors theme;
    private ItemAdapter.OnItemClickListener itemClickListener = (view, category, position) -> onItemAction(view, category, position);
    private List<Category> categories;
    /**
     * Passed to the host with each search call so the host knows this fragment is the caller.
     */
    public static final String TAG = ELibraryAllBooksFragment.class.getName();
    private SearchViewCallback navigator;
    private Context context;

    @Inject
    public ELibraryAllBooksFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each cast below throws ClassCastException unless the host activity implements that
        // interface.
        context=new WeakReference<Context>(getActivity()).get();
        navigator= (SearchViewCallback) context;
        itemNavigator= (ProgressListener) context;
        loadingListener= (ToggleListener) context;

        // Requests ACCESS_FINE_LOCATION with request code 200 only when it is not yet granted;
        // ActivityCompat delivers the answer to the host activity.
        checkLocationPermission();
    }


    /**
     * Guards all presenter work, because the presenter field stays null until injection has run.
     */
    @Override
    public boolean isReady() {
        return presenter != null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The theme is read before setUpAdapter so the adapter receives it. If themeManager was
        // not injected, theme stays null and the adapter gets null.
        setUpUiFromTheme();
        setUpListener();
        eLibraryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // With nested scrolling disabled, this RecyclerView does not dispatch nested scroll events
        // to its parents.
        eLibraryRecyclerView.setNestedScrollingEnabled(false);
        setUpAdapter();
        setUpUi();

        // Without an injected presenter the views are set up but no data is requested.
        if(isReady()) {
            presenter.setDownloadsView(this);
            presenter.init(((FragmentActivity)context).getApplication(), getActivity(), disposableManager);
        }
    }

    private void setUpUi() {
        // The filter label submits a search, while the search icon and the search text both open
        // the search view; every path passes TAG and 1 to the host.
        eLibraryFilterText.setOnClickListener(view -> onFilterTextClicked(view));
        eLibrarySearchImage.setOnClickListener(view -> {
            navigator.displaySearchView(TAG, 1);
        });
        eLibrarySearchText.setOnClickListener(view -> onSearchTextClicked(view));
    }

    private void onFilterTextClicked(View view) {
        navigator.onSearchSubmitted(TAG,1);
    }

    private void onSearchTextClicked(View view) {
        navigator.displaySearchView(TAG, 1);
    }

    public void setUpAdapter() {
        adapter = new CategoryAdapter(new WeakReference<Context>(getContext()), itemClickListener, theme, favouritesDb, downloadsDb, disposableManager, baseScheduler);
        eLibraryRecyclerView.setAdapter(adapter);

    }

    /**
     * Container taps open either the category's see-all screen or the tapped item. Favourite-icon
     * taps pass the item at position to presenter.openItem.
     */
    private void onItemAction(View view, Category category, int position) {
        if (view.getId() == AppResources.ViewIds.elibrarymedia_item_container) {
            // position 10 marks the category's see-all entry
            if(position==10){
                // The see-all request passes the see-all activity's TAG and the category id. It is
                // skipped once destroyObj has set navigator to null.
                if (navigator != null) {
                    navigator.onSearchTextChanged(ELibraryCatalogueSeeAllActivity.TAG, category.getId());
                }
            } else if(itemNavigator!=null){
                    itemNavigator.onProgress(category.getItem().get(position).geteLibraryAPXItem().getUuid(), 1);
            }

        } else if (view.getId() == AppResources.ViewIds.favourite_icon_imageview) {
            presenter.openItem(category.getItem().get(position));
        }
        // Each item tap registers the search-text listener again; onSearchIconClicked makes the
        // same call as onSearchTextClicked.
        eLibrarySearchText.setOnClickListener(view1 -> onSearchIconClicked(view1));
    }


    private void onSearchIconClicked(View view) {
        navigator.displaySearchView(TAG,1);
    }


    @Override
    protected int getLayoutResId() {
        return AppResources.Layout2.fragment_elibrary_all_books;
    }

    @Override
    protected int getToolbarTitle() {
        return AppResources.String.more_menu_elibrary;
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        if (themeManager != null) {
            theme = themeManager.getTheme();
            eLibraryFilterText.setTextColor(ContextCompat.getColor(context, theme.getBaseTextColor()));

            eLibrarySearchText.setTextColor(ContextCompat.getColor(context, theme.getSearchTextColor()));
        }
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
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

    /**
     * Cleanup runs only if the presenter was injected. It clears filters, drops the navigator
     * reference, frees Picasso's cached bitmaps for context and disposes subscriptions.
     */
    @Override
    protected void destroyObj() {
        super.destroyObj();
        if(isReady()) {
            presenter.clearFilters();
            navigator = null;
            clearPicassoMemoryBitmap(context);
            disposableManager.dispose();
        }
    }

    /**
     * Forwarded unchanged to the host's ToggleListener, which decides how loading is shown.
     */
    @Override
    public void setLoadingIndicator(boolean active) {
        loadingListener.onToggle(active);
    }

    /**
     * All three placeholder screens are hidden before the list is shown. The categories are kept
     * in a field so that refreshAdapter can pass them on; if the adapter does not exist yet, only
     * the field changes.
     */
    @Override
    public void showCategories(List<Category> categories) {
        offlineScreenContainer.setVisibility(View.GONE);
        noContentScreenContainer.setVisibility(View.GONE);
        noFilterResultsContainer.setVisibility(View.GONE);
        eLibraryRecyclerView.setVisibility(View.VISIBLE);
        this.categories = categories;
        if (adapter != null) {
            refreshAdapter();
        }
    }

    @Override
    public void showEmptyView() {
        noContentScreenContainer.setVisibility(View.VISIBLE);
    }

    private void refreshAdapter() {
        // The whole set is refreshed, so every category row is rebound.
        adapter.setUpData(categories);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideEmptyView() {
        offlineScreenContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // An error replaces the list with the no-filtered-results screen.
        eLibraryRecyclerView.setVisibility(View.GONE);
        noFilterResultsContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Both presenter calls receive the same two lists, with applyFilters called first.
     */
    public void applyFilters(List<ELibraryFilter> selectedFilters, List<ELibraryFilter> allFilters) {
        presenter.applyFilters(selectedFilters, allFilters);
        presenter.applyFilterSelection(selectedFilters, allFilters);
    }

    /**
     * Checks the host activity's grant state for fine location against PERMISSION_GRANTED.
     */
    private boolean isLocationPermissionAvailable() {
        return ContextCompat.checkSelfPermission(getActivity(), ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestLocationPermission() {
        ActivityCompat.requestPermissions(
                getActivity(),
                new String[]{ACCESS_FINE_LOCATION}, 200);

    }

    /**
     * Runs once from onCreate, so the request can be shown again each time the fragment is created
     * while the permission is still denied.
     */
    private void checkLocationPermission() {
        if (!isLocationPermissionAvailable()) {
            requestLocationPermission();
        }
    }
}
