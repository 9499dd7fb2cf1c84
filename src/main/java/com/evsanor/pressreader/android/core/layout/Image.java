package com.evsanor.pressreader.android.core.layout;

import java.io.Serializable;

/**
 * A picture of an article: where it is fetched from, its size, and its caption and byline.
 */
public class Image implements Serializable {
    protected String mId;
    protected String mSrcUrl;
    protected int mWidth;
    protected int mHeight;
    protected TextBlock mCaption;
    protected TextBlock mByline;
    protected LayoutRect mRect;

    public Image() {
    }

    public Image(String id, String srcUrl, int width, int height, String caption, String byline, LayoutRect rect) {
        mId = id;
        mSrcUrl = srcUrl;
        mWidth = width;
        mHeight = height;
        mCaption = new TextBlock(TextBlock.ROLE_CAPTION, caption);
        mByline = byline == null ? null : new TextBlock(TextBlock.ROLE_BYLINE, byline);
        mRect = rect;
    }

    public String getId() {
        return mId;
    }

    public String getSrcUrl() {
        return mSrcUrl;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public TextBlock getCaption() {
        return mCaption;
    }

    public TextBlock getByline() {
        return mByline;
    }

    public LayoutRect getRect() {
        return mRect;
    }
}
