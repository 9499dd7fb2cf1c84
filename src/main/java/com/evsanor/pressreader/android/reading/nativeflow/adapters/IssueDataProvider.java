/*
 * Turns the articles of one issue into a flow of section headers and article cards. getData picks
 * the article source. It uses the issue layout's display articles when mTranslationIso is null,
 * and otherwise the translated articles that loadTranslation fetches in portions of 40 keys. The
 * articles are then walked in order. A SectionView is added whenever the page section changes, and
 * at most one card per base long article id is kept within each section. The whole issue comes out
 * in one emission, so mLoaded makes isAtEnd true after it, and reset clears the flag for a new
 * load.
 */
package com.evsanor.pressreader.android.reading.nativeflow.adapters;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.IssueLayout;
import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.core.layout.article.LoaderFromJson;
import com.evsanor.pressreader.android.core.net.ArticleService;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.FlowBlock;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.SectionView;
import com.evsanor.pressreader.android.rx.RetryWithDelay;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * Class containing logic to work with current paper issue.
 */
public class IssueDataProvider extends DataProvider {

    final IssueLayout mIssueLayout;
    /**
     * Set once the article list has been turned into blocks. isAtEnd reports this flag, so paging
     * stops after the single load, and reset sets it back to false.
     */
    private boolean mLoaded;

    public IssueDataProvider(Service service, IssueLayout issueLayout) {
        super(service);
        mIssueLayout = issueLayout;
    }

    /**
     * Load {@link Article articles} from local {@link IssueLayout issue}
     *
     * @return a list of articles in RxJava wrapper observer
     */
    private Single<List<Article>> getLocalArticles() {
        // fromCallable defers getDisplayArticles until subscription, so the layout is read on the
        // scheduler the caller subscribes on.
        return Single.fromCallable(mIssueLayout::getDisplayArticles);
    }

    @Override
    protected Observable<List<FlowBlock>> getData() {
        Single<List<Article>> articleSingle = mTranslationIso != null ?
                loadTranslation() :
                getLocalArticles();
        return articleSingle.flatMapObservable(
                articles -> {
                    mLoaded = true;
                    List<FlowBlock> flowBlocks = new LinkedList<>();
                    String previousSection = null;
                    // Base ids already given a card in the current section. The set is cleared at
                    // each section change, so the same base article can get a card again under a
                    // later section. For example, ids x, x, y in sections A, A, B give Section A,
                    // card x, Section B, card y.
                    Set<String> loadedArticleIds = new HashSet<>();
                    for (Article article : articles) {
                        Page page = article.getPage();
                        // TextUtils.equals treats two nulls as equal, so leading articles whose
                        // section is null get no header. Each header carries the page number of
                        // the first article in its section.
                        if (!TextUtils.equals(previousSection, page.getSection())) {
                            previousSection = page.getSection();
                            flowBlocks.add(new SectionView(previousSection, page.getNumber()));
                            loadedArticleIds.clear();
                        }
                        String baseLongArticleId = article.getBaseLongArticleId();
                        if (!loadedArticleIds.contains(baseLongArticleId)) {
                            ArticleCardView block = new ArticleCardView(article);
                            flowBlocks.add(block);
                            loadedArticleIds.add(baseLongArticleId);
                        }
                    }
                    return Observable.just(flowBlocks);
                }
        );
    }

    /**
     * Returns layout of current paper issue
     *
     * @return {@link IssueLayout}
     */
    public IssueLayout getIssueLayout() {
        return mIssueLayout;
    }

    @Override
    protected String getViewType() {
        return "";
    }

    @Override
    public boolean isAtEnd() {
        return mLoaded;
    }

    /**
     * Load {@link Article articles} from remote server
     *
     * @return a list of localized articles in RxJava wrapper observer
     */
    protected Single<List<Article>> loadTranslation() {
        final int GET_ARTICLE_CHUNK_SIZE = 40;
        // The loop calls getLongKeysPortion with the running offsets 0, 40, 80 and so on while the
        // offset is below the key count, so 95 keys produce three requests.
        int chunk = 0;
        List<Single<JsonElement>> result = new ArrayList<>();
        while (chunk < mIssueLayout.getArticleLongKeys().size()) {
            Set<String> articleLongKeys = new HashSet<>(mIssueLayout.getLongKeysPortion(chunk));
            // Each portion request gets its own retryWhen, so a failing portion is resubscribed
            // without resending the others.
            result.add(ArticleService.getTranslatedArticles(ServiceLocator.getInstance().getServiceManager().getByNameOrDefault(mIssueLayout.getMyLibraryItem().getServiceName()),
                    articleLongKeys,
                    mTranslationIso).retryWhen(new RetryWithDelay(3, 2000)));
            chunk += GET_ARTICLE_CHUNK_SIZE;
        }
        // zip waits for every portion and hands the responses over in the order the requests were
        // added, so the articles keep the portion order. A portion that still fails after its
        // retries makes the whole Single fail.
        return Single.zip(result, (Object[] articles) -> {
            List<Article> articleList = new ArrayList<>();
            for (Object jsonElement : articles) {
                JsonElement portionJson = (JsonElement) jsonElement;
                JsonArray translatedArticles = portionJson.getAsJsonObject().get("Articles").getAsJsonArray();
                for (JsonElement value : translatedArticles) {
                    try {
                        Article article = LoaderFromJson.parse(value.getAsJsonObject());
                        articleList.add(article);
                    } catch (RuntimeException e) {
                        Timber.e(e);
                        articleList.add(mIssueLayout.getArticle(value.getAsJsonObject().get("ArticleId").getAsString()));
                    }
                }
            }

            return articleList;
        });
    }

    @Override
    protected Observable<List<FlowBlock>> onDataReady(List<FlowBlock> data) {
        return Observable.just(data);
    }

    @Override
    public void reset() {
        mLoaded = false;
    }
}
