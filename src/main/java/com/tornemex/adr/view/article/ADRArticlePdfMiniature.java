/*
 * Shows a thumbnail of a PDF page inside a ConstraintLayout. setPage stores the page, and
 * showThumbnail adds a new ImageView of fixed dimension size, pinned to the top, left and right,
 * each time the 1-based page number changes. The first image becomes current directly. Each later
 * image plays an appear animation over the old one, and when it ends the old view is removed on
 * the main thread and the new one becomes current. currentView, pendingView and currentPageNumber
 * are the state shared by these steps, and the two entry methods synchronize on this instance.
 */
package com.tornemex.adr.view.article;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.tornemex.adr.R;
import com.tornemex.adr.core.pdf._PdfPage;

import java.util.concurrent.atomic.AtomicInteger;

public class ADRArticlePdfMiniature extends ConstraintLayout {

    private int layoutId = R.layout.adaptive_adr_article_pdf_miniature;
    private _PdfPage page;

    /**
     * currentView is the image already on screen; pendingView is the most recent image still
     * animating in.
     */
    ImageView currentView;
    ImageView pendingView;
    /**
     * Holds a 1-based page number. It starts at 0, so even page index 0 (number 1) is shown on the
     * first call.
     */
    private int currentPageNumber;

    public ADRArticlePdfMiniature(Context context) {
        super(context);
    }

    public ADRArticlePdfMiniature(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ADRArticlePdfMiniature(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ADRArticlePdfMiniature(Context context, int viewId) {
        super(context);
        layoutId = viewId;
    }

    /**
     * page must be non-null, because showThumbnail dereferences it immediately.
     */
    synchronized void setPage(_PdfPage currentPage){
        page = currentPage;
        showThumbnail();
    }

    private synchronized void showThumbnail() {
        int pdfPageNumber = page.getPageIndex()+1;
        // The number is recorded before the thumbnail is checked. If page 3 has no thumbnail yet,
        // a second setPage for page 3 returns here without retrying.
        if(pdfPageNumber == currentPageNumber){
            return;
        }
        else{
            currentPageNumber = pdfPageNumber;
        }
        Bitmap bitmap = page.getThumb();
        if(bitmap != null) {
            //set image height based on constraint layout miniature height
            int desiredHeight = getResources().getDimensionPixelSize(R.dimen.adaptive_adr_article_pdf_miniature_height);

            //add image view to layout
            ImageView image = new ImageView(getContext());
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // ConstraintSet addresses children by id, so every added image needs a distinct
                // one.
                image.setId(View.generateViewId());
            }
            else{
                // Before API 17, ids come from this class's own counter.
                image.setId(generateViewId2());
            }

            image.setScaleType(ImageView.ScaleType.FIT_START);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                image.setBackground(getResources().getDrawable(R.drawable.adaptive_adr_pdf_miniature_background));
            }

            ConstraintSet bottomConstraintSet = new ConstraintSet();
           // add to hierarchy before set constraints
            addView(image);

            // clone reads the layout's current children, so the image must be added first to be
            // part of the set applied below.
            bottomConstraintSet.clone(ADRArticlePdfMiniature.this);//get constraint set based on current layout

            bottomConstraintSet.constrainWidth(image.getId(),
                    getResources().getDimensionPixelSize(R.dimen.adaptive_adr_article_pdf_miniature_width));
            bottomConstraintSet.constrainHeight(image.getId(), desiredHeight);

            //pin the image to the top, left and right of the layout
            bottomConstraintSet.connect(image.getId(), ConstraintSet.TOP, getId(), ConstraintSet.TOP, 0);
            bottomConstraintSet.connect(image.getId(), ConstraintSet.LEFT, getId(), ConstraintSet.LEFT, 0);
            bottomConstraintSet.connect(image.getId(), ConstraintSet.RIGHT, getId(), ConstraintSet.RIGHT, 0);
            bottomConstraintSet.applyTo(ADRArticlePdfMiniature.this);//apply constraints
            image.setImageBitmap(bitmap);

            if(currentView != null){
                // Tracks the newest image, so an animation that ends after a newer page has
                // arrived can tell it is no longer the latest.
                pendingView = image;
                final ImageView appearingView = image;
                Animation appearAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.adr_pdf_miniature_appear);
                appearAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The old view is removed in a posted Runnable on the main looper rather
                        // than inside the animation callback itself.
                        if(currentView != null && currentView != pendingView){
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    removeView(currentView);
                                    currentView = null;
                                    currentView = appearingView;
                                    // Cleared only if no newer image replaced it. For pages A, B
                                    // and C in quick succession, C becomes pendingView before B's
                                    // animation ends, so B's Runnable makes B current and leaves
                                    // pendingView as C.
                                    if(pendingView == appearingView){
                                        pendingView = null;
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                pendingView.startAnimation(appearAnimation);
            }
            else{
                currentView = image;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Overrides whatever layout params the parent supplied with wrap-content width and
        // match-parent height.
        setLayoutParams(new LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
    }

    private static final AtomicInteger viewIdCounter = new AtomicInteger(1);
    /**
     * Hands out ids from 1 to 0x00FFFFFF and wraps back to 1. For example, with the counter at
     * 0x00FFFFFF it returns 0x00FFFFFF and stores 1. If another thread changes the counter between
     * get and compareAndSet, the loop retries with the new value.
     */
    public static int generateViewId2() {
        while (true) {
            final int result = viewIdCounter.get();
            // keep generated ids at or below 0x00FFFFFF
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (viewIdCounter.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }
}
