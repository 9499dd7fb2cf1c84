/*
 * A Page standing for a banner slot identified by a number, where 0 is one end and any other
 * number the other. The first-page and last-page answers swap when the issue layout reads right to
 * left.
 */
package com.evsanor.pressreader.android.core.layout

class BannerPage(val pageNumber: Int = 0, issueLayout: IssueLayout, layoutRect: LayoutRect) : Page() {

    init {
        mNumber = pageNumber
        mName = pageNumber.toString()
        mSection = mNumber.toString()
        mIssueLayout = issueLayout
        mRect = layoutRect
        // Banners offer only one zoom level.
        mZoomScales = intArrayOf(100)
    }

    override fun isBannerPage(): Boolean {
        return true
    }

    override fun isFirstPage(): Boolean {
        return if (mIssueLayout.isRightToLeft) {
            pageNumber != 0
        } else {
            pageNumber == 0
        }
    }

    override fun isLastPage(): Boolean {
        return if (mIssueLayout.isRightToLeft) {
            mNumber == 0
        } else {
            mNumber != 0
        }
    }

    override fun setAsCurrent() {
        if (mNumber == 0) {
            // Banner 0 makes page 1 current; any other banner n makes page n-1 current, so banner
            // 5 gives page 4.
            mIssueLayout.myLibraryItem.currentPageNumber = 1
        } else {
            mIssueLayout.myLibraryItem.currentPageNumber = mNumber - 1
        }
    }
}
