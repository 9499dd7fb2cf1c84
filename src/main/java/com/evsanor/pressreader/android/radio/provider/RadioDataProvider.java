/*
 * Abstract base for radio playback sources. Subclasses implement navigation and state, while this
 * class owns the RxJava streams that publish data, article-change events and article preview
 * bitmaps. All three are BehaviorSubjects, so a new subscriber gets the latest value at once.
 * changeArticle starts a preview image load for the article and then emits the event. The load
 * runs on an io thread, fetching from the web when the network is up and otherwise rendering
 * locally from the layout, and delivers its bitmap on the main thread. release clears every
 * tracked subscription, including a pending image load.
 */
package com.evsanor.pressreader.android.radio.provider;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.Optional;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.layout.Image;
import com.evsanor.pressreader.android.core.utils.ArticleImageUtils;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.radio.events.ArticleChangedEvent;
import com.evsanor.pressreader.android.radio.model.RadioArticle;
import com.evsanor.pressreader.android.radio.model.RadioData;
import com.evsanor.pressreader.android.radio.model.RadioSection;
import com.evsanor.pressreader.android.radio.v2.ui.OnBeforeNextArticleListener;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager;

import ep.odyssey.PdfDocumentController;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public abstract class RadioDataProvider {

    /**
     * Scale in percent used when the article has no picture bounds.
     */
    private static final int ARTICLE_PREVIEW_DEFAULT = 150; //percents
    /**
     * Upper bound in percent for the scale computed from screen and picture size.
     */
    private static final int ARTICLE_PREVIEW_MAX_SCALE = 400; //percents

    /**
     * Handed to ArticleImageUtils when the preview is rendered locally because there is no
     * network.
     */
    PdfDocumentController mPdfDocumentController;
    protected BehaviorSubject<RadioData> mSubject = BehaviorSubject.create();
    private BehaviorSubject<ArticleChangedEvent> mArticleListener = BehaviorSubject.create();
    BehaviorSubject<Bitmap> mArticleImageListener = BehaviorSubject.create();
    /**
     * Tracks the image-load subscriptions so that release can dispose them.
     */
    CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Keeps the current load so the next call can remove it from mDisposable.
     * CompositeDisposable.remove also disposes it, cancelling the older load.
     */
    private Disposable mImageLoad;
    private ArticlePreviewLayoutManager mLayoutManager;

    /**
     * The default listener lets every article through.
     */
    protected OnBeforeNextArticleListener beforeNextArticleListener = article -> true;

    protected RadioDataProvider() {
        mLayoutManager =  ServiceLocator.getInstance().getLayoutManagerBackground();
    }

    /**
     * Values are delivered on the main thread, and stream errors go to errorConsumer.
     */
    public Disposable getData(Consumer<RadioData> consumer, Consumer<? super Throwable> errorConsumer) {
        return mSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }

    public Disposable onArticleChanged(Consumer<ArticleChangedEvent> consumer) {
        return mArticleListener.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    /**
     * There is no observeOn here because downloadArticleImage already emits on the main thread.
     */
    public Disposable onArticleImageChanged(Consumer<Bitmap> consumer) {
        return mArticleImageListener.subscribe(consumer);
    }

    /**
     * clear disposes the tracked subscriptions but leaves the composite usable for later loads.
     * The subjects themselves are not completed.
     */
    public void release() {
        mDisposable.clear();
    }

    public abstract RadioArticle getCurrentArticle();

    public abstract String getCurrentArticleKey();

    public abstract int getCurrentArticleIndex();

    public abstract int getCurrentSection();

    public abstract String getLanguage();

    public abstract String getOriginalLanguage();

    public abstract List<RadioSection> getSections();

    public abstract List<RadioArticle> getSectionArticles(int sectionIndex);

    @Nullable
    public abstract JsonElement getEnriches();

    public abstract boolean isFirstArticle();

    public abstract boolean isLastArticle();

    public abstract void saveState();

    public abstract void playCurrentArticle();

    public abstract boolean isUseTts();

    public abstract void playNextArticle(Boolean stopIfArticleAbsent);

    public abstract void playNextSection();

    public abstract void playNextArticleIfExists();

    public abstract void playPrevArticle();

    public abstract void playPrevSection();

    public abstract void gotoSection(int sectionPosition);

    public abstract boolean isLimitedAccess(int freeArticles, String articleKey);

    /**
     * Blocks the calling thread on Glide's submit().get(), so it runs only inside the io-scheduled
     * callable. The scale is added as a new query or an extra parameter: "a?id=1" becomes
     * "a?id=1&scale=150".
     */
    private Bitmap getArticleImageFromWeb(RadioArticle article) throws Exception {
        if (!TextUtils.isEmpty(article.getImageUrl())) {
            String imageUrl = article.getImageUrl() +
                    (article.getImageUrl().contains("?") ? "&" : "?") +
                    "scale=" +
                    getArticleImageScale(article);

            return Glide.with(ServiceLocator.getInstance().getContext().getApplicationContext())
                    .asBitmap()
                    .load(imageUrl)
                    .submit()
                    .get();
        } else {
            return null;
        }
    }

    /**
     * Fits the picture into the screen width less 50 px and into half the screen height, taking
     * the tighter fit as a percent. Example: a 1080x1920 screen and 500x400 bounds give 2.06 and
     * 2.4, so the result is 206. For 100x100 bounds, 960 is capped to 400. A zero-sized side gives
     * an infinite coefficient, so the other side or the cap decides.
     */
    protected int getArticleImageScale(RadioArticle article) {
        Rect pictureBounds = article.getPictureBounds();
        if (pictureBounds != null) {
            Point size = GlobalConfiguration.getRealScreenSize(ServiceLocator.getInstance().getContext().getApplicationContext());

            float coefficientWidth = (size.x - 50f) / pictureBounds.width();
            float coefficientHeight = (size.y / 2f) / pictureBounds.height();

            return Math.min(ARTICLE_PREVIEW_MAX_SCALE, (int) (Math.min(coefficientWidth, coefficientHeight) * 100));
        } else {
            return ARTICLE_PREVIEW_DEFAULT;
        }

    }


    /**
     * The load is only started here and its bitmap arrives later, so subscribers see the event
     * before the image.
     */
    protected void changeArticle(ArticleChangedEvent event) {
        downloadArticleImage(event.getArticle());
        mArticleListener.onNext(event);
    }

    /**
     * Removing the earlier load disposes it, so a late bitmap for a previous article is not
     * emitted.
     */
    protected void downloadArticleImage(RadioArticle article) {
        if (mImageLoad != null) {
            mDisposable.remove(mImageLoad);
        }
        mImageLoad = Single.fromCallable(() -> {
            // When online, any Glide failure propagates to Timber::e; there is no fallback to
            // local rendering.
            if (NetworkConnectionManager.isNetworkAvailable()) {
                return Optional.of(getArticleImageFromWeb(article));
            }

            // Offline path: renders the layout's best image at a reduced width into a file, then
            // decodes that file into a bitmap.
            Image bestImage = mLayoutManager.findBestImage(article.getArticle());
            if (bestImage != null) {
                File image = ArticleImageUtils.createImageBySize(
                        mPdfDocumentController,
                        bestImage,
                        ArticlePreviewLayoutManager.getReducedWidth(bestImage, mLayoutManager.maxWidth), 1
                );
                Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath());

                return Optional.of(bitmap);
            }
            // No network and no layout image means no bitmap is published.
            return Optional.<Bitmap>empty();
        })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(bitmapOptional -> {
            // Null bitmaps, such as from an article without an image URL, are filtered out so the
            // subject only receives real images.
            if (bitmapOptional.getValue() != null) {
                mArticleImageListener.onNext(bitmapOptional.getValue());
            }

        }, Timber::e);
        mDisposable.add(mImageLoad);
    }

    /**
     * Replaces the allow-all default that subclasses consult before moving to the next article.
     */
    public void setBeforeNextArticleListener(OnBeforeNextArticleListener beforeNextArticleListener) {
        this.beforeNextArticleListener = beforeNextArticleListener;
    }
}
