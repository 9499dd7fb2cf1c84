/*
 * Makes CommentsBubble usable as an active region on a page. Its cached bitmap is drawn centred
 * horizontally on mRect's right edge and resting on its top edge, and the point hit test covers
 * that same area. mRect is in unscaled page units and is multiplied by the current scale.
 */
package com.evsanor.pressreader.android.newspaperview

import android.graphics.Canvas
import android.graphics.RectF
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.view.CommentsBubble

class CommentsBubbleView(article: Article?) : CommentsBubble(article), PageDisplayActiveRegion {

    override fun getRect(): RectF {
        return mRect
    }

    override fun getActiveObject(): Any {
        return mArticle
    }

    /**
     * intersect changes only the temporary scaled rectangle and returns true when it overlaps
     * canvasRect.
     */
    override fun intersects(canvasRect: RectF, mCurrentScale: Float): Boolean {
        return RectF(
            mRect.left * mCurrentScale, mRect.top * mCurrentScale,
            mRect.right * mCurrentScale, mRect.bottom * mCurrentScale
        )
            .intersect(canvasRect)
    }

    override fun intersects(x: Float, y: Float, mCurrentScale: Float): Boolean {
        // Strict bounds: with right 100, top 50, scale 2 and a 40×30 bitmap, a hit needs 180 < x <
        // 220 and 70 < y < 100; with no cached bitmap nothing is hit.
        return mCached != null
                && x > mRect.right * mCurrentScale - mCached.width / 2 && x < mRect.right * mCurrentScale + mCached.width / 2
                && y > mRect.top * mCurrentScale - mCached.height && y < mRect.top * mCurrentScale
    }

    override fun draw(
        canvas: Canvas, dx: Float, dy: Float, scale: Float, minScale: Float,
        selected: Boolean, animationStage: Float
    ): RectF? {
        // A zero comment count draws nothing.
        if (mCount == 0) return null

        if (mCachedScale != scale || mCachedCount != mCount || mCached == null) {
            // The bitmap is rebuilt for the ratio scale / minScale when the scale or count changed
            // or none is cached.
            createBitmap(scale / minScale)
        }

        if (mCached != null) {
            if (mRect != null) {
                canvas.drawBitmap(
                    mCached,
                    dx + mRect.right * scale - mCached.width / 2,
                    dy + mRect.top * scale - mCached.height,
                    null
                )
            }
        }

        // Always returns null, on every path.
        return null
    }
}
