package com.evsanor.pressreader.android.reading.nativeflow

import android.os.Parcel
import com.evsanor.pressreader.android.reading.nativeflow.blocks.RecommendedBlock
import com.evsanor.pressreader.android.reading.nativeflow.model.HomeFeedSection
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the news feed's items and sections read from the feed's JSON, and what a section keeps
 * when a screen is rebuilt.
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
}
