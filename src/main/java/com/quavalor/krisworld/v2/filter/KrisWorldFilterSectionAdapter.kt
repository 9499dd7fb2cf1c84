/*
 * Shows KrisWorldSelection rows in a RecyclerView, one binding-backed holder per row, and each
 * holder gets the same change listener.
 */
package com.quavalor.krisworld.v2.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.krisworld.v2.databinding.KrisworldFilterSelectionItemBinding

class KrisWorldFilterSectionAdapter(private val onFilerDataChangedListener: OnFilerDataChangedListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be set through updateData before the RecyclerView asks for getItemCount.
     */
    lateinit var selectionList: List<KrisWorldSelection>

    override fun getItemCount() = selectionList.size

    /**
     * The cast holds because onCreateViewHolder builds only this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as KrisWorldSelectionItemViewHolder).bindViews(selectionList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        KrisWorldSelectionItemViewHolder(
            KrisworldFilterSelectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onFilerDataChangedListener
        )

    fun updateData(
        toList: List<KrisWorldSelection>
    ) {
        // Only swaps the list; no notify call is made here.
        this.selectionList = toList
    }
}
