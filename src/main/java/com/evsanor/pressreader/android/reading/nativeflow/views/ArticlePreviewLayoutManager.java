/*
 * Derives the maximum preview area from the given dimensions or the display, and uses it to pick
 * the article image that best suits a flow preview. A static helper chooses between a default
 * width and that width divided by screen density, depending on the image's shape.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.Image;
import com.evsanor.pressreader.android.core.layout.LayoutRect;

public class ArticlePreviewLayoutManager {

    private static final float MAX_HEIGHT_FACTOR = 0.8f;
    public static final float TOPIMAGE_TARGET_FACTOR = 0.67f;

    public int maxHeight;
    public int maxWidth;

    public ArticlePreviewLayoutManager(Context context, int width, int height) {
        init(context, width, height);
    }

    @Nullable
    public Image findBestImage(Article article) {
        //optimal image size
        Point size = new Point(maxWidth, (int) (maxWidth * TOPIMAGE_TARGET_FACTOR));

        // Each image is scaled so its width equals maxWidth, and the target height is 0.67 of that
        // width. A candidate must fit within the larger of maxWidth and maxHeight, need at most 7x
        // upscaling and have a width/height ratio below 4. A zero width or height fails these
        // tests.
        int bRating = Math.max(maxWidth, maxHeight);
        float bRatio = 0; // image aspect ratio
        float bScale = 0;
        LayoutRect bRect = null;
        Image bestImage = null;

        for (Image image : article.getImagesForFlow()) {
            float resizeCoef = (float) size.x / image.getRect().width;
            float imageRatio = (float) image.getRect().width / image.getRect().height;
            if (image.getRect().height * resizeCoef <= bRating && resizeCoef <= 7 && imageRatio < 4) {
                // A candidate replaces the best one if it is the first, if its aspect is closer to
                // 0.67, or if it is shorter than the target while the current best scales to more
                // than target/0.6. With maxWidth 1000 the target is 670; a best scaled to 1200
                // exceeds 1117, so any candidate scaled under 670 replaces it.
                if (bRect == null
                        || Math.abs(imageRatio - TOPIMAGE_TARGET_FACTOR) < Math.abs(bRatio - TOPIMAGE_TARGET_FACTOR)
                        || (image.getRect().height * resizeCoef < size.y && size.y / (bRect.height * bScale) < 0.6f)) {
                    bestImage = image;
                    bRect = image.getRect();
                    bScale = resizeCoef;
                    bRatio = imageRatio;
                }
            }
        }

        // Null when the article has no qualifying image.
        return bestImage;
    }

    public static int getReducedWidth(Image image, int defaultSize) {
        // Portrait images and images under 150 wide keep defaultSize. All others, including a null
        // image or rect, get defaultSize divided by GlobalConfiguration.DPI.
        if (image != null && image.getRect() != null && (image.getRect().width < image.getRect().height || image.getRect().width < 150)) {
            return defaultSize;
        }

        return (int) (defaultSize / GlobalConfiguration.DPI);
    }

    public void init(Context context, int width, int height) {

        if (width == 0 || height == 0) { // if there is no min size passed
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

            maxWidth = displayMetrics.widthPixels;
            // Height is capped at 80% of the display, so 2000 pixels give 1600.
            maxHeight = (int) (displayMetrics.heightPixels * MAX_HEIGHT_FACTOR);

            return;
        }

        // Explicit sizes follow the same rule: width as given, height times 0.8. Calling init
        // again recomputes both fields.
        maxWidth = width;
        maxHeight = (int) (height * MAX_HEIGHT_FACTOR);
    }
}
