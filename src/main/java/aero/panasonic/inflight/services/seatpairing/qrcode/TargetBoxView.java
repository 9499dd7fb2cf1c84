/*
 * Draws a green square outline centred in the view as a target area, sized to half its shorter
 * side.
 */
package aero.panasonic.inflight.services.seatpairing.qrcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class TargetBoxView extends View {

    private Rect boxRect;

    public TargetBoxView(final Context context) {
        super(context);
    }

    public TargetBoxView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();

        // The side is half the smaller dimension; for a 1080 x 1920 view it is 540, giving left
        // 270, right 810, top 690 and bottom 1230.
        final int sideLength = Math.min(width, height) / 2;
        final int left = (width - sideLength) / 2;
        final int right = left + sideLength;
        final int top = (height - sideLength) / 2;
        final int bottom = top + sideLength;

        // A new two-pixel stroke paint and rectangle are made on every draw.
        final Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.f);

        boxRect = new Rect(left, top, right, bottom);

        canvas.drawRect(boxRect, paint);
        super.onDraw(canvas);
    }
}
