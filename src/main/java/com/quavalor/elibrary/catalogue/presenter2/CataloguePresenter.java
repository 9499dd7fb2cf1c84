/*
 * Connects the catalogue interactor to up to three screens: a downloads view, a favourites view
 * and a category listener, each held only through a weak reference. setPresenter must supply the
 * interactor before any call that delegates to it, such as init, showProgress, getSeeAllDetails or
 * setSearchQuery. The interactor reports back through the listener and callback methods here,
 * which update whichever view was registered. The class also toggles favourites, totals and
 * formats the stored size of downloaded items, deletes downloads and rebuilds the catalogue, and
 * filters categories by the selected category and language filters kept in CatalogueManager.
 */
package com.quavalor.elibrary.catalogue.presenter2;

import android.app.Application;
import android.content.Context;

import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXManager;
import com.tornemex.pax.sdk.APXRefreshCatalogAsyncTaskResult;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.tornemex.pax.sdk.filters.APXPressItemCriteria;
import com.quavalor.elibrary.R;
import com.quavalor.elibrary.analytics.AnalyticsLogger;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.ELibraryDownloadableAPXItem;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy;
import com.quavalor.elibrary.catalogue.CatalogueContract.CatalogueFragmentPresenter;
import com.quavalor.elibrary.catalogue.CatalogueContract.CatalogueListener;
import com.quavalor.elibrary.catalogue.CatalogueContract.CataloguePresenterContract;
import com.quavalor.elibrary.catalogue.CatalogueContract.CategoryCallback;
import com.quavalor.elibrary.catalogue.CatalogueContract.CategoryListener;
import com.quavalor.elibrary.catalogue.CatalogueContract.DownloadedItemsView;
import com.quavalor.elibrary.catalogue.CatalogueContract.DownloadsView;
import com.quavalor.elibrary.catalogue.CatalogueContract.FavouritesView;
import com.quavalor.elibrary.common.catalogue.CatalogueManager;
import com.quavalor.elibrary.favourites.FavouritesManager;
import com.quavalor.elibrary.filter.model.ELibraryFilter;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.elibrary.util.Logger;
import com.quavalor.elibrary.catalogue.mapper.CatalogueMapper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class CataloguePresenter implements CatalogueListener,
    DownloadedItemsView, CatalogueFragmentPresenter, CategoryCallback {

  private final AnalyticsLogger eventsTracker;
  private final CatalogueMapper categoryMapper;
  /**
   * Views are held weakly so the presenter does not keep a screen in memory; get() returns null
   * once the view has been collected.
   */
  private WeakReference<DownloadsView> catalogueView;
  private WeakReference<FavouritesView> seeAllView;
  private WeakReference<CategoryListener> categoryView;
  private Context context;
  private CataloguePresenterContract interactor;
  private final FavouritesManager favouritesManager;
  private final CatalogueManager mediaDataManager;
  private UserDownloadPolicy downloadPolicy;

  @Inject
  public CataloguePresenter(
      FavouritesManager favouritesManager,
      CatalogueManager mediaDataManager,
      UserDownloadPolicy downloadPolicy,
      AnalyticsLogger eventsTracker,
      CatalogueMapper categoryMapper) {
    this.favouritesManager = favouritesManager;
    this.mediaDataManager = mediaDataManager;
    this.downloadPolicy = downloadPolicy;
    this.eventsTracker = eventsTracker;
    this.categoryMapper = categoryMapper;
  }

  @Override
  public void setDownloadsView(DownloadsView catalogueView) {
    this.catalogueView = new WeakReference<>(catalogueView);
  }

  @Override
  public void setFavouritesView(FavouritesView seeAllView) {
    this.seeAllView = new WeakReference<>(seeAllView);
  }

  @Override
  public void setCategoryListener(CategoryListener categoryListener) {
    this.categoryView = new WeakReference<>(categoryListener);
  }

  @Override
  public void getSeeAllDetails(int cateGoryId) {
    interactor.loadCategory(this, cateGoryId);
  }

  @Override
  public void dropView() {

  }

  @Override
  public void setPresenter(
      CataloguePresenterContract presenter) {
    this.interactor = presenter;
  }

  @Override
  public void setSearchQuery(String s) {
    interactor.setSearchQuery(s);
  }

  @Override
  public void init(Application application, Context context,
      DisposableManager disposeables) {
    this.context = context;
    seeAllView.get().setLoadingIndicator(true);
    interactor.loadCatalogue(application, this, disposeables);
  }

  @Override
  public void showProgress() {
    seeAllView.get().setLoadingIndicator(true);
    interactor.loadDownloadedItems(this);
  }

  @Override
  public void onNetworkUnavailable(String message) {
    if (catalogueView != null){
      catalogueView.get().setLoadingIndicator(false);
      if (message.equalsIgnoreCase("NETWORK_NOT_AVAILABLE")) {
        catalogueView.get().hideEmptyView();
      }else{
        catalogueView.get().showEmptyView();
      }
    }
  }

  @Override
  public void onCategoriesLoaded(List<Category> categories) {

    if (catalogueView != null) {
      if (categories == null || categories.size() == 0) {
        catalogueView.get().showEmptyView();
      } else {
        List<ELibraryFilter> catfilterDataList = mediaDataManager.getCategoryFilters();
        List<ELibraryFilter> langfilterDataList = mediaDataManager
            .getLanguageFilters();

        if (catfilterDataList != null && langfilterDataList != null) {
          applyFilters(langfilterDataList, catfilterDataList);
        } else {
          catalogueView.get().showCategories(categories);
        }
      }
      catalogueView.get().setLoadingIndicator(false);
    }
  }

  @Override
  public void onError(String message) {
    if (catalogueView != null) {
      catalogueView.get().setLoadingIndicator(false);
      if (message.equalsIgnoreCase("NETWORK_NOT_AVAILABLE")) {
        catalogueView.get().hideEmptyView();
      } else {
        catalogueView.get().showEmptyView();
      }
    }
  }

  @Override
  public void onCategoryLoaded(Category category) {
    if (categoryView != null && category != null) {
      categoryView.get().onCategory(category);
    }
  }

  @Override
  public void openItem(Item item) {
    if (item.isAddedToFavorites()) {
      favouritesManager.removeFavourite(item);
      mediaDataManager.setItemFavourite(item.getUuid(), false);
    } else {
      favouritesManager.addFavourite(item);
      mediaDataManager.setItemFavourite(item.getUuid(), true);
    }
  }

  @Override
  public void showItems(List<Item> items) {
    if (seeAllView != null) {
      // Reverses the caller's list in place, so the caller sees the new order as well.
      Collections.reverse(items);
      seeAllView.get().showItems(items);
    }
  }

  @Override
  public void showError(String message) {
    seeAllView.get().showEmptyView();
  }

  @Override
  public void showFilteredItems(Context context, List<Item> items) {
    String result;
    Long leDownloadSize = Long.valueOf(0);

    for (Item item : items) {
      leDownloadSize = leDownloadSize +
          ((ELibraryDownloadableAPXItem) item.geteLibraryAPXItem()).getMediaSize();
    }
    result = formatSize(context, leDownloadSize);
    seeAllView.get().showError(result);

  }

  /**
   * Example: 1572864 bytes gives 1572864 / 1048576 = 1.5, formatted as "1.5 MB "; 2048 bytes gives
   * "2 KB ". A total of 1024 bytes or less matches neither branch, so null is returned.
   */
  private String formatSize(Context context, Long leDownloadSize) {
    DecimalFormat df = new DecimalFormat("##.#");
    String result = null;

    if (leDownloadSize > 1048576F) {
      result = context.getResources()
          .getString(R.string.elibrary_stored_in_your_device,
              df.format(leDownloadSize / 1048576F) + " MB ");
    } else if (leDownloadSize > 1024F) {
      result = context.getResources()
          .getString(R.string.elibrary_stored_in_your_device,
              df.format(leDownloadSize / 1024F) + " KB ");
    }
    return result;
  }

  @Override
  public void showItemsList(Context context, List<Item> items) {
    String result;
    Long leDownloadSize = Long.valueOf(0);
    for (Item item : items) {
      APXItem lItem = item.getSDKAPXItem();
      if (lItem != null) {
        APXDownloadableItem apxDItem = (APXDownloadableItem) lItem;
        if (apxDItem.getMediaSize() != null) {
          leDownloadSize = leDownloadSize + apxDItem.getMediaSize();
        }
      }
    }
    result = formatSize(context, leDownloadSize);
    seeAllView.get().showError(result);
  }

  @Override
  public void hideProgress() {
    try {
      APXManager.getInstance().cleanupDownloadedItems();
      APXManager.getInstance().refreshCatalogAsync(this::onCatalogueRefreshed);
      seeAllView.get().hideEmptyView();
      eventsTracker.logEvent("elibrary_delete_all_success");
    } catch (IOException e) {
      Logger.info(e.getMessage());
    } catch (APXException e) {
      e.printStackTrace();
    }
  }

  private void onCatalogueRefreshed(APXRefreshCatalogAsyncTaskResult result) {
    // On a failed refresh nothing changes. On success, covers are flushed, every item is fetched
    // with default criteria, grouped into categories and stored, and favourite marks are applied
    // again to the new categories.
    if (result.success == true) {
      APXManager.getInstance().flushCovers();
      APXPressItemCriteria criteria = new APXPressItemCriteria();
      List<APXItem> items = APXManager.getInstance().getItems(criteria);
      List<Category> categories = categoryMapper.groupByCategory(items);
      mediaDataManager.setCategories(categories);
      mediaDataManager.markFavourites();
    }
  }

  @Override
  public void clearFilters() {
    mediaDataManager.resetValues();
    downloadPolicy.resetValues();
  }

  // Keeps the selected categories, each with only the items in a selected language.
  @Override
  public void applyFilters(List<ELibraryFilter> langfilterList,
      List<ELibraryFilter> catfilterList) {
    List<Category> catalog = mediaDataManager.getCategories();

    List<String> filterCategoryList = new ArrayList<>();
    for (ELibraryFilter catfilterItem : catfilterList) {
      if (catfilterItem.isSelected()) {
        filterCategoryList.add(catfilterItem.getFilterItemCode());
      }
    }

    // A set, because each item's language tags are checked against it once per tag.
    Set<String> filterLanguageList = new HashSet<>();
    for (ELibraryFilter langfilterItem : langfilterList) {
      if (langfilterItem.isSelected()) {
        filterLanguageList.add(langfilterItem.getFilterItemCode());
      }
    }

    List<Category> filteredList = new ArrayList<>();
    for (Category category : catalog) {
      // A category is kept only if its name equals the code of a selected category filter.
      if (filterCategoryList.contains(category.getCatName())) {
        List<Item> itemList = new ArrayList<>();
        for (Item item : category.getItem()) {
          Set<String> langTags = item.geteLibraryAPXItem().getLanguages();
          boolean langchosen = false;
          // One matching tag is enough. Example: with only "en" selected, an item tagged {en, fr}
          // is kept and one tagged {fr} is dropped.
          for (String langTag : langTags) {
            if (filterLanguageList.contains(langTag)) {
              langchosen = true;
              break;
            }
          }
          if (langchosen) {
            itemList.add(item);
          }
        }
        // Categories left with no items are dropped; the ones kept are rebuilt with their original
        // name and id.
        if (itemList.size() > 0) {
          filteredList.add(new Category(category.getCatName(), itemList,
              category.getId()));
        }
      }

    }
    // Stored even when empty, before the result is shown; a registered downloads view is needed
    // here, since it is dereferenced without a null check.
    mediaDataManager.setSearchCategories(filteredList);
    if (filteredList.size() > 0) {
      catalogueView.get().showCategories(filteredList);
    } else {
      catalogueView.get().showError();
    }
  }

  @Override
  public void applyFilterSelection(List<ELibraryFilter> langList,
      List<ELibraryFilter> catList) {
    mediaDataManager.setLanguageFilters(langList);
    mediaDataManager.setCategoryFilters(catList);
  }

}
