/*
 * Lists the three partner codes that authorization requests carry or leave null.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.initauth

enum class PartnerCode {
    WP, AD, MG
}
