package com.evsanor.pressreader.android.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * The user's profile details as the account server sends them, kept as JSON in the service's row.
 */
@Parcelize
class UserInfo(private val json: String?) : Parcelable {

    private fun parsed(): JSONObject = try {
        if (json.isNullOrEmpty()) JSONObject() else JSONObject(json)
    } catch (e: JSONException) {
        Timber.e(e)
        JSONObject()
    }

    val nickname: String?
        get() = parsed().optString("Nickname").takeIf { it.isNotEmpty() }

    val firstName: String?
        get() = parsed().optString("FirstName").takeIf { it.isNotEmpty() }

    val lastName: String?
        get() = parsed().optString("LastName").takeIf { it.isNotEmpty() }

    val email: String?
        get() = parsed().optString("EMail").takeIf { it.isNotEmpty() }

    val userProfileId: String?
        get() = parsed().optString("ProfileId").takeIf { it.isNotEmpty() }

    /**
     * The account number the reader's bookmarks and page sets are kept under.
     */
    val enAccountNumber: String?
        get() = parsed().optString("EnAccountNumber").takeIf { it.isNotEmpty() }

    fun toJson(): JSONObject = parsed()

    override fun toString(): String = toJson().toString()
}
