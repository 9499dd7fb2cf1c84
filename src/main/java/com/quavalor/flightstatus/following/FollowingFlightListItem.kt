/*
 * Common list entry whose viewType selects the adapter's layout.
 */
package com.quavalor.flightstatus.following

interface FollowingFlightListItem {
    val viewType: Int
}
