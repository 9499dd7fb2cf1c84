/*
 * The interface declares three entry points to the dangerous goods screen. One takes boarding
 * passes already in hand, and two take only the booking, route, segment and last name.
 */
package com.quavalor.dangerousgoods.launcher

import android.content.Context
import com.quavalor.msl.checkin.boardingpass.BoardingPass

/**
 * Opens the dangerous goods acknowledgement before a boarding pass, so callers need not name its
 * activity.
 */
interface DangerousGoodsLauncher {

    /**
     * This is the only overload that takes boarding passes. Here lastName comes before
     * segmentIndex.
     */
    fun launchDangerousGoodsActivity(
        context: Context,
        bookingReference: String,
        boardingPasses: List<BoardingPass>,
        origin: String,
        destination: String,
        lastName: String,
        segmentIndex: Int
    )

    /**
     * This overload takes no boarding passes, and segmentIndex comes before lastName, the reverse
     * of the method above. Positional calls must keep this order.
     */
    fun launchDangerousGoodsActivity(
        context: Context,
        bookingReference: String,
        origin: String,
        destination: String,
        segmentIndex: Int,
        lastName: String
    )

    /**
     * This method has the same parameters in the same order as the second overload, under its own
     * name.
     */
    fun launchDangerousGoodsActivitySecondary(
        context: Context,
        bookingReference: String,
        origin: String,
        destination: String,
        segmentIndex: Int,
        lastName: String
    )
}
