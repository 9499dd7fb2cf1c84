/*
 * Defines two tier-qualification kinds, Q and RQ, with no other data.
 */
package com.quavalor.krisflyerdashboard.pageview.account.support

enum class KrisFlyerTierQualifyType {
    Q,
    RQ
}
