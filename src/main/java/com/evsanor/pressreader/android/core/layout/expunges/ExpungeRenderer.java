/*
 * Paints an expunge onto a Canvas, mapping its page-unit rectangles into canvas coordinates with
 * an offset and zoom. The three paints are built once per call and reused for each rectangle,
 * which gets its fill, then its border, then a clipped and possibly rotated label.
 */
package com.evsanor.pressreader.android.core.layout.expunges;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws an expunge (a blanked-out area of a page) over the page: each rectangle filled with its fill
 * colour and outlined in its border style, the label written in its font size and colour.
 */
public final class ExpungeRenderer {

    private ExpungeRenderer() {
    }

    /**
     * Draws the expunge on a page whose top left lies at left, top, scaled by zoom.
     */
    public static void draw(Expunge expunge, Canvas canvas, float left, float top, float zoom) {
        if (expunge.getRects() == null) {
            return;
        }
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(expunge.getFillColor());
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(expunge.getBorderColor());
        // Width scales with zoom: Medium at zoom 1.5 draws 3 pixels wide.
        border.setStrokeWidth(thickness(expunge.getBorderThickness()) * zoom);
        if (expunge.getBorderStyle() == Expunge.BorderStyle.Dashed) {
            border.setPathEffect(new DashPathEffect(new float[]{6 * zoom, 4 * zoom}, 0));
        }
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(expunge.getFontColor());
        text.setTextSize(expunge.getFontSize() * zoom);
        text.setTextAlign(Paint.Align.CENTER);

        for (int[] r : expunge.getRects()) {
            // Maps {x, y, w, h} from page units: {10, 20, 100, 50} with left 5, top 0 and zoom 2
            // becomes 25, 40, 225, 140.
            RectF rect = new RectF(left + r[0] * zoom, top + r[1] * zoom,
                    left + (r[0] + r[2]) * zoom, top + (r[1] + r[3]) * zoom);
            canvas.drawRect(rect, fill);
            // A zero width is skipped because Paint treats stroke width 0 as a one-pixel hairline,
            // which would outline a None thickness.
            if (expunge.getBorderStyle() != null && expunge.getBorderStyle() != Expunge.BorderStyle.None
                    && border.getStrokeWidth() > 0) {
                canvas.drawRect(rect, border);
            }
            if (expunge.getLabel() != null && !expunge.getLabel().isEmpty()) {
                // Save and restore keep the clip and rotation to this label only, so the next
                // rectangle draws unclipped and unrotated.
                canvas.save();
                canvas.clipRect(rect);
                if (expunge.getOrientation() != 0) {
                    canvas.rotate(expunge.getOrientation(), rect.centerX(), rect.centerY());
                }
                // Ascent is negative, so subtracting half of descent plus ascent moves the
                // baseline down to centre the text vertically.
                canvas.drawText(expunge.getLabel(), rect.centerX(),
                        rect.centerY() - (text.descent() + text.ascent()) / 2, text);
                canvas.restore();
            }
        }
    }

    private static float thickness(Expunge.BorderThickness thickness) {
        if (thickness == null) {
            return 0;
        }
        switch (thickness) {
            case Thin:
                return 1;
            case Medium:
                return 2;
            case Thick:
                return 4;
            default:
                return 0;
        }
    }
}
