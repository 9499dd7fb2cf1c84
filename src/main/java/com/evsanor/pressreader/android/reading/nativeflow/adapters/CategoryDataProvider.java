/*
 * Loads one home-feed category page by page for the native reading flow. getData either replays
 * the blocks already held in mLoadedData or asks HomeFeedService for the next mPageSize items from
 * offset mSkipItems, builds flow blocks from them, and stamps each article card with its section.
 * cacheData and prepareToLoadCachedChunk move mSkipItems so that a reload hands back the cached
 * blocks once and then resumes fetching after them. onDataReady gives cards that lack a top image
 * one and preloads it while the network is up.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.graphics.glide.ArticleImageLoaderFactory;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.Image;
import com.evsanor.pressreader.android.core.net.HomeFeedService;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.EndOfStreamView;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock;
import com.evsanor.pressreader.android.reading.nativeflow.model.HomeFeedSection;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class CategoryDataProvider extends AbstractDataProvider {

    private final String mCategory;
    private final String mTitle;
    private final String mCountry;
    private final Integer mInterestId;

    private HomeFeedSection mSection;
    private final String mDisplayName;
    private final String mLocale;

    /**
     * Offset of the next server item to request. Each non-empty page advances it by its raw item
     * count, and a replay of cached blocks moves it to mLoadedData.size().
     */
    private int mSkipItems;
    private int mPageSize = 20;

    /**
     * Set by the ServiceLocator injection in the constructor. onDataReady uses it to pick a top
     * image for articles that have none.
     */
    @Inject
    @Named("BackgroundLayoutManager")
    ArticlePreviewLayoutManager mLayoutManager;

    public CategoryDataProvider(Service service, HomeFeedSection section, String category) {
        this(service, section, category, 20);
        mSection = section;
    }

    /**
     * The section is kept so that getData can set it as the display section of every article card.
     */
    public CategoryDataProvider(Service service, HomeFeedSection section, String category, int pageSize) {
        this(service, section.getTitle(), category, section.getLocale(), section.getInterestId());
        mSection = section;
        mPageSize = pageSize;
    }

    public CategoryDataProvider(Service service, String name, String category, String locale, Integer interestId) {
        super(service);
        ServiceLocator.getInstance().getServiceComponent().inject(this);
        mCategory = category;
        mDisplayName = name;
        mLocale = locale;
        // For a locale such as "en-CA", the split gives ["en", "CA"], so mCountry is that
        // country's display name in the default locale and the title reads "<name> | <country>". A
        // bare language such as "en", or a null locale, leaves mCountry null and the title equal
        // to the name.
        if (locale != null) {
            String[] parts = locale.split("-");
            if (parts.length > 1) {
                mCountry = new Locale(parts[0], parts[1]).getDisplayCountry();
                mTitle = mDisplayName + " | " + mCountry;
            } else {
                mTitle = mDisplayName;
                mCountry = null;
            }
        } else {
            mTitle = mDisplayName;
            mCountry = null;
        }
        mInterestId = interestId;
    }

    /**
     * Appends only a freshly fetched batch. A replay already is mLoadedData, so adding it again
     * would double every block. Instead mSkipItems jumps to the cached size: with 40 cached blocks
     * and mSkipItems reset to 0, the replay returns those 40 blocks, mSkipItems becomes 40, and
     * the next call fetches from offset 40.
     */
    @Override
    protected void cacheData(List<FlowBlock> data) {
        if (mSkipItems >= mLoadedData.size()) {
            super.cacheData(data);
        } else {
            mSkipItems = mLoadedData.size();
        }
    }

    public String getCountry() {
        return mCountry;
    }

    @Override
    protected Observable<List<FlowBlock>> getData() {
        Single await;
        if (mSkipItems < mLoadedData.size()) {
            await = Single.just(mLoadedData);
        } else {
            // Requests mPageSize items from offset mSkipItems. A failed request is resubscribed up to 3
            // more times before the error reaches the caller.
            await = HomeFeedService
                    .getCategoryArticles(mSkipItems, mPageSize, mCategory, mLocale)
                    .retry(3)
                    .observeOn(Schedulers.computation())
                    .flatMap(response -> {
                        // A JSON null body means no more items, so the stream ends with an empty
                        // batch.
                        if (response.isJsonNull()) {
                            atEnd = true;
                            return Single.just(new ArrayList<>());
                        }
                        JsonObject obj = response.getAsJsonObject();
                        if (obj.has("items") && obj.get("items").isJsonArray()) {
                            JsonArray items = obj.get("items").getAsJsonArray();
                            // An empty page ends the stream. An EndOfStreamView is added unless
                            // the last cached block already is one, so repeated calls at the end
                            // do not stack markers.
                            if (items.size() == 0) {
                                atEnd = true;
                                List<FlowBlock> blocks = new ArrayList<>();
                                if (mLoadedData.isEmpty()
                                        || !(mLoadedData.get(mLoadedData.size() - 1) instanceof EndOfStreamView)) {
                                    blocks.add(new EndOfStreamView());
                                }
                                return Single.just(blocks);
                            } else {
                                mSkipItems += items.size();
                                return convertToFlowObjectList(items);
                            }
                        } else {
                            // A body without an items array also marks the end. This error is
                            // raised after retry, so it goes straight to the subscriber as an
                            // IOException.
                            atEnd = true;
                            return Single.error(new IOException("Something went wrong"));
                        }
                    });
        }
        // Runs on both the replay and the fetch path. Every block of type 2 is cast to
        // ArticleCardView, so any other class using that type would throw here.
        return await.flatMap((Function<List, SingleSource>) flowBlocks -> {
            if (mSection != null) {
                for (FlowBlock block : (List<FlowBlock>) flowBlocks) {
                    if (block.getType() == 2) {
                        ((ArticleCardView) block).getArticle().setDisplaySection(mSection);
                    }
                }
            }
            return Single.just(flowBlocks);
        }).toObservable();
    }

    public Integer getInterestId() {
        return mInterestId;
    }

    public HomeFeedSection getSection() {
        return mSection;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected String getViewType() {
        return "categories";
    }

    public Boolean isInterest() {
        return mInterestId != null;
    }

    /**
     * Runs after the base step has filled in related articles, and only while the network is
     * available. On the main thread, each card without a top image gets the best image from
     * mLayoutManager, and Glide preloads it. Offline, the batch passes through unchanged.
     */
    @Override
    protected Observable<List<FlowBlock>> onDataReady(List<FlowBlock> list) {
        return super.onDataReady(list)
                .flatMap(processed -> !NetworkConnectionManager.isNetworkAvailable() ? Observable.just(processed) : Observable.fromCallable(() -> {
                    for (FlowBlock block : list) {
                        if (block instanceof ArticleCardView) {
                            Article article = ((ArticleCardView) block).getArticle();
                            if (article.getTopImage() == null) {
                                Image image = mLayoutManager.findBestImage(article);
                                if (image != null) {
                                    article.setTopImage(image);
                                    Glide.with(ServiceLocator.getInstance().getContext())
                                            .load(ArticleImageLoaderFactory.createOnlineLoader(image))
                                            .preload();
                                }
                            }
                        }
                    }
                    return processed;
                }).subscribeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * Rewinds the offset and clears the end flag, so the next getData replays the cached blocks;
     * cacheData then moves the offset past them.
     */
    public void prepareToLoadCachedChunk() {
        mSkipItems = 0;
        atEnd = false;
    }

}
