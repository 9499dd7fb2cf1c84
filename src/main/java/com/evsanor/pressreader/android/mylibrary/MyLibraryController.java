/*
 * Handles taps, pause and resume, and deletion for issues shown in the library, and keeps their
 * download progress views repainting. The constructor subscribes to two catalog bus events on the
 * main thread and routes both to handleChange, and it registers a private progress listener with a
 * download helper. onDestroy must be called to dispose those subscriptions and detach the
 * listener. Views register through addDownloadState, and each progress callback is filtered per
 * view and posted to the main handler. A tap on a title either pauses or resumes a download in
 * progress, or goes to the open or order flow; a radio tap opens the audio player once the issue
 * is available.
 */
package com.evsanor.pressreader.android.mylibrary;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.SparseArray;
import android.view.View;

import androidx.collection.LruCache;

import com.evsanor.pressreader.android.BaseActivity;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.HandlerHolder;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.RouterFragment;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.catalog.Newspaper;
import com.evsanor.pressreader.android.core.downloading.DownloadServiceHelper;
import com.evsanor.pressreader.android.core.downloading.DownloadTask;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.navigation.NavigationActivity;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.publications.thumbnail.NewspaperItemViewDownloadInterface;
import com.evsanor.pressreader.android.rx.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class MyLibraryController implements MyLibraryListener {

    public static final int CLICK_THUMBNAIL = 0;
    public static final int CLICK_PAUSE = 2;
    public static final int CLICK_RADIO = 3;
    /**
     * Holds at most 20 bitmaps, because the default entry size is one per item; callers reach it
     * through getCache.
     */
    private LruCache<String, Bitmap> mImageCache;
    private boolean mEditMode;
    private BaseActivity mContext;
    private Disposable mDownloadedObserver;
    private Disposable mDownloadedObserverUpdate;
    private OnDownloadProgressListener mOnDownloadProgressListener;
    private DownloadServiceHelper mDownloadServiceHelper;

    public MyLibraryController(BaseActivity context) {
        mContext = context;
        mImageCache = new LruCache<>(20);
        mDownloadServiceHelper = new DownloadServiceHelper(context);
        mOnDownloadProgressListener = new OnDownloadProgressListener();
        mDownloadServiceHelper.setOnDownloadProgressListener(mOnDownloadProgressListener);
        // Both subscriptions observe on the main thread and wrap handleChange in a try-catch,
        // because an exception thrown from onNext would otherwise end the RxJava subscription and
        // stop later events.
        mDownloadedObserverUpdate = RxBus.getDefault().observerFor(MyLibraryCatalog.MylibraryUpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        n -> {
                            try {
                                handleChange();
                            } catch (Throwable e) {
                                Timber.e(e);
                            }
                        }, error -> Timber.tag("MyLibraryController").e(error)
                );
        mDownloadedObserver = RxBus.getDefault().observerFor(MyLibraryCatalog.MyLibraryEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        n -> {
                            try {
                                handleChange();
                            } catch (Throwable e) {
                                Timber.e(e);
                            }
                        }, error -> Timber.tag("MyLibraryController").e(error)
                );
    }

    @Override
    public void addDownloadState(MyLibraryGroup myLibraryGroup, NewspaperItemViewDownloadInterface view) {
        // Only items that currently need a progress bar get a registered state; a null group or a
        // null item leaves the view unregistered.
        MyLibraryItem item = myLibraryGroup != null ? myLibraryGroup.item : null;
        if (item == null || !item.needShowDownloadProgress(true)) {
            return;
        }
        mOnDownloadProgressListener.addDownloadState(view);
    }

    public void delete(final MyLibraryItem item) {
        // The dialog is created on the calling UI thread, while the deletion itself runs on the
        // shared thread pool so the UI stays responsive.
        final ProgressDialog dlg = ProgressDialog.show(mContext, "", mContext.getString(R.string.dlg_processing));
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                item.delete();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Dismissal is skipped when the activity is finishing or the dialog is already
                // gone, so no dialog is touched while its window is being torn down.
                if (!mContext.isFinishing() && dlg.isShowing())
                    dlg.dismiss();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public LruCache<String, Bitmap> getCache() {
        return mImageCache;
    }

    /**
     * Empty here, so both bus events have no visible effect unless a subclass overrides this
     * method.
     */
    protected void handleChange() {
    }

    public boolean isEditMode() {
        return mEditMode;
    }

    /**
     * Same as the full overload with disablePause set to false, so a pause tap on a pausable item
     * always toggles it.
     */
    public void itemClick(View view, Newspaper newspaper, Date date, Service service, int clickType, boolean isFree, boolean isMainEntity) {
        this.itemClick(view, newspaper, date, service, clickType, isFree, isMainEntity, false);
    }

    public void itemClick(View view, Newspaper newspaper, Date date, Service service, int clickType, boolean isFree, boolean isMainEntity, boolean disablePause) {
        // A null date skips the catalog lookup and, below, leads to no action at all.
        MyLibraryItem item = date == null ? null : ServiceLocator.getInstance().getMyLibraryCatalog().findItem(newspaper.getCid(), date);
        // The pause branch is taken only for a stored (non-zero id), non-virtual, non-advice item
        // that is not yet ready. For example, a pause tap on a half-downloaded issue toggles it,
        // while a pause tap on a finished issue falls through to opening it.
        if (clickType == CLICK_PAUSE && item != null
                && item.getId() != 0 && !item.isVirtual() && !item.isAdvice() && !item.isReady()) {
            if (!disablePause)
                pauseChange(item, true);
        } else {
            // Returning here also skips the view invalidation at the end.
            if (date == null) {
                return;
            }
            NewspaperInfo newspaperInfo = new NewspaperInfo();
            newspaperInfo.cid = newspaper.getCid();
            newspaperInfo.date = date;
            newspaperInfo.serviceName = service != null ? service.getName() : null;
            newspaperInfo.schedule = newspaper.getSchedulePeriod();
            // Options are derived from the tap. A thumbnail tap on a free title sets openOnReady,
            // waitForReady and the long payment flow. A pause tap on a free title sets openOnReady
            // but not waitForReady. A radio tap never uses the long payment flow, and supplements
            // are included only for the main entity.
            OpenNewspaperHelper.openNewspaper(mContext, new OrderHelperBuilder.Options(newspaperInfo)
                    .setOpenOnReady(isFree)
                    .setWaitForReady(isFree && clickType != CLICK_PAUSE)
                    .setLongPaymentFlow(clickType == CLICK_THUMBNAIL ? true : false)
                    .setIncludeSupplements(isMainEntity));
        }

        // Repaints the tapped view after either branch has acted.
        if (view != null)
            view.invalidate();
    }

    /**
     * Must run when the owning screen goes away, since until then both subscriptions keep calling
     * handleChange and the helper keeps this controller's listener.
     */
    public void onDestroy() {
        OpenNewspaperHelper.clear();

        if (mDownloadedObserver != null)
            mDownloadedObserver.dispose();

        if (mDownloadedObserverUpdate != null)
            mDownloadedObserverUpdate.dispose();

        if (mDownloadServiceHelper != null) {
            mDownloadServiceHelper.removeOnDownloadProgressListener();
            mDownloadServiceHelper = null;
        }
    }

    @Override
    public void pauseChange(final MyLibraryItem item, boolean isFiltered) {
        // A downloading item is paused only when isFiltered is true; with false, a downloading
        // item is left alone. itemClick always passes true.
        if (item.isDownloading()) {
            if (isFiltered) {
                item.pauseDownloading(false);
            }
        } else {
            // For an item that is not downloading, the resume decision is wrapped in a runnable
            // and handed to the activity's large-file download dialog instead of running directly.
            Runnable runnable = () -> {
                // If network settings demand a pause and this item may not download over mobile
                // internet, it is paused; otherwise it resumes and the download toast state is
                // reset.
                if (NetworkConnectionManager.needPauseItemDueNetworkSettings() && !item.isAllowMobileInternetDownload()) {
                    item.pauseDownloading();
                } else {
                    item.resumeDownloading(false);
                    DownloadTask.resetToast();
                }
            };
            mContext.showLargeFileDownloadDialog(runnable, item);
        }
    }

    public void radioClick(Newspaper newspaper, Date date, Service service) {
        MyLibraryItem item = date == null ? null : ServiceLocator.getInstance().getMyLibraryCatalog().findItem(newspaper.getCid(), date);
        // A ready, stored, non-virtual, non-advice issue opens in the radio player right away;
        // anything else goes through ordering first.
        if (item != null && item.getId() != 0 && !item.isVirtual() && !item.isAdvice() && item.isReady()) {
            openRadio(item.getTitle(), item.getCid(), item.getIssueDate(), service);
        } else {

            NewspaperInfo newspaperInfo = new NewspaperInfo();
            newspaperInfo.cid = newspaper.getCid();
            newspaperInfo.date = date;
            newspaperInfo.serviceName = service != null ? service.getName() : null;
            newspaperInfo.schedule = newspaper.getSchedulePeriod();

            // The order is flagged as coming from the radio and is built with download skipped; on
            // completion the radio opens only if the order succeeded.
            OrderHelperBuilder.Options options = new OrderHelperBuilder.Options(newspaperInfo)
                    .setFromRadio(true);

            OrderHelperBuilder orderService = ServiceLocator.getInstance().getOrderService(mContext);
            orderService
                    .setCid(newspaper.getCid())
                    .applyOptions(options)
                    .setDate(newspaperInfo.date)
                    .setService(ServiceLocator.getInstance().getServiceManager().getByName(newspaperInfo.serviceName))
                    .setSkipDownload(true)
                    .setOnOrderCompleteListener(success -> {
                        if (success) {
                            openRadio(newspaper.getTitle(), newspaper.getCid(), date, service);
                        }
                        // ask for account info once, if the user settings request it
                        if (ServiceLocator.getInstance().getUserSettings().isRequestUserInfo()) {
                            // The flag is cleared before any navigation and whatever the activity
                            // type, so the account-info request is tried at most once. It is
                            // dropped entirely when the context is not a NavigationActivity.
                            ServiceLocator.getInstance().getUserSettings().setRequestUserInfo(false);
                            if (mContext instanceof NavigationActivity) {
                                RouterFragment dialogRouter = NavigationController.getDialogRouter(mContext);
                                ServiceLocator.getInstance().getNavigationController().openRequestAccountInfo(dialogRouter);
                            }
                        }
                    });
            orderService.orderNewspaper();
        }
    }

    /**
     * The date is formatted as yyyyMMdd with Locale.US, which gives eight ASCII digits (year,
     * month, day) whatever the device locale. The trailing false and -1 are passed unchanged to
     * the navigation controller.
     */
    private void openRadio(String newspaperTitle, String cid, Date date, Service service) {
        RouterFragment dialogRouter = NavigationController.getDialogRouter(mContext);
        ServiceLocator.getInstance().getNavigationController()
                .openRadio(dialogRouter, newspaperTitle, cid, new SimpleDateFormat("yyyyMMdd", Locale.US).format(date),
                        service != null ? service.getName() : null, false, -1);
    }

    public void setEditMode(boolean mEditMode) {
        this.mEditMode = mEditMode;
    }

    protected void startNewspaperView(Intent intent) {
        mContext.startActivity(intent);
    }

    private class OnDownloadProgressListener implements DownloadServiceHelper.OnDownloadProgressListener {

        /**
         * States are keyed by the view's hashCode, so registering the same view again replaces its
         * state rather than adding a duplicate.
         */
        private final SparseArray<ItemDownloadState> mStates = new SparseArray<>();

        public void addDownloadState(NewspaperItemViewDownloadInterface view) {
            ItemDownloadState state = new ItemDownloadState(view);
            mStates.put(view.hashCode(), state);
        }

        @Override
        public void onDownloadProgress(long itemId) {
            // Called for every progress event; each registered state checks itself against the
            // item id.
            for (int i = 0; i < mStates.size(); i++) {
                mStates.valueAt(i).onDownloadProgress(itemId);
            }
        }

        private class ItemDownloadState {
            /**
             * Held weakly so a registered view can be garbage-collected; once the reference is
             * cleared, the state simply fails validation.
             */
            private final WeakReference<NewspaperItemViewDownloadInterface> mView;

            public ItemDownloadState(NewspaperItemViewDownloadInterface itemView) {
                mView = new WeakReference<>(itemView);
            }

            /**
             * True only when the group's item has exactly the id that reported progress, so a view
             * reused for another issue is ignored.
             */
            private boolean isValid(MyLibraryGroup myLibraryGroup, long itemId) {
                if (myLibraryGroup == null) {
                    return false;
                }
                MyLibraryItem item = myLibraryGroup.item;
                return item != null && item.getId() == itemId;
            }

            private void updateProgressUIProcess(long itemId) {
                NewspaperItemViewDownloadInterface view = mView.get();
                MyLibraryGroup myLibraryGroup = view != null ? view.getMyLibraryGroupItem() : null;

                // Validity is checked again on the main thread because the view may have been
                // collected, or rebound to another issue, between posting and running.
                if (isValid(myLibraryGroup, itemId)) {
                    view.invalidateProgress();
                }
            }

            /**
             * May run off the main thread, so after a quick check it posts the actual UI update to
             * the main handler.
             */
            public void onDownloadProgress(final long itemId) {
                NewspaperItemViewDownloadInterface view = mView.get();
                MyLibraryGroup myLibraryGroup = view != null ? view.getMyLibraryGroupItem() : null;

                if (isValid(myLibraryGroup, itemId)) {
                    HandlerHolder.getHandler().post(() -> updateProgressUIProcess(itemId));
                }
            }
        }
    }
}
