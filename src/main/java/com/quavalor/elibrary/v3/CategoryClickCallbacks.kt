/*
 * Listener for a tapped category, identified by its integer id.
 */
package com.quavalor.elibrary.v3

interface CategoryClickCallbacks {
    interface CategoryClickListener {
        fun onCategoryClick(categoryId: Int)
    }
}
