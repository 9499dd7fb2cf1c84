/*
 * Hosts a web view for a deep-linked flow and asks the user to confirm before leaving it. The
 * launch function stores the web view params and a flow type in the intent. getFlowType reads that
 * type back so both leave dialogs can switch to flight-credit wording. After each page load, a
 * form-reading script runs, but only on pages the view model treats as form pages. Which leave
 * dialog appears depends on the view model's current state: a leave-confirmation state supplies
 * the booking reference and last name needed to cancel the booking.
 */
package com.quavalor.booking.flightsearch.deeplink.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.quavalor.R
import com.quavalor.base.webview.mobilefirst.MobileFirstWebViewActivity
import com.quavalor.booking.BookingNavigationManager
import com.quavalor.mobilefirst.data.MfWebViewParams
import com.quavalor.mobilefirst.ui.view.MfWebView
import dagger.android.AndroidInjection
import javax.inject.Inject
import cibwebview.CibViewState
import cibwebview.CibWebViewViewModel
import cibwebview.CibWebViewViewModelFactory

class CibWebViewActivityV2 : MobileFirstWebViewActivity() {
    @Inject
    lateinit var cibWebViewViewModelFactory: CibWebViewViewModelFactory

    @Inject
    lateinit var bookingNavigationManager: BookingNavigationManager

    private var cachedViewModel: CibWebViewViewModel? = null

    /**
     * The view model is created once through the injected factory and then cached, so later calls
     * reuse the same instance. Calling this before injection would fail, because the factory is a
     * lateinit property.
     */
    override fun viewModel(): CibWebViewViewModel {
        if (cachedViewModel == null) {
            cachedViewModel = ViewModelProvider(this, cibWebViewViewModelFactory)
                    .get(CibWebViewViewModel::class.java)
        }
        return cachedViewModel!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the factory and the navigation manager are
        // already set when the base class's onCreate executes.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onPageFinished(url: String, view: WebView, progress: Int) {
        super.onPageFinished(url, view, progress)
        // Pages the view model does not treat as form pages are left alone, so the script is
        // injected only where form data is expected.
        if (viewModel().isFormPage(url)) {
            // Hands the fields of every form on the page to the native bridge
            view.loadUrl("javascript:(function() { function parseForm(form){var values='';for(var i=0 ; i< form.elements.length; i++){   values+=encodeURIComponent(form.elements[i].name)+'='+encodeURIComponent(form.elements[i].value)+'&'}var url=form.action;console.log('parse form fired');window.SiaJavaScriptBridge.processFormData(url,values);   }for(var i=0 ; i< document.forms.length ; i++){   parseForm(document.forms[i]);};})()")
        }
    }

    private fun getFlowType(): String {
        // If the extra is missing, the result is an empty string, which matches no flow type, so
        // the default dialog texts are used.
        return intent.getStringExtra("type") ?: ""
    }

    override fun showLeaveConfirmationDialog() {
        // Only a LeaveConfirmationState offers cancellation of the booking; every other state
        // falls back to the plain leave dialog.
        when (val state = viewModel().viewState()) {
            is CibViewState.LeaveConfirmationState -> showCancelBookingDialog(state.pnr, state.lastName)
            else -> showGenericLeaveDialog()
        }
    }

    private fun showCancelBookingDialog(pnr: String, lastName: String) {
        var dialogTitle = R.string.cancel_booking_title
        var dialogMessage = R.string.cancel_booking_message

        if(getFlowType() == "FLIGHT_CREDIT")
        {
            dialogTitle = R.string.cancel_flight_credit_title
            dialogMessage = R.string.cancel_flight_credit_message
        }

        // Confirming first cancels the booking identified by pnr and lastName through the
        // navigation manager, then closes this screen.
        dialogFactory.getLeaveConfirmation(this, dialogTitle, dialogMessage) { _, _ ->
            bookingNavigationManager.cancelBooking(this, pnr, lastName)
            finish()
        }.show()
    }

    override fun loadWebPage(mfWebView: MfWebView) {
        // These settings are applied before super.loadWebPage loads the page, so the first request
        // is already uncached and uses a hardware layer.
        mfWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mfWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        super.loadWebPage(mfWebView)
    }

    private fun showGenericLeaveDialog() {
        var dialogTitle = R.string.leave_title
        var dialogMessage = R.string.leave_message

        if(getFlowType() == "FLIGHT_CREDIT")
        {
            dialogTitle = R.string.leave_flight_credit_title
            dialogMessage = R.string.leave_flight_credit_message
        }
        dialogFactory.getLeaveConfirmation(this, dialogTitle, dialogMessage) { _, _ ->
            finish()
        }.show()
    }

    companion object {
        /**
         * A null or empty cookie leaves the cookie list empty, an empty title becomes the default
         * title and a null postData becomes an empty string. For example, launch(ctx, url, null,
         * "", null, "FLIGHT_CREDIT") opens with the default title, no post body, no cookies and
         * flight-credit dialog texts.
         */
        fun launch(context: Context, url: String, postData: String?, title: String, cookie: String?, type: String) {
            val cookies = ArrayList<String>()
            var pageTitle = title

            if (!cookie.isNullOrEmpty()) {
                cookies.add(cookie)
            }

            if (pageTitle.isEmpty()) {
                pageTitle = context.getString(R.string.default_cib_title)
            }

            val post = postData ?: ""
            val params = MfWebViewParams(url, pageTitle, enableForwardNavigation = true, post = post, injectCustomWebViewClient = true, injectReversePeerCheckBridge = true, sslInterruptCookie = cookies)
            val intent = Intent(context, CibWebViewActivityV2::class.java)
            intent.putExtra("MobileFirstWebViewParams", params)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
