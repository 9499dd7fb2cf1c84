/*
 * Shows a music list screen: a theme-styled header with search and filter entries, an optional
 * carousel, and a vertical RecyclerView of categories, all fed by an injected presenter through
 * the MediaView callbacks. onCreate takes the host activity as both the navigation interface and
 * the item-click interface. onViewCreated applies the theme before it builds the adapter, because
 * the adapter receives the theme handler. Each successful result goes to the carousel, the adapter
 * and the filter button. A failed list load switches to offline mode and shows an error dialog
 * gated by the shared ErrorPromptHelper flag, which a successful load clears. onDestroy drops the
 * activity-backed listeners and disposes the shared DisposableManager.
 */
package com.quavalor.krisworld.medialist.view.music;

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
public class KrisWorldMusicListFragment extends KrisWorldBaseFragment implements KrisWorldMediaListContract.MediaView {

    public static final String TAG = KrisWorldMusicListFragment.class.getName();
    /**
     * Upper bound on carousel pages: 9 carousel items give a page count of 6, while 4 items give
     * 4.
     */
    private static final int CAROUSAL_ITEM_SIZE = 6;
    @Inject
    ErrorPromptHelper errorPromptHelper;
    @Inject
    KrisWorldMediaDataManager krisworldMediaDataManager;
    @Inject
    KrisWorldMediaListContract.Repository mRepository;
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    @Inject
    KrisWorldMediaListContract.Presenter presenter;
    @Inject
    DisposableManager disposableManager;
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    @Inject
    KrisWorldThemeManager krisWorldThemeManager;
    @BindView(R2.id.loading_spinner)
    ConstraintLayout loadingSpinner;
    @BindView(R2.id.krisworld_no_data_available)
    AppCompatTextView krisWorldNoDataAvailable;
    @BindView(R2.id.krisworldmusic_filter)
    AppCompatTextView krisworldMusicFilter;
    @BindView(R2.id.krisworldmusic_search)
    AppCompatTextView krisworldMusicSearch;
    @BindView(R2.id.krisworld_music_search_image_view)
    ImageView krisWorldMusicSearchImageView;
    @BindView(R2.id.krisworld_media_carousel_view)
    KrisWorldMediaCarouselView krisWorldMediaCarouselView;
    @BindView(R2.id.krisworld_music_list_recycler_view)
    RecyclerView musicListRecyclerView;
    @BindView(R2.id.krisworldmusic_list_container)
    View krisworldMusicListingContainer;
    private boolean isSessionTimeout = false;
    private Context context;
    private FragmentCommunicationInterface fragmentCommunicationInterface;
    private MediaListItemClickListener listItemClickListener;
    /**
     * Routes clicks from child list items. A tap on the item container opens the see-all view when
     * the item is a see-all card or itemType is 10, and otherwise opens the detail view. A tap on
     * the favourite icon toggles playlist membership. Both navigation targets are null-checked
     * because destroyObj sets them to null.
     */
    private KrisWorldMediaListChildAdapter.ItemClickListener itemClickListener = ((view, item, position, itemType) -> {
        if (view.getId() == R.id.krisworldmedia_item_container) {
            if (item.isSeeAllCard() || itemType == 10) {
                if (fragmentCommunicationInterface != null) {
                    fragmentCommunicationInterface.displaySeeAllView(KrisWorldSeeAllMediaActivity.TAG, position, 3);
                }
            } else {
                if (listItemClickListener != null) {
                    listItemClickListener.displayItemDetailView(KrisWorldMediaListItemDetailsActivity.TAG, item, 3);
                }
            }
        } else if (view.getId() == R.id.favourite_icon_imageview) {
            handleMusicAlbumAddToPlayList(item);
        }
    });
    /**
     * Obtained once from the factory and used to pick the carousel items out of each category
     * list.
     */
    private final KrisWorldMediaListDataFormatterInterface<MediaListResponse> krisWorldMediaListDataFormatterInterface = MediaListFormatDataFactory
            .getInstance();
    /**
     * Set by setInvokeMediaListingApi. onActivityCreated loads the music list only when this is
     * true, so a caller must set it before that callback runs.
     */
    private boolean invokeMediaListingApi;
    /**
     * Latest category list received in onContentListAvailable.
     */
    private List<Category> categories;
    private List<Item> item;
    KrisWorldMediaListAdapter krisWorldMediaListAdapter;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;

    public KrisWorldMediaListAdapter adapter;

    @Inject
    public KrisWorldMusicListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here only when restoring from the "restore" bundle written by
        // onSaveInstanceState. On a fresh creation nothing is injected here, so the fields must
        // already be set, as provideInstance in the factory does.
        if (savedInstanceState != null && savedInstanceState.getBundle("restore") != null) {
            AndroidSupportInjection.inject(this);
        }
        // The host activity is cast to both listener interfaces, so a host that implements neither
        // fails with ClassCastException during creation.
        context = new WeakReference<>(getActivity()).get();
        fragmentCommunicationInterface = (FragmentCommunicationInterface) context;
        listItemClickListener = (MediaListItemClickListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Marker bundle; onCreate re-injects dependencies when it is present
        Bundle savedInstanceState = new Bundle();
        savedInstanceState.putBoolean("restoreInstance", true);
        outState.putBundle("restore", savedInstanceState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_krisworldmusic;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.krisworld;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The theme must be applied before setUpAdapter, which passes
        // krisWorldThemeHandlerInterface into the adapter; reversing the order would hand the
        // adapter null.
        setUpUiFromTheme();
        setUpListener();
        musicListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        musicListRecyclerView.setNestedScrollingEnabled(false);
        setUpAdapter();
        // The search text and the search icon both open the same search view, with media code 3.
        krisworldMusicSearch.setOnClickListener(v -> fragmentCommunicationInterface.displaySearchView(KrisWorldMediaSearchActivity.TAG, 3));
        krisWorldMusicSearchImageView.setOnClickListener(v -> fragmentCommunicationInterface.displaySearchView(KrisWorldMediaSearchActivity.TAG, 3));
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void setLoadingIndicator(final boolean active) {
        if (loadingSpinner != null) {
            if (active) {
                loadingSpinner.setVisibility(View.VISIBLE);
            } else {
                loadingSpinner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onContentListAvailable(List<Category> categoryList) {
        if (krisWorldNoDataAvailable != null) {
            // An empty list shows the no-data text, but the carousel and adapter below are still
            // updated with that empty list.
            if (categoryList.size() == 0) {
                krisWorldNoDataAvailable.setVisibility(View.VISIBLE);
            } else {
                krisWorldNoDataAvailable.setVisibility(View.GONE);
            }
        }
        if (offlineChangeListner != null) {
            offlineChangeListner.isOfflineMode(false);
        }

        // Success clears the timeout flag that onContentListNotAvailable sets.
        isSessionTimeout = false;
        this.categories = categoryList;
        List<Item> carousalData = krisWorldMediaListDataFormatterInterface.getCarousalItemsData(context, categoryList);

        if (krisWorldMediaCarouselView != null) {
            if (carousalData.size() > 0) {
                // Even when there are carousel items, the carousel stays hidden if the theme
                // disables it, matching setUpUiFromTheme.
                krisWorldMediaCarouselView.setVisibility(krisWorldThemeHandlerInterface.isCarousalVisible() ? View.VISIBLE : View.GONE);
                krisWorldMediaCarouselView.setCarousalItems(carousalData);
                krisWorldMediaCarouselView.setPresenter(presenter);
                krisWorldMediaCarouselView.setMediaCode(3);
                // Equivalent to min(size, CAROUSAL_ITEM_SIZE), so 3 items give 3 pages and 10
                // items give 6.
                krisWorldMediaCarouselView.setPageCount(carousalData.size() <= CAROUSAL_ITEM_SIZE ? carousalData.size() : CAROUSAL_ITEM_SIZE);
            } else {
                krisWorldMediaCarouselView.setVisibility(View.GONE);
            }
        }

        if (krisWorldMediaListAdapter != null) {
            krisWorldMediaListAdapter.setUpData(categoryList);
            krisWorldMediaListAdapter.notifyDataSetChanged();
        }

        // The filter uses the data manager's actual music categories when it has them and falls
        // back to the list just received. The value is captured as final, so each new result
        // rebinds the click listener with its own list.
        final List<Category> actualCategories =
                krisworldMediaDataManager.getActualMusicCategories() != null ? krisworldMediaDataManager.getActualMusicCategories() : categoryList;
        if (krisworldMusicFilter != null) {
            krisworldMusicFilter.setOnClickListener(v -> fragmentCommunicationInterface.displayFilterView(KrisWorldMediaFilterActivity.TAG,
                                                                                                          3, actualCategories));
        }

        // Clears the shared prompt flag so the next load failure can show its dialog again.
        errorPromptHelper.setErrorPrompt(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads only when setInvokeMediaListingApi was called first; otherwise loading waits for
        // an explicit invokeMediaListingApi call.
        if (invokeMediaListingApi) {
            presenter.getMusicList();
        }
    }

    @Override
    public void onAddToPlayListFailure(String exceptionMsg) {
        if (offlineChangeListner != null) {
            offlineChangeListner.isOfflineMode(true);
        }
        // Unlike onContentListNotAvailable, this dialog is not gated by errorPromptHelper, so each
        // failure shows one.
        Utils.showErrorDialog(context);
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // The handler read here is reused later by onContentListAvailable and setUpAdapter, and
        // both rely on this method having run first.
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();
        // context here is the host activity captured in onCreate.
        krisworldMusicListingContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBackgroundColor()));
        krisworldMusicFilter.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBaseTextColor()));
        if (krisWorldThemeHandlerInterface.isCarousalVisible()) {
            krisWorldMediaCarouselView.setVisibility(View.VISIBLE);
        } else {
            krisWorldMediaCarouselView.setVisibility(View.GONE);
        }
        krisworldMusicSearch.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSearchTextColor()));
        krisWorldNoDataAvailable.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBaseTextColor()));
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
    }

    @Override
    public void onContentListNotAvailable(String error) {
        if (offlineChangeListner != null) {
            offlineChangeListner.isOfflineMode(true);
        }

        isSessionTimeout = true;
        setLoadingIndicator(false);
        // The dialog appears only while the fragment is visible to the user and the shared flag
        // shows no other prompt already raised.
        if (getUserVisibleHint()) {
            if (!errorPromptHelper.isErrorPrompt()) {
                errorPromptHelper.setErrorPrompt(true);
                Utils.showErrorDialog(context);
            }
        }
    }

    @Override
    public void showEmptyScreen() {
        if (offlineChangeListner != null) {
            offlineChangeListner.isOfflineMode(true);
        }

        setLoadingIndicator(false);
    }

    @Override
    public void invokeMediaListingApi() {
        // Unlike onActivityCreated, this loads unconditionally and ignores the
        // invokeMediaListingApi flag.
        presenter.getMusicList();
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
        destroyObj();
    }

    public void setUpAdapter() {
        // The adapter gets media code 3 as elsewhere, the theme handler set in setUpUiFromTheme,
        // and the same disposableManager that destroyObj later disposes.
        krisWorldMediaListAdapter = new KrisWorldMediaListAdapter(new WeakReference<>(getContext()), itemClickListener, 3,
                                                                  krisWorldThemeHandlerInterface, krisWorldPlayListAndContinueWatchingManagerInterface,
                                                                  disposableManager,baseSchedulerProvider);
        musicListRecyclerView.setAdapter(krisWorldMediaListAdapter);
    }

    public void handleMusicAlbumAddToPlayList(Item musicAlbum) {
        // The presenter call is chosen by the item's isAddedToPlayList value: true calls
        // addToPlayListSeries and false calls removeFromPlayListSeries.
        if (musicAlbum.isAddedToPlayList) {
            presenter.addToPlayListSeries(musicAlbum);
        } else {
            presenter.removeFromPlayListSeries(musicAlbum);
        }
    }

    @Override
    protected void destroyObj() {
        super.destroyObj();
        // Nulled so that later clicks, which null-check these fields, stop calling into the
        // destroyed host.
        fragmentCommunicationInterface = null;
        listItemClickListener = null;
        clearPicassoMemoryBitmap(context);
        // This manager was also handed to the adapter in setUpAdapter, so disposing it here
        // affects both.
        disposableManager.dispose();
    }
}
