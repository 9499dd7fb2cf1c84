/*
 * Base type for list entries, and each subclass must report one of the annotated view-type values.
 */
package com.quavalor.foundation.home.list.recentsearch.list

abstract class RecentSearchListViewModel {
    @get:RecentSearchListItemViewType
    abstract val viewType: Int
}
