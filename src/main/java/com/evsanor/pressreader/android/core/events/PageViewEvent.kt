/*
 * Event carrying a nullable page-view action and an optional view supplied through the secondary
 * constructor.
 */
package com.evsanor.pressreader.android.core.events

import android.view.View

class PageViewEvent(val actions: Actions?) {
    /**
     * Stays null unless the two-argument constructor sets it, and can be reassigned afterwards.
     */
    var view: View? = null

    constructor(actions: Actions?, view: View?) : this(actions) {
        this.view = view
    }

    enum class Actions {
        Title,
        PageSlider,
        SetCurrentPage,
        PageMode,
        PageView,
        TextView,
        Radio,
        Font,
        FontIncrease,
        FontDecrease,
        More,
        Favorites,
        Share,
        Bookmarks
    }
}
