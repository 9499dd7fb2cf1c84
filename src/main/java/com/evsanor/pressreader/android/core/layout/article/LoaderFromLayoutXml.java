/*
 * Turns the article elements of a page's layout XML into Article objects through android.sax
 * listeners registered once in the constructor. Each article start creates the current article and
 * adds it to the list at once; the rect, text and image children that follow are attached to that
 * current article. The page given by setPage is stamped on each new article, so it must be set
 * before that page's articles are parsed, and reset clears the list between pages.
 */
package com.evsanor.pressreader.android.core.layout.article;

import android.sax.Element;
import android.text.TextUtils;

import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.Image;
import com.evsanor.pressreader.android.core.layout.IssueLayout;
import com.evsanor.pressreader.android.core.layout.LayoutRect;
import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.core.layout.TextBlock;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Collects the articles of the page being parsed:
 * <pre>
 * &lt;article id="a1" section="News" title="..." subtitle="..." byline="..." language="en"&gt;
 *   &lt;rect&gt;x,y,w,h&lt;/rect&gt;
 *   &lt;text role="text"&gt;...&lt;/text&gt;
 *   &lt;image id="i1" src="..." width="800" height="600" caption="..." byline="..." rect="..."/&gt;
 * &lt;/article&gt;
 * </pre>
 */
public class LoaderFromLayoutXml {
    private final IssueLayout mLayout;
    private final List<Article> mArticles = new ArrayList<>();
    private Page mPage;
    private Article mCurrent;
    private String mRole;

    public LoaderFromLayoutXml(IssueLayout layout, Element article) {
        mLayout = layout;
        article.setStartElementListener(attributes -> {
            mCurrent = new Article(attributes.getValue("id"));
            mCurrent.setPage(mPage);
            // The issue comes from the layout's library item and is null when the layout has none.
            mCurrent.setIssue(mLayout.getMyLibraryItem() == null ? null : mLayout.getMyLibraryItem().getIssue());
            // The long id is kept as read (the text flow matches articles by it), and the article's
            // unique id, which the local search index stores, is made from it.
            mCurrent.setLongArticleId(mCurrent.getLongArticleId());
            // nameUUIDFromBytes gives a name-based UUID, so the same long id always yields the
            // same unique id across parses.
            mCurrent.mArticleUId = UUID.nameUUIDFromBytes(mCurrent.getLongArticleId().getBytes(StandardCharsets.UTF_8));
            mCurrent.setTitle(attributes.getValue("title"));
            mCurrent.setSubtitle(attributes.getValue("subtitle"));
            mCurrent.setByline(attributes.getValue("byline"));
            mCurrent.setSection(attributes.getValue("section"));
            mCurrent.setLanguage(attributes.getValue("language"));
            mArticles.add(mCurrent);
        });
        article.getChild("rect").setEndTextElementListener(body -> {
            LayoutRect rect = LayoutRect.create(body);
            if (rect != null && mCurrent != null) {
                mCurrent.getRects().add(rect);
            }
        });
        Element text = article.getChild("text");
        // The role is remembered at the text start for use at its end; each start overwrites it,
        // with null when the attribute is absent.
        text.setStartElementListener(attributes -> mRole = attributes.getValue("role"));
        text.setEndTextElementListener(body -> {
            // Empty bodies add no block, and kept text is trimmed.
            if (mCurrent != null && !TextUtils.isEmpty(body)) {
                mCurrent.getTextBlocks().add(new TextBlock(mRole, body.trim()));
            }
        });
        // An image has no body, so it is built entirely from attributes at its start element.
        article.getChild("image").setStartElementListener(attributes -> {
            if (mCurrent != null) {
                mCurrent.getImages().add(new Image(attributes.getValue("id"), attributes.getValue("src"),
                        parseInt(attributes.getValue("width")), parseInt(attributes.getValue("height")),
                        attributes.getValue("caption"), attributes.getValue("byline"),
                        LayoutRect.create(attributes.getValue("rect"))));
            }
        });
    }

    /**
     * Missing or non-numeric values become 0: " 800 " gives 800, "80px" gives 0.
     */
    private static int parseInt(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setPage(Page page) {
        mPage = page;
    }

    public List<Article> getArticles() {
        // A copy, so the caller's list survives a later reset.
        return new ArrayList<>(mArticles);
    }

    public void reset() {
        mArticles.clear();
        // Only the articles are dropped; the page and the last role are kept.
        mCurrent = null;
    }

    public IssueLayout getLayout() {
        return mLayout;
    }
}
