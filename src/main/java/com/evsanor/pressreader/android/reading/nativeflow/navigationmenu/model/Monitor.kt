package com.evsanor.pressreader.android.reading.nativeflow.navigationmenu.model

/**
 * A monitor of the home feed: a saved topic whose articles make a feed of their own.
 */
data class Monitor(val id: Long, val title: String?)
