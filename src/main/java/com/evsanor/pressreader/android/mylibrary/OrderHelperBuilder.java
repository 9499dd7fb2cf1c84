/*
 * Collects the order settings for one issue, hands them to an OrderHelper, and reports the outcome
 * through a completion listener, optionally only after the ordered issue has downloaded. Callers
 * set cid, date, service and flags through chained setters or applyOptions, then call
 * orderNewspaper, which configures and confirms the order. On completion, the activity's
 * large-file download dialog gates proceedOnComplete. That method either reports at once or shows
 * a progress dialog and listens for download events until onDownloadComplete sees the matching
 * issue become semi-ready. clear() disposes subscriptions and dismisses the dialog.
 */
package com.evsanor.pressreader.android.mylibrary;

import android.app.ProgressDialog;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.evsanor.pressreader.android.BaseActivity;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.GetIssuesResponse;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.OrderHelper;
import com.evsanor.pressreader.android.core.RouterFragment;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.UserNotification;
import com.evsanor.pressreader.android.core.events.DownloadEvent;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.iap.IapData;
import com.evsanor.pressreader.android.navigation.NavigationController;

import dagger.Lazy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Date;

import timber.log.Timber;

/**
 * Holds per-order state, including the pending result and listener for the download wait, so one
 * instance tracks one order at a time.
 */
public final class OrderHelperBuilder {

    private final BaseActivity mContext;
    /**
     * Injected helper; orderNewspaper copies it into orderHelper.
     */
    private final OrderHelper mOrderHelper;
    private final NavigationController mNavigationController;
    private final Lazy<UserNotification> mUserNotification;
    private final Lazy<MyLibraryCatalog> myLibraryCatalog;
    /**
     * Progress dialog for the download wait; it is replaced on each wait and dismissed on
     * completion, on stream error or by clear().
     */
    private ProgressDialog mProgressBar;
    private NewspaperInfo mNewspaperInfo;
    /**
     * Set only by orderNewspaper and null before then, so clear() skips it if no order was
     * started.
     */
    private OrderHelper orderHelper;
    private String cid;
    private boolean isConfirmedPayment;
    private Date date;
    private Purchase iapData;
    private boolean includeSupplements;
    private boolean isFromSubscribeToRead;
    private boolean isSkipDownload;
    private boolean isFromSmartPopupPageView;
    private Service service;
    /**
     * The caller's listener; it is passed into proceedOnComplete on each completion.
     */
    private OrderHelper.OnOrderCompleteListener onOrderCompleteListener;
    private boolean isFromRadio;
    private boolean isLongPaymentFlow;
    /**
     * Passed to OrderHelper as open-on-ready, and decides whether completion is reported only
     * after the issue downloads.
     */
    private boolean waitForReady;
    private CompositeDisposable mRxSubscription = new CompositeDisposable();
    /**
     * At most one download-event subscription is live, because proceedOnComplete disposes the
     * previous one before subscribing.
     */
    private Disposable mDownloadEventSubscription;
    /**
     * Copy of the listener kept only for the download wait; clear() nulls it.
     */
    private OrderHelper.OnOrderCompleteListener mOnOrderCompleteListener;
    /**
     * Result of the order being waited on; onDownloadComplete matches events against its cid and
     * selected date.
     */
    private OrderHelper.Result mResult;
    private boolean processAfterSignIn;

    public OrderHelperBuilder(BaseActivity context, OrderHelper orderHelper, NavigationController navigationController,
                              Lazy<UserNotification> userNotification, Lazy<MyLibraryCatalog> myLibraryCatalog) {
        mContext = context;
        mOrderHelper = orderHelper;
        mNavigationController = navigationController;
        mUserNotification = userNotification;
        this.myLibraryCatalog = myLibraryCatalog;
    }

    /**
     * dismiss() can throw if the dialog's window is no longer attached, for example after the
     * activity is gone; the error is logged and swallowed so completion handling continues.
     */
    private void dismissProgressDialog() {
        if (mProgressBar != null && mProgressBar.isShowing()) {
            try {
                mProgressBar.dismiss();
            } catch (Throwable tr) {
                Timber.e(tr);
            }
        }
    }

    @Nullable
    private RouterFragment getDialogRouter() {
        return NavigationController.getDialogRouter(mContext);
    }

    /**
     * Ignores events until the item is semi-ready and matches the pending result by cid and issue
     * date. Date.equals compares exact milliseconds, so the two dates must be the same instant,
     * and an event for another cid on the same date returns early. On a match it reports success,
     * dismisses the dialog and disposes its own subscription, so it reports at most once per wait.
     */
    private synchronized void onDownloadComplete(DownloadEvent downloadEvent) {
        if (!downloadEvent.item.isSemiReady()) {
            return;
        }
        if (mResult == null
                || TextUtils.isEmpty(mResult.getCid())
                || mResult.getSelectedDate() == null
                || mResult.getSelectedDate().date == null
                || !mResult.getCid().equals(downloadEvent.item.getCid())
                || !downloadEvent.item.getIssueDate().equals(mResult.getSelectedDate().date)) {
            return;
        }
        if (mOnOrderCompleteListener != null) {
            mOnOrderCompleteListener.onOrderComplete(true);
        }
        dismissProgressDialog();
        if (mDownloadEventSubscription != null) {
            mDownloadEventSubscription.dispose();
            mDownloadEventSubscription = null;
        }
    }


    /**
     * Waits only when waitForReady and isOrderCompleted are both true and the catalog holds a
     * not-yet-ready item for the result's cid and date. In every other case, including a missing
     * or already ready item, the listener gets isOrderCompleted at once.
     */
    private void proceedOnComplete(BaseActivity mContext, OrderHelper.OnOrderCompleteListener 
            onOrderCompleteListener, boolean isOrderCompleted, boolean waitForReady, 
                                   OrderHelper.Result result) {
        if (waitForReady && isOrderCompleted) {
            MyLibraryItem item = myLibraryCatalog.get().findItem(result.getCid(),
                    result.getSelectedDate() != null ? result.getSelectedDate().date : null);

            if (item != null && !item.isReady()) {
                // A paused item gets no progress dialog, but the subscription below still waits
                // for its download event.
                if (!item.isPaused()) {
                    mProgressBar = mUserNotification.get().showProgressDialog(mContext, mContext.getText(R.string.dlg_processing), 
                            dialog -> {
                                if (mDownloadEventSubscription != null) {
                                    mDownloadEventSubscription.dispose();
                                }
                    });
                    mProgressBar.show();
                }

                if (mDownloadEventSubscription != null) {
                    mDownloadEventSubscription.dispose();
                }
                mDownloadEventSubscription = DownloadEvent.createDownloadEventObs()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(downloadEvent -> onDownloadComplete(downloadEvent), tr -> {
                            dismissProgressDialog();
                            Timber.e(tr);
                            if (onOrderCompleteListener != null && !mContext.isFinishing()) {
                                onOrderCompleteListener.onOrderComplete(isOrderCompleted);
                            }
                        });
                // onDownloadComplete reads these two fields and returns early while mResult is
                // still null.
                mOnOrderCompleteListener = onOrderCompleteListener;
                mResult = result;
                return;
            }
        }
        if (onOrderCompleteListener != null) {
            onOrderCompleteListener.onOrderComplete(isOrderCompleted);
        }
    }

    /**
     * Overwrites any values set earlier through the matching setters. openOnReady is not copied;
     * OpenNewspaperHelper reads it from the Options itself.
     */
    public OrderHelperBuilder applyOptions(Options options) {
        mNewspaperInfo = options.newspaperInfo;
        waitForReady = options.waitForReady;
        isLongPaymentFlow = options.isLongPaymentFlow;
        includeSupplements = options.includeSupplements;
        isFromSubscribeToRead = options.isFromSubscribeToRead;
        isSkipDownload = options.isSkipDownload;
        isFromRadio = options.isFromRadio;
        isFromSmartPopupPageView = options.isFromSmartPopupPageView;
        processAfterSignIn = options.processAfterSignIn;
        return this;
    }

    /**
     * Each resource is null-checked, so this can be called before orderNewspaper. Disposing the
     * download subscription ends the wait without calling the listener.
     */
    public void clear() {
        if (mDownloadEventSubscription != null) {
            mDownloadEventSubscription.dispose();
        }
        mOnOrderCompleteListener = null;
        if (orderHelper != null) {
            orderHelper.clear();
        }
        if (mRxSubscription != null) {
            mRxSubscription.dispose();
        }
        dismissProgressDialog();
    }

    /**
     * Reads all settings at this point, so every setter must run before it. Any leftover progress
     * dialog is dismissed first. A purchase, when set, contributes its first SKU and its purchase
     * token, so it needs at least one SKU.
     */
    public void orderNewspaper() {
        if (mProgressBar != null) {
            mProgressBar.dismiss();
        }

        orderHelper = mOrderHelper;

        orderHelper.setIssue(cid, date, service);
        orderHelper.includeSupplements(includeSupplements);
        orderHelper.setOpenOnReady(waitForReady);
        orderHelper.setLongPaymentFlow(isLongPaymentFlow);
        orderHelper.setNewspaperInfo(mNewspaperInfo);
        orderHelper.setSkipDownload(isSkipDownload);
        orderHelper.setFromSubscribeToRead(isFromSubscribeToRead);
        orderHelper.setFromRadio(isFromRadio);
        orderHelper.setFromSmartPopupPageView(isFromSmartPopupPageView);
        orderHelper.setProcessAfterSignIn(processAfterSignIn);
        if (iapData != null) {
            orderHelper.setIapData(new IapData((iapData.getSkus().get(0)), iapData.getPurchaseToken()));
        }
        // Authorization opens from the activity, while registration opens in the dialog router,
        // which may be null.
        orderHelper.setAuthorizationListener(new OrderHelper.OnAuthorizationListener() {
            @Override
            public void onAuthorize(GetIssuesResponse response) {
                mNavigationController.openAuthorization(mContext, response);
            }

            @Override
            public void onRegister(GetIssuesResponse response) {
                mNavigationController.openRegistration(getDialogRouter(), response, false);
            }
        });
        // A completed order first goes through the activity's large-file download dialog, whose
        // action runs proceedOnComplete; a failed order skips the dialog and reports directly.
        orderHelper.setOrderCompleteListener(isOrderCompleted ->
        {
            if (isOrderCompleted) {
                mContext.showLargeFileDownloadDialog(()-> {
                    boolean isWaitForReady = waitForReady;
                    // When downloads must pause on the current network, only items allowed on mobile data keep downloading
                    if (NetworkConnectionManager.needPauseItemDueNetworkSettings()) {
                        MyLibraryItem item = myLibraryCatalog.get().findItem(cid, date);
                        if (item != null) {
                            if (item.isAllowMobileInternetDownload()) {
                                // The pause then resume keeps an item that is allowed on mobile
                                // data downloading under the current settings.
                                item.pauseDownloading();
                                item.resumeDownloading();
                            } else {
                                item.pauseDownloading();
                                // Clearing the flag makes proceedOnComplete report right away
                                // instead of waiting on a download left paused.
                                isWaitForReady = false;
                            }
                        }
                    }
                    proceedOnComplete(mContext, onOrderCompleteListener, isOrderCompleted, isWaitForReady, orderHelper.getResult());
                }, myLibraryCatalog.get().findItem(cid, date));
            } else {
                proceedOnComplete(mContext, onOrderCompleteListener, isOrderCompleted, waitForReady, orderHelper.getResult());
            }
        });

        // Starts the order; the listeners above must be attached before this call.
        orderHelper.confirmOrder();
    }

    public OrderHelperBuilder setCid(String cid) {
        this.cid = cid;
        return this;
    }

    public OrderHelperBuilder setConfirmedPayment(boolean isConfirmedPayment) {
        this.isConfirmedPayment = isConfirmedPayment;
        return this;
    }

    /**
     * A null date is passed to OrderHelper.setIssue as is; OpenNewspaperHelper fills in the latest
     * issue date before calling this.
     */
    public OrderHelperBuilder setDate(Date date) {
        this.date = date;
        return this;
    }

    /**
     * Only the purchase is kept here; orderNewspaper converts it to IapData.
     */
    public OrderHelperBuilder setIapData(Purchase purchase) {
        iapData =purchase;
        return this;
    }

    public OrderHelperBuilder setIncludeSupplements(boolean includeSupplements) {
        this.includeSupplements = includeSupplements;
        return this;
    }

    public OrderHelperBuilder setLongPaymentFlow(boolean isLongPaymentFlow) {
        this.isLongPaymentFlow = isLongPaymentFlow;
        return this;
    }

    public OrderHelperBuilder setNewspaperInfo(NewspaperInfo newspaperInfo) {
        mNewspaperInfo = newspaperInfo;
        return this;
    }

    public OrderHelperBuilder setOnOrderCompleteListener(OrderHelper.OnOrderCompleteListener onOrderCompleteListener) {
        this.onOrderCompleteListener = onOrderCompleteListener;
        return this;
    }

    public OrderHelperBuilder setService(Service service) {
        this.service = service;
        return this;
    }

    public OrderHelperBuilder setSkipDownload(boolean isSkipDownload) {
        this.isSkipDownload = isSkipDownload;
        return this;
    }

    public OrderHelperBuilder setWaitForReady(boolean waitForReady) {
        this.waitForReady = waitForReady;
        return this;
    }

    /**
     * Option bag passed to openNewspaper and applyOptions; by default every flag is false except
     * openOnReady, which is true.
     */
    public static final class Options {
        public NewspaperInfo newspaperInfo;
        public boolean waitForReady = false;
        public boolean isLongPaymentFlow = false;
        public boolean includeSupplements = false;
        public boolean isFromSubscribeToRead = false;
        public boolean isFromRadio = false;
        /**
         * Read only by OpenNewspaperHelper; opening after an order also needs waitForReady to be
         * true.
         */
        public boolean openOnReady = true;
        public boolean isFromSmartPopupPageView = false;
        public boolean isSkipDownload = false;
        public boolean processAfterSignIn = false;

        public Options(NewspaperInfo newspaperInfo) {
            this.newspaperInfo = newspaperInfo;
        }

        public Options setFromRadio(boolean fromRadio) {
            isFromRadio = fromRadio;
            return this;
        }

        public Options setFromSmartPopupPageView(boolean fromSmartPopupPageView) {
            isFromSmartPopupPageView = fromSmartPopupPageView;
            return this;
        }

        public Options setFromSubscribeToRead(boolean fromSubscribeToRead) {
            isFromSubscribeToRead = fromSubscribeToRead;
            return this;
        }

        public Options setIncludeSupplements(boolean includeSupplements) {
            this.includeSupplements = includeSupplements;
            return this;
        }

        public Options setIsSkipDownload(boolean skipDownload) {
            isSkipDownload = skipDownload;
            return this;
        }

        public Options setLongPaymentFlow(boolean longPaymentFlow) {
            isLongPaymentFlow = longPaymentFlow;
            return this;
        }

        public Options setOpenOnReady(boolean openOnReady) {
            this.openOnReady = openOnReady;
            return this;
        }

        public Options setProcessAfterSignIn(boolean processAfterSignIn) {
            this.processAfterSignIn = processAfterSignIn;
            return this;
        }

        public Options setWaitForReady(boolean waitForReady) {
            this.waitForReady = waitForReady;
            return this;
        }
    }
}
