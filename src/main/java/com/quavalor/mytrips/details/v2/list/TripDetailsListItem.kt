/*
 * Base type for rows of the trip-details list; the subclasses shown fix viewType at 0 for the
 * banner and 1 for the basic row.
 */
package com.quavalor.mytrips.details.v2.list

abstract class TripDetailsListItem {
    abstract val viewType: Int
}
