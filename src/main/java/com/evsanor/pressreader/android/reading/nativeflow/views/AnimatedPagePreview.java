/*
 * Shows a page preview image inside two overlaid containers and animates page changes.
 * animatePagePreview loads the image through Glide using the PdfDocumentController set earlier and
 * crops it to the view's size while keeping the top. It then either swaps the image in place or
 * slides the old image out while the new one slides in. currentUrl and mLoadingTarget are shared
 * between calls, so a repeated URL is ignored and a superseded load is cancelled. hide and
 * hideAnimated fade both containers to transparent and then set everything to GONE.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.graphics.glide.ArticleImageLoaderFactory;
import com.evsanor.pressreader.android.core.layout.Article;

import ep.odyssey.PdfDocumentController;

public class AnimatedPagePreview extends FrameLayout {

    /**
     * Milliseconds for the outgoing slide. The incoming slide uses 266, and hideAnimated adds 100.
     */
    private static final int ANIMATION_DURATION = 400;

    private ImageView mPreview1;
    private ImageView mPreview2;
    private View mPreviewContainer1;
    private View mPreviewContainer2;

    /**
     * Passed to ArticleImageLoaderFactory on each load. It stays null until
     * setPdfDocumentController is called, so set it before animatePagePreview.
     */
    private PdfDocumentController mPdfDocumentController;

    /**
     * URL of the last accepted request. It is cleared when a load fails so that the same URL can
     * be retried.
     */
    private String currentUrl;
    private FutureTarget mLoadingTarget;

    public AnimatedPagePreview(@NonNull Context context) {
        super(context);
        init();
    }

    public AnimatedPagePreview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimatedPagePreview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.animated_page_preview, this);
        mPreview1 = findViewById(R.id.page_preview_1);
        mPreview2 = findViewById(R.id.page_preview_2);
        mPreviewContainer1 = findViewById(R.id.page_preview_container_1);
        mPreviewContainer2 = findViewById(R.id.page_preview_container_2);
    }

    /**
     * Scales the bitmap to cover the first preview's size and anchors it at the top. If the
     * source's aspect is wider than the view's, it scales to the view height and centres
     * horizontally. Otherwise it scales to the width and crops the bottom: a 400x300 view and an
     * 800x1200 source give scale 0.5, a 400x600 image whose top 300 rows are kept. Expects a
     * BitmapDrawable.
     */
    private Drawable topCropTransformation(Drawable resource) {
        int width = mPreview1.getWidth();
        int height = mPreview1.getHeight();

        // Before layout the view has no size, so the image is used unscaled.
        if (width == 0 || height == 0) return resource;

        Bitmap source = ((BitmapDrawable) resource).getBitmap();

        float scale;
        float dx = 0;
        Matrix m = new Matrix();
        if (source.getWidth() * height > width * source.getHeight()) {
            scale = (float) height / (float) source.getHeight();
            dx = (width - source.getWidth() * scale) * 0.5f;
        } else {
            scale = (float) width / (float) source.getWidth();
        }

        m.setScale(scale, scale);
        // dx is rounded by adding 0.5 and truncating. A 300x400 view and a 600x400 source give
        // scale 1 and dx -150, which becomes a translation of -149.
        m.postTranslate((int) (dx + 0.5f), 0);
        // RGB_565 is used only when the source reports no config.
        Bitmap result = Bitmap.createBitmap(width, height, source.getConfig() != null ? source.getConfig() : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        canvas.drawBitmap(source, m, paint);
        // Detaches the canvas from the result bitmap once drawing is done.
        canvas.setBitmap(null);

        return new BitmapDrawable(mPreview1.getResources(), result);
    }

    private AnimationSet buildAnimation(float fromX, float toX, float fromAlpha, float toAlpha, int duration) {
        // true makes the child animations share the set's interpolator, and setDuration below
        // applies to both.
        AnimationSet animationSet = new AnimationSet(true);

        // Horizontal slide only, in absolute pixels, while the alpha fades in parallel.
        TranslateAnimation translateAnimation = new TranslateAnimation(fromX, toX, 0, 0);
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);

        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);

        animationSet.setDuration(duration);

        return animationSet;
    }

    public void hide() {
        // Zero duration: the containers jump to alpha 0, and GONE is applied through the same end
        // listener.
        changePreviewVisibility(View.GONE, 0, 1f, 0f);
    }

    public void hideAnimated() {
        changePreviewVisibility(View.GONE, ANIMATION_DURATION + 100, 1f, 0f);
    }

    /**
     * values are alpha keyframes applied to both containers. VISIBLE is applied at the start so
     * that a fade-in can be seen, and GONE only at the end so that a fade-out finishes first. Any
     * other visibility changes alpha only.
     */
    private void changePreviewVisibility(int visibility, int duration, float... values) {
        final ValueAnimator animator;
        animator = ValueAnimator.ofFloat(values);

        animator.setDuration(duration).setInterpolator(new AccelerateDecelerateInterpolator());

        animator.addUpdateListener(animation -> {
            float alpha = (float) animation.getAnimatedValue();
            mPreviewContainer1.setAlpha(alpha);
            mPreviewContainer2.setAlpha(alpha);
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (visibility == View.VISIBLE) {
                    AnimatedPagePreview.this.setVisibility(visibility);
                    mPreviewContainer1.setVisibility(visibility);
                    mPreviewContainer2.setVisibility(visibility);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Containers first, then the whole view.
                if (visibility == View.GONE) {
                    mPreviewContainer1.setVisibility(visibility);
                    mPreviewContainer2.setVisibility(visibility);
                    AnimatedPagePreview.this.setVisibility(visibility);
                }
            }
        });

        animator.start();
    }

    /**
     * next chooses the slide direction, and isSlide chooses between a slide and an in-place swap.
     * A null URL or the URL already shown is ignored.
     */
    public void animatePagePreview(Article article, String url, boolean next, boolean isSlide) {
        if (url == null || url.equals(currentUrl)) {
            return;
        }

        // Cancels the previous request so an earlier, unfinished load does not also update the
        // previews.
        if (mLoadingTarget != null) {
            mLoadingTarget.cancel(true);
        }

        currentUrl = url;

        // Loads at original size. Every view change in the listener is posted to a view so that it
        // runs on the UI thread.
        mLoadingTarget = Glide.with(mPreview2.getContext())
                .load(ArticleImageLoaderFactory.create(mPdfDocumentController, article, url))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Forgets the URL so the same page can be requested again, then hides the
                        // preview.
                        currentUrl = null;
                        AnimatedPagePreview.this.post(AnimatedPagePreview.this::hide);
                        // false lets Glide also report the failure to the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Drawable preparedResource = topCropTransformation(resource);
                        // Swap path: both previews get the new image, and a hidden view fades in
                        // over 500 ms.
                        if (!isSlide) {
                            mPreview1.post(() -> {
                                mPreview1.setImageDrawable(preparedResource);
                                mPreview2.setImageDrawable(preparedResource);
                                if (getVisibility() == GONE) {
                                    changePreviewVisibility(VISIBLE, 500, 0f, 1f);
                                }
                            });
                            // true tells Glide that the listener has handled the resource, so the
                            // target is not given it.
                            return true;
                        }

                        // The slide distance is half the preview width. With width 600 and
                        // next=true, the old image moves from 0 to -300 while the new one enters
                        // from 300 to 0; next=false mirrors this.
                        int anchor = mPreview1.getWidth() / 2;

                        AnimationSet container1Animation = buildAnimation(0, next ? -anchor : anchor, 1f, 0f, ANIMATION_DURATION);
                        AnimationSet container2Animation = buildAnimation(next ? anchor : -anchor, 0, 0f, 1f, 266);

                        container1Animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            // Once the old image has slid out, the first preview takes the new
                            // image and its container is hidden. This leaves both previews on the
                            // same drawable for the next change.
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                mPreview2.post(() -> {
                                    mPreview1.setImageDrawable(preparedResource);
                                    mPreviewContainer1.setVisibility(View.GONE);
                                });
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });

                        // mPreview2 gets the new image before either animation starts. The first
                        // container is shown again because a previous slide left it GONE.
                        mPreviewContainer1.post(() -> {
                            mPreview2.setImageDrawable(preparedResource);
                            mPreviewContainer1.setVisibility(View.VISIBLE);
                            mPreviewContainer1.startAnimation(container1Animation);
                            mPreviewContainer2.startAnimation(container2Animation);
                        });

                        // false lets the resource also reach the future target.
                        return false;
                    }
                })
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    public void setPdfDocumentController(PdfDocumentController pdfDocumentController) {
        mPdfDocumentController = pdfDocumentController;
    }

}
