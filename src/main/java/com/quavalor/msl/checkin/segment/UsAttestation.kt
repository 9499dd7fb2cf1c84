/*
 * Parcelable holder of a nullable message, a mutable link value and a URL.
 */
package com.quavalor.msl.checkin.segment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize()
data class UsAttestation(val message: String?, var link: String?,val url: String?) : Parcelable
