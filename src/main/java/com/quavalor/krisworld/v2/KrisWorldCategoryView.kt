package com.quavalor.krisworld.v2

/**
 * View Model to contain the category (Like Movies,Songs & more.. ) data.
 */
class KrisWorldCategoryView(var categoryId: Int = 0, var categoryName: String,
                            var krisWorldMediaItems: List<KrisWorldItemBaseView>, @KrisWorldCategoryRecyclerViewType var categoryViewType: Int,
                            var showSeeAll: Boolean = false) : KrisWorldCategoryBaseView() {

    /**
     * The adapter reads this both to choose the holder and to keep carousel rows when filtering.
     */
    override fun getViewType(): Int {
        return categoryViewType;
    }
}
