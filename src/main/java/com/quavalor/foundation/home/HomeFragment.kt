/*
 * Home screen fragment that acts as the view half of a presenter contract. It injects its
 * presenter and dialog factory from the application component, registers itself with the presenter
 * once the view exists, and forwards lifecycle events, banner clicks and login results to it. The
 * presenter then calls back into the update, show and hide methods to switch the profile bar
 * between its logged-out and logged-in containers and to fill in its name, number, miles and tier.
 * The same callbacks recolor the bar and raise dialogs, the fingerprint prompt or the OTP screen.
 * Injection in onCreateView must come before onViewCreated, because both injected fields are
 * lateinit.
 */
package com.quavalor.foundation.home

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.crashlytics.android.Crashlytics
import com.dynatrace.android.callback.Callback
import com.quavalor.R
import com.quavalor.SqApplication
import com.quavalor.base.login.BaseLoginFragment
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.krisflyer.ui.login.createpassword.VerifyOtpActivity
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment
import com.quavalor.mismatch.MismatchException

import javax.inject.Inject

open class HomeFragment : BaseLoginFragment(), HomeFragmentContract.View {

    @Inject
    lateinit var presenter: HomeFragmentContract.Presenter
    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    /**
     * Request code 201 identifies the login flow started through the base class.
     */
    override fun getLoginCode(): Int = RequestCodes.LOGIN
    override fun getIdMenuItem(): Int = R.id.home_menu_login_loggedout

    override fun getToolbarTitle(): Int = R.string.empty_string
    override fun getLayoutResId(): Int = R.layout.fragment_home

    override fun getIdMenu(): Int = R.menu.toolbar_home_menu
    override fun getToolbarLogo(): Int = R.drawable.ic_home_toolbar_logo

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity!!.application as SqApplication).appComponent.inject(this)
        return super.onCreateView(inflater, parent, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The superclass receives a fresh bundle holding only DisableIsLoggedIn=1, not the
        // restored savedInstanceState.
        val bundle = Bundle()
        bundle.putInt("DisableIsLoggedIn", 1)
        super.onViewCreated(view, bundle)
        // The view must be registered before any presenter call below can call back into it.
        presenter.setView(this)
        setHasOptionsMenu(true)
        setTapHereLink()
        this.view!!.findViewById<LinearLayout>(R.id.home_banner_create_password).setOnClickListener {
            // The Dynatrace enter/exit calls bracket the presenter call so the click is recorded
            // around its handling.
            Callback.onClick_ENTER(it)
            presenter.onHomeBannerCreatePasswordClicked()
            Callback.onClick_EXIT()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    override fun onPause() {
        // The presenter is told first, so it stops before the fragment's own pause handling runs.
        presenter.onViewPaused()
        super.onPause()
    }

    /**
     * Each profile-bar update hides the logged-out container and shows the logged-in one, so any
     * single update call is enough to switch the bar's state.
     */
    override fun updateProfileBarName(title: String, firstName: String, lastName: String) {
        view!!.findViewById<LinearLayout>(R.id.home_profile_bar_not_logged_in_container)?.visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.home_profile_bar_logged_in_container)?.visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.home_profile_bar_name)?.text = getString(R.string.homepage_krisflyer_bar_welcome_logged_in, title, firstName, lastName)
    }

    override fun updateProfileBarKfNumber(kfNumber: String) {
        view!!.findViewById<LinearLayout>(R.id.home_profile_bar_not_logged_in_container)?.visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.home_profile_bar_logged_in_container)?.visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.home_profile_bar_kf_number)?.text = getString(R.string.homepage_krisflyer_bar_krisflyer_number, kfNumber)
    }

    override fun updateProfileBarKfMiles(kfMiles: String) {
        view!!.findViewById<LinearLayout>(R.id.home_profile_bar_not_logged_in_container)?.visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.home_profile_bar_logged_in_container)?.visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.home_profile_bar_kf_miles)?.text = getString(R.string.homepage_krisflyer_bar_kf_miles, kfMiles)
    }

    override fun updateProfileBarKfTier(kfTier: String) {
        view!!.findViewById<LinearLayout>(R.id.home_profile_bar_not_logged_in_container)?.visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.home_profile_bar_logged_in_container)?.visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.home_profile_bar_kf_tier)?.text = kfTier
    }

    /**
     * Clears all four text fields, so stale member details don't reappear when the logged-in
     * container is shown again.
     */
    override fun updateProfileBarOnLoggedOut() {
        view!!.findViewById<LinearLayout>(R.id.home_profile_bar_not_logged_in_container)?.visibility = View.VISIBLE
        view!!.findViewById<LinearLayout>(R.id.home_profile_bar_logged_in_container)?.visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.home_banner_create_password)?.visibility = View.GONE
        view!!.findViewById<TextView>(R.id.home_profile_bar_name)?.text = ""
        view!!.findViewById<TextView>(R.id.home_profile_bar_kf_number)?.text = ""
        view!!.findViewById<TextView>(R.id.home_profile_bar_kf_miles)?.text = ""
        view!!.findViewById<TextView>(R.id.home_profile_bar_kf_tier)?.text = ""
    }

    override fun updateProfileBarColor(drawable: Int) {
        // drawable is a drawable resource id; requireActivity throws if the fragment is detached.
        view!!.findViewById<LinearLayout>(R.id.home_profile_bar_logged_in_container)?.background = requireActivity().getDrawable(drawable)
    }

    override fun updateProfileBarTextColor(color: Int) {
        // Nothing is recolored when there is no context; color is a color resource id, applied to
        // all four bar text views.
        context?.let {
            view!!.findViewById<TextView>(R.id.home_profile_bar_kf_miles)?.setTextColor(ContextCompat.getColor(it, color))
            view!!.findViewById<TextView>(R.id.home_profile_bar_kf_number)?.setTextColor(ContextCompat.getColor(it, color))
            view!!.findViewById<TextView>(R.id.home_profile_bar_name)?.setTextColor(ContextCompat.getColor(it, color))
            view!!.findViewById<TextView>(R.id.home_profile_bar_kf_tier)?.setTextColor(ContextCompat.getColor(it, color))
        }
    }

    override fun showError(message: String) {
        dialogFactory.getOkDialog(activity, message).show()
    }

    override fun showLoadingSpinner() {
        showSqLoadingDialog()
    }

    override fun hideLoadingSpinner() {
        hideSqLoadingDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code with RESULT_OK counts as a successful login, and the profile bar is
        // refreshed right after.
        if (resultCode == Activity.RESULT_OK) {
            presenter.onLoginSuccess()
            presenter.updateProfileBar()
        }
    }

    override fun getHomeProfileBar() =
            if (presenter.isNativeDashBoardEnabled()) R.id.home_profile_bar_layout else com.amadeus.merci.client.ui.R.id.home_profile_bar_not_logged_in_container

    override fun showCreatePasswordBanner() {
        view!!.findViewById<LinearLayout>(R.id.home_banner_create_password)?.visibility = View.VISIBLE
    }

    override fun hideCreatePasswordBanner() {
        view!!.findViewById<LinearLayout>(R.id.home_banner_create_password)?.visibility = View.GONE
    }

    override fun showFingerprintPrompt() {
        with(requireActivity()) {
            // When the fingerprint dialog is dismissed, the presenter re-runs its resume logic.
            FingerprintDialogFragment.newInstanceWithDismissListener(this, DialogInterface.OnDismissListener {
                presenter.onViewResumed()
            })
        }
    }

    override fun updateAvatarIcon(isTokenValid: Boolean?) {
        // A null isTokenValid throws here, so callers must pass true or false.
        baseLoginPresenter.updateLoginAvatar(isTokenValid!!)
    }

    override fun showLoginScreen() {
        super.proceedToLoginScreen()
    }

    override fun showCreatePasswordErrorPopup() {
        dialogFactory.getOkDialog(requireContext(), R.string.homepage_create_password_number_email_not_registered_error_popup_title,
                R.string.homepage_create_password_number_email_not_registered_error_popup_message).show()
    }

    override fun showVerifyOtpScreen() {
        VerifyOtpActivity.startInstance(requireContext())
    }

    override fun sendCrashlyticsLogForMismatch(kfNumber: String?, serviceName: String?, uuid: String?) =
            Crashlytics.logException(MismatchException(kfNumber, serviceName, uuid))


    /**
     * Sets the designed tap-here link(for complex password) on the home-screen.
     */
    private fun setTapHereLink() {
        // Styles the link text blue, underlined and in bold Proxima Nova; the span only draws and
        // handles no clicks.
        val clickableSpan = object : UnderlineSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                context?.let {
                    textPaint.color = ContextCompat.getColor(it, R.color.sia_blue)
                    textPaint.isUnderlineText = true
                    textPaint.typeface = Typeface.create(ResourcesCompat.getFont(it, R.font.proxima_nova_regular),
                            Typeface.BOLD)
                }
            }
        }

        // The link text is formatted into the banner string and then searched for, so the banner
        // text must contain it; otherwise indexOf gives -1 and setSpan throws.
        val tapHereText = getString(R.string.homepage_complex_password_banner_link)
        val bannerText = getString(R.string.homepage_complex_password_banner, tapHereText)
        val tapHereIndex = bannerText.indexOf(tapHereText)

        val tapWordSpannable = SpannableString(bannerText)
        // For link text of length 8 found at index 20, the span covers characters 20 to 27 (end 28
        // exclusive).
        tapWordSpannable.setSpan(clickableSpan, tapHereIndex, tapHereIndex + tapHereText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        view!!.findViewById<TextView>(R.id.home_profile_banner_text).text = tapWordSpannable
        // A transparent highlight stops a colored box from being drawn over the text when it is
        // pressed.
        view!!.findViewById<TextView>(R.id.home_profile_banner_text).highlightColor = Color.TRANSPARENT
    }

    object RequestCodes {
        const val LOGIN = 201
    }

    companion object {

        /**
         * The fully qualified class name can serve as a tag, for example for fragment
         * transactions.
         */
        val TAG: String = HomeFragment::class.java.name

        fun newInstance(): HomeFragment = HomeFragment()
    }
}
