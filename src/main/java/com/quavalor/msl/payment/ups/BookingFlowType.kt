/*
 * Two booking flow kinds, CIB and PSS, with no fields or behavior.
 */
package com.quavalor.msl.payment.ups

enum class BookingFlowType {
    CIB, PSS
}
