/*
 * Sends each comment action (vote, post or edit, delete, report, thread load) to the comment web
 * service when the network is up. Otherwise it queues an offline action in the local store and
 * returns a locally built result. Each public method checks connectivity once, when it is called
 * rather than when it is subscribed. The offline work is wrapped in fromCallable or fromAction, so
 * the database writes run only on subscription. The offline post path relies on two steps in
 * order: createPostCallable writes the queued action, and mapToThread then tags the in-memory
 * comment with that row id. Sharing checks and direct links are always requested online.
 */
package com.evsanor.pressreader.android.reading.nativeflow.dataservice

import com.google.gson.JsonElement
import com.evsanor.pressreader.android.core.NetworkConnectionManager
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.ServiceManager
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.net.CommentsService
import com.evsanor.pressreader.android.reading.nativeflow.model.Comment
import com.evsanor.pressreader.android.reading.nativeflow.model.CommentAttachment
import com.evsanor.pressreader.android.reading.nativeflow.model.CommentsThread
import com.evsanor.pressreader.android.reading.nativeflow.offline.OfflineActionsDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.CommentReportAction
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.DeleteCommentAction
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.PostCommentAction
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.VoteCommentPostAction
import com.evsanor.pressreader.android.reading.nativeflow.offline.trx.OfflineActionDbAdapter
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.CommentThreadAdapter
import com.evsanor.pressreader.android.utils.json.JsonHelper
import com.evsanor.pressreader.android.utils.misc.Extensions
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommentDataService @Inject constructor(private val serviceManager: ServiceManager) {
    /**
     * Both branches emit [like count, hate count, submitted vote], so callers can apply the result
     * without knowing which path ran.
     */
    fun voteForPost(
        service: Service?, issueId: String?,
        info: CommentThreadAdapter.CommentInfo): Single<IntArray> {
        return if (isNetworkAvailable) {
            voteForPostOnline(service, issueId, info)
        } else voteForPostOffline(issueId, info, service)
    }

    fun postComment(
        service: Service?, isEditMode: Boolean, commentsThread: CommentsThread,
        parentComment: Comment?, text: String?, attachments: ArrayList<CommentAttachment>?): Single<CommentsThread> {
        // The same method name is sent to the server online and stored as the queued action's
        // operation offline, though createPostCallable may override it.
        val method =
            if (isEditMode) "EditComment" else "PostComment"
        return if (isNetworkAvailable) {
            CommentsService.postComment(
                service, method,
                commentsThread.issueId, parentComment, commentsThread.articleId,
                commentsThread.articleTitle, text, attachments)
        } else {
            // The Long is the offline action row id; flatMap hands it to mapToThread so the local
            // comment can later be matched to its queued action.
            Single.fromCallable<Long> {
                createPostCallable(
                    isEditMode, parentComment, method, commentsThread, text,
                    attachments)
            }
                .flatMap { id ->
                    mapToThread(
                        isEditMode, parentComment, text, attachments, commentsThread,
                        id)
                }
        }
    }

    fun deletePost(service: Service?, issueId: String?, articleId: String?, comment: Comment): Single<JsonElement> {
        return if (isNetworkAvailable) {
            CommentsService.deletePost(service, issueId, articleId, comment.postId)
        } else {
            Completable.fromAction {
                // A non-zero offlineId means the comment exists only as a queued post, so removing
                // that queued row undoes it without any server call. Otherwise a delete is queued
                // only if the comment has a server postId. With neither, nothing is stored but
                // success is still reported.
                if (comment.offlineId != null && comment.offlineId!! != 0L) {
                    OfflineActionDbAdapter.delete(service, comment.offlineId!!)
                } else if (!Extensions.isNullOrEmpty(comment.postId)) {
                    OfflineActionsDataProvider.insertAndTrack(service, DeleteCommentAction(
                        issueId, articleId, comment.postId
                    ))
                }
            }
                .toSingle<JsonElement> {
                    // Offline deletes emit a synthetic {"ok": true} so callers handle it like the
                    // online response.
                    JsonHelper.JsonBuilder()
                        .add("ok", true)
                        .build()
                }
        }
    }

    fun checkAccessForSharing(service: Service?, articleId: String?, commentKey: String?, userAccountNumber: Long): Single<JsonElement> {
        return CommentsService.checkAccessForSharing(service, articleId, commentKey, userAccountNumber)
    }

    fun getShareLink(service: Service?, articleId: String?, commentKey: String?): Single<String> {
        return CommentsService.commentDirectLink(service, articleId, commentKey)
    }

    fun report(
        service: Service?, articleId: String?, commentId: String?,
        reportReason: Int): Completable {
        return if (isNetworkAvailable) {
            CommentsService.report(service, articleId, commentId, reportReason)
        } else {
            Single.fromCallable {
                val action = CommentReportAction(
                    articleId,
                    commentId, reportReason)
                // If loadOfflineAction finds a matching queued report, that row is updated in
                // place instead of adding a second one.
                val oldAction: CommentReportAction? =
                    OfflineActionsDataProvider.loadOfflineAction(
                        action, service) as CommentReportAction?
                if (oldAction == null) {
                    OfflineActionsDataProvider.insertAndTrack(service, action)
                } else {
                    OfflineActionsDataProvider.updateAndTrack(
                        service, action, oldAction.id)
                }
            }.toCompletable()
        }
    }

    /**
     * The getter runs on every access, so each public method reads the current connectivity state.
     */
    private val isNetworkAvailable: Boolean
        private get() = NetworkConnectionManager.isNetworkAvailable()

    private fun voteForPostOnline(service: Service?, issueId: String?, info: CommentThreadAdapter.CommentInfo): Single<IntArray> {
        return CommentsService.voteForPost(service, issueId, info.comment.postId, info.vote)
                .map { jsonElement ->
                    val voteData = IntArray(3)
                    val jsonObject = jsonElement.asJsonObject
                    // The comment's current counts are passed as fallbacks for keys absent from
                    // the response; the vote itself is echoed from the request, not read from the
                    // server.
                    voteData[0] = JsonHelper.get(jsonObject, "LikeItVotes",
                        info.comment.likeItVotes)
                    voteData[1] = JsonHelper.get(jsonObject, "HateItVotes",
                        info.comment.hateItVotes)
                    voteData[2] = info.vote
                    voteData
                }
    }

    private fun voteForPostOffline(
        issueId: String?, info: CommentThreadAdapter.CommentInfo, service: Service?): Single<IntArray> {
        return Single.fromCallable {
            val action = VoteCommentPostAction(issueId,
                info.comment.postId, info.vote)
            val oldAction: VoteCommentPostAction? =
                OfflineActionsDataProvider.loadOfflineAction(action,
                    service) as VoteCommentPostAction?
            if (oldAction == null) {
                OfflineActionsDataProvider.insertAndTrack(service, action)
            } else {
                OfflineActionsDataProvider.updateAndTrack(service, action,
                    oldAction.id)
            }
            // Counts are adjusted locally. The vote previously counted is taken back first, and
            // the new one is then added. Example: likes 10, hates 3, currentVote 1, no queued
            // action, and a new vote other than 1 gives likes 9, hates 4.
            var like: Int = info.comment.likeItVotes
            var hate: Int = info.comment.hateItVotes
            // A vote already queued offline is the one reflected in the displayed counts, so it is
            // undone instead of currentVote.
            if (oldAction != null) {
                // Any vote value other than 1 is counted as a hate, matching the increment rule
                // below.
                if (oldAction.vote != 1) {
                    --hate
                } else {
                    --like
                }
            } else if (info.comment.currentVote != 0) {
                if (info.comment.currentVote != 1) {
                    --hate
                } else {
                    --like
                }
            }
            if (info.vote == 1) ++like else ++hate
            intArrayOf(like, hate, info.vote)
        }
    }

    private fun createPostCallable(isEditMode: Boolean, parentComment: Comment?, method: String, commentsThread: CommentsThread, text: String?, attachments: ArrayList<CommentAttachment>?): Long {
        // In edit mode parentComment is the comment being edited. A non-zero offlineId on it means
        // the server has never seen it, so the queued post is rewritten rather than an edit being
        // queued.
        val originalOfflineId = if (parentComment == null) null else parentComment!!.offlineId
        val isCommentWasSavedBefore = isEditMode && (originalOfflineId != null && originalOfflineId != 0L)
        var parentCommentForAction: Comment? = null
        var innerCommentFlag = false
        if (parentComment != null) {
            // For a comment that has its own parent, the action is attached to that parent, and
            // innerCommentFlag records the nesting.
            if (parentComment!!.parentComment != null) {
                parentCommentForAction = parentComment!!.parentComment
                innerCommentFlag = true
            } else {
                parentCommentForAction = parentComment
            }
        }
        // Editing a comment that was only queued must still be sent as a first post, because no
        // server copy exists to edit.
        val offlineActionExec = if (isCommentWasSavedBefore) "PostComment" else method
        // When rewriting a queued top-level comment, the parent is null, since
        // parentCommentForAction would be the comment itself. A queued reply keeps its own parent.
        val offlineAction = PostCommentAction(offlineActionExec,
            commentsThread.issueId, if (isCommentWasSavedBefore && !innerCommentFlag) null else parentCommentForAction,
            commentsThread.articleId, commentsThread.articleTitle, text, attachments)
        // Either branch returns the row id. An update reuses the edited comment's existing
        // offlineId, so the thread keeps pointing at the same queued action.
        return if (isCommentWasSavedBefore && parentComment != null) {
            OfflineActionsDataProvider.updateDataAndTrack(serviceManager.primaryService, offlineAction,
                parentComment!!.offlineId!!)
        } else OfflineActionsDataProvider.insertAndTrack(serviceManager.primaryService, offlineAction)
    }

    /**
     * Mirrors the queued action in memory. An edit mutates the existing comment; a new post adds a
     * local comment under parentComment, carrying the row id that deletePost later checks.
     */
    private fun mapToThread(
        isEditMode: Boolean, parentComment: Comment?, text: String?,
        attachments: ArrayList<CommentAttachment>?, commentsThread: CommentsThread, id: Long): Single<CommentsThread> {
        return Single.fromCallable {
            if (isEditMode) {
                if (parentComment != null) {
                    parentComment.edit(text, attachments)
                }
            } else {
                val comment = commentsThread
                    .createLocalComment(parentComment, text, attachments)
                comment.offlineId = id
                commentsThread.addComment(comment, parentComment)
            }
            commentsThread
        }
    }

    /**
     * Online, the thread is requested by the article's base long id; offline, it is built locally.
     */
    fun getArticleThread(service: Service?, article: Article): Single<CommentsThread> {
        return if (isNetworkAvailable) {
            CommentsService.getArticleThread(service, article.getBaseLongArticleId())
        } else {
            // offlineInit is deferred until subscription and runs on the io scheduler.
            Single.fromCallable<CommentsThread> {
                CommentsThread()
                    .offlineInit(service, article)
            }
                .subscribeOn(Schedulers.io())
        }
    }
}
