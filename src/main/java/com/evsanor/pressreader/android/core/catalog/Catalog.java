/*
 * Keeps one service's newspaper catalog current in the local database and tells the rest of the
 * app over RxBus when it changes. update(boolean) compares timestamps stored per service in custom
 * user settings against the update intervals. It then starts either a full reload (update()) or a
 * lighter pass that only refreshes latest-issue data (updateDates()). Both passes end in
 * updateItemsFinished, which records the items timestamp and posts CatalogUpdated; a full reload
 * also posts CatalogReady. Volatile flags stop runs from overlapping, a delete requested
 * mid-reload is deferred until the reload ends, and failures or a lost network retry a minute
 * later on the shared handler.
 */
package com.evsanor.pressreader.android.core.catalog;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evsanor.pressreader.android.core.HandlerHolder;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.autodelivery.repository.AutoDeliverySubscriptionRepository;
import com.evsanor.pressreader.android.core.catalog.bundles.trx.BundleDbAdapter;
import com.evsanor.pressreader.android.core.catalog.bundles.trx.NewspapersToBundlesDbAdapter;
import com.evsanor.pressreader.android.core.catalog.data.db.RecentItemsDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.CategoryDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.CountryDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.LatestDatesDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperGroupDbAdapter;
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperSupplementDbAdapter;
import com.evsanor.pressreader.android.core.events.CatalogReady;
import com.evsanor.pressreader.android.core.events.CatalogUpdated;
import com.evsanor.pressreader.android.core.hotzone.HotzoneController;
import com.evsanor.pressreader.android.core.net.CatalogService;
import com.evsanor.pressreader.android.core.net.IssueService;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.utils.xml.XmlNode;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class Catalog {
    private static final String TAG = "Catalog";

    /**
     * Each preference key built from these prefixes gets "_" plus the service id appended, so
     * every service keeps its own timestamps.
     */
    private static final String CATALOG_UPDATE_DATE = "CatalogUpdateDate";
    private static final String ITEMS_UPDATE_DATE = "ItemsUpdateDate";

    public static final String ALL_ID = "all";

    /**
     * One hour in milliseconds: 1 * 60 * 60 * 1000 = 3,600,000.
     */
    public static final long ITEMS_UPDATE_INTERVAL = 1 * 60 * 60 * 1000L;
    /**
     * Two minutes (120,000 ms); for offline services this replaces the configured catalog
     * interval.
     */
    public static final long CATALOG_UPDATE_INTERVAL_OFFLINE = 2 * 60 * 1000L;

    /**
     * Delay of 60,000 ms before updateLater retries a full reload.
     */
    private static final int CHECK_NETWORK_CONNECTION_INTERVAL = 60 * 1000;
    /**
     * Polling delay in milliseconds used by runUpdateCommand while a reload is still running.
     */
    private static final int RUN_UPDATE_COMMAND_DELAY = 100;

    /**
     * Key prefix for the locale that was current at the last update; a different locale forces a
     * full refresh.
     */
    private static final String ITEMS_UPDATE_DATE_LANGUAGE = "ITEMS_UPDATE_DATE_LANGUAGE";

    /**
     * Cached emptiness: null means unknown and makes isEmpty() query the provider again; a
     * successful reload resets it to null and a successful delete sets it to true.
     */
    private Boolean mIsEmpty;
    /**
     * Once set, updateLater and runUpdateCommand stop scheduling further reloads.
     */
    private boolean mIsDeleted;
    @NonNull
    private final Service mService;
    /**
     * The flags are written inside Rx callbacks that run on the computation scheduler and read
     * from whatever thread calls update or delete, hence volatile.
     */
    private volatile boolean mIsItemsUpdating;
    private volatile boolean mIsUpdating;
    private volatile boolean mIsDeletePending;
    /**
     * Holds every running load; delete() disposes it, which cancels those loads, and RxJava
     * disposes anything added to it after that.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Construction immediately runs update(updateByCall), so creating a catalog may start network
     * work.
     */
    Catalog(@NonNull Service service, boolean updateByCall) {
        mService = service;
        update(updateByCall);
    }

    /**
     * Chooses between a full reload, a dates-only refresh and nothing. Example: an offline service
     * last reloaded 3 minutes ago gives 180,000 ms >= 120,000 ms, so a full reload starts.
     */
    public void update(boolean updateByCall) {
        String catalogUpdateDateName = CATALOG_UPDATE_DATE + "_" + mService.getId();
        String itemsUpdateDateName = ITEMS_UPDATE_DATE + "_" + mService.getId();
        String itemsUpdateDateLanguageName = ITEMS_UPDATE_DATE_LANGUAGE + "_" + mService.getId();

        final SharedPreferences prefs = ServiceLocator.getInstance().getUserSettings().getCustom();

        String currentLocale = getLocaleKey();

        // A change of device language is treated like an explicit request, so the catalog is
        // reloaded for the new locale.
        if (!currentLocale.equals(prefs.getString(itemsUpdateDateLanguageName, ""))) {
            updateByCall = true;
        }

        // Removing both timestamps makes them read back as 0 below, so the elapsed-time check
        // passes and a full reload is chosen unless another gate blocks it.
        if (updateByCall) {
            prefs.edit()
                    .remove(catalogUpdateDateName)
                    .remove(itemsUpdateDateName)
                    .remove(itemsUpdateDateLanguageName)
                    .apply();
            // Stores the new locale at once; the success path of update() writes it again after
            // the reload.
            ServiceLocator.getInstance().getUserSettings().getCustom().edit().putString(itemsUpdateDateLanguageName, currentLocale).apply();
        }

        long catalogUpdateDate = prefs.getLong(catalogUpdateDateName, 0);

        long catalogUpdateInterval = ServiceLocator.getInstance().getAppConfiguration().getCatalogSettings().getUpdateInterval();

        if (mService.isOffline()) {
            catalogUpdateInterval = CATALOG_UPDATE_INTERVAL_OFFLINE;
        }

        boolean isSdkMode = ServiceLocator.getInstance().getAppConfiguration().getAppMode().isSdkMode();
        HotzoneController hz = ServiceLocator.getInstance().getHotzoneController();

        // Work only goes ahead when forced, outside SDK mode, when the hotzone controller is
        // disabled, or when its radiantExpiration (in seconds, hence the division by 1000) has
        // passed. Otherwise the call does nothing.
        if (updateByCall
                || !isSdkMode || !hz.isEnabled()
                || hz.getLastStatus().radiantExpiration <= System.currentTimeMillis()/1000L) {
            // Math.abs makes a stored time in the future count by its distance too. Example: a
            // 3,600,000 ms interval and a reload 30 minutes ago give 1,800,000, too small, so an
            // online catalog only reloads fully here if it is empty.
            if (Math.abs(System.currentTimeMillis() - catalogUpdateDate) >= catalogUpdateInterval ||
                    (!mService.isOffline() && isEmpty())) {
                update();
            } else {
                // Lighter path: refresh only latest-issue data, and only once
                // ITEMS_UPDATE_INTERVAL has passed since the last recorded change.
                long itemsUpdateDate = prefs.getLong(itemsUpdateDateName, 0);
                if (Math.abs(System.currentTimeMillis() - itemsUpdateDate) >= ITEMS_UPDATE_INTERVAL) {
                    // Success goes through updateItemsFinished, which clears mIsItemsUpdating; the
                    // error branch clears it directly so a later call can try again.
                    mCompositeDisposable.add(
                            updateDates()
                            .observeOn(Schedulers.computation())
                            .subscribe(this::updateItemsFinished, error -> mIsItemsUpdating = false));
                }
            }
        }
    }

    /**
     * Builds a language key with fallbacks: the three-letter ISO code, then the language code,
     * then the full locale string. getISO3Language throws when no three-letter code exists, so the
     * error is logged and the next fallback is used.
     */
    private String getLocaleKey() {
        String currentLocale = "";
        try {
            currentLocale = Locale.getDefault().getISO3Language();
        } catch (Throwable throwable) {
            Timber.e(throwable);
        }

        if (TextUtils.isEmpty(currentLocale)) {
            currentLocale = Locale.getDefault().getLanguage();
        }

        if (TextUtils.isEmpty(currentLocale)) {
            currentLocale = Locale.getDefault().toString();
        }
        return currentLocale;
    }

    /**
     * Only builds where isKyoskoymas() is true load the custom catalog; others get an empty list
     * so the chain in update() still emits.
     */
    private Single<List<CustomCatalogXmlLoader.Publication>> loadCustomCatalog() {
        if (ServiceLocator.getInstance().getAppConfiguration().getAppBuild().isKyoskoymas()) {
            return new CustomCatalogXmlLoader(this).load();
        }
        return Single.just(Collections.emptyList());
    }

    /**
     * Full reload; at most one runs at a time, and a call made while one is running returns
     * without scheduling anything.
     */
    public void update() {
        if (mIsUpdating) {
            return; //don't start new update while current in progress
        }

        // Without a network the reload is not tried; updateLater retries it in one minute.
        if (NetworkConnectionManager.isNetworkAvailable()) {
            mIsUpdating = true;

            // Loads the catalog XML and waits for the auto-delivery subscriptions, whose result is
            // dropped. It then loads the custom catalog and posts it as CustomCatalogLoadedEvent,
            // even when that list is empty, before passing the original newspaper list on.
            Single<List<Newspaper>> catalogLoaderSingle = (new CatalogXmlLoader(this))
                    .load()
                    .zipWith(AutoDeliverySubscriptionRepository.getSubscriptions(), (issueXmlMap, subscriptions) -> issueXmlMap)
                    .flatMap(xmlMap ->
                            loadCustomCatalog()
                            .map(customXmlMap -> {
                                RxBus.getDefault().postEvent(
                                        new CustomCatalogXmlLoader.CustomCatalogLoadedEvent(this, customXmlMap));
                                return xmlMap;
                            })
                    )
                    .observeOn(Schedulers.computation());

            Single<List<Newspaper>> fullCatalogLoaderSingle;
            // Offline: latest-issue info is requested only after the catalog is loaded, for
            // exactly the newspapers just loaded, and the changed ones go to updateItemsFinished.
            if (mService.isOffline()) {
                fullCatalogLoaderSingle = catalogLoaderSingle
                        .flatMap(newspapers -> Single.just(newspapers)
                                .zipWith(updateLatestIssueInfo(newspapers), (loaded, updated) -> {
                                    updateItemsFinished(updated);
                                    return loaded;
                                })
                        );
            } else {
                // Online: updateDates() is called right here while the chain is built, which sets
                // mIsItemsUpdating at once. The zip runs both sources together, emits only when
                // both succeed, and sends a failure of either to the error handler below.
                fullCatalogLoaderSingle = catalogLoaderSingle
                        .zipWith(updateDates(), (loaded, updated) -> {
                            updateItemsFinished(updated);
                            return loaded;
                        });
            }

            Disposable d = fullCatalogLoaderSingle
                    .subscribe(newspapers -> {
                        mIsUpdating = false;

                        // A delete requested during the reload runs now that mIsUpdating is false,
                        // so it is not deferred again. The return skips storing timestamps and
                        // posting CatalogReady.
                        if (mIsDeletePending) {
                            delete();
                            return;
                        }

                        // Forces the next isEmpty() to query the freshly loaded data.
                        mIsEmpty = null;

                        String catalogUpdateDateName = CATALOG_UPDATE_DATE + "_" + mService.getId();
                        String itemsUpdateDateLanguageName = ITEMS_UPDATE_DATE_LANGUAGE + "_" + mService.getId();

                        // Records when the catalog was loaded and for which locale; the items
                        // timestamp was already written by updateItemsFinished if any latest-issue
                        // data changed.
                        final SharedPreferences prefs = ServiceLocator.getInstance().getUserSettings().getCustom();
                        prefs.edit()
                                .putLong(catalogUpdateDateName, new Date().getTime())
                                .putString(itemsUpdateDateLanguageName, getLocaleKey())
                                .apply();

                        notifyCatalogLoaded(newspapers);
                    }, throwable -> {
                        Timber.tag(TAG).e(throwable);
                        updateLater();
                        mIsUpdating = false;
                        mIsItemsUpdating = false;
                    });
            mCompositeDisposable.add(d);
        } else {
            updateLater();
        }
    }

    /**
     * CatalogReady follows a full reload and carries the complete loaded list.
     */
    private void notifyCatalogLoaded(List<Newspaper> newspapers) {
        RxBus.getDefault().postEvent(new CatalogReady(this, newspapers));
    }

    /**
     * CatalogUpdated carries only the newspapers whose latest-issue data changed.
     */
    private void notifyDatesLoaded(List<Newspaper> newspapers) {
        RxBus.getDefault().postEvent(new CatalogUpdated(this, newspapers));
    }

    /**
     * Returns an empty list when an items update is already running, and updateItemsFinished
     * ignores an empty list. The flag is set before any work starts, so every caller must reach
     * updateItemsFinished or clear the flag on error. Offline services send the stored newspapers
     * with the request; online ones send an empty list.
     */
    private Single<List<Newspaper>> updateDates() {
        if (mIsItemsUpdating) {
            return Single.just(new ArrayList<>()); //don't start new items update while current in progress
        }

        mIsItemsUpdating = true;

        if (mService.isOffline()) {
            return updateLatestIssueInfoOfflineBackwardCompat();
        } else {
            return updateLatestIssueInfo(new ArrayList<>());
        }
    }

    /**
     * Always clears the items flag. An empty list leaves the items timestamp unchanged, so the
     * next update(boolean) tries again; otherwise the timestamp is stored, the changes are written
     * through the newspaper provider and CatalogUpdated is posted.
     */
    private void updateItemsFinished(List<Newspaper> newspapers) {
        mIsItemsUpdating = false;

        if (newspapers.isEmpty()) {
            return;
        }

        String itemsUpdateDateName = ITEMS_UPDATE_DATE + "_" + mService.getId();
        final SharedPreferences prefs = ServiceLocator.getInstance().getUserSettings().getCustom();
        prefs.edit()
                .putLong(itemsUpdateDateName, new Date().getTime())
                .apply();

        ServiceLocator.getInstance().getNewspaperProvider().updateLatestIssueInfo(mService.getId(), newspapers);

        notifyDatesLoaded(newspapers);
    }

    /**
     * The delayed call is the no-argument full reload, not update(boolean), so the interval checks
     * are skipped on retry.
     */
    private void updateLater() {
        if (mIsDeleted) {
            return;
        }

        HandlerHolder.getHandler().postDelayed(Catalog.this::update, CHECK_NETWORK_CONNECTION_INTERVAL);
    }

    /**
     * Requests latest-issue info and turns each child of the "cids" node into a new Newspaper that
     * carries only the values from its attributes. Only entries whose changed flag ends up true
     * are returned. A null response yields an empty list.
     */
    private Single<List<Newspaper>> updateLatestIssueInfo(List<Newspaper> newspapers) {
        return IssueService.getLatestIssueInfo(mService, newspapers)
                .observeOn(Schedulers.computation())
                .flatMap(latestIssueInfo ->
                        Single.fromCallable(() -> {
                            List<Newspaper> changedList = new ArrayList<>();
                            SimpleDateFormat latestIssueDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                            SimpleDateFormat activationDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                            if (latestIssueInfo != null) {
                                XmlNode cids = latestIssueInfo.getChild("cids");
                                for (XmlNode cid : cids.getChildren()) {
                                    Newspaper newspaper = new Newspaper();
                                    // Lower-casing with Locale.US keeps the cid independent of the
                                    // device language's case rules.
                                    newspaper.setCid(cid.getAttribute("cid").toLowerCase(Locale.US));

                                    boolean changed = false;
                                    try {
                                        String dateAttribute = cid.getAttribute("date");
                                        // The latest issue date is required: an entry with a
                                        // missing or unparsable "date" (yyyy-MM-dd) is dropped.
                                        if (TextUtils.isEmpty(dateAttribute)) continue;
                                        Date newDate = latestIssueDateFormat.parse(dateAttribute);
                                        if (!newDate.equals(newspaper.latestIssueDate)) {
                                            changed = true;
                                            newspaper.latestIssueDate = newDate;
                                        }
                                    } catch (ParseException ignored) {
                                        Timber.e(ignored);
                                        continue; // this is latest issue date, its critical.
                                    }

                                    Date newActivationDate;
                                    try {
                                        String dateAttribute = cid.getAttribute("activated");
                                        // A missing or unparsable "activated" value (yyyy-MM-dd
                                        // HH:mm:ss) falls back to the current time instead of
                                        // dropping the entry.
                                        newActivationDate = TextUtils.isEmpty(dateAttribute) ? new Date() :
                                                activationDateFormat.parse(dateAttribute);
                                    } catch (ParseException ignore) {
                                        newActivationDate = new Date();
                                        Timber.e(ignore);
                                    }

                                    if (!newActivationDate.equals(newspaper.latestIssueActivationDate)) {
                                        changed = true;
                                        newspaper.latestIssueActivationDate = newActivationDate;
                                    }

                                    // Numeric attributes are read with Integer.parseInt, which
                                    // throws NumberFormatException on non-numeric text; nothing
                                    // here catches it, so the whole Single fails.
                                    if (cid.getAttribute("layout-version") != null) {
                                        int newLayoutVersion = Integer.parseInt(cid.getAttribute("layout-version"));
                                        changed |= newspaper.mLayoutVersion != newLayoutVersion;
                                        newspaper.mLayoutVersion = newLayoutVersion;
                                    }

                                    if (cid.getAttribute("sound-disabled") != null) {
                                        int newRadioDisabled = Integer.parseInt(cid.getAttribute("sound-disabled"));
                                        changed |= newspaper.mRadioDisabled != newRadioDisabled;
                                        newspaper.mRadioDisabled = newRadioDisabled;
                                    }

                                    // "expunge-id" takes precedence over "expunge-version";
                                    // whichever is present is stored as the expunge version.
                                    if (cid.getAttribute("expunge-id") != null) {
                                        String newExpungeVersion = cid.getAttribute("expunge-id");
                                        changed |= !newExpungeVersion.equals(newspaper.mExpungeVersion);
                                        newspaper.mExpungeVersion = newExpungeVersion;
                                    } else if (cid.getAttribute("expunge-version") != null) {
                                        String newExpungeVersion = cid.getAttribute("expunge-version");
                                        changed |= !newExpungeVersion.equals(newspaper.mExpungeVersion);
                                        newspaper.mExpungeVersion = newExpungeVersion;
                                    }

                                    if (cid.getAttribute("issue-version") != null) {
                                        int newIssueVersion = Integer.parseInt(cid.getAttribute("issue-version"));
                                        changed |= newspaper.mIssueVersion != newIssueVersion;
                                        newspaper.mIssueVersion = newIssueVersion;
                                    }

                                    // "width" and "height" become the preview size.
                                    if (cid.getAttribute("width") != null) {
                                        int newPreviewWidth = Integer.parseInt(cid.getAttribute("width"));
                                        changed |= newspaper.getPreviewWidth() != newPreviewWidth;
                                        newspaper.setPreviewWidth(newPreviewWidth);
                                    }
                                    if (cid.getAttribute("height") != null) {
                                        int newPreviewHeight = Integer.parseInt(cid.getAttribute("height"));
                                        changed |= newspaper.getPreviewHeight() != newPreviewHeight;
                                        newspaper.setPreviewHeight(newPreviewHeight);
                                    }

                                    if (changed) {
                                        changedList.add(newspaper);
                                    }
                                }

                                // The parsed tree is cleared once every cid has been read.
                                latestIssueInfo.clear();
                            }
                            return changedList;
                        }))
                .zipWith(CatalogService.getLatestReadIssue(mService)
                                .map(result -> {
                                    RecentItemsDbAdapter.insert(result, mService.getId());
                                    return true;
                                }),
                        (latestIssues, latestReadIssues) -> latestIssues);
    }

    /**
     * Offline path of updateDates: reads the stored newspapers of this service, limited to the
     * listed columns, on the computation scheduler, then sends that list with the latest-issue
     * request.
     */
    private Single<List<Newspaper>> updateLatestIssueInfoOfflineBackwardCompat() {
        return Single.fromCallable(() -> {
            NewspaperFilter filter = NewspaperFilterKt.createEmptyFilter();
            filter.setService(mService);
            filter.setColumns(new String[]{ "cid"
                    , "date_activated"
                    , "date_latest"
                    , "expunge_version"
                    , "layout_version"
                    , "radio_disabled"
                    , "issue_version" });
            return ServiceLocator.getInstance().getNewspaperProvider().filter(filter);
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .flatMap(list -> updateLatestIssueInfo(list));
    }

    /**
     * Deletes the service's newspapers, groups, countries, supplements, categories and their link
     * rows on the given database. It starts no transaction of its own and leaves bundles, latest
     * dates and recent items untouched.
     */
    void clear(SQLiteDatabase db) {
        ServiceLocator.getInstance().getNewspapersToCountriesDbAdapter().deleteAll(db, mService.getId());
        ServiceLocator.getInstance().getNewspapersToCategoriesDbAdapter().deleteAll(db, mService.getId());
        ServiceLocator.getInstance().getNewspaperProvider().deleteAll(db, mService.getId());
        NewspaperGroupDbAdapter.deleteAll(db, mService.getId());
        CountryDbAdapter.deleteAll(db, mService.getId());
        NewspaperSupplementDbAdapter.deleteAll(db, mService.getId());
        CategoryDbAdapter.deleteAll(db, mService.getId());
    }

    /**
     * While a reload runs, this only sets mIsDeletePending, and the reload's success callback
     * calls delete again. If that reload fails, the pending delete stays unprocessed.
     */
    public void delete() {
        if (mIsUpdating) {
            //delete pending - complete update and than call delete in catalog loaded event
            mIsDeletePending = true;
            return;
        }

        // Cancels running loads; after this the catalog is marked deleted so no retries are
        // scheduled.
        mCompositeDisposable.dispose();

        mIsDeleted = true;
        mIsDeletePending = false;

        SQLiteDatabase db = ServiceLocator.getInstance().getDatabaseHelper().getDatabase();

        if (db != null) {
            try {
                // All service tables are cleared in one transaction. If any step throws,
                // setTransactionSuccessful is skipped, so endTransaction rolls everything back and
                // mIsEmpty keeps its old value.
                db.beginTransaction();
                ServiceLocator.getInstance().getNewspaperProvider().deleteAll(db, mService.getId());
                ServiceLocator.getInstance().getNewspapersToCountriesDbAdapter().deleteAll(db, mService.getId());
                CountryDbAdapter.deleteAll(db, mService.getId());
                NewspaperSupplementDbAdapter.deleteAll(db, mService.getId());
                CategoryDbAdapter.deleteAll(db, mService.getId());
                BundleDbAdapter.deleteAll(db, mService.getId());
                NewspapersToBundlesDbAdapter.deleteAll(db, mService.getId());
                NewspaperGroupDbAdapter.deleteAll(db, mService.getId());
                ServiceLocator.getInstance().getNewspapersToCategoriesDbAdapter().deleteAll(db, mService.getId());
                LatestDatesDbAdapter.deleteAll(db, mService.getId());
                RecentItemsDbAdapter.deleteAll(db, mService.getId());
                db.setTransactionSuccessful();
                // cleanupDatabase runs while the transaction is still open, before endTransaction
                // in the finally block.
                ServiceLocator.getInstance().getDatabaseHelper().cleanupDatabase();
                mIsEmpty = true;
            } catch (Exception e) {
                Timber.tag(TAG).e(e);
            } finally {
                db.endTransaction();
            }
        }

        // Only the catalog timestamp is removed; the items timestamp and locale keys stay stored.
        ServiceLocator.getInstance().getUserSettings().getCustom().
                edit().
                remove(CATALOG_UPDATE_DATE + "_" + mService.getId()).
                apply();
    }

    public Service getService() {
        return mService;
    }

    /**
     * Queries the provider once and caches the answer until a reload or a delete changes it.
     */
    public boolean isEmpty() {
        if (mIsEmpty == null) {
            mIsEmpty = ServiceLocator.getInstance().getNewspaperProvider().isEmpty(mService.getId());
        }
        return mIsEmpty;
    }

    public boolean isUpdating() {
        return mIsUpdating;
    }

    /**
     * Unlike update(), a call made while a reload is running is not dropped: it polls every
     * RUN_UPDATE_COMMAND_DELAY ms until the reload ends, then starts a new full reload, and it
     * stops if the catalog was deleted.
     */
    public void runUpdateCommand() {
        if (mIsDeleted) return;
        if (mIsUpdating) {
            HandlerHolder.getHandler().postDelayed(this::runUpdateCommand, RUN_UPDATE_COMMAND_DELAY);
        } else {
            update();
        }
    }
}
