/*
 * Shows a registration page and forwards each tap to the injected presenter, which calls back
 * through the View methods. Injection runs in onCreate, so the presenter and both factories are
 * ready when onViewCreated attaches the view and sets up the click listeners. Pressing register
 * hands the referral field's validity stream to the presenter, and pausing tells the presenter to
 * drop its subscriptions. All three web page callbacks start the same web view activity with one
 * fixed request code; they differ only in how the cookie argument is passed.
 */
package com.quavalor.krisflyer.ui.login.registration.personal

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.quavalor.base.webview.WebViewProgressActivity
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseFragment
import com.quavalor.baseui.InlineImageTextFactory
import com.quavalor.krisflyer.ui.R
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder
import com.quavalor.ui.formwidgets.FormValidationKfNumberEditText
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RegistrationFragment @Inject constructor() : BaseFragment(), RegistrationContract.View {
    @Inject
    lateinit var presenter: RegistrationContract.Presenter
    @Inject
    lateinit var dialogFactory: AlertDialogFactory
    @Inject
    lateinit var inlineImageTextFactory: InlineImageTextFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before onViewCreated, because reading a lateinit field before it
        // is set throws.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null indicator makes the toolbar use its default up icon. The !! throws if the host
        // activity has no support action bar.
        supportActionBar!!.setHomeAsUpIndicator(null)
        // The view is attached before any listener is set, so the presenter already has a view
        // when the first tap arrives.
        presenter.attachView(this)

        bindGroupText(view)

        view.findViewById<TextView>(R.id.join_krisflyer_kf_and_sia_group_text).setOnClickListener {
            presenter.onKrisFlyerSiaGroupClicked()
        }
        view.findViewById<LinearLayout>(R.id.view_sia_global_partners_button).setOnClickListener {
            presenter.onSiaGlobalPartnersClicked()
        }
        view.findViewById<LinearLayout>(R.id.view_privacy_policy_button).setOnClickListener {
            presenter.onPrivacyPolicyClicked()
        }
        view.findViewById<LinearLayout>(R.id.view_terms_button).setOnClickListener {
            presenter.onTermsClicked()
        }
        view.findViewById<Button>(R.id.join_krisflyer_register_button).setOnClickListener {
            // Each press passes the referral field's onValidChanges stream to the presenter, and
            // the presenter reads one result from it.
            val listenedValue = view.findViewById<FormValidationKfNumberEditText>(R.id.join_krisflyer_referral_kf_number_edit_text).onValidChanges()
            presenter.observeReferralValidation(listenedValue)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_join_krisflyer_news_and_promo

    override fun enableBackButton(): Boolean = true

    override fun getToolbarTitle(): Int = R.string.krisflyer_registration_page_four_title

    /**
     * Returning true marks every menu selection as handled without doing anything, so no selection
     * is passed on to other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = true

    override fun onPause() {
        // The presenter clears its subscriptions before the superclass pause runs, so pending
        // validation results stop before the fragment pauses.
        presenter.onViewPaused()
        super.onPause()
    }

    override fun openWebPage(url: String, cookie: String) {
        // This launch passes the cookie as a single string. The other two openers pass a cookie
        // list and a trailing true flag.
        WebViewProgressActivity.startInstance(requireActivity(), url, "", "", cookie, ACTIVITY_REQUEST_CODE)
    }

    override fun openWebPageWithCookies(url: String, cookie: ArrayList<String>) {
        WebViewProgressActivity.startInstance(requireActivity(), url, null, "", cookie, ACTIVITY_REQUEST_CODE, true)
    }

    /**
     * This is the same call as openWebPageWithCookies, so the terms page and the privacy page open
     * the same way.
     */
    override fun openSecondaryWebPage(url: String, cookie: ArrayList<String>) {
        WebViewProgressActivity.startInstance(requireActivity(), url, null, "", cookie, ACTIVITY_REQUEST_CODE, true)
    }

    override fun showGroupInfoDialog() {
        // context is null while the fragment is detached, and in that case no dialog is shown.
        context?.let {
            dialogFactory.getOkDialog(
                    it,
                    R.string.krisflyer_registration_news_kf_sia_group_i_popup_title,
                    R.string.krisflyer_registration_news_kf_sia_group_i_popup_message).show()
        }
    }

    override fun showValidationError(result: FormValidatorObservableMapBuilder.ValidationResult?) {
        // Only the kfReferenceNumber identifier, which is the one the presenter registers, shows
        // an error. A null result or any other identifier is ignored.
        when (result?.identifier) {
            "kfReferenceNumber" -> {
                // view!! throws if this is called after the fragment's view has been destroyed.
                view!!.findViewById<FormValidationKfNumberEditText>(R.id.join_krisflyer_referral_kf_number_edit_text).showError(getString(R.string.krisflyer_registration_referral_referred_to_kf_friend_subtitle_textfield_format_error))
            }
        }
    }

    private fun bindGroupText(view: View) {
        // The label gets an inline grey info image at its end. Tapping the same TextView opens the
        // group info dialog through the listener set in onViewCreated.
        val text = inlineImageTextFactory.getTextWithInlineEndImage(getString(R.string.krisflyer_registration_news_kf_sia_group_checkbox), R.drawable.ic_info_grey)
        (view.findViewById<TextView>(R.id.join_krisflyer_kf_and_sia_group_text)).text = text
    }

    companion object Factory {
        /**
         * Every web view launch from this fragment uses this request code.
         */
        private const val ACTIVITY_REQUEST_CODE = 3

        fun createFragment() = RegistrationFragment()
    }
}
