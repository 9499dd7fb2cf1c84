package com.tornemex.adr.view.pdf;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * View pager transformation which keeps pages fully opaque
 */

public class DefaultTransformer implements ViewPager.PageTransformer
{
    /**
     * Apply a property transformation to the given page.
     * @param page Apply the transformation to this page
     * @param position Position of page relative to the current front-and-center position of the pager. 0 is front and
     * center. 1 is one full page position to the right, and -1 is one page position to the left.
     */
    @Override
    public void transformPage(@NonNull View page, float position)
    {
        // Alpha is forced to 1 at every position, so swiped pages never fade, even if other code
        // changed their alpha.
        page.setAlpha(1);
    }
}
