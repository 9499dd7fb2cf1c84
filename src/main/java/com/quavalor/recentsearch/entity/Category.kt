/*
 * Two entry categories, each paired with its stored string form.
 */
package com.quavalor.recentsearch.entity

enum class Category(val value: String) {
    RECENT_SEARCHES("RECENT_SEARCHES"),
    FAVORITES("FAVORITES")
}
