/*
 * Shows a ticketing failure page for a TicketError passed in the launch intent and offers one
 * call-to-action button. Launcher.start puts the error in the intent. onCreateView binds the
 * layout and hands the error to the injected presenter. The presenter can then call back
 * showFailureMessage to fill in the text and button label. The button's action depends on the
 * error's ctaType. Back presses are swallowed, so the page is left only through that button.
 */
package com.quavalor.booking.payment.ticketfailure.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.quavalor.R
import com.quavalor.basecomponent.BaseSqApplication
import com.quavalor.booking.BaseBookingActivity
import com.quavalor.booking.BookingScopeManager
import com.quavalor.booking.payment.TicketError
import com.quavalor.odpicker.OdPickerActivity
import binding.ELibraryDownloadPresenter
import javax.inject.Inject
import ticketing.CibViewState
import ticketing.FlexibleDatePresenter

class TicketingFailureActivityV2 : BaseBookingActivity(), FlexibleDatePresenter {

    /**
     * Read from the intent on each access. It is null if the activity was started without the
     * extra.
     */
    private val ticketError: TicketError?
        get() = intent.getParcelableExtra(Launcher.TICKET_ERROR)

    @Inject
    lateinit var presenter: CibViewState

    private lateinit var binding: ELibraryDownloadPresenter

    override fun changeActivityNameTo(): String {
        return "BkConfirmationErrorPage"
    }

    /**
     * bookingComponent is force-unwrapped, so the booking scope must already be set up before this
     * activity is created.
     */
    override fun injectDependency() {
        ((application as BaseSqApplication)
            .appComponent
            .bookingScopeManager() as BookingScopeManager)
            .bookingComponent!!
            .inject(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_ticketing_failure_v2
    }

    override fun onBackPressed() {
        // do nothing
    }

    override fun onCreateView(savedInstanceState: Bundle?) {

        // The binding is assigned before the presenter is attached because showFailureMessage
        // writes into it.
        binding = ELibraryDownloadPresenter.bind(childView)

        val error = ticketError
        presenter.attachView(this)
        presenter.loadTicketError(error)

        binding.ctaButton.setOnClickListener {
            // A null error or any unknown ctaType falls through to starting a new booking, the
            // same as "MAKE_NEW_BOOKING".
            when (error?.ctaType) {
                "MAKE_NEW_BOOKING" ->
                    startNewBooking()
                "CONTACT_US" ->
                    showContactUs()
                else ->
                    startNewBooking()
            }
        }
    }

    override fun showFailureMessage(
        message: String,
        ctaMessage: String?
    ) {
        // Raw newlines are ignored by HTML, so each "\n" becomes "<br />" first. For example,
        // "A\nB" renders as two lines.
        binding.messageText.text = Html.fromHtml(message.replace(Regex("\\n"), "<br />"), Html.FROM_HTML_MODE_LEGACY)
        binding.ctaButton.text = ctaMessage
    }

    private fun startNewBooking() {
        bookingHomeLauncher.launchSearch(this)
    }

    private fun showContactUs() {
        OdPickerActivity.startInstanceForResult(
            this,
            "HELP",
            "contact_us_v2",
            null
        )
    }

    override fun getToolbarTitle(): Int {
        return 0
    }

    companion object Launcher {

        private const val TICKET_ERROR = "ticketError"

        @JvmStatic
        fun start(context: Context, ticketError: TicketError) {
            with(Intent(context, TicketingFailureActivityV2::class.java)) {
                putExtra(TICKET_ERROR, ticketError)
                context.startActivity(this)
            }
        }
    }
}
