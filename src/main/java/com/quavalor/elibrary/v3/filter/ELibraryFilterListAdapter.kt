/*
 * Holds the callback the filter choice list uses to report a tapped choice.
 */
package com.quavalor.elibrary.v3.filter

interface ELibraryFilterListAdapter {
    interface OnFilterClickListener {
        fun onItemClick(viewModel: ELibraryFilterViewModel)
    }
}
