package com.evsanor.pressreader.android.core.layout;

import android.database.Cursor;
import android.sax.Element;
import android.sax.RootElement;
import android.text.TextUtils;

import com.evsanor.pressreader.android.core.layout.pages.LoaderFromLayoutXml;
import com.evsanor.pressreader.android.core.layout.pages.LoaderFromLicenseXml;
import com.evsanor.pressreader.android.core.layout.pages.trx.PageDbAdapter;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.core.net.HttpRequestHelper;
import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.Set;
import java.util.zip.ZipInputStream;

import timber.log.Timber;

/**
 * The pages of a downloaded issue with their articles. The full layout is the document in the
 * issue's layout archive
 * ({@code <layout><page number= name= section= rect= zoom_scales=>...</page></layout>}); until it
 * is there, the pages come from the license (stored in the pages table) without articles.
 */
public class IssueLayout {
    private static final int KEYS_PORTION = 50;

    protected final MyLibraryItem mItem;
    protected List<Page> mPages = new ArrayList<>();
    protected List<MediaContent> mMediaContent;
    protected boolean mHasSmartInfo;

    public IssueLayout() {
        this(null);
    }

    public IssueLayout(MyLibraryItem item) {
        mItem = item;
    }

    /**
     * The item's layout: from its layout file when downloaded, else the pages stored from the
     * license. Null when the item has neither.
     */
    public static IssueLayout load(MyLibraryItem item) {
        IssueLayout layout = new IssueLayout(item);
        File file = item.getLayoutFile();
        if (file != null && file.exists() && file.length() > 0) {
            // The download checks the layout file as an archive.
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(file))) {
                in.getNextEntry();
                layout.parse(in);
            } catch (Exception e) {
                Timber.e(e);
                layout.mPages = new ArrayList<>();
            }
        }
        if (layout.mPages.isEmpty()) {
            layout.loadPagesFromDb();
        }
        return layout.mPages.isEmpty() ? null : layout;
    }

    /**
     * Reads a layout document; pages are kept in document order.
     */
    public void parse(InputStream in) throws Exception {
        RootElement root = new RootElement("layout");
        Element page = root.getChild("page");
        LoaderFromLayoutXml loader = new LoaderFromLayoutXml(this, page, false);
        HttpRequestHelper.parse(in, root.getContentHandler());
        List<Page> pages = loader.getPages();
        mPages = pages == null ? new ArrayList<>() : pages;
        mMediaContent = loader.getMediaContent();
        mHasSmartInfo = getArticleCount() > 0;
    }

    public static LoaderFromLicenseXml getPagesLoaderFromLicenseXml(MyLibraryItem item, String namespace, Element pages) {
        return new LoaderFromLicenseXml(new IssueLayout(item), namespace, pages);
    }

    /**
     * The pages stored from the license for this item, without articles.
     */
    public void loadPagesFromDb() {
        List<Page> pages = new ArrayList<>();
        if (mItem != null) {
            try (Cursor c = PageDbAdapter.getPages(mItem)) {
                while (c != null && c.moveToNext()) {
                    Page page = new Page();
                    page.setIssue(this);
                    page.setNumber(c.getInt(c.getColumnIndexOrThrow(PageDbAdapter.Columns.PAGE_NUMBER)));
                    page.setName(c.getString(c.getColumnIndexOrThrow(PageDbAdapter.Columns.PAGE_NAME)));
                    page.setSection(c.getString(c.getColumnIndexOrThrow(PageDbAdapter.Columns.SECTION_NAME)));
                    page.setRect(new LayoutRect(0, 0, c.getInt(c.getColumnIndexOrThrow(PageDbAdapter.Columns.WIDTH)),
                            c.getInt(c.getColumnIndexOrThrow(PageDbAdapter.Columns.HEIGHT))));
                    page.setZoomScales(Page.parseZoomScales(c.getString(c.getColumnIndexOrThrow(PageDbAdapter.Columns.ZOOM_SCALES))));
                    pages.add(page);
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        mPages = pages;
    }

    public MyLibraryItem getMyLibraryItem() {
        return mItem;
    }

    public File getLayoutFile() {
        return mItem == null ? null : mItem.getLayoutFile();
    }

    public List<Page> getPages() {
        return mPages;
    }

    /**
     * The issue's pages; without the advertising pages put between them when withoutBanners is set.
     */
    public List<Page> getPages(boolean withoutBanners) {
        if (!withoutBanners || mPages == null) {
            return mPages;
        }
        List<Page> pages = new java.util.ArrayList<>();
        for (Page page : mPages) {
            if (!page.isBannerPage()) {
                pages.add(page);
            }
        }
        return pages;
    }

    /**
     * The pages that open the issue's sections: the first page, and each page whose section differs
     * from the page before it.
     */
    public List<Page> getSections() {
        List<Page> sections = new java.util.ArrayList<>();
        String previous = null;
        for (Page page : getPages(true)) {
            String section = page.getSection() == null ? "" : page.getSection();
            if (sections.isEmpty() || !section.equals(previous)) {
                sections.add(page);
            }
            previous = section;
        }
        return sections;
    }

    /**
     * The page of that number, or null.
     */
    public Page getPage(int number) {
        for (Page page : mPages) {
            if (page.getNumber() == number) {
                return page;
            }
        }
        return null;
    }

    public List<MediaContent> getMediaContent() {
        return mMediaContent;
    }

    public boolean isRightToLeft() {
        return mItem != null && mItem.isRightToLeft();
    }

    /**
     * Every article of every page, in page order.
     */
    public List<Article> getFlatArticles() {
        List<Article> articles = new ArrayList<>();
        for (Page page : mPages) {
            articles.addAll(page.getArticles());
        }
        return articles;
    }

    /**
     * The articles worth showing as text: those with a title or some text, each once.
     */
    public List<Article> getDisplayArticles() {
        List<Article> articles = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (Article article : getFlatArticles()) {
            if ((article.getTitle().isEmpty() && article.getTextBlocks().isEmpty())
                    || !seen.add(article.getLongArticleId())) {
                continue;
            }
            articles.add(article);
        }
        return articles;
    }

    public int getArticleCount() {
        return getFlatArticles().size();
    }

    public boolean containsArticles() {
        return getArticleCount() > 0;
    }

    /**
     * @deprecated articles carry the smart information now; see containsArticles.
     */
    @Deprecated
    public boolean containsSmartInfo() {
        return mHasSmartInfo;
    }

    public List<String> getArticleLongKeys() {
        List<String> keys = new ArrayList<>();
        for (Article article : getFlatArticles()) {
            keys.add(article.getLongArticleId());
        }
        return keys;
    }

    /**
     * The article keys from start on, at most a portion of them, for one request.
     */
    public List<String> getLongKeysPortion(int start) {
        List<String> keys = getArticleLongKeys();
        if (start >= keys.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(keys.subList(start, Math.min(keys.size(), start + KEYS_PORTION)));
    }

    public String joinKeys(List<String> keyList) {
        return keyList == null ? "" : TextUtils.join(",", keyList);
    }

    private volatile List<PageSet> mPageSets = new ArrayList<>();

    /**
     * The page sets the reader saved of this issue, as the last loadPageSets found them.
     */
    public List<PageSet> getPageSets() {
        return mPageSets;
    }

    /**
     * Asks the bookmarks service for the reader's page sets of this issue (blocking); they stay as
     * they were when it cannot answer.
     */
    public void loadPageSets() {
        if (mItem == null) {
            return;
        }
        com.evsanor.pressreader.android.core.Service service = com.evsanor.pressreader.android.di.ServiceLocator.getInstance()
                .getServiceManager().getByName(mItem.getServiceName());
        if (service == null) {
            return;
        }
        try {
            List<PageSet> pageSets = com.evsanor.pressreader.android.core.net.PageSetService
                    .getIssuePageSets(service, mItem.getIssue().getId()).blockingGet();
            mPageSets = pageSets == null ? new ArrayList<>() : new ArrayList<>(pageSets);
        } catch (RuntimeException e) {
            timber.log.Timber.e(e);
        }
    }

    /**
     * Loads the page sets away from the main thread, then runs onLoaded.
     */
    public io.reactivex.disposables.Disposable loadPageSets(Runnable onLoaded) {
        return io.reactivex.Completable.fromAction(this::loadPageSets)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(onLoaded::run, Timber::e);
    }

    /**
     * Every part of the article with this id (its id within the issue or its long id), page by
     * page: an article may run over several pages.
     */
    public List<Article> getAllArticlesById(String id) {
        List<Article> articles = new ArrayList<>();
        for (Article article : getFlatArticles()) {
            if (id != null && (id.equals(article.getId()) || id.equals(article.getLongArticleId()))) {
                articles.add(article);
            }
        }
        return articles;
    }

    /**
     * The page set of the issue made of exactly these pages, if one was saved.
     */
    public PageSet getPageSet(Set<Integer> pages) {
        for (PageSet set : getPageSets()) {
            if (set.getPages().equals(pages)) {
                return set;
            }
        }
        return null;
    }

    /**
     * The article with this id (its id within the issue or its long id), from any page.
     */
    public Article getArticle(String id) {
        if (id == null) {
            return null;
        }
        for (Article article : getFlatArticles()) {
            if (id.equals(article.getId()) || id.equals(article.getLongArticleId())) {
                return article;
            }
        }
        return null;
    }

    public Article getArticle(UUID uid) {
        if (uid == null) {
            return null;
        }
        for (Article article : getFlatArticles()) {
            if (uid.equals(article.getArticleUID())) {
                return article;
            }
        }
        return null;
    }
}
