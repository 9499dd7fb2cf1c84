/*
 * Display state of one fare family card. The name, selection flag and miles text are mutable; the
 * code and background are fixed.
 */
package com.quavalor.orb

import androidx.annotation.DrawableRes

import com.quavalor.flights.support.OrbFareFamilyCode

data class OrbFareFamilyViewModel(
    @get:OrbFareFamilyCode val fareFamilyCode: String,
    var fareFamilyName: String,
    @get:DrawableRes val fareFamilyBackground: Int,
    var isSelected: Boolean,
    var miles: String
)
