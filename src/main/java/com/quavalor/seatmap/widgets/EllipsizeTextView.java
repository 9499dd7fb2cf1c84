/*
 * A TextView that shows a main text followed by a suffix on one line, shortening the main text
 * with "..." when the two do not fit together. setData stores both strings and shows the main text
 * alone. Each onMeasure then measures the strings with the view's paint and replaces the displayed
 * text with either the full pair or a truncated one. Until setData is called with two non-null
 * strings, it behaves as a plain AppCompatTextView.
 */
package com.quavalor.seatmap.widgets;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EllipsizeTextView extends AppCompatTextView {
    private static final String ELLIPSIZE = "...";
    private String originText;
    private String ellipsizeText;

    public EllipsizeTextView(Context context) {
        super(context);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The suffix comes first and the main text second, the reverse of how they are displayed.
     */
    public void setData(String ellipsizeText, String orginText) {
        this.originText = orginText;
        this.ellipsizeText = ellipsizeText;
        this.setText(originText);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (originText != null && ellipsizeText != null) {
            //1.Get view width,except padding (the layout's width already leaves it out)
            int viewWidth = getLayout().getWidth();
            // The test is strict, so a pair exactly as wide as the layout still goes to truncate,
            // which then drops at least one character.
            if (viewWidth > getWidth(originText + ellipsizeText)) {
                //2.No need to truncate if the orginText & ellipsizeTetx
                //can show inside one line
                this.setText(originText + ellipsizeText);
            } else {
                //3.Truncate while the width of label > view's width
                truncate(viewWidth);
            }
        }
    }

    /**
     * Removes one character at a time from the end and stops at the first prefix where prefix,
     * "..." and suffix fit; for example, with a width of 100, a suffix of 30 and "..." of 10, the
     * prefix shrinks until it measures 60 or less. If even the empty prefix does not fit, the loop
     * ends without calling setText and the current text stays.
     */
    private void truncate(int viewWidth) {
        StringBuffer sb = new StringBuffer(originText);
        //Truncate orginText from the end
        for (int charPos = originText.length() - 1; charPos >= 0; charPos--) {
            sb.setLength(sb.length() - 1);
            if (getWidth(sb) + getWidth(ELLIPSIZE) + getWidth(ellipsizeText) <= viewWidth) {
                sb.append(ELLIPSIZE).append(ellipsizeText);
                this.setText(sb);
                break;
            }
        }
    }

    /**
     * Layout.getDesiredWidth gives the unwrapped single-line width with the current paint, so a
     * change of text size or typeface changes every comparison above.
     */
    private float getWidth(CharSequence text) {
        return Layout.getDesiredWidth(text, this.getPaint());
    }
}
