/*
 * Drives a page-thumbnail slider for one library item. build() resets the per-item state, opens a
 * PDF controller when one is supported, groups layout pages into sections and spreads, and starts
 * two background jobs: opening the pages zip and rendering PDF thumbnails. Thumbnails are served
 * through loadImageObservable, which first checks an LRU cache of BitmapCache entries keyed by
 * Page; on a miss it decodes from cached files or the zip, or falls back to a white placeholder.
 * Placeholder and tinted entries are evicted when the zip opens or a page's PDF arrives, and the
 * evicted pages are passed to handleUpdatedPages. The image cache and both page-number sets are
 * guarded by synchronizing on themselves, and clear() ends the controller's life.
 */
package com.evsanor.pressreader.android.pageslider;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.collection.LruCache;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.ThreadPool;
import com.evsanor.pressreader.android.core.graphics.PageBitmapLoader;
import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.utils.file.FileUtil;
import com.evsanor.pressreader.android.view.ViewUtils;

import ep.odyssey.PdfDocument;
import ep.odyssey.PdfDocumentController;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipFile;

import timber.log.Timber;

class PageSliderController {
    /**
     * Static, so every controller shares one worker thread, and PDF thumbnail generation is
     * subscribed on it. Core and max sizes are both 1 and core threads don't time out by default,
     * so the keep-alive has no effect. The unbounded deque queues extra work instead of rejecting
     * it.
     */
    private static final Scheduler mPool = Schedulers.from(new ThreadPoolExecutor(
            1,
            1,
            1L,
            TimeUnit.SECONDS,
            new LinkedBlockingDeque<Runnable>(),
            new ThreadPool.DefaultThreadFactory("PageSliderController")
    ));

    /**
     * Pixel height that generatePage renders PDF thumbnails at; it is resolved once per instance
     * through the service locator's context.
     */
    private final int imageHeight = ServiceLocator.getInstance().getContext().getResources().getDimensionPixelOffset(R.dimen.slider_item_image_height);
    /**
     * Holds at most the current zip-opening job. Clearing it disposes an in-flight open, and the
     * doOnDispose in loadPagesFile then closes any zip already opened.
     */
    private final CompositeDisposable mLoadPagesFileSubscription = new CompositeDisposable();
    private boolean mIsShowing;
    /**
     * Non-null only while PDF rendering is supported and the current item has a PDF; clear()
     * releases it and sets it to null.
     */
    private PdfDocumentController mPdfDocumentController;
    /**
     * Replaced only on the main thread in loadPagesFile, which first closes the previous zip; it
     * is null until a load succeeds and again after clear().
     */
    private ZipFile mPagesFile;
    /**
     * Maps a section's index in the layout's section list to that section's consecutive pages;
     * getPageListRange reads it.
     */
    private HashMap<Integer, List<Page>> mSectionHash;
    private MyLibraryItem mItem;
    /**
     * Set by clear() and never reset in this class, so after clear() a later build() gets an empty
     * section map and generatePdf returns early.
     */
    private boolean mDestroyInvoked;

    /**
     * Holds up to 20 entries, because LruCache's default sizeOf counts each entry as 1. Lookups
     * depend on Page equality.
     */
    private final LruCache<Page, BitmapCache> mImagesCache = new LruCache<>(20);
    /**
     * Page numbers whose PDF-rendered thumbnail file is known to be non-empty; generatePdf skips
     * these pages.
     */
    private final HashSet<Integer> mPdfGeneratedHash = new HashSet<>();
    /**
     * Page numbers already seen as downloaded, so generatePdf evicts only pages that became
     * downloaded since the last check.
     */
    private final HashSet<Integer> mDownloadedHash = new HashSet<>();
    private final CompositeDisposable mGeneratePdfSubscription = new CompositeDisposable();
    private List<PageSliderPages> mPageItems = new ArrayList<>();
    private List<PageSliderSection> mSectionItems = new ArrayList<>();
    private Page currentPage;

    /**
     * dummy marks a white placeholder made when no image could be loaded. tint is set for
     * placeholders, and for images not read from the first cache file while a PDF controller
     * exists. It is cleared once a real image's page is downloaded in the PDF.
     */
    static class BitmapCache {
        public Page page;
        public boolean dummy;
        public boolean tint;
        public Bitmap bitmap;
    }

    public PageSliderController() {
        mSectionHash = new HashMap<>();
    }

    /**
     * Pending subscriptions are cleared first, so work for the previous item can't write into the
     * state being reset. The image cache is kept across builds.
     */
    public void build(MyLibraryItem item) {
        mLoadPagesFileSubscription.clear();
        mGeneratePdfSubscription.clear();
        mItem = item;
        currentPage = null;
        synchronized (mPdfGeneratedHash) {
            mPdfGeneratedHash.clear();
        }
        synchronized (mDownloadedHash) {
            mDownloadedHash.clear();
        }

        // The field is swapped before the old controller is released, so getPdfDocumentController
        // never hands out the released instance.
        PdfDocumentController oldPdfDocumentController = mPdfDocumentController;
        mPdfDocumentController = null;
        if (PdfDocument.isPDFSupported() && item.hasPdf())
            mPdfDocumentController = new PdfDocumentController(item, false);

        if (oldPdfDocumentController != null)
            oldPdfDocumentController.release();

        // Must come before buildSections, because getPageListRange reads mSectionHash.
        mSectionHash = buildSectionHash();

        // Seeds the downloaded set, so the first generatePdf evicts cached images only for pages
        // downloaded after this point.
        if (mPdfDocumentController != null)
            for (int i = 1; i <= mItem.getPagesCount(); i++) {
                if (mPdfDocumentController.isDownloadedPage(i)) {
                    synchronized (mDownloadedHash) {
                        mDownloadedHash.add(i);
                    }
                }
            }

        mLoadPagesFileSubscription.add(loadPagesFile());

        // Runs even when the slider isn't showing; show() and onResume restart it later.
        generatePdf();

        buildPages();

        buildSections();

    }

    /**
     * Returns only what is already cached and never loads anything. A real, tinted entry whose
     * page is now downloaded in the PDF is dropped, so the second get returns null and the caller
     * has to reload a better image.
     */
    public BitmapCache getBitmapCache(final Page page) {
        BitmapCache cache;

        synchronized (mImagesCache) {
            cache = mImagesCache.get(page);

            if (cache != null) {
                if (!cache.dummy
                        && cache.tint
                        && getPdfDocumentController() != null
                        && getPdfDocumentController().isDownloadedPage(page.getNumber())) {
                    mImagesCache.remove(page);
                }
            }

            cache = mImagesCache.get(page);
        }

        return cache;
    }

    /**
     * Resolved lazily from the item's stored page number, and cached until setCurrentPage(null) or
     * build() resets it.
     */
    Page getCurrentPage() {
        if (currentPage == null && getMyLibraryItem() != null && getMyLibraryItem().getLayout() != null) {
            currentPage = getMyLibraryItem().getLayout().getPage(getMyLibraryItem().getCurrentPageNumber());
        }

        return currentPage;
    }

    public MyLibraryItem getMyLibraryItem() {
        return mItem;
    }

    /**
     * Finds the section list that contains page and returns its page-number range in ascending
     * order. For example, a section of pages 5, 6, 7 gives {5, 7}, and a one-page section of page
     * 4 gives {4}. The result is null when the page is in no section.
     */
    public int[] getPageListRange(Page page) {
        List<Page> pageList = getPageList(getSectionHash(), page);

        if (pageList != null && !pageList.isEmpty()) {
            int startPage = pageList.get(0).getNumber();
            int endPage = startPage;

            if (pageList.size() > 1) {
                endPage = pageList.get(pageList.size() - 1).getNumber();
            }
            // min/max keeps the range ascending even if the list's first page number is larger
            // than its last.
            int newStart = Math.min(startPage, endPage);
            int newEnd = Math.max(startPage, endPage);

            if (newStart == newEnd) {
                return new int[]{newStart};
            } else {
                return new int[]{newStart, newEnd};
            }

        }

        return null;
    }

    public List<PageSliderPages> getPages() {
        return mPageItems;
    }

    public PdfDocumentController getPdfDocumentController() {
        return mPdfDocumentController;
    }

    /**
     * Linear scan that returns the first section whose containsPage matches, or null.
     */
    public PageSliderSection getSectionItemByPage(Page page) {
        if (page == null) {
            return null;
        }

        List<PageSliderSection> sectionItems = getSections();

        for (PageSliderSection sectionItem : sectionItems) {
            if (sectionItem.containsPage(page)) {
                return sectionItem;
            }
        }

        return null;
    }

    public List<PageSliderSection> getSections() {
        return mSectionItems;
    }

    public ZipFile getZipFile() {
        return mPagesFile;
    }

    /**
     * Passing null clears only the local field. Otherwise getCurrentPage runs first, so an unset
     * previous page is resolved from the item. The item is written only when the page number
     * changes: moving from page 3 to another page 3 writes nothing.
     */
    void setCurrentPage(Page currentPage) {
        if (currentPage == null) {
            this.currentPage = null;
            return;
        }

        Page oldPage = getCurrentPage();
        this.currentPage = currentPage;
        if (oldPage == null || oldPage.getNumber() != this.currentPage.getNumber()) {
            getMyLibraryItem().setCurrentPageNumber(this.currentPage.getNumber());

        }
    }

    /**
     * Groups pages into slider items. Page 1 always stands alone, and each later page is paired
     * with its next page when getNextPage returns one; a paired next page is skipped by the extra
     * increment. With 8 pages, that gives [1], [2,3], [4,5], [6,7], then page 8 alone or paired,
     * depending on getNextPage.
     */
    private void buildPages() {
        mPageItems = new ArrayList<>();

        List<Page> pages = getMyLibraryItem().getLayout().getPages(true);

        int i = 0;
        while (i < pages.size()) {
            Page page = pages.get(i);

            Page pageNext = page.getNumber() == 1 ? null : page.getNextPage();
            // In right-to-left items with an even page count, the last page is forced to stand
            // alone. This assumes the last list entry's number equals the list size.
            if (getMyLibraryItem().isRightToLeft() && page.getNumber() == pages.size() && page.getNumber() % 2 == 0) {
                pageNext = null;
            }

            PageSliderPages pageSliderPages = new PageSliderPages();
            pageSliderPages.page = page;
            pageSliderPages.pageNext = pageNext;

            mPageItems.add(pageSliderPages);

            if (pageNext != null) {
                i++;
            }

            i++;
        }
    }

    /**
     * Walks the sections in order and takes pages off the front of a copy of the page list while
     * they belong to the current section. Pages must therefore be contiguous and in section order.
     * For example, sections A and B over pages 1–3 in A and 4–5 in B give {0: [1,2,3], 1: [4,5]}.
     * It returns an empty map once the controller is destroyed.
     */
    private HashMap<Integer, List<Page>> buildSectionHash() {
        HashMap<Integer, List<Page>> sectionHash = new HashMap<>();
        if (!isDestroyed()) {
            List<Page> sections = mItem.getLayout().getSections();
            List<Page> pages = new ArrayList<>(mItem.getLayout().getPages(true));
            for (int i = 0; i < sections.size() && !isDestroyed(); ++i) {
                Page sec = sections.get(i);
                sectionHash.put(i, new ArrayList<Page>());
                while (pages.size() > 0 && !isDestroyed() && pages.get(0).isSameSection(sec)) {
                    sectionHash.get(i).add(pages.remove(0));
                }

            }
        }
        return sectionHash;
    }

    /**
     * Each section's Page is looked up in mSectionHash by equality, so a section whose page isn't
     * in any list gets a null range.
     */
    private void buildSections() {
        mSectionItems = new ArrayList<>();
        List<Page> sections = getMyLibraryItem().getLayout().getSections();

        for (Page section : sections) {
            int[] pageList = getPageListRange(section);

            mSectionItems.add(new PageSliderSection(section, pageList));
        }
    }

    /**
     * Searches the map's values in HashMap iteration order and returns the first list containing
     * the page by equals.
     */
    private static List<Page> getPageList(HashMap<Integer, List<Page>> sectionHash, Page page) {
        if (page == null || sectionHash == null) {
            return null;
        }

        for (List<Page> list : sectionHash.values()) {
            if (list.contains(page)) {
                return list;
            }
        }

        return null;
    }

    private HashMap<Integer, List<Page>> getSectionHash() {
        return mSectionHash;
    }

    boolean isShowing() {
        return mIsShowing;
    }

    /**
     * The destroyed flag is set first, so a running buildSectionHash loop or a later generatePdf
     * stops. Subscriptions are disposed before the zip is closed and the PDF controller released.
     */
    public void clear() {
        mDestroyInvoked = true;
        mGeneratePdfSubscription.clear();
        mLoadPagesFileSubscription.clear();

        FileUtil.closeStream(mPagesFile);
        mPagesFile = null;

        if (mPdfDocumentController != null) {
            mPdfDocumentController.release();
        }
        mPdfDocumentController = null;
    }

    /**
     * Re-attempts opening the pages zip when none is open yet, for example once thumbnail files
     * have arrived. It does nothing if a zip is already open or no item is built.
     */
    public void downloadedThumbnails() {

        if (mItem == null) {
            return;
        }

        if (mPagesFile == null) {
            mLoadPagesFileSubscription.clear();
            mLoadPagesFileSubscription.add(loadPagesFile());
        }
    }

    /**
     * The fast path returns a cached, non-recycled bitmap at once. It clears tint in place when a
     * real image's page has since been downloaded. Otherwise a Single on the io scheduler loads
     * the image. The sources in order are the first cache file, then PageBitmapLoader with the
     * second cache path and the zip, then a white placeholder.
     */
    public Single<BitmapCache> loadImageObservable(final Page page, final int h) {
        synchronized (mImagesCache) {
            BitmapCache cache = mImagesCache.get(page);

            if (cache != null && cache.bitmap != null && !cache.bitmap.isRecycled()) {
                if (cache.tint
                        && !cache.dummy
                        && getPdfDocumentController() != null
                        && getPdfDocumentController().isDownloadedPage(page.getNumber())) {
                    cache.tint = false;
                }
                return Single.just(cache);
            }
        }

        return Single.create(new SingleOnSubscribe<BitmapCache>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<BitmapCache> emitter) throws Exception {
                BitmapCache cache = new BitmapCache();
                cache.page = page;

                try {
                    PageBitmapLoader.ThumbnailParams thumbnailParams = new PageBitmapLoader.ThumbnailParams();
                    thumbnailParams.load = true;

                    ZipFile pagesFile = getZipFile();

                    if (pagesFile != null) {
                        // When the open zip is the small pages file, inSampleSize 0 is used.
                        // BitmapFactory treats values of 1 or below as no downsampling.
                        File pagesFileTmp = new File(pagesFile.getName());

                        if (getMyLibraryItem().getSmallPagesFile().getName().equals(pagesFileTmp.getName())) {
                            thumbnailParams.options.inSampleSize = 0;
                        }
                    }

                    // Disposal is checked between steps, so an unsubscribed load stops before its
                    // next file or decode work.
                    if (emitter.isDisposed()) {
                        return;
                    }

                    File imageFile = getMyLibraryItem().getCacheThumbnail(true, page.getNumber(), 0, h);

                    if (emitter.isDisposed()) {
                        return;
                    }

                    Bitmap bitmap = null;
                    boolean smallImage = false;

                    // A non-empty first cache file counts as the small image; its decode failures
                    // are logged and leave bitmap null for the next fallback.
                    if (imageFile.exists() && imageFile.length() > 0) {
                        smallImage = true;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.RGB_565;


                        try {
                            bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
                        } catch (Throwable e) {
                            Timber.e(e);
                        }
                    } else {
                        imageFile = getMyLibraryItem().getCacheThumbnail(false, page.getNumber(), 0, h);
                    }

                    if (emitter.isDisposed()) {
                        return;
                    }

                    if (bitmap == null) {
                        bitmap = PageBitmapLoader.loadThumbnailBitmap(imageFile, getMyLibraryItem(), page.getNumber(), pagesFile, 0, h, thumbnailParams);
                    }

                    if (emitter.isDisposed()) {
                        return;
                    }

                    if (bitmap == null) {
                        // Builds a placeholder with the page's aspect ratio: h = 200 and a 600×800
                        // page rect give a 150×200 white bitmap.
                        bitmap = Bitmap.createBitmap((int) (1f * h * page.getRect().width / page.getRect().height), h, Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        canvas.drawColor(Color.WHITE);

                        cache.dummy = true;
                    }

                    if (emitter.isDisposed()) {
                        return;
                    }

                    final PdfDocumentController pdfDocumentController = getPdfDocumentController();
                    cache.bitmap = bitmap;
                    // Tint example: a placeholder is tinted. An image from the second source with
                    // a PDF controller is tinted until its page is downloaded. An image from the
                    // first cache file is never tinted.
                    cache.tint = !smallImage && pdfDocumentController != null;
                    cache.tint = cache.tint || cache.dummy;
                    if (pdfDocumentController != null
                            && !cache.dummy
                            && pdfDocumentController.isDownloadedPage(page.getNumber())) {
                        cache.tint = false;
                    }
                } catch (Throwable e) {
                    Timber.e(e);
                } finally {
                    // The Single succeeds even after a failure, with a null bitmap in that case.
                    // Only entries with a bitmap are cached, so a failed page is retried on the
                    // next call.
                    if (!emitter.isDisposed()) {
                        if (cache.bitmap != null) {
                            synchronized (mImagesCache) {
                                mImagesCache.put(page, cache);
                            }
                        }

                        emitter.onSuccess(cache);
                    }
                }
            }
        }).subscribeOn(Schedulers.io());
    }


    /**
     * Stops PDF thumbnail generation. Pages already marked as generated stay marked.
     */
    public void onPause() {
        mGeneratePdfSubscription.clear();
    }

    /**
     * Restarts generation, which skips pages already in mPdfGeneratedHash.
     */
    public void onResume() {
        generatePdf();
    }

    /**
     * pendingFile holds the zip between success on the io thread and delivery on the main thread.
     * If the subscription is disposed in that gap, doOnDispose closes the zip instead of leaking
     * it.
     */
    private Disposable loadPagesFile() {
        final AtomicReference<ZipFile> pendingFile = new AtomicReference<>();
        return loadPagesFileObservable()
                .doOnSuccess(new Consumer<ZipFile>() {
                    @Override
                    public void accept(ZipFile zipFile) throws Exception {
                        pendingFile.set(zipFile);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new Action() {
                    @Override
                    public void run() throws Exception {
                        FileUtil.closeStream(pendingFile.getAndSet(null));
                    }
                })
                .subscribe(new Consumer<ZipFile>() {
                    @Override
                    public void accept(ZipFile zipFile) throws Exception {
                        // Ownership passes to mPagesFile here, so a later dispose won't close the
                        // zip now in use.
                        pendingFile.set(null);
                        FileUtil.closeStream(mPagesFile);
                        mPagesFile = zipFile;
                        // Placeholders were made when there was no zip, so they are evicted and
                        // reloaded from it.
                        removeDummyPagesFromCache();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Timber.e(throwable);
                    }
                });
    }

    /**
     * Tries the small pages file first and then the full pages file; the first non-empty file that
     * opens as a zip is the one emitted.
     */
    private Single<ZipFile> loadPagesFileObservable() {
        return Single.create(new SingleOnSubscribe<ZipFile>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<ZipFile> emitter) throws Exception {
                ZipFile pagesFile = null;
                try {
                    List<File> files = new ArrayList<>();

                    if (mItem.hasSmallPages())
                        files.add(mItem.getSmallPagesFile());

                    if (mItem.hasPages())
                        files.add(mItem.getPagesFile());

                    for (File file : files) {
                        if (emitter.isDisposed()) {
                            return;
                        }

                        if (file.exists() && file.length() > 0) {
                            try {
                                pagesFile = new ZipFile(file);
                            } catch (Throwable e) {
                                Timber.e(e);
                            }
                        }

                        if (pagesFile != null)
                            return;
                    }
                } catch (Throwable e) {
                    Timber.e(e);
                } finally {
                    // When no subscriber is left, the opened zip is closed here, because nothing
                    // else will own it.
                    if (emitter.isDisposed()) {
                        FileUtil.closeStream(pagesFile);
                        return;
                    }

                    emitter.onSuccess(pagesFile);
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Collects every downloaded page and evicts newly downloaded ones from the image cache so they
     * reload. It then drops pages already generated and renders the rest on mPool. Locks nest in
     * the order mPdfGeneratedHash, mDownloadedHash, then mImagesCache; the inner re-lock of
     * mPdfGeneratedHash is reentrant.
     */
    private void generatePdf() {
        mGeneratePdfSubscription.clear();

        try {
            if (isDestroyed() || mItem == null || mItem.getLayout() == null || getPdfDocumentController() == null)
                return;

            int numberOfPages = mItem.getPagesCount();
            synchronized (mPdfGeneratedHash) {
                List<Page> downloadedPages = new ArrayList<>();

                for (int i = 1; i <= numberOfPages; i++) {
                    if (getPdfDocumentController().isDownloadedPage(i)) {
                        Page downloadedPage = mItem.getLayout().getPage(i);
                        if (downloadedPage != null) {
                            downloadedPages.add(downloadedPage);
                        }
                    }
                }

                if (downloadedPages.isEmpty() == false) {

                    synchronized (mDownloadedHash) {
                        List<Page> pageList = new ArrayList<>();
                        for (Page page : downloadedPages) {
                            if (!mDownloadedHash.contains(page.getNumber())) {
                                mDownloadedHash.add(page.getNumber());
                                pageList.add(page);
                            }
                        }

                        // handleUpdatedPages runs from here while the generated-set and
                        // downloaded-set locks are held.
                        removePageFromCache(pageList);
                    }
                }

                synchronized (mPdfGeneratedHash) {
                    int i = 0;
                    while (i < downloadedPages.size()) {
                        if (mPdfGeneratedHash.contains(downloadedPages.get(i).getNumber())) {
                            downloadedPages.remove(i);
                        } else {
                            i++;
                        }
                    }
                }

                if (downloadedPages.isEmpty() == false) {
                    // delay shifts every emission by the same one second rather than spacing pages
                    // apart, so all pages start about a second later.
                    mGeneratePdfSubscription.add(Observable.fromIterable(downloadedPages)
                            .delay(1, TimeUnit.SECONDS)
                            .flatMapSingle(new Function<Page, Single<Page>>() {
                                @Override
                                public Single<Page> apply(@NonNull Page downloadedPage) throws Exception {
                                    return generatePage(downloadedPage, mPdfDocumentController);
                                }
                            }).subscribeOn(mPool)
                            .subscribe(new Consumer<Page>() {
                                @Override
                                public void accept(@NonNull Page page) throws Exception {

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable throwable) throws Exception {
                                    Timber.e(throwable);
                                }
                            }));
                }
            }
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    /**
     * Renders a downloaded PDF page into its first-variant cache thumbnail when that file is
     * empty, retrying once after about 3 s. On success it deletes the second-variant file. Early
     * returns still pass through finally, so the Single succeeds unless it was disposed.
     */
    private Single<Page> generatePage(final Page downloadedPage,
                                      final PdfDocumentController pdfDocumentController) {
        return Single.create(new SingleOnSubscribe<Page>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Page> emitter) throws Exception {
                File file = null;

                try {
                    file = downloadedPage.getLayout().getMyLibraryItem().getCacheThumbnail(true, downloadedPage.getNumber(), 0, imageHeight);
                    if (emitter.isDisposed()) {
                        return;
                    }

                    // File.length() is 0 for a missing file too, so this covers both missing and
                    // empty thumbnails.
                    if (file.length() == 0) {
                        MyLibraryItem myLibraryItem = downloadedPage.getLayout().getMyLibraryItem();
                        if (pdfDocumentController.isDownloadedPage(downloadedPage.getNumber())) {
                            PdfDocument pdfDocument = pdfDocumentController.getDocument(downloadedPage.getNumber());

                            if (pdfDocument == null) {
                                return;
                            }

                            PageBitmapLoader.ThumbnailParams thumbnailParams = new PageBitmapLoader.ThumbnailParams();
                            thumbnailParams.useHighQualityScale = true;

                            thumbnailParams.pdfDocument = pdfDocument;
                            thumbnailParams.options = new BitmapFactory.Options();
                            thumbnailParams.options.inPreferredConfig = Bitmap.Config.RGB_565;

                            if (emitter.isDisposed()) {
                                return;
                            }

                            PageBitmapLoader.loadThumbnailBitmap(
                                    file,
                                    myLibraryItem,
                                    downloadedPage.getNumber(),
                                    null,
                                    0,
                                    imageHeight,
                                    thumbnailParams);

                            if (file.length() == 0) {
                                if (waitDelay(emitter, 3000) == false) {
                                    return;
                                }

                                PageBitmapLoader.loadThumbnailBitmap(
                                        file,
                                        myLibraryItem,
                                        downloadedPage.getNumber(),
                                        null,
                                        0,
                                        imageHeight,
                                        thumbnailParams);
                            }

                            // The other cached thumbnail file is deleted only after a non-empty
                            // render exists, so the page keeps at least one image file.
                            if (file.length() > 0) {
                                File oldFile = myLibraryItem.getCacheThumbnail(false, downloadedPage.getNumber(), 0, imageHeight);

                                if (oldFile != null && oldFile.exists()) {
                                    oldFile.delete();
                                }
                            }

                        }
                    }
                } catch (Throwable e) {
                    Timber.e(e);
                } finally {
                    if (emitter.isDisposed() == false) {
                        // The page is marked generated only when its file is non-empty; otherwise
                        // a later generatePdf tries it again.
                        if (file != null && file.length() > 0) {
                            synchronized (mPdfGeneratedHash) {
                                mPdfGeneratedHash.add(downloadedPage.getNumber());
                            }
                        }

                        emitter.onSuccess(downloadedPage);
                    }
                }
            }

            // Sleeps in 1 ms steps so disposal is noticed quickly; 3000 steps take at least about
            // 3 s. It returns false when interrupted or disposed.
            private boolean waitDelay(SingleEmitter<Page> emitter, long time) {
                try {
                    while (time > 0 && !emitter.isDisposed()) {
                        Thread.sleep(1);
                        --time;
                    }
                } catch (Throwable ignore) {
                    Timber.e(ignore);
                    return false;
                }

                return !emitter.isDisposed();
            }
        });
    }

    /**
     * Iterates a snapshot so removing entries doesn't disturb the loop. It is called on the main
     * thread from loadPagesFile.
     */
    private void removeDummyPagesFromCache() {
        List<Page> pages = new ArrayList<>();
        synchronized (mImagesCache) {
            for (BitmapCache cache : mImagesCache.snapshot().values()) {
                if (cache.dummy) {
                    pages.add(cache.page);
                    mImagesCache.remove(cache.page);
                }
            }
        }

        if (!pages.isEmpty()) {
            handleUpdatedPages(pages);
        }
    }

    /**
     * Reports only the pages that actually had a cache entry, so pages that were never cached
     * cause no update.
     */
    private void removePageFromCache(List<Page> pageList) {
        if (pageList.isEmpty()) {
            return;
        }

        List<Page> oldPages = new ArrayList<>();
        synchronized (mImagesCache) {
            for (Page page : pageList) {
                BitmapCache cache = mImagesCache.remove(page);
                if (cache != null) {
                    oldPages.add(page);
                }
            }
        }
        if (!oldPages.isEmpty()) {
            handleUpdatedPages(oldPages);
        }
    }

    /**
     * Hook that is empty here. It receives evicted pages, either on the main thread or on
     * generatePdf's thread while that method holds locks.
     */
    protected void handleUpdatedPages(List<Page> pages) {
    }

    /**
     * Any running generation is cancelled, and it is restarted only while showing.
     */
    void show(boolean show) {
        mIsShowing = show;

        mGeneratePdfSubscription.clear();

        if (mIsShowing) {
            generatePdf();
        }
    }

    /**
     * Holding the cache lock makes puts and gets in this class wait while ViewUtils.clearCache
     * runs.
     */
    public void onTrimMemory() {
        synchronized (mImagesCache) {
            ViewUtils.clearCache(mImagesCache);
        }
    }

    private boolean isDestroyed() {
        return mDestroyInvoked;
    }

}
