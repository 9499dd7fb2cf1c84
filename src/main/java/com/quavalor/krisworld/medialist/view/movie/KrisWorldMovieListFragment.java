/*
 * Shows the movie catalogue screen: a theme-coloured page with a carousel, a vertical list of
 * categories, search and filter entry points, a loading spinner and a no-data label. The injected
 * presenter fetches the list through getMovieList and reports back through the MediaView methods.
 * onContentListAvailable fills the carousel, the adapter and the filter button, while
 * onContentListNotAvailable and showEmptyScreen switch the screen to offline mode. Taps leave the
 * fragment through two host-activity interfaces that onCreate captures. setUpUiFromTheme must run
 * before setUpAdapter, because the adapter receives the theme handler, and destroyObj releases
 * listeners and subscriptions on destroy.
 */
package com.quavalor.krisworld.medialist.view.movie;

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
import com.quavalor.krisworld.R2;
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
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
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
public class KrisWorldMovieListFragment extends KrisWorldBaseFragment implements KrisWorldMediaListContract.MediaView {

    public static final String TAG = KrisWorldMovieListFragment.class.getName();

    @BindView(R2.id.krisworld_movies_filter)
    AppCompatTextView krisWorldMoviesFilter;

    @BindView(R2.id.carousel_view)
    KrisWorldMediaCarouselView krisWorldMediaCarouselView;

    @BindView(R2.id.krisworld_movies_listing_container)
    View krisWorldMoviesListingContainer;

    @BindView(R2.id.krisworldmovies_search)
    AppCompatTextView krisworldMoviesSearch;

    @BindView(R2.id.krisworld_no_data_available)
    AppCompatTextView krisWorldNoDataAvailable;

    @BindView(R2.id.krisworld_movie_search_imageview)
    ImageView krisWorldMovieSearchImageView;

    @BindView(R2.id.loading_layout)
    ConstraintLayout loadingSpinner;

    @BindView(R2.id.movie_list_recyclerview)
    RecyclerView movieListRecyclerView;

    /**
     * Host activity, cast in onCreate; it opens the see-all, search and filter screens. destroyObj
     * sets it to null, which is why the item click path checks it first.
     */
    private FragmentCommunicationInterface fragmentCommunicationInterface;

    @Inject
    BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    IFEConnectionManagerInterface ifeConnectionManagerInterface;

    private List<Item> item;
    /**
     * Set to true when loading fails and back to false when a list arrives.
     */
    private boolean isSessionTimeout = false;

    private List<Category> categories;

    private KrisWorldMediaListAdapter krisWorldMediaListAdapter;

    @Inject
    DisposableManager disposableManager;

    @Inject
    KrisWorldMediaListContract.Presenter presenter;

    @Inject
    KrisWorldMediaDataManager krisworldMediaDataManager;

    /**
     * Set by setInvokeMediaListingApi; when true, onActivityCreated asks the presenter for the
     * movie list.
     */
    private boolean invokeMediaListingApi;

    /**
     * Host activity, cast in onCreate; it opens the detail screen for a tapped item and is set to
     * null in destroyObj.
     */
    private MediaListItemClickListener listItemClickListener;

    /**
     * Held strongly after onCreate and used for theme colours, carousel formatting, error dialogs
     * and clearPicassoMemoryBitmap.
     */
    private Context context;

    @Inject
    ErrorPromptHelper errorPromptHelper;

    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    /**
     * Handles taps from the category rows. A tap on the item container opens either the see-all
     * screen for the given position or the tapped item's detail screen. A tap on the favourite
     * icon brings the movie playlist in line with the item's flag, and any other view id is
     * ignored.
     */
    private KrisWorldMediaListChildAdapter.ItemClickListener itemClickListener = (view, item, position, viewType) -> {
        if (view.getId() == R.id.krisworldmedia_item_container) {
            // A see-all card or the see-all view type (10) opens the full list of the category
            if (item.isSeeAllCard() || viewType == 10) {
                if (fragmentCommunicationInterface != null) {
                    fragmentCommunicationInterface.displaySeeAllView(KrisWorldSeeAllMediaActivity.TAG, position, 1);
                }
            } else {
                if (listItemClickListener != null) {
                    listItemClickListener.displayItemDetailView(KrisWorldMediaListItemDetailsActivity.TAG, item,
                            1);
                }
            }
        } else if (view.getId() == R.id.favourite_icon_imageview) {
            // A true flag adds the item to the movie playlist and a false flag removes it; nothing
            // here changes the flag itself.
            if (item.isAddedToPlayList) {
                krisWorldPlayListAndContinueWatchingManagerInterface.addToMoviePlayList(item);
            } else {
                krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMoviePlayList(item);
            }
        }
    };
    /**
     * Shared formatter; onContentListAvailable uses it to pick the carousel items out of the
     * categories.
     */
    private final KrisWorldMediaListDataFormatterInterface<MediaListResponse> krisWorldMediaListDataFormatterInterface
            = MediaListFormatDataFactory.getInstance();
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;

    @Inject
    KrisWorldThemeManager krisWorldThemeManager;

    /**
     * Empty constructor marked for injection; the fields are filled afterwards by member
     * injection, as the factory's provideInstance does.
     */
    @Inject
    public KrisWorldMovieListFragment() {

    }

    /**
     * Returns a plain instance; nothing here injects its fields.
     */
    public static KrisWorldMovieListFragment newInstance() {
        return new KrisWorldMovieListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreation after onSaveInstanceState carries the restore bundle, and only then
        // are the fields injected here. A fresh fragment must arrive with its fields already set.
        if (savedInstanceState != null) {
            Bundle bundle = savedInstanceState.getBundle("restore");
            if (bundle != null) {
                AndroidSupportInjection.inject(this);
            }
        }
        // The weak reference is resolved at once, so context ends up as a strong reference to the
        // host activity.
        WeakReference<Context> contextWeakReference = new WeakReference<>(getActivity());
        context = contextWeakReference.get();
        // The host activity must implement both FragmentCommunicationInterface and
        // MediaListItemClickListener, or these casts throw ClassCastException.
        fragmentCommunicationInterface = (FragmentCommunicationInterface) context;
        listItemClickListener = (MediaListItemClickListener) context;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_krisworldmovies_catalogue;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.krisworld;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Theme setup comes first because it sets krisWorldThemeHandlerInterface, which
        // setUpAdapter passes to the adapter.
        setUpUiFromTheme();
        setUpListener();

        movieListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        movieListRecyclerView.setNestedScrollingEnabled(false);
        setUpAdapter();

        // The search text and the search icon both open the same search screen.
        krisworldMoviesSearch.setOnClickListener((clickedView) -> {
            fragmentCommunicationInterface.displaySearchView(KrisWorldMediaSearchActivity.TAG, 1);
        });

        krisWorldMovieSearchImageView.setOnClickListener(v -> fragmentCommunicationInterface.displaySearchView(KrisWorldMediaSearchActivity.TAG, 1));
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // Skipped while the spinner view is not bound.
        if (loadingSpinner != null) {
            if (active) {
                loadingSpinner.setVisibility(View.VISIBLE);
            } else {
                loadingSpinner.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Runs once the categories have loaded. It shows or hides the no-data label, leaves offline
     * mode, clears the timeout flag, fills the carousel and the list, and rebinds the filter
     * button.
     */
    @Override
    public void onContentListAvailable(List<Category> categories) {
        if (krisWorldNoDataAvailable != null) {
            if (categories.size() == 0) {
                krisWorldNoDataAvailable.setVisibility(View.VISIBLE);
            } else {
                krisWorldNoDataAvailable.setVisibility(View.GONE);
            }
        }

        if (offlineChangeListner != null) {
            offlineChangeListner.isOfflineMode(false);
        }

        isSessionTimeout = false;
        List<Item> carousel = krisWorldMediaListDataFormatterInterface.getCarousalItemsData(context, categories);
        if (krisWorldMediaCarouselView != null) {
            // A non-empty carousel is shown when the theme shows carousels.
            if (carousel.size() > 0) {
                krisWorldMediaCarouselView.setVisibility(krisWorldThemeHandlerInterface.isCarousalVisible() ? View.VISIBLE : View.GONE);
                krisWorldMediaCarouselView.setCarousalItems(carousel);
                krisWorldMediaCarouselView.setPresenter(presenter);
                krisWorldMediaCarouselView.setMediaCode(1);
                // At most six pages: 9 carousel items give 6 pages, and 4 items give 4.
                krisWorldMediaCarouselView.setPageCount(carousel.size() > 6 ? 6 : carousel.size());
            } else {
                // With no carousel items the carousel stays hidden whatever the theme says.
                krisWorldMediaCarouselView.setVisibility(View.GONE);
            }
        }

        if (krisWorldMediaListAdapter != null) {
            krisWorldMediaListAdapter.setUpData(categories);
            // The whole category list is replaced, so every row is redrawn.
            krisWorldMediaListAdapter.notifyDataSetChanged();
        }
        final List<Category> finalCategories;
        // The filter screen gets the data manager's full movie category list when it has one, and
        // falls back to the categories just shown.
        finalCategories = krisworldMediaDataManager.getActualMovieCategories() != null
                ? krisworldMediaDataManager.getActualMovieCategories() : categories;
        if (krisWorldMoviesFilter != null) {
            // The listener is rebound on every update, so it always captures the latest list.
            krisWorldMoviesFilter.setOnClickListener((clickedView) ->
                    fragmentCommunicationInterface.displayFilterView(KrisWorldMediaFilterActivity.TAG,
                            1, finalCategories));
        }

        // Clearing the flag lets onContentListNotAvailable show its dialog again on the next
        // failure.
        errorPromptHelper.setErrorPrompt(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A request deferred by setInvokeMediaListingApi is sent once the activity exists. The
        // flag stays set here, so every later onActivityCreated sends it again.
        if (invokeMediaListingApi) {
            presenter.getMovieList();
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes the restore bundle that onCreate checks on recreation to decide whether to
        // inject; only the presence of the bundle is read there, not its boolean.
        Bundle bundle = new Bundle();
        bundle.putBoolean("restoreInstance", true);
        outState.putBundle("restore", bundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAddToPlayListFailure(String message) {
        // A failed playlist add switches the screen to offline mode and shows the generic error
        // dialog.
        if (offlineChangeListner != null) {
            offlineChangeListner.isOfflineMode(true);
        }
        Utils.showErrorDialog(context);
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // Must come first: every line below reads this handler, and setUpAdapter and
        // onContentListAvailable use it later.
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        krisWorldMoviesListingContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBackgroundColor()));
        krisWorldMoviesFilter.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBaseTextColor()));
        // The initial carousel visibility follows the theme only; onContentListAvailable hides the
        // carousel again when there are no carousel items.
        if (krisWorldThemeHandlerInterface.isCarousalVisible()) {
            krisWorldMediaCarouselView.setVisibility(View.VISIBLE);
        } else {
            krisWorldMediaCarouselView.setVisibility(View.GONE);
        }
        krisworldMoviesSearch.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSearchTextColor()));
        krisWorldNoDataAvailable.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBaseTextColor()));
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
    }

    @Override
    public void onContentListNotAvailable(String errorMsg) {
        // On a load failure the screen enters offline mode, marks the timeout flag and stops the
        // spinner.
        if (offlineChangeListner != null) {
            offlineChangeListner.isOfflineMode(true);
        }
        isSessionTimeout = true;
        setLoadingIndicator(false);
        // The dialog is shown only while the fragment is visible to the user and no error prompt
        // is already up. The shared flag keeps repeated failures from stacking dialogs until a
        // successful load resets it.
        if (getUserVisibleHint() && !errorPromptHelper.isErrorPrompt()) {
            errorPromptHelper.setErrorPrompt(true);
            Utils.showErrorDialog(context);
        }
    }

    @Override
    public void showEmptyScreen() {
        // Unlike a failure, an empty screen shows no dialog and leaves isSessionTimeout unchanged.
        if (offlineChangeListner != null) {
            offlineChangeListner.isOfflineMode(true);
        }
        setLoadingIndicator(false);
    }

    @Override
    public void invokeMediaListingApi() {
        // Requests the list at once, whereas setInvokeMediaListingApi defers the request to
        // onActivityCreated.
        presenter.getMovieList();
    }

    @Override
    public void setInvokeMediaListingApi() {
        invokeMediaListingApi = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isSessionTimeout) {
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References and subscriptions are released only on full destroy, not when just the view
        // is destroyed.
        destroyObj();
    }

    /**
     * Builds the category adapter from the click listener, the theme handler and the injected
     * playlist manager, disposable manager and scheduler. krisWorldThemeHandlerInterface must
     * already be set, and each call replaces any earlier adapter.
     */
    public void setUpAdapter() {
        krisWorldMediaListAdapter = new KrisWorldMediaListAdapter(new WeakReference<>(getContext()), itemClickListener,
                1, krisWorldThemeHandlerInterface, krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, baseSchedulerProvider);
        movieListRecyclerView.setAdapter(krisWorldMediaListAdapter);
    }

    @Override
    protected void destroyObj() {
        super.destroyObj();
        // Dropping the host-activity listeners releases the fragment's hold on them; the item
        // click listener checks them for null from then on.
        fragmentCommunicationInterface = null;
        listItemClickListener = null;
        clearPicassoMemoryBitmap(context);
        // Disposes the subscriptions held by the injected manager, which is the same manager
        // handed to the adapter.
        disposableManager.dispose();
    }
}
