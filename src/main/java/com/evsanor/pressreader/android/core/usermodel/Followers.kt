/*
 * Reads follower counts from a JSON object, defaulting anything that is absent.
 */
package com.evsanor.pressreader.android.core.usermodel

import com.google.gson.JsonElement

/**
 * A profile's follower counts after a follow or unfollow.
 */
class Followers(
    @JvmField val followers: Int,
    @JvmField val following: Int,
    @JvmField val isFollowing: Boolean
) {
    companion object {
        @JvmStatic
        fun parse(json: JsonElement?): Followers {
            // A null or non-object input yields 0, 0 and false. Each absent key falls back to its
            // own default.
            val o = json?.takeIf { it.isJsonObject }?.asJsonObject
            return Followers(
                o?.get("Followers")?.asInt ?: 0,
                o?.get("Following")?.asInt ?: 0,
                o?.get("IsFollowing")?.asBoolean ?: false
            )
        }
    }
}
