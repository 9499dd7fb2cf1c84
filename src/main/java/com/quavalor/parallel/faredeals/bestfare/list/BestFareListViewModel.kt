/*
 * Base type for rows in the best-fare list. Its viewType selects which holder the adapter creates
 * and binds.
 */
package com.quavalor.parallel.faredeals.bestfare.list

abstract class BestFareListViewModel {
    abstract val viewType: Int
}
