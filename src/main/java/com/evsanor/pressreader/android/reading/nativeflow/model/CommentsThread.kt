package com.evsanor.pressreader.android.reading.nativeflow.model

import com.google.gson.JsonObject
import com.evsanor.pressreader.android.core.Service
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.reading.nativeflow.offline.OfflineActionsDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.offline.model.PostCommentAction
import com.evsanor.pressreader.android.utils.json.JsonHelper

/**
 * The comments of one article: the article's votes and its posts in the server's order, each with
 * its replies. Positions ([get], [findPostPosition]) count the posts as the list shows them: a
 * post, then its replies, then the next post.
 */
class CommentsThread {

    var service: Service? = null
    var issueId: String? = null
        private set
    var articleId: String? = null
        private set
    var articleTitle: String? = null
        private set

    /**
     * The article's votes: the reader's vote, likes and hates.
     */
    var articleVote: Int = 0
        private set
    var articleLikeItVotes: Int = 0
        private set
    var articleHateItVotes: Int = 0
        private set
    private val comments: MutableList<Comment> = ArrayList()

    fun init(service: Service?, jsonObject: JsonObject) {
        this.service = service
        issueId = JsonHelper.getFromKeys(jsonObject, null, "IssueId", "issueId")
        articleId = JsonHelper.getFromKeys(jsonObject, null, "ArticleId", "articleId")
        articleTitle = JsonHelper.getFromKeys(jsonObject, "", "ArticleTitle", "articleTitle", "Subject")
        articleVote = JsonHelper.getFromKeys(jsonObject, 0, 0, "Vote", "vote")
        articleLikeItVotes = JsonHelper.getFromKeys(jsonObject, 0, 0, "LikeItVotes", "likeItVotes")
        articleHateItVotes = JsonHelper.getFromKeys(jsonObject, 0, 0, "HateItVotes", "hateItVotes")
        comments.clear()
        JsonHelper.getAsJsonArrayFromKeys(jsonObject, "Posts", "posts", "Comments")?.forEach {
            comments.add(Comment(it.asJsonObject, null))
        }
    }

    /**
     * Takes over another load of the same thread (the one a post answered with).
     */
    fun init(other: CommentsThread) {
        if (other.service != null) service = other.service
        issueId = other.issueId ?: issueId
        articleId = other.articleId ?: articleId
        articleTitle = other.articleTitle ?: articleTitle
        articleVote = other.articleVote
        articleLikeItVotes = other.articleLikeItVotes
        articleHateItVotes = other.articleHateItVotes
        comments.clear()
        comments.addAll(other.comments)
    }

    /**
     * The thread as far as it is known without the network: the article, and the comments on it
     * that were written offline and wait to be sent.
     */
    fun offlineInit(service: Service?, article: Article): CommentsThread {
        this.service = service
        articleId = article.baseLongArticleId
        issueId = article.issue?.id
        articleTitle = article.title?.text ?: ""
        articleVote = article.voteUser
        articleLikeItVotes = article.voteLikeCount
        articleHateItVotes = article.voteHateCount
        comments.clear()
        if (service != null) {
            val byOfflineId = HashMap<Long, Comment>()
            for (action in OfflineActionsDataProvider.loadActions(service, 4)) {
                val post = action as PostCommentAction
                if (post.articleId != articleId) continue
                val parent = post.parentCommentId?.let { id -> comments.firstOrNull { it.postId == id } }
                    ?: byOfflineId[post.offlineParentCommentId]
                val comment = createLocalComment(parent, post.text, null)
                comment.offlineId = post.id
                byOfflineId[post.id] = comment
                addComment(comment, parent)
            }
        }
        return this
    }

    fun commentCount(): Int = comments.sumOf { 1 + it.replies.size }

    val totalCommentCount: Int
        get() = commentCount()

    /**
     * The post at a list position, or null past the end.
     */
    operator fun get(index: Int): Comment? {
        var i = index
        for (comment in comments) {
            if (i == 0) return comment
            i--
            if (i < comment.replies.size) return comment.replies[i]
            i -= comment.replies.size
        }
        return null
    }

    /**
     * The list position of a post, or -1 when the thread has none with that id.
     */
    fun findPostPosition(postId: String?): Int {
        if (postId == null) return -1
        for (i in 0 until commentCount()) {
            if (postId == get(i)?.postId) return i
        }
        return -1
    }

    fun findCommentByText(text: String?): Comment? {
        for (i in 0 until commentCount()) {
            val comment = get(i)
            if (comment != null && comment.commentText == text) return comment
        }
        return null
    }

    /**
     * The article's votes after a vote: the reader's vote, likes and hates.
     */
    fun updateVotes(votes: IntArray) {
        articleVote = votes[0]
        articleLikeItVotes = votes[1]
        articleHateItVotes = votes[2]
    }

    /**
     * A new post by the signed-in reader. A reply to a reply answers the first post, so the
     * thread stays one level deep.
     */
    fun createLocalComment(parentComment: Comment?, text: String?, attachments: List<CommentAttachment>?): Comment {
        val parent = parentComment?.parentComment ?: parentComment
        return Comment(parent, text, attachments, service?.displayUserName,
            service?.accountNumber ?: 0, service?.profilePhotoUrl)
    }

    fun addComment(comment: Comment, parentComment: Comment?) {
        val parent = parentComment?.parentComment ?: parentComment
        if (parent == null) {
            comment.parentComment = null
            comments.add(comment)
        } else {
            comment.parentComment = parent
            parent.replies.add(comment)
        }
    }

    fun removeComment(comment: Comment) {
        val parent = comment.parentComment
        if (parent == null) comments.remove(comment) else parent.replies.remove(comment)
    }
}
