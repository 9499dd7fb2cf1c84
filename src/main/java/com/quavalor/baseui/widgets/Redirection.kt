/*
 * Parcelable value holding three non-null strings: underline text, a type and a URL.
 */
package com.quavalor.baseui.widgets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Redirection(
    val underlineText: String,
    val type: String,
    val url: String
) : Parcelable
