/*
 * Article card for an anchor story that adds a related-stories strip to the regular article card.
 * bind first runs the parent's binding, then hands the article's related articles and the layout
 * width to the strip. Taps open a single article, context menu requests open the full menu, and
 * both go through the flow listener. Parallax scrolling is applied to both the parent card and the
 * strip.
 */
package com.evsanor.pressreader.android.reading.nativeflow.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode;
import com.evsanor.pressreader.android.reading.nativeflow.blocks.ArticleCardView;
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager;
import com.evsanor.pressreader.android.reading.nativeflow.views.RelatedStoriesView;

import ep.odyssey.PdfDocumentController;

public class AnchorArticleViewHolder extends ArticleViewHolder {

    private RelatedStoriesView mRelatedStoriesView;

    @Override
    public void bind(@NonNull Service service,
                     @NonNull ArticleCardView card,
                     @NonNull FlowListener listener,
                     @Nullable PdfDocumentController pdfDocumentController,
                     @NonNull ArticlePreviewLayoutManager layoutManager,
                     @NonNull FlowMode flowMode) {
        super.bind(service, card, listener, pdfDocumentController, layoutManager, flowMode);
        // Skips the related stories when the inflated layout has no related_stories view.
        if (mRelatedStoriesView == null) {
            return;
        }

        // The listener forwards the strip's callbacks to the flow listener given to this bind.
        mRelatedStoriesView.bind(card.getArticle().getRelatedArticles(), layoutManager.maxWidth, new RelatedStoriesView.Listener() {
            @Override
            public void showArticle(Article article) {
                listener.showSingleArticle(article);
            }

            @Override
            public void showContextMenu(Article article, View view) {
                listener.showFullContextMenu(article, view);
            }
        });

    }

    /**
     * Private; use create, which inflates the anchor layout that holds the related-stories view.
     */
    private AnchorArticleViewHolder(View layout) {
        super(layout);
        mRelatedStoriesView = layout.findViewById(R.id.related_stories);
    }

    public static AnchorArticleViewHolder create(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.article_homefeed_anchor, parent, false);
        return new AnchorArticleViewHolder(v);
    }

    @Override
    public void applyParallaxEffect(int scroll) {
        super.applyParallaxEffect(scroll);
        mRelatedStoriesView.applyParallaxEffect(scroll);
    }
}
