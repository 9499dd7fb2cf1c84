/*
 * Fills a preview of up to five favourites. In detachView it reads the favourite uuids, looks each
 * one up in the catalogue and shows the items found, or the empty state, in the attached view.
 * Uuids that the catalogue cannot resolve are skipped and do not count toward the five. The view
 * is held weakly and must be attached before detachView runs.
 */
package com.quavalor.elibrary.catalogue.view.favourites.presenter;

import com.quavalor.elibrary.favourites.FavouritesManager;
import com.quavalor.elibrary.catalogue.CatalogueContract;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.catalogue.CatalogueManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FavouritesPreviewPresenter implements CatalogueContract.ItemsPresenterContract{

    private WeakReference<CatalogueContract.ItemsView> view;
    private CatalogueManager mediaDataManager;
    private FavouritesManager favouritesManager;

    @Inject
    public FavouritesPreviewPresenter(CatalogueManager mediaDataManager, FavouritesManager favouritesManager){
        this.mediaDataManager = mediaDataManager;
        this.favouritesManager = favouritesManager;
    }

    @Override
    public void attachView(CatalogueContract.ItemsView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void detachView() {

        List<String> uuids = favouritesManager.getFavouriteUuids();

        // A null list shows the empty state here, and an empty list reaches the same result
        // through the loop.
        if(uuids == null){
            view.get().showEmpty();
            return;
        }

        int count = uuids.size();
        // Example: with ten uuids where the last two are unknown, the lookup runs from index 9
        // downward and stops once indices 7 to 3 have given five items.
        int maxCount = 5;
        List<Item> items = new ArrayList();

        // walk from the most recently added favourite backwards
        for(int i=count-1;i>=0;i--){
            Item item = mediaDataManager.findItemByUuid(uuids.get(i));
            if(item != null){
                items.add(item);
                if(items.size() == maxCount){
                    break;
                }
            }
        }

        if(!items.isEmpty()){
            // Puts the picked items back in their uuid-list order, so the example above shows u3
            // through u7.
            Collections.reverse(items);
            view.get().showItems(items);
        }else{
            view.get().showEmpty();
        }
    }
}
