/*
 * Shows a clickable "continue" row for a home feed section. Its text is a localized template
 * filled with the section title, with the title in bold and the whole text tinted. create inflates
 * the row layout, and bind wires the click to the section and builds the styled text.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vh

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.blocks.HomefeedSectionContinue
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager
import ep.odyssey.PdfDocumentController
import kotlin.jvm.JvmStatic

class HomeFeedSectionContinueViewHolder private constructor(itemView: View) :
    FlowItemViewHolder<HomefeedSectionContinue>(itemView) {

    private val tvTitle: TextView
    /**
     * Created once per holder and reused on each bind.
     */
    private val boldSpan = StyleSpan(Typeface.BOLD)
    private val foregroundColorSpan: ForegroundColorSpan

    init {
        tvTitle = itemView.findViewById(R.id.title)

        val outValue = TypedValue()
        // Resolves the theme's colorOnSecondary with resolveRefs set to true, so outValue.data
        // holds the final value and not a reference.
        itemView.context.theme.resolveAttribute(R.attr.colorOnSecondary, outValue, true)

        @ColorInt val color = outValue.data
        foregroundColorSpan = ForegroundColorSpan(color)
    }

    override fun bind(
        service: Service,
        model: HomefeedSectionContinue,
        listener: FlowListener,
        pdfController: PdfDocumentController?,
        articlePreviewLayoutManager: ArticlePreviewLayoutManager,
        mode: FlowMode
    ) {
        itemView.setOnClickListener {
            listener.showSection(model.homeFeedSection)
        }

        val name = model.homeFeedSection.title
        val string = itemView.context.getString(R.string.article_homefeed_section_continue_more)
        // Position of the first '%' in the template, which is where the formatted title begins.
        val startIndexOfName = string.indexOf('%')
        val ssb = SpannableStringBuilder(String.format(string, name))
        ssb.setSpan(boldSpan, startIndexOfName, startIndexOfName + name.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The end equals the formatted length when the placeholder is two characters. For a
        // template "More from %s" (12) and the name "Sports" (6), the text has 16 characters, the
        // bold span covers 10 to 16 and the color span covers 0 to 12 + 6 - 2 = 16.
        ssb.setSpan(foregroundColorSpan, 0, string.length + name.length - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        tvTitle.setText(ssb, TextView.BufferType.SPANNABLE)
    }

    override fun clean() {
        // do nothing
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): HomeFeedSectionContinueViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.article_homefeed_section_continue,
                parent,
                false
            )
            return HomeFeedSectionContinueViewHolder(itemView)
        }
    }
}
