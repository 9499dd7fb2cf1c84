package com.evsanor.pressreader.android.core.layout;

import java.io.Serializable;

/**
 * A web link of an article (such as where its text goes on).
 */
public class RelatedLink implements Serializable {
    private final RelatedLinkRelation mRel;
    private final String mText;
    private final String mHref;

    public RelatedLink(RelatedLinkRelation rel, String text, String href) {
        mRel = rel;
        mText = text;
        mHref = href;
    }

    public RelatedLinkRelation getRel() {
        return mRel;
    }

    public String getText() {
        return mText;
    }

    public String getHref() {
        return mHref;
    }
}
