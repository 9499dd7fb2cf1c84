package com.evsanor.pressreader.android.reading.nativeflow.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.utils.json.JsonHelper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A set of pages of one issue the reader bookmarked (or someone shared): its id, its owner with
 * their photo and account, and its pages.
 */
public class BookmarkedPageSet {

    private final String mPageSetId;
    private final String mOwner;
    private final String mOwnerPhoto;
    private final String mEnAccountNumber;
    private final List<BookmarkedPage> mPages = new ArrayList<>();

    public BookmarkedPageSet(JsonObject json) {
        mPageSetId = JsonHelper.getFromKeys(json, "", "id", "pageSetId", "Id");
        mOwner = JsonHelper.getFromKeys(json, "", "owner", "Owner");
        mOwnerPhoto = JsonHelper.getFromKeys(json, null, "ownerPhoto", "OwnerPhoto");
        mEnAccountNumber = JsonHelper.getFromKeys(json, null, "enAccountNumber", "EnAccountNumber");
        JsonArray pages = JsonHelper.getAsJsonArrayFromKeys(json, "pages", "Pages");
        if (pages != null) {
            for (JsonElement page : pages) {
                mPages.add(new BookmarkedPage(page.getAsJsonObject()));
            }
        }
    }

    public String getPageSetId() {
        return mPageSetId;
    }

    public String getOwner() {
        return mOwner;
    }

    public String getOwnerPhoto() {
        return mOwnerPhoto;
    }

    public String getEnAccountNumber() {
        return mEnAccountNumber;
    }

    public List<BookmarkedPage> getPages() {
        return mPages;
    }

    /**
     * The title of the issue the pages are in (empty for a set without pages).
     */
    public String getCid() {
        return mPages.isEmpty() ? "" : mPages.get(0).getCid();
    }

    public Set<Integer> getPageNumbers() {
        Set<Integer> numbers = new LinkedHashSet<>();
        for (BookmarkedPage page : mPages) {
            numbers.add(page.getPageNumber());
        }
        return numbers;
    }

    /**
     * The height of the highest page, in layout units.
     */
    public int getMaxPageHeight() {
        int max = 0;
        for (BookmarkedPage page : mPages) {
            max = Math.max(max, page.getAdjustedPageHeight());
        }
        return max;
    }
}
