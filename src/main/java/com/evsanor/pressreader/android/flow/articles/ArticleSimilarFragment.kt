/*
 * A flow fragment that shows articles similar to one given article. getInstance stores that
 * article, and onViewCreated sends back presses and comment actions through a listener,
 * initializes the flow in Similar mode and then asks for articles similar to the stored one.
 */
package com.evsanor.pressreader.android.flow.articles

import android.os.Bundle
import android.view.View

import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.flow.base.FlowRouterFragment
import com.evsanor.pressreader.android.reading.SmartFlowViewInitParams
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode
import com.evsanor.pressreader.android.reading.nativeflow.FlowRouterListener
import com.evsanor.pressreader.android.reading.nativeflow.model.Comment

class ArticleSimilarFragment : FlowRouterFragment() {
    var similarArticle: Article? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back press goes to the host activity, and comment and reply requests go to
        // openComments and openCommentReply.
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

        // init runs before showSimilar, and similarArticle is passed as is, so it is null unless
        // getInstance set it.
        init(FlowMode.Similar, SmartFlowViewInitParams())
        showSimilar(similarArticle)
    }

    companion object {
        fun getInstance(article: Article): ArticleSimilarFragment {
            val similarFragment = ArticleSimilarFragment()
            similarFragment.similarArticle = article
            return similarFragment
        }
    }
}
