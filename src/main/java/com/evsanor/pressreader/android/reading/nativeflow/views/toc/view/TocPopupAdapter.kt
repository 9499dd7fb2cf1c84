/*
 * Creates one SectionViewHolder for each Section in sections and passes the constructor's Listener
 * to every row. Callers replace sections themselves and then call notifyDataSetChanged, since
 * setting the list does not refresh the view.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.toc.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evsanor.pressreader.android.core.layout.Section

class TocPopupAdapter(val listener: Listener) : RecyclerView.Adapter<SectionViewHolder>() {

    interface Listener {
        fun onClick(section: Section)
    }

    var sections: List<Section> = listOf()

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        holder.bind(sections[position], listener)
    }

    override fun getItemCount() = sections.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return SectionViewHolder.create(parent)
    }
}
