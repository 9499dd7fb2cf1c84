package com.quavalor.krisworld.v2

import androidx.annotation.IntDef

/**
 * Specify the recycler view types which supports in the Kris World module.
 */
@IntDef(value = [KrisWorldCategoryRecyclerViewType.KRISWORLD_CAROUSEL, KrisWorldCategoryRecyclerViewType.KRISWORLD_CATEGORY])
@Retention(AnnotationRetention.SOURCE)
annotation class KrisWorldCategoryRecyclerViewType {
    companion object {
        /**
         * Used directly as RecyclerView view types, so the values must stay distinct. The IntDef
         * is source-retained and checked only at compile time.
         */
        const val KRISWORLD_CAROUSEL = 0
        const val KRISWORLD_CATEGORY = 1
    }
}
