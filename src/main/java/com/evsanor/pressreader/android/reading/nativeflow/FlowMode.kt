/*
 * Lists reading-flow modes; TextView gates auto-translation offers and text comments.
 */
package com.evsanor.pressreader.android.reading.nativeflow

enum class FlowMode {
    SmartFlow, Search, TopNews, Bookmarks, Similar, None, Category,
    TextView, Document
}
