/*
 * Keeps an in-memory map from cid to night edition. The map is loaded from NightEditionStorage at
 * construction and replaced whenever a custom catalog load event arrives. Incoming publications
 * without a night edition are dropped, and the rest are saved to storage before the map is
 * rebuilt.
 */
package com.evsanor.pressreader.android.core.catalog

import com.evsanor.pressreader.android.rx.RxBus
import com.evsanor.pressreader.android.utils.extensions.subscribeEmpty
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NightEditionRepository
@Inject constructor(private val storage: NightEditionStorage) {
    private val disposable = CompositeDisposable()
    private val items = mutableMapOf<String, String>()

    init {
        Completable.fromAction {
            storage.load { newItems: List<CustomCatalogXmlLoader.Publication> ->
                update(newItems)
            }
        }.subscribeEmpty()
            .also { disposable.add(it) }

        RxBus.getDefault().observerFor(CustomCatalogXmlLoader.CustomCatalogLoadedEvent::class.java)
            .subscribe { event ->
                val newItems = event.publications.filter { it.nightEdition.isNotEmpty() }
                // Storage is written before the map update, so the next construction reloads this
                // same filtered set.
                storage.save(newItems)
                update(newItems)
            }
            .also { disposable.add(it) }
    }

    internal fun update(newItems: List<CustomCatalogXmlLoader.Publication>) {
        // Each update replaces the whole map instead of merging. A cid that appears twice keeps
        // the last publication's value.
        items.clear()
        newItems.forEach { publication ->
            items[publication.cid] = publication.nightEdition
        }
    }

    // Returns null for a cid with no night edition.
    operator fun get(cid: String) = items[cid]

    fun hasItems() = items.isNotEmpty()
}
