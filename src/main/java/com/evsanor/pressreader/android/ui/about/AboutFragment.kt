/*
 * Builds an About screen whose content and click handling are driven by a view model, reached
 * through a factory injected in onAttach. When the view is set up, the view model is created first
 * and its state and effect streams are collected, and only then are the controls wired, since they
 * read the view model. A configuration state sets up the social, privacy, legal and online-view
 * buttons and the version text. Clicks send actions to the view model, which answers with effects
 * that open debug settings or an external web viewer.
 */
package com.evsanor.pressreader.android.ui.about

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.databinding.FragmentAboutBinding
import com.evsanor.pressreader.android.di.FragmentInjection
import com.evsanor.pressreader.android.fragment.BaseBindingFragment
import com.evsanor.pressreader.android.utils.ui.getResourceId
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AboutFragment : BaseBindingFragment<FragmentAboutBinding>() {

    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory
    lateinit var aboutViewModel: AboutViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAboutBinding
        get() = FragmentAboutBinding::inflate

    override fun FragmentAboutBinding.initViews() {
        // Must run before initControls, which reads aboutViewModel; swapping the calls would throw
        // when the lateinit property is read before it is set.
        initViewModel()
        initControls()
    }

    /**
     * Hides the view when url is null or empty; otherwise shows it and sends the url as a click
     * action. A null view is ignored.
     */
    private fun bindUrl(view: View?, url: String?) {
        view?.let {
            if (url.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.setOnClickListener { aboutViewModel.setAction(AboutContract.Action.OnUrlItemClicked(url)) }
            }
        }
    }

    private fun initControls() {
        val context = requireContext()
        // The drawable is looked up by name, and -1 means it was not found, so the layout's own
        // logo stays when there is no about_logo drawable.
        context.getResourceId("about_logo", "drawable").takeUnless { it == -1 }
            ?.let {
                binding.root.findViewById<ImageView>(R.id.logo2)
                    ?.setImageResource(it)
            }

        binding.root.findViewById<Toolbar>(R.id.toolbar)?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
            setNavigationOnClickListener { routerFragment?.handleBack() }
        }

        if (aboutViewModel.useBlackAndWhiteLogos) {
            val onSecondary = R.color.colorOnSecondary
            binding.ivLogo1.setColorFilter(ContextCompat.getColor(requireContext(), onSecondary))
            binding.root.findViewById<ImageView>(R.id.logo2)
                .setColorFilter(ContextCompat.getColor(requireContext(), onSecondary))
        }

        binding.tvVersion.setOnClickListener {
            aboutViewModel.setAction(AboutContract.Action.OnVersionClicked)
        }
    }

    private fun initViewModel() {
        // Scoped to this fragment's viewModelStore, so the instance is kept across view recreation
        // while the fragment lives.
        aboutViewModel = ViewModelProvider(viewModelStore, viewModelProvider)[AboutViewModel::class.java]

        with(aboutViewModel) {
            // State and effects are only collected while the view is resumed
            val stateOwner = viewLifecycleOwner
            stateOwner.lifecycleScope.launch {
                // The collection is cancelled when the view leaves RESUMED and restarted on each
                // resume, and collectLatest drops an unfinished handler when a newer value
                // arrives.
                stateOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewState.collectLatest { processViewState(it) }
                }
            }
            val effectOwner = viewLifecycleOwner
            effectOwner.lifecycleScope.launch {
                effectOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    effect.collectLatest { processViewEffect(it) }
                }
            }
        }
    }

    private fun openDebugSettings() {
        pageController.openSettings(routerFragment, null, true)
    }

    private fun openUrl(url: String?) {
        pageController.launchExternalWebViewer(activity, url)
    }

    @SuppressLint("SetTextI18n")
    private fun processInitialState(state: AboutContract.State.ConfigurationState) {
        bindUrl(binding.llButtonFacebook, state.appConfiguration.aboutInfo.facebookUrl)
        bindUrl(binding.llButtonTwitter, state.appConfiguration.aboutInfo.twitterUrl)
        bindUrl(binding.llButtonInstagram, state.appConfiguration.aboutInfo.instagramUrl)
        bindUrl(binding.llButtonYoutube, state.appConfiguration.aboutInfo.youtubeUrl)
        binding.llButtonPrivacyPolicy.setOnClickListener {
            aboutViewModel.setAction(AboutContract.Action.OnUrlItemClicked(state.appConfiguration.aboutInfo.privacyPolicyUrl))
        }
        binding.llButtonLegal.setOnClickListener {
            aboutViewModel.setAction(AboutContract.Action.OnUrlItemClicked(state.appConfiguration.aboutInfo.legalUrl))
        }

        // The online-view button is shown only when the configuration places it on the About
        // screen, and even then bindUrl hides it if its url is empty.
        if (state.appConfiguration.oemParams.onlineViewParams.location == AppConfiguration.OnlineViewLocation.About) {
            binding.root.findViewById<TextView>(R.id.button_online_view_text)
                ?.text = state.appConfiguration.oemParams.onlineViewParams.onlineViewTitle
            bindUrl(
                binding.root.findViewById(R.id.button_online_view),
                state.appConfiguration.oemParams.onlineViewParams.onlineViewUrl
            )
        } else {
            binding.llButtonOnlineView?.visibility = View.GONE
        }

        // The result is the pref_version string, a single space, then state.version.
        binding.tvVersion.text = getString(R.string.pref_version) + " " + state.version
    }

    internal fun processViewEffect(effect: AboutContract.Effect) {
        when (effect) {
            // Any other effect is ignored.
            AboutContract.Effect.OpenDebugSettings -> openDebugSettings()
            is AboutContract.Effect.OpenUrl -> openUrl(effect.url)
            else -> Unit
        }
    }

    internal fun processViewState(state: AboutContract.State) {
        // Any other state type is ignored, so the screen is bound only by configuration states.
        if (state is AboutContract.State.ConfigurationState) {
            processInitialState(state)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelProvider before initViewModel needs it; nothing is injected when
        // component is null.
        FragmentInjection.component?.inject(this)
    }

    companion object {

        fun newInstance() = AboutFragment()
    }
}
