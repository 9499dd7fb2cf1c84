package com.evsanor.pressreader.android.reading.nativeflow;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.reading.SmartPopupListener;
import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet;
import com.evsanor.pressreader.android.search.SearchParams;

/**
 * Shows the popups of a reading screen for its articles: the actions of an article or of a set of
 * pages, its comments, and opens the radio on it. What the reader picks there goes to the screen
 * through its [Listener]; the popup shows for the screen's issue (its library item) and service.
 */
public class ArticlePopupPresenter {

    /**
     * What a reading screen does for its popups.
     */
    public interface Listener {
        /** The flow the screen shows. */
        FlowMode getMode();

        /** What the radio plays from the screen: its flow's provider, or the article. */
        Object getRadioSharedObject();

        void onPageViewClicked(Article article);

        void onTextViewClicked(Article article);

        void onSearchArticle(SearchParams searchParams);

        void onUpdateArticleCommentsCount(String articleId, int commentCount);

        void showTranslationDialog(Article article, View anchor);
    }

    private final Context mContext;
    private Listener mListener;
    private Service mService;
    private MyLibraryItem mMyLibraryItem;
    private SmartPopupWindow mPopup;
    private Dialog mProgressDialog;

    public ArticlePopupPresenter(Context context) {
        mContext = context;
        mService = ServiceLocator.getInstance().getServiceManager().getPrimaryService();
    }

    public Listener getListener() {
        return mListener;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public Service getService() {
        return mService;
    }

    public void setService(Service service) {
        mService = service;
    }

    public void setMyLibraryItem(MyLibraryItem item) {
        mMyLibraryItem = item;
    }

    /**
     * A new popup for the article (the one shown before is closed), its choices handed to the
     * listener.
     */
    public SmartPopupWindow createSmartPopup(Article article) {
        destroyPopup();
        FlowMode mode = mListener != null && mListener.getMode() != null ? mListener.getMode() : FlowMode.None;
        MyLibraryItem item = mMyLibraryItem;
        if (item == null && article != null && article.getIssue() != null) {
            item = article.getIssue().getMyLibraryItem();
        }
        mPopup = new SmartPopupWindow(mContext, mode, item, mService);
        mPopup.setArticlePopupListener(new SmartPopupListener() {
            @Override
            public void onTextViewClicked(Article article) {
                if (mListener != null) mListener.onTextViewClicked(article);
            }

            @Override
            public void onPageViewClicked(Article article) {
                if (mListener != null) mListener.onPageViewClicked(article);
            }

            @Override
            public void onUpdateArticleCommentsCount(String articleId, int count) {
                if (mListener != null) mListener.onUpdateArticleCommentsCount(articleId, count);
            }

            @Override
            public void showTranslationDialog(Article article, View anchor) {
                if (mListener != null) mListener.showTranslationDialog(article, anchor);
            }

            @Override
            public void searchArticle(SearchParams searchParams) {
                if (mListener != null) mListener.onSearchArticle(searchParams);
            }

            @Override
            public void onListenClicked() {
                openRadioActivity(article);
            }
        });
        return mPopup;
    }

    /**
     * The actions of the article, shown at (x, y) of [anchor]; [topMenu] shows them above it.
     * [fullMenu] offers listening and the article's bookmarks too.
     */
    public void showArticlePopup(Article article, int x, int y, View anchor, boolean topMenu, boolean fullMenu) {
        SmartPopupWindow popup = createSmartPopup(article);
        popup.setAnchor(anchor);
        if (!fullMenu) {
            popup.getActionConfig().listening = false;
        }
        popup.showArticlePopup(article, null, x, y, article != null ? article.getPageNumber() : 0);
    }

    /**
     * The actions of a set of bookmarked pages.
     */
    public void showArticlePopupForPageSet(PageSet pageSet, View anchor, int x, int y) {
        SmartPopupWindow popup = createSmartPopup(null);
        popup.setAnchor(anchor);
        popup.showArticlePopup(null, pageSet, x, y, 0);
    }

    /**
     * The comments of the article, opened at [commentId] if given. [textViewMode]: the screen is
     * the text view of an issue.
     */
    public void showComments(Article article, String commentId, boolean textViewMode) {
        if (article == null) return;
        createSmartPopup(article).showComments(article, commentId);
    }

    public void hideComments() {
        if (mPopup != null) {
            mPopup.dismiss();
        }
    }

    /**
     * Opens the radio on the screen's flow (its provider or the article), starting with [article].
     */
    public void openRadioActivity(Article article) {
        NavigationController navigationController = ServiceLocator.getInstance().getNavigationController();
        Object shared = mListener != null ? mListener.getRadioSharedObject() : null;
        if (shared == null) {
            shared = article;
        }
        if (shared == null) return;
        navigationController.openRadio(NavigationController.getMainRouter(mContext),
                navigationController.getRadioArguments(article != null ? article.getLongArticleId() : null, shared), -1);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (mPopup != null) {
            mPopup.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void initProgressDialog() {
        dismissProgressDialog();
        mProgressDialog = ServiceLocator.getInstance().getUserNotification().showProgressDialog(mContext, null, null);
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    private void destroyPopup() {
        if (mPopup != null) {
            mPopup.destroy();
            mPopup = null;
        }
    }

    public void destroy() {
        destroyPopup();
        dismissProgressDialog();
        mListener = null;
    }
}
