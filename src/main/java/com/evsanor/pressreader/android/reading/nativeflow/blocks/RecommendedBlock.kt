/*
 * Type 14 block built from JSON, holding its token and a Status read from data.onboardingStatus.
 */
package com.evsanor.pressreader.android.reading.nativeflow.blocks

import com.google.gson.JsonObject
import com.evsanor.pressreader.android.utils.json.JsonHelper

class RecommendedBlock(json: JsonObject) : FlowBlock {
    private val _token: String? = JsonHelper.getAsString(json, "token")
    var status: Status = Status.NotCompleted

    init {
        val onboardingStatus = JsonHelper.getAsInt(json, "data.onboardingStatus")
        // Values outside 0..2 fall back to 0, so 1 gives Completed and 7 gives NotCompleted.
        val statusIndex = when (onboardingStatus) {
            in 0..2 -> onboardingStatus
            else -> 0
        }
        status = Status.values()[statusIndex]
    }

    override val type = 14
    override val token: String?
        get() = _token

    override val itemId: Long
        get() = hashCode().toLong()

    /**
     * Ordinals are the JSON codes, so reordering the entries changes the mapping.
     */
    enum class Status {
        NotCompleted,
        Completed,
        Canceled
    }
}
