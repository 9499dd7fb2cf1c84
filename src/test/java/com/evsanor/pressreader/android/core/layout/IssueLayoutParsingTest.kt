package com.evsanor.pressreader.android.core.layout

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * How a downloaded issue's layout document is read into pages and articles: each page keeps its
 * own articles and links, an article may run over several pages, and the issue's sections open
 * where the section changes.
 */
@RunWith(RobolectricTestRunner::class)
class IssueLayoutParsingTest {

    private val document = """
        <layout>
            <page number="1" name="A1" section="News" rect="0,0,600,800" zoom_scales="100,200,400">
                <link type="url" target="example.org/bridge"><rect>10,10,50,20</rect><rect>10,40,50,20</rect></link>
                <article id="a1" section="News" title="Bridge opens">
                    <rect>0,0,300,400</rect>
                    <text role="annotation">In short.</text>
                    <text role="text">First part.</text>
                    <text role="text"></text>
                </article>
                <article id="a2" section="News" title="Rain"><text role="text">Showers.</text></article>
            </page>
            <page number="2" name="A2" section="News" rect="0,0,600,800" zoom_scales="100">
                <article id="a1" section="News"><text role="text">Second part.</text></article>
            </page>
            <page number="3" name="B1" section="Sport" rect="0,0,600,800" zoom_scales="100">
                <link type="url" target="http://example.org/cup"><rect>0,0,10,10</rect></link>
                <article id="a3" section="Sport" title="Cup final"><text role="text">Won.</text></article>
            </page>
        </layout>
    """.trimIndent()

    /** The layout of an issue whose layout file lies in the app's cache folder. */
    private fun parsed() = object : IssueLayout() {
        override fun getLayoutFile() = File(RuntimeEnvironment.getApplication().cacheDir, "layout.xml")
    }.apply { parse(document.byteInputStream()) }

    @Test
    fun pagesKeepTheirOwnArticlesAndLinksAndOpenSectionsWhereTheSectionChanges() {
        val layout = parsed()
        val pages = layout.pages
        assertEquals(listOf(1, 2, 3), pages.map { it.number })
        assertEquals(listOf("A1", "A2", "B1"), pages.map { it.name })
        assertArrayEquals(intArrayOf(100, 200, 400), pages[0].zoomScales)
        assertEquals(600, pages[0].width)
        // Articles and links are gathered page by page, none carried over to the next page.
        assertEquals(listOf(listOf("a1", "a2"), listOf("a1"), listOf("a3")), pages.map { page -> page.articles.map { it.id } })
        assertEquals(listOf(1, 0, 1), pages.map { it.links.size })
        assertEquals(2, pages[0].links[0].rects.size)
        assertEquals(1, pages[2].links[0].rects.size)
        assertEquals("http://example.org/bridge", pages[0].links[0].target)
        assertSame(pages[1], pages[0].nextPage)
        assertEquals(listOf(1, 3), layout.sections.map { it.number })
    }

    @Test
    fun anArticleRunsOverPagesAndItsTextKeepsOnlyItsParagraphs() {
        val layout = parsed()
        val parts = layout.getAllArticlesById("a1")
        assertEquals(listOf(1, 2), parts.map { it.page.number })
        assertSame(parts[0], layout.getArticle("a1"))
        // The text flow shows the article once, at its first part.
        assertEquals(listOf("a1", "a2", "a3"), layout.displayArticles.map { it.id })
        // The annotation and the empty paragraph are not the article's text.
        assertEquals(listOf(TextBlock.ROLE_ANNOTATION, TextBlock.ROLE_TEXT), parts[0].textBlocks.map { it.role })
        assertEquals("First part.", parts[0].text)
        assertEquals("Second part.", parts[1].text)
        assertEquals(listOf(LayoutRect(0, 0, 300, 400)), parts[0].rects)
    }

    @Test
    fun aLayoutOfNoDownloadedIssueStillReadsItsPages() {
        // Without an issue the layout has no file, so there is no media folder to read regions from.
        val layout = IssueLayout().apply { parse(document.byteInputStream()) }
        assertEquals(listOf(1, 2, 3), layout.pages.map { it.number })
        assertEquals(listOf(listOf("a1", "a2"), listOf("a1"), listOf("a3")), layout.pages.map { page -> page.articles.map { it.id } })
    }
}
