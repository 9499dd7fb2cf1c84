/*
 * Shows an ad block card in the reading flow: a background issue image behind a list of
 * newspapers, with a button that toggles the card's newspaper as a favourite. bind stores the
 * service, card data, listener and layout manager, keeps the favourite flag in sync with the
 * newspaper provider, sizes the card through loadItems and starts loadBackground. The background
 * load can first fetch a small preview just to learn the image's size into mRect; once that is
 * known, loadItems runs again, gives the list items the image's aspect ratio and builds the list.
 * Every Rx subscription goes into mSubscription and every Glide target is kept in a field, so
 * clean can cancel them all and reset mRect before the holder is bound again. Picking an item in
 * the list reloads the background for that newspaper with an animated swap.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vh;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.catalog.Newspaper;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.graphics.ImageSizeResolver;
import com.evsanor.pressreader.android.core.graphics.LoadIssueThumbnailParams;
import com.evsanor.pressreader.android.core.graphics.glide.GlideThumbnailUrl;
import com.evsanor.pressreader.android.core.graphics.glide.PRLibraryGlideModule;
import com.evsanor.pressreader.android.core.net.ClientConfigService;
import com.evsanor.pressreader.android.core.net.PublicationFavoriteService;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.AdBlock;
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager;
import com.evsanor.pressreader.android.reading.nativeflow.views.NewspaperListView;
import com.evsanor.pressreader.android.reading.nativeflow.views.animatedimage.AnimatedImageSwitcher;

import ep.odyssey.PdfDocumentController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class AdBlockViewHolder extends FlowItemViewHolder<AdBlock> {
    private final String TAG = getClass().getSimpleName();

    /**
     * Holds the background drawable's intrinsic size; only right and bottom are ever set, so
     * width() and height() equal the image size, and zero means the size is not known yet.
     */
    private final Rect mRect = new Rect();
    @NonNull
    private final AnimatedImageSwitcher mBackground;
    @NonNull
    private final NewspaperListView mNewspaperListView;

    /**
     * Kept so the next loadBackground or clean can cancel a full-size request that is still
     * running.
     */
    private Target mNextBackgroundTarget;
    private Target mPreloadSize;
    /**
     * Current thumbnail-URL subscription; it is removed from mSubscription before a new background
     * load starts.
     */
    private Disposable mBackgroundUrlDisposable;

    private List<Newspaper> mItems;
    private Newspaper mNewspaper;
    private final ImageView favoriteIcon;
    private final TextView favoriteText;
    private final ProgressBar favoriteProgress;
    private final View mTintView;
    private View favorite;
    private boolean mIsFavorite;
    private Service mService;
    private CompositeDisposable mSubscription = new CompositeDisposable();
    private FlowListener mFlowListener;
    private ArticlePreviewLayoutManager mArticlePreviewLayoutManager;
    /**
     * Fixed heights of the bands above and below the list items; loadItems adds them to the item
     * height to get the card height.
     */
    private final int bottomHeight = GlobalConfiguration.getDimensionSize(62);
    private final int topHeight = GlobalConfiguration.getDimensionSize(108);


    @Override
    public void bind(@NonNull Service service,
                     @NonNull AdBlock card,
                     @NonNull FlowListener listener,
                     @Nullable PdfDocumentController pdfDocumentController,
                     @NonNull ArticlePreviewLayoutManager layoutManager,
                     @NonNull FlowMode flowMode) {
        // loadItems and loadBackground both read mArticlePreviewLayoutManager.maxWidth, so the
        // layout manager must be stored before either of them is called below.
        mService = service;
        mNewspaper = card.getNewspaper();
        mItems = card.getItems();
        // Whenever the provider emits this newspaper, its favourite flag is copied onto the card's
        // newspaper and the button is redrawn on the main thread; an empty value is ignored and
        // errors are only logged.
        mSubscription.add(
                ServiceLocator.getInstance().getNewspaperProvider()
                        .getNewspaperObs(card.getNewspaper().getCid())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(optional -> {
                            Newspaper np = optional.getValue();
                            if (np != null) {
                                mNewspaper.setIsFavorite(np.isFavorite());
                                mIsFavorite = mNewspaper.isFavorite();
                                updateFavorite();
                            }

                        }, e -> Timber.tag(TAG).e(e)));
        mArticlePreviewLayoutManager = layoutManager;
        mFlowListener = listener;
        // Shows the card's own favourite state at once, before the provider emits anything.
        mIsFavorite = mNewspaper.isFavorite();
        updateFavorite();
        loadItems();
        loadBackground(mNewspaper, false);
    }

    /**
     * Private; instances come from create. The list listener indexes mItems, so a selection only
     * works after bind has set the items.
     */
    private AdBlockViewHolder(View layout) {
        super(layout);
        mBackground = layout.findViewById(R.id.background);
        mNewspaperListView = layout.findViewById(R.id.newspaperListView);
        favoriteIcon = layout.findViewById(R.id.favoriteIcon);
        favoriteText = layout.findViewById(R.id.favoriteText);
        favoriteProgress = layout.findViewById(R.id.favoriteProgress);
        mTintView = layout.findViewById(R.id.tintView);
        favorite = layout.findViewById(R.id.favorite);
        favorite.setOnClickListener(v -> changeFavorite());
        mNewspaperListView.setListener(index -> loadBackground(mItems.get(index), true));
    }

    /**
     * Optimistic toggle: the flipped state is shown at once, written into mNewspaper only when the
     * service call succeeds, and on failure mIsFavorite is reset from mNewspaper, which restores
     * the button.
     */
    private void changeFavorite() {
        mIsFavorite = !mNewspaper.isFavorite();

        mSubscription.add(
                new PublicationFavoriteService().setFavorite(mService, mNewspaper.getCid(), mIsFavorite)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            mNewspaper.setIsFavorite(mIsFavorite);
                            updateFavorite();
                        }, e -> {
                            Timber.tag(TAG).e(e);
                            mIsFavorite = mNewspaper.isFavorite();
                            updateFavorite();
                        }));
        // Redraws the button immediately with the requested state, before the network call
        // finishes.
        updateFavorite();

    }

    public static AdBlockViewHolder create(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pr_adblock, parent, false);
        return new AdBlockViewHolder(v);
    }

    /**
     * Cancels the previous URL subscription and the pending full-size target before starting a new
     * load, so a late result for an old newspaper cannot replace the new background. Nothing loads
     * while mService is null, and an empty base URL ends the load silently.
     */
    private void loadBackground(Newspaper newspaper, final boolean animate) {
        Context context = this.itemView.getContext();

        if (mBackgroundUrlDisposable != null) {
            mSubscription.remove(mBackgroundUrlDisposable);
            mBackgroundUrlDisposable = null;
        }
        PRLibraryGlideModule.clear(context, mNextBackgroundTarget);
        mNextBackgroundTarget = null;

        final LoadIssueThumbnailParams params = new LoadIssueThumbnailParams(newspaper);

        // Request the image at half of the layout's max width
        params.width = (int) (mArticlePreviewLayoutManager.maxWidth / 2.0);

        if (mService != null) {
            mSubscription.add(mBackgroundUrlDisposable =
                    ClientConfigService.getThumbnailUrl(mService)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(url -> {
                                if (TextUtils.isEmpty(url)) {
                                    return;
                                }

                                PRLibraryGlideModule.clear(context, mPreloadSize);
                                GlideUrl thumbnail = null;
                                mPreloadSize = null;
                                //First load preview size of the image to know the size of the drawable
                                if (mRect.width() == 0) {
                                    // Works on a clone so the preview widths do not change the
                                    // full-size params.
                                    final LoadIssueThumbnailParams temp = (LoadIssueThumbnailParams) params.clone();
                                    temp.width = ImageSizeResolver.findNearestByWidth(1);
                                    mPreloadSize = Glide.with(context)
                                            .load(GlideThumbnailUrl.thumbnailUrl(url, temp.getUrlParams()))
                                            .into(new SimpleTarget<Drawable>() {
                                                @Override
                                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                    if (resource == null) {
                                                        return;
                                                    }

                                                    // Only the first drawable that arrives fills mRect;
                                                    // loadItems then resizes the card and builds the
                                                    // list with the real aspect ratio.
                                                    if (mRect.width() == 0 || mRect.height() == 0) {
                                                        mRect.right = resource.getIntrinsicWidth();
                                                        mRect.bottom = resource.getIntrinsicHeight();
                                                        //Prepare site when drawables size was received
                                                        loadItems();
                                                    }
                                                }
                                            });

                                    // The width nearest to 80 is used as Glide's thumbnail for the
                                    // full load; once mRect is known, this step is skipped and the
                                    // thumbnail stays null.
                                    temp.width = ImageSizeResolver.findNearestByWidth(80);
                                    thumbnail = GlideThumbnailUrl.thumbnailUrl(url, temp.getUrlParams());
                                }

                                //Load the full size of image
                                mNextBackgroundTarget = Glide.with(context)
                                        .load(GlideThumbnailUrl.thumbnailUrl(url, params.getUrlParams()))
                                        .thumbnail(Glide.with(context).load(thumbnail))
                                        .into(new SimpleTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                if (resource == null) {
                                                    return;
                                                }

                                                //Prepare site when drawables size was received
                                                if (mRect.width() == 0 || mRect.height() == 0) {
                                                    mRect.right = resource.getIntrinsicWidth();
                                                    mRect.bottom = resource.getIntrinsicHeight();
                                                    loadItems();
                                                }

                                                // animate is true only for list selections; the
                                                // first load from bind sets the drawable directly
                                                // and then starts the switcher's animation.
                                                if (animate) {
                                                    mBackground.setDrawableAnimated(resource);
                                                } else {
                                                    mBackground.setDrawable(resource);
                                                    mBackground.startAnimation();
                                                }
                                            }
                                        });

                            }));
        }
    }

    /**
     * Sizes the background and tint to the full width. Example: with maxWidth 1080 and a dimension
     * size of 40 for 20, itemWidth = (1080 - 80) / 1.25 = 800. For an image 600 wide and 900 high,
     * itemHeight = 800 * 900 / 600 = 1200. Without a known size, itemHeight falls back to maxWidth
     * minus both bands.
     */
    private void loadItems() {
        int maxWidth = mArticlePreviewLayoutManager.maxWidth;

        Rect padding = new Rect();
        // The shadow drawable's padding is added to the height so the list item shadows fit inside
        // the card.
        itemView.getContext().getResources().getDrawable(R.drawable.shadow2).getPadding(padding);

        // Calculate image width and height
        int itemWidth = (int) ((maxWidth - GlobalConfiguration.getDimensionSize(20) * 2) / 1.25f);

        int itemHeight = (maxWidth - topHeight - bottomHeight);

        if (mRect.width() > 0 && mRect.height() > 0) {
            itemHeight = (int) (itemWidth * 1.0f * mRect.height() / mRect.width());
        }
        int width = maxWidth;
        int height = topHeight + bottomHeight + itemHeight + padding.top + padding.bottom;

        mBackground.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        mTintView.getLayoutParams().width = width;
        mTintView.getLayoutParams().height = height;
        mTintView.requestLayout();

        // The list is built only after the image size is known; until then it stays INVISIBLE, so
        // it keeps its place in the layout.
        if (mRect.width() > 0 && mRect.height() > 0) {
            mNewspaperListView.setVisibility(View.VISIBLE);

            mNewspaperListView.build(mItems, itemWidth, itemHeight, mFlowListener, mArticlePreviewLayoutManager);
        } else {
            mNewspaperListView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Also hides the progress bar and re-enables the button, so each call leaves the control
     * usable.
     */
    private void updateFavorite() {
        favoriteProgress.setVisibility(View.INVISIBLE);
        favorite.setEnabled(true);
        favoriteIcon.setImageResource(mIsFavorite ? R.drawable.ic_favorite_white : R.drawable.ic_favorite_empty);
        favoriteText.setText(mIsFavorite ? R.string.my_publication : R.string.add_my_publications);
    }

    @Override
    public void applyParallaxEffect(int scroll) {
        // The list moves at half the scroll speed. A value is stored only while none is set (-1)
        // or when it is smaller than the stored one. For example, scroll 100 stores 50, and a
        // later scroll of 200 (giving 100) is ignored.
        int parallaxEffect = scroll / 2;
        if (getParallaxEffect() == -1 || getParallaxEffect() > parallaxEffect) {
            setParallaxEffect(parallaxEffect);
            mNewspaperListView.setTranslationX(parallaxEffect);
        }
    }

    /**
     * Disposes every subscription (clear lets the CompositeDisposable be reused), cancels the
     * Glide loads for both switcher images and both held targets, and cleans up the list.
     */
    @Override
    public void clean() {
        Context context = itemView.getContext();
        mSubscription.clear();
        PRLibraryGlideModule.clear(context, mBackground.getBackgroundImage());
        PRLibraryGlideModule.clear(context, mBackground.getForegroundImage());

        PRLibraryGlideModule.clear(context, mNextBackgroundTarget);
        mNextBackgroundTarget = null;

        PRLibraryGlideModule.clear(context, mPreloadSize);
        mPreloadSize = null;

        mNewspaperListView.cleanup();

        // Resetting the size makes the next bind measure the background image again, rather than
        // reusing the previous newspaper's aspect ratio.
        mRect.right = 0;
        mRect.bottom = 0;
    }
}
