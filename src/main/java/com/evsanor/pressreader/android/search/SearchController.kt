package com.evsanor.pressreader.android.search

/**
 * The reader's search of its downloaded issues.
 */
object SearchController {

    /**
     * How many articles a search found: in all, in the issue being read, and in that issue's
     * title.
     */
    class SearchStatistics {
        @JvmField
        var total: Int = 0

        @JvmField
        var issue: Int = 0

        @JvmField
        var cid: Int = 0
    }
}
