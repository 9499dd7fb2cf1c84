package com.quavalor.elibrary.common.db;

import com.quavalor.elibrary.catalogue.beans.Item;

import io.reactivex.subjects.PublishSubject;

/**
 * Source of item changes (a favourite added or removed) that the catalogue rows follow.
 */
public interface ItemEventProvider {

    PublishSubject<Item> getItemSubject();
}
