/*
 * Holds the callback the see-all grid uses when a title's cell is tapped.
 */
package com.quavalor.elibrary.v3.seeall

interface SeeAllItemClicks {
    interface SeeAllItemClickListener {
        fun onItemClick(itemViewModel: ELibraryItemViewModel)
    }
}
