/*
 * Runs under Robolectric and builds comment posts, an attachment, collections and stored articles
 * from inline JSON, then checks what each keeps. It also binds a comment row twice to see its text
 * colour reset, and round-trips a local collection through its JSON. Most objects come from the
 * json helper. The last test first calls AppConfiguration.init, then opens a DatabaseHelper, and
 * closes it at the end.
 */
package com.evsanor.pressreader.android.reading.nativeflow

import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.DatabaseHelper
import com.evsanor.pressreader.android.core.catalog.trx.ArticlesDbAdapter
import com.evsanor.pressreader.android.core.configuration.AppConfiguration
import com.evsanor.pressreader.android.reading.nativeflow.model.Collection
import com.evsanor.pressreader.android.reading.nativeflow.model.Comment
import com.evsanor.pressreader.android.reading.nativeflow.model.CommentAttachment
import com.evsanor.pressreader.android.reading.nativeflow.model.CommentVideoAttachment
import com.evsanor.pressreader.android.reading.nativeflow.model.CommentsThread
import com.evsanor.pressreader.android.reading.nativeflow.views.adapters.CommentThreadAdapter
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * What the reading flow reads from the server's comment threads and collections, and what it
 * keeps of a collection made offline.
 */
@RunWith(RobolectricTestRunner::class)
class CommentsAndCollectionsTest {

    /**
     * Casts the parsed value to an object, so every caller passes an object literal; a top-level
     * array would make asJsonObject throw.
     */
    private fun json(text: String) = JsonParser.parseString(text).asJsonObject

    @Test
    fun postIsReadWithItsRepliesAttachmentsAndVotes() {
        // The top post uses capitalised keys, but its reply uses lower-camel keys (postId, text),
        // and the reply's text is still expected to be read. The null second argument leaves the
        // top post without a parent, which assertNull checks below.
        val post = Comment(json("""{"PostId":"p1","Text":"First","UserName":"Ann","UserAccountNumber":7,
            "LikeItVotes":5,"HateItVotes":2,"CurrentVote":1,
            "Attachments":[{"ArtifactId":"a1","FileId":"f1","PreviewImageUrl":"http://img/w1200-h800/x.jpg","PreviewWidth":1200,"PreviewHeight":800},
                           {"VideoId":"v9","VideoMetaType":2,"VideoUrl":"http://video/v9","ArtifactId":"a2"}],
            "Replies":[{"postId":"p2","text":"Second"}]}"""), null)

        assertEquals("p1", post.postId)
        // Without a key of its own a post is shared under its id.
        assertEquals("p1", post.commentKey)
        // UserAccountNumber arrives as the JSON number 7 and is expected back as a Long.
        assertEquals(7L, post.userAccountNumber)
        // Two entries under Attachments give a count of 2. Their order is kept, as the cast of
        // index 1 to a video attachment shows.
        assertEquals(2, post.attachmentCount)
        assertTrue(post.hasAttachment("f1"))
        // An attachment without a file id is known by its artifact id.
        assertTrue(post.hasAttachment("a2"))
        // f9 matches neither f1 nor a2, so the lookup is by exact id.
        assertFalse(post.hasAttachment("f9"))
        val video = post.attachments[1] as CommentVideoAttachment
        // listOf<Any?> lets the Int video type sit beside the two strings, so all three fields are
        // checked in one assertion.
        assertEquals(listOf<Any?>("v9", 2, "http://video/v9"), listOf(video.videoId, video.videoType, video.videoUrl))

        val reply = post.replies.single()
        assertEquals("Second", reply.commentText)
        // The reply points back to the very post being built, which assertSame checks by identity.
        assertSame(post, reply.parentComment)
        assertNull(post.parentComment)

        // A vote answers likes, hates and the reader's own vote, in that order.
        post.updateVotes(intArrayOf(4, 3, 2))
        assertEquals(listOf(4, 3, 2), listOf(post.likeItVotes, post.hateItVotes, post.currentVote))
    }

    @Test
    fun replyToAReplyIsListedUnderTheFirstPost() {
        val post = Comment(json("""{"PostId":"p1","Text":"First",
            "Replies":[{"PostId":"p2","Text":"Second","Replies":[{"PostId":"p3","Text":"Third"}]}]}"""), null)

        // The nested p3 is expected flattened into the top post's replies, right after p2, so
        // replies stay one level deep.
        assertEquals(listOf("p2", "p3"), post.replies.map { it.postId })
        // p3's parent is the top post, not p2, the reply it answered.
        assertSame(post, post.replies[1].parentComment)
    }

    @Test
    fun postShownInARowThatHeldAGreyPreviewTakesThePlainTextColourAgain() {
        // Rows are made straight through onCreateViewHolder with a bare FrameLayout parent, so no
        // RecyclerView is involved.
        val adapter = CommentThreadAdapter(CommentsThread(), Handler(Looper.getMainLooper()), null, false)
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), CommentThreadAdapter.TYPE_COMMENT)
                as CommentThreadAdapter.CommentViewHolder
        val body = holder.itemView.findViewById<TextView>(R.id.comment_body)
        // The colour of the freshly inflated body, before any bind, is the baseline that the final
        // assertion compares to.
        val plain = body.currentTextColor
        val preview = Comment(json("""{"PostId":"p1","Text":"Sending"}"""), null).apply { defaultColor = R.color.grey_4 }
        // The first bind uses a post with defaultColor set, so the body changes colour. The second
        // bind, on the same holder as a reused row would be, must put the baseline back.
        holder.bind(0, preview, null, null)
        holder.bind(0, Comment(json("""{"PostId":"p2","Text":"Sent"}"""), null), null, null)
        assertEquals(plain, body.currentTextColor)
    }

    @Test
    fun previewOfAnAttachmentIsAskedForAtItsCappedSize() {
        // The URL carries the preview size as w1200-h400. The test expects only the width segment
        // to be replaced by MAX_PREVIEW_IMAGE_SIZE, with h400 left as it is.
        val attachment = CommentAttachment(json(
            """{"artifactId":"a1","previewImageUrl":"http://img/w1200-h400/x.jpg","previewWidth":1200,"previewHeight":400}"""))
        val cap = CommentAttachment.MAX_PREVIEW_IMAGE_SIZE
        assertEquals("http://img/w$cap-h400/x.jpg", attachment.adjustedPreviewImageUrl)
    }

    @Test
    fun collectionsKeepTheirVisibilityAndTheOfflineIdOfOneNotSentYet() {
        // isPublic true gives TYPE_PUBLIC. A collection read from server JSON has no offline id,
        // which shows as -1.
        val shared = Collection(json("""{"id":"c1","name":"Travel","isPublic":true}"""))
        assertEquals(Collection.TYPE_PUBLIC, shared.type)
        assertEquals(-1L, shared.offlineId)
        // Without an isPublic key, the collection is private.
        assertEquals(Collection.TYPE_PRIVATE, Collection(json("""{"id":"c2","name":"Mine"}""")).type)

        // A collection made offline has no id yet; the cache keeps the id of its queued action.
        val local = Collection.createLocalCollection(12L, "Later", false)
        // Round-trips through toJson. The cached copy must keep a null id, offline id 12 and the
        // name.
        val cached = Collection(local.toJson())
        assertNull(cached.id)
        assertEquals(12L, cached.offlineId)
        assertEquals("Later", cached.name)
        // extractIds takes the server id where there is one, and otherwise the offline id as text:
        // c1 for shared, 12 for cached.
        assertEquals(setOf("c1", "12"), Collection.extractIds(listOf(shared, cached)))
        // Equality holds across the round trip, so the cached collection matches the one made in
        // memory.
        assertEquals(local, cached)
    }

    @Test
    fun collectionKeepsItsArticlesPastOneThatBelongsToNoCollection() {
        val app = RuntimeEnvironment.getApplication()
        AppConfiguration.init(app)
        val database = DatabaseHelper(app, null, null, null)
        val articles = ArticlesDbAdapter(database)
        // Both articles are stored under c1. a1 lists no collections and comes first, while a2
        // lists c1.
        articles.updateArticles("c1", JsonParser.parseString(
            """[{"Data":{"Id":"a1","LongId":"1001","Title":"Loose","Collections":[]}},
                {"Data":{"Id":"a2","LongId":"1002","Title":"Kept","Collections":[{"Id":"c1","Name":"Travel"}]}}]""").asJsonArray)

        // Only a2's LongId 1002 is expected back. The loose article is dropped, yet the article
        // after it is still kept.
        assertEquals(listOf("1002"), articles.getArticles("c1").map { it.asJsonObject["Data"].asJsonObject["LongId"].asString })
        // Releases the database opened for this test.
        database.close()
    }
}
