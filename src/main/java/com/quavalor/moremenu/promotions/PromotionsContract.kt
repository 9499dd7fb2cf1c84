/*
 * Splits the promotions screen into a view that opens each destination and a presenter that
 * chooses one per clicked item key.
 */
package com.quavalor.moremenu.promotions

class PromotionsContract {

    interface View {

        fun launchFareDealsScreen()
        fun launchKFPromotionsDeepLink(url: String)
        fun launchStudentFaresDeepLink(url: String)
    }

    interface Presenter {

        fun getData(itemType: String)
        fun logFireBaseEvent(event: String)
        fun setView(view: PromotionsContract.View)
    }

}
