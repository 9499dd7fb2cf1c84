/*
 * Animates each carousel page from its position relative to the centre, which is 0 for the shown
 * page and -1 or 1 for its neighbours.
 */
package com.quavalor.krisworld.common.baseui.carousel;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The carousel's page animation, chosen by the view's pageTransformer attribute: 0 flattens,
 * 1 zooms, 2 slides over, 3 fades; any other value (the attribute's absence gives -1) leaves the
 * plain slide.
 */
public class KrisWorldMediaCarouselViewPagerTransformer implements ViewPager.PageTransformer {
    public static final int FLAT = 0;
    public static final int ZOOM = 1;
    public static final int SLIDE_OVER = 2;
    public static final int FADE = 3;

    private final int transformType;

    public KrisWorldMediaCarouselViewPagerTransformer(int transformType) {
        this.transformType = transformType;
    }

    @Override
    public void transformPage(View page, float position) {
        // Clamps the distance from centre to the range 0 to 1. For example, -0.4 gives 0.4, and
        // 2.5 gives 1.
        float offset = Math.min(1f, Math.abs(position));
        switch (transformType) {
            case FLAT:
                // Rotation uses the raw position, not the clamped offset. A neighbour at -1 turns
                // 30 degrees, and a page at 2 turns -60.
                page.setRotationY(position * -30f);
                break;
            case ZOOM:
                // The centre page keeps full size, and a neighbour at offset 1 shrinks to 0.85.
                float scale = 1f - 0.15f * offset;
                page.setScaleX(scale);
                page.setScaleY(scale);
                break;
            case SLIDE_OVER:
                if (position < 0) {
                    // Counters the pager's own scroll, so a leaving page stays in place and fades.
                    // With width 1000 and position -0.5, the translation is 500 and the alpha is
                    // 0.5.
                    page.setTranslationX(-page.getWidth() * position);
                    page.setAlpha(1f - offset);
                } else {
                    // Restores a page on the right, since a view that left to the left keeps the
                    // translation and alpha it was given.
                    page.setTranslationX(0f);
                    page.setAlpha(1f);
                }
                break;
            case FADE:
                page.setAlpha(1f - offset);
                break;
            default:
                break;
        }
    }
}
