package com.evsanor.pressreader.android.pageslider

import android.view.View
import android.widget.TextView
import com.evsanor.pressreader.android.core.layout.Page

class PageSliderCompactPageViewHolder(view: View?) : PageSliderPageViewHolder(view) {
    override fun setPageGroupName(page: Page?, textView: TextView) {
        // A page whose section equals its own number gets no label, and GONE frees its space.
        if (page != null && page.number.toString() != page.section) {
            setSectionName(page, textView)
            // In right-to-left layouts the neighbour is nextPage. The label is VISIBLE only when
            // that neighbour is absent or in another section; INVISIBLE keeps the space.
            val nextPage = if (page.layout.isRightToLeft) page.nextPage else page.prevPage
            if (nextPage == null || nextPage.section != page.section) {
                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.INVISIBLE
            }
        } else {
            textView.visibility = View.GONE
        }
    }
}
