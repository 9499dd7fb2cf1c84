package com.evsanor.pressreader.android.core.mylibrary;

import android.text.TextUtils;

import com.evsanor.pressreader.android.core.DataStorageHelper;
import com.evsanor.pressreader.android.core.NewspaperIssueDescription;
import com.evsanor.pressreader.android.core.ThumbnailUrl;
import com.evsanor.pressreader.android.core.advertisement.AdvertisementPlasticBag;
import com.evsanor.pressreader.android.core.catalog.Newspaper;
import com.evsanor.pressreader.android.core.events.MyLibraryItemChangedEvent;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.Issue;
import com.evsanor.pressreader.android.core.layout.IssueLayout;
import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.core.mylibrary.trx.MyLibraryItemDbAdapter;
import com.evsanor.pressreader.android.core.net.ClientConfigService;
import com.evsanor.pressreader.android.core.net.CommentsService;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.utils.file.FileUtil;

import ep.odyssey.PdfRange;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipFile;

import timber.log.Timber;

/**
 * An issue in the reader's library: what the delivery queue said of it (title, cid, date, its
 * license addresses), where its files are, and how far they are downloaded. The state is a set of
 * bits: one per downloaded part (STATE_*), plus downloading and paused. An item is ready when it
 * has every part of STATE_HAS_EVERYTHING.
 */
public class MyLibraryItem implements NewspaperIssueDescription, Cloneable {

    public static final int STATE_DOWNLOADING = 0x2;
    public static final int STATE_HAS_THUMBNAIL = 0x4;
    public static final int STATE_HAS_LAYOUT = 0x8;
    public static final int STATE_HAS_PAGES = 0x10;
    public static final int STATE_HAS_ZOOMS = 0x20;
    public static final int STATE_HAS_PAGES_INFO = 0x40;
    public static final int STATE_HAS_PDF = 0x80;
    public static final int STATE_PAUSED = 0x100;
    public static final int STATE_HAS_INDEX = 0x200;
    public static final int STATE_INDEXED = 0x400;
    public static final int STATE_HAS_SMALL_PAGES = 0x800;
    public static final int STATE_AUTO_PAUSED = 0x1000;

    /**
     * The parts an issue needs before it opens offline: its document and its thumbnail.
     */
    public int STATE_HAS_EVERYTHING = STATE_HAS_PDF | STATE_HAS_THUMBNAIL;

    public interface OnDownloadProgressListener {
        void onProgress(int progress);
    }

    public long mId;
    public long mMessageId;
    protected String mServiceName;
    protected String mCid;
    protected Date mIssueDate;
    public String mIssueId;
    protected String mTitle;
    protected String mLanguage;
    protected String mCountry;
    protected int mIssueVersion;
    public int mLayoutVersion;
    public String mExpungeVersion;
    public final AtomicInteger mState = new AtomicInteger();
    public final List<String> mLicenseUrls = new ArrayList<>();
    public String mCertificateString;
    public int EncryptionType;
    public Date mExpirationDate;
    public boolean mIsRightToLeft;
    public boolean mEnableSmart;
    protected String mParentName;
    protected boolean mSmartFlowDisabled;
    protected int mPagesCount;
    protected int mSoundDisabled;
    protected int mDisableScreenshot;
    protected boolean mBookmarksRestricted;
    protected boolean mPagePrintingDisabled;
    protected boolean mArticlePrintingDisabled;
    protected boolean mCommentsDisabled;
    protected boolean mArticleEmailSharingDisabled;
    protected boolean mDiggitDisabled;
    protected boolean mDeliciousDisabled;
    protected boolean mFacebookDisabled;
    protected boolean mTwitterDisabled;
    protected boolean mLivejournalDisabled;
    protected boolean mWordpressDisabled;
    protected boolean mEvernoteDisabled;
    protected boolean mInstapaperDisabled;
    protected boolean mTranslationDisabled;
    protected boolean mTranslationDisabledByPublisher;
    protected boolean mCopyArticleDisabled;
    protected boolean mVoteDisabled;
    protected IssueLayout mLayout;
    protected File mBaseDir;
    public boolean mIsAllowMobileInternetDownload;
    public boolean mNeedToShowAutoDeliveryPaused = true;
    protected boolean mIsSample;
    protected OnDownloadProgressListener mOnDownloadProgressListener;
    protected int mCurrentPageNumber = 1;
    protected boolean mIsOpened;
    protected long mSentTime;
    protected int mProgress;
    protected Newspaper.NewspaperType mType = Newspaper.NewspaperType.Newspaper;
    protected String mAdditionalRawData;
    protected List<PdfRange> mRangeList = new ArrayList<>();
    protected Date mDownloadedDate;
    protected boolean mIsAdvice;
    protected boolean mIsVirtual;
    protected boolean mShowRichNotification = true;
    protected int mBackgroundColor;
    protected int mWidth;
    protected int mHeight;
    protected String mThumbnailUrl;
    protected boolean mIsSponsored;
    protected AdvertisementPlasticBag mAdvertisementPlasticBag;
    private MyLibraryItemDownloading mDownloading = new MyLibraryItemDownloadingViaService(this);
    private Issue mIssue;
    /**
     * The password of an issue opened from a folder, handed in with it.
     */
    public String ActivationPassword;
    private final AtomicInteger mLayoutOwners = new AtomicInteger();

    public MyLibraryItem() {
    }

    /**
     * A delivered issue, as the message queue describes it.
     */
    public MyLibraryItem(long messageId, String serviceName, String cid, Date issueDate, String title) {
        mMessageId = messageId;
        mServiceName = serviceName;
        mCid = cid;
        mIssueDate = issueDate;
        mTitle = title;
        mSentTime = System.currentTimeMillis();
    }

    /**
     * The stored facts of an item read back from the library table.
     */
    public void restore(long id, String issueId, String language, String country, int issueVersion, int state, long sentTime) {
        mId = id;
        mIssueId = issueId;
        mLanguage = language;
        mCountry = country;
        mIssueVersion = issueVersion;
        mState.set(state);
        mSentTime = sentTime;
    }

    // ---- identity -------------------------------------------------------

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public long getMessageId() {
        return mMessageId;
    }

    public String getServiceName() {
        return mServiceName;
    }

    public String getCid() {
        return mCid;
    }

    public Date getIssueDate() {
        return mIssueDate;
    }

    /**
     * The issue date as the delivery queue writes it (yyyyMMdd).
     */
    public String getIssueDateString() {
        return getIssueDateString("yyyyMMdd", Locale.US);
    }

    public String getIssueDateString(String format, Locale locale) {
        return mIssueDate == null ? "" : new SimpleDateFormat(format, locale).format(mIssueDate);
    }

    public String getIssueId() {
        return mIssueId;
    }

    public String getTitle() {
        return mTitle == null ? "" : mTitle;
    }

    public String getLanguage() {
        return mLanguage == null ? "" : mLanguage;
    }

    public String getLanguageIso() {
        return getLanguage();
    }

    public String getCountry() {
        return mCountry == null ? "" : mCountry;
    }

    public int getIssueVersion() {
        return mIssueVersion;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public long getSentTime() {
        return mSentTime;
    }

    public Newspaper.NewspaperType getType() {
        return mType;
    }

    public void setType(Newspaper.NewspaperType type) {
        mType = type;
    }

    public String getAdditionalRawData() {
        return mAdditionalRawData;
    }

    public void setAdditionalRawData(String data) {
        mAdditionalRawData = data;
    }

    public boolean isSponsored() {
        return mIsSponsored;
    }

    public boolean isRightToLeft() {
        return mIsRightToLeft;
    }

    public boolean hasSupplements() {
        return false;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    /**
     * The issue as the reader's screens see it.
     */
    public Issue getIssue() {
        if (mIssue == null) {
            mIssue = new ItemIssue(this);
        }
        return mIssue;
    }

    // ---- state ----------------------------------------------------------

    public int getState() {
        return mState.get();
    }

    /**
     * Whether the full-size pictures of the issue's pages have been downloaded; the small ones of
     * the page slider are told by hasSmallPages.
     */
    public boolean hasPages() {
        return (getState() & STATE_HAS_PAGES) != 0;
    }

    public boolean hasZooms() {
        return (getState() & STATE_HAS_ZOOMS) != 0;
    }

    public boolean hasSmallPages() {
        return (getState() & STATE_HAS_SMALL_PAGES) != 0;
    }

    /**
     * Whether the issue's PDF has been downloaded.
     */
    public boolean hasPdf() {
        return (getState() & STATE_HAS_PDF) != 0;
    }

    /**
     * How often the title appears ("Daily", "Weekly" ...), as the catalogue gives it; null when the
     * catalogue doesn't hold the title.
     */
    public String getSchedule() {
        com.evsanor.pressreader.android.core.catalog.Newspaper newspaper =
                com.evsanor.pressreader.android.di.ServiceLocator.getInstance().getNewspaperProvider().getNewspaper(getCid());
        return newspaper == null ? null : newspaper.getScheduleName();
    }

    public boolean isReady() {
        return (getState() & STATE_HAS_EVERYTHING) == STATE_HAS_EVERYTHING;
    }

    /**
     * Opens before it is complete: the pages are known and the thumbnail is there.
     */
    public boolean isSemiReady() {
        int state = getState();
        return isReady() || ((state & STATE_HAS_PAGES_INFO) != 0 && (state & STATE_HAS_THUMBNAIL) != 0);
    }

    public boolean isDownloading() {
        return (getState() & STATE_DOWNLOADING) != 0;
    }

    /**
     * Whether a view shows the progress of the issue's download: while it is not ready and is
     * downloading (or, with paused, is paused).
     */
    public boolean needShowDownloadProgress(boolean paused) {
        return !isReady() && (isDownloading() || (paused && isPaused()));
    }

    public boolean isPaused() {
        return (getState() & STATE_PAUSED) != 0;
    }

    public boolean isAutoPaused() {
        return (getState() & STATE_AUTO_PAUSED) != 0;
    }

    /**
     * Offered by the queue (a recommendation), not ordered.
     */
    public boolean isAdvice() {
        return mIsAdvice;
    }

    public void setAdvice(boolean advice) {
        mIsAdvice = advice;
    }

    /**
     * Known only from the catalog, with nothing delivered yet.
     */
    public boolean isVirtual() {
        return mIsVirtual;
    }

    public boolean hasLayout() {
        return (getState() & STATE_HAS_LAYOUT) != 0;
    }

    public boolean hasThumbnail() {
        return (getState() & STATE_HAS_THUMBNAIL) != 0 && getThumbnailFile().exists();
    }

    public boolean isOpened() {
        return mIsOpened;
    }

    public void setIsOpened(boolean opened) {
        mIsOpened = opened;
    }

    /**
     * Parts marked as downloaded whose files are gone are marked missing again.
     */
    public void correctState() {
        int state = getState();
        if ((state & STATE_HAS_PDF) != 0 && !getPdfFile().exists()) state &= ~STATE_HAS_PDF;
        if ((state & STATE_HAS_LAYOUT) != 0 && !getLayoutFile().exists()) state &= ~STATE_HAS_LAYOUT;
        if ((state & STATE_HAS_THUMBNAIL) != 0 && !getThumbnailFile().exists()) state &= ~STATE_HAS_THUMBNAIL;
        mState.set(state);
    }

    /**
     * Stores the state and tells the library it changed.
     */
    public void updateState() {
        if (mId > 0) {
            MyLibraryItemDbAdapter.updateState(mId, getState());
        }
        RxBus.getDefault().postEvent(new MyLibraryCatalog.MyLibraryEvent());
    }

    public int getProgress() {
        return isReady() ? 100 : mProgress;
    }

    public void updateDownloadProgress(int progress, boolean force) {
        if (progress != mProgress || force) {
            mProgress = progress;
            OnDownloadProgressListener listener = mOnDownloadProgressListener;
            if (listener != null) {
                listener.onProgress(progress);
            }
        }
    }

    public MyLibraryItem setOnDownloadProgressListener(OnDownloadProgressListener listener) {
        mOnDownloadProgressListener = listener;
        return this;
    }

    public void removeOnDownloadProgressListener() {
        mOnDownloadProgressListener = null;
    }

    public void updateDownloadedDate() {
        mDownloadedDate = new Date();
    }

    public Date getExpirationDate() {
        return mExpirationDate;
    }

    public void setExpirationDate(Date date) {
        mExpirationDate = date;
    }

    public boolean isValid() {
        return mExpirationDate == null || mExpirationDate.after(new Date());
    }

    // ---- downloading ----------------------------------------------------

    /**
     * How downloads of this item run: through the download service, or another way a caller sets.
     */
    public MyLibraryItemDownloading getMyLibraryItemDownloading() {
        return mDownloading;
    }

    public void setMyLibraryItemDownloading(MyLibraryItemDownloading downloading) {
        mDownloading = downloading;
    }

    public List<String> getLicenseUrls() {
        return mLicenseUrls;
    }

    public void addLicenseUrl(String url) {
        if (url != null && !mLicenseUrls.contains(url)) {
            mLicenseUrls.add(url);
        }
    }

    /**
     * Whether the item holds only a sample of the title (books); kept in memory.
     */
    public boolean isSample() {
        return mIsSample;
    }

    public void setSample(boolean sample) {
        mIsSample = sample;
    }

    /**
     * The address of a preview picture of the item; issues have none of their own.
     */
    public String getPreviewUrl() {
        return null;
    }

    public boolean isAllowMobileInternetDownload() {
        return mIsAllowMobileInternetDownload;
    }

    public void setAllowMobileInternetDownload(boolean allow) {
        mIsAllowMobileInternetDownload = allow;
    }

    public void download(boolean forceDownload) {
        mDownloading.download(forceDownload);
    }

    /**
     * A download the reader asked for: paused items resume, others start.
     */
    public void manualDownload() {
        if (isPaused()) {
            resumeDownloading();
        } else {
            download(true);
        }
    }

    /**
     * A pause the download makes by itself (no Wi-Fi, a failed try): the download service resumes it.
     */
    public void pauseDownloading() {
        pauseDownloading(true);
    }

    public void pauseDownloading(boolean autoPause) {
        mDownloading.pauseDownloading(autoPause);
    }

    public void resumeDownloading() {
        mDownloading.resumeDownloading();
    }

    public void resumeDownloading(boolean autoPause) {
        mDownloading.resumeDownloading();
    }

    public void stopDownloading() {
        mDownloading.stopDownloading();
    }

    /**
     * Takes the issue out of the library with its files and its articles in the search index.
     */
    public void delete() {
        stopDownloading();
        ServiceLocator.getInstance().getMyLibraryCatalog().remove(this, true);
        MyLibraryItemDbAdapter.delete(this);
        ServiceLocator.getInstance().getSearchDbAdapter().delete(this);
        FileUtil.deleteDirectory(getDataDir(true));
        FileUtil.deleteDirectory(getRootCacheDir());
    }

    // ---- layout ---------------------------------------------------------

    public IssueLayout getLayout() {
        return mLayout;
    }

    public void setLayout(IssueLayout layout) {
        mLayout = layout;
    }

    /**
     * A screen that shows the layout holds it; the layout may be let go once no screen holds it.
     */
    public void addLayoutOwner() {
        mLayoutOwners.incrementAndGet();
    }

    public void removeLayoutOwner() {
        mLayoutOwners.updateAndGet(owners -> Math.max(0, owners - 1));
    }

    public int getLayoutOwnersCount() {
        return mLayoutOwners.get();
    }

    /**
     * Asks the server for the comment counts of the articles of the whole layout (blocking);
     * false when there is no layout.
     */
    public boolean loadCommentsCount() {
        IssueLayout layout = mLayout;
        if (layout == null) {
            return false;
        }
        loadCommentsCountObservable(false, layout.getPages()).blockingAwait();
        return true;
    }

    /**
     * The comment counts of the articles on these pages that take comments, each from its
     * thread on the server; offline, or for a service no longer there, the counts stay as they
     * are. A thread that can't be had keeps its article's count.
     */
    public Completable loadCommentsCountObservable(boolean offline, List<Page> pages) {
        Service service = ServiceLocator.getInstance().getServiceManager().getByName(mServiceName);
        if (offline || service == null) {
            return Completable.complete();
        }
        List<Completable> requests = new ArrayList<>();
        for (Page page : pages) {
            for (Article article : page.getArticles()) {
                if (article.isCommentingEnabled()) {
                    requests.add(CommentsService.getArticleThread(service, article.getBaseLongArticleId())
                            .doOnSuccess(thread -> article.setCommentsCount(thread.commentCount()))
                            .ignoreElement()
                            .onErrorComplete());
                }
            }
        }
        return Completable.merge(requests);
    }

    /**
     * The layout, read again when asked to or not read yet. The page count follows it.
     */
    public Single<IssueLayout> loadLayout(boolean force) {
        return Single.fromCallable(() -> {
            if (mLayout == null || force) {
                mLayout = IssueLayout.load(this);
                mPagesCount = mLayout != null ? mLayout.getPages().size() : 0;
            }
            if (mLayout == null) {
                throw new IOException("No layout for " + mCid);
            }
            return mLayout;
        }).subscribeOn(Schedulers.computation());
    }

    /**
     * A layout of plain pages for a title without smart layout.
     */
    public void createFakeLayout() {
        if (!getLayoutFile().exists()) {
            mLayout = IssueLayout.load(this);
        }
    }

    public int getPagesCount() {
        if (mPagesCount == 0 && mLayout != null) {
            mPagesCount = mLayout.getPages().size();
        }
        return mPagesCount;
    }

    public int getCurrentPageNumber() {
        return mCurrentPageNumber;
    }

    public void setCurrentPageNumber(int page) {
        mCurrentPageNumber = page;
    }

    /**
     * Sets the page the reader is on, and writes it to the library's table when asked.
     */
    public void setCurrentPageNumber(int page, boolean save) {
        setCurrentPageNumber(page);
        if (save) {
            MyLibraryItemDbAdapter.update(this);
        }
    }

    public void setRangeList(List<PdfRange> ranges) {
        mRangeList = ranges == null ? new ArrayList<>() : new ArrayList<>(ranges);
    }

    public List<PdfRange> getRangeList() {
        return mRangeList;
    }

    /**
     * The partial documents are no longer needed once the whole one is there.
     */
    public void clearRangePdfFiles() {
        File[] files = getDataDir(true).listFiles((dir, name) -> name.startsWith("pdf_"));
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /**
     * A downloaded archive is whole when it opens and lists its entries.
     */
    public boolean checkZipFileConsistency(File file) {
        try (ZipFile zip = new ZipFile(file)) {
            return zip.size() > 0;
        } catch (IOException e) {
            Timber.e(e);
            return false;
        }
    }

    // ---- restrictions ---------------------------------------------------

    public void setSoundDisabled(int disabled) {
        mSoundDisabled = disabled;
    }

    public int getSoundDisabled() {
        return mSoundDisabled;
    }

    public boolean isRadioSupported() {
        return mSoundDisabled == 0;
    }

    public void setDisableScreenshot(int disable) {
        mDisableScreenshot = disable;
    }

    public int getDisableScreenshot() {
        return mDisableScreenshot;
    }

    public boolean disableScreenshot() {
        return mDisableScreenshot != 0;
    }

    public boolean isCommentsDisabled() {
        return mCommentsDisabled;
    }

    public boolean isVoteDisabled() {
        return mVoteDisabled;
    }

    public boolean isCopyArticleDisabled() {
        return mCopyArticleDisabled;
    }

    public boolean isSharingDisabled() {
        return mArticleEmailSharingDisabled && mFacebookDisabled && mTwitterDisabled;
    }

    public boolean isFacebookDisabled() {
        return mFacebookDisabled;
    }

    public boolean isTwitterDisabled() {
        return mTwitterDisabled;
    }

    public boolean isArticleEmailSharingDisabled() {
        return mArticleEmailSharingDisabled;
    }

    public boolean isInstapaperDisabled() {
        return mInstapaperDisabled;
    }

    public boolean isEvernoteDisabled() {
        return mEvernoteDisabled;
    }

    public boolean isOneNoteDisabled() {
        return mWordpressDisabled;
    }

    public boolean isBookmarksRestricted() {
        return mBookmarksRestricted;
    }

    public boolean isTranslationDisabledByPublisher() {
        return mTranslationDisabledByPublisher;
    }

    public boolean isShowRichNotification() {
        return mShowRichNotification;
    }

    public void setShowRichNotification(boolean show) {
        mShowRichNotification = show;
    }

    // ---- advertisement ---------------------------------------------------

    public AdvertisementPlasticBag getAdvertisementPlasticBag() {
        return mAdvertisementPlasticBag;
    }

    public void attachAdvertisementPlasticBag(AdvertisementPlasticBag bag) {
        mAdvertisementPlasticBag = bag;
    }

    public void downloadAdvertisementBags() {
        com.evsanor.pressreader.android.core.advertisement.AdvertisementBagsDownloader.getInstance().downloadAdvertisementBag(this);
    }

    public File getAdvertisementBag() {
        return new File(getDataDir(true), "bag.png");
    }

    public File getAdvertisementAdviceBag() {
        return new File(getDataDir(true), "bag-advice.png");
    }

    public File getAdvertisementUnreadBag() {
        return new File(getDataDir(true), "bag-unread.png");
    }

    public File getAdvertisementNewstandBag() {
        return new File(getDataDir(true), "bag-newstand.png");
    }

    public File getAdvertisementNewstandAdviceBag() {
        return new File(getDataDir(true), "bag-newstand-advice.png");
    }

    public File getAdvertisementNewstandUnreadBag() {
        return new File(getDataDir(true), "bag-newstand-unread.png");
    }

    // ---- files ----------------------------------------------------------

    public File getBaseDir() {
        return mBaseDir;
    }

    public void setCurrentBaseDir(File dir) {
        mBaseDir = dir;
    }

    /**
     * Back to the storage the settings choose now (after the files were missing where they were).
     */
    public void setCurrentBaseDir() {
        setCurrentBaseDir(null);
    }

    /**
     * Whether the files of each part that the item's state counts as downloaded are there.
     */
    public boolean checkFilesConsistency() {
        int state = getState();
        return ((state & STATE_HAS_LAYOUT) == 0 || getLayoutFile().exists())
                && ((state & STATE_HAS_PAGES) == 0 || getPagesFile().exists())
                && ((state & STATE_HAS_ZOOMS) == 0 || getZoomsFile().exists())
                && ((state & STATE_HAS_PDF) == 0 || checkPdfFileConsistency());
    }

    /**
     * The folder of the item's downloaded files, under the library's storage.
     */
    public File getDataDir(boolean create) {
        File base = mBaseDir != null ? mBaseDir
                : DataStorageHelper.getStorageDir(!ServiceLocator.getInstance().getUserSettings().isInternalStorageAvailable());
        File dir = new File(base, "issues/" + (mMessageId != 0 ? mMessageId : mId));
        if (create && !dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public File getRootCacheDir() {
        return DataStorageHelper.getCacheDir("issue-" + (mMessageId != 0 ? mMessageId : mId));
    }

    public File getCacheDir(String name) {
        File dir = new File(getRootCacheDir(), name);
        dir.mkdirs();
        return dir;
    }

    public File getLayoutFile() {
        return new File(getDataDir(true), "layout");
    }

    public File getPagesFile() {
        return new File(getDataDir(true), "pages");
    }

    public File getSmallPagesFile() {
        return new File(getDataDir(true), "pages-small");
    }

    public File getZoomsFile() {
        return new File(getDataDir(true), "zooms");
    }

    public File getIndexFile() {
        return new File(getDataDir(true), "index");
    }

    public File getPdfFile() {
        return new File(getDataDir(true), "document.pdf");
    }

    /**
     * Whether the downloaded PDF of the issue is whole enough to open: present, not empty and
     * starting with the PDF header.
     */
    public boolean checkPdfFileConsistency() {
        File file = getPdfFile();
        if (!file.isFile() || file.length() < 5) {
            return false;
        }
        byte[] header = new byte[4];
        try (java.io.FileInputStream in = new java.io.FileInputStream(file)) {
            return in.read(header) == 4 && header[0] == '%' && header[1] == 'P' && header[2] == 'D' && header[3] == 'F';
        } catch (IOException e) {
            return false;
        }
    }

    public File getThumbnailFile() {
        return new File(getDataDir(true), "thumbnail.png");
    }

    /**
     * The cached thumbnail of a page at a size: the one drawn from the issue's PDF, or the one drawn
     * from its pages file.
     */
    public File getCacheThumbnail(boolean fromPdf, int pageNumber, int width, int height) {
        return new File(getCacheDir("thumbnails"), (fromPdf ? "pdf_" : "") + "p" + pageNumber + "_w" + width + "_h" + height + ".png");
    }

    public File getWhiteMastHeadFile() {
        return new File(getDataDir(true), "masthead-white.png");
    }

    public File getColorMastHeadFile() {
        return new File(getDataDir(true), "masthead-color.png");
    }

    /**
     * The size of the downloaded files in bytes.
     */
    public long getSize() {
        return size(getDataDir(false));
    }

    private static long size(File f) {
        if (f.isFile()) return f.length();
        long total = 0;
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) total += size(c);
        }
        return total;
    }

    /**
     * The address of the thumbnail in the given width, from the thumbnail service: the issue's
     * first page on the service's thumbnail server (blocking while the server's address is asked
     * for), as the catalogue's thumbnails ask for it.
     */
    public String getThumbnailUrls(int width) {
        if (!TextUtils.isEmpty(mThumbnailUrl)) {
            return mThumbnailUrl.replace("{width}", String.valueOf(width));
        }
        Service service = ServiceLocator.getInstance().getServiceManager().getByName(mServiceName);
        if (width <= 0 || service == null) {
            return null;
        }
        String host = ClientConfigService.getThumbnailUrl(service).blockingGet();
        return new ThumbnailUrl().create(host, new ThumbnailUrl.Parameters(mCid, 1, mExpungeVersion,
                getIssueDateString(), mIssueVersion, null, width, null, null));
    }

    public void setThumbnailUrl(String url) {
        mThumbnailUrl = url;
    }

    @Override
    public MyLibraryItem clone() {
        try {
            return (MyLibraryItem) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "MyLibraryItem(" + mId + ", " + mCid + ", " + mIssueDate + ")";
    }

    /**
     * The issue of an item, its facts taken from the item.
     */
    static class ItemIssue extends Issue {
        private final transient MyLibraryItem mItem;

        ItemIssue(MyLibraryItem item) {
            mItem = item;
        }

        @Override
        public MyLibraryItem getMyLibraryItem() {
            return mItem;
        }

        @Override
        public String getCid() {
            return mItem.getCid();
        }

        @Override
        public Date getDate() {
            return mItem.getIssueDate();
        }

        @Override
        public String getDateString() {
            return getDateString("yyyyMMdd", Locale.US);
        }

        @Override
        public String getDateString(String format, Locale locale) {
            return mItem.getIssueDateString(format, locale);
        }

        @Override
        public String getId() {
            return TextUtils.isEmpty(mItem.getIssueId()) ? super.getId() : mItem.getIssueId();
        }
    }
}
