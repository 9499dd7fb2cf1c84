/*
 * Parcelable holder of a nullable declaration message and a mutable, nullable checkbox message.
 */
package com.quavalor.msl.checkin.segment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthDeclarations(val message: String?, var checkboxMessage: String?) : Parcelable
