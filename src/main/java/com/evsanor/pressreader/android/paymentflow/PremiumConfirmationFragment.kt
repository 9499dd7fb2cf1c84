/*
 * Shows a dialog confirming a completed purchase, in one of three layouts chosen by an int
 * argument: a premium logo, a subscribed-issue thumbnail with schedule text, or a single-issue
 * thumbnail. initViews first copies the arguments into PremiumConfirmationViewModel through
 * parseArgs, and only then binds the image, text and buttons, because those read the ViewModel
 * state. The ViewModel's haveIssueInfo check decides whether a thumbnail loads, what the action
 * button says and whether a button press opens the newspaper after dismissing.
 */
package com.evsanor.pressreader.android.paymentflow

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evsanor.pressreader.android.BaseActivity
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.core.graphics.ImageLoaderManager
import com.evsanor.pressreader.android.core.graphics.ImageSizeResolver
import com.evsanor.pressreader.android.core.graphics.LoadIssueThumbnailParams
import com.evsanor.pressreader.android.databinding.PremiumConfirmationBinding
import com.evsanor.pressreader.android.di.FragmentInjection
import com.evsanor.pressreader.android.extenstions.getPeriodOrNull
import com.evsanor.pressreader.android.fragment.BaseDialogBindingFragment
import com.evsanor.pressreader.android.mylibrary.NewspaperInfo
import com.evsanor.pressreader.android.mylibrary.OpenNewspaperHelper
import javax.inject.Inject

class PremiumConfirmationFragment :
    BaseDialogBindingFragment<PremiumConfirmationBinding>() {

    /**
     * Must be injected in onCreate before viewModel is first read, since the viewModels delegate
     * pulls its factory from this field.
     */
    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory
    private val viewModel: PremiumConfirmationViewModel by viewModels { viewModelProvider }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PremiumConfirmationBinding
        get() = PremiumConfirmationBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjection.component?.inject(this)
    }

    override fun PremiumConfirmationBinding.initViews() {
        // Must run first, because the two bind calls below read the state it stores in the
        // ViewModel.
        parseArgs()
        bindTopImageAndText()
        bindBottomButtons()
    }

    private fun bindBottomButtons() {
        with(binding) {
            // True when the ViewModel lacks a cid or date: the action button then reads "continue"
            // and the not-now button is hidden.
            val isHaveIssue = !viewModel.haveIssueInfo()
            val btnNewspaperActionTextResId = if (isHaveIssue) {
                R.string.premium_confirmation_continue
            } else {
                R.string.menu_issue_open
            }
            btnAction.setText(btnNewspaperActionTextResId)
            tvNotNowButton.isInvisible = isHaveIssue

            btnAction.setOnClickListener {
                // Captured before dismiss() so that the open call below uses the activity
                // reference taken before the dialog closes.
                val activity = activityAsBase
                dismiss()
                // With issue info present, the newspaper opens with isWaitForReady = true. Without
                // it, the button only closes the dialog.
                if (viewModel.haveIssueInfo()) {
                    openNewspaper(activity, isWaitForReady = true)
                }
            }

            tvNotNowButton.setOnClickListener {
                val activity = activityAsBase
                dismiss()

                // Opens only when the download is not skipped and issue info exists, and passes
                // isWaitForReady = false.
                if (!viewModel.isSkipDownload && viewModel.haveIssueInfo()) {
                    openNewspaper(activity, isWaitForReady = false)
                }
            }
        }
    }

    // 0 = premium subscription, 1 = issue subscription, 2 = single issue
    private fun bindTopImageAndText() {
        // viewType() is null when there are no arguments, so no branch runs and the top area keeps
        // its layout defaults.
        when (viewType()) {
            0 -> showPremiumSubscription()
            1 -> showIssueSubscription()
            2 -> showSingleIssue()
        }
    }

    /**
     * False when there are no arguments or the key is missing.
     */
    private fun includeSupplements() = arguments?.getBoolean("INCLUDE_SUPPLEMENTS") ?: false

    private fun loadThumbnail(newspaperInfo: NewspaperInfo) {
        // Captured locally so the async Glide callback writes to the binding that existed when the
        // request started.
        val binding = binding
        LoadIssueThumbnailParams(newspaperInfo).apply {
            // Requests the nearest standard image width to the scaled size for 164.
            width = ImageSizeResolver.findNearestByWidth(GlobalConfiguration.getDimensionSize(164))
            scale = ImageLoaderManager.Scale.None
            nullImage = false
        }.createRequest(binding.cvImageContainer)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The bitmap, scale type and card elevation are applied only after a
                    // successful load. Until then the container shows no elevation.
                    binding.ivOrder.scaleType = ImageView.ScaleType.MATRIX
                    binding.ivOrder.setImageBitmap(resource)
                    binding.cvImageContainer.setCardElevation(GlobalConfiguration.getDimensionSize(20).toFloat())
                    binding.cvImageContainer.maxCardElevation = GlobalConfiguration.getDimensionSize(20).toFloat()
                }

                // The shown bitmap is left in place when Glide clears the request.
                override fun onLoadCleared(placeholder: Drawable?) {
                    //do nothing
                }
            })
    }

    private fun loadThumbnailIfNeeded() {
        if (viewModel.haveIssueInfo()) {
            // Loads from a NewspaperInfo rebuilt from only the cid and date.
            loadThumbnail(viewModel.getNewspaperInfoByCid())
        }
    }

    private fun openNewspaper(activity: BaseActivity?, isWaitForReady: Boolean) {
        // Returns without action if there is no newspaper info or no activity.
        val newspaperInfo = viewModel.newspaperInfo ?: return
        activity ?: return
        OpenNewspaperHelper.openAvailableNewspaper(
            activity,
            newspaperInfo,
            includeSupplements(),
            isWaitForReady
        )
    }

    private fun parseArgs() {
        val newspaperInfo = arguments?.getParcelable<NewspaperInfo>("NEWSPAPER_INFO")
        val period = arguments?.getPeriodOrNull("ISSUE_SCHEDULE_KEY")
        // Download skipping defaults to true and the cancel warning to false when the key or the
        // whole bundle is absent.
        val isSkipDownload = arguments?.getBoolean("SKIP_DOWNLOAD", true) ?: true
        val showCancelWarning = arguments?.getBoolean("SHOW_CANCELATION_WARNING", false) ?: false

        viewModel.initViewModel(
            newspaperInfo,
            period,
            isSkipDownload,
            showCancelWarning
        )
    }

    private fun showIssueSubscription() {
        loadThumbnailIfNeeded()
        binding.tvTitle.setText(R.string.premium_confirmation_issue_subscription)
        // The subtitle is set only when a schedule period was passed, and the period is formatted
        // with the current context.
        viewModel.issueSchedule?.let {
            binding.tvSubtitle.text = getString(
                R.string.premium_confirmation_subscribing_subtitle_format,
                it.toString(requireContext())
            )
        }
        if (viewModel.showCancelWarning) {
            binding.tvSubtitleWarning.setText(R.string.premium_confirmation_warning)
        }
    }

    private fun showPremiumSubscription() {
        binding.run {
            ivOrder.setImageResource(R.drawable.premium_confirmation_logo)
            ivOrder.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.premium_confirmation_logo_color_filter
                )
            )
            // Overrides the image view size for the logo, which is drawn at a fixed size with a
            // color filter instead of a thumbnail.
            ivOrder.layoutParams.width = GlobalConfiguration.getDimensionSize(126)
            ivOrder.layoutParams.height = GlobalConfiguration.getDimensionSize(149)

            tvTitle.setText(R.string.premium_confirmation_premium)
            tvSubtitle.setText(R.string.premium_confirmation_premium_subtitle)

            if (viewModel.showCancelWarning) {
                binding.tvSubtitleWarning.setText(R.string.premium_confirmation_warning)
            }
        }
    }

    private fun showSingleIssue() {
        loadThumbnailIfNeeded()
        binding.tvTitle.setText(R.string.premium_confirmation_single_issue)
    }

    private fun viewType(): Int? {
        // Missing key gives 0, the premium layout.
        return arguments?.getInt("PremiumConfirmationFragmentType", 0)
    }

    companion object {
        /**
         * Callers supply every argument in this bundle: NEWSPAPER_INFO, ISSUE_SCHEDULE_KEY,
         * SKIP_DOWNLOAD, SHOW_CANCELATION_WARNING, INCLUDE_SUPPLEMENTS and
         * PremiumConfirmationFragmentType.
         */
        fun getInstance(arguments: Bundle?): PremiumConfirmationFragment {
            return PremiumConfirmationFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
