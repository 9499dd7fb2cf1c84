/*
 * Supplies the home feed as lists of FlowBlock, paging forward (direction 1) with a right token
 * and backward (direction -1) with a left token from HomeFeedService, and reading two private JSON
 * cache files when there is no network or a saved token is still valid. An online page goes
 * through getDataOnline, which updates the tokens. convertToFlowObjectList then fetches missing
 * article data in one batch and writes the raw array to the cache through onRawDataReady.
 * convertToFlowObjects turns the array into blocks with section headers and continue markers.
 * Section state (mTop, mLastSectionLeft, mLastSectionRight) persists across pages so headers are
 * not repeated at page joins, and reset clears it. onDataReady preloads top images for article
 * cards while online.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.graphics.glide.ArticleImageLoaderFactory;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.Image;
import com.evsanor.pressreader.android.core.layout.RelatedArticle;
import com.evsanor.pressreader.android.core.layout.article.LoaderFromJson;
import com.evsanor.pressreader.android.core.net.HomeFeedService;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.AdBlock;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.EndOfStreamView;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlockFactory;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.HomefeedSectionContinue;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.HomefeedSectionView;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.RecommendedBlock;
import com.evsanor.pressreader.android.reading.nativeflow.model.HomeFeedSection;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager;
import com.evsanor.pressreader.android.utils.file.FileUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Keeps paging and section state across calls, so one instance serves one feed timeline until
 * reset is called.
 */
public class HomeFeedDataProvider extends TwoWayDataProvider {

    /**
     * File names in app-private storage: the first holds the merged feed items array; the second
     * holds related-story articles and is chosen by any cacheCase other than 0 in cache.
     */
    protected static final String HOME_FEED_DATA_CACHE = "homefeed_cache";
    protected static final String RELATED_STORIES_DATA_CACHE = "related_stories_cache";

    /**
     * Filled by the inject call in the constructor; used only in onDataReady to pick an image for
     * articles that have no top image.
     */
    @Inject
    @Named("BackgroundLayoutManager")
    ArticlePreviewLayoutManager mLayoutManager;

    /**
     * Set when a page in that direction comes back empty or fails; mRightEnd is also set when the
     * feed is restored from cache. isAtBeginning and isAtEnd read these flags.
     */
    protected boolean mLeftEnd;
    protected boolean mRightEnd;
    /**
     * lastToken of the newest forward page; it is also persisted to user settings so a later
     * session can try to resume from the cache.
     */
    private String mRightToken;
    /**
     * Sent with feed requests until the first successful response clears it, so the article is
     * injected only once.
     */
    private String mInjectArticleId;
    /**
     * firstToken reported by the feed; getDataPrevious pages backward from it.
     */
    private String mLeftToken;
    /**
     * First section met while paging forward; backward paging never inserts a header for a section
     * equal to it.
     */
    private HomeFeedSection mTop;
    /**
     * The section of the outermost converted item on each edge, compared with the next item's
     * section to decide whether a header or continue marker is needed.
     */
    private HomeFeedSection mLastSectionLeft;
    private HomeFeedSection mLastSectionRight;
    /**
     * Set only when the cached items array is actually read, so offline isAtEnd stays false until
     * the cache has been shown.
     */
    private boolean mIsCacheLoaded;

    /**
     * Injection must run here, before any data call, because onDataReady dereferences
     * mLayoutManager.
     */
    public HomeFeedDataProvider(String injectArticleId) {
        super(ServiceLocator.getInstance().getServiceManager().getPrimaryService());
        mInjectArticleId = injectArticleId;
        ServiceLocator.getInstance().getServiceComponent().inject(this);
    }


    /**
     * Default forward load, continuing from the newest right token.
     */
    @Override
    protected Observable<List<FlowBlock>> getData() {
        return getData(1, mRightToken, false);
    }

    /**
     * Routes a request. Offline always reads the cache. On the first load, when a saved token
     * exists, the token is validated first. Every other case goes online.
     */
    protected Observable<List<FlowBlock>> getData(int direction, String token, boolean isPullToRefresh) {
        if (!NetworkConnectionManager.isNetworkAvailable()) {
            return loadDataFromCache(direction);
        }

        // The saved token is considered only while nothing has been loaded yet; later pages always
        // go to the network.
        if (mLoadedData.isEmpty()) {
            String lastSave = ServiceLocator.getInstance().getUserSettings().getLastSavedHomeFeedToken();
            if (lastSave != null) {
                return HomeFeedService.checkTokenIsValid(direction, lastSave, mInjectArticleId, isPullToRefresh)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .onErrorReturn(new Function<Throwable, JsonElement>() {
                            @Override
                            public JsonElement apply(Throwable throwable) {
                                return JsonNull.INSTANCE;
                            }
                        })
                        .flatMapObservable(resp -> {
                            // Invalid token: both cache files and in-memory lists are discarded
                            // and the feed restarts from the server with an empty token.
                            if (resp == JsonNull.INSTANCE) {
                                clearCache();
                                return getDataOnline(direction, "", isPullToRefresh);
                            } else {
                                // Valid token: the cached feed is shown, and the forward end is
                                // marked so isAtEnd reports true.
                                mRightToken = lastSave;
                                mRightEnd = true;
                                // If reading or converting the cache fails, the right-edge state
                                // and the saved token are cleared and getData is called again with
                                // the original arguments.
                                return loadDataFromCache(direction).onErrorResumeNext(throwable -> {
                                    mRightToken = null;
                                    mRightEnd = false;
                                    ServiceLocator.getInstance().getUserSettings().saveHomeFeedToken(null); // maybe not longer valid
                                    return getData(direction, token, isPullToRefresh);
                                });
                            }
                        });
            }
        }


        return getDataOnline(direction, token, isPullToRefresh);
    }

    /**
     * Removes both cache files, stores an empty saved token and clears the loaded lists, so the
     * next getData call counts as a first load again.
     */
    private void clearCache() {
        Context context = ServiceLocator.getInstance().getContext();
        context.deleteFile(HOME_FEED_DATA_CACHE);
        context.deleteFile(RELATED_STORIES_DATA_CACHE);
        ServiceLocator.getInstance().getUserSettings().saveHomeFeedToken("");
        mLoadedData.clear();
        mLoadedArticles.clear();
    }

    /**
     * First pass collects the ids of type-1 items whose "data" is absent or JSON null. Example:
     * [{id:"a",type:1,data:null},{id:"b",type:2}] requests only "a". Ids missing from the response
     * leave their item without data.
     */
    private Single<List<FlowBlock>> convertToFlowObjectList(int direction, JsonArray listJson) {
        Single<JsonArray> resultJsonArray;
        Set<String> articlesIDsToUpdate = new HashSet<>();
        for (JsonElement element : listJson) {
            JsonObject objectJson = element.getAsJsonObject();
            String id = objectJson.get("id").getAsString();
            int type = objectJson.get("type").getAsInt();
            JsonElement data = objectJson.get("data");
            if (type == 1 && (data == null || data.isJsonNull())) {
                articlesIDsToUpdate.add(id);
            }
        }
        // Nothing to fetch: the callable caches and returns the array only when the Single is
        // subscribed.
        if (articlesIDsToUpdate.size() == 0) {
            resultJsonArray = Single.fromCallable(() -> {
                onRawDataReady(listJson, direction, 0);
                return listJson;
            });
        } else {
            // Fetched articles are delivered in the "Articles" array of the response and matched
            // to feed items by their "Id".
            resultJsonArray = createBaseGetItemsRequest(articlesIDsToUpdate, getItemsRequestParams()).observeOn(Schedulers.computation()).map(new Function<JsonElement, JsonArray>() {
                @Override
                public JsonArray apply(JsonElement jsonElement) {
                    JsonElement articlesElement = jsonElement.getAsJsonObject().get("Articles");
                    if (articlesElement.isJsonArray()) {
                        JsonArray articlesJson = articlesElement.getAsJsonArray();
                        if (articlesJson.size() > 0) {
                            Map<String, JsonElement> articles = new HashMap<>(articlesJson.size());

                            for (JsonElement article : articlesJson) {
                                articles.put(article.getAsJsonObject().get("Id").getAsString(), article);
                            }

                            for (JsonElement element : listJson) {
                                JsonObject objectJson = element.getAsJsonObject();
                                String id = objectJson.get("id").getAsString();
                                int type = objectJson.get("type").getAsInt();
                                JsonElement data = objectJson.get("data");

                                // Uses the same filter as the first pass, so only items that were
                                // requested are filled and existing data is never overwritten.
                                if (type != 1 || (data != null && !data.isJsonNull())) {
                                    continue;
                                }

                                if (articles.containsKey(id)) {
                                    objectJson.add("data", articles.get(id));
                                }

                            }
                        }
                    }

                    // The cache receives the array after the fetched data has been merged in, so
                    // cached items carry article data for offline use.
                    onRawDataReady(listJson, direction, 0);
                    return listJson;
                }
            });
        }

        return convertToFlowObjects(direction, resultJsonArray);
    }

    /**
     * retry(3) resubscribes up to three times after an error before onErrorReturn handles it.
     */
    private Observable<List<FlowBlock>> getDataOnline(int direction, String token, boolean isPullToRefresh) {
        return HomeFeedService.getFeed(direction, token, mInjectArticleId, isPullToRefresh)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMapObservable(resp -> {
                    mInjectArticleId = null; //inject was applied
                    JsonObject root = resp.getAsJsonObject();

                    JsonObject metaObjects = root.getAsJsonObject("meta");
                    // The left token is taken when none is known yet or when paging backward; the
                    // right token likewise, and it is also persisted.
                    if ((mLeftToken == null || direction == -1) && metaObjects.has("firstToken") && !metaObjects.get("firstToken").isJsonNull()) {
                        mLeftToken = metaObjects.get("firstToken").getAsString();
                    }
                    if ((mRightToken == null || direction == 1) && metaObjects.has("lastToken") && !metaObjects.get("lastToken").isJsonNull()) {
                        mRightToken = metaObjects.get("lastToken").getAsString();
                        ServiceLocator.getInstance().getUserSettings().saveHomeFeedToken(mRightToken);
                    }

                    JsonArray listJson = root.getAsJsonArray("items");

                    // An empty page marks that direction's end. The block list gets a continue
                    // marker for mLastSectionRight when its type is 7, 6, 4 or 0, and then an
                    // EndOfStreamView.
                    if (listJson.size() > 0) {
                        return convertToFlowObjectList(direction, listJson).toObservable();
                    } else {
                        if (direction == 1) {
                            mRightEnd = true;
                        } else {
                            mLeftEnd = true;
                        }
                        List<FlowBlock> empty = new ArrayList<>();
                        if (mLastSectionRight != null && (mLastSectionRight.getType() == 7 || mLastSectionRight.getType() == 6 || mLastSectionRight.getType() == 4 || mLastSectionRight.getType() == 0)) {
                            empty.add(new HomefeedSectionContinue(mLastSectionRight));
                        }

                        empty.add(new EndOfStreamView());
                        return Observable.just(empty);
                    }
                }).onErrorReturn(new Function<Throwable, List<FlowBlock>>() {
                    @Override
                    public List<FlowBlock> apply(Throwable throwable) {
                        Timber.tag("HomeFeedProvider").w(throwable);

                        if (direction == 1) {
                            mRightEnd = true;
                        } else {
                            mLeftEnd = true;
                        }
                        List<FlowBlock> empty = new ArrayList<>();
                        empty.add(new EndOfStreamView());
                        return empty;
                    }
                });
    }

    /**
     * Checks only the feed items file; the related-stories file is optional.
     */
    public static boolean isCacheExists() {
        Context context = ServiceLocator.getInstance().getContext();
        return context.getFileStreamPath(HOME_FEED_DATA_CACHE).exists();
    }

    /**
     * mIsCacheLoaded is set inside the callable, so it becomes true only when the cached items are
     * read during subscription.
     */
    private Observable<List<FlowBlock>> loadDataFromCache(int direction) {
        return loadFromCache()
                .observeOn(Schedulers.computation())
                .flatMapObservable(resp -> {
                    return convertLocalToFlowObjects(direction, Single.fromCallable(() -> {
                                mIsCacheLoaded = true;
                                return resp.getAsJsonObject().get("items").getAsJsonArray();
                            }),
                            resp.getAsJsonObject().get("relatedStories").getAsJsonArray()).toObservable();
                });
    }


    /**
     * Merges the new array with the file's current content and rewrites the whole file. Forward
     * appends: cached [A,B] plus new [C] gives [A,B,C]. Backward prepends: [C,A,B]. If the file
     * cannot be opened, the failure is logged and only the new array is written.
     */
    protected void cache(JsonArray jsonArray, int direction, int cacheCase) throws IOException {
        String cacheTarget;

        if (cacheCase == 0) {
            cacheTarget = HOME_FEED_DATA_CACHE;
        } else {
            cacheTarget = RELATED_STORIES_DATA_CACHE;
        }

        FileInputStream inputStream;
        try {
            inputStream = ServiceLocator.getInstance().getContext().openFileInput(cacheTarget);
        } catch (Exception e) {
            Timber.e(e);
            inputStream = null;
        }

        JsonArray finalJsonArray = new JsonArray();
        if (inputStream != null) {
            StringBuilder content = FileUtil.readStream(inputStream);
            JsonParser parser = new JsonParser();
            JsonArray cachedArray = parser.parse(content.toString()).getAsJsonArray();
            if (direction == 1) {
                cachedArray.addAll(jsonArray);
            } else {
                finalJsonArray = new JsonArray();
                finalJsonArray.addAll(jsonArray);
            }

            finalJsonArray.addAll(cachedArray);
        } else {
            finalJsonArray.addAll(jsonArray);
        }

        FileOutputStream fos = ServiceLocator.getInstance().getContext().openFileOutput(cacheTarget, Context.MODE_PRIVATE);
        fos.write(finalJsonArray.toString().getBytes());
        fos.close();
    }

    /**
     * Cached related stories are parsed into articles keyed by "Id", and entries that fail to
     * parse are skipped. For each card whose related list is not null, matching previews add their
     * articles in preview order and take the preview's display section. Cards get the new Config
     * only when the related array is non-empty.
     */
    protected Single<List<FlowBlock>> convertLocalToFlowObjects(int direction, Single<JsonArray> listJson, JsonArray relatedListJson) {

        Single<List<FlowBlock>> flowList = convertToFlowObjects(direction, listJson);

        return flowList.map(blockList -> {

            if (relatedListJson.size() > 0) {
                Map<String, Article> relatedArticles = new HashMap<>(relatedListJson.size());
                for (JsonElement item : relatedListJson) {
                    try {
                        relatedArticles.put(item.getAsJsonObject().get("Id").getAsString(), LoaderFromJson.parse(item.getAsJsonObject()));
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }

                for (FlowBlock flowObject : blockList) {
                    if (flowObject instanceof ArticleCardView) {
                        ArticleCardView card = (ArticleCardView) flowObject;
                        if (card.getArticle().getRelatedArticles() != null) {
                            for (RelatedArticle relatedArticle : card.getArticle().getRelatedArticlePreviews()) {
                                if (relatedArticles.containsKey(relatedArticle.getId())) {
                                    Article article = relatedArticles.get(relatedArticle.getId());
                                    if (article != null) {
                                        article.setDisplaySection(relatedArticle.getDisplaySection());
                                        card.getArticle().getRelatedArticles().add(article);
                                    }
                                }
                            }
                        }

                        card.setConfig(new ArticleCardView.Config(false, false, false, false, true, true, true));
                    }
                }
            }
            return blockList;
        });
    }


    /**
     * Backward pages are walked in reverse, and each block is inserted at index 0. Example:
     * [x,y,z] is visited as z,y,x and ends as [x,y,z], so the original order is kept while the
     * section logic moves outward from the existing top.
     */
    protected Single<List<FlowBlock>> convertToFlowObjects(int direction, Single<JsonArray> listJson) {
        final FlowBlockFactory factory = new FlowBlockFactory();
        Single<List<FlowBlock>> flowList = listJson.map(new Function<JsonArray, List<FlowBlock>>() {
            @Override
            public List<FlowBlock> apply(JsonArray jsonObjects) {


                Iterable<JsonElement> sourceElements;
                List<JsonElement> jsonElements = new ArrayList<>(jsonObjects.size());
                if (direction == 1) {
                    sourceElements = jsonObjects;
                } else {
                    for (JsonElement element : jsonObjects) {
                        jsonElements.add(0, element);
                    }
                    sourceElements = jsonElements;
                }

                List<FlowBlock> blockList = new ArrayList<>(jsonObjects.size());

                for (JsonElement element : sourceElements) {
                    try {
                        JsonObject objectJson = element.getAsJsonObject();
                        JsonElement sectionJson = objectJson.get("section");

                        FlowBlock block = factory.createFlowObject(objectJson);

                        // Ad blocks are dropped while offline.
                        if (block instanceof AdBlock && !NetworkConnectionManager.isNetworkAvailable()) {
                            continue;
                        }

                        HomeFeedSection sectionToAdd = null;
                        if (sectionJson != null && !sectionJson.isJsonNull()) {
                            HomeFeedSection section = new HomeFeedSection(sectionJson.getAsJsonObject());

                            if (block instanceof ArticleCardView) {
                                ((ArticleCardView) block).getArticle().setDisplaySection(section);
                            }

                            // When the section changes going forward, mTop is recorded once. A
                            // type 7/6/4/0 previous section gets a closing continue marker, and a
                            // header is queued. The same section as before queues no header, even
                            // across a page boundary.
                            if (direction == 1) {
                                if (!section.equals(mLastSectionRight)) {
                                    if (mTop == null) {
                                        mTop = section;
                                    }
                                    if (mLastSectionRight != null && (mLastSectionRight.getType() == 7 || mLastSectionRight.getType() == 6 || mLastSectionRight.getType() == 4 || mLastSectionRight.getType() == 0)) {
                                        blockList.add(new HomefeedSectionContinue(mLastSectionRight));
                                    }

                                    sectionToAdd = section;
                                }

                                mLastSectionRight = section;

                                // The first section also seeds the left edge, so later backward
                                // pages compare against it.
                                if (mLastSectionLeft == null) {//handles the very first section on the timeline
                                    mLastSectionLeft = section;
                                }
                            } else {
                                // Going backward, a section change queues a header for the section
                                // just passed (the lower one). Example: z in S2, then y in S1
                                // gives [y, continue(S1), header(S2), z] when S1 has a continuing
                                // type.
                                if (!section.equals(mLastSectionLeft)) {
                                    if (mLastSectionLeft != null) {
                                        sectionToAdd = mLastSectionLeft;
                                    }

                                    mLastSectionLeft = section;
                                }
                            }

                        } else {
                            if (direction == 1) {
                                if (block instanceof RecommendedBlock) {
                                    blockList.add(new HomefeedSectionContinue(mLastSectionRight));
                                }
                                mLastSectionRight = null;
                            } else {
                                mLastSectionLeft = null;
                            }
                        }

                        if (direction == 1) {
                            if (sectionToAdd != null && sectionToAdd.isDisplayable()) {
                                blockList.add(new HomefeedSectionView(sectionToAdd));
                            }
                            blockList.add(block);
                        } else {
                            if (sectionToAdd != null && sectionToAdd.isDisplayable()) {
                                // The header for mTop is skipped here, because forward paging
                                // already handled that section.
                                if (!sectionToAdd.equals(mTop)) {
                                    blockList.add(0, new HomefeedSectionView(sectionToAdd));
                                }

                                if (mLastSectionLeft != null && (mLastSectionLeft.getType() == 7 || mLastSectionLeft.getType() == 6 || mLastSectionLeft.getType() == 4 || mLastSectionLeft.getType() == 0)) {
                                    blockList.add(0, new HomefeedSectionContinue(mLastSectionLeft));
                                }
                            }
                            blockList.add(0, block);
                        }
                    } catch (Throwable e) {
                        Timber.tag("HomeFeed").w(e);
                    }
                }

                return blockList;
            }
        });

        return flowList;
    }

    /**
     * Backward load starting from the left token.
     */
    @Override
    public Observable<List<FlowBlock>> getDataPrevious() {
        return getData(-1, mLeftToken, false);
    }

    /**
     * Extra parameters for the batch article request in convertToFlowObjectList.
     */
    @Override
    protected HashMap<String, String> getItemsRequestParams() {
        return new HashMap<String, String>() {{
            put("comment", "LatestByAll");
        }};
    }

    @Override
    protected String getViewType() {
        return "topnews";
    }

    /**
     * Offline there is no backward paging, because the cache is read as one whole list.
     */
    @Override
    public boolean isAtBeginning() {
        return !NetworkConnectionManager.isNetworkAvailable() || mLeftEnd;
    }

    /**
     * Offline, the end is reached only once the cached items have been read.
     */
    @Override
    public boolean isAtEnd() {
        return (!NetworkConnectionManager.isNetworkAvailable() && mIsCacheLoaded) || mRightEnd;
    }

    /**
     * The feed items file must exist; otherwise the Single fails. A missing related file yields an
     * empty array. Produces {"items":[...],"relatedStories":[...]} for loadDataFromCache.
     */
    protected Single<JsonElement> loadFromCache() {
        return Single.fromCallable(() -> {
            Context context = ServiceLocator.getInstance().getContext();
            StringBuilder content = FileUtil.readStream(context.openFileInput(HOME_FEED_DATA_CACHE));
            StringBuilder relatedStoriesContent = null;
            File relatedFile = context.getFileStreamPath(RELATED_STORIES_DATA_CACHE);
            if (relatedFile != null && relatedFile.exists()) {
                relatedStoriesContent = FileUtil.readStream(context.openFileInput(RELATED_STORIES_DATA_CACHE));
            }

            JsonParser parser = new JsonParser();
            JsonElement root = parser.parse(content.toString());
            JsonObject result = new JsonObject();
            result.add("items", root.getAsJsonArray());

            if (relatedStoriesContent != null) {
                root = parser.parse(relatedStoriesContent.toString());
                result.add("relatedStories", root.getAsJsonArray());
            } else {
                result.add("relatedStories", new JsonArray());
            }

            return result;
        });
    }

    /**
     * Offline, the list passes through unchanged. Online, article cards without a top image get
     * the image chosen by mLayoutManager, and a Glide preload is started for it. The input list is
     * scanned, but the list returned by super is emitted.
     */
    @Override
    protected Observable<List<FlowBlock>> onDataReady(List<FlowBlock> list) {

        return super.onDataReady(list).flatMap(new Function<List<FlowBlock>, ObservableSource<List<FlowBlock>>>() {
            @Override
            public ObservableSource<List<FlowBlock>> apply(List<FlowBlock> readyList) {
                if (!NetworkConnectionManager.isNetworkAvailable()) {
                    return Observable.just(readyList);
                } else {
                    Observable<List<FlowBlock>> preloadObservable = Observable.fromCallable(new Callable<List<FlowBlock>>() {
                        @Override
                        public List<FlowBlock> call() {
                            for (FlowBlock block : list) {
                                if (block instanceof ArticleCardView) {
                                    Article article = ((ArticleCardView) block).getArticle();
                                    if (article.getTopImage() == null) {
                                        Image image = mLayoutManager.findBestImage(article);
                                        if (image != null) {
                                            article.setTopImage(image);
                                            Glide.with(ServiceLocator.getInstance().getContext()).load(ArticleImageLoaderFactory.createOnlineLoader(image)).preload();
                                        }
                                    }
                                }
                            }

                            return readyList;
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread());

                    return preloadObservable;
                }
            }
        });
    }

    /**
     * Every raw page passes through here to the cache; an IOException is only logged, so a cache
     * failure does not block the feed.
     */
    @Override
    protected void onRawDataReady(JsonArray raw, int direction, int cacheCase) {
        try {
            cache(raw, direction, cacheCase);
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    /**
     * Clears tokens, end flags and section tracking only. Cache files, loaded lists,
     * mIsCacheLoaded and mInjectArticleId are left as they are.
     */
    @Override
    public void reset() {
        mLeftEnd = false;
        mRightEnd = false;
        mLeftToken = null;
        mRightToken = null;
        mLastSectionLeft = null;
        mLastSectionRight = null;
        mTop = null;
    }

    /**
     * Uses the same token for both edges so paging can go either way from one point; returns this
     * for chaining.
     */
    public HomeFeedDataProvider setStartToken(String token) {
        mLeftToken = token;
        mRightToken = token;
        return this;
    }
}
