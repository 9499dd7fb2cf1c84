/*
 * Renders a list of static information entries as rows inside one RecyclerView item, with an
 * optional terms-and-conditions link. ButterKnife binds the container and link when the holder is
 * built. bindView then clears the container, inflates one row per model in list order, and routes
 * clicks on the link to the listener passed in.
 */
package com.quavalor.seatmap.list.staticinformation

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.LinearLayout.LayoutParams
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.quavalor.seatmap.R
import com.quavalor.seatmap.R2

class StaticInformationViewHolder(
    val view: View,
    private val onClickTermAndConditionListener: OnClickTermAndConditionListener
) : RecyclerView.ViewHolder(view) {

    @BindView(R2.id.view_seatmap_static_information_container)
    lateinit var rootView: LinearLayout

    @BindView(R2.id.view_seatmap_static_information_term_condition_link)
    lateinit var conditionLink: TextView


    interface OnClickTermAndConditionListener {
        fun onTermsAndConditionLinkClicked()
    }

    init {
        ButterKnife.bind(this, view)
    }

    fun bindView(staticInformationViewModel: StaticInformationViewModel, isCheckInSummaryFlow: Boolean) {
        // Clearing first matters because a recycled holder would otherwise keep the rows from an
        // earlier bind and show them twice.
        rootView.removeAllViews()
        staticInformationViewModel.staticInformationList.forEachIndexed { index, staticInformationModel ->
            val title = staticInformationModel.title
            val msg = staticInformationModel.msg
            val imgRes = staticInformationModel.imgRes
            rootView.addView(createStaticInformationView(title, msg, imgRes, index))
        }

        // In the check-in summary flow the link's visibility and click listener are left as they
        // are.
        if (!isCheckInSummaryFlow) {
            conditionLink.visibility = View.VISIBLE
            conditionLink.setOnClickListener { onClickTermAndConditionListener.onTermsAndConditionLinkClicked() }
        }
    }

    private fun createStaticInformationView(title: String, msg: String, imgRes: Int, index: Int): View {
        val view = LayoutInflater
            .from(itemView.context)
            .inflate(R.layout.view_seatmap_static_information_item, null)
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).also {
            // Only rows after the first get the top margin, so with three entries the second and
            // third rows are spaced and the first is not.
            if (index > 0) {
                it.topMargin = itemView.context.resources
                    .getDimension(R.dimen.seatmap_static_content_layout_top_margin).toInt()
            }
        }
        view.findViewById<TextView>(R.id.view_seatmap_static_information_title).text = title
        view.findViewById<TextView>(R.id.view_seatmap_static_information_msg).text = msg
        view.findViewById<ImageView>(R.id.view_seatmap_static_information_icon).apply {
            // -1 is the model's default and marks an entry without an icon, so GONE removes the
            // ImageView from the layout.
            if (imgRes == -1) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setImageResource(imgRes)
            }
        }
        return view
    }
}
