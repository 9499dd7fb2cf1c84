package com.evsanor.pressreader.android.reading;

import android.content.Intent;
import android.view.View;

import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.reading.nativeflow.model.Comment;
import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet;

/**
 * The actions popup of the reader (on an article, a page or a set of pages): what it offers is its
 * action config, where it shows is its anchor.
 */
public interface SmartPopup {

    SmartPopupActionsConfig getActionConfig();

    void updateActionsConfig();

    void setAnchor(View view);

    void setArticlePopupListener(SmartPopupListener listener);

    void showArticlePopup(Article article, PageSet pageSet, int w, int h, int pageNum);

    void showBookmarksDialog(Article article, int selectedPage, PageSet pageSet);

    void showPageViewPopup(int w, int h, int pageNumber, boolean isSmartAction, boolean generalSharing, boolean showEditCollection);

    void showMorePopup(boolean isFontChangeAllowed, boolean isAllowTranslate);

    void showComments(Article article, String commentId);

    void showCommentReply(Article article, Comment comment);

    void showInvalidSubscriptionDialog(String session);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void destroy();
}
