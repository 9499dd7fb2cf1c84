/*
 * Footer list entry that reports viewType 1 to the adapter.
 */
package com.quavalor.flightstatus.following

class FollowingFlightFooterViewModel : FollowingFlightListItem {
    // footer
    override val viewType: Int
        get() = 1
}
