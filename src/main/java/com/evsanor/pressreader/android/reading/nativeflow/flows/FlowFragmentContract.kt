package com.evsanor.pressreader.android.reading.nativeflow.flows

import com.evsanor.pressreader.android.reading.nativeflow.FlowMode

/**
 * A screen of a reading flow: each says which flow it shows (the issue's, the news feed, a
 * category, search results, bookmarks ...).
 */
interface FlowFragmentContract {
    var mode: FlowMode
}
