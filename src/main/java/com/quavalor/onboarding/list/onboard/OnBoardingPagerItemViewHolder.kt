/*
 * Fills one onboarding page from its model and forwards two events to the shared
 * OnBoardingCallBack. One is a tap on the get-started button. The other, for the first page only,
 * is the measured image height once layout is done.
 */
package com.quavalor.onboarding.list.onboard

import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.databinding.ViewOnBoardingViewPagerItemBinding

class OnBoardingPagerItemViewHolder(
    val binding: ViewOnBoardingViewPagerItemBinding,
    private val onBoardingListenerCallBack: OnBoardingCallBack
) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(viewModel: OnboardingPagerItemViewModel, position: Int) {
        binding.onboardingListViewTitle.setText(viewModel.title)
        binding.onboardingListViewDescription.setText(viewModel.description)
        binding.onBoardingImage.setImageResource(viewModel.image)
        // GONE rather than INVISIBLE, so pages without the button reserve no space for it.
        binding.onBoardingButtonGetStarted.visibility = if (viewModel.isGetStarted) View.VISIBLE else View.GONE
        if (position == 0) {
            binding.onboardingListViewDescription.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself first, so the report fires once per bind, on the
                    // first pre-draw pass, when measuredHeight is already set; returning true lets
                    // that frame draw.
                    binding.onboardingListViewDescription.viewTreeObserver.removeOnPreDrawListener(this)
                    val imageHeight = binding.onBoardingImage.measuredHeight
                    onBoardingListenerCallBack.onBoardingImageShown(imageHeight)
                    return true
                }
            })
        }
        binding.onBoardingButtonGetStarted.setOnClickListener {
            onBoardingListenerCallBack.onBoardingGetStartedClicked()
        }
    }

    interface OnBoardingCallBack {
        fun onBoardingGetStartedClicked()
        fun onBoardingImageShown(height: Int)
    }
}
