/*
 * Holds what one fare-family card shows. The name, miles and isSelected are var so builders can
 * change an item in place, while the code and background drawable stay fixed.
 */
package com.quavalor.booking.orb

import androidx.annotation.DrawableRes
import com.quavalor.flights.support.OrbFareFamilyCode

data class OrbFareFamilyViewModel(@OrbFareFamilyCode val fareFamilyCode: String,
                                  var fareFamilyName: String,
                                  @DrawableRes val fareFamilyBackground: Int,
                                  var isSelected: Boolean,
                                  var miles: String)
