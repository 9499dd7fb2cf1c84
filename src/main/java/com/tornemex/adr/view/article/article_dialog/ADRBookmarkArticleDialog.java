/*
 * Article list dialog in which tapping an article toggles its bookmark in the shared article
 * document.
 */
package com.tornemex.adr.view.article.article_dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornemex.adr.ADRManager;
import com.tornemex.adr.core.article.ADRArticle;

public class ADRBookmarkArticleDialog extends AbstractArticleListDialog {

    public ADRBookmarkArticleDialog(@NonNull Context context) {
        super(context);
    }

    public ADRBookmarkArticleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ADRBookmarkArticleDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The dialog does not dismiss here, so several articles can be toggled in one session.
     */
    @Override
    public void onItemClick(ADRArticle article) {
        // The current bookmark state decides the action: a bookmarked article is removed, any
        // other is added.
        if(article.isBookmarked()) {
            ADRManager.getArticleDocument().removeArticleFromBookmarks(article);
        } else {
            ADRManager.getArticleDocument().addArticleToBookmarks(article);
        }
    }
}
