/*
 * Keeps the user's favourite items in the database and a cached list of their UUIDs, and announces
 * every add or remove on a shared subject. addFavourite and removeFavourite check the cache, which
 * is loaded from the DAO on first use. They write to the DAO only when the item's membership
 * actually changes, then publish the item either way so subscribers can refresh.
 */
package com.quavalor.elibrary.favourites;

import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.db.FavouritesDao;
import com.quavalor.elibrary.common.db.ItemEventProvider;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FavouritesManager implements ItemEventProvider {

    /**
     * PublishSubject has no replay: only subscribers present when onNext runs receive the item.
     */
    private PublishSubject<Item> itemSubject;
    private List<String> favouriteUuids;

    private FavouritesDao repository;

    @Inject
    FavouritesManager(FavouritesDao repository) {
        itemSubject = PublishSubject.create();
        this.repository = repository;

    }

    @Override
    public PublishSubject<Item> getItemSubject() {
        return itemSubject;
    }


    public synchronized void addFavourite(Item item) {
        if (!getFavouriteUuids().contains(item.getUuid())) {
            item.setAddedToFavorites(true);
            repository.insert(item);
            favouriteUuids.add(item.getUuid());
        }
        // Emitted even when the item was already a favourite, so a repeated add still notifies
        // subscribers.
        itemSubject.onNext(item);
    }

    public synchronized void removeFavourite(Item item) {
        item.setAddedToFavorites(false);
        if (getFavouriteUuids().contains(item.getUuid())) {
            repository.deleteItem(item.getUuid());
            favouriteUuids.remove(item.getUuid());
        }
        itemSubject.onNext(item);
    }

    // Reloads the cached UUIDs from the database while the cache is missing or empty
    public List<String> getFavouriteUuids() {
        if (favouriteUuids == null || favouriteUuids.size() == 0) {
            favouriteUuids = repository.getAllUuids();
        }
        return favouriteUuids;
    }


}
