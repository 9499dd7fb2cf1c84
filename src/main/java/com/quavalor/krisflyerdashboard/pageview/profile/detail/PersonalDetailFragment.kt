/*
 * Shows the personal-details screen as a passive view driven by an injected presenter. Injection
 * happens in onCreate, and onViewCreated attaches the view and asks the presenter to load with the
 * current connectivity. The presenter then calls back through the View methods to fill the cards,
 * show dialogs or start login. Every path that ends in a good login or fingerprint check calls
 * presenter.onViewCreated again to reload the data. The host is told about refreshes through
 * Callback, so setCallback must run before those paths fire.
 */
package com.quavalor.krisflyerdashboard.pageview.profile.detail

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.crashlytics.android.Crashlytics
import com.quavalor.base.webview.WebViewProgressActivity
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseFragment
import com.quavalor.baseui.widgets.CompoundCardData
import com.quavalor.baseui.widgets.CompoundCardView
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment
import com.quavalor.krisflyer.ui.login.fingerprint.UsePinListener
import com.quavalor.krisflyerdashboard.DashboardResources
import com.quavalor.mismatch.MismatchException
import com.quavalor.network.interceptors.NetworkConnectivityUtil
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PersonalDetailFragment @Inject constructor() : BaseFragment(), PersonalDetailContract.View {

    @Inject lateinit var presenter: PersonalDetailPresenter
    private lateinit var personalDetailCallback: Callback

    @Inject lateinit var alertDialogFactory: AlertDialogFactory
    @Inject lateinit var networkConnectivityUtil: NetworkConnectivityUtil

    override fun enableBackButton(): Boolean = true

    override fun getLayoutResId(): Int = DashboardResources.layout.fragment_personal_detail

    override fun getToolbarTitle(): Int = DashboardResources.string.krisflyer_personal_details_page_title

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter and other injected fields are set
        // before the base class does any creation work.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be attached before onViewCreated, so the presenter's first callbacks reach
        // this fragment.
        presenter.attachView(this)
        presenter.onViewCreated(isNetworkAvailable())

        this.view!!.findViewById<LinearLayout>(DashboardResources.id.view_and_update_button).setOnClickListener {
            presenter.openDeepLink()
        }
    }

    override fun showBasicDetails(compoundCardData: CompoundCardData) {
        // view!! throws if the presenter calls this after the view is gone; the safe call only
        // covers a layout without this card.
        view!!.findViewById<CompoundCardView>(DashboardResources.id.personal_detail_basic_details_card)
            ?.setData(compoundCardData)
    }

    override fun showContactDetails(compoundCardData: CompoundCardData) {
        view!!.findViewById<CompoundCardView>(DashboardResources.id.personal_detail_contact_details_card)
            ?.setData(compoundCardData)
    }

    override fun showAddressDetails(compoundCardData: CompoundCardData) {
        view!!.findViewById<CompoundCardView>(DashboardResources.id.personal_details_address_card)
            ?.setData(compoundCardData)
    }

    /**
     * activity is null while the fragment is detached, and it is passed on as is.
     */
    private fun isNetworkAvailable(): Boolean = networkConnectivityUtil.isNetworkAvailable(activity)

    override fun showLoadingSpinner() = showSqLoadingDialog()

    override fun hideLoadingSpinner() = hideSqLoadingDialog()

    override fun openWebView(param: String, url: String, cookie: ArrayList<String>) {
        WebViewProgressActivity.startInstance(
            requireActivity(),
            url,
            param,
            "",
            cookie,
            3,
            true
        )
    }

    override fun setCardsHidden(hidden: Boolean) {
        // Skips the visibility change when the host activity is missing, finishing or destroyed,
        // so a late presenter callback does not touch a dying screen.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            view!!.findViewById<LinearLayout>(DashboardResources.id.personal_detail_card_holder)?.visibility =
                    if (hidden) View.GONE else View.VISIBLE
        }
    }

    override fun showError() {
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            // Pressing OK finishes the host activity, so a service error always ends this screen.
            alertDialogFactory.getOkDialog(
                activity,
                DashboardResources.string.krisflyer_dashboard_profile_service_error_popup_title,
                DashboardResources.string.krisflyer_dashboard_profile_service_error_popup_message,
                false,
                DialogInterface.OnClickListener { _, _ -> activity?.finish() }
            ).show()
        }
    }

    // 1006 is the request code for the login screen, checked again in onActivityResult
    override fun startLoginActivity() = KrisFlyerLoginActivity.startForResult(this, 1006)

    override fun showFingerprintPrompt() {
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed && activity != null) {
            // Dismissing the prompt counts as success: the host is notified and the data reloads.
            // Choosing PIN opens the login screen, whose result comes back through
            // onActivityResult. Cancelling calls checkPinAndLogin and then closes the host with
            // RESULT_CANCELED.
            FingerprintDialogFragment.newInstanceWithAllListeners(
                    requireActivity(),
                    DialogInterface.OnDismissListener {
                        personalDetailCallback.onProfileRefreshed()
                        presenter.onViewCreated(isNetworkAvailable())
                    },
                    object : UsePinListener {
                        override fun onUsePinClicked() {
                            startLoginActivity()
                        }
                    },
                    DialogInterface.OnCancelListener {
                        presenter.checkPinAndLogin()
                        requireActivity().setResult(Activity.RESULT_CANCELED, Intent())
                        requireActivity().finish()
                    }
                )
        }
    }

    /**
     * The presenter is released when the fragment itself is destroyed, not when its view is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDestroyed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled result from any request closes the host with RESULT_CANCELED. Any other
        // result reloads the data, and only the login request also notifies the host. For example,
        // request 1006 with RESULT_OK calls onProfileRefreshed and then onViewCreated.
        if (resultCode == Activity.RESULT_CANCELED) {
            activity?.setResult(Activity.RESULT_CANCELED, Intent())
            activity?.finish()
        } else {
            if (requestCode == 1006) {
                personalDetailCallback.onProfileRefreshed()
            }
            presenter.onViewCreated(isNetworkAvailable())
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun sendCrashlyticsLogForMismatch(kfNumberOrEmail: String?, serviceName: String, uuid: String?) {
        // Records the mismatch as a non-fatal Crashlytics exception, carrying the possibly null
        // identifiers into MismatchException unchanged.
        Crashlytics.logException(
            MismatchException(
                kfNumberOrEmail,
                serviceName,
                uuid
            )
        )
    }

    /**
     * Implemented by the host so it learns when the profile was reloaded after login or the
     * fingerprint check.
     */
    interface Callback {
        fun onProfileRefreshed()
    }

    /**
     * Must be called before the fingerprint prompt is dismissed or a login result arrives, or
     * reading the lateinit field throws.
     */
    fun setCallback(callback: Callback) {
        this.personalDetailCallback = callback
    }

    companion object {

        /**
         * Returns a bare instance; the caller still has to supply the callback through
         * setCallback.
         */
        fun create() = PersonalDetailFragment()
    }
}
