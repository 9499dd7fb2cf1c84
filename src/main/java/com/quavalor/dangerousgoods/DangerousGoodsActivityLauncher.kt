/*
 * Implements the dangerous-goods launcher contract by forwarding each call unchanged to
 * DangerousGoodsActivityV2.startInstance, with no checks or state of its own. The entry points
 * differ in which startInstance overload they reach and in the fixed extra arguments the secondary
 * one adds.
 */
package com.quavalor.dangerousgoods

import android.content.Context
import com.quavalor.dangerousgoods.v2.DangerousGoodsActivityV2
import com.quavalor.msl.checkin.boardingpass.BoardingPass
import javax.inject.Inject
import com.quavalor.dangerousgoods.launcher.DangerousGoodsLauncher

/**
 * Has no dependencies, so the empty injected constructor is all Dagger needs for the launcher
 * binding in DangerousGoodsInjectorsModule.
 */
class DangerousGoodsActivityLauncher @Inject constructor() : DangerousGoodsLauncher {

    /**
     * This is the only entry point that carries boarding passes. Here lastName comes before
     * segmentIndex, the reverse of the other two methods.
     */
    override fun launchDangerousGoodsActivity(
        context: Context,
        bookingReference: String,
        boardingPasses: List<BoardingPass>,
        origin: String,
        destination: String,
        lastName: String,
        segmentIndex: Int
    ) {
        DangerousGoodsActivityV2.startInstance(
            context,
            bookingReference,
            boardingPasses,
            origin,
            destination,
            lastName,
            segmentIndex
        )
    }

    override fun launchDangerousGoodsActivity(
        context: Context,
        bookingReference: String,
        origin: String,
        destination: String,
        segmentIndex: Int,
        lastName: String
    ) {
        DangerousGoodsActivityV2.startInstance(
            context,
            bookingReference,
            origin,
            destination,
            segmentIndex,
            lastName
        )
    }

    /**
     * Has the same parameter list as the overload above, so it needs its own name. It also passes
     * the fixed values false and true around lastName.
     */
    override fun launchDangerousGoodsActivitySecondary(
        context: Context,
        bookingReference: String,
        origin: String,
        destination: String,
        segmentIndex: Int,
        lastName: String
    ) {
        // Opened from ancillary booking, not from manage booking
        DangerousGoodsActivityV2.startInstance(
            context,
            bookingReference,
            origin,
            destination,
            segmentIndex,
            false,
            lastName,
            true
        )
    }
}
