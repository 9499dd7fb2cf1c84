package com.evsanor.pressreader.android.core.layout;

import android.graphics.Rect;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * A rectangle on a page in layout units: left, top, width and height. The layout files write it
 * as "x,y,w,h".
 */
public class LayoutRect implements Serializable {
    public int x;
    public int y;
    public int width;
    public int height;

    public LayoutRect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public LayoutRect(String x, String y, String width, String height) {
        this(parse(x), parse(y), parse(width), parse(height));
    }

    private static int parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        return (int) Math.round(Double.parseDouble(value.trim()));
    }

    /**
     * "x,y,w,h" (also separated by spaces), or null when it has not four numbers.
     */
    public static LayoutRect create(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String[] parts = value.trim().split("[,\\s]+");
        if (parts.length != 4) {
            return null;
        }
        try {
            return new LayoutRect(parts[0], parts[1], parts[2], parts[3]);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public int getRight() {
        return x + width;
    }

    public int getBottom() {
        return y + height;
    }

    public boolean contains(int px, int py) {
        return px >= x && px < x + width && py >= y && py < y + height;
    }

    /**
     * The rectangle of the given area, its edges rounded to whole units.
     */
    public LayoutRect(android.graphics.RectF rect) {
        this(Math.round(rect.left), Math.round(rect.top), Math.round(rect.width()), Math.round(rect.height()));
    }

    /**
     * The rectangle at the given scale.
     */
    public android.graphics.RectF getRectF(float scale) {
        return new android.graphics.RectF(x * scale, y * scale, (x + width) * scale, (y + height) * scale);
    }

    public Rect getRect() {
        return toRect();
    }

    public Rect toRect() {
        return new Rect(x, y, x + width, y + height);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LayoutRect)) return false;
        LayoutRect r = (LayoutRect) o;
        return x == r.x && y == r.y && width == r.width && height == r.height;
    }

    @Override
    public int hashCode() {
        return ((x * 31 + y) * 31 + width) * 31 + height;
    }

    @Override
    public String toString() {
        return x + "," + y + "," + width + "," + height;
    }
}
