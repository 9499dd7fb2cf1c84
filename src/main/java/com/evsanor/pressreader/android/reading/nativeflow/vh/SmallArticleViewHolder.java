/*
 * Compact article card that reuses ArticleViewHolder binding, skips description setup, keeps the
 * description when an image is present and applies a smaller title style. After the base bind, it
 * measures the title at the card width minus a fixed inset using a StaticLayout. It then splits a
 * four-line budget between the title and the preview text. The preview image is sized to a 3:2
 * box.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vh;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.Image;
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView;
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleFontSizeManager;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager;

import ep.odyssey.PdfDocumentController;

public class SmallArticleViewHolder extends ArticleViewHolder {

    /**
     * Total line budget shared by title and description.
     */
    private static final int MAX_LINES = 4;

    private SmallArticleViewHolder(View v) {
        super(v);
    }

    public static SmallArticleViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.article_homefeed_small, parent, false);
        return new SmallArticleViewHolder(view);
    }

    @Override
    protected boolean doInitDescription() {
        return false;
    }

    @Override
    protected boolean needHideDescriptionWithImage() {
        return false;
    }

    @Override
    protected void applyFontSizes() {
        super.applyFontSizes();
        // Runs after the base sizes so the decreased title appearance overrides whatever the
        // parent set on the title.
        ArticleFontSizeManager.INSTANCE.setPreviewDecreasedTitleAppearance(getTitle());
    }

    @Override
    public void bindArticle(@NonNull ArticleCardView article, @NonNull FlowListener listener, @Nullable PdfDocumentController controller, @NonNull ArticlePreviewLayoutManager previewLayoutManager, @NonNull FlowMode mode) {
        super.bindArticle(article, listener, controller, previewLayoutManager, mode);

        int width = article.getWidth() - GlobalConfiguration.getDimensionSize(24);
        // When the inset leaves no positive width, the line split and the left-cell tag are both
        // skipped, and the base binding stands.
        if (width <= 0) return;

        itemView.setTag(R.string.home_feed_single_cell_is_left, article.isLeft());

        // Title and description share MAX_LINES lines in total
        Article art = article.getArticle();
        String title = art.getTitle() != null ? art.getTitle().getText() : "";
        // Measured with the title view's own paint at the usable width, so the line count follows
        // how that text wraps at this width.
        StaticLayout titleLayout = new StaticLayout(title, getTitle().getPaint(), width, Layout.Alignment.ALIGN_NORMAL, 1.f, 1.f, true);
        int titleLineCount = Math.min(MAX_LINES, titleLayout.getLineCount());
        getTitle().setMaxLines(titleLineCount);

        if (getDescription() != null) {
            // Uses the raw line count, not the capped one. For example, a 3-line title leaves 1
            // description line, while a 4-line title leaves 0 and a 6-line title gives max(0, -2)
            // = 0; either of those hides the description.
            int descriptionLines = Math.max(0, MAX_LINES - titleLayout.getLineCount());
            getDescription().setVisibility(descriptionLines <= 0 ? View.GONE : View.VISIBLE);
            getDescription().setMaxLines(descriptionLines);
            getDescription().setText(article.getArticle().getPreviewText());
        }
    }

    @Override
    public ViewGroup.LayoutParams calculatePreviewImageLayout(int frameWidth, Image img) {
        int width;
        if (getImage().getWidth() > 0) {
            width = getImage().getWidth();
        } else {
            // Fallback when the image view has no width yet: half the frame after removing three
            // left paddings. For example, frame 1000 and padding 20 give (1000 - 60) / 2 = 470,
            // and a height of 2 * 470 / 3 = 313 by integer division.
            width = (frameWidth - itemView.getPaddingLeft() * 3) / 2;
        }
        // Mutates and returns the image view's existing LayoutParams object instead of creating a
        // new one.
        ViewGroup.LayoutParams params = getImage().getLayoutParams();
        params.width = width;
        params.height = 2 * width / 3;
        return params;
    }
}
