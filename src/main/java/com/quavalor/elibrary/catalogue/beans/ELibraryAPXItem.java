/*
 * Base holder for an item's SDK-side data: uuid, title, visibility flag, category names keyed by
 * APXItem.CATEGORY_LEVEL, languages and free-form metadata. Fields can only be set through the
 * full constructor, and there are no setters.
 */
package com.quavalor.elibrary.catalogue.beans;

import com.tornemex.pax.sdk.APXItem;

import java.util.Map;
import java.util.Set;

@SuppressWarnings("unused")
public abstract class ELibraryAPXItem {

    private String uuid;
    private String title;
    private boolean isPublic;
    private Map<APXItem.CATEGORY_LEVEL, String> categories;
    private Set<String> languages;
    private Map<String, Object> metadata;

    /**
     * The given map and set are stored as the same references, so later changes the caller makes
     * to them show through the getters.
     */
    public ELibraryAPXItem(
            String uuid, int id, int guid, String title,
            boolean isPublic,
            Map<APXItem.CATEGORY_LEVEL, String> categories,
            Set<String> languages,
            Map<String, Object> metadata) {
        this.uuid = uuid;
        this.title = title;
        this.isPublic = isPublic;
        this.categories = categories;
        this.languages = languages;
        this.metadata = metadata;
    }

    /**
     * Leaves every reference field null and isPublic false.
     */
    public ELibraryAPXItem() {

    }

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public Map<APXItem.CATEGORY_LEVEL, String> getCategories() {
        return categories;
    }

    public Set<String> getLanguages() {
        return languages;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }
}
