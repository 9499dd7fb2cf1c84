/*
 * Holds the settings of one order in fields that are set before confirmOrder is called: setIssue
 * names the issue, the other setters shape the request, and the three listeners receive outcomes.
 * confirmOrder records a Result, checks the issue and the service, and then runs the issue request
 * on an I/O thread. When the request is granted there, it also refreshes the library and may start
 * the issue's download. The response comes back on the main thread to onResponse, which reads a
 * numeric result, may replace the stored service, and routes to authorization, an error dialog or
 * success. Each outcome of confirmOrder ends in complete, and clear drops the pending request and
 * both order listeners.
 */
package com.evsanor.pressreader.android.core;

import android.app.Activity;
import android.text.TextUtils;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.analytics.AnalyticsService;
import com.evsanor.pressreader.android.core.analytics.customprofiles.AnalyticTrackerService;
import com.evsanor.pressreader.android.core.catalog.IssueDateInfo;
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperDbAdapter;
import com.evsanor.pressreader.android.core.configuration.AppConfiguration;
import com.evsanor.pressreader.android.core.hotzone.HotzoneController;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.core.net.IssueService;
import com.evsanor.pressreader.android.core.repository.ClientConfigRepository;
import com.evsanor.pressreader.android.core.repository.SubscriptionRepository;
import com.evsanor.pressreader.android.iap.IapData;
import com.evsanor.pressreader.android.mylibrary.NewspaperInfo;
import com.evsanor.pressreader.android.navigation.NavigationController;

import dagger.Lazy;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Orders one issue for the library: asks the delivery queue for it, and when it is granted, fetches
 * the library's messages so the issue appears there and starts its download (unless asked not to).
 * An issue that needs a sign-in or a purchase goes to the authorization listener; the complete
 * listener hears whether the order went through.
 */
public class OrderHelper {

    /**
     * Receives true only when the response's result is 0. A missing issue, a missing service, an
     * authorization prompt, an error response or a failed request all report false.
     */
    public interface OnOrderCompleteListener {
        void onOrderComplete(boolean isOrderCompleted);
    }

    /**
     * Told when the order needs the reader to act. onAuthorize gets null when confirmOrder ran
     * without a service, so implementations must accept a null response.
     */
    public interface OnAuthorizationListener {
        void onAuthorize(GetIssuesResponse response);

        void onRegister(GetIssuesResponse response);
    }

    /**
     * Told when a response carries a service object other than the one in use. The new service has
     * already been stored in mService by then.
     */
    public interface OnServiceChangedListener {
        void onServiceChanged(Service service);
    }

    /**
     * What was ordered: the title and the issue date chosen.
     */
    public static class Result {
        private final String mCid;
        private final IssueDateInfo mSelectedDate;

        /**
         * The date may be null here, since confirmOrder builds a Result before it checks the cid
         * and the date.
         */
        Result(String cid, Date date) {
            mCid = cid;
            mSelectedDate = new IssueDateInfo(cid, date);
        }

        public String getCid() {
            return mCid;
        }

        public IssueDateInfo getSelectedDate() {
            return mSelectedDate;
        }
    }

    private final Activity mActivity;
    private final NewspaperDbAdapter mNewspaperProvider;
    private final HotzoneController mHotzoneController;
    private final AppConfiguration mAppConfiguration;
    private final MyLibraryCatalog mMyLibraryCatalog;
    private final NavigationController mNavigationController;
    private final UserNotification mUserNotification;
    private final AnalyticsService mAnalyticsService;
    private final Lazy<AnalyticTrackerService> mCustomAnalytics;
    private final ClientConfigRepository mClientConfigRepository;
    private final SubscriptionRepository mSubscriptionRepository;

    /**
     * Holds the running issue request. clear disposes it, so a late response no longer reaches
     * onResponse or the listeners.
     */
    private final CompositeDisposable mSubscriptions = new CompositeDisposable();

    /**
     * mCid and mDate are set only through setIssue, and confirmOrder fails at once while the cid
     * is empty or the date is null.
     */
    private String mCid;
    private Date mDate;
    /**
     * Replaced by the response's service when the two differ. It then decides between onAuthorize
     * and onRegister.
     */
    private Service mService;
    private boolean mIncludeSupplements;
    private boolean mOpenOnReady;
    private boolean mLongPaymentFlow;
    private NewspaperInfo mNewspaperInfo;
    /**
     * Passed to the request, and it also stops the manual download of a granted issue.
     */
    private boolean mSkipDownload;
    private boolean mFromSubscribeToRead;
    private boolean mFromRadio;
    private boolean mFromSmartPopupPageView;
    private boolean mFromArticle;
    private boolean mProcessAfterSignIn;
    private IapData mIapData;
    private OnAuthorizationListener mAuthorizationListener;
    private OnOrderCompleteListener mOrderCompleteListener;
    private OnServiceChangedListener mOnServiceChanged;
    private Result mResult;

    public OrderHelper(Activity activity, NewspaperDbAdapter newspaperProvider, HotzoneController hotzoneController,
                       AppConfiguration appConfiguration, MyLibraryCatalog myLibraryCatalog,
                       NavigationController navigationController, UserNotification userNotification,
                       AnalyticsService analyticsService, Lazy<AnalyticTrackerService> customAnalytics,
                       ClientConfigRepository clientConfigRepository, SubscriptionRepository subscriptionRepository) {
        mActivity = activity;
        mNewspaperProvider = newspaperProvider;
        mHotzoneController = hotzoneController;
        mAppConfiguration = appConfiguration;
        mMyLibraryCatalog = myLibraryCatalog;
        mNavigationController = navigationController;
        mUserNotification = userNotification;
        mAnalyticsService = analyticsService;
        mCustomAnalytics = customAnalytics;
        mClientConfigRepository = clientConfigRepository;
        mSubscriptionRepository = subscriptionRepository;
    }

    public void setIssue(String cid, Date date, Service service) {
        mCid = cid;
        mDate = date;
        mService = service;
    }

    /**
     * The issue by its id: the title's cid followed by the date as yyyyMMdd.
     */
    public void setIssue(String issueId, Service service) {
        // With a 12-character id, the last 8 characters are parsed as yyyyMMdd and the first 4
        // become the cid. An id of 8 characters or fewer is kept whole as the cid with no date, so
        // confirmOrder will reject it.
        mService = service;
        mCid = issueId;
        mDate = null;
        if (issueId != null && issueId.length() > 8) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
                // Strict parsing rejects out-of-range parts such as month 13, instead of rolling
                // them into a later date.
                format.setLenient(false);
                mDate = format.parse(issueId.substring(issueId.length() - 8));
                // The cid is cut only after the date has parsed. A failed parse therefore leaves
                // the whole id as the cid and the date null.
                mCid = issueId.substring(0, issueId.length() - 8);
            } catch (ParseException e) {
                Timber.w(e, "Issue id without a date: %s", issueId);
            }
        }
    }

    public void includeSupplements(boolean includeSupplements) {
        mIncludeSupplements = includeSupplements;
    }

    public void setOpenOnReady(boolean openOnReady) {
        mOpenOnReady = openOnReady;
    }

    public void setLongPaymentFlow(boolean longPaymentFlow) {
        mLongPaymentFlow = longPaymentFlow;
    }

    public void setNewspaperInfo(NewspaperInfo newspaperInfo) {
        mNewspaperInfo = newspaperInfo;
    }

    public void setSkipDownload(boolean skipDownload) {
        mSkipDownload = skipDownload;
    }

    public void setFromSubscribeToRead(boolean fromSubscribeToRead) {
        mFromSubscribeToRead = fromSubscribeToRead;
    }

    public void setFromRadio(boolean fromRadio) {
        mFromRadio = fromRadio;
    }

    public void setFromSmartPopupPageView(boolean fromSmartPopupPageView) {
        mFromSmartPopupPageView = fromSmartPopupPageView;
    }

    public void setFromArticle(boolean fromArticle) {
        mFromArticle = fromArticle;
    }

    public void setProcessAfterSignIn(boolean processAfterSignIn) {
        mProcessAfterSignIn = processAfterSignIn;
    }

    public void setIapData(IapData iapData) {
        mIapData = iapData;
    }

    public void setAuthorizationListener(OnAuthorizationListener listener) {
        mAuthorizationListener = listener;
    }

    public void setOrderCompleteListener(OnOrderCompleteListener listener) {
        mOrderCompleteListener = listener;
    }

    public void setOnServiceChanged(OnServiceChangedListener listener) {
        mOnServiceChanged = listener;
    }

    public Result getResult() {
        return mResult;
    }

    /**
     * Issue settings, options and the service-change listener are kept, so the helper can be
     * confirmed again after new listeners are set.
     */
    public void clear() {
        mSubscriptions.clear();
        mOrderCompleteListener = null;
        mAuthorizationListener = null;
    }

    /**
     * Sends the order. Without a service the order needs a sign-in first.
     */
    public void confirmOrder() {
        // Recorded before validation, so getResult shows the last attempted issue even when that
        // attempt fails.
        mResult = new Result(mCid, mDate);
        if (TextUtils.isEmpty(mCid) || mDate == null) {
            complete(false);
            return;
        }
        final Service service = mService;
        // Without a service there is no account to order through, so the authorization listener
        // gets null and the order reports false.
        if (service == null) {
            if (mAuthorizationListener != null) {
                mAuthorizationListener.onAuthorize(null);
            }
            complete(false);
            return;
        }
        // The callable reads mCid, mDate and the option fields only when it runs on the I/O
        // thread. Setters called just after confirmOrder may therefore still change the request;
        // only the service is captured beforehand.
        mSubscriptions.add(Single.fromCallable(() -> {
                    GetIssuesResponse response = IssueService.requestIssue(mCid, mDate, mIncludeSupplements, service, mIapData, mSkipDownload);
                    // Set on the response before it is returned, so onResponse and the listeners
                    // see the caller's choice.
                    response.setOpenOnReady(mOpenOnReady);
                    if (resultOf(response) == 0) {
                        // The granted issue reaches the library with its messages.
                        mMyLibraryCatalog.getMessages(service);
                        // The lookup comes after getMessages so that a newly granted issue can be
                        // found. Nothing downloads if the item is missing, already ready or
                        // mSkipDownload is set.
                        MyLibraryItem item = mMyLibraryCatalog.findItem(mCid, mDate);
                        if (item != null && !mSkipDownload && !item.isReady()) {
                            item.manualDownload();
                        }
                    }
                    return response;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResponse, error -> {
                    // Any exception from the request or from the library calls lands here and is
                    // shown as a generic server error.
                    Timber.e(error);
                    showError(mActivity.getString(R.string.error_contacting_server));
                    complete(false);
                }));
    }

    /**
     * A buying-required description gives 3, whatever the result field holds. Otherwise the result
     * field is read as an integer. For example, "10" gives 10, while "abc" or a missing field
     * gives -1 because Integer.parseInt throws on both.
     */
    private static int resultOf(GetIssuesResponse response) {
        if ("IssueBuyingRequired".equals(response.getResponseInfo().get("result-description"))) {
            return 3;
        }
        try {
            return Integer.parseInt(response.getResponseInfo().get("result"));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void onResponse(GetIssuesResponse response) {
        // Services are compared by reference. The response's service is adopted before the result
        // is handled, so the registration check below uses the new one.
        if (response.getService() != null && response.getService() != mService) {
            mService = response.getService();
            if (mOnServiceChanged != null) {
                mOnServiceChanged.onServiceChanged(mService);
            }
        }
        int result = resultOf(response);
        switch (result) {
            case 0:
                complete(true);
                break;
            // Code 3 also covers the buying-required description mapped by resultOf.
            case 3:
            case 10:
                // A reader without a sign-in registers; a signed-in one is asked to authorize.
                if (mAuthorizationListener != null) {
                    if (mService != null && mService.isRegisteredUser()) {
                        mAuthorizationListener.onAuthorize(response);
                    } else {
                        mAuthorizationListener.onRegister(response);
                    }
                }
                complete(false);
                break;
            default:
                // Any other code, including -1 for an unreadable result, shows the server's
                // description, or the generic contacting error when it has none.
                String description = response.getResponseInfo().get("result-description");
                showError(TextUtils.isEmpty(description) ? mActivity.getString(R.string.error_contacting_server) : description);
                complete(false);
                break;
        }
    }

    /**
     * The dialog is skipped when the activity is gone or finishing. The order outcome is still
     * reported separately through complete.
     */
    private void showError(String message) {
        if (mActivity != null && !mActivity.isFinishing()) {
            mUserNotification.createAlertDialog(mActivity, null, message).show();
        }
    }

    /**
     * After clear the listener is null and the outcome goes nowhere.
     */
    private void complete(boolean completed) {
        if (mOrderCompleteListener != null) {
            mOrderCompleteListener.onOrderComplete(completed);
        }
    }
}
