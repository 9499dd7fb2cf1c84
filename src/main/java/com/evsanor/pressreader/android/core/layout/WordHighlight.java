package com.evsanor.pressreader.android.core.layout;

import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.CompletableEmitter;

/**
 * A word of a page's text index with the rectangles it covers on the page: one rectangle a letter,
 * or one or more for the whole word (a word broken over two lines).
 */
public class WordHighlight {
    private final String mText;
    private final String mLowerText;
    private final List<Rect> mRects = new ArrayList<>();

    public WordHighlight(String text) {
        mText = text == null ? "" : text;
        mLowerText = mText.toLowerCase(Locale.getDefault());
    }

    public void addRectList(Rect rect) {
        mRects.add(rect);
    }

    /**
     * Whether the word holds the query (in any case).
     */
    public boolean matched(String query) {
        return query != null && !query.isEmpty() && mLowerText.contains(query.toLowerCase(Locale.getDefault()));
    }

    /**
     * The areas of the word that the query covers: the letters of each place it occurs when the
     * word has a rectangle a letter, else the word's rectangles. Stops early once the emitter is
     * disposed.
     */
    public List<RectF> getRectList(String query, CompletableEmitter emitter) {
        List<RectF> result = new ArrayList<>();
        if (!matched(query)) {
            return result;
        }
        if (mRects.size() != mText.length()) {
            for (Rect rect : mRects) {
                result.add(new RectF(rect));
            }
            return result;
        }
        String lowerQuery = query.toLowerCase(Locale.getDefault());
        int from = mLowerText.indexOf(lowerQuery);
        while (from >= 0 && (emitter == null || !emitter.isDisposed())) {
            RectF area = new RectF(mRects.get(from));
            for (int i = from + 1; i < from + lowerQuery.length(); i++) {
                area.union(new RectF(mRects.get(i)));
            }
            result.add(area);
            from = mLowerText.indexOf(lowerQuery, from + lowerQuery.length());
        }
        return result;
    }
}
