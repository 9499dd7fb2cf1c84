/*
 * Lays out a compact article card with a side image, sizing the image and text around the width
 * left beside it. bindArticle first computes mTextContentWidth and decides whether the image is
 * stretchable, then delegates to ArticleViewHolder. A stretchable image has its height matched to
 * the title in bindImage. A fixed image instead splits a fixed line budget between title and
 * description.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vh;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.Image;
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView;
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleFontSizeManager;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager;

import ep.odyssey.PdfDocumentController;

public class CompactArticleImageViewHolder extends ArticleViewHolder {
    /**
     * Total lines shared by title and description when the description is always shown.
     */
    private static final int MAX_LINES = 4;
    /**
     * Title line cap when the image stretches to the title's height.
     */
    private static final int MAX_LINES_FOR_STRETCHABLE_IMAGE = 5;

    /**
     * Pixel width available for text beside the image. It stays 0 until computed, and a
     * non-positive value disables the line-based sizing.
     */
    private int mTextContentWidth = 0;

    private boolean mIsImageStretchable = false;

    public static CompactArticleImageViewHolder create(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.article_homefeed_compact_image, parent, false);
        return new CompactArticleImageViewHolder(view);
    }

    private CompactArticleImageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void applyFontSizes() {
        super.applyFontSizes();
        ArticleFontSizeManager.INSTANCE.setPreviewDecreasedTitleAppearance(getTitle());
    }

    @Override
    public void bindArticle(@NonNull ArticleCardView cardView, @NonNull FlowListener flowListener,
                            @Nullable PdfDocumentController pdfDocumentController,
                            @NonNull ArticlePreviewLayoutManager layoutManager,
                            @NonNull FlowMode displayMode) {
        ArticleCardView.Config config = cardView.getConfig();
        // The image stretches unless the card config asks to always show the description; a
        // missing config counts as stretchable.
        mIsImageStretchable = config == null || !config.getAlwaysShowDescription();

        // Computed before the super call, so any bindImage call made while binding already sees
        // this card's width.
        calcTextContentWidth(cardView);

        super.bindArticle(cardView, flowListener, pdfDocumentController, layoutManager, displayMode);

        if (getImage() != null && mTextContentWidth > 0) {
            if (mIsImageStretchable) {
                getTitle().setMaxLines(MAX_LINES_FOR_STRETCHABLE_IMAGE);
            } else {
                bindWithDescription(cardView);
            }
        }
    }

    @Override
    protected void bindImage(@Nullable PdfDocumentController pdfDocumentController, @NonNull ArticlePreviewLayoutManager layoutManager, @NonNull Image image) {
        // Sets the image height to the title's rendered height (capped at five lines) plus the
        // status view's height and bottom margin. For example, if the last counted line ends at
        // 100 px and the status is 20 px tall with an 8 px margin, the image is 128 px tall.
        if (mIsImageStretchable && mTextContentWidth > 0) {
            StaticLayout titleLayout = new StaticLayout(getTitle().getText(),
                    getTitle().getPaint(),
                    mTextContentWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    1, 1, true);

            int titleLines = Math.min(MAX_LINES_FOR_STRETCHABLE_IMAGE, titleLayout.getLineCount());

            ViewGroup.MarginLayoutParams statusMaginLPs = (ViewGroup.MarginLayoutParams) getStatus().getLayoutParams();

            getImage().getLayoutParams().height = titleLayout.getLineBottom(titleLines - 1) +
                    statusMaginLPs.height + statusMaginLPs.bottomMargin;
        }
        super.bindImage(pdfDocumentController, layoutManager, image);
    }

    @Override
    public ViewGroup.LayoutParams calculatePreviewImageLayout(int containerWidth, Image layoutImage) {
        return getImage().getLayoutParams();
    }

    @Override
    protected boolean needHideDescriptionWithImage() {
        return false;
    }

    @Override
    protected boolean needHideDividerWithImage() {
        return false;
    }

    @Override
    protected boolean doInitDescription() {
        return false;
    }

    /**
     * The title gets up to four lines, measured at mTextContentWidth, and the description gets the
     * rest. A 3-line title leaves 1 description line, a title of 4 or more lines hides the
     * description, and an empty title leaves all 4.
     */
    private void bindWithDescription(@NonNull ArticleCardView cardView) {
        Article article = cardView.getArticle();
        String title = article.getTitle() != null ? article.getTitle().getText() : "";

        int titleMaxLines = 0;
        if (TextUtils.isEmpty(title.trim())) {
            getTitle().setVisibility(View.GONE);
        } else {
            getTitle().setVisibility(View.VISIBLE);
            StaticLayout titleLayout = new StaticLayout(title,
                    getTitle().getPaint(),
                    mTextContentWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    1.0F, 1.0F, true);

            titleMaxLines = Math.min(MAX_LINES, titleLayout.getLineCount());
            getTitle().setMaxLines(titleMaxLines);
        }

        TextView descriptionTv = getDescription();
        if (descriptionTv != null) {
            final int maxLineCount = Math.max(0, MAX_LINES - titleMaxLines);
            final boolean showDescription = maxLineCount > 0;
            descriptionTv.setVisibility(showDescription ? View.VISIBLE : View.GONE);
            descriptionTv.setMaxLines(maxLineCount);
            ArticleFontSizeManager.INSTANCE.setTextAppearance(descriptionTv);
            descriptionTv.setText(showDescription ? article.getPreviewText() : null);
        }
    }

    /**
     * Width beside the image is card width minus image width minus the image container's left
     * margin minus twice the feed horizontal margin, e.g. 1080 − 300 − 16 − 2×24 = 716. The value
     * is left unchanged when there is no image.
     */
    private void calcTextContentWidth(@NonNull ArticleCardView cardView) {
        if (getImage() != null) {
            ViewGroup.MarginLayoutParams imageContainerMaginLPs =
                    (ViewGroup.MarginLayoutParams) (((ViewGroup) getImage().getParent()).getLayoutParams());
            ViewGroup.MarginLayoutParams imageMaginLPs =
                    (ViewGroup.MarginLayoutParams) getImage().getLayoutParams();

            mTextContentWidth = cardView.getWidth() -
                    imageMaginLPs.width -
                    imageContainerMaginLPs.leftMargin -
                    itemView.getResources().getDimensionPixelOffset(R.dimen.feed_horizontal_margin) * 2;
        }
    }
}
