/*
 * Holds the publication identifiers a user owns, filled by bindUser from a JSON
 * "ownedPublications" array; bindUser returns the same instance so calls can be chained.
 */
package com.evsanor.pressreader.android.core.usermodel

import com.google.gson.JsonElement
import com.evsanor.pressreader.android.utils.json.JsonHelper
import java.util.ArrayList

class FullUserProfile {
    var ownedPublications: List<String> = ArrayList()
        private set

    fun bindUser(jsonElement: JsonElement?): FullUserProfile {
        ownedPublications = JsonHelper.getAsStringList(JsonHelper.getAsJsonArray(jsonElement, "ownedPublications"))

        return this

    }

}
