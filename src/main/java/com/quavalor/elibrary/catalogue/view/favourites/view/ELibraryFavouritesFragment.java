/*
 * Hosts the favourites tile on a screen. Once the view exists, it reads the current theme and
 * attaches itself to the injected presenter, which drives showEmpty and showItems. showItems
 * passes the items and the theme to the tile view, and a click on the tile opens the see-all
 * activity. On destroy, the base class's bitmap clean-up gets the stored context, and the shared
 * DisposableManager is disposed when a presenter was injected.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.catalogue.CatalogueContract;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.catalogue.favouritesseeall.view.ELibraryFavouritesSeeAllActivity;
import com.quavalor.elibrary.favourites.FavouritesManager;
import com.quavalor.elibrary.common.ElibraryBaseFragment;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.common.theme.ThemeManager;
import com.quavalor.elibrary.persistence.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class ELibraryFavouritesFragment extends ElibraryBaseFragment implements CatalogueContract.ItemsView {

    public static final String TAG = ELibraryFavouritesFragment.class.getCanonicalName();
    @Inject
    DisposableManager disposables;
    @Inject
    ThemeManager styleProvider;
    @Inject
    SchedulerProvider schedulers;
    @Inject
    FavouritesManager favouritesManager;

    @BindView(AppResources.ViewIds.additems_button)
    protected Button eLibraryAddItemsButton;

    @BindView(AppResources.ViewIds.elibrary_noitem_container)
    protected View eLibraryNoItemContainer;

    @BindView(AppResources.ViewIds.elibrary_container_mediaview)
    protected ElibraryFavouritesTileView elibraryFavouritesTileView;

    /**
     * Theme read in onViewCreated. showEmpty and showItems pass it on, so they rely on
     * onViewCreated having run first.
     */
    private ThemeColors viewStyle;
    private Context context;

    @Inject
    CatalogueContract.ItemsPresenterContract presenter;

    @Inject
    public ELibraryFavouritesFragment() {}

    @Override
    public boolean isReady() {
        return null != presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = new WeakReference<>(this.getActivity()).get();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpUiFromTheme();
        setUpListener();
        presenter.attachView(this);
    }

    @Override
    protected int getLayoutResId() {
        return AppResources.Layout2.fragment_elibrary_favourites;
    }

    @Override
    protected int getToolbarTitle() {
        return AppResources.String.more_menu_elibrary;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        viewStyle = styleProvider.getTheme();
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
    public void onResume() {
        super.onResume();
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyObj();
    }

    @Override
    protected void destroyObj() {
        super.destroyObj();

        // Receives the activity captured in onCreate.
        clearPicassoMemoryBitmap(context);

        // Disposing the manager ends every subscription that was added to it.
        if (isReady()) {
            disposables.dispose();
        }
    }


    @Override
    public void showEmpty() {
        // For the empty state, only the theme is reapplied to the tile view.
        elibraryFavouritesTileView.applyTheme(viewStyle);
    }

    @Override
    public void showItems(List<Item> items) {
        elibraryFavouritesTileView.bindItems(items, viewStyle);
        // Each showItems call replaces the previous click listener instead of stacking another.
        elibraryFavouritesTileView.setOnClickListener(this::onSeeAllClicked);
    }

    private void onSeeAllClicked(View view) {
        Intent intent = new Intent(getActivity(), ELibraryFavouritesSeeAllActivity.class);
        startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && isResumed()) {
            presenter.detachView();
        }
    }
}
