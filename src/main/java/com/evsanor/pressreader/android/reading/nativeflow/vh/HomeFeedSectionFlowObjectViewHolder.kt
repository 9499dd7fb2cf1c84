/*
 * Renders the header row of a home feed section: a title, an optional subtitle, and either a
 * tinted category icon or a colored stripe. bind starts from the defaults captured at
 * construction. It overrides them only for HomefeedSectionView models, whose section type and name
 * go through getIconForSection and getColorForSection. A recycled holder keeps whatever the
 * previous bind set, so each bind rewrites the subtitle, margin, stripe and icon.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vh

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.blocks.HomefeedSectionView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.SectionView
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager
import ep.odyssey.PdfDocumentController
import kotlin.jvm.JvmStatic

open class HomeFeedSectionFlowObjectViewHolder protected constructor(itemView: View) :
    FlowItemViewHolder<SectionView>(itemView) {

    protected val tvTitle: TextView = itemView.findViewById(R.id.title)
    private val tvSubTitle: TextView = itemView.findViewById(R.id.sub_title)
    private val ivIcon: ImageView = itemView.findViewById(R.id.title_icon)
    private val vStripe: View = itemView.findViewById(R.id.title_stripe)
    /**
     * Layout defaults captured once at construction, so that binding a plain SectionView can
     * restore what an earlier HomefeedSectionView bind changed.
     */
    private val defaultIconVisibility = ivIcon.visibility
    private val defaultIcon = ivIcon.drawable
    /**
     * Kept as constant state rather than as a drawable, so each bind can build a fresh copy. It is
     * null when the stripe has no background, and bind then clears the background.
     */
    private val defaultStripeBackground = vStripe.background?.constantState

    override fun bind(
        service: Service,
        model: SectionView,
        listener: FlowListener,
        pdfController: PdfDocumentController?,
        articlePreviewLayoutManager: ArticlePreviewLayoutManager,
        mode: FlowMode
    ) {

        tvTitle.text = model.title

        // These defaults apply to plain SectionView models: no subtitle, and the icon and stripe
        // keep their layout defaults.
        var subTitle: String? = null
        var classifier: String? = null
        var categoryType = -1
        var hasSection = false

        if (model is HomefeedSectionView) {
            hasSection = true

            with(model.homeFeedSection) {
                subTitle = this.subTitle
                categoryType = this.type
                classifier = this.name
            }
        }

        // A null or empty subtitle hides the subtitle view, and the title's top margin then
        // switches to the other configured dimension.
        val hasSubTitle = !TextUtils.isEmpty(subTitle)
        tvSubTitle.visibility = if (hasSubTitle) View.VISIBLE else View.GONE
        tvSubTitle.text = subTitle
        (tvTitle.layoutParams as ViewGroup.MarginLayoutParams).topMargin = if (hasSubTitle) {
            GlobalConfiguration.getDimensionSize(0)
        } else {
            GlobalConfiguration.getDimensionSize(4)
        }

        // Reset first so that a stripe colored by setStripeColor in an earlier bind does not carry
        // over; only the no-icon branch recolors it.
        vStripe.background = defaultStripeBackground?.newDrawable(itemView.resources)
        if (hasSection) {
            val sectionIcon = getIconForSection(categoryType, classifier)
            if (sectionIcon != null) {
                ivIcon.setImageResource(sectionIcon)
                ivIcon.visibility = View.VISIBLE
                // mutate gives this view its own drawable state, so the tint does not spread to
                // other users of the same resource. For category 0 with the name "Sports", the
                // icon is the top icon tinted with COLOR_SPORTS.
                DrawableCompat.setTint(
                    ivIcon.drawable.mutate(),
                    getColorForSection(classifier, itemView.context)
                )
            } else {
                // There is no icon for this section, so the stripe shows the primary color and the
                // icon is hidden.
                setStripeColor(itemView.resources.getColor(R.color.colorPrimary))
                ivIcon.visibility = View.GONE
            }
        } else {
            ivIcon.setImageDrawable(defaultIcon)
            ivIcon.visibility = defaultIconVisibility
        }
    }

    private fun setStripeColor(@ColorInt color: Int) {
        vStripe.setBackgroundColor(color)
    }

    override fun clean() {
        // do nothing
    }

    companion object {

        private const val COLOR_TECHNOLOGY = -14242336

        private const val COLOR_BUSINESS = -15968098

        private const val COLOR_ENTERTAINMENT = -9677098

        private const val COLOR_INTERNATIONAL = -3407872

        private const val COLOR_SPORTS = -11611268

        private const val COLOR_EDITORIAL = -1141993

        @JvmStatic
        fun create(parent: ViewGroup): HomeFeedSectionFlowObjectViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.article_homefeed_section, parent, false)
            return HomeFeedSectionFlowObjectViewHolder(view)
        }

        @DrawableRes
        @JvmStatic
        fun getIconForSection(contentCategory: Int, section: String?): Int? {
            var iconView: Int? = null

            when (contentCategory) {
                0 -> iconView = R.drawable.ic_top_filled
                4 -> iconView = R.drawable.ic_readerchoice_filled
                7 -> iconView = R.drawable.ic_topic_filled
                // section category: the icon depends on the section name
                6 -> when (section) {
                    "Science" -> iconView = R.drawable.ic_science
                    "Arts" -> iconView = R.drawable.ic_art_filled
                    "Politics" -> iconView = R.drawable.ic_politics_filled
                    "Health" -> iconView = R.drawable.ic_health_filled
                    "Sports" -> iconView = R.drawable.ic_sports
                    "Business" -> iconView = R.drawable.ic_business
                    "Recommended" -> iconView = R.drawable.ic_readerchoice_filled
                    "Tech", "Technology" -> iconView = R.drawable.ic_technology_filled
                    "International" -> iconView = R.drawable.ic_international
                    "Entertainment" -> iconView = R.drawable.ic_entertainment
                    "Editorial" -> iconView = R.drawable.ic_editorial
                    else -> iconView = null
                }
            }
            return iconView
        }

        @ColorInt
        @JvmStatic
        fun getColorForSection(section: String?, context: Context): Int {
            when (section) {
                "Technology", "Tech" -> return COLOR_TECHNOLOGY
                "Business" -> return COLOR_BUSINESS
                "Sports" -> return COLOR_SPORTS
                "International" -> return COLOR_INTERNATIONAL
                "Editorial" -> return COLOR_EDITORIAL
                "Entertainment" -> return COLOR_ENTERTAINMENT
            }

            return context.resources.getColor(R.color.colorPrimary)
        }
    }
}
