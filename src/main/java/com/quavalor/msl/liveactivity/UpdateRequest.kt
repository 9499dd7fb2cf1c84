/*
 * Identifies a live activity by its push token and id alone, with no flight data.
 */
package com.quavalor.msl.liveactivity

data class UpdateRequest(
    val activityPushToken: String,
    val activityId:        String,
)
