/*
 * Drives the favourites screen from the catalogue manager's favourite categories, which it keeps
 * in memory between calls. loadCategories must run before removeItem or removeFavouriteById, since
 * removal walks that cached list. toggleFavourite flips an item's state in both the favourites
 * manager and the catalogue manager but leaves the cached categories alone. The view is held
 * weakly between attachView and dropView, and removeItem reports each removal to it and closes the
 * screen once no category is left.
 */
package com.quavalor.elibrary.catalogue.view.favourites.presenter;

import com.quavalor.elibrary.favourites.FavouritesManager;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.catalogue.CatalogueManager;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class FavouritesPresenter implements FavouritesContract.Presenter{

    private WeakReference<FavouritesContract.View> view;
    private CatalogueManager mediaDataManager;
    private FavouritesManager favouritesManager;
    private List<Category> categories;

    @Inject
    public FavouritesPresenter(CatalogueManager mediaDataManager, FavouritesManager favouritesManager){
        this.mediaDataManager = mediaDataManager;
        this.favouritesManager = favouritesManager;
    }

    @Override
    public void loadCategories() {
        categories = mediaDataManager.getFavouriteCategories();
        // An empty or missing result, or no attached view, leaves the screen untouched, though the
        // cached categories are still replaced.
        if(categories != null && categories.size()>0 && view != null){
            view.get().showCategories(categories);
        }
    }

    @Override
    public void removeFavouriteById(String uuid){
        Item item = mediaDataManager.findItemByUuid(uuid);
        // An item still marked as a favourite stays listed, and a uuid the catalogue cannot find
        // is ignored.
        if(item != null && !item.isAddedToFavorites()){
            removeItem(item);
        }
    }

    @Override
    public void toggleFavourite(Item item) {
        // The item's own flag decides the direction; both managers get the same change, and the
        // catalogue manager is keyed by uuid.
        if(item.isAddedToFavorites()){
            favouritesManager.removeFavourite(item);
            mediaDataManager.setItemFavourite(item.getUuid(),false);
        }else{
            favouritesManager.addFavourite(item);
            mediaDataManager.setItemFavourite(item.getUuid(),true);
        }
    }

    @Override
    public void attachView(FavouritesContract.View view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    /**
     * Precondition: loadCategories has run and a view is attached. An item that is in no category
     * is ignored.
     */
    @Override
    public void removeItem(Item itemTobeRemoved){
        int itemIndex = -1;
        int catIndex = -1;
        // Stops at the first category that holds the item. Example: with categories [A:[x,y],
        // B:[z]], removing y gives itemIndex 1 and catIndex 0, and A becomes [x].
        for(Category category:categories){
            List<Item> items = category.getItem();
            if(items.contains(itemTobeRemoved)){
                itemIndex = items.indexOf(itemTobeRemoved);
                catIndex = categories.indexOf(category);
                items.remove(itemTobeRemoved);
                break;
            }
        }

        if(catIndex == -1){
            return;
        }
        List<Item> items = categories.get(catIndex).getItem();
        if(items.size()==0){
            // Dropping an emptied category shifts every later category down by one index.
            categories.remove(catIndex);
        }
        int numOfItems = items.size();
        boolean categoryRemoved = numOfItems == 0 ? true : false;
        view.get().onItemRemoved(numOfItems,catIndex,itemIndex, categoryRemoved);

        // Closing follows the removal notice, so the view gets both calls when the last favourite
        // goes.
        if(categories.size() == 0){
            view.get().closeActivity();
        }

    }

}
