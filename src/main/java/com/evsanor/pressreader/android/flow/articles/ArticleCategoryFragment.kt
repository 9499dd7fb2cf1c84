/*
 * Shows one home feed section as a category flow. The factory puts the section and the category
 * name into the fragment's arguments. When the view is created, a listener is installed that sends
 * back presses to the activity and comment requests to the comment and reply screens. The flow is
 * then initialized in category mode and shown, but only when a section argument is present.
 */
package com.evsanor.pressreader.android.flow.articles

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.flow.base.FlowRouterFragment
import com.evsanor.pressreader.android.reading.SmartFlowViewInitParams
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.FlowRouterListener
import com.evsanor.pressreader.android.reading.nativeflow.model.Comment
import com.evsanor.pressreader.android.reading.nativeflow.model.HomeFeedSection

class ArticleCategoryFragment: FlowRouterFragment() {

    companion object {
        const val ARG_SECTION = "section"
        const val ARG_CATEGORY_NAME = "categoryName"

        fun getInstance(homeFeedSection: HomeFeedSection, categoryName: String) =
            ArticleCategoryFragment().apply {
                arguments = bundleOf(
                    ARG_SECTION to homeFeedSection,
                    ARG_CATEGORY_NAME to categoryName
                )
            }
    }

    override fun handleBack(): Boolean {
        // Returns true even when there is no router fragment, so the back press counts as handled
        // either way.
        routerFragment?.popBackStack()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListener(object : FlowRouterListener() {
            override fun onBackPressed() {
                activityAsBase?.onBackPressed()
            }

            override fun showCommentsView(article: Article) {
                openComments(article)
            }

            override fun showCommentsReply(article: Article, comment: Comment) {
                openCommentReply(article, comment)
            }

        })

        // Without a section argument, neither init nor showSection runs, so nothing is loaded into
        // the flow.
        arguments?.getParcelable<HomeFeedSection>(ARG_SECTION)
            ?.let {
                init(FlowMode.Category, SmartFlowViewInitParams())
                // A missing category name becomes an empty string.
                showSection(it, arguments?.getString(ARG_CATEGORY_NAME) ?: "")
            }
    }

}
