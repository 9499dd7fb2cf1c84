/*
 * Declares the callback interfaces that connect the catalogue screens. A
 * CatalogueFragmentPresenter receives the favourites and downloads views, a category listener and
 * a CataloguePresenterContract, and that contract does the loading. Each load reports through its
 * own callback: a catalogue load through CatalogueListener, a single category through
 * CategoryCallback, and downloaded items through DownloadedItemsView.
 */
package com.quavalor.elibrary.catalogue;

import android.app.Application;
import android.content.Context;

import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.filter.model.ELibraryFilter;
import com.quavalor.elibrary.persistence.DisposableManager;

import java.util.List;

public interface CatalogueContract {

    /**
     * Screen contract for favourites. Its showError takes a code string, while
     * DownloadsView.showError takes no argument.
     */
    interface FavouritesView {

        void showItems(List<Item> items);

        void showError(String errorCode);

        void showEmptyView();

        void hideEmptyView();

        void setLoadingIndicator(boolean active);
    }

    /**
     * Screen contract for downloads, which shows its items grouped into Category objects rather
     * than as a flat Item list.
     */
    interface DownloadsView {

        void showCategories(List<Category> categories);

        void showEmptyView();

        void hideEmptyView();

        void showError();

        void setLoadingIndicator(boolean active);
    }

    interface CategoryListener {

        void onCategory(Category category);
    }

    /**
     * Operations a catalogue fragment drives: wiring views and listeners, opening items, passing
     * search text, filtering and showing progress.
     */
    interface CatalogueFragmentPresenter {

        void init(Application application,
                  Context context,
                  DisposableManager disposableManager);

        void setCategoryListener(CategoryListener listener);

        void setPresenter(CataloguePresenterContract presenter);

        void setFavouritesView(FavouritesView view);

        void setDownloadsView(DownloadsView categoriesView);

        void openItem(Item item);

        void setSearchQuery(String searchQuery);

        void dropView();

        void showFilteredItems(Context currentContext, List<Item> items);

        void getSeeAllDetails(int i);

        void showItemsList(Context currentContext, List<Item> filteredList);

        void applyFilters(List<ELibraryFilter> audioBook, List<ELibraryFilter> startRowData);

        void showProgress();

        void hideProgress();

        void applyFilterSelection(List<ELibraryFilter> filterList, List<ELibraryFilter> finalSelectedList);

        void clearFilters();
    }

    /**
     * Loader contract. Each load method receives the callback for its result as an argument.
     */
    interface CataloguePresenterContract {

        void loadCatalogue(Application application,
                           CatalogueListener catalogueListener,
                           DisposableManager disposableManager);

        void loadCategory(CategoryCallback callback, int categoryId);

        void loadDownloadedItems(DownloadedItemsView downloadedItemsView);

        void setSearchQuery(String searchQuery);
    }

    /**
     * CataloguePresenter calls onNetworkUnavailable with "NETWORK_NOT_AVAILABLE" when the device
     * is offline and the SDK is unregistered, so this is a separate path from onError.
     */
    interface CatalogueListener {

        void onCategoriesLoaded(List<Category> categories);

        void onError(String errorCode);

        void onNetworkUnavailable(String errorCode);
    }

    interface CategoryCallback {

        void onCategoryLoaded(Category category);
    }

    interface ItemsView {

        void showItems(List<Item> items);

        void showEmpty();
    }

    interface DownloadedItemsView {

        void showItems(List<Item> items);

        void showError(String errorCode);
    }

    interface ItemsPresenterContract {

        void attachView(ItemsView favouritesPickerView);

        void detachView();
    }
}
