package com.evsanor.pressreader.android.reading.nativeflow.events

/**
 * Comments written offline have been posted; open comment threads load again.
 */
class OfflineCommentsPostedEvent
