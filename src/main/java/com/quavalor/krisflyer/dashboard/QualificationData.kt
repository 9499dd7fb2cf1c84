/*
 * One tier qualification entry, in which only the date can change.
 */
package com.quavalor.krisflyer.dashboard

import androidx.annotation.Keep

@Keep
data class QualificationData(val kfNumber: String, var date: Long, val tier: String)
