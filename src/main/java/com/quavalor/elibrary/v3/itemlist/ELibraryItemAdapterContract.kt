/*
 * Groups the downloads grid's callbacks for opening an issue and deleting it.
 */
package com.quavalor.elibrary.v3.itemlist

interface ELibraryItemAdapterContract {
    interface OnItemClickListener {
        fun onItemClick(itemViewModel: ELibraryItemViewModel)
    }

    interface OnItemDeleteListener {
        fun onItemDelete(eLibraryItemViewModel: ELibraryItemViewModel)
    }
}
