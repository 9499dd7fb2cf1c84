/*
 * Declares three enum constants with no fields or behaviour of their own.
 */
package com.quavalor.msl.orb.upspayment.fds3dsauthorize.initauth

enum class PartnerCode {
    WP,
    AD,
    MG,
}
