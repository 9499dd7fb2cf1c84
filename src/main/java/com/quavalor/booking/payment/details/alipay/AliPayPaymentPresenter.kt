/*
 * Drives the AliPay payment details screen: when the view is created it shows the fare total
 * including seat charges, and when payment starts it subscribes to the interactor's chain. While
 * that chain runs, a loading spinner is shown, and each AliPayPaymentResult is routed to a
 * navigation or error method on the view. attachView must run before onViewCreated or
 * startPayment, since both reach the view or session through it.
 */
package com.quavalor.booking.payment.details.alipay

import android.app.Activity

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.FareDetailModel
import com.quavalor.booking.FareSummaryBuilder
import com.quavalor.booking.FareViewModel
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsPresenter
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsRequestFactory
import com.quavalor.booking.review.seats.SeatChargeCalculator
import com.quavalor.featureflag.booking.BookingFeatureFlag
import com.quavalor.msl.booking.BookingService
import com.quavalor.msl.fareconditions.FareConditionsService

import io.reactivex.disposables.CompositeDisposable

import java.math.BigDecimal

import javax.inject.Inject

class AliPayPaymentPresenter @Inject constructor(
        bookingSessionProvider: BookingSessionProvider,
        fareConditionsRequestFactory: FullFareConditionsRequestFactory,
        fareConditionsService: FareConditionsService,
        bookingService: BookingService,
        bookingFeatureFlag: BookingFeatureFlag,
        disposables: CompositeDisposable,
        private val aliPayPaymentProvider: AliPayPaymentInteractor,
        private val fareViewModelProvider: FareSummaryBuilder,
        private val seatSelectedAmountFactory: SeatChargeCalculator)
    : BaseBookingPaymentDetailsPresenter(bookingSessionProvider, fareConditionsRequestFactory, fareConditionsService, bookingService, bookingFeatureFlag, disposables), AliPayPaymentDetailsContract.Presenter {

    /**
     * lateinit, so any access before attachView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: AliPayPaymentDetailsContract.View

    override fun attachView(view: AliPayPaymentDetailsContract.View) {
        // The base presenter is given the view first so its own handling sees it too.
        super.attachView(view)
        this.view = view
    }

    override fun onViewCreated() {
        showDefaultFare(bookingSessionProvider.passengerCount, createFareViewModel())
    }

    override fun startPayment(activity: Activity, segmentIds: List<String>) {
        val disposable = aliPayPaymentProvider.startAliPayPayment(activity, segmentIds)
                .doOnSubscribe {
                    view.showLoadingSpinner()
                }
                .doOnTerminate {
                    view.hideLoadingSpinner()
                }
                .subscribe {
                    // Every AliPayPaymentResult subtype is listed; Pending maps to ticketing
                    // failure code 5 and Error to code 6.
                    when (it) {
                        is AliPayPaymentResult.Success -> view.navigateToBookingConfirmation()
                        is AliPayPaymentResult.OrderStringUnavailable -> view.showDirectDebitUrlError()
                        is AliPayPaymentResult.Cancelled -> view.showCancelledPaymentError()
                        is AliPayPaymentResult.PaymentFailed -> view.showFailureHandlingError()
                        is AliPayPaymentResult.Pending -> view.navigateToTicketingFailureCode5()
                        is AliPayPaymentResult.Error -> view.navigateToTicketingFailureCode6()
                        is AliPayPaymentResult.UnhandledFailure,
                        AliPayPaymentResult.Unsupported -> view.navigateToSomethingWentWrong()
                    }
                }

        // Kept in the shared disposables so it can be disposed together with the presenter's other
        // subscriptions.
        disposables.add(disposable)
    }

    private fun createFareViewModel(): FareViewModel {
        val fareDetail = bookingSessionProvider.getFareDetail()
        // The summed amount is formatted with the fare's own currency precision and code.
        return fareViewModelProvider.formatFareViewModel(
                calculateTotalAmount(fareDetail),
                fareDetail.currency.precision, fareDetail.currency.code)
    }

    /**
     * Adds the seat charge subtotal to the fare total; for example, a 500.00 fare with 30.00 in
     * seats gives 530.00, and a null subtotal leaves 500.00 unchanged.
     */
    private fun calculateTotalAmount(fareDetailModel: FareDetailModel): BigDecimal {
        val seatSelectedData = bookingSessionProvider.getSeatSelectedData()

        var totalAmount = fareDetailModel.totalAmount
        val seatChargeSubTotal = seatSelectedAmountFactory.calculateTotal(seatSelectedData)
        if (seatChargeSubTotal != null) {
            totalAmount = totalAmount.add(seatChargeSubTotal)
        }


        return totalAmount
    }
}
