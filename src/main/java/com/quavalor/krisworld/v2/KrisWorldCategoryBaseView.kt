package com.quavalor.krisworld.v2

/**
 * Abstract class to contain the Card data which will
 * have the ViewType information.
 */
abstract class KrisWorldCategoryBaseView {
    /**
     * Must return a KrisWorldCategoryRecyclerViewType value, because the list adapter throws for
     * any other view type.
     */
    abstract fun getViewType(): Int
}
