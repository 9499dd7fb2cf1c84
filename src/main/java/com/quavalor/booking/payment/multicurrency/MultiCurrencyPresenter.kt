/*
 * Connects the view to the factory and the filter. The view must be attached first, then the list
 * loaded, and each row click passed to selectDetail.
 */
package com.quavalor.booking.payment.multicurrency

import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail

import javax.inject.Inject

class MultiCurrencyPresenter @Inject constructor(private val viewModelFactory: MultiCurrencyViewModelFactory,
                                                 private val selectMultiCurrencyHelper: BookingCurrencyFilter)
    : MultiCurrencyContract.Presenter {

    /**
     * This is lateinit, so calling loadDetailList or selectDetail before attachView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: MultiCurrencyContract.View

    override fun attachView(view: MultiCurrencyContract.View) {
        this.view = view
    }

    override fun loadDetailList(detailList: List<MultiCurrencyDetail>) {
        val list = viewModelFactory.toViewModels(detailList)
        view.showViewModels(list)
    }

    override fun selectDetail(multiCurrencyDetail: MultiCurrencyDetail) {
        // The filter's result goes to the view unchanged; the view's parameter allows null.
        val detail = selectMultiCurrencyHelper.excludeBookingCurrency(multiCurrencyDetail)
        view.showSelectedDetail(detail)
    }
}
