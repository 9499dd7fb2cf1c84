/*
 * Shows a feedback screen with two tappable containers and opens web pages for them through
 * WebViewLauncher. Dagger injects the presenter and launcher on attach. onCreateView then hands
 * this fragment to the presenter, lets it decide whether the app engagement container appears, and
 * wires the click listeners. The first container logs an event and asks the presenter for a URL,
 * which comes back through loadSiaFeedBackForm. The second builds its URL from a string resource
 * and goes through the same launch method.
 */
package com.quavalor.moremenu.feedback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quavalor.R
import com.quavalor.base.webview.WebViewLauncher
import com.quavalor.baseui.BaseFragmentV2
import com.quavalor.databinding.FragmentFeedbackBinding

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class FeedbackFragment : BaseFragmentV2<FragmentFeedbackBinding>(), FeedbackContract.View {

    companion object {
        fun newInstance() = FeedbackFragment()
    }

    @Inject
    lateinit var presenter: FeedbackContract.Presenter

    @Inject
    lateinit var webViewLauncher: WebViewLauncher

    override fun getViewBinding(): FragmentFeedbackBinding =
        FragmentFeedbackBinding.inflate(layoutInflater)

    override fun getToolbarTitle() = R.string.feedback_page_title

    override fun enableBackButton() = true

    override fun onAttach(context: Context) {
        // Injection runs before anything else so presenter and webViewLauncher are set before
        // onCreateView uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, parent, savedInstanceState)
        // setView must come before onViewCreated, because the presenter's view field is lateinit
        // and onViewCreated may call back into it.
        presenter.setView(this)
        presenter.onViewCreated()
        // The listeners read binding, so they are attached only after super.onCreateView has built
        // the view.
        setListeners()
        return view
    }

    private fun setListeners() = with(binding) {
        feedbackSiaContainer.setOnClickListener {
            presenter.logFirebaseEvent("nav_faq_feedback_singaporeairlines")
            presenter.onSiaFeedbackContainerClicked()
        }

        feedbackAppEngagementContainer.setOnClickListener {
            presenter.logFirebaseEvent("app_engagement_reg_feedback")
            loadAppEngagementWebView()
        }
    }

    /**
     * Reuses loadSiaFeedBackForm, so both containers open their page with handleExternalLinks =
     * true.
     */
    private fun loadAppEngagementWebView() {
        val url = getString(R.string.feedback_join_app_engagement_button_url)
        loadSiaFeedBackForm(url)
    }

    override fun loadSiaFeedBackForm(url: String) {
        webViewLauncher.launchWebView(
            activity = requireActivity(),
            url = url,
            handleExternalLinks = true
        )
    }

    /**
     * Reached only when the presenter's feature flag check passes; otherwise the container keeps
     * the visibility the layout gives it.
     */
    override fun showAppEngagementOption() {
        binding.feedbackAppEngagementContainer.visibility = View.VISIBLE
    }
}
