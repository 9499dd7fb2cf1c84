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
}
