/*
 * Wraps a FareCondition list; @Parcelize generates its Parcelable code so instances can travel in
 * Bundles.
 */
package com.quavalor.msl.fareconditions

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CompareFareConditionsResponse(
    val fareConditions: List<FareCondition>
) : Parcelable
