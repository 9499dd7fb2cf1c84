/*
 * Pairs an empty view interface with a presenter that only accepts a view.
 */
package com.quavalor.mbseat.seatselection.success

interface MbSeatSelectionSuccessContract {

    interface View

    interface Presenter {

        fun setView(view: View)
    }
}
