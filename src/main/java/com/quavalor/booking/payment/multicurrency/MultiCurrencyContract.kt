/*
 * Declares the two sides of the currency picker: the presenter turns details into list rows and a
 * selection into a result, and the view shows both.
 */
package com.quavalor.booking.payment.multicurrency

import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyViewModel

class MultiCurrencyContract {

    interface Presenter {

        fun attachView(view: MultiCurrencyContract.View)

        fun loadDetailList(multiCurrencyDetails: List<MultiCurrencyDetail>)

        fun selectDetail(multiCurrencyDetail: MultiCurrencyDetail)
    }

    interface View {

        fun showViewModels(viewModels: List<MultiCurrencyViewModel>)

        /**
         * The selected detail may be null, so the view must handle having no detail to show.
         */
        fun showSelectedDetail(multiCurrencyDetail: MultiCurrencyDetail?)
    }

}
