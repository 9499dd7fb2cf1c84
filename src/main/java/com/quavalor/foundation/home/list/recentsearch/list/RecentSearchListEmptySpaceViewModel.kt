package com.quavalor.foundation.home.list.recentsearch.list

/**
 * The adapter inflates a plain empty space row for this type.
 */
class RecentSearchListEmptySpaceViewModel : RecentSearchListViewModel() {
    // View type of an empty space in the recent search list
    override val viewType: Int
        get() = 2
}
