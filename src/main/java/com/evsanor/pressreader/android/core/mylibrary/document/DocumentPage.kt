/*
 * Converts one document format page into a layout Page, taking its number, size and hyperlink
 * areas from the page data.
 */
package com.evsanor.pressreader.android.core.mylibrary.document

import com.evsanor.pressreader.android.core.layout.LayoutRect
import com.evsanor.pressreader.android.core.layout.Link
import com.evsanor.pressreader.android.core.layout.Page
import com.evsanor.pressreader.android.publications.featured.data.model.FeaturedContentEntity

class DocumentPage(val data: FeaturedContentEntity.Document.Format.Page) : Page() {

    init {
        mNumber = data.pageNumber
        mName = mNumber.toString()
        mSection = mNumber.toString()

        mZoomScales = intArrayOf(50, 50)
        mRect = LayoutRect(0, 0, data.width, data.height)

        // Only elements typed exactly "Hyperlink" become links. Area coordinates are truncated by
        // toInt, so 10.7 becomes 10, and a null element list leaves mLinks null.
        mLinks = data.elements?.filter { it.type == "Hyperlink" }?.map {
            Link(it.type.orEmpty(), it.url.orEmpty(), it.areas.map { a ->
                LayoutRect(a.x.toInt(), a.y.toInt(), a.width.toInt(), a.height.toInt())
            })
        }
    }
}
