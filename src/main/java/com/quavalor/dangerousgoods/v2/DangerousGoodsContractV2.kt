/*
 * Defines how the dangerous-goods screen and its presenter talk to each other. The view reports
 * taps. The presenter checks the prohibited-items box, records the trip, then tells the view where
 * to go and to close. setView must come first.
 */
package com.quavalor.dangerousgoods.v2

interface DangerousGoodsContractV2 {

    interface View {
        fun showProhibitedElectronicDevicesInfo()
        fun goToMyTripsBoardingPass()
        fun goToMyTripsBoardingPassSecondary()
        fun goToBoardingPass()
        fun showOrHideProhibitedItemsCheckboxError(checked: Boolean)
        fun finishDangerousGoods()
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
    }

    interface Presenter {
        fun onHereLinkClicked()
        /**
         * launchFrom picks the next screen, and lastName is accepted but not needed by the
         * presenter's shown logic.
         */
        fun onProceedClick(
            launchFrom: Int,
            isProhibitedItemsChecked: Boolean,
            bookingReference: String,
            origin: String,
            destination: String,
            lastName: String
        )

        fun setView(view: View)
        fun onViewPaused()
    }
}
