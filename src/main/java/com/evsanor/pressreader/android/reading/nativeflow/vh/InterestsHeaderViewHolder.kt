/*
 * Section header holder that first runs the inherited binding for the block's section type. For
 * InterestsHeaderBlock models only, it then restyles the header with a larger title, a visible
 * description and no label. Other SectionHeaderBlock models get only the inherited binding.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vh

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.blocks.InterestsHeaderBlock
import com.evsanor.pressreader.android.reading.nativeflow.blocks.SectionHeaderBlock
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager
import ep.odyssey.PdfDocumentController

class InterestsHeaderViewHolder(val itemView: View) : SectionHeaderBlockViewHolder(itemView) {

    override fun bind(
        service: Service,
        model: SectionHeaderBlock,
        listener: FlowListener,
        pdfController: PdfDocumentController?,
        articlePreviewLayoutManager: ArticlePreviewLayoutManager,
        mode: FlowMode
    ) {
        super.bind(model.sectionType, listener)

        model.let { sectionHeaderBlock ->
            if (sectionHeaderBlock is InterestsHeaderBlock) {
                // Assumes the title container's parent is a View. Its height is switched to wrap
                // content so that it follows the larger title and the description.
                val titleContainerFrameLayout = titleContainer.parent as View
                titleContainerFrameLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // May be null if the layout has no description view; the null-safe calls below
                // then do nothing.
                val description = itemView.findViewById<TextView>(R.id.description)

                title.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    itemView.context.resources.getDimension(R.dimen.section_header_font_large)
                )
                title.text = sectionHeaderBlock.title

                description?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    itemView.context.resources.getDimension(R.dimen.section_header_font_subtitle)
                )
                description?.text = sectionHeaderBlock.description
                description?.visibility = View.VISIBLE

                // The label set by the inherited binding is hidden for interest headers.
                label.visibility = View.GONE
            }
        }

    }

    companion object {
        /**
         * parent supplies the context and layout params, but the view is not attached to it.
         */
        fun create(parent: ViewGroup?): InterestsHeaderViewHolder {
            val view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.section_header, parent, false)
            return InterestsHeaderViewHolder(view)
        }
    }

}
