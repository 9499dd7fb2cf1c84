package com.evsanor.pressreader.android.core.layout;

import android.text.TextUtils;

import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of an issue: its number and name, the section it opens, its size in layout units, the
 * zoom levels its images come in, and the articles, links and media on it.
 */
public class Page {
    public IssueLayout mIssueLayout;
    public MyLibraryItem mItem;
    public int mNumber;
    public String mName;
    public String mSection;
    public LayoutRect mRect;
    public int[] mZoomScales;
    public List<Link> mLinks = new ArrayList<>();
    public List<MediaContent> mMediaContent;
    private List<com.evsanor.pressreader.android.core.layout.expunges.Expunge> mExpunges;
    public List<Article> mArticles = new ArrayList<>();

    public Page(int number) {
        mNumber = number;
    }

    public Page() {
    }

    public IssueLayout getLayout() {
        return mIssueLayout;
    }

    public void setIssue(IssueLayout layout) {
        mIssueLayout = layout;
    }

    public MyLibraryItem getMyLibraryItem() {
        if (mItem != null) {
            return mItem;
        }
        return mIssueLayout == null ? null : mIssueLayout.getMyLibraryItem();
    }

    public int getNumber() {
        return mNumber;
    }

    public void setNumber(int number) {
        mNumber = number;
    }

    public String getName() {
        return mName == null ? String.valueOf(mNumber) : mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getSection() {
        return mSection == null ? "" : mSection;
    }

    public void setSection(String section) {
        mSection = section;
    }

    public LayoutRect getRect() {
        return mRect;
    }

    public void setRect(LayoutRect rect) {
        mRect = rect;
    }

    public int getWidth() {
        return mRect == null ? 0 : mRect.width;
    }

    public int getHeight() {
        return mRect == null ? 0 : mRect.height;
    }

    public int[] getZoomScales() {
        return mZoomScales;
    }

    public void setZoomScales(int[] zoomScales) {
        mZoomScales = zoomScales;
    }

    /**
     * "50,100" for zoom scales {50, 100}.
     */
    public String getZoomScalesString() {
        if (mZoomScales == null) {
            return "";
        }
        String[] parts = new String[mZoomScales.length];
        for (int i = 0; i < mZoomScales.length; i++) {
            parts[i] = String.valueOf(mZoomScales[i]);
        }
        return TextUtils.join(",", parts);
    }

    public static int[] parseZoomScales(String value) {
        if (TextUtils.isEmpty(value)) {
            return new int[0];
        }
        String[] zs = value.split(",");
        int[] scales = new int[zs.length];
        for (int i = 0; i < zs.length; i++) {
            scales[i] = Integer.parseInt(zs[i].trim());
        }
        return scales;
    }

    public List<Article> getArticles() {
        return mArticles;
    }

    public List<Link> getLinks() {
        return mLinks;
    }

    public List<MediaContent> getMediaContent() {
        return mMediaContent;
    }

    /**
     * The word index of this page, unpacked from the issue's index archive.
     */
    public File getIndexFile() {
        MyLibraryItem item = getMyLibraryItem();
        return new File(item.getRootCacheDir(), "index/" + mNumber + ".idx");
    }

    @Override
    public String toString() {
        return "Page(" + mNumber + ", " + getName() + ")";
    }

    /**
     * A page of advertising put between the issue's pages.
     */
    public boolean isBannerPage() {
        return false;
    }

    public boolean isFirstPage() {
        return mIssueLayout != null && mIssueLayout.isRightToLeft()
                ? mIssueLayout.getPages().size() == mNumber : mNumber == 1;
    }

    public boolean isLastPage() {
        return mIssueLayout != null && mIssueLayout.isRightToLeft()
                ? mNumber == 1 : mIssueLayout != null && mIssueLayout.getPages().size() == mNumber;
    }

    /**
     * Makes this page the one the issue reopens at.
     */
    public void setAsCurrent() {
        MyLibraryItem item = getMyLibraryItem();
        if (item != null) {
            item.setCurrentPageNumber(mNumber);
        }
    }

    /**
     * The page after this one in the issue (by number), or null at the end.
     */
    public Page getNextPage() {
        return mIssueLayout == null ? null : mIssueLayout.getPage(mNumber + 1);
    }

    /**
     * The page before this one in the issue (by number), or null at the start.
     */
    public Page getPrevPage() {
        return mIssueLayout == null ? null : mIssueLayout.getPage(mNumber - 1);
    }

    /**
     * Whether the page belongs to the section that the given page opens.
     */
    public boolean isSameSection(Page section) {
        return section != null && mSection != null && mSection.equals(section.getSection());
    }

    /**
     * In a spread of two pages, whether this page is the right one: odd pages (the first page
     * stands alone on the right), and even pages when the issue reads from right to left.
     */
    public boolean isRightPage() {
        boolean odd = mNumber % 2 == 1;
        return mIssueLayout != null && mIssueLayout.isRightToLeft() ? !odd : odd;
    }

    /**
     * The expunges of this page that the issue's licence lists, read once from their table.
     */
    public List<com.evsanor.pressreader.android.core.layout.expunges.Expunge> getExpunges() {
        if (mExpunges == null) {
            MyLibraryItem item = getMyLibraryItem();
            if (item == null) {
                return null;
            }
            List<com.evsanor.pressreader.android.core.layout.expunges.Expunge> expunges = new ArrayList<>();
            android.database.Cursor c = com.evsanor.pressreader.android.core.layout.expunges.trx.ExpungeDbAdapter.getExpunges(item);
            if (c != null) {
                try {
                    while (c.moveToNext()) {
                        com.evsanor.pressreader.android.core.layout.expunges.Expunge expunge = readExpunge(c);
                        if (expunge.getPageNumber() == mNumber) {
                            expunges.add(expunge);
                        }
                    }
                } finally {
                    c.close();
                }
            }
            mExpunges = expunges;
        }
        return mExpunges;
    }

    private static com.evsanor.pressreader.android.core.layout.expunges.Expunge readExpunge(android.database.Cursor c) {
        com.evsanor.pressreader.android.core.layout.expunges.Expunge expunge = new com.evsanor.pressreader.android.core.layout.expunges.Expunge(
                c.getLong(c.getColumnIndexOrThrow("my_library_item_id")),
                c.getInt(c.getColumnIndexOrThrow("page_number")),
                c.getString(c.getColumnIndexOrThrow("label")),
                c.getInt(c.getColumnIndexOrThrow("label_orientation")),
                c.getString(c.getColumnIndexOrThrow("font_name")),
                c.getInt(c.getColumnIndexOrThrow("font_size")),
                c.getInt(c.getColumnIndexOrThrow("font_color")),
                com.evsanor.pressreader.android.core.layout.expunges.Expunge.BorderStyle.values()[c.getInt(c.getColumnIndexOrThrow("border_style"))],
                com.evsanor.pressreader.android.core.layout.expunges.Expunge.BorderThickness.values()[c.getInt(c.getColumnIndexOrThrow("border_thickness"))],
                c.getInt(c.getColumnIndexOrThrow("border_color")),
                c.getInt(c.getColumnIndexOrThrow("fill_color")));
        int[][] rects = new com.google.gson.Gson().fromJson(c.getString(c.getColumnIndexOrThrow("rects")), int[][].class);
        if (rects != null) {
            java.util.Collections.addAll(expunge.getRects(), rects);
        }
        return expunge;
    }

    /**
     * The block of an article on the page that a fling in zoom lands on: among the article
     * rectangles that the view (scale) shows from height y, the one whose left edge is nearest x
     * (page units); null when none is in view.
     */
    public LayoutRect getNearLayout(android.view.View view, float scale, float x, float y) {
        float bottom = y + (scale > 0 ? view.getHeight() / scale : 0);
        LayoutRect near = null;
        for (Article article : mArticles) {
            if (article.getRects() == null) {
                continue;
            }
            for (LayoutRect rect : article.getRects()) {
                if (rect.y > bottom || rect.getBottom() < y) {
                    continue;
                }
                if (near == null || Math.abs(rect.x - x) < Math.abs(near.x - x)) {
                    near = rect;
                }
            }
        }
        return near;
    }

    /**
     * Where a double tap on the article aligns the view: the top left of the article's title on
     * this page (page units), or the tapped point when the title has no place here.
     */
    public android.graphics.PointF moveToArticleTitle(Article article, android.graphics.PointF point) {
        TextBlock title = article != null ? article.getTitle() : null;
        if (title != null && title.getRects() != null && !title.getRects().isEmpty()) {
            LayoutRect rect = title.getRects().get(0);
            return new android.graphics.PointF(rect.x, rect.y);
        }
        return new android.graphics.PointF(point.x, point.y);
    }

    /**
     * In a spread of two pages, whether this page is the left one.
     */
    public boolean isLeftPage() {
        return !isRightPage();
    }

    /**
     * Whether the page is in the issue's last spread: the last page, or the page beside it.
     */
    public boolean isLastPages() {
        if (isLastPage()) {
            return true;
        }
        Page next = getNextPage();
        return next != null && next.isLastPage() && !isRightPage();
    }

    /**
     * The index in the list of the page with that number, or of the last one before it (the section
     * that holds it when the list holds sections); 0 when none is before it.
     */
    public static int indexOfPageByNumber(java.util.List<Page> pages, int number) {
        int index = 0;
        for (int i = 0; pages != null && i < pages.size(); i++) {
            if (pages.get(i).getNumber() <= number) {
                index = i;
            }
        }
        return index;
    }
}
