package com.evsanor.pressreader.android.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The body of an article: its paragraphs, pictures and quotes stacked top to bottom. A long press
 * on a text (a paragraph, or the title, subtitle, byline or copyright line) selects it and hands
 * it to the listener, which shares it.
 */
public class ArticleText extends LinearLayout {

    public interface Listener {
        void onTextSelected(String text);
    }

    private static final int SELECTION_COLOR = Color.argb(0x40, 0x33, 0x99, 0xFF);

    private Listener mListener;
    private TextView mSelected;
    private TextView[] mArticleViews = new TextView[0];

    public ArticleText(Context context) {
        this(context, null);
    }

    public ArticleText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * The texts of the article outside this view that can be selected too.
     */
    public void setArticleViews(TextView... views) {
        mArticleViews = views == null ? new TextView[0] : views;
        for (TextView view : mArticleViews) {
            watch(view);
        }
    }

    public void clearSelection() {
        if (mSelected != null) {
            mSelected.setBackgroundColor(Color.TRANSPARENT);
            mSelected = null;
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof TextView) {
            watch((TextView) child);
        }
    }

    private void watch(@Nullable TextView view) {
        if (view == null) {
            return;
        }
        view.setOnLongClickListener(v -> {
            clearSelection();
            CharSequence text = view.getText();
            if (text == null || text.length() == 0) {
                return false;
            }
            mSelected = view;
            view.setBackgroundColor(SELECTION_COLOR);
            if (mListener != null) {
                mListener.onTextSelected(text.toString());
            }
            return true;
        });
    }
}
