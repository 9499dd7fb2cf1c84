package com.evsanor.pressreader.android.reading.nativeflow.navigationmenu

import android.view.View

/**
 * The side menu of the page view's drawer: its view, the side it opens from, and whether the
 * drawer may open at all.
 */
interface NavigationMenu {
    val view: View
    val isRightToLeft: Boolean

    fun supported(): Boolean

    fun createView(): View
}
