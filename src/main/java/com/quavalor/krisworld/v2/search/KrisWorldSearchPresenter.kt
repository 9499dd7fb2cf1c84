/*
 * Builds the search screen's item list from the category filter for a media code. fetchData loads
 * the filter from the provider and collects the items of every category. It keeps the first item
 * for each mediaUri, sorts by title, and sends the result to the view stored by setView, which
 * must be called first.
 */
package com.quavalor.krisworld.v2.search

import com.quavalor.krisworld.v2.KrisWorldMediaItemView
import com.quavalor.krisworld.v2.filter.KrisWorldFilter
import com.quavalor.krisworld.v2.filter.KrisWorldFilterProvider
import javax.inject.Inject

class KrisWorldSearchPresenter @Inject constructor(private val provider: KrisWorldFilterProvider) : KrisWorldSearchContract.Presenter {

    private lateinit var view: KrisWorldSearchContract.View
    lateinit var filter: KrisWorldFilter

    override fun setView(view: KrisWorldSearchContract.View) {
        this.view = view
    }

    override fun fetchData(mediaCode: Int) {
        // The filter is replaced on each fetch and kept in a public field.
        filter = provider.getKrisWorldFilter(mediaCode)
        view.updateViews(getAllKrisWorldViews())
    }

    private fun getAllKrisWorldViews(): List<KrisWorldMediaItemView> {
        val krisWorldMediaItemsViews = ArrayList<KrisWorldMediaItemView>()
        // Holds the mediaUri values already added, so an item listed under several categories
        // appears only once.
        val identifiers = LinkedHashSet<Any>()

        // Only entries that are KrisWorldMediaItemView are kept, and any other entries in a
        // category are dropped.
        filter.categoryViews.forEach { categoryView ->
            categoryView.krisWorldMediaItems.filterIsInstance<KrisWorldMediaItemView>()
                .forEach { view ->
                    if (!identifiers.contains(view.mediaUri)) {
                        krisWorldMediaItemsViews.add(view)
                        identifiers.add(view.mediaUri)
                    }
                }
        }

        // Sorts by the natural order of title; a list of zero or one item is returned as
        // collected.
        if (krisWorldMediaItemsViews.size > 1) {
            krisWorldMediaItemsViews.sortBy { krisWorldMediaItemView -> krisWorldMediaItemView.title }
        }

        return krisWorldMediaItemsViews
    }

}
