/*
 * Base for list items; viewType() picks the adapter's row layout and holder.
 */
package com.quavalor.mbseat.seatselection.list

abstract class MbSeatSelectionListViewModel {

    abstract fun viewType(): Int
}
