/*
 * Context helpers that find a resource id by name and type, and resolve a theme attribute to a
 * color.
 */
package com.evsanor.pressreader.android.utils.ui

import android.content.Context
import timber.log.Timber

fun Context.getResourceId(id: String, type: String): Int {
    return try {
        // getIdentifier returns 0 when no match is found; that result and any exception both
        // become -1.
        resources.getIdentifier(id, type, packageName).takeIf { it != 0 } ?: -1
    } catch (e: Exception) {
        Timber.e(e)
        -1
    }
}

fun Context.resolveAttributeColor(attr: Int): Int {
    val styledAttributes = this.theme.obtainStyledAttributes(intArrayOf(attr))
    return try {
        // Gives 0 when the theme leaves the attribute unset, and recycle runs even if getColor
        // throws.
        styledAttributes.getColor(0, 0)
    } finally {
        styledAttributes.recycle()
    }
}
