/*
 * Shows an article as one styled block of selectable text, with a back button and a select-all
 * button. showArticle waits until the content TextView has been laid out, because buildArticleView
 * sizes each LineSpan from that view's width. The text is assembled in order: title, annotation, a
 * separator, issue title and byline, another separator, then the body lines. Size and color spans
 * are laid over index ranges recorded while appending.
 */
package com.evsanor.pressreader.android.reading.nativeflow.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.view.LineSpan;

import timber.log.Timber;

public class CopyArticleView extends LinearLayout {

    private TextView mContent;

    public CopyArticleView(Context context, DismissListener dismissListener) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.article_copy_layout, this);
        mContent = findViewById(R.id.content);

        findViewById(R.id.dialog_back).setOnClickListener(v -> dismissListener.onDismiss());
        findViewById(R.id.select_all).setOnClickListener(v -> {
            // Selects the whole content text, then performs a long click on it so the view's
            // long-click handling runs on that selection. The cast requires the TextView to hold
            // Spannable text.
            Selection.selectAll(((Spannable) mContent.getText()));
            mContent.performLongClick();
        });
    }

    /**
     * Offsets are captured between appends so each span covers exactly one section of the text.
     */
    private void buildArticleView(Article article) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (article.getTitle() != null && !article.getTitle().isEmpty()) {
            builder.append(article.getTitle().getText()).append("\n\n");
        }
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26, getResources().getDisplayMetrics())), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int titleLength = builder.length();

        if (article.getAnnotation() != null && !article.getAnnotation().isEmpty()) {
            builder.append(article.getAnnotation().getText()).append("\n\n");
            builder.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics())), titleLength, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Example with title "T" and annotation "A": "T\n\n" gives titleLength 3, and the 22 sp
        // annotation span covers 3 to 6. lineStart is then 6, where this separator space gets its
        // LineSpan.
        int lineStart = builder.length();
        builder.append(" ");
        // A single space carries the LineSpan so the span has one character to attach to. The same
        // is done after the byline, so the issue title and byline sit between two such spans.
        builder.setSpan(new LineSpan(mContent.getWidth()), builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (article.getIssue() != null) {
            builder.append(article.getIssue().getTitle());
        }

        if (article.getByline() != null && !article.getByline().isEmpty()) {
            // The newline separates the byline from the issue title only when both are present.
            if (article.getIssue() != null) {
                builder.append("\n");
            }
            builder.append(article.getByline().getText());
        }

        builder.append("\n");
        builder.append(" ");
        builder.setSpan(new LineSpan(mContent.getWidth()), builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append("\n");

        // lineEnd stops after the trailing newline. The gray 12 sp styling below therefore covers
        // both separators and the metadata between them, but not the two blank lines before the
        // body.
        int lineEnd = builder.length();
        builder.append("\n");
        builder.append("\n");

        int paragraphStart = builder.length();

        // Any exception while reading the body lines is logged, and the lines appended so far are
        // kept. The title and metadata still show, and the styling below still runs.
        try {
            for (String textLine : article.getTextLines()) {
                // Each body line is indented with two tabs and ends with its own newline.
                builder.append("\t\t").append(textLine).append("\n");
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        builder.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics())), paragraphStart, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.BLACK), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The gray span is set after the black one that covers the whole text, so the metadata
        // range carries both color spans.
        builder.setSpan(new ForegroundColorSpan(Color.GRAY), lineStart, lineEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics())), lineStart, lineEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mContent.setText(builder);
    }

    public void showArticle(Article article) {
        // This listener removes itself on its first callback. The text is built once per
        // showArticle call, after layout has given mContent a real width.
        mContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mContent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                buildArticleView(article);
            }
        });
    }

    public interface DismissListener {
        void onDismiss();
    }
}
