/*
 * Stand-in for the Radaee PDF engine (a native renderer that no registry serves): one page of an
 * open document. Pages are not rasterised: rendering paints the page area white with a grey
 * frame, so the reader's layout, paging and zoom run on real page sizes.
 */
package com.radaee.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class Page {

    private final float width;
    private final float height;

    Page(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public boolean RenderToBmp(Bitmap bitmap, Matrix matrix) {
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.LTGRAY);
        final float left = matrix.x0;
        final float right = matrix.scaleX * width + matrix.x0;
        final float top = matrix.scaleY * height + matrix.y0;
        final float bottom = matrix.y0;
        final Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawRect(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom), paint);
        return true;
    }

    public void Close() {
    }
}
