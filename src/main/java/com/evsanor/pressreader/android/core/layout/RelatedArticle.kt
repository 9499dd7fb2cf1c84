/*
 * Holds the id, title and issue date of a related article read from JSON, each taken from a
 * capitalised key or its fallback key with a null default; displaySection is mutable and not
 * filled from JSON.
 */
package com.evsanor.pressreader.android.core.layout

import com.google.gson.JsonObject
import com.evsanor.pressreader.android.reading.nativeflow.model.HomeFeedSection
import com.evsanor.pressreader.android.utils.json.JsonHelper

class RelatedArticle(json: JsonObject) {
    val id = JsonHelper.getFromKeys(json, null, "Id", "id")
    val title = JsonHelper.getFromKeys(json, null, "Title", "title")
    val issueDate = JsonHelper.getFromKeys(json, null, "IssueDate", "issue.date")

    var displaySection: HomeFeedSection? = null
}
