/*
 * Marks a best-fare list entry as the disclaimer item by reporting view type 1.
 */
package com.quavalor.parallel.faredeals.bestfare.list.disclaimer

import com.quavalor.parallel.faredeals.bestfare.list.BestFareListViewModel

class FareDisclaimerViewModel() : BestFareListViewModel() {
  override val viewType: Int = 1
}
