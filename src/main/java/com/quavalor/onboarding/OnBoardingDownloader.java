/*
 * Loads onboarding images through Glide, either ahead of time into its cache or straight into an
 * ImageView. loadImage wraps a Glide preload in an Observable that emits the URL when the image is
 * ready and an error when loading fails. It uses the injected Context and never signals
 * completion. showImage draws either the URL or a fallback resource, with a fixed placeholder
 * while loading.
 */
package com.quavalor.onboarding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quavalor.R;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
public class OnBoardingDownloader implements OnboardingDownloadManager {

    /**
     * Set by field injection after the no-argument constructor runs, so loadImage needs injection
     * to have happened first.
     */
    @Inject
    Context context;

    @Inject
    public OnBoardingDownloader() {
    }

    @NotNull
    @Override
    public Observable<String> loadImage(@NotNull String imageUrl) {
        // Because the load is issued inside Observable.create, Glide starts fetching only when an
        // observer subscribes, and again for each subscriber.
        return Observable.create(emitter ->
                Glide.with(context)
                        .load(imageUrl)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                if (!emitter.isDisposed()) {
                                    // tryOnError, unlike onError, does not forward to the global
                                    // error handler if the stream has already ended.
                                    emitter.tryOnError(e);
                                }
                                // Returning false lets Glide continue its normal failure handling
                                // for the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(imageUrl);
                                }
                                return false;
                            }
                        })
                        .preload());
    }

    @Override
    public void showImage(@Nullable String nullableImageUrl, @NotNull ImageView imageView, int placeholderRes) {
        // A null URL falls back to the caller's resource id. The placeholder shown while loading
        // is always the same drawable, and placeholderRes is used only as the image to load.
        // SIZE_ORIGINAL keeps the image at its source dimensions instead of scaling it to the
        // view.
        if (nullableImageUrl!=null) {
            Glide.with(imageView)
                    .load(nullableImageUrl)
                    .placeholder(R.drawable.placeholder_onboarding_android)
                    .override(Target.SIZE_ORIGINAL)
                    .into(imageView);
        } else {
            Glide.with(imageView)
                    .load(placeholderRes)
                    .placeholder(R.drawable.placeholder_onboarding_android)
                    .override(Target.SIZE_ORIGINAL)
                    .into(imageView);
        }
    }
}
