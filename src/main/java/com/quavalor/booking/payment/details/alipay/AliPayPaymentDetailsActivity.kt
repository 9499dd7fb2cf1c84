/*
 * Runs the screen for paying a booking with AliPay. It is started with a list of segment ids and
 * gets its presenter and dialog factory from the flight-search scope once the session is ready. It
 * then hands the presenter to the base class as the conditions click listener and attaches itself
 * as the view. A tap on the AliPay button is debounced and, once the conditions checkbox is
 * ticked, passes the segment ids to the presenter. The presenter answers through the View methods
 * to show error dialogs, hide the loader, or open confirmation, ticketing failure or generic
 * failure screens.
 */
package com.quavalor.booking.payment.details.alipay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import butterknife.BindView
import butterknife.OnClick
import com.quavalor.R
import com.quavalor.SqApplication
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.booking.ClickThrottle
import com.quavalor.booking.payment.commonfaliure.SomethingWentWrongActivity
import com.quavalor.booking.payment.confirm.BookingConfirmationActivity
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsActivity
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails
import com.quavalor.booking.payment.ticketfailure.TicketingFailureActivity
import javax.inject.Inject

class AliPayPaymentDetailsActivity : BaseBookingPaymentDetailsActivity(), AliPayPaymentDetailsContract.View {

    companion object {
        private const val SEGMENT_ID_LIST = "segmentIdList"

        @JvmStatic
        fun startInstance(context: Context, segmentIds: List<String>) {
            val intent = Intent(context, AliPayPaymentDetailsActivity::class.java)
            // The cast needs the caller to pass an ArrayList; any other List implementation throws
            // ClassCastException here.
            intent.putStringArrayListExtra(SEGMENT_ID_LIST, segmentIds as ArrayList)
            context.startActivity(intent)
        }
    }

    @BindView(R.id.payment_details_accept_conditions_checkbox_error_message)
    lateinit var acceptConditionCheckboxErrorMessage: TextView

    @BindView(R.id.payment_details_alipay_button)
    lateinit var aliPayButton: AppCompatButton

    @Inject
    lateinit var presenter: AliPayPaymentDetailsContract.Presenter

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    /**
     * The lateinit presenter and alertDialogFactory are filled only by this injection, so nothing
     * may use them before it runs.
     */
    override fun onSessionReady() {
        val flightSearchSession = (application as SqApplication)
                .appComponent
                .scopeManager()
                .flightSearchComponent

        flightSearchSession.inject(this)
    }

    /**
     * The base class gets its listener and dialog factory first, and the view is attached before
     * onViewCreated so the presenter has a view to call back into.
     */
    override fun initContent(savedInstanceState: Bundle?) {
        setClickListener(presenter)
        setDialogFactory(alertDialogFactory)

        presenter.attachView(this)
        presenter.onViewCreated()

    }

    @OnClick(R.id.payment_details_alipay_button)
    fun onAliPayButtonClicked() {
        // A fast repeated tap inside the throttle window returns early, so one tap cannot start
        // the payment twice.
        if (ClickThrottle.isDebounced()) return

        // An unticked checkbox blocks the payment and shows the error text, which this method
        // never hides again.
        if (!acceptConditionsCheckbox.isChecked)
            acceptConditionCheckboxErrorMessage.visibility = View.VISIBLE
        else
            presenter.startPayment(this, getSegmentIdList())
    }

    override fun showDirectDebitUrlError() {
        alertDialogFactory.getOkDialog(
            this,
            R.string.payment_alipay_directdebiturl_error_popup_title,
            R.string.payment_alipay_directdebiturl_error_popup_message,
            true, null
        ).show()
    }

    override fun showCancelledPaymentError() {
        alertDialogFactory.getOkDialog(
            this,
            R.string.payment_alipay_cancelled_payment_error_popup_title,
            R.string.payment_alipay_cancelled_payment_error_popup_message,
            true, null
        ).show()
    }

    override fun showFailureHandlingError() {
        alertDialogFactory.getOkDialog(
            this,
            R.string.payment_alipay_failure_handling_error_popup_title,
            R.string.payment_alipay_failure_handling_error_popup_message,
            true, null
        ).show()
    }

    override fun hideLoadingSpinner() {
        dismissLoaderAllowingStateLoss()
    }

    /**
     * Finishing this screen keeps back navigation from the failure screen from returning to
     * payment, unlike the other navigation methods, which leave it open.
     */
    override fun navigateToSomethingWentWrong() {
        SomethingWentWrongActivity.startInstance(this)
        this.finish()
    }

    override fun navigateToBookingConfirmation() {
        BookingConfirmationActivity.startInstance(this, 3)
    }

    override fun navigateToTicketingFailureCode5() {
        TicketingFailureActivity.startInstance(this, 5)
    }

    override fun navigateToTicketingFailureCode6() {
        TicketingFailureActivity.startInstance(this, 6)
    }

    private fun getSegmentIdList(): List<String> {
        // Reads back the list stored by startInstance under the same key.
        val intentExtra = intent.getStringArrayListExtra(SEGMENT_ID_LIST)
        return intentExtra
    }

    override fun enableBackButton(): Boolean = true

    /**
     * No miles allocation is handed to the base class from this screen.
     */
    override fun getAllocateMilesDetails(): AllocateMilesDetails? = null

    override fun getLayoutResId(): Int = R.layout.activity_alipay_payment_details

    override fun getToolbarTitle(): Int = R.string.payment_page_title
}
