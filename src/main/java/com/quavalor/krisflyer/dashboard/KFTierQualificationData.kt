/*
 * Wrapper that holds the list of tier qualification entries.
 */
package com.quavalor.krisflyer.dashboard

import androidx.annotation.Keep

@Keep
data class KFTierQualificationData(val data: ArrayList<QualificationData>)
