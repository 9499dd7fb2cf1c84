/*
 * Holds one article of an issue as the layout and online services give it: its place (issue, page,
 * rectangles), text blocks, images, links to continuation parts, collections and votes. Many
 * getters fall back to the page or the issue when a field is unset. getIssue reads the page's
 * library item, getLongArticleId joins the issue id with mId, and getSlug builds a slug from the
 * title. The issue, page, enriches and display section are transient, so they come back null after
 * deserialization until they are set again.
 */
package com.evsanor.pressreader.android.core.layout;

import android.graphics.Rect;

import com.evsanor.pressreader.android.core.analytics.customprofiles.AnalyticProfile;
import com.evsanor.pressreader.android.reading.nativeflow.model.BookmarkedCollection;
import com.evsanor.pressreader.android.reading.nativeflow.model.HomeFeedSection;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.UUID;
import java.util.Set;
import java.util.HashSet;
import java.util.Locale;

/**
 * An article of an issue: where it stands (issue, page, the rectangles it covers there) and what
 * it says (title, subtitle, byline, text blocks, images). The long id is the issue id and the
 * article id together, the key the online services use.
 */
public class Article implements Serializable, Cloneable {
    private String mId;
    public transient Issue mIssue;
    public transient Page mPage;
    /**
     * Kept apart from mPage, so the number survives when the page is not loaded or after
     * deserialization drops mPage.
     */
    private int mPageNumber;
    public String mLongArticleId;
    public UUID mArticleUId;
    /**
     * Starts as an empty heading, so getSlug and toString have a title block until setTitle
     * replaces it.
     */
    private TextBlock mTitle = new TextBlock(TextBlock.ROLE_HEADING, "");
    private TextBlock mSubtitle;
    private TextBlock mByline;
    private TextBlock mAnnotation;
    private TextBlock mCopyright;
    private String mSection = "";
    private String mLanguage;
    public String mLanguageIso;
    public String mOriginalLanguageIso;
    private String mSlug;
    private String mPreviewText;
    private String mSearchText;
    private String mIssueTitle = "";
    private String mSourceDateString;
    private int mRate;
    private boolean mPreview;
    /**
     * Access starts granted, so an article parsed without access data reads in full until
     * setAccessGranted(false).
     */
    private boolean mAccessGranted = true;
    private boolean mCommentingEnabled = true;
    private int mPreferredViewType;
    private List<AnalyticProfile> mAnalyticProfiles;
    /**
     * These final lists and sets are filled and cleared in place. The getters hand out these same
     * objects, and callers may change them.
     */
    private final List<LayoutRect> mRects = new ArrayList<>();
    private final List<TextBlock> mTextBlocks = new ArrayList<>();
    public List<Image> mImages = new ArrayList<>();
    private Image mTopImage;
    private final List<ArticleVideo> mArticleVideos = new ArrayList<>();
    private final List<Tag> mTags = new ArrayList<>();
    private final List<RelatedLink> mRelatedLinks = new ArrayList<>();
    public List<Article> mRelatedArticles = new ArrayList<>();
    private final List<RelatedArticle> mRelatedArticlePreviews = new ArrayList<>();
    private ArticleSource mSource;
    private transient JsonElement mEnriches;
    private transient HomeFeedSection mDisplaySection;
    private CrossArticleLink mArticleLinkTo;
    private CrossArticleLink mArticleLinkFrom;
    /**
     * LinkedHashSet keeps the order in which collections arrived and drops repeated ids.
     */
    private final Set<String> mCollections = new LinkedHashSet<>();
    /**
     * Names are gathered apart from ids, so two collections with the same name appear once here
     * but twice in mCollections.
     */
    public Set<String> mCollectionNames = new LinkedHashSet<>();
    private String mBookmarkId;
    public int mCommentsCount;
    /**
     * The search that found the article (its phrase and words), to mark them in its text.
     */
    public String searchText;
    public java.util.List<String> searchTokens;
    private java.util.List<com.evsanor.pressreader.android.reading.nativeflow.model.Comment> mComments;
    public int mSimilarsCount;
    private int mVote;
    private int mLikes;
    private int mDislikes;
    private boolean mRadioFound;
    private boolean mRadioEnabled;

    /**
     * An article without an id gives null for getId, getKey and getRegionId. getLongArticleId also
     * returns null until a long id is set.
     */
    public Article() {
        this(null);
    }

    public Article(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }

    public Issue getIssue() {
        // Falls back to the issue of the page's library item without storing it, so the answer
        // follows the page.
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
        // A null page leaves the last page number as it was.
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
     * The layout of the downloaded issue the article belongs to, if any.
     */
    public IssueLayout getLayout() {
        // The page's layout comes first. Otherwise the issue's library item gives it, and the
        // result is null when neither has one.
        if (mPage != null && mPage.getLayout() != null) {
            return mPage.getLayout();
        }
        Issue issue = getIssue();
        return issue != null && issue.getMyLibraryItem() != null ? issue.getMyLibraryItem().getLayout() : null;
    }

    /**
     * The article's id across issues: the issue id followed by the id within the issue.
     */
    public String getLongArticleId() {
        if (!TextUtils.isEmpty(mLongArticleId)) {
            return mLongArticleId;
        }
        Issue issue = getIssue();
        // With no issue, no id, or an id longer than 12 characters, mId is returned unchanged.
        // Otherwise issue id 1234 and mId 56 give 123456. A non-empty mLongArticleId wins over
        // both.
        if (issue == null || TextUtils.isEmpty(mId) || mId.length() > 12) {
            return mId;
        }
        return issue.getId() + mId;
    }

    public void setLongArticleId(String longArticleId) {
        mLongArticleId = longArticleId;
    }

    /**
     * The long id without a translation suffix (":de").
     */
    public String getBaseLongArticleId() {
        String id = getLongArticleId();
        if (id == null) {
            return null;
        }
        int colon = id.indexOf(':');
        // Cuts at the first colon: 123456:de gives 123456. A colon at index 0, or no colon, leaves
        // the id whole.
        return colon > 0 ? id.substring(0, colon) : id;
    }

    public String getLongId() {
        return getLongArticleId();
    }

    public String getKey() {
        return mId;
    }

    /**
     * The article's region on its page, as the layout and the radio name it.
     */
    public String getRegionId() {
        return mId;
    }

    public String getRadioBaseRegionId() {
        // The radio names the region by the long id without its language suffix.
        return getBaseLongArticleId();
    }

    /**
     * The radio reads this part of the article.
     */
    public void setRadioFound(boolean found) {
        mRadioFound = found;
    }

    /**
     * The radio reads the article (one of its parts).
     */
    public void setRadioEnabled(boolean enabled) {
        mRadioEnabled = enabled;
    }

    public UUID getArticleUID() {
        return mArticleUId;
    }

    public TextBlock getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = new TextBlock(TextBlock.ROLE_HEADING, title);
    }

    public TextBlock getSubtitle() {
        return mSubtitle;
    }

    public void setSubtitle(String subtitle) {
        mSubtitle = TextUtils.isEmpty(subtitle) ? null : new TextBlock(TextBlock.ROLE_HEADING, subtitle);
    }

    public TextBlock getByline() {
        return mByline;
    }

    public void setByline(String byline) {
        mByline = TextUtils.isEmpty(byline) ? null : new TextBlock(TextBlock.ROLE_BYLINE, byline);
    }

    public TextBlock getAnnotation() {
        return mAnnotation;
    }

    public void setAnnotation(String annotation) {
        mAnnotation = TextUtils.isEmpty(annotation) ? null : new TextBlock(TextBlock.ROLE_TEXT, annotation);
    }

    public TextBlock getCopyright() {
        return mCopyright;
    }

    public void setCopyright(String copyright) {
        mCopyright = TextUtils.isEmpty(copyright) ? null : new TextBlock(TextBlock.ROLE_TEXT, copyright);
    }

    public String getSection() {
        return mSection;
    }

    public void setSection(String section) {
        // Null is stored as an empty string, so getSection never returns null.
        mSection = section == null ? "" : section;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        mLanguage = language;
        // Fills the ISO codes only while they are still null. A code set earlier by setLanguageIso
        // or setLanguages is kept, and setting the codes after this call overwrites them.
        if (mLanguageIso == null) {
            mLanguageIso = language;
        }
        if (mOriginalLanguageIso == null) {
            mOriginalLanguageIso = language;
        }
    }

    public String getLanguageIso() {
        return mLanguageIso;
    }

    public String getOriginalLanguageIso() {
        return mOriginalLanguageIso;
    }

    public void setLanguageIso(String languageIso) {
        mLanguageIso = languageIso;
    }

    public void setOriginalLanguageIso(String originalLanguageIso) {
        mOriginalLanguageIso = originalLanguageIso;
    }

    /**
     * Sets both codes at once, overwriting them even when already set, unlike setLanguage.
     */
    public void setLanguages(String languageIso, String originalLanguageIso) {
        mLanguageIso = languageIso;
        mOriginalLanguageIso = originalLanguageIso;
    }

    /**
     * Whether the text is in the language it was published in (not a translation).
     */
    public boolean isArticleOriginalLanguage() {
        // An unknown original language counts as original.
        return mOriginalLanguageIso == null || mOriginalLanguageIso.equals(mLanguageIso);
    }

    public String getSlug() {
        if (!TextUtils.isEmpty(mSlug)) {
            return mSlug;
        }
        // Strips accents (decompose, then drop the marks), lower-cases, turns each run of other
        // characters into one hyphen and trims hyphens at the ends. "Café Olé!" becomes
        // "cafe-ole". A title with no letters or digits falls back to the id.
        String plain = Normalizer.normalize(mTitle.getText(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        String slug = plain.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
        return slug.isEmpty() ? String.valueOf(mId) : slug;
    }

    public void setSlug(String slug) {
        mSlug = slug;
    }

    public List<AnalyticProfile> getAnalyticProfiles() {
        return mAnalyticProfiles;
    }

    public void setAnalyticProfiles(List<AnalyticProfile> analyticProfiles) {
        mAnalyticProfiles = analyticProfiles;
    }

    /**
     * The area the article covers on its page (all its rectangles together), scaled; an empty
     * rectangle when it has none.
     */
    public android.graphics.RectF getRectF(float scale) {
        android.graphics.RectF area = null;
        List<LayoutRect> rects = getRects();
        if (rects != null) {
            for (LayoutRect r : rects) {
                // Each rectangle is scaled and merged into one bounding box. Rects 10,20–110,70
                // and 0,80–50,100 at scale 2 give 0,40–220,200.
                android.graphics.RectF rect = new android.graphics.RectF(r.x * scale, r.y * scale, r.getRight() * scale, r.getBottom() * scale);
                if (area == null) {
                    area = rect;
                } else {
                    area.union(rect);
                }
            }
        }
        // An article without rects gives a 0,0,0,0 rectangle rather than null.
        return area != null ? area : new android.graphics.RectF();
    }

    public List<LayoutRect> getRects() {
        return mRects;
    }

    public List<TextBlock> getTextBlocks() {
        return mTextBlocks;
    }

    /**
     * What a reader without access sees: the first paragraph.
     */
    public List<TextBlock> getDemoTextBlock() {
        List<TextBlock> demo = new ArrayList<>();
        for (TextBlock block : mTextBlocks) {
            // Takes only the first ROLE_TEXT block, skipping headings and bylines before it. An
            // article without such a block gives an empty list.
            if (block.getRole() == TextBlock.ROLE_TEXT) {
                demo.add(block);
                break;
            }
        }
        return demo;
    }

    public String getText() {
        StringBuilder sb = new StringBuilder();
        for (TextBlock block : mTextBlocks) {
            // Only ROLE_TEXT blocks count, joined by a blank line, so getTextLength measures the
            // joined text including the separators.
            if (block.getRole() == TextBlock.ROLE_TEXT) {
                if (sb.length() > 0) {
                    sb.append("\n\n");
                }
                sb.append(block.getText());
            }
        }
        return sb.toString();
    }

    /**
     * The article's paragraphs as lines of text (its title, subtitle and byline stand apart).
     */
    public List<String> getTextLines() {
        List<String> lines = new ArrayList<>();
        for (TextBlock block : mTextBlocks) {
            // Unlike getText, this takes blocks of every role, skipping empty ones, with no
            // separators.
            if (!block.isEmpty()) {
                lines.add(block.getText());
            }
        }
        return lines;
    }

    public int getTextLength() {
        return getText().length();
    }

    /**
     * The start of the text, for cards.
     */
    public String getPreviewText() {
        // A stored preview is returned as it stands, even when empty.
        if (mPreviewText != null) {
            return mPreviewText;
        }
        // Next comes a non-empty annotation, then the first 300 characters of the body text.
        if (mAnnotation != null && !mAnnotation.isEmpty()) {
            return mAnnotation.getText();
        }
        String text = getText();
        return text.length() > 300 ? text.substring(0, 300) : text;
    }

    public String getSearchText() {
        return mSearchText;
    }

    public void setSearchText(String searchText) {
        mSearchText = searchText;
    }

    public List<Image> getImages() {
        return mImages;
    }

    public void setImages(List<Image> images) {
        // Null becomes an empty list, which getTopImage relies on when it calls isEmpty.
        mImages = images != null ? images : new ArrayList<>();
    }

    /**
     * The article's main picture: the one set, else the first.
     */
    public Image getTopImage() {
        if (mTopImage != null) {
            return mTopImage;
        }
        // Null when no top image was set and the list is empty.
        return mImages.isEmpty() ? null : mImages.get(0);
    }

    public void setTopImage(Image image) {
        mTopImage = image;
    }

    /**
     * The pictures the text flow shows on the article's card.
     */
    public List<Image> getImagesForFlow() {
        return mImages;
    }

    /**
     * The area of the article's first picture on its page.
     */
    public Rect getPictureBounds() {
        Image image = getTopImage();
        // Null when there is no top image or it has no place on the page.
        if (image == null || image.getRect() == null) {
            return null;
        }
        LayoutRect r = image.getRect();
        return r.toRect();
    }

    public List<ArticleVideo> getArticleVideos() {
        return mArticleVideos;
    }

    public List<Tag> getTags() {
        return mTags;
    }

    public List<RelatedLink> getRelatedLinks() {
        return mRelatedLinks;
    }

    public List<Article> getRelatedArticles() {
        return mRelatedArticles;
    }

    public List<RelatedArticle> getRelatedArticlePreviews() {
        return mRelatedArticlePreviews;
    }

    public void clearRelatedArticles() {
        mRelatedArticles.clear();
    }

    /**
     * Whether a related article the server named has not been loaded yet.
     */
    public boolean isRelatedArticleMissed(RelatedArticle preview) {
        for (Article a : mRelatedArticles) {
            // Matches the preview's id against each loaded article's base long id, so a translated
            // copy (an id with :de) still counts as loaded. A preview without an id is always
            // reported missing, as is any preview while nothing is loaded.
            if (preview.getId() != null && preview.getId().equals(a.getBaseLongArticleId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * The articles this one continues from and on (jumps to other pages), in reading order, with
     * this one when includeSelf.
     */
    public List<Article> buildLinkedArticlesList(boolean includeSelf) {
        // Returns an empty list only when called with includeSelf false on an article with no
        // links.
        List<Article> list = new ArrayList<>();
        Article first = this;
        Set<Article> seen = new HashSet<>();
        // Walks back through the "from" links to the first part. The seen set stops the walk if
        // the links loop.
        while (first.mArticleLinkFrom != null && first.mArticleLinkFrom.getArticle() != null && seen.add(first)) {
            first = first.mArticleLinkFrom.getArticle();
        }
        seen.clear();
        // Then walks forward through the "to" links from that first part. For parts A to B to C,
        // calling on B gives A, C, or A, B, C with includeSelf.
        for (Article a = first; a != null && seen.add(a); a = a.mArticleLinkTo != null ? a.mArticleLinkTo.getArticle() : null) {
            if (a != this || includeSelf) {
                list.add(a);
            }
        }
        return list;
    }

    public CrossArticleLink getArticleLinkTo() {
        return mArticleLinkTo;
    }

    public CrossArticleLink getArticleLinkFrom() {
        return mArticleLinkFrom;
    }

    public ArticleSource getSource() {
        return mSource;
    }

    public void setSource(ArticleSource source) {
        mSource = source;
    }

    public String getIssueTitle() {
        if (!TextUtils.isEmpty(mIssueTitle)) {
            return mIssueTitle;
        }
        Issue issue = getIssue();
        // Returns an empty string, not null, when there is neither a stored title nor an issue
        // title.
        return issue != null && issue.getTitle() != null ? issue.getTitle() : "";
    }

    /**
     * The issue date as the service wrote it.
     */
    public String getSourceDateString() {
        if (mSourceDateString != null) {
            return mSourceDateString;
        }
        Issue issue = getIssue();
        // Null when no date was stored and no issue can be found.
        return issue != null ? issue.getDateString() : null;
    }

    public int getRate() {
        return mRate;
    }

    public void setRate(int rate) {
        mRate = rate;
    }

    public JsonElement getEnriches() {
        return mEnriches;
    }

    public HomeFeedSection getDisplaySection() {
        return mDisplaySection;
    }

    public void setDisplaySection(HomeFeedSection section) {
        mDisplaySection = section;
    }

    /**
     * Only a preview (the start of the text) was sent.
     */
    public boolean isPreview() {
        return mPreview;
    }

    public void setPreview(boolean preview) {
        mPreview = preview;
    }

    /**
     * Whether the user may read the whole text.
     */
    public boolean accessGranted() {
        return mAccessGranted;
    }

    public void setAccessGranted(boolean granted) {
        mAccessGranted = granted;
    }

    public boolean isCommentingEnabled() {
        return mCommentingEnabled;
    }

    /**
     * The card kind the feed asks for (0: the default for the article).
     */
    public int getPreferredViewType() {
        return mPreferredViewType;
    }

    public void setPreferredViewType(int type) {
        mPreferredViewType = type;
    }

    //--------------------------------------------------------------------------
    // Bookmarks, comments and votes
    //--------------------------------------------------------------------------

    public Set<String> getCollections() {
        return mCollections;
    }

    public boolean hasCollections() {
        return !mCollections.isEmpty();
    }

    /**
     * Whether the chosen collections are exactly those the article is in.
     */
    public boolean isTheSameCollections(Set<com.evsanor.pressreader.android.reading.nativeflow.model.Collection> selection) {
        // Compares the selection's ids with mCollections as sets, so order does not matter. A null
        // selection is never the same.
        return selection != null && com.evsanor.pressreader.android.reading.nativeflow.model.Collection.extractIds(selection).equals(mCollections);
    }

    /**
     * Takes the bookmark collections of the article from a "collections" answer
     * ([{"Id", "Name", "BookmarkId"}]).
     */
    /**
     * The collections the article is saved in, as the reader's collections name them.
     */
    public void parseCollections(List<BookmarkedCollection> collections) {
        // Clears the ids, names and bookmark id first, so a null list leaves the article in no
        // collection.
        mCollections.clear();
        mCollectionNames.clear();
        mBookmarkId = null;
        if (collections == null) {
            return;
        }
        for (BookmarkedCollection collection : collections) {
            if (collection.getCollectionId() != null) {
                mCollections.add(collection.getCollectionId());
            }
            if (collection.getCollectionName() != null) {
                mCollectionNames.add(collection.getCollectionName());
            }
            if (collection.getBookmarkId() != null) {
                // When several entries carry a bookmark id, the last one wins.
                mBookmarkId = collection.getBookmarkId();
            }
        }
    }

    public void parseCollections(JsonArray collections) {
        mCollections.clear();
        mCollectionNames.clear();
        mBookmarkId = null;
        if (collections == null) {
            return;
        }
        for (JsonElement element : collections) {
            // Entries that are not objects are skipped, and missing or JSON-null fields are left
            // out. The last non-null BookmarkId wins, as in the other overload.
            if (!element.isJsonObject()) {
                continue;
            }
            JsonElement id = element.getAsJsonObject().get("Id");
            JsonElement name = element.getAsJsonObject().get("Name");
            JsonElement bookmark = element.getAsJsonObject().get("BookmarkId");
            if (id != null && !id.isJsonNull()) {
                mCollections.add(id.getAsString());
            }
            if (name != null && !name.isJsonNull()) {
                mCollectionNames.add(name.getAsString());
            }
            if (bookmark != null && !bookmark.isJsonNull()) {
                mBookmarkId = bookmark.getAsString();
            }
        }
    }

    public String getBookmarkId() {
        return mBookmarkId;
    }

    public void setBookmarkId(String bookmarkId) {
        mBookmarkId = bookmarkId;
    }

    /**
     * The posts of the article's thread that came with its layout, if any.
     */
    public java.util.List<com.evsanor.pressreader.android.reading.nativeflow.model.Comment> getComments() {
        return mComments;
    }

    public void setComments(java.util.List<com.evsanor.pressreader.android.reading.nativeflow.model.Comment> comments) {
        mComments = comments;
    }

    public int getCommentsCount() {
        return mCommentsCount;
    }

    public void setCommentsCount(int count) {
        mCommentsCount = count;
    }

    /**
     * The vote as the vote service answers it: the reader's vote, the likes and the dislikes.
     */
    public void updateVoteData(int[] voteResult) {
        // A null array, or one shorter than three, leaves the stored votes unchanged. The order is
        // vote, likes, dislikes.
        if (voteResult != null && voteResult.length >= 3) {
            updateVoteData(voteResult[0], voteResult[1], voteResult[2]);
        }
    }

    public void updateVoteData(int vote, int likes, int dislikes) {
        // Overwrites all three counts together, with no check on their signs or sums.
        mVote = vote;
        mLikes = likes;
        mDislikes = dislikes;
    }

    public int getVoteUser() {
        return mVote;
    }

    public int getVoteLikeCount() {
        return mLikes;
    }

    public int getVoteHateCount() {
        return mDislikes;
    }

    public boolean contains(int x, int y) {
        // The point is in page units, like the unscaled rects that getRectF scales.
        for (LayoutRect rect : mRects) {
            // True at the first rectangle that holds the point; false for an article with no
            // rects.
            if (rect.contains(x, y)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the text and details of a fuller copy of this article (such as a translation).
     */
    public void fillWith(Article other) {
        // Copies only the text, images, languages and access. The id, page, rects, collections and
        // votes stay this article's own. Text blocks go into this article's list and images into a
        // new list, but the blocks and images themselves are shared.
        mTitle = other.mTitle;
        mSubtitle = other.mSubtitle;
        mByline = other.mByline;
        mAnnotation = other.mAnnotation;
        mCopyright = other.mCopyright;
        mTextBlocks.clear();
        mTextBlocks.addAll(other.mTextBlocks);
        mImages = new ArrayList<>(other.mImages);
        mTopImage = other.mTopImage;
        mLanguageIso = other.mLanguageIso;
        mOriginalLanguageIso = other.mOriginalLanguageIso;
        mPreview = other.mPreview;
        mAccessGranted = other.mAccessGranted;
    }

    @Override
    public Article clone() {
        try {
            // Object.clone copies fields one by one. The copy shares every list and set with this
            // article, so adding a rect or a collection to one shows in the other.
            return (Article) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cloneable is implemented, so super.clone does not throw here. The AssertionError
            // only turns the checked exception into an unchecked one.
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "Article(" + mId + ", " + mTitle + ")";
    }
}
