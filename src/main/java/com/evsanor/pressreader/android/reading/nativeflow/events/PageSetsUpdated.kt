package com.evsanor.pressreader.android.reading.nativeflow.events

/**
 * The reader's page sets were saved to their collections, so views listing them reload.
 */
class PageSetsUpdated
