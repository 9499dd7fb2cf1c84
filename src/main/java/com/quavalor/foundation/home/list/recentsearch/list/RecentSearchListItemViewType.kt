/*
 * Lists the two allowed view-type ints for recent search entries, and the source-only IntDef lets
 * lint reject other values.
 */
package com.quavalor.foundation.home.list.recentsearch.list

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(RecentSearchListItemViewType.RECENT_SEARCH, RecentSearchListItemViewType.EMPTY_SPACE)

annotation class RecentSearchListItemViewType {
    companion object {
        const val RECENT_SEARCH: Int = 1
        const val EMPTY_SPACE: Int = 2
    }

}
