package com.evsanor.pressreader.android.reading.nativeflow.vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.blocks.SectionHeaderBlock
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager
import ep.odyssey.PdfDocumentController

/**
 * The header of a part of a list (bookmarks, downloads, search results ...): its title, named by
 * the kind of the part.
 */
open class SectionHeaderBlockViewHolder(itemView: View) : FlowItemViewHolder<SectionHeaderBlock>(itemView) {

    protected val titleContainer: View = itemView.findViewById(R.id.title_container)
    protected val title: TextView = itemView.findViewById(R.id.title)
    protected val label: TextView = itemView.findViewById(R.id.label)

    override fun bind(
        service: Service,
        model: SectionHeaderBlock,
        listener: FlowListener,
        pdfController: PdfDocumentController?,
        articlePreviewLayoutManager: ArticlePreviewLayoutManager,
        mode: FlowMode
    ) {
        bind(model.sectionType, listener)
    }

    fun bind(type: SectionHeaderBlock.SectionType, listener: FlowListener) {
        val name = when (type) {
            SectionHeaderBlock.SectionType.NEWSPAPER, SectionHeaderBlock.SectionType.SEARCH_PUBLICATIONS -> R.string.newspapers
            SectionHeaderBlock.SectionType.DOWNLOADED -> R.string.downloaded
            SectionHeaderBlock.SectionType.BOOKMARKS -> R.string.bookmarks
            SectionHeaderBlock.SectionType.SEARCH_BOOKS -> R.string.books
            SectionHeaderBlock.SectionType.RSS -> R.string.section_header_rss
            SectionHeaderBlock.SectionType.INTERESTS, SectionHeaderBlock.SectionType.SEARCH_INTERESTS -> R.string.section_header_interests
            SectionHeaderBlock.SectionType.SEARCH_STORIES -> R.string.section_header_stories
            SectionHeaderBlock.SectionType.HEADER -> 0
        }
        title.text = if (name == 0) "" else itemView.resources.getString(name)
        label.visibility = View.GONE
    }

    override fun clean() {
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup?): SectionHeaderBlockViewHolder =
            SectionHeaderBlockViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.section_header, parent, false))
    }
}
