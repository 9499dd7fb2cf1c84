/*
 * Holds a hyperlink's type, target and hit rectangles. Its Loader registers SAX listeners on an
 * element so that links are built while the document is parsed, which means load must run before
 * parsing. The rectangles gathered within each element are copied into that element's Link and
 * then cleared.
 */
package com.evsanor.pressreader.android.core.layout

import android.sax.Element

data class Link(
    val type: String,
    val _target: String,
    val rects: List<LayoutRect> = ArrayList()
) {

    val target by lazy {
        if (!hasScheme(_target)) "http://$_target" else _target
    }

    val targetNoScheme by lazy {
        _target
    }

    private fun hasScheme(url: String): Boolean {
        return url.startsWith("http") || url.startsWith("mailto:") || url.startsWith("tel:")
    }

    class Loader(private val element: Element) {

        private val linkList = mutableListOf<Link>()

        val links: List<Link>
            get() = linkList

        fun load() {
            // These locals are shared by every listener and persist across elements, so each link
            // takes the type and target from the latest start tag.
            var currentType = ""
            var currentTarget = ""
            val currentRects = mutableListOf<LayoutRect>()
            element.setStartElementListener { attributes ->
                currentType = attributes.getValue("type")
                currentTarget = attributes.getValue("target")
            }
            element.getChild("rect").setEndTextElementListener {
                LayoutRect.create(it)?.also { rect ->
                    currentRects.add(rect)
                }
            }
            element.setEndElementListener {
                // The copy keeps this link's rectangles intact after the clear that follows.
                linkList.add(Link(currentType, currentTarget, ArrayList(currentRects)))
                currentRects.clear()
            }
        }

        /**
         * Only clears the collected links; the registered listeners remain.
         */
        fun reset() {
            linkList.clear()
        }
    }
}
