/*
 * Keeps one shared Item per cid and issue date, created on first request, and refreshes the
 * download state of every cached Item on the main thread whenever a catalog-removed,
 * catalog-updated or library event arrives. The downloaded list is built from the library
 * catalog's entries and mapped onto these cached Items, so callers always get the same instances.
 * Every method here is synchronized on the Catalog, so cache reads, inserts and clears are
 * serialized.
 */
package com.evsanor.sdk.catalog

import com.evsanor.pressreader.android.core.events.CatalogRemoved
import com.evsanor.pressreader.android.core.events.CatalogUpdated
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.rx.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Date

class Catalog {

    private val subscription = CompositeDisposable()
    /**
     * Keyed by cid and date together, so the same cid with two different dates gives two separate
     * Items.
     */
    private var items = HashMap<Pair<String, Date>, Item>()

    init {
        subscription.add(RxBus.getDefault()
                .observerFor(CatalogRemoved::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    invalidate()
                })

        subscription.add(RxBus.getDefault()
                .observerFor(CatalogUpdated::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    invalidate()
                })

        subscription.add(RxBus.getDefault()
                .observerFor(MyLibraryCatalog.MyLibraryEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    invalidate()
                })
    }

    @Synchronized
    fun clearItems() {
        // Detaches listeners before dropping the Items so discarded ones stop reporting; a later
        // getItem builds a fresh Item.
        items.values.forEach { it.download.removeAllCallbacks() }
        items.clear()
    }

    @Synchronized
    internal fun delete(item: Item) {
        // Goes through getItem, so the delete acts on the cached instance for that key, creating
        // it first if absent.
        getItem(item.cid, item.date).delete()
    }

    @Synchronized
    internal fun deleteAll() {
        getDownloadedItems().forEach { delete(it) }
    }

    @Synchronized
    internal fun getDownloadedItems(): List<Item> {
        // Entries without an issue date are skipped; the rest are ordered by sentTime descending,
        // so an entry sent at 9 comes before one sent at 5.
        return ServiceLocator.getInstance().getMyLibraryCatalog().getItems()
                .filter { it.issueDate != null }
                .sortedByDescending { it.sentTime }
                .mapNotNull { item -> item.issueDate?.let { getItem(item.cid, it) } }
    }

    @Synchronized
    fun getItem(cid: String, date: Date): Item {
        val keyPair = cid to date
        // The lock is held, so the put above guarantees the non-null lookup below.
        if (!items.containsKey(keyPair)) {
            items[keyPair] = Item(cid, date)
        }
        return items[keyPair]!!
    }

    @Synchronized
    fun invalidate() {
        items.values.forEach { //sync changes downloaded state
            // Only Items already requested are refreshed; keys never asked for are not created
            // here.
            it.download.updateState(false)
        }
    }

    val downloaded = DownloadedImpl()
}
