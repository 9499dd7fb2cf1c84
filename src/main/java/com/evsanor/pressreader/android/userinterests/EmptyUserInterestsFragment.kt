/*
 * Shows the empty-interests screen: a toolbar, a progress bar and an empty-state card placed in a
 * frame container. The view model's isLoading LiveData switches between the spinner and the card.
 * Back presses and the card button are both handed up to the parent fragment.
 */
package com.evsanor.pressreader.android.userinterests

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.di.FragmentInjection
import com.evsanor.pressreader.android.fragment.BaseFragment
import com.evsanor.pressreader.android.view.LinearViewBuilder
import com.evsanor.pressreader.android.view.addEmptyInterests
import javax.inject.Inject

class EmptyUserInterestsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory

    private lateinit var viewModel: EmptyUserInterestsViewModel
    private var progressBar: ProgressBar? = null
    private var emptyView: ViewGroup? = null
    /**
     * The parent is read on every access, so this is null when the parent does not implement
     * Listener, and the card button then does nothing.
     */
    val listener: Listener?
        get() = parentFragment as? Listener

    private fun createEmptyView(context: Context): ViewGroup {
        // The text views are looked up with safe calls, so a card that lacks one of these ids
        // leaves that part unset instead of failing.
        return LinearViewBuilder(context).addEmptyInterests().build().apply {
            findViewById<TextView>(R.id.newsfeed_recommended_card_second_title)?.setText(R.string.newsfeed_recommended_card_empty)
            findViewById<TextView>(R.id.newsfeed_recommended_card_second_text)?.setText(R.string.newsfeed_recommended_card_empty_description)
            findViewById<TextView>(R.id.newsfeed_recommended_card_button)?.apply {
                setText(R.string.onboarding_choose_interests)
                setOnClickListener { listener?.openOnboarding() }
            }
        }
    }

    private fun initializeViewModel() {
        // The view model lives in the fragment's own viewModelStore, so it and its loading state
        // survive the view being recreated.
        viewModel = ViewModelProvider(viewModelStore, viewModelProvider).get(EmptyUserInterestsViewModel::class.java)
        // This observer is registered before progressBar and emptyView are assigned. LiveData
        // delivers only to a started owner, so both views are set by the first callback. A value
        // of true shows the spinner and hides the card; false does the reverse.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it != null) {
                emptyView?.visibility = if (it) View.GONE else View.VISIBLE
                progressBar?.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedViewState: Bundle?): View {
        // Injection has to run before initializeViewModel, which reads the injected factory.
        FragmentInjection.component?.inject(this)
        initializeViewModel()
        return inflater.inflate(R.layout.userinterests_empty, container, false).apply {
            this as ViewGroup
            findViewById<Toolbar>(R.id.toolbar).apply {
                navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back_white_24dp)
                setNavigationOnClickListener {
                    (parentFragment as BaseFragment).handleBack()
                }
            }
            progressBar = findViewById(R.id.progressbar)
            emptyView = createEmptyView(requireContext()).also {
                // The card fills the width, wraps its height and is centred vertically in the
                // container.
                it.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }
            }
            findViewById<FrameLayout>(R.id.container).addView(emptyView)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so these are cleared to stop it holding on to
        // destroyed views.
        progressBar = null
        emptyView = null
    }

    interface Listener {
        fun openOnboarding()
    }
}
