/*
 * Shows a loading dialog while a flight search runs, with an injected presenter deciding what to
 * show and where to go next. newInstance puts the search params and flow flags into the arguments
 * bundle, and show() stores the error callbacks and adds the fragment. onAttach injects
 * dependencies. onCreateDialog builds the view and asks the presenter to set up a spinner. onStart
 * hands the arguments to the presenter, which calls back into proceed*, queueUser or the error
 * methods. The shouldClosedDialog flag decides whether onPause dismisses the dialog; it is cleared
 * while the Queue-it waiting room runs and set again when the queue ends or fails.
 */
package com.quavalor.flightsearch.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.queue_it.androidsdk.QueueDisabledInfo
import com.queue_it.androidsdk.QueueITApiClient
import com.queue_it.androidsdk.QueueITEngine
import com.queue_it.androidsdk.QueueITException
import com.queue_it.androidsdk.QueueListener
import com.queue_it.androidsdk.QueuePassedInfo
import com.quavalor.baseui.FestivalLoadingLayoutHelper
import com.quavalor.baseui.loadingspinner.DynamicLoadingSpinnerType
import com.quavalor.baseui.loadingspinner.DynamicLoadingView
import com.quavalor.flightsearch.FlexibleDateSuccessLauncher
import com.quavalor.flightsearch.FlightSearchParams
import com.quavalor.flightsearch.FlightSearchSuccessLauncher
import com.quavalor.flightsearch.R
import com.quavalor.flightsearch.databinding.FragmentFlightSearchLoadingBinding
import dagger.android.support.AndroidSupportInjection
import java.io.UnsupportedEncodingException
import javax.inject.Inject

/**
 * Works as the view side of FlightSearchLoadingContract; the presenter must be injected before
 * onCreateDialog runs, which onAttach guarantees.
 */
class FlightSearchLoadingDialogFragment : DialogFragment(), FlightSearchLoadingContract.View {

    /**
     * These callbacks are set only through show(), not through the arguments bundle; when a
     * callback is null, the matching error path just dismisses the dialog.
     */
    private var loadingCallback: LoadResultCallback? = null
    private var doubleFlexiDateErrorCallback: DoubleFlexiDateErrorCallback? = null
    private var dynamicLoadingView: DynamicLoadingView? = null

    /**
     * When true, onPause dismisses the dialog; queueUser clears it so that pausing for the waiting
     * room screen keeps the dialog open.
     */
    private var shouldClosedDialog = true

    @Inject
    lateinit var presenter: FlightSearchLoadingContract.Presenter

    @Inject
    lateinit var searchSuccessLauncher: FlightSearchSuccessLauncher

    @Inject
    lateinit var flexibleDateSuccessLauncher: FlexibleDateSuccessLauncher

    @Inject
    lateinit var festivalLoadingLayoutHelper: FestivalLoadingLayoutHelper

    private lateinit var binding: FragmentFlightSearchLoadingBinding

    interface LoadResultCallback {
        fun onError()
    }

    interface DoubleFlexiDateErrorCallback {
        fun onDoubleFlexiDateResultError()
    }

    object BundleKeys {
        const val FLIGHT_SEARCH_PARAMS = "flightSearchParams"
        const val IS_FARE_DEAL_FLOW = "getIsFareDealFlow"
        const val IS_FLEXIBLE_DATE_FLOW = "isFlexibleDateFlow"
    }

    companion object {
        private val TAG = FlightSearchLoadingDialogFragment::class.java.name

        /**
         * The IS_FLEXIBLE_DATE_FLOW key is left unset here, so isFlexibleDateFlow() reads
         * getBoolean's default of false.
         */
        fun newInstance(
            flightSearchParams: FlightSearchParams,
            isFareDealFlow: Boolean
        ): FlightSearchLoadingDialogFragment {
            val bundle = Bundle().apply {
                putParcelable(BundleKeys.FLIGHT_SEARCH_PARAMS, flightSearchParams)
                putBoolean(BundleKeys.IS_FARE_DEAL_FLOW, isFareDealFlow)
            }

            return FlightSearchLoadingDialogFragment().apply {
                arguments = bundle
            }
        }

        fun newInstance(
            flightSearchParams: FlightSearchParams,
            isFareDealFlow: Boolean,
            isFlexibleDateFlow: Boolean
        ): FlightSearchLoadingDialogFragment {
            val bundle = Bundle().apply {
                putParcelable(BundleKeys.FLIGHT_SEARCH_PARAMS, flightSearchParams)
                putBoolean(BundleKeys.IS_FARE_DEAL_FLOW, isFareDealFlow)
                putBoolean(BundleKeys.IS_FLEXIBLE_DATE_FLOW, isFlexibleDateFlow)
            }

            return FlightSearchLoadingDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * The context must be an AppCompatActivity, or the cast throws; if state is already saved or
     * the fragment is already added, the callback is still stored but nothing new is shown.
     */
    fun show(context: Context, loadResultCallback: LoadResultCallback?) {
        loadingCallback = loadResultCallback
        (context as AppCompatActivity).supportFragmentManager.run {
            if (!isStateSaved && !isAdded) {
                show(this, TAG)
            }
        }
    }

    fun show(context: Context, loadResultCallback: LoadResultCallback?, doubleFlexiDateErrorCallback: DoubleFlexiDateErrorCallback?) {
        loadingCallback = loadResultCallback
        this.doubleFlexiDateErrorCallback = doubleFlexiDateErrorCallback
        (context as AppCompatActivity).supportFragmentManager.run {
            if (!isStateSaved && !isAdded) {
                show(this, TAG)
            }
        }
    }

    private fun getFlightSearchParams(): FlightSearchParams {
        // Throws if the arguments bundle or the params are missing, so instances must come from
        // newInstance.
        return requireArguments().getParcelable(BundleKeys.FLIGHT_SEARCH_PARAMS)!!
    }

    private fun isFareDealFlow(): Boolean {
        return requireArguments().getBoolean(BundleKeys.IS_FARE_DEAL_FLOW)
    }

    private fun isFlexibleDateFlow(): Boolean {
        return requireArguments().getBoolean(BundleKeys.IS_FLEXIBLE_DATE_FLOW)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter exists by the time onCreateDialog
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.Dialog_Loading)
        // The binding is inflated here rather than in onCreateView because the view goes into an
        // AlertDialog; the spinner setup callbacks rely on it being ready.
        binding = FragmentFlightSearchLoadingBinding.inflate(layoutInflater, null, false)
        builder.setView(binding.root)
        // The view is attached before setupLoadingSpinner because the presenter answers by calling
        // setupDynamicLoader or setupSeasonalLoader on this view.
        presenter.setView(this)
        presenter.setupLoadingSpinner()
        return builder.create()
    }

    override fun onPause() {
        // Guarded because onPause can run without presenter having been injected.
        if (::presenter.isInitialized) {
            presenter.onViewPaused()
        }

        if (shouldClosedDialog) {
            dismissDialog()
        }
        super.onPause()
    }

    override fun onStart() {
        // Runs on every start, so the presenter gets the same params again each time the dialog
        // becomes visible.
        presenter.onViewResumed(getFlightSearchParams(), isFareDealFlow(), isFlexibleDateFlow())
        super.onStart()
    }

    override fun proceed(tripType: String) {
        // Results that arrive after the fragment is detached are dropped, since requireActivity
        // would throw.
        if (!isAdded) return
        searchSuccessLauncher.launchOnSuccess(requireActivity(), tripType, "cib", null)
    }

    override fun proceedToFlexibleDatesV1(tripType: String, flightSearchParams: FlightSearchParams) {
        if (!isAdded) return
        flexibleDateSuccessLauncher.launchOnSuccessV1(requireActivity(), tripType, flightSearchParams)
    }

    override fun proceedToFlexibleDatesV2(tripType: String, flightSearchParams: FlightSearchParams) {
        if (!isAdded) return
        flexibleDateSuccessLauncher.launchOnSuccessV2(requireActivity(), tripType, flightSearchParams)
    }

    override fun queueUser() {
        try {
            QueueITApiClient.IsTest = false
            // Keep the loading dialog open while the waiting room is shown
            shouldClosedDialog = false
            // Two empty strings are passed as the third and fourth engine arguments; run(activity)
            // starts the queue flow, and the listener below reports how it ends.
            QueueITEngine(
                requireActivity(),
                "YOUR_QUEUE_IT_CUSTOMER_ID",
                "YOUR_QUEUE_IT_EVENT_ID",
                "",
                "",
                object : QueueListener() {
                    override fun onQueuePassed(queuePassedInfo: QueuePassedInfo) {
                        // The session time is recorded and pause dismissal is turned back on
                        // before the search continues with the original arguments.
                        presenter.setUserSessionTime()
                        shouldClosedDialog = true
                        presenter.proceedToFlightSearchFlow(getFlightSearchParams(), isFareDealFlow(), isFlexibleDateFlow())
                    }

                    // Nothing happens here, so the dialog stays open and shouldClosedDialog stays
                    // false.
                    override fun onUserExited() {}

                    override fun onQueueItUnavailable() {
                        // This callback and the error, disabled and web-view-closed callbacks only
                        // close the dialog; loadingCallback is not called.
                        closeDialog()
                    }

                    override fun onError(error: com.queue_it.androidsdk.Error?, errorMessage: String?) {
                        closeDialog()
                    }

                    override fun onQueueDisabled(queueDisabledInfo: QueueDisabledInfo) {
                        closeDialog()
                    }

                    override fun onQueueViewWillOpen() {}

                    override fun onWebViewClosed() {
                        closeDialog()
                    }

                    override fun onSessionRestart(queueITEngine: QueueITEngine) {
                        try {
                            // Reruns the same engine. A failure is reported, which dismisses the
                            // dialog.
                            queueITEngine.run(requireActivity())
                        } catch (e: QueueITException) {
                            e.printStackTrace()
                            showError()
                        }
                    }
                }
            ).run(activity)
        } catch (e: QueueITException) {
            // The engine failed to start, so closing on pause is re-enabled and the error is
            // reported, which dismisses the dialog.
            e.printStackTrace()
            shouldClosedDialog = true
            showError()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            shouldClosedDialog = true
            showError()
        }
    }

    private fun closeDialog() {
        // Pause dismissal is turned back on, and dismissAllowingStateLoss avoids the exception a
        // plain dismiss throws after state is saved.
        shouldClosedDialog = true
        dismissAllowingStateLoss()
    }

    override fun setupDynamicLoader() {
        binding.flightSearchLoadingSpinnerContainer.sqLoadingSpinnerContainer.apply {
            // The view is kept in a field so that showDynamicLoading can reach it later; the
            // presenter is then asked to start it.
            dynamicLoadingView = DynamicLoadingView(requireContext())
            addView(dynamicLoadingView)
        }
        presenter.showLoadingSpinner()
    }

    override fun setupSeasonalLoader(festivalLoadingSpinnerLayout: Int) {
        // The inflated view is passed no parent, so it is added to the spinner container with that
        // container's default layout params.
        val spinner: View = layoutInflater.inflate(festivalLoadingSpinnerLayout, null)
        binding.flightSearchLoadingSpinnerContainer.sqLoadingSpinnerContainer.addView(spinner)
    }

    override fun showDoubleFlexibleDateError() {
        // The dialog is dismissed before the callback, so the caller can show its own error UI.
        dismissDialog()
        doubleFlexiDateErrorCallback?.onDoubleFlexiDateResultError()
    }

    override fun showDynamicLoading(json: String, enableBookingLoadingSpinner: Boolean) {
        // Does nothing unless setupDynamicLoader has created the view.
        dynamicLoadingView?.showDynamicLoading(json, enableBookingLoadingSpinner, DynamicLoadingSpinnerType.FLIGHT_RESULTS)
    }

    override fun showError() {
        dismissDialog()
        loadingCallback?.onError()
    }

    private fun dismissDialog() {
        // Acts only if the dialog exists and is showing, so repeated calls from onPause and the
        // error paths are harmless.
        dialog?.takeIf { it.isShowing }
            ?.apply {
                dismissAllowingStateLoss()
            }
    }
}
