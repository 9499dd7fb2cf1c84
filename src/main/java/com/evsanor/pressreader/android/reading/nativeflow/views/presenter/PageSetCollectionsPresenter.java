/*
 * Presenter for saving a set of pages from an issue into collections, either as a new page set or
 * as the existing mPageSet. It keeps a copy of the page numbers taken at construction, so after a
 * save it can tell whether the page range changed. It then posts a changed, added or removed
 * event, followed by PageSetsUpdated. The adapter receives the same mPageNumbers set object, so
 * any change made to it is what saveToCollections and secondarySaveCondition read.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.presenter;

import com.google.gson.JsonElement;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.layout.Issue;
import com.evsanor.pressreader.android.core.net.CollectionsService;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.events.PageSetAddedEvent;
import com.evsanor.pressreader.android.reading.nativeflow.events.PageSetChangedEvent;
import com.evsanor.pressreader.android.reading.nativeflow.events.PageSetRemovedEvent;
import com.evsanor.pressreader.android.reading.nativeflow.events.PageSetsUpdated;
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection;
import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet;
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.BookmarkCollectionsAdapter;
import com.evsanor.pressreader.android.rx.RxBus;

import io.reactivex.Completable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PageSetCollectionsPresenter extends CollectionsPresenter {

    private Issue mIssue;
    private Set<Integer> mPageNumbers;
    private Set<Integer> mOriginalPageNumbers;
    private PageSet mPageSet;

    public PageSetCollectionsPresenter(Service service, Issue issue, Set<Integer> pageNumbers, PageSet pageSet, JsonElement cachedCollectionsData, Set<String> bookmarkCollections) {
        ServiceLocator.getInstance().getServiceComponent().inject(this);

        mService = service;
        mIssue = issue;
        // The copy is the baseline for detecting a page change after saving, so it must be taken
        // before anything modifies mPageNumbers.
        mOriginalPageNumbers = new HashSet<>(pageNumbers);
        mPageNumbers = pageNumbers;
        mPageSet = pageSet;
        mCachedCollectionsData = cachedCollectionsData;
        mBookmarkCollections = bookmarkCollections;
    }

    @Override
    protected BookmarkCollectionsAdapter createAdapter(List<Collection> collections) {
        // The last flag is true when there is no page set, when the page set has no account
        // number, or when that number equals the current user's account number.
        return new BookmarkCollectionsAdapter(collections, mIssue, mPageNumbers, mPageSet,
                mPageSet == null || mPageSet.getEnAccountNumber() == null || mPageSet.getEnAccountNumber().equals(mService.getUserInfo().getEnAccountNumber()));
    }

    @Override
    public boolean isTheSameSelection(Set<Collection> selection) {
        // With no existing page set there is nothing to compare against, so every selection counts
        // as a change.
        return mPageSet != null && mPageSet.isTheSamePages(mPageNumbers) && mPageSet.isTheSameCollections(selection);
    }

    @Override
    public Completable saveToCollections(Set<Collection> selection) {
        // The ids are used both in the service request and in the added event.
        Set<String> selectedCollectionIds = Collection.extractIds(selection);

        // Events are posted only after the static addToCollections call completes; if it fails,
        // nothing is posted.
        return CollectionsService.addToCollections(mService, mIssue, mPageNumbers, mPageSet, selectedCollectionIds)
                .andThen(Completable.fromAction(() -> {
                    // For a non-empty selection, a changed page range posts a changed event and
                    // the same pages post an added event with the ids. With no page set, only
                    // PageSetsUpdated is posted. An empty or null selection posts a removed event,
                    // even when mPageSet is null.
                    if (selection != null && !selection.isEmpty()) {
                        if (mPageSet != null && !mPageSet.isTheSamePages(mOriginalPageNumbers)) {
                            RxBus.getDefault().postEvent(new PageSetChangedEvent(mPageSet));
                        } else if (mPageSet != null) {
                            RxBus.getDefault().postEvent(new PageSetAddedEvent(mPageSet, selectedCollectionIds));
                        }
                    } else {
                        RxBus.getDefault().postEvent(new PageSetRemovedEvent(mPageSet));
                    }
                    // This is posted after every successful save, whichever specific event came
                    // before it.
                    RxBus.getDefault().postEvent(new PageSetsUpdated());
                }));
    }

    @Override
    public boolean secondarySaveCondition() {
        // Saving is allowed only while at least one page is selected.
        return !mPageNumbers.isEmpty();
    }

}
