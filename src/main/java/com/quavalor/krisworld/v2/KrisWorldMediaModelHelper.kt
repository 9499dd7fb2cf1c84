/*
 * Turns a media response into category rows for display. It gathers each distinct category name
 * found in the items' schedules, groups the items under each name, and builds a view per group.
 * The groups are then sorted by the order that the data manager gives for the current media code.
 * A carousel row of featured items goes in at index 0 when there is one. getViewModels stores the
 * data manager and media code that the sort later reads, so it is the entry point. All category
 * and carousel ids come from one shared counter.
 */
package com.quavalor.krisworld.v2

import com.quavalor.krisworld.v2.data.KrisWorldContentDataManager
import com.quavalor.msl.krisworld.v2.KrisWorldCategory
import com.quavalor.msl.krisworld.v2.KrisWorldMediaItem
import com.quavalor.msl.krisworld.v2.KrisWorldMediaResponse
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class KrisWorldMediaModelHelper @Inject constructor() {

    /**
     * Set only by getViewModels; reading it through getCategoriesSorted before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var krisWorldContentDataManager: KrisWorldContentDataManager
    /**
     * Read by the sort comparator: 1, 2 and 3 select the movie, TV and music sort orders, and any
     * other value gives no ordering list.
     */
    private var mediaCode: Int = 0
    /**
     * Never reset, so values keep rising across getViewModels calls on the same instance. Category
     * ids and the carousel categoryId share this counter and never collide.
     */
    private val randomValue: AtomicInteger = AtomicInteger()

    /**
     * Extract Carousal [KrisWorldCategoryView] wrapper
     */
    private fun getCarousalItemsData(categories: List<KrisWorldCategory>): KrisWorldCategoryView? {
        // Keeps items in order of first featured schedule, and contains (equals) stops an item
        // that is featured in several schedules or categories from being added twice.
        val carouselItemsList = arrayListOf<KrisWorldMediaItem>()

        // The map calls run only for their side effects on carouselItemsList, and their results
        // are discarded.
        categories.map { krisWorldCategory ->
            krisWorldCategory.krisWorldMediaItems.map { krisWorldMediaItem ->
                krisWorldMediaItem.krisWorldSchedules?.map { krisWorldSchedule ->
                    if (krisWorldSchedule.featured && !carouselItemsList.contains(krisWorldMediaItem)) {
                        carouselItemsList.add(krisWorldMediaItem)
                    }
                }
            }
        }

        // With no featured schedule anywhere the result is null and getViewModels adds no carousel
        // row.
        val krisWorldCategoryView = if (carouselItemsList.isNotEmpty()) {
            val krisWorldMediaItemView = carouselItemsList.map {
                KrisWorldMediaItemView(
                    audioTracks = it.audioTracks,
                    cast = it.cast,
                    exclusive = it.exclusive,
                    genres = it.genres,
                    id = it.id,
                    mediaUri = it.mediaUri,
                    posterUrl = it.posterUrl,
                    runtime = it.runtime.orEmpty(),
                    krisWorldSchedules = it.krisWorldSchedules.orEmpty(),
                    subItemCount = it.subItemCount,
                    subtitles = it.subtitles,
                    title = it.title
                )
            }

            // categoryViewType 0 marks the carousel, while regular rows use 1. Its id is drawn
            // after all category ids, for example 4 when three categories took 1 to 3 on a fresh
            // instance.
            KrisWorldCategoryView(
                categoryId = getRandomNumber(),
                categoryName = "carousal",
                krisWorldMediaItems = krisWorldMediaItemView,
                categoryViewType = 0,
                showSeeAll = false
            )
        } else null

        return krisWorldCategoryView
    }

    /**
     * An empty list makes every category fall back to the same rank, so the stable sort leaves
     * them in their incoming order.
     */
    private fun getCategoriesSorted(mediaCode: Int): List<String> {
        return when (mediaCode) {
            1 -> krisWorldContentDataManager.getMovieCatSortOrder()
            2 -> krisWorldContentDataManager.getTvCatSortOrder()
            3 -> krisWorldContentDataManager.getMusicCatSortOrder()
            else -> listOf()
        }
    }

    /**
     * Starts at 0, so the first id handed out on a new instance is 1.
     */
    private fun getRandomNumber() = randomValue.incrementAndGet()

    /**
     * This function update the sort order for [KrisWorldCategory]
     */
    private fun updateSortOrderCategory(categories: List<KrisWorldCategory>): List<KrisWorldCategoryView> {
        val updatedCategories = arrayListOf<KrisWorldCategoryView>()

        categories.map { krisWorldCategory ->
            val krisWorldMediaItemView = arrayListOf<KrisWorldMediaItemView>()
            krisWorldCategory.krisWorldMediaItems.map { krisWorldMediaItem ->
                krisWorldMediaItemView.add(
                    KrisWorldMediaItemView(
                        audioTracks = krisWorldMediaItem.audioTracks,
                        cast = krisWorldMediaItem.cast,
                        exclusive = krisWorldMediaItem.exclusive,
                        genres = krisWorldMediaItem.genres,
                        id = krisWorldMediaItem.id,
                        mediaUri = krisWorldMediaItem.mediaUri,
                        posterUrl = krisWorldMediaItem.posterUrl,
                        runtime = krisWorldMediaItem.runtime.orEmpty(),
                        krisWorldSchedules = krisWorldMediaItem.krisWorldSchedules.orEmpty(),
                        subItemCount = krisWorldMediaItem.subItemCount,
                        subtitles = krisWorldMediaItem.subtitles,
                        title = krisWorldMediaItem.title
                    )
                )
            }
            // showSeeAll is true only above 10 items: 11 items gives true and exactly 10 gives
            // false.
            val krisWorldCategoryView = KrisWorldCategoryView(
                categoryName = krisWorldCategory.categoryName,
                krisWorldMediaItems = krisWorldMediaItemView,
                categoryId = krisWorldCategory.id,
                showSeeAll = krisWorldCategory.krisWorldMediaItems.size > 10,
                categoryViewType = 1
            )
            updatedCategories.add(krisWorldCategoryView)
        }

        // Drops rows with no items or a blank name before sorting, so those never reach the
        // screen.
        return updatedCategories.filter {
            it.krisWorldMediaItems.isNotEmpty() && it.categoryName.isNotEmpty()
        }.sortedWith(
            compareBy {
                // compareBy evaluates this selector for each comparison, so the sort order is
                // fetched again from the data manager each time.
                val categoriesSorted = getCategoriesSorted(mediaCode)
                val position = categoriesSorted.indexOf(it.categoryName)
                // Names missing from the order list rank after all listed ones. With order [A, B],
                // C gets key 3 while A and B get 0 and 1. Several unlisted names keep their
                // relative order because sortedWith is stable.
                if (position == -1) {
                    categoriesSorted.size + 1
                } else {
                    position
                }
            }
        )
    }

    /**
     * Get the List of [KrisWorldCategoryView]'s from the category list.
     */
    fun getViewModels(
        krisWorldMediaResponse: KrisWorldMediaResponse,
        krisWorldContentDataManager: KrisWorldContentDataManager,
        mediaCode: Int
    ): List<KrisWorldCategoryView> {
        // Must be assigned before updateSortOrderCategory runs, since its comparator reads both
        // fields.
        this.krisWorldContentDataManager = krisWorldContentDataManager
        this.mediaCode = mediaCode
        // Collects names in order of first appearance across items and schedules, and skips
        // duplicates with contains.
        val uniqueCategoryList = arrayListOf<String>()

        if (krisWorldMediaResponse.krisWorldMediaItems.isNotEmpty()) {
            krisWorldMediaResponse.krisWorldMediaItems.map { krisWorldMediaItem ->
                krisWorldMediaItem.krisWorldSchedules?.map {
                    it.categories.map {
                        if (!uniqueCategoryList.contains(it)) {
                            uniqueCategoryList.add(it)
                        }
                    }
                }
            }
        }

        val krisWorldCategories = arrayListOf<KrisWorldCategory>()

        // Each name becomes a group of every item with any schedule listing it. An item in two
        // categories appears in both groups, but only once within each.
        uniqueCategoryList.map {
            val krisWorldMediaItems = arrayListOf<KrisWorldMediaItem>()
            if (krisWorldMediaResponse.krisWorldMediaItems.isNotEmpty()) {
                krisWorldMediaResponse.krisWorldMediaItems.map { krisworldMediaItem ->
                    krisworldMediaItem.krisWorldSchedules?.map { krisWorldScheduleItem ->
                        if (krisWorldScheduleItem.categories.contains(it)) {
                            if (!krisWorldMediaItems.contains(krisworldMediaItem)) {
                                krisWorldMediaItems.add(krisworldMediaItem)
                            }
                        }
                    }
                }
            }

            // The id comes from the counter rather than the response, so it changes between calls
            // on the same instance.
            val krisWorldCategory = KrisWorldCategory(
                categoryName = it,
                krisWorldMediaItems = krisWorldMediaItems,
                subCatIds = null,
                id = getRandomNumber()
            )

            if (krisWorldCategory.krisWorldMediaItems.size > 0) {
                krisWorldCategories.add(krisWorldCategory)
            }
        }

        val krisWorldCategoryViews = arrayListOf<KrisWorldCategoryView>()
        // The carousel is built from the unsorted groups, so its item order follows category
        // discovery order, not the sort order.
        val carousalItems = getCarousalItemsData(krisWorldCategories)
        krisWorldCategoryViews.addAll(updateSortOrderCategory(krisWorldCategories))

        // Inserted ahead of the sorted rows so the carousel is always first when present.
        carousalItems?.let { krisWorldCategoryViews.add(0, carousalItems) }

        return krisWorldCategoryViews
    }
}
