/*
 * Callback through which a row's titles report a tapped title to their host.
 */
package com.quavalor.elibrary.v3

import com.quavalor.elibrary.v3.category.ELibraryCategory

interface ItemClickCallbacks {
    interface ItemClickListener {
        fun onItemClick(itemViewModel: ELibraryCategory.ELibraryItemViewModel)
    }
}
