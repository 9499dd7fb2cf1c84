package com.evsanor.pressreader.android.core.layout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A piece of an article's text with its role: a paragraph (0), an annotation (1), a paragraph
 * title (2), a piece of HTML (3), or a heading, caption or byline of the article.
 */
public class TextBlock implements Serializable {
    public static final int ROLE_TEXT = 0;
    public static final int ROLE_ANNOTATION = 1;
    public static final int ROLE_PARAGRAPH_TITLE = 2;
    public static final int ROLE_HTML = 3;
    public static final int ROLE_HEADING = 4;
    public static final int ROLE_CAPTION = 5;
    public static final int ROLE_BYLINE = 6;

    private final int mRole;
    private final String mText;
    private final List<LayoutRect> mRects = new ArrayList<>();
    private final List<Markup> mMarkups = new ArrayList<>();

    /**
     * How a run of the text is set: bold, italic, a link, or a piece of HTML shown as is.
     */
    public enum MarkupType {
        BOLD, ITALIC, LINK, HTML
    }

    /**
     * One run of markup over the characters from start to end of the block's text.
     */
    public static class Markup implements Serializable {
        private final MarkupType mType;
        private final int mStart;
        private final int mEnd;
        private final String mUrl;
        private final String mHtml;

        public Markup(MarkupType type, int start, int end, String url, String html) {
            mType = type;
            mStart = start;
            mEnd = end;
            mUrl = url;
            mHtml = html;
        }

        public MarkupType getType() {
            return mType;
        }

        public int getStart() {
            return mStart;
        }

        public int getEnd() {
            return mEnd;
        }

        public String getUrl() {
            return mUrl;
        }

        public String getHtml() {
            return mHtml;
        }
    }

    public TextBlock(int role, String text) {
        mRole = role;
        mText = text == null ? "" : text;
    }

    /**
     * A block whose role the layout or the online service names ("annotation", "paragraph-title",
     * "html", "heading", "caption", "byline", or a number); anything else is a paragraph.
     */
    public TextBlock(String role, String text) {
        this(roleOf(role), text);
    }

    private static int roleOf(String role) {
        if (role == null) {
            return ROLE_TEXT;
        }
        switch (role.trim().toLowerCase(java.util.Locale.US)) {
            case "1":
            case "annotation":
                return ROLE_ANNOTATION;
            case "2":
            case "paragraph-title":
            case "paragraphtitle":
            case "subheading":
                return ROLE_PARAGRAPH_TITLE;
            case "3":
            case "html":
                return ROLE_HTML;
            case "heading":
            case "title":
                return ROLE_HEADING;
            case "caption":
                return ROLE_CAPTION;
            case "byline":
                return ROLE_BYLINE;
            default:
                return ROLE_TEXT;
        }
    }

    public int getRole() {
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

    public List<Markup> getMarkups() {
        return mMarkups;
    }

    public boolean isEmpty() {
        return mText.isEmpty();
    }

    @Override
    public String toString() {
        return mText;
    }
}
