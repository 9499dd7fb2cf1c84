package com.evsanor.pressreader.android.pageslider;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import com.evsanor.pressreader.android.core.graphics.PageBitmapLoader;
import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.newspaperview.R;

/**
 * The page thumbnail of the compact slider (tablets): the same view as the slider's, at the compact
 * thumbnail height.
 */
public class PageSliderCompactPageView extends PageSliderPageView {

    private static final int sCompactImageHeight = ServiceLocator.getInstance().getContext().getResources().getDimensionPixelOffset(R.dimen.slider_compact_item_image_height);
    private static final int sCompactImageWidth = ServiceLocator.getInstance().getContext().getResources().getDimensionPixelOffset(R.dimen.slider_item_width);

    public PageSliderCompactPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getPageImageHeight() {
        return sCompactImageHeight;
    }

    @Override
    protected int calculateThumbnailImageWidth() {
        return getThumbnailImageWidth(page);
    }

    /**
     * Width of the thumbnail at the compact height; the item width when the picture's size is not
     * known.
     */
    public static int getThumbnailImageWidth(Page page) {
        BitmapFactory.Options size = PageBitmapLoader.getThumbnailBitmapSize(page.getLayout().getMyLibraryItem(), page.getNumber(), 0, sCompactImageHeight);
        return size == null ? sCompactImageWidth : size.outWidth;
    }
}
