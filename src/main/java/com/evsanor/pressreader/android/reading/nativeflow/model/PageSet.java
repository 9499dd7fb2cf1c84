/*
 * Represents a set of page numbers from one issue. It is built from a JSON object with id, issue
 * and pages, from an id and a service, or from a bookmarked page set, and collections and a
 * creation date can be attached later. Its query methods compare the held pages with a caller's
 * set by containment, overlap or equality. equals treats two sets as equal when they share an
 * issue and the same pages, and it ignores the id. setCollections must run before
 * isTheSameCollections, because it builds the id set that method reads.
 */
package com.evsanor.pressreader.android.reading.nativeflow.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.core.Service;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class PageSet {
    private static SimpleDateFormat sDisplayFormat = new SimpleDateFormat("d MMM yyyy", Locale.US);

    private String mId;
    private String mIssue;
    private Set<Integer> mPages;
    private List<BookmarkedPage> mBookmarkedPages;
    private Set<BookmarkedCollection> mCollections;
    private Set<String> mCollectionIds;
    private Service mService;
    private Date mCreatedDate;
    private String mEnAccountNumber;

    /**
     * Expects string "id" and "issue" fields and an integer "pages" array. An empty array leaves
     * the page set null rather than empty, and duplicate numbers collapse into one entry.
     */
    public PageSet(JsonElement jsonElement) {
        JsonObject object = jsonElement.getAsJsonObject();

        mId = object.get("id").getAsString();
        mIssue = object.get("issue").getAsString();

        JsonArray pagesElement = object.get("pages").getAsJsonArray();
        if (pagesElement.size() > 0) {
            mPages = new HashSet<>();
            for (int i = 0; i < pagesElement.size(); i++) {
                mPages.add(pagesElement.get(i).getAsInt());
            }
        }
    }

    public PageSet(String id, Service service) {
        mId = id;
        mService = service;
    }

    public PageSet(BookmarkedPageSet bookmarkedPage, Service service) {
        mId = bookmarkedPage.getPageSetId();
        mEnAccountNumber = bookmarkedPage.getEnAccountNumber();
        mPages = bookmarkedPage.getPageNumbers();
        mBookmarkedPages = bookmarkedPage.getPages();
        mService = service;
    }

    public boolean containsPages(Set<Integer> pages) {
        return mPages.containsAll(pages);
    }

    @Override
    public boolean equals(Object obj) {
        // Both sides need a non-null page set and the other side needs a non-null issue. The id is
        // never compared, and anything else falls through to false.
        if (obj instanceof PageSet) {
            PageSet cmpSet = (PageSet) obj;
            if (cmpSet.mIssue != null && cmpSet.mIssue.equals(mIssue) && mPages != null && cmpSet.mPages != null) {
                return isTheSamePages(cmpSet.mPages);
            }
        }
        return false;
    }

    public List<BookmarkedPage> getBookmarkedPages() {
        return mBookmarkedPages;
    }

    public Set<BookmarkedCollection> getCollections() {
        return mCollections;
    }

    public Date getCreatedDate() {
        return mCreatedDate;
    }

    public String getCreatedDateFormatted() {
        return sDisplayFormat.format(mCreatedDate);
    }

    public String getEnAccountNumber() {
        return mEnAccountNumber;
    }

    public String getId() {
        return mId;
    }

    public Set<Integer> getPages() {
        return mPages;
    }

    public int getPagesCount() {
        return mPages.size();
    }

    public Service getService() {
        return mService;
    }

    /**
     * Collections.disjoint is true when the two sets share nothing, so the negation reports any
     * overlap: pages {3,4} against {4,5} gives true.
     */
    public boolean intersects(Set<Integer> pages) {
        return !Collections.disjoint(mPages, pages);
    }

    public boolean isEmpty() {
        return mPages.isEmpty();
    }

    public boolean isTheSameCollections(Set<Collection> collections) {
        Set<String> ids = Collection.extractIds(collections);
        return mCollectionIds.size() == ids.size() && mCollectionIds.containsAll(ids);
    }

    /**
     * Equal sizes plus one-way containment amount to set equality: {1,2} against {2,1} is true,
     * while {1,2} against {1,2,3} fails on size.
     */
    public boolean isTheSamePages(Set<Integer> pages) {
        return mPages.size() == pages.size() && pages.containsAll(mPages);
    }

    /**
     * Replaces the contents in place, so a set already returned by getPages also shows the new
     * pages.
     */
    public void rebuildPages(Set<Integer> pages) {
        mPages.clear();
        mPages.addAll(pages);
    }

    public void setCollections(Set<BookmarkedCollection> collections) {
        mCollections = collections;
        mCollectionIds = new HashSet<>(mCollections.size());
        for (BookmarkedCollection collection : mCollections) {
            mCollectionIds.add(collection.getCollectionId());
        }
    }

    public void setCreatedDate(Date createdDate) {
        mCreatedDate = createdDate;
    }
}
