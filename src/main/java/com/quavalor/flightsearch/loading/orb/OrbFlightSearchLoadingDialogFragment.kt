/*
 * Shows a loading dialog while a presenter runs a flight search built from parameters kept in the
 * fragment arguments, then acts on what the presenter reports back. onCreateDialog binds the
 * presenter and starts it, and onDestroyView pauses it. The presenter answers through proceed
 * (launch success screen), startRedemptionBookingDeepLinkFlow (open a web view) or showError
 * (dismiss and notify the callback). Instances must come from newInstance, because every getter
 * reads its keys from arguments.
 */
package com.quavalor.flightsearch.loading.orb

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.quavalor.base.webview.WebViewProgressActivity
import com.quavalor.flightsearch.FlightSearchParams
import com.quavalor.flightsearch.FlightSearchSuccessLauncher
import com.quavalor.flightsearch.R

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class OrbFlightSearchLoadingDialogFragment : DialogFragment(), OrbFlightSearchLoadingContract.View {

    @Inject lateinit var presenter: OrbFlightSearchLoadingContract.Presenter
    @Inject lateinit var searchSuccessLauncher: FlightSearchSuccessLauncher

    private var loadingCallback: LoadResultCallback? = null

    override fun onAttach(context: Context) {
        // Injection runs before super so presenter and launcher are set by the time onCreateDialog
        // uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!, R.style.Dialog_Loading)
        builder.setView(R.layout.fragment_flight_search_loading)
        // The view is bound first so the presenter can call back as soon as it starts.
        presenter.setView(this)
        // This starts the search each time the dialog is created, with params read fresh from
        // arguments.
        presenter.onViewResumed(flightSearchParams)
        return builder.create()
    }

    override fun onPause() {
        // Leaving the screen closes the dialog.
        dismissDialog()
        super.onPause()
    }

    override fun onDestroyView() {
        // Pausing the presenter here pairs with the start in onCreateDialog.
        presenter.onViewPaused()
        super.onDestroyView()
    }

    /**
     * The callback is held only in this field, not in arguments, and showError skips it when it is
     * not set. The context must be an AppCompatActivity.
     */
    fun show(context: Context, loadResultCallback: LoadResultCallback?) {
        this.loadingCallback = loadResultCallback
        show((context as AppCompatActivity).supportFragmentManager, TAG)
    }

    override fun proceed(tripType: String) {
        // Success goes through the injected launcher, tagged "orb", with both cities from
        // arguments.
        searchSuccessLauncher.launchOnSuccess(requireActivity(), tripType, "orb", originCity, destinationCity, flightSearchParams)
    }

    override fun startRedemptionBookingDeepLinkFlow(url: String, cookie: String, params: String) {
        requireActivity().apply {
            WebViewProgressActivity.startInstance(this, url, params, "", cookie, 2)
        }
    }

    override fun showError() {
        dismissDialog()
        loadingCallback?.onError()
    }

    private fun dismissDialog() {
        // Both onPause and showError call this, so it dismisses only while the dialog is still
        // showing; the !! throws if no dialog was created yet.
        if (dialog!!.isShowing) {
            dismiss()
        }
    }

    /**
     * Each access re-reads the Bundle, and the !! throws when arguments were never set.
     */
    private val flightSearchParams: FlightSearchParams
        get() = arguments!!.getParcelable(BundleKeys.FLIGHT_SEARCH_PARAMS)

    val originCity: String
        get() = arguments!!.getString(BundleKeys.ORIGIN_CITY)

    val destinationCity: String
        get() = arguments!!.getString(BundleKeys.DESTINATION_CITY)

    companion object {

        private val TAG = OrbFlightSearchLoadingDialogFragment::class.java.name

        // The inputs are stored under BundleKeys, so the getters above can read them back after
        // the fragment is recreated.
        fun newInstance(originCity: String?, destinationCity: String?,
                        flightSearchParams: FlightSearchParams?): OrbFlightSearchLoadingDialogFragment {
            val bundle = Bundle().apply {
                putString(BundleKeys.ORIGIN_CITY, originCity)
                putString(BundleKeys.DESTINATION_CITY, destinationCity)
                putParcelable(BundleKeys.FLIGHT_SEARCH_PARAMS, flightSearchParams)
            }
            val fragment = OrbFlightSearchLoadingDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only failure is reported here; success and deep links are handled inside the fragment.
     */
    interface LoadResultCallback {
        fun onError()
    }

    /**
     * These keys are shared by newInstance and the argument getters, so they must match.
     */
    object BundleKeys {
        const val ORIGIN_CITY = "originCity"
        const val DESTINATION_CITY = "destinationCity"
        const val FLIGHT_SEARCH_PARAMS = "flightSearchParams"
    }
}
