package com.evsanor.pressreader.android.reading.nativeflow.events

/**
 * The pages chosen for a page set changed while its collections dialog is open.
 */
class PagesChangedEvent
