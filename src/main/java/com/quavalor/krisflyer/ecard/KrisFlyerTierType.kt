/*
 * Tier codes; tierCode in KrisFlyerECard holds one of these six.
 */
package com.quavalor.krisflyer.ecard

enum class KrisFlyerTierType {
    K, S, G, Q, T, L
}
