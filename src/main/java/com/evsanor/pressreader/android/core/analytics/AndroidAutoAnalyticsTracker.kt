/*
 * Declares the Android Auto analytics calls, one per car screen or action, and a fixed set of
 * catalog screen paths held as screenName strings.
 */
package com.evsanor.pressreader.android.core.analytics

interface AndroidAutoAnalyticsTracker {

    enum class Screen(val screenName: String) {
        RECENTLY_READ("/publications/favourites"),
        TOP_PUBLICATIONS("/publications"),
        TOP_NEWSPAPERS("/publications/newspapers"),
        TOP_MAGAZINES("/publications/magazines")
    }

    fun PR_Car_Catalog(screenName: String)

    fun PR_Car_Feed_Flow()

    fun PR_Car_MyLibrary()

    fun PR_Car_Downloaded()

    fun PR_Car_Listen(cid: String)

}
