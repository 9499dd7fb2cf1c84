/*
 * Article list dialog in which tapping an article passes it to an optional listener and then
 * closes the dialog.
 */
package com.tornemex.adr.view.article.article_dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornemex.adr.core.article.ADRArticle;

public class ADROpenArticleDialog extends AbstractArticleListDialog {

    /**
     * Set through setClickListener and may stay null, in which case a tap only closes the dialog.
     */
    private ADRArticleDialogAdapter.OnItemClickListener clickListener;

    public ADROpenArticleDialog(@NonNull Context context) {
        super(context);
    }

    public ADROpenArticleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ADROpenArticleDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onItemClick(ADRArticle article) {
        // The listener runs before dismiss, so it gets the article while the dialog is still
        // showing.
        if(clickListener != null) clickListener.onItemClick(article);
        dismiss();
    }


    public void setClickListener(ADRArticleDialogAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
