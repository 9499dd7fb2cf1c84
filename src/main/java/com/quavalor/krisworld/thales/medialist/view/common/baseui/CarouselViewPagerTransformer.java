package com.quavalor.krisworld.thales.medialist.view.common.baseui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformation of CarouselView, chosen by its pageTransformer attribute. The default (-1,
 * when the layout sets none) is the plain slide: each page is drawn where the pager puts it.
 */
public class CarouselViewPagerTransformer implements ViewPager.PageTransformer {
    public static final int DEFAULT = -1;

    private final int transformType;

    public CarouselViewPagerTransformer(int transformType) {
        this.transformType = transformType;
    }

    @Override
    public void transformPage(View page, float position) {
        if (transformType == DEFAULT) {
            page.setTranslationX(0);
            page.setAlpha(1);
        }
    }
}
