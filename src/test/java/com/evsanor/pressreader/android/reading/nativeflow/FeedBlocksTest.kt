package com.evsanor.pressreader.android.reading.nativeflow

import android.app.Activity
import android.os.Looper
import android.os.Parcel
import android.widget.TextView
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.core.layout.article.LoaderFromJson
import com.evsanor.pressreader.android.reading.nativeflow.adapters.PreLoadedDataProvider
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.EndOfStreamView
import com.evsanor.pressreader.android.reading.nativeflow.blocks.RecommendedBlock
import com.evsanor.pressreader.android.reading.nativeflow.dialog.CopyArticleView
import com.evsanor.pressreader.android.reading.nativeflow.model.HomeFeedSection
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * What the news feed's items and sections read from the feed's JSON, what a section keeps
 * when a screen is rebuilt, what a feed of blocks built elsewhere keeps when one of its
 * articles is updated, and what an article's copy view shows.
 */
@RunWith(RobolectricTestRunner::class)
class FeedBlocksTest {

    private fun recommended(json: String) = RecommendedBlock(JsonParser.parseString(json).asJsonObject)

    @Test
    fun recommendedBlockTakesItsOnboardingStatusAndToken() {
        val completed = recommended("""{"token":"t-7","data":{"onboardingStatus":1}}""")
        assertEquals(RecommendedBlock.Status.Completed, completed.status)
        assertEquals("t-7", completed.token)
        assertEquals(RecommendedBlock.Status.Canceled, recommended("""{"data":{"onboardingStatus":2}}""").status)
        // A status the block does not know, or none, counts as not completed.
        assertEquals(RecommendedBlock.Status.NotCompleted, recommended("""{"data":{"onboardingStatus":5}}""").status)
        assertEquals(RecommendedBlock.Status.NotCompleted, recommended("""{"token":"t-8"}""").status)
    }

    @Test
    fun sectionReadFromTheFeedSurvivesAParcel() {
        val section = HomeFeedSection(JsonParser.parseString(
            """{"Id":"s1","Name":"Sports","Type":3,"Locale":"en","InterestId":"42","SubTitle":"Today"}""").asJsonObject)
        // Without a title of its own the section is titled by its name.
        assertEquals("Sports", section.title)

        val parcel = Parcel.obtain()
        section.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = HomeFeedSection.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(listOf("s1", "Sports", "Sports", 3, "en", 42, "Today"),
            listOf(restored.id, restored.name, restored.title, restored.type, restored.locale, restored.interestId, restored.subTitle))
    }

    @Test
    fun updatingOneArticleOfAPreloadedFeedKeepsItsOtherBlocks() {
        fun article(id: String) = Article(id).apply { setLongArticleId(id) }
        val first = ArticleCardView(article("a1"))
        val end = EndOfStreamView()
        val provider = PreLoadedDataProvider(listOf(first.article, article("a2")), listOf(first, ArticleCardView(article("a2")), end))

        val updated = article("a2")
        provider.updateLoadedArticle(updated)

        // Only the card of the updated article is replaced; the other card and the end of the feed stay.
        assertEquals(3, provider.loadedData.size)
        assertSame(first, provider.loadedData[0])
        assertSame(updated, (provider.loadedData[1] as ArticleCardView).article)
        assertSame(end, provider.loadedData[2])
        assertSame(updated, provider.loadedArticles[1])
    }

    @Test
    fun copyViewShowsTheIssueAndTheBylineOnLinesOfTheirOwn() {
        val article = LoaderFromJson.parse(JsonParser.parseString("""{"Id":"a1","Title":"Harbour bridge opens to traffic",
            "Byline":"Staff reporter","Issue":{"Cid":"mp01","Date":"2026-12-16","Title":"Morning Post"}}""").asJsonObject)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = CopyArticleView(activity) {}
        activity.setContentView(view)
        // The text is built once the view is laid out.
        view.showArticle(article)
        shadowOf(Looper.getMainLooper()).idle()

        val lines = view.findViewById<TextView>(R.id.content).text.lines().map { it.trim() }
        assertTrue(lines.toString(), lines.contains("Morning Post") && lines.contains("Staff reporter"))
    }
}
