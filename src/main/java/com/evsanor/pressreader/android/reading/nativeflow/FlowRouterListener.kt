/*
 * Callbacks for flow navigation requests (onboarding, editing publications or interests, comments)
 * and for hide, back, page-change, listen and script-ready events. Every method has an empty body,
 * so subclasses override only the events they need.
 */
package com.evsanor.pressreader.android.reading.nativeflow

import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.reading.nativeflow.model.Comment

abstract class FlowRouterListener {
    open fun onVisibilityChanged() {
    }

    open fun showOnboarding(onlyAddInterests: Boolean) {
    }

    open fun showEditPublications() {
    }

    open fun showEditInterests() {
    }

    open fun showCommentsView(article: Article) {
    }

    open fun showCommentsReply(article: Article, comment: Comment) {
    }

    open fun onHide(article: Article?, finish: Boolean, zoomArticle: Boolean) {
    }

    open fun onBackPressed() {
    }

    open fun onPageChanged() {
    }

    open fun onListen() {
    }

    open fun onScriptReady() {
    }
}
