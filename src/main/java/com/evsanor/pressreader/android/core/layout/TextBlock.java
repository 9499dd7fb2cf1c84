package com.evsanor.pressreader.android.core.layout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A piece of an article's text with its role: a paragraph, a heading, a caption, a byline.
 */
public class TextBlock implements Serializable {
    public static final String ROLE_TEXT = "text";
    public static final String ROLE_HEADING = "heading";
    public static final String ROLE_CAPTION = "caption";
    public static final String ROLE_BYLINE = "byline";

    private final String mRole;
    private final String mText;
    private final List<LayoutRect> mRects = new ArrayList<>();

    public TextBlock(String role, String text) {
        mRole = role == null ? ROLE_TEXT : role;
        mText = text == null ? "" : text;
    }

    public String getRole() {
        return mRole;
    }

    public String getText() {
        return mText;
    }

    /**
     * Where the block stands on its page (empty for text of the online services).
     */
    public List<LayoutRect> getRects() {
        return mRects;
    }

    public boolean isEmpty() {
        return mText.isEmpty();
    }

    @Override
    public String toString() {
        return mText;
    }
}
