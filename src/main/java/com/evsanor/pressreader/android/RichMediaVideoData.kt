package com.evsanor.pressreader.android

/**
 * The issue a played video or audio belongs to, as the rich media analytics events name it.
 */
data class RichMediaVideoData(val issueDate: String, val issueSlug: String, val pageNumber: String)
