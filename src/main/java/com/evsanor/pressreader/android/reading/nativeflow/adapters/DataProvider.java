/*
 * Base for the reading-flow data providers: it turns server JSON into FlowBlock lists, keeps what
 * has been loaded and reports it to listeners. In getDataNext, a subclass's getData yields a
 * batch, cacheData appends it to mLoadedData, onDataReady runs the post-processors and fetches
 * missing related articles, and extractArticles adds the batch's articles to mLoadedArticles and
 * passes a copy to the articles listener. Previews without article data are completed through
 * ArticleService before blocks are built. Each raw JSON batch goes to the raw-data listener first.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.RelatedArticle;
import com.evsanor.pressreader.android.core.layout.article.LoaderFromJson;
import com.evsanor.pressreader.android.core.net.ArticleService;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlockFactory;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.PageSetBlock;
import com.evsanor.pressreader.android.utils.json.JsonHelper;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import timber.log.Timber;

public abstract class DataProvider {

    /**
     * Kept only in source. It marks int parameters that take the RAW_DATA_TYPE_* constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RAW_DATA_TYPE {}

    protected static final int DIR_FORWARD = +1;

    protected static final int RAW_DATA_TYPE_FEED = 0;
    protected static final int RAW_DATA_TYPE_RELATED_STORIES = 1;

    protected Service mService;
    /**
     * Blocks in display order. Subclasses read its size and contents to decide what to fetch next,
     * and getLoadedData returns the list itself, not a copy.
     */
    protected List<FlowBlock> mLoadedData = new ArrayList<>();
    /**
     * Articles taken from the loaded blocks, plus any added with addArticle. Each change here is
     * followed by a call to the articles listener with a fresh copy.
     */
    protected List<Article> mLoadedArticles = new ArrayList<>();
    /**
     * Language sent as the "language" parameter of every article request. It may be null after
     * showOriginal.
     */
    protected String mTranslationIso;

    /**
     * Applied in order of addition to each article in every batch that passes through onDataReady.
     */
    private List<ArticlePostProcessor> mArticlePostProcessors = new ArrayList<>();

    public void clear() {

    }

    public interface OnArticlesUpdatedListener {
        void onArticlesUpdated(List<Article> articles);
    }

    private OnArticlesUpdatedListener mArticlesListener;
    /**
     * Receives each raw JSON array with its direction and RAW_DATA_TYPE. Any exception it throws
     * is logged and ignored in onRawDataReady.
     */
    private Function3<JsonArray, Integer, Integer, Unit> mOnRawDataReadyListener;

    protected abstract Observable<List<FlowBlock>> getData();

    protected abstract String getViewType();

    /**
     * Adds the language to the caller's map in place, so the same map must not be reused for a
     * different language.
     */
    protected Single<JsonElement> createBaseGetItemsRequest(Set<String> missedArticlePreviewIds, HashMap<String, String> additionalParams) {
        additionalParams.put("language", mTranslationIso);
        return ArticleService.getArticles(mService, missedArticlePreviewIds, getViewType(), additionalParams);
    }

    public DataProvider(Service service) {
        mService = service;
    }

    protected Single<List<FlowBlock>> convertToFlowObjectList(JsonArray items) {
        return convertToFlowObjectList(items, getItemsRequestParams());
    }

    /**
     * First collects the ids of type-1 items that have neither a "Data" nor a "data" object. If
     * there are none, the items are used as they are; otherwise the missing data is fetched in one
     * request and merged in before the blocks are built.
     */
    protected Single<List<FlowBlock>> convertToFlowObjectList(JsonArray items, @NonNull HashMap<String, String> additionalParams) {
        Set<String> missedArticlePreviewIds = new HashSet<>();
        for (JsonElement e : items) {
            JsonObject obj = e.getAsJsonObject();
            String id = extractId(obj);
            int type = extractType(obj);
            JsonObject articleData = JsonHelper.getAsJsonObjectFromKeys(obj, "Data", "data");
            if (type == 1 && articleData == null) {
                missedArticlePreviewIds.add(id);
            }
        }

        final Single<JsonArray> baseData;
        if (missedArticlePreviewIds.size() == 0) {
            baseData = Single.fromCallable(() -> {
                onRawDataReady(items, DIR_FORWARD, RAW_DATA_TYPE_FEED);
                return items;
            });
        } else {
            // Example: items a (type 1, no Data), b (type 1 with Data) and c (type 2) request only
            // "a". A response of Articles [{Id:"a", ...}] then sets a's "Data", and b and c stay
            // as they were.
            baseData = createBaseGetItemsRequest(missedArticlePreviewIds, additionalParams)
                    .observeOn(Schedulers.computation())
                    .map(response -> {
                        JsonElement articlesElement = response.getAsJsonObject().get("Articles");
                        if (articlesElement.isJsonArray()) {
                            JsonArray articles = articlesElement.getAsJsonArray();
                            if (articles.size() > 0) {
                                Map<String, JsonElement> articlePreviewToDataMap = new HashMap<>(articles.size());
                                for (JsonElement e : articles) {
                                    String id = e.getAsJsonObject().get("Id").getAsString();
                                    articlePreviewToDataMap.put(id, e);
                                }
                                for (JsonElement e : items) {
                                    JsonObject obj = e.getAsJsonObject();
                                    String id = extractId(obj);
                                    int type = extractType(obj);
                                    if (type == 1 &&
                                            (!obj.has("Data") || obj.get("Data").isJsonNull())) {
                                        if (articlePreviewToDataMap.containsKey(id)) {
                                            obj.add("Data", articlePreviewToDataMap.get(id));
                                        }
                                    }
                                }
                            }
                        }

                        // The listener sees the items after the merge, so they already carry the
                        // fetched data.
                        onRawDataReady(items, DIR_FORWARD, RAW_DATA_TYPE_FEED);

                        return items;
                    });
        }
        return convertToFlowObjects(baseData);
    }

    /**
     * Prefers "Id" over "id". An object with neither key makes get return null and getAsString
     * throw.
     */
    private String extractId(JsonObject obj) {
        return obj.get(!obj.has("Id") ? "id" : "Id").getAsString();
    }

    private int extractType(JsonObject obj) {
        return obj.get(!obj.has("Type") ? "type" : "Type").getAsInt();
    }

    private void updateArticleListener() {
        if (mArticlesListener != null) {
            mArticlesListener.onArticlesUpdated(new ArrayList<>(mLoadedArticles));
        }
    }

    /**
     * Rejects an article whose long id is already present and returns false. A new article goes to
     * the front of the list.
     */
    public boolean addArticle(Article article) {
        for (Article a : mLoadedArticles) {
            if (a.getLongArticleId().equals(article.getLongArticleId())) {
                return false;
            }
        }
        mLoadedArticles.add(0, article);
        updateArticleListener();
        return true;
    }

    /**
     * Returns true and notifies the listener even when the article was not in the list.
     */
    public boolean removeArticle(Article article) {
        mLoadedArticles.remove(article);
        updateArticleListener();
        return true;
    }

    @NonNull
    protected Single<List<FlowBlock>> convertToFlowObjects(Single<JsonArray> rawData) {
        FlowBlockFactory factory = new FlowBlockFactory();
        return rawData
                .map(array -> {

                    List<JsonElement> rawItems = new ArrayList<>(array.size());

                    for (JsonElement e : array) {
                        rawItems.add(e);
                    }
                    List<FlowBlock> blocks = new ArrayList<>(array.size());
                    for (JsonElement e : rawItems) {
                        JsonObject object = e.getAsJsonObject();
                        // A failing item is logged and skipped, and a null from the factory is
                        // dropped, so one bad item never fails the batch. The result can therefore
                        // hold fewer blocks than there were items.
                        try {
                            FlowBlock flowBlock = factory.createFlowObject(object);
                            if (flowBlock != null) {
                                blocks.add(flowBlock);
                            }
                        } catch (Throwable ex) {
                            Timber.tag("DataProvider").w(ex);
                        }
                    }
                    return blocks;
                });
    }

    /**
     * reset runs after the language is stored, so any reload it starts already uses the new
     * language.
     */
    public final void setTranslation(String translationIso) {
        mTranslationIso = translationIso;
        reset();
    }

    /**
     * The lists are cleared before the language is reset to null, so no translated blocks stay
     * behind.
     */
    public void showOriginal() {
        resetData();
        setTranslation(null);
    }

    public abstract void reset();

    public void resetData() {
        mLoadedData.clear();
        mLoadedArticles.clear();
    }

    protected void cacheData(List<FlowBlock> data) {
        mLoadedData.addAll(data);
    }

    /**
     * The order matters. The batch is cached before onDataReady, and its articles are recorded
     * only after related articles have been merged in.
     */
    public Observable<List<FlowBlock>> getDataNext() {
        return getData()
                .map(flowBlocks -> {
                    cacheData(flowBlocks);
                    return flowBlocks;
                })
                .flatMap(this::onDataReady)
                .map(extractArticles(true));
    }

    /**
     * When atEnd is true, the batch's articles are appended; otherwise they are inserted at the
     * front in their own order. The list is returned unchanged.
     */
    protected Function<List<FlowBlock>, List<FlowBlock>> extractArticles(boolean atEnd) {
        return list -> {
            List<Article> loadedArticles = new ArrayList<>();
            for (FlowBlock b : list) {
                if (b instanceof ArticleCardView) {
                    loadedArticles.add(((ArticleCardView) b).getArticle());
                }
            }

            if (atEnd) {
                mLoadedArticles.addAll(loadedArticles);
            } else {
                mLoadedArticles.addAll(0, loadedArticles);
            }
            updateArticleListener();
            return list;
        };
    }


    protected HashMap<String, String> getItemsRequestParams() {
        return new HashMap<>();
    }


    /**
     * Only articles whose related-article list is non-null are checked for previews still missing.
     * The same list object is returned, with the fetched articles appended to the cards.
     */
    protected Observable<List<FlowBlock>> onDataReady(List<FlowBlock> data) {
        Set<String> mMissedArticlePrewievsIds = new HashSet<>();
        for (FlowBlock b : data) {
            if (b instanceof ArticleCardView) {
                Article article = ((ArticleCardView) b).getArticle();
                for (ArticlePostProcessor p : mArticlePostProcessors) {
                    p.process(article);
                }
                if (article.getRelatedArticles() != null) {
                    for (RelatedArticle rap : article.getRelatedArticlePreviews()) {
                        if (article.isRelatedArticleMissed(rap)) {
                            mMissedArticlePrewievsIds.add(rap.getId());
                        }
                    }
                }
            }
        }
        // With nothing missing, or offline, there is no request and the batch passes through at
        // once.
        if (mMissedArticlePrewievsIds.isEmpty() || !NetworkConnectionManager.isNetworkAvailable()) {
            return Observable.just(data);
        }

        return createBaseGetItemsRequest(mMissedArticlePrewievsIds, getItemsRequestParams())
                .map(response -> {

                    JsonElement articlesElement = response.getAsJsonObject().get("Articles");
                    if (articlesElement.isJsonArray()) {
                        JsonArray array = articlesElement.getAsJsonArray();

                        // The raw array is reported as related stories before parsing, even if
                        // some entries later fail to parse.
                        onRawDataReady(array, DIR_FORWARD, RAW_DATA_TYPE_RELATED_STORIES);

                        if (array.size() > 0) {
                            Map<String, Article> articlesToIds = new HashMap<>(array.size());
                            for (JsonElement e : array) {
                                try {
                                    String id = e.getAsJsonObject().get("Id").getAsString();
                                    // An entry that fails to parse is logged and left out of the
                                    // map, so the previews that point to it stay missed.
                                    articlesToIds.put(id, LoaderFromJson.parse(e.getAsJsonObject()));
                                } catch (Exception ex) {
                                    Timber.e(ex);
                                }
                            }
                            for (FlowBlock b : data) {
                                if (b instanceof ArticleCardView) {
                                    ArticleCardView card = (ArticleCardView) b;
                                    if (card.getArticle().getRelatedArticles() != null) {
                                        for (RelatedArticle rap : card.getArticle().getRelatedArticlePreviews()) {
                                            // The missed check is repeated, so a preview that
                                            // another step has filled meanwhile is not added
                                            // twice. Each added article takes its display section
                                            // from the preview.
                                            if (articlesToIds.containsKey(rap.getId()) && card.getArticle().isRelatedArticleMissed(rap)) {
                                                Article missedRelatedArticle = articlesToIds.get(rap.getId());
                                                if (missedRelatedArticle != null) {
                                                    missedRelatedArticle.setDisplaySection(rap.getDisplaySection());
                                                    card.getArticle().getRelatedArticles().add(missedRelatedArticle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return data;
                }).toObservable();
    }

    /**
     * In this code, dir is always DIR_FORWARD.
     */
    protected void onRawDataReady(JsonArray data, int dir, @RAW_DATA_TYPE int type) {
        if (mOnRawDataReadyListener != null) {
            try {
                mOnRawDataReadyListener.apply(data, dir, type);
            } catch (Exception ex) {
                Timber.e(ex);
            }
        }
    }

    public abstract boolean isAtEnd();

    public void setService(Service service) {
        this.mService = service;
    }

    public Service getService() {
        return mService;
    }

    /**
     * Requests every related preview of the article. Each article that parses is both appended to
     * the original's related list and returned, and entries that fail to parse are logged and
     * skipped.
     */
    public Single<List<Article>> getSimilarStories(Article originalArticle) {
        Set<String> ids = new HashSet<>();
        for (RelatedArticle r : originalArticle.getRelatedArticlePreviews()) {
            ids.add(r.getId());
        }
        return createBaseGetItemsRequest(ids, getItemsRequestParams())
                .map(response -> {
                    JsonElement articlesElement = response.getAsJsonObject().get("Articles");
                    List<Article> result = new ArrayList<>();
                    if (articlesElement.isJsonArray()) {
                        JsonArray array = articlesElement.getAsJsonArray();

                        for (JsonElement e : array) {
                            try {
                                Article article = LoaderFromJson.parse(e.getAsJsonObject());
                                originalArticle.getRelatedArticles().add(article);
                                result.add(article);
                            } catch (Exception ex) {
                                Timber.e(ex);
                            }
                        }
                    }
                    return result;
                });
    }

    public void setOnArticlesUpdateListener(@NonNull OnArticlesUpdatedListener listener) {
        mArticlesListener = listener;
    }

    public void addArticlePostProcessor(@NonNull ArticlePostProcessor app) {
        mArticlePostProcessors.add(app);
    }

    public void setOnRawDataReady(@NonNull Function3<JsonArray, Integer, Integer, Unit> listener) {
        mOnRawDataReadyListener = listener;
    }

    /**
     * Matches by long id and swaps the article in both lists. Matching cards are rebuilt as new
     * ArticleCardView objects. The articles listener is not called.
     */
    public void updateLoadedArticle(@NonNull Article article) {
        mLoadedArticles.replaceAll(a -> a.getLongArticleId().equals(article.mLongArticleId) ? article : a);
        mLoadedData.replaceAll(fb -> (fb instanceof ArticleCardView
                && ((ArticleCardView) fb).getArticle().getLongArticleId().equals(article.mLongArticleId)) ? new ArticleCardView(article) : fb);
    }

    public String getTranslationIso() {
        return mTranslationIso;
    }

    public List<FlowBlock> getLoadedData() {
        return mLoadedData;
    }

    public List<Article> getLoadedArticles() {
        return mLoadedArticles;
    }

    /**
     * Matches article cards by long article id, and page-set blocks by page-set id.
     */
    public boolean contains(String articleId) {
        for (int i = 0; i < mLoadedData.size(); i++) {
            FlowBlock b = mLoadedData.get(i);
            if (b instanceof ArticleCardView && articleId.equals(((ArticleCardView) b).getArticle().getLongArticleId())) {
                return true;
            } else if (b instanceof PageSetBlock && ((PageSetBlock) b).getPageSet().getPageSetId().equals(articleId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first matching block. For an article card, it also drops the article from
     * mLoadedArticles and notifies the listener; a page-set block leaves mLoadedArticles as it is.
     */
    public void deleteItem(String articleId) {
        for (int i = 0; i < mLoadedData.size(); i++) {
            FlowBlock b = mLoadedData.get(i);
            if (b instanceof ArticleCardView) {
                Article article = ((ArticleCardView) b).getArticle();
                if (articleId.equals(article.getLongArticleId())) {
                    mLoadedArticles.remove(article);
                    updateArticleListener();
                    mLoadedData.remove(i);
                    return;
                }
            }
            if (b instanceof PageSetBlock && ((PageSetBlock) b).getPageSet().getPageSetId().equals(articleId)) {
                mLoadedData.remove(i);
                return ;
            }
        }
    }
}
