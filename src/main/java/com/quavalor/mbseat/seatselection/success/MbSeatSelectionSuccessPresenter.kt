/*
 * Keeps the view from setView in a lateinit field, which throws if it is read before setView runs.
 */
package com.quavalor.mbseat.seatselection.success

import javax.inject.Inject

class MbSeatSelectionSuccessPresenter @Inject constructor() : MbSeatSelectionSuccessContract.Presenter {

    private lateinit var view: MbSeatSelectionSuccessContract.View

    override fun setView(view: MbSeatSelectionSuccessContract.View) {
        this.view = view
    }
}
