package com.quavalor.translator.assistant.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A language the translation service offers: its code (the service's "language" field) and its
 * name. The picker hands the chosen one back to the assistant screen as a parcel.
 */
@Parcelize
data class LanguageEntity(
    @SerializedName("language") val code: String,
    val name: String
) : Parcelable
