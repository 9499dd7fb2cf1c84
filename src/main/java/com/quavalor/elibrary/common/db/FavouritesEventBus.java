/*
 * Event hub built on three PublishSubjects, one each for download-state items, added items and
 * removed items. Each publish method pushes into its subject. Each getter hands the same subject
 * back typed as an Observable, so subscribers read through RxJava operators. A PublishSubject
 * replays nothing, so an event published while no one subscribes is dropped.
 */
package com.quavalor.elibrary.common.db;

import com.quavalor.elibrary.catalogue.beans.ELibraryDownloadableAPXItem;
import com.quavalor.elibrary.catalogue.beans.Item;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The one bus of download events for the whole app: subscribers see what is published after they
 * subscribe.
 */
@Singleton
public class FavouritesEventBus implements FavouritesEvents {

    private final PublishSubject<ELibraryDownloadableAPXItem> downloadableItems = PublishSubject.create();
    private final PublishSubject<Item> addedItems = PublishSubject.create();
    private final PublishSubject<Item> removedItems = PublishSubject.create();

    @Inject
    public FavouritesEventBus() {
    }

    @Override
    public void publishDownloadable(ELibraryDownloadableAPXItem item) {
        // Delivered synchronously on the publishing thread to every current subscriber of this
        // subject.
        downloadableItems.onNext(item);
    }

    @Override
    public void publishAdded(Item item) {
        addedItems.onNext(item);
    }

    @Override
    public void publishRemoved(Item item) {
        removedItems.onNext(item);
    }

    @Override
    public Observable<ELibraryDownloadableAPXItem> getDownloadableItems() {
        return downloadableItems;
    }

    @Override
    public Observable<Item> getAddedItems() {
        return addedItems;
    }

    @Override
    public Observable<Item> getRemovedItems() {
        return removedItems;
    }
}
