/*
 * Pairs an optional trip summary list with an optional last-updated time string.
 */
package com.quavalor.database.trip

import com.quavalor.database.trip.entity.TripSummary

data class TripListWrapper(val tripList: List<TripSummary>?,val lastUpdatedTime:String?)
