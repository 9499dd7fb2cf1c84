/*
 * Builds the help and feedback screen, where each row's listener logs an event and then starts an
 * activity, opens a web page, or defers to the presenter. The fragment keeps its own binding,
 * inflating or binding it in onCreateView and clearing it in onDestroyView. In onViewCreated the
 * presenter is attached and told the view exists. The presenter then works through the View
 * methods to show or hide rows and to launch live chat, posted web forms or search pages.
 */
package com.quavalor.moremenu.helpfeedback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quavalor.R
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.BaseFragment
import com.quavalor.baseui.DoubleClickHelper
import com.quavalor.databinding.FragmentHelpFeedbackBinding
import com.quavalor.livechat.LiveChatActivity
import com.quavalor.livechat.privacypolicy.LiveChatPrivacyPolicyActivity
import com.quavalor.odpicker.OdPickerActivity
import com.quavalor.parallel.help.faq.HelpFaqActivity

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class HelpFeedbackFragment : BaseFragment(), HelpFeedbackContract.View {

    /**
     * Non-null only between onCreateView and onDestroyView. Outside that window, reading binding
     * throws a NullPointerException, so any View method that touches rows must be called while the
     * view exists.
     */
    private var _binding: FragmentHelpFeedbackBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: HelpFeedbackContract.Presenter

    @Inject
    lateinit var webViewLauncher: WebViewLauncher

    companion object {
        fun newInstance() = HelpFeedbackFragment()
    }

    override fun getLayoutResId() = R.layout.fragment_help_feedback

    override fun getToolbarTitle() = R.string.help_and_feedback_page_title

    override fun enableBackButton() = true

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so presenter and webViewLauncher are ready when
        // onViewCreated runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun changeFragmentNameTo() = "HelpAndFeedbackPage"

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, parent, savedInstanceState)
        // If the base class already returned an inflated view, bind to it. Otherwise inflate the
        // binding here, without attaching it to parent.
        _binding = if (view == null) {
            FragmentHelpFeedbackBinding.inflate(inflater, parent, false)
        } else {
            FragmentHelpFeedbackBinding.bind(view)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView so the fragment stops holding the destroyed view
        // hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setView comes first so the presenter has a view to call into when onViewCreated runs.
        presenter.setView(this)
        presenter.onViewCreated()

        binding.viewHelp.helpViewHelpFaq.setOnClickListener {
            presenter.logFirebaseEvent("nav_help_faq")
            HelpFaqActivity.startInstance(requireActivity())
        }

        binding.viewHelp.helpViewContactUs.setOnClickListener {
            presenter.logFirebaseEvent("nav_help_contact_us")
            OdPickerActivity.startInstance(this, "HELP", "contact_us", null)
        }

        binding.viewHelp.helpViewLostBaggage.setOnClickListener {
            val url = getString(R.string.help_lost_mishandled_baggage_url)
            presenter.logFirebaseEvent("nav_help_baggage")
            webViewLauncher.launchWebView(
                activity = requireActivity(),
                url = url,
                handleExternalLinks = true
            )
        }

        binding.viewHelp.helpViewRequestFlightDisruptionStatement.setOnClickListener {
            val url = getString(R.string.flight_disruption_url)
            presenter.logFirebaseEvent("nav_help_flight_disruption_statement")
            webViewLauncher.launchWebView(
                activity = requireActivity(),
                url = url,
                handleExternalLinks = true
            )
        }

        binding.viewHelp.helpViewLiveChatContainer.setOnClickListener {
            // Clicks that DoubleClickHelper.isDoubleClicked(500) flags return early, so a repeated
            // tap neither logs the event nor reaches onLiveChatClicked.
            if (DoubleClickHelper.isDoubleClicked(500)) {
                return@setOnClickListener
            }
            presenter.logFirebaseEvent("nav_help_livechat")
            presenter.onLiveChatClicked()
        }

        binding.viewHelp.helpViewHelpFormContainer.setOnClickListener {
            presenter.logFirebaseEvent("nav_help_help_form")
            presenter.loadHelpFormPage()
        }

        binding.viewHelp.helpViewGptSearch.setOnClickListener {
            // No event is logged here; nav_search is logged in showGPTSearchPage once the
            // presenter supplies the URL.
            presenter.onSearchDeeplinkClick()
        }

        binding.feedbackSiaContainer.setOnClickListener {
            presenter.logFirebaseEvent("nav_faq_feedback_singaporeairlines")
            presenter.onSiaFeedbackContainerClicked()
        }

        binding.feedbackAppEngagementContainer.setOnClickListener {
            presenter.logFirebaseEvent("app_engagement_reg_feedback")
            // Unlike the other feedback row, this one bypasses the presenter and opens a fixed
            // resource URL directly.
            webViewLauncher.launchWebView(
                activity = requireActivity(),
                url = getString(R.string.help_and_feedback_join_app_engagement_button_url),
                handleExternalLinks = true
            )
        }
    }

    override fun launchLiveChat() {
        LiveChatActivity.startInstance(requireActivity())
    }

    override fun isVisibleLostBaggage(enableLostBaggage: Boolean) {
        // GONE rather than INVISIBLE, so a hidden row takes no space in the layout.
        binding.viewHelp.helpViewLostBaggage.visibility = if (enableLostBaggage) View.VISIBLE else View.GONE
    }

    override fun launchLiveChatPrivacyPolicy() {
        LiveChatPrivacyPolicyActivity.startInstance(requireActivity())
    }

    override fun showLiveChatOption() {
        binding.viewHelp.helpViewLiveChatContainer.visibility = View.VISIBLE
    }

    override fun hideLiveChatOption() {
        binding.viewHelp.helpViewLiveChatContainer.visibility = View.GONE
    }

    override fun showHelpForm() {
        binding.viewHelp.helpViewHelpFormContainer.visibility = View.VISIBLE
    }

    override fun showGPTSearchItem() {
        binding.viewHelp.helpViewGptSearch.visibility = View.VISIBLE
    }

    override fun showAppEngagementOption() {
        binding.feedbackAppEngagementContainer.visibility = View.VISIBLE
    }

    override fun loadSiaFeedBackForm(url: String, params: String) {
        // Opens the form as a posted web view, passing params with isPostWebView = true and a
        // single fixed header; external link handling is not requested, unlike the other launches
        // here.
        webViewLauncher.launchWebView(
            activity = requireActivity(),
            url = url,
            params = params,
            headers = arrayListOf("SQAPPTYPE=mobile"),
            isPostWebView = true
        )
    }

    override fun showGPTSearchPage(url: String) {
        presenter.logFirebaseEvent("nav_search")
        webViewLauncher.launchWebView(
            activity = requireActivity(),
            url = url,
            handleExternalLinks = true
        )
    }

    override fun proceedToWebProgressScreen(url: String, cookies: ArrayList<String>, params: String) {
        // Uses the same posted launch as loadSiaFeedBackForm, but sends the caller's cookies list
        // as the headers in place of the fixed one.
        webViewLauncher.launchWebView(
            activity = requireActivity(),
            url = url,
            params = params,
            isPostWebView = true,
            headers = cookies
        )
    }
}
