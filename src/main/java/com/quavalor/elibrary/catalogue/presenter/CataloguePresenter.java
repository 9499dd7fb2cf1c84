/*
 * Loads catalogue data for the screens by delegating to three collaborators: CatalogueSyncContract
 * for catalogue setup and sync, CatalogueManager for single categories, and CatalogueItemManager
 * for downloaded items. loadCategory and loadDownloadedItems answer synchronously through the
 * callback passed to them. The only state besides the collaborators is the search query, which
 * loadCatalogue hands to setup, and the last downloads view given.
 */
package com.quavalor.elibrary.catalogue.presenter;

import android.app.Application;

import com.tornemex.pax.sdk.APXManager;
import com.quavalor.elibrary.catalogue.CatalogueContract.CatalogueListener;
import com.quavalor.elibrary.catalogue.CatalogueContract.CataloguePresenterContract;
import com.quavalor.elibrary.catalogue.CatalogueContract.CategoryCallback;
import com.quavalor.elibrary.catalogue.CatalogueContract.DownloadedItemsView;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.catalogue.data.CatalogueItemManager;
import com.quavalor.elibrary.catalogue.data.CatalogueSyncContract;
import com.quavalor.elibrary.common.catalogue.CatalogueManager;
import com.quavalor.elibrary.persistence.DisposableManager;

import java.util.List;

import javax.inject.Inject;

public class CataloguePresenter implements CataloguePresenterContract {

    private final CatalogueSyncContract catalogueRepository;
    private final CatalogueManager categoryStore;
    private final CatalogueItemManager downloadsRepository;
    /**
     * Read only when loadCatalogue calls setup, so setSearchQuery must run first for a query to
     * affect a load. It stays null until it is set.
     */
    private String searchQuery;
    private DownloadedItemsView downloadedItemsView;


    /**
     * The constructor is package-private, so only code in this package, such as
     * CataloguePresenterFactory, can call it directly.
     */
    @Inject
    CataloguePresenter(CatalogueSyncContract catalogueRepository,
                       CatalogueManager categoryStore,
                       CatalogueItemManager downloadsRepository) {
        this.catalogueRepository = catalogueRepository;
        this.categoryStore = categoryStore;
        this.downloadsRepository = downloadsRepository;
    }

    @Override
    public void loadCatalogue(final Application application,
                              final CatalogueListener catalogueListener,
                              DisposableManager disposableManager) {

        // The network state is read once, before setup, and the branch below uses that reading.
        boolean isNetworkAvailable = catalogueRepository.isNetworkAvailable(application);
        catalogueRepository.setup(application, catalogueListener, disposableManager, searchQuery);
        // Offline with a registered SDK still attempts a sync; offline and unregistered reports
        // "NETWORK_NOT_AVAILABLE". Online, nothing follows setup here.
        if (!isNetworkAvailable)
            if (APXManager.getInstance().isRegistered())
                catalogueRepository.syncCatalog(catalogueListener);
            else
                catalogueListener.onNetworkUnavailable("NETWORK_NOT_AVAILABLE");

    }

    /**
     * Looks the category up synchronously and passes whatever the store returns to the callback
     * unchanged.
     */
    @Override
    public void loadCategory(CategoryCallback callback, int categoryId) {
        Category category = categoryStore.getCategoryById(categoryId);
        callback.onCategoryLoaded(category);
    }

    @Override
    public void loadDownloadedItems(DownloadedItemsView downloadedItemsView) {
        this.downloadedItemsView = downloadedItemsView;
        List<Item> items = downloadsRepository.getAllDownloadedItems();
        // A null or empty list is reported as "ERROR". For example, zero downloads leads to
        // showError("ERROR"), while one or more leads to showItems with the whole list.
        if (items != null && items.size() > 0)
            downloadedItemsView.showItems(items);
        else downloadedItemsView.showError("ERROR");
    }

    @Override
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }
}
