/*
 * Static registry holding one Catalog per service id. Catalogs are created on first get and asked
 * to update on every later get. After init(), ServiceAdded and ServiceRemoved events on RxBus add
 * and remove catalogs. Removal deletes the stored data and posts CatalogRemoved.
 */
package com.evsanor.pressreader.android.core.catalog;

import android.util.LongSparseArray;

import androidx.annotation.Nullable;

import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.events.CatalogRemoved;
import com.evsanor.pressreader.android.core.events.ServiceAdded;
import com.evsanor.pressreader.android.core.events.ServiceRemoved;
import com.evsanor.pressreader.android.rx.RxBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class CatalogManager {
    /**
     * Keyed by service id; accessed only inside synchronized methods or the class-locked block in
     * remove.
     */
    private static final LongSparseArray<Catalog> mCatalogs = new LongSparseArray<>();
    private static CompositeDisposable mDisposable = new CompositeDisposable();

    public static Catalog get(Service service) {
        return get(service, false);
    }

    /**
     * Returns null for a null service. An existing catalog has update(updateByCall) called on each
     * lookup, so every get may start a refresh.
     */
    public static synchronized Catalog get(Service service, boolean updateByCall) {
        if (service == null) return null;

        Catalog catalog;

        if (mCatalogs.indexOfKey(service.getId()) >= 0) {
            catalog = mCatalogs.get(service.getId());
            catalog.update(updateByCall);
        } else {
            catalog = new Catalog(service, updateByCall);
            mCatalogs.put(service.getId(), catalog);
        }

        return catalog;
    }

    @Nullable
    public static synchronized Catalog has(@Nullable Service service) {
        if (service == null) return null;
        return mCatalogs.get(service.getId());
    }

    /**
     * Each call adds another pair of subscriptions, so calling it twice would handle every service
     * event twice.
     */
    public static void init() {
        mDisposable.add(
                RxBus.getDefault().observerFor(ServiceAdded.class)
                        .observeOn(Schedulers.computation())
                        .subscribe(serviceAdded -> {
                            get(serviceAdded.getService());
                        })
        );

        mDisposable.add(
                RxBus.getDefault().observerFor(ServiceRemoved.class)
                        .observeOn(Schedulers.computation())
                        .subscribe(serviceRemoved -> {
                            remove(serviceRemoved.getService());
                        })
        );
    }

    /**
     * Goes through get, which creates a catalog and starts its update if none exists. delete()
     * runs outside the lock and defers itself while that catalog is reloading; only the map
     * removal is locked.
     */
    public static void remove(Service service) {
        Catalog catalog = get(service);

        catalog.delete();
        synchronized (CatalogManager.class) {
            mCatalogs.remove(service.getId());
        }

        RxBus.getDefault().postEvent(new CatalogRemoved(catalog));
    }
}
