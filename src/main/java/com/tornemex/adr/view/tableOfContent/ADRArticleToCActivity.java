/*
 * Table of contents for articles, listed in sections by page or by category and showing either
 * every article or only the bookmarked ones. updateSummary rebuilds the flat article list and the
 * section headers from the map chosen by the order type and mode, finds the list position of the
 * current article, and installs a new adapter on each call. The section header changes the order
 * through the delegate methods. A click opens the reading screen, and slide-open events are
 * broadcast through slideObservable.
 */
package com.tornemex.adr.view.tableOfContent;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.tornemex.adr.core.article.ADRArticle;
import com.tornemex.adr.core.pdf._PdfManager;
import com.tornemex.adr.view.article.ADRReadingActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Observable;

public class ADRArticleToCActivity extends ADRAbstractToCActivity implements ADRToCArticleAdapter.OnItemClickListener, ADRTocSectionedAdapter.OrderingHeaderViewHolder.OrderingHeaderDelegate {

    private final ArticleSlideObservable slideObservable = new ArticleSlideObservable();
    private ArrayList<ADRArticle> articles;
    private TocOrderType orderType = TocOrderType.PER_PAGE;

    @Override
    protected int getLayoutResId() {
        return R.layout.adaptive_adr_toc_activity;
    }

    @Override
    protected void initSummary() {
        recyclerView = findViewById(R.id.toc_recycler_view);
        recyclerView.setHasFixedSize(true);
        // A one-column grid behaves as a vertical list, and the divider takes its orientation from
        // it.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 1);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list stays hidden until the posted check in updateSummary chooses between showing
        // the list and showing the no-content message.
        recyclerView.setVisibility(View.GONE);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Publishes the vertical change of each scroll step, not the absolute position.
                ADRArticleToCActivity.this.positionObservable.setOffset(dy);
            }
        });

        updateSummary(true);
    }

    protected void updateSummary(boolean scrollToCurrentPage) {

        // The same list object is reused, so it must be cleared before it is refilled.
        if (this.articles != null)
            this.articles.clear();
        else
            this.articles = new ArrayList<>();

        // These flags are passed only to the summary maps; the bookmark maps take no filter.
        boolean showNameCatergory = ADRManager.Singleton.get().getSetupParameter().showArticleToc();
        boolean showObjectCategory = ADRManager.Singleton.get().getSetupParameter().showArticleAdvertisements();

        LinkedHashMap<String, ArrayList<ADRArticle>> sections;

        // The order type and the mode together pick one of four maps. Any other combination gives
        // an empty map, which later shows the no-content message.
        if (orderType == TocOrderType.PER_PAGE && tocMode == TocMode.SUMMARY) {
            sections = ADRManager.getArticleDocument().articlesMapOrderedByPage(showNameCatergory, showObjectCategory);
        } else if (orderType == TocOrderType.PER_CATEGORY && tocMode == TocMode.SUMMARY) {
            sections = ADRManager.getArticleDocument().articlesMapOrderedByCategory(showNameCatergory, showObjectCategory);
        } else if (orderType == TocOrderType.PER_PAGE && tocMode == TocMode.BOOKMARKS) {
            sections = ADRManager.getArticleDocument().bookmarksMapOrderedByPageNumber();
        } else if (orderType == TocOrderType.PER_CATEGORY && tocMode == TocMode.BOOKMARKS) {
            sections = ADRManager.getArticleDocument().bookmarksMapOrderedByCategory();
        } else {
            sections = new LinkedHashMap<>();
        }

        boolean currentPageFinished = false;
        int index = 0;
        int currentPageIndex = 0;
        final List<ADRTocSectionedAdapter.Section> sectionsData = new ArrayList<>();

        // The current article is looked up by guid and may be null.
        ADRArticle currentArticle = ADRManager.getArticleDocument().articleForGuid(ADRManager.getArticleDocument().getCurrentArticleGuid());
        boolean currentArticleListed = false;
        // Checks whether the current article appears in any section of the chosen map.
        for (ArrayList<ADRArticle> sectionArticles : sections.values()) {
            currentArticleListed |= sectionArticles.contains(currentArticle);
        }
        // When the current article is missing or not listed, an article is chosen from the PDF
        // position instead. Index 0 is looked up as page 1, and the choice falls back from the
        // first article on that page, to the first article after it, to the first article before
        // it.
        if (currentArticle == null || !currentArticleListed) {
            int currentPage = _PdfManager.Singleton.get().getCurrentPageIndex();
            currentPage += 1;

            ArrayList<ADRArticle> articlesInForeground = ADRManager.getArticleDocument().articlesForPage(currentPage, false, false);

            ADRArticle articleInForeground = articlesInForeground.size() > 0 ? articlesInForeground.get(0) : null;

            if (articleInForeground == null) {
                articleInForeground = ADRManager.getArticleDocument().firstArticleAfterPage(currentPage, false, false);
            }

            if (articleInForeground == null) {
                articleInForeground = ADRManager.getArticleDocument().firstArticleBeforePage(currentPage, false, false);
            }

            currentArticle = articleInForeground;
        }

        // Counts one row for each header and one for each article, up to and including the current
        // article, so the count ends one past the current article's row. For example, with
        // sections A (2 articles) and B (3 articles) and the current article second in B, the
        // count reaches 6 while that article sits at row 5.
        for (String title : sections.keySet()) {
            if (!currentPageFinished) {
                currentPageIndex++;
            }
            // The section index is the number of articles before it in the flat list, so in that
            // example B starts at 2.
            ADRTocSectionedAdapter.Section cellSection = new ADRTocSectionedAdapter.Section(index, title);
            ArrayList<ADRArticle> array = sections.get(title);

            index += array.size();
            for (ADRArticle article : array) {
                this.articles.add(article);
                if (!currentPageFinished) {
                    currentPageIndex++;
                }

                // The match is by object identity, not equals.
                if (currentArticle != null && currentArticle == article) {
                    currentPageFinished = true;
                }
            }
            sectionsData.add(cellSection);
        }

        // Each call builds a new adapter, but it shares the same two observables.
        ADRToCArticleAdapter baseAdapter = new ADRToCArticleAdapter(this.articles);
        baseAdapter.summaryObservable = positionObservable;
        baseAdapter.articleObservable = slideObservable;

        ADRTocSectionedAdapter sectionedAdapter = new ADRTocSectionedAdapter(R.layout.adaptive_adr_toc_section_view, baseAdapter);
        // The activity is passed as the header delegate through a weak reference.
        sectionedAdapter.headerDelegate = new WeakReference<ADRTocSectionedAdapter.OrderingHeaderViewHolder.OrderingHeaderDelegate>(this);
        sectionedAdapter.setSections(sectionsData.toArray(new ADRTocSectionedAdapter.Section[sectionsData.size()]));
        recyclerView.setAdapter(sectionedAdapter);

        baseAdapter.itemClickListener = this;

        // Posted to the list's message queue, so the choice between list and empty message runs
        // after this rebuild. The empty message depends on the mode.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (articles.isEmpty()) {
                    if (tocMode != TocMode.BOOKMARKS) {
                        noContentView.setText(ADRManager.Singleton.get().getDesignParameter().getToCNoContentMessageStringId());
                    } else {
                        noContentView.setText(ADRManager.Singleton.get().getDesignParameter().getTocNoBookmarkMessageStringId());
                    }
                    noContentView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    noContentView.setVisibility(View.GONE);
                }
            }
        });

        // Scrolls only when the current article was found in the list.
        if (scrollToCurrentPage && currentPageFinished) {

            // Counts up to 3 snap to 0, so a current article near the start leaves the list at the
            // top; the first article of the first section gives 2, which becomes 0.
            if (currentPageIndex <= 3) {
                currentPageIndex = 0;
            }

            recyclerView.scrollToPosition(currentPageIndex);
        }
    }

    @Override
    public void onItemClick(ADRArticle article) {
        ADRReadingActivity.showActivity(this, null, article);
    }

    @Override
    public void onArticleCellSlidedOpen(String guid) {
        // The guid is stored before notifying, so observers see the new value.
        this.slideObservable.openedGuid = guid;
        this.slideObservable.publishChange();
    }

    @Override
    public TocOrderType orderingHeaderGetCurrentOrderType() {
        return orderType;
    }

    @Override
    public void orderingHeaderSetCurrentOrderType(TocOrderType type) {
        // Changing the order rebuilds the list without scrolling.
        orderType = type;
        updateSummary(false);
    }

    final class ArticleSlideObservable extends Observable {
        public String openedGuid;

        /**
         * Observable.notifyObservers does nothing unless setChanged was called first, so
         * publishChange performs both steps.
         */
        public final void publishChange() {
            super.setChanged();
            super.notifyObservers();
        }
    }
}
