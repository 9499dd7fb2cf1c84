/*
 * Feeds a list of onboarding page models into a RecyclerView, inflating one binding-backed
 * OnBoardingPagerItemViewHolder per page and binding each one by its position. Each holder
 * receives the listener callback when it is created, so setOnBoardingListenerCallBack must run
 * before the list creates any holder. setViewModels then replaces the whole list and redraws every
 * page.
 */
package com.quavalor.onboarding.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.databinding.ViewOnBoardingViewPagerItemBinding
import com.quavalor.onboarding.list.onboard.OnBoardingPagerItemViewHolder
import com.quavalor.onboarding.list.onboard.OnboardingPagerItemViewModel

import javax.inject.Inject

class OnboardingPageAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewModels: List<OnboardingPagerItemViewModel> = emptyList()
    /**
     * Lateinit: if onCreateViewHolder runs before the setter, reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onBoardingListenerCallBack: OnBoardingPagerItemViewHolder.OnBoardingCallBack

    override fun getItemCount() = viewModels.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as OnBoardingPagerItemViewHolder).bindView(viewModels[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewOnBoardingViewPagerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OnBoardingPagerItemViewHolder(binding, onBoardingListenerCallBack)
    }

    fun setOnBoardingListenerCallBack(onBoardingListenerCallBack: OnBoardingPagerItemViewHolder.OnBoardingCallBack) {
        this.onBoardingListenerCallBack = onBoardingListenerCallBack
    }

    fun setViewModels(viewModels: List<OnboardingPagerItemViewModel>) {
        this.viewModels = viewModels
        // Full refresh, since no diff between the old and new pages is computed.
        notifyDataSetChanged()
    }
}
