package com.quavalor.mbseat.seatselection.list.confirmation

import com.quavalor.mbseat.seatselection.list.MbSeatSelectionListViewModel

/*
If goToPayment is true set button text to Go to Payment otherwise Confirm Selection
Uncheck the checkbox when resetAfterFailure is true
*/
class MbSeatSelectionConfirmationViewModel(val goToPayment: Boolean = false,
                                           val resetAfterFailure: Boolean = false) : MbSeatSelectionListViewModel() {
    /**
     * With both defaults, the button reads Confirm Selection and the checkbox state is left
     * unchanged.
     */
    override fun viewType() = 7
}
