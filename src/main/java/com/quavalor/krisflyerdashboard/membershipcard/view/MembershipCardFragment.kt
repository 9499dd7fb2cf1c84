/*
 * An Android fragment that renders the e-card for the presenter. Dagger injects the presenter and
 * dialog factory in onAttach. onViewCreated attaches the fragment and starts a load, or a refresh
 * if the view is being recreated. Each show or hide method looks up its widget by id. The ?. call
 * skips a widget the layout lacks, but view!! throws if called while the fragment has no view.
 * Login runs through a fingerprint dialog or the login activity, and every outcome updates the
 * host's fingerprint flag through DetailCallback. A cancelled login finishes the host activity
 * with RESULT_CANCELED. setDetailCallback must run before any click, dialog dismissal or activity
 * result, or the lateinit callback throws.
 */
package com.quavalor.krisflyerdashboard.membershipcard.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.crashlytics.android.Crashlytics
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseFragment
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment
import com.quavalor.krisflyer.ui.login.fingerprint.UsePinListener
import com.quavalor.krisflyerdashboard.R
import com.quavalor.mismatch.MismatchException
import com.squareup.picasso.Picasso

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class MembershipCardFragment @Inject constructor() : BaseFragment(), MembershipCardContract.MembershipCardView {
    /**
     * lateinit and assigned only through setDetailCallback; used by the view-more click, the
     * fingerprint dismiss listener, onActivityResult and nowhere else.
     */
    private lateinit var onMembershipCardDetailCallBack: DetailCallback
    /**
     * Starts false and is never reset. After the first onDestroyView, every later onViewCreated on
     * this instance takes the refresh path.
     */
    private var viewDestroyed = false

    @Inject
    lateinit var presenter: MembershipCardContract.MembershipCardPresenterContract
    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    override fun enableBackButton() = true

    override fun getLayoutResId() = R.layout.fragment_membership_card

    override fun getToolbarTitle() = R.string.krisflyer_ecard_page_title

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter and alertDialogFactory are set before
        // any later lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before loadCard or refreshCard, since the presenter reports results back
        // through this view.
        presenter.attachView(this)

        // A view recreated after onDestroyView refreshes the card instead of loading it.
        if (viewDestroyed) {
            presenter.refreshCard()
        } else {
            presenter.loadCard()
        }
        // The listener reads the lateinit callback when tapped, not when it is registered, so the
        // callback only has to be set before the first tap.
        view.findViewById<AppCompatTextView>(R.id.view_more_details).setOnClickListener {
            onMembershipCardDetailCallBack.onViewMoreDetailsClicked()
        }
    }

    fun setDetailCallback(callback: DetailCallback) {
        onMembershipCardDetailCallBack = callback
    }

    override fun showMembershipNumber(kfNumber: String) {
        view!!.findViewById<TextView>(R.id.membership_number)?.apply {
            visibility = View.VISIBLE
            text = kfNumber
        }
    }

    override fun showMemberName(name: String) {
        // Only the label's visibility changes; member_name keeps whatever visibility the layout
        // gives it.
        view!!.findViewById<TextView>(R.id.member_name_label)?.apply { visibility = View.VISIBLE }
        view!!.findViewById<TextView>(R.id.member_name)?.apply { text = name }
    }

    override fun showTierExpiry(expiry: String?) {
        view!!.findViewById<TextView>(R.id.tier_expiry_label)?.apply { visibility = View.VISIBLE }
        view!!.findViewById<TextView>(R.id.tier_expiry)?.apply { text = expiry }
    }

    override fun showQrCode(bitmap: Bitmap?) {
        view!!.findViewById<ImageView>(R.id.qr_code)?.apply { visibility = View.VISIBLE }
        view!!.findViewById<ImageView>(R.id.qr_code)?.apply { setImageBitmap(bitmap) }
        // Revealing the QR code also reveals the view-more-details link.
        view!!.findViewById<AppCompatTextView>(R.id.view_more_details)?.apply { visibility = View.VISIBLE }
    }

    override fun showLoyaltyLogo(logo: Int) {
        view!!.findViewById<ImageView>(R.id.loyalty_logo)?.apply { visibility = View.VISIBLE }
        view!!.findViewById<ImageView>(R.id.loyalty_logo)?.apply { setImageResource(logo) }
    }

    override fun hideTierExpiry() {
        view!!.findViewById<TextView>(R.id.tier_expiry)?.apply { visibility = View.GONE }
        view!!.findViewById<TextView>(R.id.tier_expiry_label)?.apply { visibility = View.GONE }
    }

    override fun onDestroy() {
        // Lifts FLAG_SECURE from the host activity's window so that screenshot blocking doesn't
        // outlast this fragment.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroy()
    }

    override fun showTierBranding(url: String) {
        // Checks for the image view before loading; Picasso shows the placeholder drawable until
        // the download completes.
        if (view!!.findViewById<ImageView>(R.id.tier_branding_image) != null) {
            Picasso.get()
                .load(url)
                .placeholder(R.drawable.bg_placeholder_ecard)
                .into(view!!.findViewById<ImageView>(R.id.tier_branding_image))
        }
    }

    override fun showGenericErrorDialog() {
        // Tapping OK sets RESULT_OK with an empty Intent on the host activity and finishes it.
        alertDialogFactory.getOkDialog(
            activity,
            R.string.krisflyer_ecard_generic_error_popup_title,
            R.string.krisflyer_ecard_generic_error_popup_message,
            false,
            DialogInterface.OnClickListener { _, _ ->
                activity?.setResult(Activity.RESULT_OK, Intent())
                activity?.finish()
            }
        ).show()
    }

    override fun showLastUpdated(date: String) {
        view!!.findViewById<TextView>(R.id.membership_last_updated_date)?.apply { visibility = View.VISIBLE }
        // The date is passed as the format argument of the last-updated string resource.
        view!!.findViewById<TextView>(R.id.membership_last_updated_date)?.apply { text = getString(R.string.krisflyer_ecard_last_updated, date) }
    }

    override fun showDividers() {
        view!!.findViewById<View>(R.id.divider_view_more_details)?.apply { visibility = View.VISIBLE }
        view!!.findViewById<View>(R.id.divider_membership_last_updated_date)?.apply { visibility = View.VISIBLE }
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    override fun generateQrCode() {
        // Passes layout params, not measured size, so a MATCH_PARENT width arrives as -1 and a
        // WRAP_CONTENT width arrives as -2.
        view!!.findViewById<ImageView>(R.id.qr_code)?.apply {
            presenter.updateQrSize(layoutParams.width, layoutParams.height)
        }
    }

    override fun startLoginActivity() {
        // The request code is matched in onActivityResult to route the login result.
        KrisFlyerLoginActivity.startForResult(this, REQUEST_CODE_KRISFLYER_LOGIN)
    }

    override fun showFingerprintPrompt() {
        // Dismissing the dialog re-enables fingerprint login and reloads the card. Choosing PIN
        // opens the login activity. Cancelling finishes the host activity as cancelled.
        FingerprintDialogFragment.newInstanceWithAllListeners(
            requireActivity(),
            DialogInterface.OnDismissListener {
                onMembershipCardDetailCallBack.setFingerprintLoginEnabled(true)
                presenter.loadCard()
            },
            object : UsePinListener {
                override fun onUsePinClicked() {
                    startLoginActivity()
                }
            },
            DialogInterface.OnCancelListener {
                onCancelLogin()
            }
        )
    }

    override fun onPause() {
        super.onPause()
        presenter.onViewPaused()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Fingerprint is disabled for every result, including other request codes. Only a
        // non-cancelled login result turns it back on and refreshes the card. A RESULT_CANCELED
        // login leaves it off and closes the screen.
        onMembershipCardDetailCallBack.setFingerprintLoginEnabled(false)

        if (requestCode == REQUEST_CODE_KRISFLYER_LOGIN) {
            if (resultCode != Activity.RESULT_CANCELED) {
                onMembershipCardDetailCallBack.setFingerprintLoginEnabled(true)
                presenter.refreshCard()
            } else {
                onCancelLogin()
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Marks that the next onViewCreated on this instance should refresh instead of load.
        viewDestroyed = true
    }

    override fun sendCrashlyticsLogForMismatch(kfNumber: String?, serviceName: String, uid: String) {
        // Logged as a non-fatal exception carrying the card number, service name and uid.
        Crashlytics.logException(MismatchException(kfNumber, serviceName, uid))
    }

    /**
     * Reports every menu item as handled without acting on it, so the selection isn't passed on to
     * other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem) = true

    override fun setSaveToWalletVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden wallet button takes no layout space.
        if (visible) {
            view!!.findViewById<Button>(R.id.view_ecard_save_to_google_wallet)?.apply {
                visibility = View.VISIBLE
            }
        } else {
            view!!.findViewById<Button>(R.id.view_ecard_save_to_google_wallet)?.apply {
                visibility = View.GONE
            }
        }
    }

    private fun onCancelLogin() {
        // The presenter is told first; then the host activity finishes with RESULT_CANCELED and an
        // empty Intent.
        presenter.onLoginCancelled()
        activity?.setResult(Activity.RESULT_CANCELED, Intent())
        activity?.finish()
    }

    /**
     * Implemented by the host. It receives the fingerprint-enabled flag after each login outcome
     * and the view-more-details tap.
     */
    interface DetailCallback {
        fun setFingerprintLoginEnabled(isEnabled: Boolean)
        fun onViewMoreDetailsClicked()
    }

    companion object {
        private const val REQUEST_CODE_KRISFLYER_LOGIN = 1001

        /**
         * Builds the fragment directly; injection still happens later in onAttach.
         */
        fun newInstance() = MembershipCardFragment()
    }
}
