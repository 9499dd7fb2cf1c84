/*
 * A best-fare list view model whose viewType is fixed at 3.
 */
package com.quavalor.parallel.faredeals.bestfare.list.footer

import com.quavalor.parallel.faredeals.bestfare.list.BestFareListViewModel

class FareFooterViewModel : BestFareListViewModel() {

    override val viewType: Int = 3
}
