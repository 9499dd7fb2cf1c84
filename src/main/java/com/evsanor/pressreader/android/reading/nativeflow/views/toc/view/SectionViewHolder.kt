/*
 * Builds one table-of-contents row and fills it from a Section. A section with a name shows that
 * name and its page span. One without a name shows a formatted label for its start page. A tap on
 * the row hands the section to the adapter's listener.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views.toc.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.layout.Section

class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(parent: ViewGroup?): SectionViewHolder {
            val view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.toc_item, parent, false)
            return SectionViewHolder(view)
        }
    }

    val title: TextView? = itemView.findViewById<TextView>(R.id.title)
    val pages: TextView? = itemView.findViewById<TextView>(R.id.pages)

    fun bind(section: Section, listener: TocPopupAdapter.Listener) {
        if (!section.startPage.section.isNullOrEmpty()) {
            title?.text = section.startPage.section
            // A one-page section shows a single number, such as 5; otherwise it shows a range,
            // such as 5 - 8.
            pages?.text = when (section.startPage.number == section.endPage.number) {
                true -> section.startPage.number.toString()
                false -> "${section.startPage.number} - ${section.endPage.number}"
            }
        } else {
            // The format string is read through the title's context, so the label is skipped when
            // there is no title view. The page text is cleared so that a reused row shows no stale
            // range.
            title?.context?.getString(R.string.toc_page_number)?.let { format ->
                title.text = String.format(format, section.startPage.name)
            }
            pages?.text = ""
        }

        itemView.setOnClickListener {
            listener.onClick(section)
        }

        title?.isSelected = section.isSelected
        pages?.isSelected = section.isSelected
    }
}
