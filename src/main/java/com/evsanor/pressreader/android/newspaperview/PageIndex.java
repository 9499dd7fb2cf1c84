/*
 * Finds the rectangles to highlight for a search query on one newspaper page. `filter` returns a
 * cached result at once when it has one for the page and query. Otherwise it starts a background
 * job on the io scheduler that loads the page's word index, unzipping it from the issue archive if
 * needed. The job parses the index, collects the rectangles of matching words, caches them and
 * emits on a subject. A view given to `filter` is invalidated on the main thread on each emission,
 * so its redraw can call `filter` again and get the cached result. A page change runs `recycle`,
 * which drops both subscriptions and both caches.
 */
package com.evsanor.pressreader.android.newspaperview;

import android.graphics.Rect;
import android.graphics.RectF;
import android.sax.RootElement;
import android.text.TextUtils;
import android.util.Xml;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.core.layout.WordHighlight;
import com.evsanor.pressreader.android.utils.file.FileUtil;
import com.evsanor.pressreader.android.view.ViewUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import timber.log.Timber;

class PageIndex {

    private Page mPage;

    private Disposable mDisposable;
    private Disposable mInvalidateDisposable;

    private List<RectF> mRecentItems;

    /**
     * Holds the parsed word list for one page only, keyed by the page number as text; both caches
     * are read and written under their own monitor because the background job writes them.
     */
    private final LruCache<String, List<WordHighlight>> mPageCache = new LruCache<>(1);
    /**
     * Keeps up to three page-and-query results, keyed as "number_query".
     */
    private final LruCache<String, List<RectF>> mPageItemsCache = new LruCache<>(3);

    private final PublishSubject<String> mObservable = PublishSubject.create();

    /**
     * Reads XML shaped as words, word with a text attribute, and rect with x, y, w and h. A
     * missing file gives an empty list; a parse error is logged and returns whatever words were
     * read before it.
     */
    private List<WordHighlight> loadList(File file) {
        final List<WordHighlight> list = new ArrayList<>();
            if (file.exists()) {
                BufferedInputStream stream = null;
                try {
                    stream = new BufferedInputStream(new FileInputStream(file));
                    RootElement root = new RootElement("words");

                    root.getChild("word").setStartElementListener(attributes -> list.add(new WordHighlight(attributes.getValue("text"))));

                    root.getChild("word").getChild("rect").setStartElementListener(attributes -> {
                        // A rect is attached to the most recently started word, so it only works
                        // when rect elements sit inside their word element.
                        WordHighlight item = list.get(list.size() - 1);
                        int x = Integer.parseInt(attributes.getValue("x"));
                        int y = Integer.parseInt(attributes.getValue("y"));
                        int w = Integer.parseInt(attributes.getValue("w"));
                        int h = Integer.parseInt(attributes.getValue("h"));
                        // Width and height become right and bottom edges: x=10, w=5 gives
                        // right=15.
                        item.addRectList(new Rect(x, y, x + w, y + h));
                    });
                    Xml.parse(stream, Xml.Encoding.UTF_8, root.getContentHandler());
                } catch (Throwable e) {
                    Timber.e(e);
                } finally {
                    FileUtil.closeStream(stream);
                }
            }
        return list;
    }

    /**
     * Any job still running for an earlier call is disposed first, so only the latest query can
     * fill the cache and trigger a redraw. On a cache miss it returns the last result kept for
     * this page, or null after a page change or for an empty query.
     */
    public List<RectF> filter(@Nullable final View v, Page page, final String query) {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = null;
        // Pages are compared by reference; a different page object clears the caches and
        // subscribes the new view for redraws.
        if (mPage != page) {
            recycle();
            if (v != null) {
                mInvalidateDisposable = getLoadedListObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(notification -> v.postInvalidate());
            }
        }
        mPage = page;
        // For example, page 3 with query "tax" gives the key "3_tax".
        final String itemsKey = page.getNumber() + "_" + query;
        synchronized (mPageItemsCache) {
            List<RectF> result;
            if ((result = mPageItemsCache.get(itemsKey)) != null) {
                mRecentItems = result;
                if (mDisposable != null) {
                    mDisposable.dispose();
                    mDisposable = null;
                }
                return result;
            }
        }
        // An empty query starts no job and never fills the cache, so the call returns null.
        if (TextUtils.isEmpty(query)) {
            mRecentItems = null;
        }
        if (!TextUtils.isEmpty(query)) {
            mDisposable = Completable.create(e -> {
                List<WordHighlight> list;
                String pageKey = "" + page.getNumber();
                synchronized (mPageCache) {
                    list = mPageCache.get(pageKey);
                }
                // The disposed flag is checked between steps, so a job that has been replaced
                // stops before it writes a cache or emits.
                if (e.isDisposed())
                    return;
                if (list == null) {

                    File archiveFile = page.getLayout().getMyLibraryItem().getIndexFile();
                    File indexFile = page.getIndexFile();
                    // The archive is unpacked only when it has content and the page index is
                    // missing. Only this page's index file name is extracted, into the index
                    // file's own directory.
                    if (archiveFile.exists() && archiveFile.length() != 0 && !indexFile.exists()) {
                        try {
                            List<String> files = new ArrayList<>();
                            files.add(indexFile.getName());
                            FileUtil.unzip(archiveFile, indexFile.getParentFile(), files, false, e);
                        } catch (Throwable error) {
                            Timber.e(error);
                        }
                    }
                    if (e.isDisposed())
                        return;
                    // If extraction failed, `loadList` finds no file and returns an empty list.
                    // That empty list is cached as well, so the page is not tried again until
                    // recycle or eviction.
                    list = loadList(indexFile);
                    synchronized (mPageCache) {
                        mPageCache.put(pageKey, list);
                    }
                }
                if (e.isDisposed())
                    return;
                List<RectF> result = new ArrayList<>();
                for (WordHighlight item : list) {
                    if (e.isDisposed())
                        return;
                    if (item.matched(query)) {
                        result.addAll(item.getRectList(query, e));
                    }
                }
                if (e.isDisposed())
                    return;
                synchronized (mPageItemsCache) {
                    mPageItemsCache.put(itemsKey, result);
                }
                // Completion makes the subscriber push an empty string to the subject, which
                // invalidates the subscribed view.
                e.onComplete();
            })
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> mObservable.onNext(""), Timber::e);
        }
        return mRecentItems;
    }

    /**
     * Each emission is the empty string and only means a background search has finished.
     */
    public PublishSubject<String> getLoadedListObservable() {
        return mObservable;
    }

    /**
     * Clears everything tied to the current page, so the next `filter` call treats any page as
     * new.
     */
    public void recycle() {
        if (mInvalidateDisposable != null) {
            mInvalidateDisposable.dispose();
        }
        mInvalidateDisposable = null;

        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = null;

        mPage = null;
        mRecentItems = null;

        synchronized (mPageItemsCache) {
            ViewUtils.clearCache(mPageItemsCache);
        }
        synchronized (mPageCache) {
            ViewUtils.clearCache(mPageCache);
        }
    }

}
