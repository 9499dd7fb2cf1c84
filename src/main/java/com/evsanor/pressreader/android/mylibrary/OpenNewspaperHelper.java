/*
 * Opens a newspaper issue, a featured document or an issue already in the user's library, choosing
 * between ordering it and opening it directly. openNewspaper looks the issue up in the library
 * catalog by cid and date. A missing, virtual or advice item is fetched from the newspaper
 * provider and ordered through an OrderHelperBuilder, whose completion listener may open the issue
 * and ask for account info. A real item goes to tryOpenLibraryItem, which may first show a
 * large-file download dialog; openMyLibraryItemInternal then checks readiness and the download
 * license before starting the newspaper view. Provider subscriptions are held in one static
 * CompositeDisposable that clear() empties.
 */
package com.evsanor.pressreader.android.mylibrary;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.evsanor.pressreader.android.BaseActivity;
import com.evsanor.pressreader.android.core.CheckLicenseHelper;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.RouterFragment;
import com.evsanor.pressreader.android.core.catalog.Newspaper;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.core.mylibrary.document.MyLibraryDocumentItem;
import com.evsanor.pressreader.android.core.mylibrary.trx.MyLibraryItemDbAdapter;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.navigation.NavigationActivity;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.publications.featured.data.model.FeaturedContentEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Date;

import timber.log.Timber;

public class OpenNewspaperHelper {

    /**
     * Shared by every openNewspaper call across all activities; clear() disposes pending provider
     * lookups, so a lookup cleared before it emits orders nothing.
     */
    private static final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Uses default Options, where waitForReady is false and openOnReady is true: an existing real
     * library item is opened, but a freshly ordered one is not opened on completion.
     */
    public static void openNewspaper(BaseActivity activity, NewspaperInfo newspaperInfo) {
        openNewspaper(activity, new OrderHelperBuilder.Options(newspaperInfo));
    }

    public static void openNewspaper(BaseActivity activity, OrderHelperBuilder.Options options) {
        openNewspaper(activity, options, null);
    }

    /**
     * successRunnable runs only after openMyLibraryItemInternal has started the issue view, not
     * when ordering fails or the issue is not semi-ready. newspaperInfo is changed in place: a
     * null date is filled with the newspaper's latest issue date.
     */
    public static void openNewspaper(BaseActivity activity, OrderHelperBuilder.Options options, final Runnable successRunnable) {

        NewspaperInfo newspaperInfo = options.newspaperInfo;
        MyLibraryItem item = ServiceLocator.getInstance().getMyLibraryCatalog().findItem(newspaperInfo.cid, newspaperInfo.date);
        // Virtual and advice entries count as not owned, so they are ordered just like an absent
        // item.
        if (item == null || item.isVirtual() || item.isAdvice()) {
            Disposable disposable = ServiceLocator.getInstance().getNewspaperProvider().getNewspaperObs(newspaperInfo.cid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(newspaperOptional -> {
                        Newspaper newspaper = newspaperOptional.getValue();
                        // An empty optional means the provider has no such newspaper; nothing is
                        // ordered and no callback fires.
                        if (newspaper == null) {
                            return;
                        }
                        // Filling the date here, before setDate and before the listener reads
                        // newspaperInfo, makes a null date mean the latest issue;
                        // openMyLibraryItemInternal later looks the item up with this same date.
                        newspaperInfo.date = newspaperInfo.date == null ? newspaper.latestIssueDate : newspaperInfo.date;

                        OrderHelperBuilder orderService = ServiceLocator.getInstance().getOrderService(activity);
                        orderService
                                .setCid(newspaper.getCid())
                                .applyOptions(options)
                                .setDate(newspaperInfo.date)
                                .setService(ServiceLocator.getInstance().getServiceManager().getByName(newspaperInfo.serviceName))
                                .setOnOrderCompleteListener(isOrderCompleted -> {
                                    Timber.tag("OpenNewspaperHelper").d("Order completed for " + newspaper.getCid());
                                    Timber.tag("OpenNewspaperHelper").d("Options: %s", options.toString());

                                    // Opening needs both flags: waitForReady makes the builder
                                    // report only after download, and openOnReady lets the caller
                                    // opt out. If isOrderCompleted is false nothing opens, but the
                                    // account-info check below still runs.
                                    if (isOrderCompleted && options.waitForReady && options.openOnReady) {
                                        Timber.tag("OpenNewspaperHelper").d("Opening My Library Item");
                                        openMyLibraryItemInternal(activity, newspaperInfo, successRunnable);
                                    }

                                    // The flag is reset before navigating so the request is shown
                                    // once; it is shown only from a NavigationActivity, yet the
                                    // flag is cleared either way.
                                    if (ServiceLocator.getInstance().getUserSettings().isRequestUserInfo()) {
                                        ServiceLocator.getInstance().getUserSettings().setRequestUserInfo(false);
                                        if( activity instanceof NavigationActivity) {
                                            RouterFragment routerFragment = NavigationController.getDialogRouter(activity);
                                            ServiceLocator.getInstance().getNavigationController().openRequestAccountInfo(routerFragment);
                                        }
                                    }
                                });

                        // Each call gets its own OrderHelperBuilder from the service locator; the
                        // listener must be set before this call because completion is reported
                        // through it.
                        orderService.orderNewspaper();
                    });
            mCompositeDisposable.add(disposable);
        } else {
            // For an owned item the provider is not queried and no order is placed; with
            // openOnReady false the call does nothing.
            if (options.openOnReady) {
                Timber.tag("OpenNewspaperHelper").d("Options: %s", options.toString());
                tryOpenLibraryItem(activity, newspaperInfo, item, successRunnable);
            }
        }
    }

    public static void clear() {
        mCompositeDisposable.clear();
    }

    /**
     * Makes sure a library item exists for the document and requests its download with false,
     * without opening anything.
     */
    public static void downloadDocument(FeaturedContentEntity.Document document) {
        myLibraryItemFor(document).download(false);
    }

    /**
     * Document items are found under the key "doc_id_" plus the document id. When the item is
     * missing, virtual or advice, a new MyLibraryDocumentItem is created, inserted through the
     * database adapter to obtain its id, then added to the catalog.
     */
    private static MyLibraryItem myLibraryItemFor(FeaturedContentEntity.Document document) {
        MyLibraryItem item = ServiceLocator.getInstance().getMyLibraryCatalog().findItem("doc_id_" + document.getId());
        if (item == null || item.isVirtual() || item.isAdvice()) {
            item = new MyLibraryDocumentItem(document);
            item.setType(Newspaper.NewspaperType.Document);
            item.setId(MyLibraryItemDbAdapter.insert(item));

            ServiceLocator.getInstance().getMyLibraryCatalog().add(item, false);
        }
        return item;
    }

    /**
     * Any found item counts here, virtual or advice ones included; it is then handed to
     * openMyLibraryNewspaper, which acts only on real entries. With no item, openOnReady becomes
     * the order's waitForReady, so the issue can open once its download completes.
     */
    public static void openAvailableNewspaper(BaseActivity mContext, NewspaperInfo newspaperInfo, boolean includeSupplements, boolean openOnReady) {

        MyLibraryItem item = ServiceLocator.getInstance().getMyLibraryCatalog().findItem(newspaperInfo.cid, newspaperInfo.date);

        if(item != null) {
            if (openOnReady) {
                openMyLibraryNewspaper(mContext, newspaperInfo.cid, newspaperInfo.date);
            }
        } else {
            openNewspaper(mContext, new OrderHelperBuilder.Options(newspaperInfo)
                    .setWaitForReady(openOnReady)
                    .setIncludeSupplements(includeSupplements));
        }
    }

    /**
     * The view is started right after the download request, with no readiness wait or license
     * check, unlike openMyLibraryItemInternal.
     */
    public static void openDocument(BaseActivity activity, FeaturedContentEntity.Document document) {
        MyLibraryItem item = myLibraryItemFor(document);
        item.download(false);

        Intent intent = ServiceLocator.getInstance().getNavigationController().getNewspaperView(item);
        activity.startActivity(intent);
    }

    /**
     * Re-reads the item from the catalog so it sees the state after ordering or download. Returns
     * silently when the item is absent or not semi-ready, or when it is not ready, the network
     * settings require pausing and mobile download is not allowed. Otherwise the view starts only
     * inside the license-check callback.
     */
    private static void openMyLibraryItemInternal(Activity activity, NewspaperInfo newspaperInfo, final Runnable successRunnable) {
        if (newspaperInfo == null) {
            return;
        }
        MyLibraryCatalog catalog = ServiceLocator.getInstance().getMyLibraryCatalog();
        final MyLibraryItem item = catalog.findItem(newspaperInfo.cid, newspaperInfo.date);
        if (item == null || !item.isSemiReady()) {
            return;
        }

        if (!item.isReady() && NetworkConnectionManager.needPauseItemDueNetworkSettings() && !item.isAllowMobileInternetDownload()) {
            return;
        }

        CheckLicenseHelper.checkDownloadLicense(activity, null, item, () -> {

            Intent intent = ServiceLocator.getInstance().getNavigationController().getNewspaperView(item);
            // Deep-link extras are added only when set: a non-empty article id, and a page number
            // above zero; a page of 0 or below adds no extra.
            if (!TextUtils.isEmpty(newspaperInfo.articleId)) {
                intent.putExtra("article_id", newspaperInfo.articleId);
            }
            if (newspaperInfo.pageNumber > 0) {
                intent.putExtra("page_number", newspaperInfo.pageNumber);
            }
            activity.startActivity(intent);

            if (successRunnable != null) {
                successRunnable.run();
            }
            // Returns null to satisfy the callback's return type.
            return null;
        });
    }

    /**
     * Acts only on real library entries; missing, virtual or advice items are ignored without
     * feedback. The NewspaperInfo built here has no article or page, so no deep-link extras are
     * added.
     */
    public static void openMyLibraryNewspaper(BaseActivity activity, String cid, Date date) {

        MyLibraryCatalog catalog = ServiceLocator.getInstance().getMyLibraryCatalog();
        MyLibraryItem item = catalog.findItem(cid, date);

        if (item != null && !item.isVirtual() && !item.isAdvice()) {
            NewspaperInfo newspaperInfo = new NewspaperInfo();
            newspaperInfo.cid = cid;
            newspaperInfo.date = date;
            tryOpenLibraryItem(activity, newspaperInfo, item, null);
        }
    }

    /**
     * The dialog is shown only for a live, non-finishing activity whose item is not ready and is
     * blocked by the network settings; confirming it reruns openMyLibraryItemInternal. A null or
     * finishing activity skips the dialog, and openMyLibraryItemInternal then returns early for
     * that same blocked item.
     */
    private static void tryOpenLibraryItem(BaseActivity mContext, NewspaperInfo newspaperInfo, MyLibraryItem item, Runnable successRunnable) {
        if (!item.isReady() && mContext != null && !mContext.isFinishing()
                && NetworkConnectionManager.needPauseItemDueNetworkSettings() && !item.isAllowMobileInternetDownload()) {
            mContext.showLargeFileDownloadDialog(() -> openMyLibraryItemInternal(mContext, newspaperInfo,
                    successRunnable), item);
        } else {
            openMyLibraryItemInternal(mContext, newspaperInfo, successRunnable);
        }
    }
}
