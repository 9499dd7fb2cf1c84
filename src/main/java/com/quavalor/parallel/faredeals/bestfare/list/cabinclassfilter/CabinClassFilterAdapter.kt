/*
 * Shows cabin-class filter items in a RecyclerView and works out list changes off the main thread.
 * Each view holder gets the click callback when it is built, so
 * setCabinClassFilterItemClickCallbacks has to run before the first view holder is created. New
 * lists go through submitList. In the diff, items with the same name resource count as the same
 * row, and a row is redrawn when its selection changes.
 */
package com.quavalor.parallel.faredeals.bestfare.list.cabinclassfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.quavalor.parallel.faredeals.bestfare.list.cabinclassfilter.CabinClassFilterViewHolder.OnCabinClassFilterItemClickedCallback
import com.quavalor.parallel.faredeals.databinding.ViewBestFareCabinClassItemBinding
import java.util.concurrent.Executors
import javax.inject.Inject

private val cabinClassDiffExecutor = Executors.newSingleThreadExecutor()

/**
 * Diffs run on a single-thread executor shared by all adapter instances.
 */
class CabinClassFilterAdapter @Inject constructor() : ListAdapter<CabinClassViewModel, CabinClassFilterViewHolder>(
        AsyncDifferConfig.Builder(BestFaresCabinClassDiffCallback()).setBackgroundThreadExecutor(cabinClassDiffExecutor).build()) {

    // This is read in onCreateViewHolder, so it throws UninitializedPropertyAccessException if it
    // has not been set by then.
    private lateinit var onCabinClassFilterItemClickedCallback: OnCabinClassFilterItemClickedCallback

    override fun onBindViewHolder(holder: CabinClassFilterViewHolder, position: Int) {
        val viewModel = getItem(position)
        // The position is handed to the holder so that its click callback can report it back.
        holder.bindView(viewModel, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CabinClassFilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewBestFareCabinClassItemBinding.inflate(inflater, parent, false)

        return CabinClassFilterViewHolder(binding, onCabinClassFilterItemClickedCallback)
    }

    // Existing holders keep the callback they were built with, so setting a new one only reaches
    // holders created later.
    fun setCabinClassFilterItemClickCallbacks(onCabinClassFilterItemClickedCallback: OnCabinClassFilterItemClickedCallback) {
        this.onCabinClassFilterItemClickedCallback = onCabinClassFilterItemClickedCallback
    }

    // Submits a copy so later changes to the caller's list don't affect the differ
    override fun submitList(list: List<CabinClassViewModel>?) {
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    class BestFaresCabinClassDiffCallback : DiffUtil.ItemCallback<CabinClassViewModel>() {

        override fun areItemsTheSame(oldItem: CabinClassViewModel, newItem: CabinClassViewModel): Boolean {
            // A row is identified by the string resource id of its name, so two items that share a
            // name resource are treated as one row.
            return oldItem.cabinClassName == newItem.cabinClassName
        }

        override fun areContentsTheSame(oldItem: CabinClassViewModel, newItem: CabinClassViewModel): Boolean {
            // Only the name and the selection are compared, so a change to the background colour
            // alone does not rebind the row.
            return oldItem.cabinClassName == newItem.cabinClassName && oldItem.isSelected == newItem.isSelected
        }
    }
}
