/*
 * Models a personalization tag read from a JSON object; equality and hashing use only the id.
 * parse accepts an object only when it has a positive id and a display name. getImageUrl builds an
 * image address from the download URL of the first emitted SmartFlowConfig.
 */
package com.evsanor.pressreader.android.core.onboarding.model

import android.text.TextUtils
import com.google.gson.JsonObject
import com.evsanor.pressreader.android.reading.nativeflow.model.SmartFlowConfig
import com.evsanor.pressreader.android.utils.json.JsonHelper
import io.reactivex.Single

data class Interest(
    val id: Int,
    val name: String,
    val description: String? = null,
    val imageId: String? = null
) {

    fun hasDescription(): Boolean {
        return !TextUtils.isEmpty(description)
    }

    /**
     * Uses only the first config emitted and fails if the stream completes without one; width goes
     * into the query string unchanged.
     */
    fun getImageUrl(width: Int): Single<String> {
        return SmartFlowConfig.getInstance()
            .firstOrError()
            .map { config ->
                "${config.downloadUrl}$imageId?encoding=png&width=$width"
            }
    }

    /**
     * Ignores name, description and imageId, unlike the data-class default, so two instances with
     * the same id are equal; hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        return other!= null && other is Interest && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {
        fun parse(json: JsonObject): Interest? {
            val id = JsonHelper.get(json, "id", -1)
            val name = JsonHelper.get(json, "displayName", null)
            // A missing id falls back to -1, so it is rejected the same way as an id of 0.
            return if (id > 0 && name != null) {
                Interest(
                    id,
                    name,
                    JsonHelper.get(json, "description", null),
                    JsonHelper.get(json, "imageId", null)
                )
            } else {
                null
            }
        }
    }
}
