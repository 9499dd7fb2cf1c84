package com.evsanor.pressreader.android.core.layout

import android.graphics.Rect
import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the page view marks when the reader searches a page: the parts of the index's words that the
 * query covers.
 */
@RunWith(RobolectricTestRunner::class)
class WordHighlightTest {

    /** A word with a rectangle a letter, 10 units wide each, on one line. */
    private fun lettered(text: String) = WordHighlight(text).apply {
        text.indices.forEach { addRectList(Rect(it * 10, 0, it * 10 + 10, 20)) }
    }

    @Test
    fun queryCoversTheLettersOfEachPlaceItOccursInAnyCase() {
        val word = lettered("Banana")
        assertTrue(word.matched("NAN"))
        assertEquals(listOf(RectF(20f, 0f, 50f, 20f)), word.getRectList("NAN", null))
        assertEquals(listOf(RectF(10f, 0f, 30f, 20f), RectF(30f, 0f, 50f, 20f)), word.getRectList("an", null))
    }

    @Test
    fun wordWithoutLetterRectanglesIsMarkedWholeAndOtherWordsNotAtAll() {
        val split = WordHighlight("newspaper").apply {
            addRectList(Rect(0, 0, 40, 20))
            addRectList(Rect(0, 30, 50, 50))
        }
        assertEquals(listOf(RectF(0f, 0f, 40f, 20f), RectF(0f, 30f, 50f, 50f)), split.getRectList("paper", null))
        assertFalse(split.matched("radio"))
        assertTrue(split.getRectList("radio", null).isEmpty())
        assertFalse(split.matched(""))
    }
}
