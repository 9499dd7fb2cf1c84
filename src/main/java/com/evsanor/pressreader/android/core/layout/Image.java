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
    protected String mRegionGuid;

    public Image() {
    }

    /**
     * A copy of the picture with its place on the page.
     */
    public Image(Image other) {
        mId = other.mId;
        mSrcUrl = other.mSrcUrl;
        mWidth = other.mWidth;
        mHeight = other.mHeight;
        mCaption = other.mCaption;
        mByline = other.mByline;
        mRect = other.mRect;
        mRegionGuid = other.mRegionGuid;
    }

    /**
     * Takes the texts (caption and byline) of the same picture in a translated article; the
     * picture and its place stay.
     */
    public Image translate(Image translated) {
        if (translated != null) {
            mCaption = translated.mCaption;
            mByline = translated.mByline;
        }
        return this;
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

    /**
     * The region of the page the picture stands in; the same picture found twice has the same one.
     */
    public String getRegionGuid() {
        return mRegionGuid;
    }

    public void setRegionGuid(String regionGuid) {
        mRegionGuid = regionGuid;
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
