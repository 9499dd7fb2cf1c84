/*
 * Converts catalogue items from the SDK into the app's list models: groupByCategory buckets items
 * by their primary category, and toItems converts a flat list of downloadable items.
 * groupByCategory works in three passes over the input. It collects distinct primary category
 * names in first-seen order, creates one Category per name with a fresh id, then fills each
 * Category by rescanning every item. Category ids come from a per-instance counter that keeps
 * climbing across calls, so regrouping gives the same name a new id each time.
 */
package com.quavalor.elibrary.catalogue.mapper;

import androidx.annotation.NonNull;

import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.ELibraryAPXItem;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.util.ElibraryUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class CatalogueMapper {

    /**
     * Starts at 1000 and is incremented before use, so the first id handed out is 1001, then 1002,
     * and so on; it is never reset.
     */
    private AtomicInteger categoryIdSequence = new AtomicInteger(1000);


    @Inject
    public CatalogueMapper() {
    }

    /**
     * Example: primaries "Sport", "Travel", "sport" give two categories in that order, "Sport"
     * holding 2 items and "Travel" holding 1; an empty input gives an empty list.
     */
    public synchronized List<Category> groupByCategory(@NonNull List<APXItem> items) {
        List<Category> catList = new ArrayList<>();
        List<String> catNameList = new ArrayList<>();

        for (APXItem item : items) {

            String primary = item.getCategories().get(APXItem.CATEGORY_LEVEL.PRIMARY);
            // Names are deduplicated and matched ignoring case, so "News" and "news" form one
            // category under the first spelling seen.
            if (!containsIgnoreCase(catNameList, primary)) {
                catNameList.add(primary);
            }

        }
        for (String category : catNameList) {
            Category categoryObj = new Category(category, new ArrayList<>(), getRandomNumber());
            catList.add(categoryObj);
        }

        for (Category categoryObj : catList) {

            String catName = categoryObj.getCatName();
            List<Item> itemList = new ArrayList<>();
            // Each category rescans the whole input, so the cost grows with categories times
            // items; within a category, items keep their input order.
            for (APXItem item : items) {

                if (catName.equalsIgnoreCase(item.getCategories().get(APXItem.CATEGORY_LEVEL.PRIMARY))) {

                    // Because of this cast, every item whose category matches must be an
                    // APXDownloadableItem.
                    ELibraryAPXItem elibraryAPXItem = ElibraryUtils.toElibraryItem((APXDownloadableItem) item);
                    Item listItem = new Item(elibraryAPXItem);
                    itemList.add(listItem);
                }
            }
            categoryObj.setItem(itemList);
        }

        return catList;

    }

    private int getRandomNumber() {
        return categoryIdSequence.incrementAndGet();
    }

    private static boolean containsIgnoreCase(List<String> names, String name) {
        for (String existing : names) {
            if (existing.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public List<Item> toItems(List<APXDownloadableItem> itemList) {

        List<Item> items = new ArrayList<>();

        for (APXDownloadableItem downloadedItem : itemList) {
            ELibraryAPXItem elibraryAPXItem = ElibraryUtils.toElibraryItem(downloadedItem);
            Item listItem = new Item(elibraryAPXItem);
            // Unlike groupByCategory, this path copies the SDK uuid onto each list item.
            listItem.setUuid(downloadedItem.getUuid());
            items.add(listItem);
        }
        return items;
    }
}
