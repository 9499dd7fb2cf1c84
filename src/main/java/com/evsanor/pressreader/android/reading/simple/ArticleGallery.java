/*
 * Shows an article's images as swipeable pages on a black background, each with caption, byline
 * and an "n of total" index over the image. showImages builds a PagerAdapter over the given list,
 * and each page is inflated and bound when the pager asks for it. Its image is loaded at original
 * size through Glide, from a loader built with the PDF controller, the image and the visible
 * display width. A single tap flips mFullScreen, hiding or showing the text overlay, and pages
 * bound later read the same flag.
 */
package com.evsanor.pressreader.android.reading.simple;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.graphics.glide.ArticleImageLoaderFactory;
import com.evsanor.pressreader.android.core.layout.Image;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.view.TouchImageView;

import ep.odyssey.PdfDocumentController;

import java.util.List;

public class ArticleGallery extends ViewPager {
    /**
     * Shared by all pages: toggled by onSingleTap and read each time a page is bound.
     */
    private boolean mFullScreen;
    private boolean mIsFinished;

    public ArticleGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);

        // Pages are separated by a gap of 10 passed through GlobalConfiguration.getDimensionSize,
        // and the transformer gets reverse drawing order.
        setPageMargin(GlobalConfiguration.getDimensionSize(10));
        setPageTransformer(true, new ArticleGalleryPageTransformer());
    }

    @NonNull
    private Rect getDisplayRectangle() {
        Rect displayBounds = new Rect();
        Activity activity = NavigationController.getActivity(getContext());
        // Fills displayBounds with the part of the window not covered by system decorations. The
        // context must resolve to an Activity through NavigationController.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayBounds);
        return displayBounds;
    }

    private int getImageMaxWidth() {
        int width = getDisplayRectangle().width();
        // Falls back to the display's full pixel width when the visible frame reports zero width.
        if (width == 0) {
            width = this.getResources().getDisplayMetrics().widthPixels;
        }
        return width;
    }

    private void onSingleTap(View view) {
        // Only the tapped page's overlay changes here; the flag reaches other pages when they are
        // bound.
        mFullScreen = !mFullScreen;
        view.findViewById(R.id.dataLayout).setVisibility(mFullScreen ? View.INVISIBLE : View.VISIBLE);
    }

    public void clear() {
        mIsFinished = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Marks the gallery finished before the pager handles its own detach.
        clear();
        super.onDetachedFromWindow();
    }

    public void showImages(final List<Image> images, final Image selectedImage, final PdfDocumentController pdfController) {
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup parent, int position) {
                // Inflated without attaching, then added to the pager by hand. The returned view
                // is itself the page key, which is why isViewFromObject compares by identity and
                // destroyItem removes that view.
                final View itemView = LayoutInflater.from(getContext()).inflate(R.layout.article_gallery_item, parent, false);

                final Image image = images.get(position);
                parent.addView(itemView);

                bindData(itemView, image);

                return itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            private void bindData(final View itemView, final Image image) {
                final TouchImageView imageView = itemView.findViewById(R.id.image);
                imageView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        return false;
                    }

                    @Override
                    public boolean onDoubleTapEvent(MotionEvent e) {
                        return false;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // Only a confirmed single tap, not one that is part of a double tap,
                        // toggles the overlay. All three callbacks return false, so none consumes
                        // the event.
                        onSingleTap(itemView);
                        return false;
                    }
                });
                TextView tvTitle = itemView.findViewById(R.id.title);
                TextView tvIndex = itemView.findViewById(R.id.index);
                TextView tvAuthor = itemView.findViewById(R.id.author);
                final ProgressBar progressBar = itemView.findViewById(R.id.progressBar);
                itemView.findViewById(R.id.dataLayout).setVisibility(mFullScreen ? View.INVISIBLE : View.VISIBLE);

                // The number comes from indexOf, so if the same image appears twice, both pages
                // show its first position. The index is made invisible, keeping its space, when
                // there is only one image.
                tvIndex.setText(ServiceLocator.getInstance().getContext().getString(R.string.title_page,
                    images.indexOf(image) + 1,
                    getCount()));
                tvIndex.setVisibility(getCount() > 1 ? View.VISIBLE : View.INVISIBLE);

                // Texts are blanked first, so a missing byline or caption leaves an empty field.
                tvAuthor.setText("");
                if (image.getByline() != null) {
                    tvAuthor.setText(image.getByline().getText());
                }
                tvTitle.setText("");
                if (image.getCaption() != null) {
                    tvTitle.setText(image.getCaption().getText());
                }
                progressBar.setVisibility(View.VISIBLE);

                // SIZE_ORIGINAL makes Glide load the source at its own size rather than the view's
                // size.
                RequestOptions options = new RequestOptions()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

                RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(imageView).load(ArticleImageLoaderFactory.create(pdfController, image, getImageMaxWidth()));
                drawableRequestBuilder.apply(options).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // On success, hides the spinner, shows the drawable and resets zoom to 1
                        // so the page starts unzoomed.
                        progressBar.setVisibility(View.GONE);
                        imageView.setImageDrawable(resource);
                        imageView.setZoom(1f);
                    }
                });
            }
        };
        setAdapter(pagerAdapter);

        // An image not in the list gives -1, which ViewPager clamps to the first page.
        setCurrentItem(images.indexOf(selectedImage));
    }
}
