/*
 * Shorthands to hide a view, freeing its layout space, or to show it.
 */
package com.evsanor.pressreader.android.extenstions

import android.view.View

fun View.toGone() {
    visibility = View.GONE
}

fun View.toVisible() {
    visibility = View.VISIBLE
}
