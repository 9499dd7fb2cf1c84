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
