/*
 * Holds display state for one fare family; only the code and background drawable are fixed, the
 * rest is mutable.
 */
package com.quavalor.flightsearch.v1.searchresults.list.farefamily

import androidx.annotation.DrawableRes
import com.quavalor.flights.support.FareFamilyCode
import java.math.BigDecimal

/**
 * The minimum fare is kept both as display text and as a BigDecimal amount.
 */
data class FareFamilyViewModelV2(@FareFamilyCode val fareFamilyCode: String,
                                 var fareFamilyName: String,
                                 @DrawableRes val fareFamilyBackground: Int,
                                 var isSelected: Boolean,
                                 var minimumFare: String,
                                 var minimumFareAmount: BigDecimal)
