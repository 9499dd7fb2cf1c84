/*
 * Records a user's vote on an article. The vote goes straight to the server only when the network
 * is up and offline mode is not available. In every other case, a changed vote is queued as a
 * VoteArticleAction. The like and hate counts are then recomputed locally, written back to the
 * article, and announced through an ArticleVoteEvent on the RxBus.
 */
package com.evsanor.pressreader.android.reading.nativeflow.dataservice

import com.evsanor.pressreader.android.core.NetworkConnectionManager
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.net.SocialService
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.reading.nativeflow.events.ArticleVoteEvent
import com.evsanor.pressreader.android.reading.nativeflow.offline.OfflineActionsDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.VoteArticleAction
import com.evsanor.pressreader.android.rx.RxBus
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SocialDataService @Inject constructor() {

    fun articleVote(article: Article, vote: Int, service: Service?): Completable {
        val isNetworkAvailable = NetworkConnectionManager.isNetworkAvailable()
        if (isNetworkAvailable && !ServiceLocator.getInstance().serviceReachability.isOfflineAvailable) {
            // The online call always uses the primary service from ServiceLocator; the service
            // argument is used only by the offline queue.
            val primaryService = ServiceLocator.getInstance().serviceManager.primaryService
            return SocialService.articleVote(article, vote, primaryService)
        }
        // Only a change of vote is queued, whether made offline or online while offline mode is
        // available. The same vote made again falls to the empty Completable and is dropped.
        return if (article.voteUser != vote) {
            Completable.fromAction {
                val va = VoteArticleAction(article.baseLongArticleId, vote)
                val action = OfflineActionsDataProvider
                    .loadOfflineAction(va, service)
                // An earlier queued vote for this article is updated in place, so only one pending
                // vote per article is kept.
                if (action is VoteArticleAction) {
                    OfflineActionsDataProvider.updateAndTrack(service, va, action.id)
                } else {
                    OfflineActionsDataProvider
                        .insertAndTrack(service, va)
                }
                // Take back the previously counted vote, then add the new one. Example: likes 5,
                // hates 2, voteUser 1, no queued action, and a new vote other than 1 gives likes
                // 4, hates 3. Because voteUser differs from vote here, one count always moves.
                var like = article.voteLikeCount
                var hate = article.voteHateCount
                // A queued vote takes precedence over voteUser, since it is the one already
                // applied to the counts.
                if (action is VoteArticleAction) {
                    if (action.vote != 1) {
                        hate--
                    } else {
                        like--
                    }
                } else if (article.voteUser != 0) {
                    if (article.voteUser != 1) {
                        hate--
                    } else {
                        like--
                    }
                }
                if (vote == 1) {
                    like++
                } else {
                    hate++
                }
                article.updateVoteData(vote, like, hate)
                // The values are read back after updateVoteData, so the event carries [user vote,
                // like count, hate count], an order that differs from the comment vote arrays.
                val voteData = intArrayOf(article.voteUser, article.voteLikeCount,
                    article.voteHateCount)
                RxBus.getDefault().postEvent(
                    ArticleVoteEvent(article.baseLongArticleId,
                        voteData))
            }
        } else Completable.fromAction {}
    }
}
