package com.evsanor.pressreader.android.core.layout;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * An article of an issue: where it stands (issue, page, the rectangles it covers there) and what
 * it says (title, subtitle, byline, text blocks, images). The long id is the issue id and the
 * article id together, the key the online services use.
 */
public class Article implements Serializable {
    private String mId;
    private transient Issue mIssue;
    private transient Page mPage;
    private int mPageNumber;
    private String mTitle = "";
    private String mSubtitle = "";
    private String mByline = "";
    private String mSection = "";
    private String mLanguage;
    private String mSlug;
    private String mAnalyticProfiles;
    private final List<LayoutRect> mRects = new ArrayList<>();
    private final List<TextBlock> mTextBlocks = new ArrayList<>();
    private final List<Image> mImages = new ArrayList<>();
    private int mVote;
    private int mLikes;
    private int mDislikes;

    public Article(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }

    public Issue getIssue() {
        if (mIssue == null && mPage != null && mPage.getMyLibraryItem() != null) {
            return mPage.getMyLibraryItem().getIssue();
        }
        return mIssue;
    }

    public void setIssue(Issue issue) {
        mIssue = issue;
    }

    public Page getPage() {
        return mPage;
    }

    public void setPage(Page page) {
        mPage = page;
        if (page != null) {
            mPageNumber = page.getNumber();
        }
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }

    /**
     * The article id the services know: the issue id joined to the article id, unless the id is
     * already a long one.
     */
    public String getLongArticleId() {
        Issue issue = getIssue();
        if (issue == null || TextUtils.isEmpty(mId) || mId.length() > 12) {
            return mId;
        }
        return issue.getId() + mId;
    }

    /**
     * The long id without a translation's language suffix ("...:fr").
     */
    public String getBaseLongArticleId() {
        String id = getLongArticleId();
        if (id == null) {
            return null;
        }
        int colon = id.indexOf(':');
        return colon > 0 ? id.substring(0, colon) : id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title == null ? "" : title;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public void setSubtitle(String subtitle) {
        mSubtitle = subtitle == null ? "" : subtitle;
    }

    public String getByline() {
        return mByline;
    }

    public void setByline(String byline) {
        mByline = byline == null ? "" : byline;
    }

    public String getSection() {
        return mSection;
    }

    public void setSection(String section) {
        mSection = section == null ? "" : section;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    /**
     * The title as a URL part: "Storm hits the coast" gives "storm-hits-the-coast".
     */
    public String getSlug() {
        if (!TextUtils.isEmpty(mSlug)) {
            return mSlug;
        }
        String plain = Normalizer.normalize(mTitle, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        String slug = plain.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
        return slug.isEmpty() ? String.valueOf(mId) : slug;
    }

    public void setSlug(String slug) {
        mSlug = slug;
    }

    public String getAnalyticProfiles() {
        return mAnalyticProfiles;
    }

    public void setAnalyticProfiles(String analyticProfiles) {
        mAnalyticProfiles = analyticProfiles;
    }

    public List<LayoutRect> getRects() {
        return mRects;
    }

    public List<TextBlock> getTextBlocks() {
        return mTextBlocks;
    }

    /**
     * The text paragraphs joined by blank lines.
     */
    public String getText() {
        StringBuilder sb = new StringBuilder();
        for (TextBlock block : mTextBlocks) {
            if (TextBlock.ROLE_TEXT.equals(block.getRole())) {
                if (sb.length() > 0) {
                    sb.append("\n\n");
                }
                sb.append(block.getText());
            }
        }
        return sb.toString();
    }

    public List<Image> getImages() {
        return mImages;
    }

    public boolean contains(int x, int y) {
        for (LayoutRect rect : mRects) {
            if (rect.contains(x, y)) {
                return true;
            }
        }
        return false;
    }

    public void updateVoteData(int vote, int likes, int dislikes) {
        mVote = vote;
        mLikes = likes;
        mDislikes = dislikes;
    }

    public int getVote() {
        return mVote;
    }

    public int getLikes() {
        return mLikes;
    }

    public int getDislikes() {
        return mDislikes;
    }

    @Override
    public String toString() {
        return "Article(" + mId + ", " + mTitle + ")";
    }
}
