package com.evsanor.pressreader.android.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.LayoutRect;

import java.util.List;

/**
 * The bubble with an article's count of comments, shown at the top right corner of the article on
 * its page. The bubble is drawn once into a bitmap for a scale and a count, and drawn again only when
 * either changes.
 */
public class CommentsBubble {
    /** Size of the bubble at scale 1, in pixels. */
    private static final int BASE_WIDTH = 36;
    private static final int BASE_HEIGHT = 28;

    protected final Article mArticle;
    /** The article's area on its page, in page units; null when the article has no rectangles. */
    protected RectF mRect;
    protected int mCount;
    protected Bitmap mCached;
    protected float mCachedScale;
    protected int mCachedCount;

    public CommentsBubble(Article article) {
        mArticle = article;
        mCount = article != null ? article.getCommentsCount() : 0;
        List<LayoutRect> rects = article != null ? article.getRects() : null;
        if (rects != null) {
            for (LayoutRect r : rects) {
                RectF rect = new RectF(r.x, r.y, r.getRight(), r.getBottom());
                if (mRect == null) {
                    mRect = rect;
                } else {
                    mRect.union(rect);
                }
            }
        }
    }

    /**
     * Draws the bubble for the current count at the given scale: a rounded box with a tail at its
     * bottom and the count in its middle.
     */
    protected void createBitmap(float scale) {
        float s = Math.max(0.5f, Math.min(scale, 3f));
        int width = Math.round(BASE_WIDTH * s);
        int height = Math.round(BASE_HEIGHT * s);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF1565C0);
        float tail = height * 0.25f;
        RectF box = new RectF(0, 0, width, height - tail);
        canvas.drawRoundRect(box, 4 * s, 4 * s, paint);
        Path path = new Path();
        path.moveTo(width * 0.35f, height - tail);
        path.lineTo(width * 0.5f, height);
        path.lineTo(width * 0.65f, height - tail);
        path.close();
        canvas.drawPath(path, paint);
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(12 * s);
        paint.setTextAlign(Paint.Align.CENTER);
        String text = mCount > 99 ? "99+" : String.valueOf(mCount);
        canvas.drawText(text, width / 2f, (box.height() - paint.ascent() - paint.descent()) / 2f, paint);
        mCached = bitmap;
        mCachedScale = scale;
        mCachedCount = mCount;
    }
}
