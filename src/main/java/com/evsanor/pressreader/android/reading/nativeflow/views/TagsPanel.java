/*
 * Renders a list of tags as text views that wrap onto at most lineCount rows, with an optional dot
 * prefix and click spans that report to a listener. The setters store state and request a layout,
 * and onMeasure does the real work. It binds each rendered tag to a child view, reusing existing
 * children in order and then pooled or new ones. It measures each view, stops when a further row
 * would be needed, and stores each child's measured size in its layout params. onLayout then
 * places children from those params, and children left unused by a pass are removed into a reuse
 * pool.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.layout.Tag;
import com.evsanor.pressreader.android.view.TapStateClickableSpan;

import java.util.ArrayList;
import java.util.List;

public class TagsPanel extends ViewGroup {

    /**
     * Prefixed to every tag except the first when dots are enabled; its length is where the click
     * span starts, so the dot itself is not tappable.
     */
    public static final String dotString = " · ";

    private List<Tag> tags;
    /**
     * Pool filled by recycleTextView; getUnusedTextView takes from its front before creating new
     * views.
     */
    private List<TextView> reusableViews = new ArrayList<>();
    private TagPanelListener listener;

    private int verticalSpacing;
    private int horizontalSpacing;

    protected int tagTopPadding;
    protected int tagBottonPadding;

    private int lineCount = 1;
    /**
     * 0 means no cap on the number of rendered tags.
     */
    private int maxTagCount = 0;

    private float explicitTextSize;
    private ColorStateList explicitTextColor;
    private Typeface fontStyle;
    private Drawable tagBackground;

    /**
     * True by default from XML, but false with the Context-only constructor, which reads no
     * attributes.
     */
    private boolean needShowDots;

    /**
     * Reads no attributes, so spacing and padding stay 0, lineCount stays 1 and dots stay off.
     */
    public TagsPanel(Context context) {
        super(context);
    }

    public TagsPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.TagsPanel);

        // Each read passes the field's current value as its default, so an unset attribute keeps
        // the initializer value.
        verticalSpacing = attributeArray.getDimensionPixelOffset(R.styleable.TagsPanel_verticalSpacing, verticalSpacing);
        horizontalSpacing = attributeArray.getDimensionPixelOffset(R.styleable.TagsPanel_horizontalSpacing, horizontalSpacing);
        tagTopPadding = attributeArray.getDimensionPixelOffset(R.styleable.TagsPanel_tagTopPadding, tagTopPadding);
        tagBottonPadding = attributeArray.getDimensionPixelOffset(R.styleable.TagsPanel_tagBottomPadding, tagBottonPadding);
        this.lineCount = attributeArray.getInteger(R.styleable.TagsPanel_lineCount, this.lineCount);
        this.maxTagCount = attributeArray.getInteger(R.styleable.TagsPanel_maxTagCount, this.maxTagCount);
        this.needShowDots = attributeArray.getBoolean(R.styleable.TagsPanel_needShowDots, true);
        tagBackground = attributeArray.getDrawable(R.styleable.TagsPanel_tagBackground);
        // Must follow every read, since the array is handed back to the framework.
        attributeArray.recycle();
    }

    /**
     * Gives 0 without tags, every tag with maxTagCount 0, and otherwise the smaller number, e.g. 3
     * for maxTagCount 3 and 5 tags.
     */
    private int getRenderTagCount() {
        int count = 0;
        if (tags != null) {
            if (maxTagCount == 0) {
                count = tags.size();
            } else {
                count = Math.min(maxTagCount, tags.size());
            }
        }
        return count;
    }

    /**
     * Reuses the first TagTextSpan already on the view's text, if any, so a rebound view keeps its
     * span object; the span is then recolored and pointed at this tag.
     */
    private SpannableStringBuilder getSpannableString(Tag tag, boolean showDot, CharSequence text, String textWithDots) {
        TagTextSpan span = null;
        if (text instanceof SpannableString) {
            SpannableString spannable = (SpannableString) text;
            TagTextSpan[] spans = spannable.getSpans(0, spannable.length(), TagTextSpan.class);
            if (spans.length > 0)
                span = spans[0];
        }
        if (span == null)
            span = new TagTextSpan();
        span.update(getTextColor());
        span.setRunnable(() ->
        {
            if (listener != null)
                listener.onTagClick(tag);
        });
        SpannableStringBuilder spanText = new SpannableStringBuilder(textWithDots);
        // The span covers only the name: for " · News" it runs from 3, the dot string length, to
        // 7.
        spanText.setSpan(span, showDot ? dotString.length() : 0, spanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanText;
    }

    private CharSequence getTagText(Tag tag, boolean showDot, CharSequence text, String textWithDots) {
        // A non-clickable panel gets plain text with no span, so taps never reach the listener.
        return this.isClickable() ? getSpannableString(tag, showDot, text, textWithDots) : textWithDots;
    }

    private ColorStateList getTextColor() {
        // Without an explicit color, a new list is built from the resource color on each call.
        return explicitTextColor == null ? ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.tags_panel_text_color)) : explicitTextColor;
    }

    /**
     * Called from onMeasure, so the view is detached without requesting another layout pass.
     */
    private void recycleTextView(TextView textView) {
        reusableViews.add(textView);
        removeViewInLayout(textView);
    }

    private void updateSpannableStringColor(Spanned spanned) {
        TagTextSpan[] spans = spanned.getSpans(0, spanned.length(), TagTextSpan.class);
        if (spans.length > 0)
            spans[0].update(getTextColor());
    }

    void applyExplicitSettings(TextView view) {
        // A size of 0, the default, leaves the view's current size, such as the 14sp from
        // createTextView.
        if (explicitTextSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, explicitTextSize);
        }
        view.setTextColor(getTextColor().getDefaultColor());
        view.setTypeface(fontStyle);
    }

    protected TextView createTextView() {
        TextView textView = new TextView(getContext());
        ViewCompat.setLayoutDirection(textView, ViewCompat.LAYOUT_DIRECTION_LTR);
        textView.setPadding(0, tagTopPadding, 0, tagBottonPadding);
        textView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTypeface(fontStyle);
        textView.setTextColor(getTextColor().getDefaultColor());
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setHighlightColor(Color.TRANSPARENT);

        if (tagBackground != null) {
            // Each view gets its own mutated copy, so drawable state changes on one tag do not
            // alter the others or the source.
            textView.setBackground(
                    tagBackground.getConstantState()
                            .newDrawable()
                            .mutate()
            );
        }

        return textView;
    }

    public List<Tag> getTags() {
        return tags;
    }

    /**
     * Explicit size, color and typeface are reapplied whether the view is pooled or new, since
     * they may have changed while it sat in the pool.
     */
    public TextView getUnusedTextView() {
        TextView textView;
        if (reusableViews.size() > 0) {
            textView = reusableViews.remove(0);
        } else {
            textView = createTextView();
        }
        applyExplicitSettings(textView);
        return textView;
    }

    /**
     * Places children left to right by the pixel sizes that onMeasure stored in their layout
     * params. It wraps when the next child would pass the right padding edge, and returns once a
     * wrap would reach lineCount rows, leaving the later children unplaced.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int paddingLeft = getPaddingLeft();
        final int pw = right - left - getPaddingRight();
        int cw = paddingLeft;
        int ch = getPaddingTop(), max = 0;
        int r = 0;
        for (int i = 0, n = getChildCount(); i < n; i++) {
            View view = getChildAt(i);
            int w = view.getLayoutParams().width;
            int h = view.getLayoutParams().height;
            // With a right edge of 300 and spacing 10, widths 100, 100 and 80 land at x 0, 110 and
            // 220 in one row.
            if (cw + w > pw) {
                if (++r >= lineCount) {
                    return;
                }
                // The row advance is the tallest child of the previous row plus spacing, matching
                // the height sum in onMeasure.
                ch += max + verticalSpacing;
                cw = paddingLeft;
                max = 0;
            }
            max = Math.max(max, h);
            view.layout(cw, ch, cw + w, ch + h);
            cw += w + horizontalSpacing;
        }
    }

    /**
     * Rebinds the children to the first getRenderTagCount tags and measures them. It sizes the
     * panel to its widest row and total row height, then pools whatever children the pass did not
     * use.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        // Snapshot of the current children in order; entries are nulled as they are reused, and
        // any still non-null at the end get recycled.
        TextView[] views = new TextView[count];
        for (int i = 0; i < getChildCount(); i++) {
            views[i] = (TextView) getChildAt(i);
        }

        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int availableWidth = widthSize;
        availableWidth -= getPaddingLeft();
        availableWidth -= getPaddingRight();
        int minWidth = availableWidth;

        int height = 0;
        int tagCount = getRenderTagCount();

        // With no width or no tags, height stays 0 and the width reduces to the horizontal padding
        // alone.
        if (availableWidth > 0 && tagCount > 0) {
            // xPos is the width still free in the current row, and minWidth tracks its smallest
            // value across all rows.
            int xPos = availableWidth;
            int yPos = 0;
            int rowNum = 0;
            int rowHeight = 0;
            int childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // No child is measured wider than the content area, however long its tag.
            int childWidthSpec = View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.AT_MOST);
            int viewIndex = 0;
            for (int i = 0; i < tagCount; i++) {
                Tag tag = tags.get(i);
                TextView childView;
                boolean showDot;
                // Existing children are rebound in order first; only after them is a pooled or new
                // view attached.
                if (viewIndex < count) {
                    childView = views[viewIndex];
                    views[viewIndex] = null;
                    viewIndex++;
                    showDot = true;
                    applyExplicitSettings(childView);
                } else {
                    boolean layoutParams = true;
                    childView = getUnusedTextView();
                    LayoutParams lp = generateDefaultLayoutParams();
                    // The last argument prevents a layout request, so attaching a view during
                    // measure does not schedule another pass.
                    addViewInLayout(childView, -1, lp, layoutParams);
                    showDot = true;
                }

                // The first tag never gets a dot, whichever view it lands in.
                if (!needShowDots || i == 0) {
                    showDot = false;
                }

                CharSequence currentText = childView.getText();
                String updatedText = tag.getName();

                if (showDot) {
                    updatedText = dotString + updatedText;
                }

                // Text is rebuilt only when it differs from what the view shows; otherwise the
                // existing span is recolored and rebound to this tag's listener call.
                if (!(currentText != null && updatedText.equals(currentText.toString()))) {
                    currentText = getTagText(tag, showDot, currentText, updatedText);
                    childView.setText(currentText);
                    // chnage clickable state of text view to pass clicks for a tag
                    childView.setMovementMethod(this.isClickable() ? LinkMovementMethod.getInstance() : null);

                    LayoutParams lp = childView.getLayoutParams();
                    // A fixed width stored by an earlier pass is reset to WRAP_CONTENT when the
                    // text changes.
                    if (lp.width != LayoutParams.WRAP_CONTENT) {
                        lp.width = LayoutParams.WRAP_CONTENT;
                        childView.requestLayout();
                    }
                } else if (currentText instanceof Spanned) {
                    updateSpannableStringColor((Spanned) currentText);
                    TagTextSpan[] spans = ((Spanned) currentText).getSpans(0, currentText.length(), TagTextSpan.class);
                    if (spans.length > 0)
                        spans[0].setRunnable(() ->
                        {
                            if (listener != null)
                                listener.onTagClick(tag);
                        });
                }

                childView.measure(childWidthSpec, childHeightSpec);
                // Spacing precedes every tag but the first in a row. With 300 px available, widths 100 and
                // 120 and spacing 10, xPos becomes 200, then 70.
                int childWidth = childView.getMeasuredWidth() + (i == 0 ? 0 : horizontalSpacing);
                // An overflowing tag either starts a new row without leading spacing or, if that
                // row would reach lineCount, is detached and ends the loop, dropping all later
                // tags; with lineCount 1, the first overflow ends the pass.
                if (xPos < childWidth) {
                    if (rowNum + 1 >= lineCount) {
                        // Its views entry was already nulled, so the cleanup loop below will not
                        // pool it a second time.
                        recycleTextView(childView);
                        break;
                    }
                    rowNum++;
                    xPos = availableWidth;
                    childWidth = childView.getMeasuredWidth();
                    yPos += rowHeight;
                    rowHeight = 0;
                }

                rowHeight = Math.max(rowHeight, childView.getMeasuredHeight());
                // onLayout reads width and height from these params, not from the measured
                // dimensions.
                childView.setLayoutParams(
                        new ViewGroup.LayoutParams(
                                childView.getMeasuredWidth(),
                                childView.getMeasuredHeight()
                        )
                );
                xPos -= childWidth;
                // With 300 available and one row of 100 and 110, xPos ends at 90, so the panel is
                // 210 plus padding wide.
                minWidth = Math.min(minWidth, xPos);
            }
            yPos += rowHeight;
            // One spacing between each pair of rows: two rows of height 40 with spacing 8 give 88
            // before padding.
            yPos += verticalSpacing * rowNum;
            yPos += getPaddingTop();
            yPos += getPaddingBottom();
            height = yPos;
        }

        // widthSize minus the least leftover space equals the padding plus the widest row.
        int actualWidth = widthSize - minWidth;
        setMeasuredDimension(actualWidth, height);
        // Children that existed before this pass but were not rebound, e.g. 2 of 5 old children
        // for 3 tags, are detached into the pool.
        for (int j = 0; j < count; j++) {
            TextView childView = views[j];
            if (childView != null) {
                // Unused, recycle.
                recycleTextView(childView);
            }
        }
    }

    public void setExplicitTextColor(ColorStateList textColor) {
        // A null color requests a layout even if it was already null; any other color does so only
        // when it changes.
        if (textColor == null || !textColor.equals(explicitTextColor)) {
            explicitTextColor = textColor;
            requestLayout();
        }
    }

    public void setExplicitTextSize(float textSize) {
        // A size of 0 makes views keep their own size, though text set earlier stays at the old
        // size until changed.
        if (explicitTextSize != textSize) {
            explicitTextSize = textSize;
            requestLayout();
        }
    }

    public void setFontStyle(Typeface fontStyle) {
        // Compared by reference.
        if (this.fontStyle != fontStyle) {
            this.fontStyle = fontStyle;
            requestLayout();
        }
    }

    /**
     * Values below 1 act like 1: onMeasure checks rowNum + 1 >= lineCount, and in onLayout the
     * first wrap returns at once.
     */
    public void setLineCount(int lineCount) {
        if (this.lineCount != lineCount) {
            this.lineCount = lineCount;
            requestLayout();
        }
    }

    /**
     * Needs no relayout, since each span's runnable reads this field when the tag is tapped.
     */
    public void setListener(TagPanelListener listener) {
        this.listener = listener;
    }

    public void setMaxTagCount(int maxTagCount) {
        if (this.maxTagCount != maxTagCount) {
            this.maxTagCount = maxTagCount;
            requestLayout();
        }
    }

    public void setTags(List<Tag> tags) {
        // The list is stored as given, so later changes to it appear only at the next measure.
        this.tags = tags;
        requestLayout();
    }

    public interface TagPanelListener {
        void onTagClick(Tag tag);
    }

    /**
     * Runs the runnable set by the panel on a tap, and drops the underline whenever a tag
     * background is set.
     */
    private class TagTextSpan extends TapStateClickableSpan {

        private Runnable runnable;

        @Override
        public void onClick(@NonNull View view) {
            // Without a runnable, a tap does nothing.
            if (runnable != null)
                runnable.run();
        }

        public void setRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            if (tagBackground != null) {
                ds.setUnderlineText(false);
            }
        }
    }
}
