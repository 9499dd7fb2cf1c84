package com.lorrovia.sdk.ubform.utils

import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel
import org.json.JSONException
import org.json.JSONObject

/**
 * Turns targeting options into the bytes stored in the campaigns table and back. The bytes are the
 * rule's JSON in UTF-8, so CampaignDataSource.getRule can read them as text.
 */
internal object SerializableUtils {

    fun targetingOptionsModelToByteArray(model: TargetingOptionsModel): ByteArray =
        model.rule.toString().toByteArray(Charsets.UTF_8)

    @Throws(UnserializableException::class)
    fun byteArrayToTargetingOptionsModel(bytes: ByteArray?): TargetingOptionsModel {
        try {
            return TargetingOptionsModel(JSONObject(String(bytes ?: ByteArray(0), Charsets.UTF_8)))
        } catch (e: JSONException) {
            throw UnserializableException(e)
        }
    }
}
