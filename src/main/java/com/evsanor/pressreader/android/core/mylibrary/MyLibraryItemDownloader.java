/*
 * Downloads one library item. It first fetches and parses a license XML that fills in the item's
 * metadata and each content file's URL list, then runs per-file download jobs on a thread pool,
 * along with thumbnail and masthead downloads. Each DownloadJob owns one DownloadTask. When that
 * task completes, the job ORs its bit into the item's shared state, reports combined progress and
 * posts a DownloadEvent. The item's state bits decide which jobs start() enlists. Completion hooks
 * chain more work: a finished PDF renders first-page images and a finished layout starts search
 * indexing. When every enlisted job has finished and any of them failed, the item's download is
 * paused.
 */
package com.evsanor.pressreader.android.core.mylibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.sax.Element;
import android.sax.RootElement;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.NDWrapper;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.ThreadPool;
import com.evsanor.pressreader.android.core.catalog.MastheadInfo;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.downloading.DownloadTask;
import com.evsanor.pressreader.android.core.events.DownloadEvent;
import com.evsanor.pressreader.android.core.layout.IssueLayout;
import com.evsanor.pressreader.android.core.layout.expunges.trx.ExpungeDbAdapter;
import com.evsanor.pressreader.android.core.layout.pages.LoaderFromLicenseXml;
import com.evsanor.pressreader.android.core.mylibrary.trx.MyLibraryItemDbAdapter;
import com.evsanor.pressreader.android.core.net.CatalogService;
import com.evsanor.pressreader.android.core.net.HttpRequestHelper;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.utils.file.FileUtil;
import com.evsanor.pressreader.android.view.ViewUtils;

import ep.odyssey.PdfDocument;
import ep.odyssey.PdfDocumentController;
import ep.odyssey.PdfRange;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;

/**
 * One instance serves one MyLibraryItem. The job fields below are inner-class instances, so they
 * read mItem and mThreadPool from this object each time they use them.
 */
public class MyLibraryItemDownloader {
    /**
     * Runs the content, thumbnail and masthead downloads. First-page rendering and search indexing
     * go to ThreadPool.getDefault() instead.
     */
    private final ThreadPool mThreadPool;
    /**
     * Not final because updateItem may swap it. Jobs and callbacks read the field on each use, so
     * they follow the replacement.
     */
    protected MyLibraryItem mItem;
    /**
     * Each atomic reference holds the task in flight, or null when none is. compareAndSet(null,
     * task) lets only one caller install a task, and getAndSet(null) lets stop take it.
     */
    protected final AtomicReference<DownloadTask> mThumbnailDownloadTask = new AtomicReference<>();
    private final AtomicReference<DownloadTask> mMastHeadDownloadTask = new AtomicReference<>();
    private final AtomicReference<DownloadTask> mMastHeadColorDownloadTask = new AtomicReference<>();
    /**
     * Set once by startGenerateFirstPageTask and cleared only by stop(), so first-page rendering
     * is scheduled at most once between stops.
     */
    private final AtomicReference<ThreadPool.TagedRunnable> mGenerateFirstPageTask = new AtomicReference<>();

    /**
     * Jobs enlisted by start(), guarded by the list's own monitor. Other methods iterate over a
     * copy from getDownloadJobs.
     */
    protected final List<DownloadJob> mDownloadJobs = new ArrayList<>(5);
    /**
     * Holds the subscription to the license fetch made by start().
     */
    private Disposable mLicenseFile;

    public MyLibraryItemDownloader(MyLibraryItem item, ThreadPool threadPool) {
        mItem = item;
        mThreadPool = threadPool;
    }

    /**
     * Renders page 1 of the PDF at the given scale into a PNG under the item's pdfcache/1
     * directory. The file is named from the scale times 100 with no decimals, so scale 0.5 gives
     * page-50. An existing non-empty file for that scale is reused and nothing is rendered.
     */
    private void generateFirstPageImage(float scale, PdfDocumentController controller) {
        // A null controller or a missing document means there is nothing to render.
        PdfDocument document = controller != null ? controller.getDocument(1) : null;
        if (document == null) {
            return;
        }
        File pageFile = new File(mItem.getCacheDir("/pdfcache/1"), String.format(Locale.US, "page-%.0f", 100f * scale));
        if (pageFile.exists() && pageFile.length() > 0) {
            return;
        }
        // The bitmap is the page size times scale, truncated to whole pixels.
        int contentWidth = (int) (document.getWidth(1) * scale);
        float pageHeight = document.getHeight(1);
        try {
            Bitmap memoryBitmap = Bitmap.createBitmap(contentWidth, (int) (pageHeight * scale), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(memoryBitmap);
            canvas.drawColor(Color.WHITE);
            // A background colour above zero gets an opaque alpha byte added, e.g. 0x336699
            // becomes 0xFF336699. Zero or a negative value falls back to white.
            boolean result = document.renderPageToBitmapWithBackground(
                    memoryBitmap,
                    1,
                    scale,
                    scale,
                    mItem.getBackgroundColor() > 0 ? mItem.getBackgroundColor() + 0xFF000000 : Color.WHITE
            );
            // The PNG is written only when the renderer reports success.
            if (result) {
                try {
                    // Creates the cache directory the first time a page is written.
                    pageFile.getParentFile().mkdirs();
                    FileOutputStream fos = new FileOutputStream(pageFile);
                    memoryBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                    memoryBitmap.recycle();
                } catch (Throwable t) {
                    Timber.e(t);
                }
            }
        } catch (Throwable t) {
            // Any Throwable, including an OutOfMemoryError from allocating the bitmap, is logged
            // rather than thrown, so the caller goes on to its next render.
            Timber.e(t);
        }
    }

    /**
     * One content file. mState is the bit ORed into the item state on success, isZip turns on the
     * zip consistency check, priority is passed to the DownloadTask, and expectedSize is the job's
     * weight in overall progress.
     */
    public abstract class DownloadJob {
        private final int mState;
        private final boolean mIsZip;
        private final int mPriority;
        /**
         * Filled by the license parser. Empty means the URLs are not known yet.
         */
        public final List<String> mUrls = new ArrayList<>(6);
        /**
         * Holds the expectedSize weight from the constructor, not a live percentage.
         */
        private volatile long mDownloadPercentage;
        /**
         * Volatile because download callbacks write these while getProgress reads them from other
         * threads.
         */
        private volatile long mDownloadProgress;
        private volatile long mDownloadTotal;
        /**
         * Allows exactly one automatic retry after a zip fails the consistency check.
         */
        private boolean mRestarted;
        private final AtomicReference<DownloadTask> mDownloadTask = new AtomicReference<>();
        /**
         * Read by jobFinished to decide whether the whole item has finished with a failure.
         */
        private boolean mIsFinished;
        private boolean mFinishResult;

        public DownloadJob(int state, boolean isZip, int priority, int expectedSize) {
            mState = state;
            mIsZip = isZip;
            mPriority = priority;
            mDownloadPercentage = expectedSize;
        }


        /**
         * Returning true skips the zip consistency check when the downloaded file does not exist,
         * so a missing file still counts as success.
         */
        protected boolean skipOnFailure() {
            return false;
        }


        /**
         * Acts only if start() has already created a task. With URLs known it queues the task.
         * Otherwise it refetches the license, which calls back here for every enlisted job.
         */
        private void getUrlsThenStart() {
            DownloadTask task = mDownloadTask.get();
            if (task == null) return;
            if (!mUrls.isEmpty()) {
                mThreadPool.execute(task.setUrls(mUrls));
            } else {
                getLicenseFileThenStartDownloading();
            }
        }

        /**
         * Hands the current task to the pool for removal and clears the reference, so the next
         * start() builds a fresh task.
         */
        private void stop() {
            mThreadPool.remove(mDownloadTask.getAndSet(null));
        }

        /**
         * Does nothing while a task exists, so repeated calls do not queue duplicate downloads.
         */
        public void start() {
            if (mDownloadTask.get() != null)
                return;
            DownloadTask task = new DownloadTask(mPriority, mUrls, getFile(), mItem)
                    .setOnProgressUpdateListener((long progress, long total) -> {
                        // Stores the byte counts and recomputes the overall percentage across all
                        // enlisted jobs.
                        mDownloadProgress = progress;
                        mDownloadTotal = total;
                        mItem.updateDownloadProgress(getProgress(), false);
                    })
                    .setOnDownloadCompleteListener((boolean result, File file) -> {
                        // Records the raw outcome first. The zip check below may still turn a
                        // success into a failure.
                        mIsFinished = true;
                        mFinishResult = result;
                        if (result) {
                            // A zip that fails checkZipFileConsistency is deleted and its progress
                            // reset. When skipOnFailure is true and the file is absent, the check
                            // is skipped and the branch below treats it as success.
                            if (mIsZip && (!skipOnFailure() || file.exists()) && !mItem.checkZipFileConsistency(file)) {
                                file.delete();
                                mDownloadProgress = 0;
                                mFinishResult = false;
                                // The same task is queued again once. The return skips
                                // jobFinished, so the retry is not counted as a final result. A
                                // second bad zip falls through with mFinishResult false.
                                if (!mRestarted) {
                                    mRestarted = true;
                                    DownloadTask task1 = mDownloadTask.get();
                                    if (task1 != null) {
                                        mThreadPool.execute(task1);
                                        return;
                                    }
                                }
                            } else {
                                // On success the bit is ORed in and persisted, progress is
                                // refreshed and the task reference is cleared before the
                                // onComplete hook runs.
                                mItem.mState.set(mItem.getState() | mState);
                                mItem.updateState();
                                mItem.updateDownloadProgress(getProgress(), false);
                                mDownloadTask.set(null);
                                onComplete();

                                // Errors from posting the event are logged and reported, so they
                                // do not escape into the download thread.
                                try {
                                    RxBus.getDefault().postEvent(new DownloadEvent(mItem, mState, null));
                                } catch (Throwable t) {
                                    Timber.e(t);
                                    ServiceLocator.getInstance().getCrashReportService().sendHandledException(t);
                                }
                            }
                        }
                        // Runs for every outcome except a scheduled retry.
                        jobFinished();
                    });
            // If another thread installed a task between the check at the top and here, the task
            // just built is dropped.
            if (!mDownloadTask.compareAndSet(null, task)) return;
            if (!mUrls.isEmpty()) {
                mThreadPool.execute(task);
            } else {
                // Without URLs the task waits until a license fetch supplies them.
                getUrlsThenStart();
            }
        }

        /**
         * Hook run after a successful download. The PDF and layout jobs override it.
         */
        protected void onComplete() {

        }

        /**
         * With fileLength true the result is in bytes: the file length once the bit is set,
         * otherwise the bytes downloaded so far. With false it is in weight units: the full weight
         * once done, weight × progress / total while downloading, and 0 before a total is known.
         * For example, pagesJob at 500 of 1000 bytes gives 34 × 500 / 1000 = 17.
         */
        public long getStateProgress(boolean fileLength) {
            return fileLength ? (mItem.getState() & mState) != 0 ? getFile().length() : mDownloadProgress :
                    (mItem.getState() & mState) != 0 ? mDownloadPercentage : mDownloadTotal != 0 ? mDownloadPercentage * mDownloadProgress / mDownloadTotal : 0;
        }

        /**
         * Matching denominator: the file length or the reported total in byte mode, and the fixed
         * weight in weight mode.
         */
        public long getStateTotalProgress(boolean fileLength) {
            return fileLength ? (mItem.getState() & mState) != 0 ? getFile().length() : mDownloadTotal : mDownloadPercentage;
        }

        /**
         * The real size is known once the job is done (via the file length) or once the server has
         * reported a total.
         */
        public boolean hasRealTotalSize() {
            return (mItem.getState() & mState) != 0 || mDownloadTotal != 0;
        }

        protected abstract File getFile();
    }

    /**
     * Synchronized so only one fetch runs at a time. It registers SAX handlers under
     * ActivationResponse, downloads and parses the license, and lets the handlers fill item fields
     * and job URL lists while parsing. It then applies ranges, screenshot settings and expunge
     * changes, and saves the item. Returns true on success.
     */
    private synchronized boolean getLicenseFile(final boolean update) {
        // When offline, or with no license URLs, or once PDF URLs were already parsed, no fetch is
        // made. The result is true only in the already-parsed case.
        if (!NetworkConnectionManager.isNetworkAvailable() || mItem.mLicenseUrls.isEmpty() || !pdfJob.mUrls.isEmpty()) {
            return !pdfJob.mUrls.isEmpty();
        }
        final NDWrapper<Date> expirationDate = new NDWrapper<>();
        final NDWrapper<Integer> protectionLevel = new NDWrapper<>();
        final NDWrapper<Integer> maxScreenShots = new NDWrapper<>();

        // One license URL is picked at random on each call.
        String licenseUrl = mItem.mLicenseUrls.get(new Random().nextInt(mItem.mLicenseUrls.size()));

        RootElement root = new RootElement("http://tempuri.org/", "ActivationResponse");
        root.getChild("http://tempuri.org/", "Certificate").setEndTextElementListener(body -> mItem.mCertificateString = body);
        root.getChild("http://tempuri.org/", "Issue").setEndTextElementListener(body -> mItem.mIssueId = body);
        root.getChild("http://tempuri.org/", "EncryptionType").setEndTextElementListener(body -> mItem.EncryptionType = Integer.parseInt(body));
        // Only the first ExpirationDate can apply before ExpirationTime is seen. If ExpirationTime
        // comes earlier, ExpirationDate is ignored. If it comes later, it overwrites the date.
        root.getChild("http://tempuri.org/", "ExpirationDate").setEndTextElementListener(body -> {
            // an exact expiration time takes precedence over the date
            if (expirationDate.value == null) {
                try {
                    mItem.mExpirationDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(body);
                } catch (ParseException e) {
                    Timber.e(e);
                }
            }
        });
        root.getChild("http://tempuri.org/", "ExpirationTime").setEndTextElementListener(body -> {
            try {
                // The timestamp is read as UTC with milliseconds and a literal Z.
                DateFormat formatJsonDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                formatJsonDate.setTimeZone(TimeZone.getTimeZone("UTC"));
                expirationDate.value = mItem.mExpirationDate = formatJsonDate.parse(body);
            } catch (ParseException e) {
                Timber.e(e);
            }
        });

        // Screenshot values are only collected here and are applied after parsing.
        root.getChild("http://tempuri.org/", "DocumentOptions")
                .getChild("http://tempuri.org/", "ScreenshotProtectionLevel").setEndTextElementListener(body -> protectionLevel.value = Integer.parseInt(body));

        // EnableTTS true gives setSoundDisabled(0). Any other text gives 1.
        root.getChild("http://tempuri.org/", "DocumentOptions")
                .getChild("http://tempuri.org/", "EnableTTS").setEndTextElementListener(body -> mItem.setSoundDisabled(Boolean.parseBoolean(body) ? 0 : 1));

        root.getChild("http://tempuri.org/", "DocumentOptions")
                .getChild("http://tempuri.org/", "MaxNumberOfScreenshot").setEndTextElementListener(body -> maxScreenShots.value = Integer.parseInt(body));

        // In update mode, a changed layout version drops the layout, the index and the search data
        // through reloadLayout.
        root.getChild("http://tempuri.org/", "LayoutVersion").setEndTextElementListener(body -> {
            int oldLayoutVersion = mItem.mLayoutVersion;
            mItem.mLayoutVersion = Integer.parseInt(body);
            if (update && oldLayoutVersion != mItem.mLayoutVersion) {
                reloadLayout();
            }
        });

        // ExpungeID always overwrites. ExpungeVersion only fills an empty value, so when both are
        // present the ExpungeID value wins in either order.
        final NDWrapper<String> expVer = new NDWrapper<>();
        root.getChild("http://tempuri.org/", "ExpungeVersion").setEndTextElementListener(body -> {
            if (TextUtils.isEmpty(expVer.value)) {
                expVer.value = body;
            }
        });

        root.getChild("http://tempuri.org/", "ExpungeID").setEndTextElementListener(body -> {
            expVer.value = body;
        });

        root.getChild("http://tempuri.org/", "DocumentInfo").
                getChild("http://tempuri.org/", "IsRightToLeft").setEndTextElementListener(body -> mItem.mIsRightToLeft = "true".equals(body));

        // Each Url element appends one entry to the matching job's list.
        root.getChild("http://tempuri.org/", "DownloadUrls").
                getChild("http://tempuri.org/", "Url").setEndTextElementListener(body -> pdfJob.mUrls.add(body));

        root.getChild("http://tempuri.org/", "WordIndexUrls").
                getChild("http://tempuri.org/", "Url").setEndTextElementListener(body -> indexJob.mUrls.add(body));

        root.getChild("http://tempuri.org/", "SmartLayoutUrls").
                getChild("http://tempuri.org/", "Url").setEndTextElementListener(body -> layoutJob.mUrls.add(body));

        root.getChild("http://tempuri.org/", "ThumbnailUrlsByWidth").
                getChild("http://tempuri.org/", "Url").setEndTextElementListener(body -> pagesJob.mUrls.add(body));

        root.getChild("http://tempuri.org/", "ThumbnailUrlsByHeight").
                getChild("http://tempuri.org/", "Url").setEndTextElementListener(body -> pagesSmallJob.mUrls.add(body));

        root.getChild("http://tempuri.org/", "ZoomUrls").
                getChild("http://tempuri.org/", "Url").setEndTextElementListener(body -> zoomJob.mUrls.add(body));

        // ActivationFailed or ServerError stops the item's downloading. The handler returns
        // normally, so the rest of the response is still applied.
        root.getChild("http://tempuri.org/", "StatusCode").setEndTextElementListener(
                breadpast -> {
                    if ("ActivationFailed".equals(breadpast) || "ServerError".equals(breadpast)) {
                        mItem.stopDownloading();
                    }
                });

        //partial download
        final List<PdfRange> dRanges = new ArrayList<>();
        // Holds the range opened by the latest PageRange start tag, so the nested Url elements
        // attach to it.
        final NDWrapper<PdfRange> curRange = new NDWrapper<>();
        Element elem = root.getChild("http://tempuri.org/", "PartialDownloadUrls").getChild("http://tempuri.org/", "PageRange");
        elem.setStartElementListener(
                attributes -> {
                    curRange.value = new PdfRange();
                    // The From and To attributes are parsed as integers.
                    curRange.value.setFrom(Integer.parseInt(attributes.getValue("From")));
                    curRange.value.setTo(Integer.parseInt(attributes.getValue("To")));
                    dRanges.add(curRange.value);
                }
        );

        elem.getChild("http://tempuri.org/", "Url").setEndTextElementListener(body -> curRange.value.getDownloadUrs().add(body));

        LoaderFromLicenseXml pagesLoader = null;

        // The pages loader is registered only while bit 0x40 is unset. Once a loader yields pages,
        // 0x40 is set below and later fetches skip it.
        if ((mItem.getState() & 0x40) == 0) {
            Element root2 = root.getChild("http://tempuri.org/", "DocumentInfo").getChild("http://tempuri.org/", "Pages");
            pagesLoader = IssueLayout.getPagesLoaderFromLicenseXml(mItem, "http://tempuri.org/", root2);
        }


        // Stored expunges for the item are deleted before the fetch. The expunge loader is
        // attached to DocumentInfo/Expunges before parsing starts.
        ExpungeDbAdapter.delete(mItem);
        com.evsanor.pressreader.android.core.layout.expunges.LoaderFromLicenseXml deletLoader =
                new com.evsanor.pressreader.android.core.layout.expunges.LoaderFromLicenseXml(mItem, "http://tempuri.org/",
                        root.getChild("http://tempuri.org/", "DocumentInfo").getChild("http://tempuri.org/", "Expunges"));

        try {
            // All handlers above run inside this call. An Exception or AssertionError is logged
            // and gives false, and fields already set by handlers keep their values.
            HttpRequestHelper.getContent(licenseUrl, root.getContentHandler());
        } catch (AssertionError | Exception err) {
            Timber.e(err);
            return false;
        }

        // Replaces the item's ranges with the parsed list, which may be empty.
        mItem.setRangeList(dRanges);

        // MaxNumberOfScreenshot takes precedence: 0 gives setDisableScreenshot(1) and any other
        // count gives 0. Only when it is absent is ScreenshotProtectionLevel passed through as is.
        if (maxScreenShots.value != null) {
            mItem.setDisableScreenshot(maxScreenShots.value == 0 ? 1 : 0);
        } else if (protectionLevel.value != null) {
            mItem.setDisableScreenshot(protectionLevel.value);
        }
        // Only in update mode, and only when the expunge id differs: the pages bits (0x11) and the
        // thumbnail bits (0x5) are cleared and their files and the root cache directory are
        // deleted, so the next start() downloads them again.
        if (update && expVer.value != null && !expVer.value.equals(mItem.mExpungeVersion)) {
            mItem.mState.set(mItem.getState() & ~0x11);

            File pagesFile = mItem.getPagesFile();
            if (pagesFile != null && pagesFile.exists()) {
                pagesFile.delete();
            }

            if (mItem.hasLayout()) {
                reloadLayout();
            }

            mItem.mState.set(mItem.getState() & ~0x5);

            File thumbnailFile = mItem.getThumbnailFile();
            if (thumbnailFile != null && thumbnailFile.exists()) {
                thumbnailFile.delete();
            }
            FileUtil.deleteDirectory(mItem.getRootCacheDir());
        }
        // Stored even when the response had no expunge id, in which case it is null.
        mItem.mExpungeVersion = expVer.value;

        mItem.updateDownloadedDate();

        // Marks that page data came from this license, so the loader is not registered again.
        if (pagesLoader != null && pagesLoader.getCount() > 0) {
            mItem.mState.set(mItem.getState() | 0x40);
            mItem.updateState();
        }

        try {
            // The state -1 signals a license refresh rather than a finished job.
            RxBus.getDefault().postEvent(new DownloadEvent(mItem, -1, null));
        } catch (Throwable t) {
            Timber.e(t);
            ServiceLocator.getInstance().getCrashReportService().sendHandledException(t);
        }

        MyLibraryItemDbAdapter.update(mItem);
        return true;
    }

    /**
     * Fetches the license on an io thread, then on a computation thread calls getUrlsThenStart for
     * every enlisted job, but only if the fetch succeeded and the item is still downloading.
     */
    private void getLicenseFileThenStartDownloading() {
        Single.<Boolean>create(emitter -> emitter.onSuccess(getLicenseFile(false)))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(result -> {
                    //background thread
                    if (result && mItem.isDownloading()) {
                        for (DownloadJob job : getDownloadJobs()) {
                            job.getUrlsThenStart();
                        }
                    }
                });
    }

    /**
     * Byte mode is used only if every enlisted job knows its real size; otherwise weights are
     * used. Example with no totals known: layout done (1), pages not started (0 of 34), pdf
     * halfway (30 of 60) gives 31 / 95 = 32%. Progress is capped at the total, and an empty job
     * list gives 0.
     */
    private int getProgress() {
        List<DownloadJob> downloadJobs = getDownloadJobs();
        boolean hasRealTotalSize = true;
        for (DownloadJob job : downloadJobs) {
            hasRealTotalSize &= job.hasRealTotalSize();
        }

        long totalProgress = 0;
        long progress = 0;
        for (DownloadJob job : downloadJobs) {
            progress += job.getStateProgress(hasRealTotalSize);
            totalProgress += job.getStateTotalProgress(hasRealTotalSize);
        }

        if (totalProgress == 0) return 0;
        return (int) ((progress > totalProgress ? totalProgress : progress) * 100 * 1F / totalProgress);
    }


    /**
     * Accepts null so stop() can pass whatever getAndSet returned.
     */
    private void stop(DownloadTask thumbnailDownloadTask) {
        if (thumbnailDownloadTask != null) {
            mThreadPool.remove(thumbnailDownloadTask);
        }
    }

    /**
     * Pages zip: bit 0x10, priority 5, weight 34.
     */
    private final DownloadJob pagesJob = new DownloadJob(0x10, true, 5, 34) {
        @Override
        protected File getFile() {
            return mItem.getPagesFile();
        }
    };

    /**
     * Small pages zip: bit 0x800, weight 2.
     */
    private final DownloadJob pagesSmallJob = new DownloadJob(0x800, true, 5, 2) {
        @Override
        protected File getFile() {
            return mItem.getSmallPagesFile();
        }
    };

    /**
     * Zoom images zip: bit 0x20, priority 1, weight 60. Used only when PDF is not supported.
     */
    private final DownloadJob zoomJob = new DownloadJob(0x20, true, 1, 60) {
        @Override
        protected File getFile() {
            return mItem.getZoomsFile();
        }
    };

    /**
     * Word index zip: bit 0x200. It is still marked done when no file was written.
     */
    private final DownloadJob indexJob = new DownloadJob(0x200, true, 5, 3) {
        @Override
        protected File getFile() {
            return mItem.getIndexFile();
        }

        @Override
        protected boolean skipOnFailure() {
            return true;
        }

    };

    /**
     * PDF: bit 0x80, not a zip, so no consistency check or retry.
     */
    private final DownloadJob pdfJob = new DownloadJob(
            0x80, false, 1, 60) {
        @Override
        protected File getFile() {
            return mItem.getPdfFile();
        }

        @Override
        protected void onComplete() {
            mItem.clearRangePdfFiles();
            startGenerateFirstPageTask();
        }
    };
    /**
     * Layout zip: bit 0x8, highest priority 10, weight 1. Completing it triggers search indexing.
     */
    private final DownloadJob layoutJob = new DownloadJob(0x8, true, 10, 1) {
        @Override
        protected File getFile() {
            return mItem.getLayoutFile();
        }

        @Override
        protected void onComplete() {
            startSearchIndexing();
        }
    };

    /**
     * Works on a snapshot. The item is paused only when every enlisted job has finished and at
     * least one failed. While any job is still running, nothing happens.
     */
    private void jobFinished() {
        boolean allFinished = true;
        boolean allSucceeded = true;
        for (DownloadJob task : getDownloadJobs()) {
            allFinished &= task.mIsFinished;
            allSucceeded &= task.mFinishResult;
        }
        if (allFinished && !allSucceeded) {
            DownloadTask.notifyBadConnection();
            mItem.pauseDownloading();
        }
    }

    private void reloadLayout() {
        // Clears bits 0x200, 0x8 and 0x1, then deletes the layout and index files and the item's
        // search data, so start() can enlist layoutJob and indexJob again.
        mItem.mState.set(mItem.getState() & ~0x209);
        File layoutFile = mItem.getLayoutFile();
        if (layoutFile != null && layoutFile.exists()) {
            layoutFile.delete();
        }
        File indexFile = mItem.getIndexFile();
        if (indexFile != null && indexFile.exists()) {
            indexFile.delete();
        }
        ServiceLocator.getInstance().getSearchDbAdapter().delete(mItem);
    }

    /**
     * Skipped while the item is open or once a render task has been set.
     */
    private void startGenerateFirstPageTask() {
        if (mItem.isOpened())
            return;
        if (mGenerateFirstPageTask.get() != null) {
            return;
        }

        ThreadPool.TagedRunnable generateFirstPageTask = new ThreadPool.TagedRunnable("Generate first page") {

            @Override
            public void run() {
                PdfDocumentController controller = null;
                try {
                    // Checked again on the worker, since the item may have been opened after
                    // scheduling.
                    if (mItem.isOpened()) {
                        return;
                    }

                    // The controller is released in the finally block on every path.
                    controller = new PdfDocumentController(mItem, false);
                    PdfDocument document = controller.getDocument(1);
                    if (document == null || document.getPageCount() < 1) {
                        return;
                    }

                    Context context = ServiceLocator.getInstance().getContext();


                    @SuppressWarnings("deprecation")
                    Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    display.getMetrics(displayMetrics);

                    int pageWidth = (int) document.getWidth(1);
                    int pageHeigth = (int) document.getHeight(1);
                    if (pageHeigth <= 0)
                        return;

                    int navBarHeight = GlobalConfiguration.getNavBarHeight(context);
                    // Uses the shorter screen side, with the nav bar added to the height. Example:
                    // 1080 wide, 1794 high, nav bar 126 gives min(1920, 1080) = 1080. With a
                    // 612-wide page the scale is 1.7647, which writes page-176.
                    int viewWidth = Math.min(displayMetrics.heightPixels + navBarHeight, displayMetrics.widthPixels);
                    if (pageWidth <= 0) {
                        return;
                    }
                    generateFirstPageImage(viewWidth / (float) pageWidth, controller);

                    // The second render is skipped if the item was opened during the first.
                    if (mItem.isOpened()) {
                        return;
                    }

                    // A second, larger image is rendered only on screens with SCREEN_SIZE of 3 or
                    // more.
                    if (GlobalConfiguration.SCREEN_SIZE >= 3) {
                        float proportionalHeight;
                        // Single-page mode scales the page width to the longer screen side.
                        if (ServiceLocator.getInstance().getUserSettings().isNewspaperViewSinglePageMode(mItem.getCid())) {
                            proportionalHeight = Math.max(displayMetrics.heightPixels + navBarHeight, displayMetrics.widthPixels) / (float) pageWidth;
                        } else {
                            // Otherwise the scale fits two pages side by side: the smaller of
                            // (shorter side − padding) / page height and longer side / (2 × page
                            // width). For a 1920×1080 screen with no padding and a 612×792 page,
                            // that is min(1.364, 1.569) = 1.364, giving page-136.
                            int padding = 0;
                            // The padding counts top and bottom padding, the nav bar and the
                            // status bar, and applies only when single-tap zoom toggling is off.
                            if (!ServiceLocator.getInstance().getUserSettings().isSingleTapToggleZoom()) {
                                padding = ViewUtils.getPaddingTop() + navBarHeight + ViewUtils.getPaddingBottom() +
                                        GlobalConfiguration.getStatusBarHeight(context);
                            }
                            proportionalHeight = Math.min(
                                    (Math.min(displayMetrics.heightPixels + navBarHeight, displayMetrics.widthPixels) - padding) / (float) pageHeigth,
                                    (Math.max(displayMetrics.heightPixels + navBarHeight, displayMetrics.widthPixels)) / (2f * pageWidth));
                        }
                        generateFirstPageImage(proportionalHeight, controller);
                    }
                } catch (Throwable t) {
                    Timber.e(t);
                } finally {
                    if (controller != null)
                        controller.release();
                }
            }
        };

        // Another caller may have installed a task since the check above. In that case this one is
        // not run.
        if (!mGenerateFirstPageTask.compareAndSet(null, generateFirstPageTask)) {
            return;
        }

        ThreadPool.getDefault().execute(generateFirstPageTask);

    }

    /**
     * Sets and persists bit 0x400 before filling the search database. A failure during filling is
     * only logged and the bit stays set.
     */
    private void startSearchIndexing() {
        mItem.mState.set(getState() | 0x400);
        mItem.updateState();
        ThreadPool.getDefault().execute(new ThreadPool.TagedRunnable("MylibraryItemDownloader searchRunnable") {
            @Override
            public void run() {
                try {
                    ServiceLocator.getInstance().getSearchDbAdapter().fill(mItem);
                } catch (Throwable t) {
                    Timber.e(t);
                }
            }
        });
    }

    /**
     * Reads the item currently held in mItem, which updateItem may have replaced.
     */
    public int getState() {
        return mItem.getState();
    }


    /**
     * The license is fetched on an io thread, and nothing follows if the fetch returns false. The
     * steps below run on that thread: thumbnail and masthead, then the advice and network checks,
     * then enlisting jobs by state bits and URLs, then starting them.
     */
    public void start() {
        Timber.tag("MyLibraryItemDownloader").d("start " + mItem);

        mLicenseFile = Single
                .fromCallable(() -> getLicenseFile(false))
                .subscribeOn(Schedulers.io())
                .subscribe(license -> {
                    //background thread

                    if (!license) return;

                    // Thumbnail and masthead start before the advice and network checks, so they
                    // download even when content jobs do not.
                    if ((getState() & 0x4) == 0) {
                        startThumbnailDownloadTask();
                        startMastHeadTask();
                    }

                    if (mItem.isAdvice()) return;
                    if (!mItem.isAllowMobileInternetDownload() && NetworkConnectionManager.needPauseItemDueNetworkSettings()) {
                        return;
                    }

                    // The job list is rebuilt under its lock, so getDownloadJobs never copies it
                    // halfway through.
                    synchronized (mDownloadJobs) {
                        // Layout needs smart mode and bit 0x8 unset. With no URLs, a fake layout
                        // is created and 0x8 is set instead of downloading. When smart mode is off
                        // or the layout already exists, the job is removed and 0x400 is set.
                        if ((getState() & 0x8) == 0 && mItem.mEnableSmart) {
                            if (layoutJob.mUrls.isEmpty()) {
                                stopAndRemoveJob(layoutJob);
                                mItem.createFakeLayout();
                                mItem.mState.set(getState() | 0x8);
                                mItem.updateState();
                            } else {
                                if (!mDownloadJobs.contains(layoutJob)) {
                                    mDownloadJobs.add(layoutJob);
                                }
                            }
                        } else {
                            stopAndRemoveJob(layoutJob);
                            mItem.mState.set(getState() | 0x400);
                            mItem.updateState();
                            mItem.updateDownloadProgress(getProgress(), false);
                        }

                        // The index follows the same rule. With no URLs it is marked done with
                        // 0x200 and not downloaded.
                        if ((getState() & 0x200) == 0 && mItem.mEnableSmart) {
                            if (!indexJob.mUrls.isEmpty()) {
                                if (!mDownloadJobs.contains(indexJob)) {
                                    mDownloadJobs.add(indexJob);
                                }
                            } else {
                                stopAndRemoveJob(indexJob);
                                mItem.mState.set(getState() | 0x200);
                                mItem.updateState();
                            }
                        } else {
                            stopAndRemoveJob(indexJob);
                        }

                        // Small pages and pages are enlisted only while their bit is unset and
                        // their URLs are known.
                        if ((getState() & 0x800) == 0 && !pagesSmallJob.mUrls.isEmpty()) {
                            if (!mDownloadJobs.contains(pagesSmallJob)) {
                                mDownloadJobs.add(pagesSmallJob);
                            }
                        } else {
                            stopAndRemoveJob(pagesSmallJob);
                        }

                        if ((getState() & 0x10) == 0 && !pagesJob.mUrls.isEmpty()) {
                            if (!mDownloadJobs.contains(pagesJob)) {
                                mDownloadJobs.add(pagesJob);
                            }
                        } else {
                            stopAndRemoveJob(pagesJob);
                        }

                        // Either the PDF or the zoom images are enlisted, never both.
                        if (PdfDocument.isPDFSupported()) {
                            if ((getState() & 0x80) == 0 && !pdfJob.mUrls.isEmpty()) {
                                if (!mDownloadJobs.contains(pdfJob)) {
                                    mDownloadJobs.add(pdfJob);
                                }
                            } else {
                                stopAndRemoveJob(pdfJob);
                            }
                        } else {
                            if ((getState() & 0x20) == 0 && !zoomJob.mUrls.isEmpty()) {
                                if (!mDownloadJobs.contains(zoomJob)) {
                                    mDownloadJobs.add(zoomJob);
                                }
                            } else {
                                stopAndRemoveJob(zoomJob);
                            }
                        }

                        // start() is a no-op for jobs that already have a task, so running start()
                        // again only launches jobs without one.
                        for (DownloadJob job : mDownloadJobs) {
                            job.start();
                        }
                    }


                }, e -> {
                    // Failures of the license pipeline are reported and logged, not rethrown.
                    ServiceLocator.getInstance().getCrashReportService().sendHandledException(e);
                    Timber.e(e);
                });
    }

    /**
     * Guarded by the white masthead task reference only. It fetches masthead info, then builds
     * white and colour image downloads at the 24 dimension size.
     */
    protected void startMastHeadTask() {
        if (mMastHeadDownloadTask.get() != null) {
            return;
        }

        CatalogService.publicationMasthead(
                ServiceLocator.getInstance().getServiceManager().getPrimaryService(), mItem.getCid())
                .observeOn(Schedulers.computation())
                .subscribe(masthead -> {
                    List<String> urls = new ArrayList<>();
                    // blockingGet waits on the computation thread for the URL.
                    urls.add(MastheadInfo.MastheadUrlBuilder.getUrl(masthead.whiteImageId, GlobalConfiguration.getDimensionSize(24))
                            .blockingGet());

                    DownloadTask downloadTask = new DownloadTask(
                            10,
                            urls,
                            mItem.getWhiteMastHeadFile(),
                            mItem
                    )
                            .setOnDownloadCompleteListener((result, file) -> {
                                // Success clears the reference. Failure re-queues the same task
                                // unless it was cancelled.
                                if (result) {
                                    mMastHeadDownloadTask.set(null);
                                } else {
                                    DownloadTask thumbnailDownloadTask = mMastHeadDownloadTask.get();
                                    if (thumbnailDownloadTask != null && !thumbnailDownloadTask.isCanceled()) {
                                        mThreadPool.execute(thumbnailDownloadTask);
                                    }
                                }
                            });

                    // The task is queued only if no white masthead task was installed in the
                    // meantime.
                    if (mMastHeadDownloadTask.compareAndSet(null, downloadTask)) {
                        mThreadPool.execute(downloadTask);
                    }

                    List<String> colorUrls = new ArrayList<>();
                    colorUrls.add(MastheadInfo.MastheadUrlBuilder.getUrl(masthead.colorImageId, GlobalConfiguration.getDimensionSize(24))
                            .blockingGet());

                    DownloadTask colorDownloadTask = new DownloadTask(
                            10,
                            colorUrls,
                            mItem.getColorMastHeadFile(),
                            mItem
                    )
                            .setOnDownloadCompleteListener((result, file) -> {
                                if (result) {
                                    mMastHeadColorDownloadTask.set(null);
                                } else {
                                    DownloadTask thumbnailDownloadTask = mMastHeadColorDownloadTask.get();
                                    if (thumbnailDownloadTask != null && !thumbnailDownloadTask.isCanceled()) {
                                        mThreadPool.execute(thumbnailDownloadTask);
                                    }
                                }
                            });

                    if (mMastHeadColorDownloadTask.compareAndSet(null, colorDownloadTask)) {
                        mThreadPool.execute(colorDownloadTask);
                    }
                }, throwable -> {
                    // An error clears only the white masthead reference.
                    mMastHeadDownloadTask.set(null);
                });
    }

    /**
     * The thumbnail width comes from the widget dimension resource. An empty URL means nothing is
     * downloaded.
     */
    protected void startThumbnailDownloadTask() {
        if (mThumbnailDownloadTask.get() != null) {
            return;
        }

        int dimenSize = ServiceLocator.getInstance().getContext().getResources().getDimensionPixelSize(R.dimen.widget_mylibrary_width);
        String thumbnailUrl = mItem.getThumbnailUrls(dimenSize);
        if (TextUtils.isEmpty(thumbnailUrl)) {
            return;
        }
        List<String> urls = new ArrayList<>();
        urls.add(thumbnailUrl);

        DownloadTask downloadTask = new DownloadTask(
                10,
                urls,
                mItem.getThumbnailFile(),
                mItem
        )
                .setOnDownloadCompleteListener((result, file) -> {
                    // On success, advertisement bags are fetched when present, bit 0x4 is set and
                    // persisted, and progress is reported with true before the reference is
                    // cleared.
                    if (result) {
                        if (mItem.getAdvertisementPlasticBag() != null) {
                            try {
                                mItem.downloadAdvertisementBags();
                            } catch (Exception e) {
                                Timber.e(e);
                            }
                        }

                        mItem.mState.set(getState() | 0x4);
                        mItem.updateState();
                        mItem.updateDownloadProgress(getProgress(), true);
                        mThumbnailDownloadTask.set(null);
                    } else {
                        // On failure the same task is re-queued unless it was cancelled or stop()
                        // already cleared the reference.
                        DownloadTask thumbnailDownloadTask = mThumbnailDownloadTask.get();
                        if (thumbnailDownloadTask != null && !thumbnailDownloadTask.isCanceled()) {
                            mThreadPool.execute(thumbnailDownloadTask);
                        }
                    }
                });

        if (mThumbnailDownloadTask.compareAndSet(null, downloadTask)) {
            mThreadPool.execute(downloadTask);
        }
    }

    /**
     * Stops the job's task before removing the job, so a removed job leaves no queued download
     * behind.
     */
    protected void stopAndRemoveJob(DownloadJob job) {
        if (job != null) {
            job.stop();
            synchronized (mDownloadJobs) {
                mDownloadJobs.remove(job);
            }
        }
    }

    /**
     * Stops the thumbnail, every enlisted job and the first-page render. The cleared reference
     * lets a later start() schedule rendering again.
     */
    public void stop() {
        stop(mThumbnailDownloadTask.getAndSet(null));
        for (DownloadJob job : getDownloadJobs()) {
            job.stop();
        }
        ThreadPool.TagedRunnable generateFirstPageTask = mGenerateFirstPageTask.getAndSet(null);
        if (generateFirstPageTask != null) {
            generateFirstPageTask.cancel();
        }
    }


    public void update() {
        // Update mode lets layout-version and expunge changes discard downloaded files. Once
        // pdfJob has URLs, getLicenseFile returns without fetching.
        getLicenseFile(true);
    }

    /**
     * Returns a copy so callers can iterate without holding the lock while jobs are added or
     * removed.
     */
    private List<DownloadJob> getDownloadJobs() {
        synchronized (mDownloadJobs) {
            return new ArrayList<>(mDownloadJobs);
        }
    }

    /**
     * The item is replaced only before any license URLs are known, or when forced. URL lists
     * already collected by the jobs are kept.
     */
    public void updateItem(MyLibraryItem catalogItem, boolean force) {
        if (mItem.mLicenseUrls.isEmpty() || force) {
            mItem = catalogItem;
        }
    }
}
