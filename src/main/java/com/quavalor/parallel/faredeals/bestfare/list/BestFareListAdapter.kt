/*
 * Feeds a RecyclerView with a mixed list of best-fare rows: disclaimer, fare wire and footer, told
 * apart by each item's viewType (1, 2 and 3). ListAdapter diffs submitted lists on a background
 * executor. onCreateViewHolder inflates the layout for each type, and only fare wire rows are
 * bound with data, while the disclaimer and footer stay static. The click callback must be set
 * through setBestFareItemSelectButtonClickedCallback before the first fare wire holder is created.
 */
package com.quavalor.parallel.faredeals.bestfare.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.parallel.faredeals.bestfare.list.disclaimer.FareDisclaimerViewModel
import com.quavalor.parallel.faredeals.bestfare.list.farewire.FareWireViewHolder
import com.quavalor.parallel.faredeals.bestfare.list.farewire.FareWireViewModel
import com.quavalor.parallel.faredeals.bestfare.list.footer.FareFooterViewModel
import com.quavalor.parallel.faredeals.databinding.ViewBestFareDisclaimerBinding
import com.quavalor.parallel.faredeals.databinding.ViewBestFareFooterBinding
import com.quavalor.parallel.faredeals.databinding.ViewBestFareListItemBinding
import java.util.concurrent.Executors
import javax.inject.Inject

private val bestFareDiffExecutor = Executors.newSingleThreadExecutor()

/**
 * Diffing runs on a single-thread executor shared by all adapter instances.
 */
class BestFareListAdapter @Inject constructor() : ListAdapter<BestFareListViewModel, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder(BestFareListAdapter.DiffCallback())
                .setBackgroundThreadExecutor(bestFareDiffExecutor)
                .build()
) {

    // Because this is lateinit, creating a fare wire holder before the setter runs throws
    // UninitializedPropertyAccessException.
    private lateinit var onBestFareItemClickCallback: FareWireViewHolder.OnBestFareItemClickCallback

    // The view type comes straight from the item, so the numbers handled here and in
    // onCreateViewHolder must match what each view model subclass returns.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Footer
            3 -> {
                // Do nothing
            }
            // Disclaimer
            1 -> {
                // Do nothing
            }
            // Fare wire item
            2 -> {
                // The is-check means a holder of another class arriving for type 2 is left unbound
                // instead of failing.
                if (holder is FareWireViewHolder) {
                    holder.bindView(getItem(position))
                }
            }
            else -> {
                // Any type other than 1, 2 or 3 fails fast instead of leaving a row blank.
                throw IllegalStateException("Unknown type in onBindViewHolder for BestFareListAdapter")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            3 -> {
                val binding = ViewBestFareFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)

                BestFareStaticViewHolder(binding)
            }
            1 -> {
                val binding = ViewBestFareDisclaimerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)

                BestFareStaticViewHolder(binding)
            }
            2 -> {
                val binding = ViewBestFareListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)

                // Each new fare wire holder keeps the callback held at creation time, so replacing
                // it later does not reach holders already created.
                FareWireViewHolder(binding, onBestFareItemClickCallback)
            }
            else -> {
                throw IllegalStateException("Unknown type $viewType for FareWireAdapter")
            }
        }
    }

    fun setBestFareItemSelectButtonClickedCallback(onBestFareItemClickCallback: FareWireViewHolder.OnBestFareItemClickCallback) {
        this.onBestFareItemClickCallback = onBestFareItemClickCallback
    }

    class DiffCallback : DiffUtil.ItemCallback<BestFareListViewModel>() {
        /**
         * Disclaimer and footer rows count as unchanged whenever both sides have the same class,
         * while fare wire rows are compared with equals.
         */
        override fun areContentsTheSame(oldItem: BestFareListViewModel, newItem: BestFareListViewModel): Boolean {
            return when {
                oldItem is FareDisclaimerViewModel && newItem is FareDisclaimerViewModel -> true
                oldItem is FareFooterViewModel && newItem is FareFooterViewModel -> true
                oldItem is FareWireViewModel && newItem is FareWireViewModel -> oldItem == newItem
                else -> false
            }
        }

        /**
         * Identity uses the same rules as contents, so a fare wire row whose values change is
         * treated as removed and inserted, not updated in place.
         */
        override fun areItemsTheSame(oldItem: BestFareListViewModel, newItem: BestFareListViewModel): Boolean {
            return when {
                oldItem is FareDisclaimerViewModel && newItem is FareDisclaimerViewModel -> true
                oldItem is FareFooterViewModel && newItem is FareFooterViewModel -> true
                oldItem is FareWireViewModel && newItem is FareWireViewModel -> oldItem == newItem
                else -> false
            }
        }
    }
}
