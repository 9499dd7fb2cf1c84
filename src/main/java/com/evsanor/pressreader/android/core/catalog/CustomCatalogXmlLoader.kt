/*
 * Fetches this service's custom catalogue as XML on an IO thread and parses it on a computation
 * thread into publications, categories and sections. It then rewrites the service's custom
 * catalogue tables in one database transaction. All parsing fills local collections before any
 * table is touched, so the clear, inserts and order updates either commit together or are rolled
 * back. Publication order is shared between the "details" and "sections" parsing: each cid takes
 * the next index the first time it is seen. The parsed publications become the Single's value.
 */
package com.evsanor.pressreader.android.core.catalog

import android.database.sqlite.SQLiteDatabase

import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.catalog.trx.CategoryDbAdapter
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperDbAdapter
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperEditionDbAdapter
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperSupplementDbAdapter
import com.evsanor.pressreader.android.core.net.HttpRequestHelper
import com.evsanor.pressreader.android.di.ServiceLocator

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.LinkedList

import timber.log.Timber

class CustomCatalogXmlLoader(catalog: Catalog) {
    private val service: Service = catalog.service

    /**
     * Deletes only this service's rows from the categories, newspaper-category links, supplements
     * and editions, and must run inside load()'s transaction so the old rows survive a failed
     * rewrite.
     */
    private fun clearCustomCatalogData(db: SQLiteDatabase) {
        CategoryDbAdapter.deleteAll(db, service.id)
        ServiceLocator.getInstance().newspapersToCategoriesDbAdapter.deleteAll(db, service.id)
        NewspaperSupplementDbAdapter.deleteAll(db, service.id)
        NewspaperEditionDbAdapter.deleteAll(db, service.id)
    }

    /**
     * Holds one title node. The list fields come from comma-separated text with empty entries
     * dropped, so "a,,b," gives [a, b] and "" gives an empty list.
     */
    data class Publication(
        val cid: String,
        val tag: String,
        val categories: List<String>,
        val supplements: List<String>,
        val editions: List<String>,
        val nightEdition: String
    )

    data class CustomCatalogLoadedEvent(val catalog: Catalog, val publications: List<Publication>)

    fun load(): Single<List<Publication>> {
        val allPublications: MutableList<Publication> = LinkedList()
        val allCategories: MutableMap<String, Category> = HashMap()
        val allSections: MutableMap<String, CustomCategory> = HashMap()
        /**
         * Maps each cid to the position where it first appears in node order. For example, details
         * A, B followed by a section "A,C" gives A=0, B=1, C=2.
         */
        val allPublicationOrder: MutableMap<String, Int> = HashMap()
        /**
         * Shared parent set on every parsed category; it is never inserted itself.
         */
        val virtualParentForCustomCategory = Category("custom_category_parent", "custom_category_parent")
        /**
         * The request is sent only when the Single is subscribed.
         */
        return Single.fromCallable {
            HttpRequestHelper("get-titles-view", false, true).apply {
                requestBody = "<ignore-cache>true</ignore-cache>"
                sendRequest(service)
            }.responseNode
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { root ->
                if (root != null) {
                    val catalogueViewNode = root.getChild("catalogueView")
                    var categoryIndex = 0
                    var sectionIndex = 0
                    for (rootChild in catalogueViewNode?.children ?: emptyList()) {
                        when (rootChild.name) {
                            "details" -> {
                                for (titleNode in rootChild.children) {
                                    // A missing value throws through !!, which errors the Single
                                    // before the database is touched.
                                    val cid = titleNode.findNode("maincid").value!!.also {
                                        if (!allPublicationOrder.containsKey(it)) allPublicationOrder[it] = allPublicationOrder.size
                                    }
                                    val publication = Publication(
                                        cid,
                                        titleNode.findNode("tag").value!!,
                                        titleNode.findNode("categories").value!!.split(",").filter { it.isNotEmpty() },
                                        titleNode.findNode("supplements").value!!.split(",").filter { it.isNotEmpty() },
                                        titleNode.findNode("editions").value!!.split(",").filter { it.isNotEmpty() },
                                        titleNode.findNode("night_edition").value!!
                                    )
                                    allPublications.add(publication)
                                }
                            }
                            "categories" -> {
                                for (catNode in rootChild.children) {
                                    val title = catNode.findNode("title").value
                                    val id = catNode.findNode("id").value
                                    // A repeated id replaces the earlier entry, but categoryIndex
                                    // still advances, so stored orders start at 1 and may have
                                    // gaps.
                                    allCategories[id!!] = Category(id, title!!).apply {
                                        serviceId = service.id
                                        order = ++categoryIndex
                                        parent = virtualParentForCustomCategory
                                    }
                                }
                            }
                            "sections" -> {
                                for (sectionNode in rootChild.children) {
                                    val title = sectionNode.findNode("title").value
                                    val newspaperCids = sectionNode.findNode("content").value!!.split(",").filter { it.isNotEmpty() }
                                    // Sections are keyed by title, so a repeated title overwrites
                                    // the earlier one; sectionIndex starts at 0.
                                    allSections[title!!] = CustomCategory(service.id, title, title, sectionIndex++, newspaperCids)
                                    newspaperCids.filter { !allPublicationOrder.containsKey(it) }.forEach { cid ->
                                        allPublicationOrder[cid] = allPublicationOrder.size
                                    }
                                }
                            }
                        }
                    }
                    root.clear()
                }
                // When root is null, nothing is parsed but the tables are still cleared, and the
                // empty collections are written.
                val db: SQLiteDatabase = ServiceLocator.getInstance().databaseHelper.database
                val newspapersToCategoriesDbAdapter = ServiceLocator.getInstance().newspapersToCategoriesDbAdapter
                try {
                    db.beginTransaction()
                    clearCustomCatalogData(db)
                    // HashMap iteration is not document order, but each row stores its own order
                    // value, so insertion order does not matter.
                    for (customCategory in allSections.values) {
                        val category = Category(customCategory.title, customCategory.title)
                        category.serviceId = service.id
                        CategoryDbAdapter.insertCategory(db, category, customCategory.order)
                        for ((index, cid) in customCategory.newspaperCids.withIndex()) {
                            // Position inside the section comes from the cid's place in the
                            // section's content list.
                            newspapersToCategoriesDbAdapter.insertCustomSection(db, service.id, customCategory.title, index, cid)
                        }
                    }
                    for (category in allCategories.values) {
                        // Categories are shifted past the sections. With 2 sections (orders 0 and
                        // 1), the category with order 1 is stored as 3.
                        CategoryDbAdapter.insertCategory(db, category, category.order + allSections.values.size)
                    }
                    val newspaperProvider: NewspaperDbAdapter = ServiceLocator.getInstance().newspaperProvider
                    for (publication in allPublications) {
                        // Every parsed cid was put in the order map while parsing, so each
                        // publication gets its first-seen position.
                        newspaperProvider.updateVisibilityOrder(
                            db,
                            service.id,
                            publication.cid,
                            true,
                            allPublicationOrder[publication.cid] ?: Int.MAX_VALUE
                        )
                        for ((index, supplement) in publication.supplements.withIndex()) {
                            // Each supplement's order is its place in the publication's supplement
                            // list.
                            newspaperProvider.updateOrder(db, service.id, supplement, index)
                            NewspaperSupplementDbAdapter.insertItem(db, service.id, publication.cid, supplement)
                        }
                        for (categoryCid in publication.categories) {
                            // A category id missing from the categories list is linked under an
                            // empty name with order 0.
                            val categoryName = allCategories[categoryCid]?.name.orEmpty()
                            val categoryOrder = allCategories[categoryCid]?.order ?: 0
                            newspapersToCategoriesDbAdapter.insertCustomSection(db, service.id, categoryName, categoryOrder, publication.cid)
                        }
                        for ((index, edition) in publication.editions.withIndex()) {
                            NewspaperEditionDbAdapter.insertItem(db, service.id, edition, publication.cid, index)
                        }
                    }
                    // Reached only if every write succeeded; otherwise endTransaction in finally
                    // discards all changes, including the clear.
                    db.setTransactionSuccessful()
                } catch (e: Exception) {
                    Timber.e(e)
                    // Rethrown after logging, so the Single emits the error.
                    throw e
                } finally {
                    db.endTransaction()
                }
                allPublications
            }
    }
}
