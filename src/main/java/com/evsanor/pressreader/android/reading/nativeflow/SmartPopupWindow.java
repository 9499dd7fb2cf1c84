/*
 * Builds and shows a popup action menu for an article, a page or a general "more" menu, and also
 * hosts comment threads in the same window. showArticlePopup collects the rows allowed by the
 * actions config and the caller's flags, and showListPopup places them in either a page-set
 * context view or a plain ListView. For an article, the user's collections and the article's
 * collections are loaded in parallel and patched into the bookmark row after the popup is already
 * visible. Actions that need an account queue a retry in fusedEvents under ServiceAdded and open
 * authorization; the RxBus ServiceAdded subscriber swaps mService and runs those callbacks, and a
 * cancelled authorization removes them. All requests live in mSubscription, which is cleared when
 * the popup is dismissed.
 */
package com.evsanor.pressreader.android.reading.nativeflow;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.ServiceReachability;
import com.evsanor.pressreader.android.core.configuration.AppConfiguration;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.events.ArticleBookmarkEvent;
import com.evsanor.pressreader.android.core.events.ServiceAdded;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.Issue;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.core.net.CollectionsService;
import com.evsanor.pressreader.android.core.net.SocialService;
import com.evsanor.pressreader.android.core.sharing.Sharing;
import com.evsanor.pressreader.android.core.utils.ArticleUtils;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.reading.SmartPopup;
import com.evsanor.pressreader.android.reading.SmartPopupActionsConfig;
import com.evsanor.pressreader.android.reading.SmartPopupListener;
import com.evsanor.pressreader.android.reading.nativeflow.comments.CommentsThreadView;
import com.evsanor.pressreader.android.reading.nativeflow.dataservice.CollectionsDataService;
import com.evsanor.pressreader.android.reading.nativeflow.dialog.BookmarkCollectionsDialog;
import com.evsanor.pressreader.android.reading.nativeflow.dialog.CopyArticleDialog;
import com.evsanor.pressreader.android.reading.nativeflow.dialog.FontSettingsDialog;
import com.evsanor.pressreader.android.reading.nativeflow.model.BookmarkedCollection;
import com.evsanor.pressreader.android.reading.nativeflow.model.CollectionHelperKt;
import com.evsanor.pressreader.android.reading.nativeflow.model.Comment;
import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleVotePresenter;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.utils.misc.FusedEventDispatcher;
import com.evsanor.pressreader.android.view.CreatePageSetContextView;
import com.evsanor.pressreader.android.view.PopupWindowEx;
import com.evsanor.pressreader.android.view.listview.CommonListItem;
import com.evsanor.pressreader.android.view.listview.CommonListItemBaseAdapter;
import com.evsanor.pressreader.android.view.listview.ListItemAction;
import com.evsanor.pressreader.android.view.listview.PageSetListItem;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class SmartPopupWindow extends PopupWindowEx implements SmartPopup, ServiceReachability.Listener {

    /**
     * Request code passed to openAuthorization by showBookmarksDialog; onActivityResult matches it
     * to drop queued retries when the user cancels.
     */
    public final static int REQUEST_CODE_AUTHORISE = 20004;
    /**
     * Themed context used for strings, dialogs and activity lookup; the superclass gets its own
     * wrapper built with the same theme.
     */
    private final ContextThemeWrapper mContext;
    /**
     * Holds retry callbacks keyed by ServiceAdded.class: showBookmarksDialog and share add them,
     * the ServiceAdded subscriber runs them, and a cancelled authorization removes them.
     */
    private final FusedEventDispatcher fusedEvents = new FusedEventDispatcher();
    private FlowMode mMode;
    /**
     * Kept so the asynchronous collections result can update this row's saved state, title and
     * subtitle after the list is already shown.
     */
    private PageSetListItem mSaveToCollectionItem;
    /**
     * Owns every in-flight request, including those of ArticleVotePresenter; it is cleared rather
     * than disposed on dismiss, so it can still take new requests if the popup is shown again.
     */
    private CompositeDisposable mSubscription;
    private Disposable mServiceAddedSubscription;
    private SimpleDateFormat dateFormat;
    private Service mService;
    /**
     * Article's bookmarked collections as rebuilt by parseCollections; the list instance is reused
     * and emptied on each parse.
     */
    private List<BookmarkedCollection> mCollections;
    /**
     * Raw JSON of the user's collections from the most recent load; parseCollections reads it as
     * an array and it is handed to BookmarkCollectionsDialog.
     */
    private JsonElement mCollectionsList;
    private SmartPopupListener mListener;
    private SmartPopupActionsConfig mActionsConfig;
    @Nullable
    private Issue mIssue;
    private View mAnchor;
    /**
     * When true, dismissing the popup does not call mListener.onDismiss.
     */
    public boolean mIntermediateState;
    @Inject
    CollectionsDataService mCollectionsService;
    @Inject
    AppConfiguration mAppConfiguration;

    /**
     * A null libraryItem yields a null issue; the actions config is derived from the library item
     * and the service.
     */
    public SmartPopupWindow(Context context, FlowMode mode, MyLibraryItem libraryItem, Service service) {
        this(context, mode, libraryItem != null ? libraryItem.getIssue() : null, service, SmartPopupActionsConfig.createInstance(libraryItem, service));
    }

    public SmartPopupWindow(Context context, FlowMode mode, Issue issue, Service service, SmartPopupActionsConfig actionsConfig) {
        // Both the superclass and mContext wrap the caller's context in the same theme.
        super(new ContextThemeWrapper(context, R.style.Theme_Pressreader_Base_DayNight));
        // Fills the @Inject fields; every show path reads mAppConfiguration or
        // mCollectionsService, so this must run before anything else.
        ServiceLocator.getInstance().getServiceComponent().inject(this);
        // A null actionsConfig falls back to the default config for the service.
        mActionsConfig = actionsConfig == null ? SmartPopupActionsConfig.createDefaultInstance(service) : actionsConfig;
        mService = service;
        mContext = new ContextThemeWrapper(context, R.style.Theme_Pressreader_Base_DayNight);
        mIssue = issue;
        // Pattern comes from a localized resource; used to format the "saved" date on the bookmark
        // row.
        dateFormat = new SimpleDateFormat(mContext.getString(R.string.date_format_2), Locale.getDefault());
        mMode = mode;
        mSubscription = new CompositeDisposable();
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        // The single & evaluates both operands, so the listener is told only when one is set and
        // the popup is not in an intermediate state. Clearing the subscriptions here stops late
        // results from touching a dismissed popup.
        setOnDismissListener(() -> {
            final boolean hasListener = mListener != null;
            if (!mIntermediateState & hasListener) {
                mListener.onDismiss();
            }
            if (mSubscription != null) {
                mSubscription.clear();
            }
        });

        // Runs on the main thread. If the event's source service has the same name as mService,
        // the new service replaces it; otherwise the primary service is taken. Queued retries then
        // run against the updated mService.
        mServiceAddedSubscription = RxBus.getDefault().observerFor(ServiceAdded.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((e) -> {
                    if (e.getServiceFrom() != null && e.getServiceFrom().name.equals(mService.name))
                        mService = e.getService();
                    else
                        mService = ServiceLocator.getInstance().getServiceManager().getPrimaryService();
                    fusedEvents.runEvents(ServiceAdded.class);
                });
    }

    /**
     * Opens the bookmarks flow with authorise = true, so a missing account triggers the sign-in
     * screen.
     */
    public void showBookmarksDialog(Article article, Set<Integer> pages, PageSet pageSet) {
        showBookmarksDialog(article, pages, pageSet, true);
    }

    @Override
    public void showArticlePopup(Article article, PageSet pageSet, int w, int h, int pageNum) {
        // Listening, general sharing and collection editing are on and the settings row is off;
        // font change needs an article, and translation needs an article that has an issue.
        showArticlePopup(article, pageSet, true, false, true,
                w, h, pageNum, true, (article != null), (article != null && article.getIssue() != null));
    }

    @Override
    public void showBookmarksDialog(Article article, int selectedPage, PageSet pageSet) {
        // Wraps the single selected page in a one-element set.
        showBookmarksDialog(article, new HashSet<Integer>() {{
            add(selectedPage);
        }}, pageSet);
    }

    /**
     * Adds rows in a fixed order: page view, text view, translate, comments, save to collection,
     * listen, share, copy, font size, vote, settings. Each row needs its flag in mActionsConfig,
     * and most also need an article or a caller flag. Network-bound rows are added but disabled
     * when offline instead of being left out.
     */
    private void showArticlePopup(final Article article, PageSet pageSet, boolean listening, boolean isSmartAction, boolean generalSharing,
                                  int w, int h, int pageNum, boolean showEditCollection, boolean isAllowFontChange, boolean isAllowTranslate) {

        final Activity activity = NavigationController.getActivity(mContext);
        // Without a live activity the popup has nothing to attach to.
        if (activity == null || activity.isFinishing())
            return;

        final Context c = mContext;
        final Resources res = c.getResources();
        List<CommonListItem> items = new ArrayList<>();

        if (article != null) {
            if (NetworkConnectionManager.isNetworkAvailable()) {
                // zip waits for both responses, so parseCollections always sees the article's
                // collections and the full user list together. The zipper writes the fields before
                // the switch to the main thread, and only the UI update runs on the main thread.
                mSubscription.add(Single.zip(
                        mCollectionsService.getArticleCollections(mService, article.getBaseLongArticleId()),
                        mCollectionsService.getCollections(mService),
                        (articleCollections, collectionsList) -> {
                            mCollectionsList = collectionsList;
                            // The article response must be an object whose "collections" entry is
                            // an array; any other shape throws inside the zipper and the error is
                            // only logged.
                            parseCollections(articleCollections.getAsJsonObject().get("collections").getAsJsonArray(), collectionsList);
                            return articleCollections;
                        }
                )
                        .toCompletable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            // Runs after showListPopup has already shown the list, so it edits the
                            // existing row and then refreshes the adapter below.
                            article.parseCollections(mCollections);
                            if (mSaveToCollectionItem != null) {
                                mSaveToCollectionItem.setIsSaved(article.hasCollections());
                                if (article.hasCollections()) {
                                    final String collectionsText = BookmarkedCollection.toString(mCollections);
                                    // The title shows the date returned by findCreateDate,
                                    // formatted with dateFormat.
                                    mSaveToCollectionItem.setTitle(c.getString(R.string.page_set_saved, dateFormat.format(BookmarkedCollection.findCreateDate(mCollections))));
                                    // The collection names subtitle appears only when the
                                    // bookmarks dialog feature is on; with no names it is set to
                                    // an empty string.
                                    if (mAppConfiguration.getFeatures().isBookmarksDialogEnabled()) {
                                        mSaveToCollectionItem.setSubTitle(TextUtils.isEmpty(collectionsText) ? ""
                                                : c.getString(R.string.collections) + ": " + collectionsText);
                                    }

                                    // In Bookmarks mode a delete row is added once the article
                                    // proves to be saved.
                                    if (mMode == FlowMode.Bookmarks) {
                                        CommonListItem deleteItem = new CommonListItem(0, R.drawable.ic_bookmark_delete, res.getString(R.string.btn_delete), null,
                                                (v, item, position) -> {
                                                    // The progress dialog blocks input during the
                                                    // delete. It closes on success and on failure, while
                                                    // the popup itself is dismissed only on success.
                                                    ProgressDialog progressDialog = ProgressDialog.show(mContext, null, mContext.getString(R.string.dlg_processing), true);
                                                    progressDialog.show();
                                                    ServiceLocator.getInstance().getAnalyticsTracker().bookmarkChanged(article, "removed");
                                                    mSubscription.add(CollectionsService.deleteArticleCollections(mService, article.getBaseLongArticleId())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(() -> {
                                                                dismiss();
                                                                progressDialog.dismiss();
                                                            }, error -> {
                                                                Timber.e(error);
                                                                progressDialog.dismiss();
                                                            }));
                                                });
                                        // Inserted just before the last row. For rows [page view,
                                        // text view, save, vote] of size 4, the delete row goes to
                                        // index 3, ahead of vote.
                                        items.add(items.size() - 1, deleteItem);
                                    }
                                }

                                View content = getContentView();
                                if (content instanceof CreatePageSetContextView) {
                                    // The page-set view holds the action list below its bookmark row.
                                    content = ((CreatePageSetContextView) content).getChildAt(1);
                                }
                                // Redraws the rows so the new title, subtitle, saved state and any
                                // delete row appear.
                                if (content instanceof ListView) {
                                    ((BaseAdapter) ((ListView) content).getAdapter()).notifyDataSetChanged();
                                }
                            }
                        }, Timber::e)
                );
            } else if (CollectionsDataService.isCacheExists()) {
                // Offline, only the cached user collections are loaded. An empty article array
                // leaves mCollections empty, and the bookmark row is not updated.
                mSubscription.add(mCollectionsService.getCollections(mService)
                        .subscribe(collectionsList -> {
                            mCollectionsList = collectionsList;
                            parseCollections(new JsonArray(), mCollectionsList);
                        }, Timber::e));
            }
        }

        if (mActionsConfig.pageViewing && article != null) {
            CommonListItem pageViewItem = new CommonListItem(0, R.drawable.ic_pageview, res.getString(R.string.page_view), null, (v, i, p) -> {
                dismiss();
                mListener.onPageViewClicked(article);
            });
            // Page view also works offline when the article's issue is in the library catalog.
            // An article without an issue has no catalog entry to check.
            pageViewItem.setEnabled(NetworkConnectionManager.isNetworkAvailable()
                    || (article.getIssue() != null && ServiceLocator.getInstance().getMyLibraryCatalog().findItem(article.getIssue().getId()) != null));
            items.add(pageViewItem);
        }

        if (mActionsConfig.textViewing && article != null) {
            items.add(new CommonListItem(0, R.drawable.ic_textview, res.getString(R.string.text_view), null, (v, i, p) -> {
                dismiss();
                mListener.onTextViewClicked(article);
            }));
        }

        // Logs both translate conditions to show why the row is present or absent.
        Log.v("SmartPopupWindow", "Translate config: " + mActionsConfig.translate + ", allow translate:" + isAllowTranslate);
        // Gated on the caller's flag rather than on the article, so showMorePopup can offer
        // translation without one; the tap handler passes the anchor to the listener.
        if (mActionsConfig.translate && isAllowTranslate) {
            CommonListItem translateItem = new CommonListItem(0, R.drawable.ic_translate_black_24dp, mContext.getString(R.string.translate), null, (v, i, p) -> {
                dismiss();
                mListener.showTranslationDialog(article, mAnchor);
            });
            translateItem.setRequiresNetwork(true);
            translateItem.setEnabled(NetworkConnectionManager.isNetworkAvailable());

            items.add(translateItem);
        }


        if (mActionsConfig.commenting && article != null) {
            CommonListItem commentItem = new CommonListItem(0, R.drawable.ic_comment, res.getString(R.string.comments), null, (v, i, p) -> {
                dismiss();
                mListener.showCommentView(article);
            });
            commentItem.setRequiresNetwork(true);
            // Disabled when the article does not allow comments or when the device is offline.
            commentItem.setEnabled(article.isCommentingEnabled() && NetworkConnectionManager.isNetworkAvailable());
            items.add(commentItem);
        }

        if (mActionsConfig.bookmarks && article != null) {
            // The ListItemAction carries the article, the page set and the current page. Tapping
            // it opens the bookmarks flow through the overload that sets authorise to true.
            mSaveToCollectionItem = new PageSetListItem(0, R.drawable.ic_bookmark,
                    res.getString(R.string.save_to_collection), "", new ListItemAction(article, pageSet, new HashSet<Integer>() {{
                add(pageNum);
            }}) {
                @Override
                public void execute() {
                    dismiss();
                    showBookmarksDialog(getArticle(), getSelectedPages(), getPageSet());
                }
            });
            // Initial state comes from the article's current collections; the collections load
            // above may change it later.
            mSaveToCollectionItem.setIsSaved(article.hasCollections());
            mSaveToCollectionItem.setRequiresNetwork(true);
            mSaveToCollectionItem.setEnabled(NetworkConnectionManager.isNetworkAvailable());

            items.add(mSaveToCollectionItem);
        }


        if (mActionsConfig.listening && listening) {
            CommonListItem listenItem = new CommonListItem(0, R.drawable.ic_volume_up_black_24dp, res.getString(R.string.btn_listen), null, (v, i, p) -> {
                dismiss();
                // An article counts as outside the library when it has no issue or its issue has
                // no library item.
                boolean nonLibraryArticle = !(article != null && article.getIssue() != null && article.getIssue().getMyLibraryItem() != null);
                final AppConfiguration appConfiguration = ServiceLocator.getInstance().getAppConfiguration();
                // Listening to such an article needs sign-in when channel-feed access is not Free
                // and the service is a device account.
                if(nonLibraryArticle && appConfiguration.getReadingSettings().getChannelFeedArticleAccessMode() !=
                        AppConfiguration.ChannelFeedAccessMode.Free && mService.isDeviceAccount()) {
                    ServiceLocator.getInstance().getNavigationController().openAuthorization(mContext);
                }else{
                    mListener.onListenClicked();
                }

            });
            // With the local TTS engine no network is needed, so the row stays enabled offline.
            listenItem.setRequiresNetwork(!ServiceLocator.getInstance().getUserSettings().isLocalTTsEngine());
            listenItem.setEnabled(NetworkConnectionManager.isNetworkAvailable() 
                    || ServiceLocator.getInstance().getUserSettings().isLocalTTsEngine());
            items.add(listenItem);
        }

        // Without an article, sharing is offered only when bookmark page sets are enabled.
        if (mActionsConfig.generalSharing && generalSharing && (article != null || mAppConfiguration.getFeatures().isBookmarksPageSetsEnabled())) {
            CommonListItem shareItem = new CommonListItem(0, R.drawable.ic_share_black_24dp, res.getString(R.string.btn_share), new ListItemAction(article, pageSet, new HashSet<Integer>() {{
                add(pageNum);
            }}) {
                @Override
                public void execute() {
                    dismiss();
                    share(this);
                }
            });
            shareItem.setRequiresNetwork(true);
            shareItem.setEnabled(NetworkConnectionManager.isNetworkAvailable());

            items.add(shareItem);
        }

        if (mActionsConfig.copying && article != null) {
            items.add(new CommonListItem(0, R.drawable.ic_copy, res.getString(R.string.menu_copy), null, (v, i, p) -> {
                dismiss();
                showCopy(article);
            }));
        }

        // Depends only on the caller's flag, so showMorePopup and the article popup can both offer
        // it.
        if (mActionsConfig.manageFontSize && isAllowFontChange) {
            items.add(new CommonListItem(0, R.drawable.am_font, res.getString(R.string.btn_font_size), null, (v, i, p) -> {
                dismiss();
                new FontSettingsDialog(mContext)
                        .show();
            }));
        }

        if (article != null && mActionsConfig.voting) {
            // Custom row that hosts the vote control for the article.
            items.add(new VoteListItem(article));
        }

        // Only showPageViewPopup can request the settings row.
        if (isSmartAction) {
            items.add(new CommonListItem(0, R.drawable.ic_settings_black_24dp, res.getString(R.string.main_settings), null, (v, i, p) -> {
                dismiss();
                mListener.onShowSettings();
            }));
        }

        // May return without showing anything; see the early exits in showListPopup.
        showListPopup(items, w, h, pageNum, pageSet, article, showEditCollection);

        if (article != null && NetworkConnectionManager.isNetworkAvailable()) {
            // Vote errors are logged only.
            mSubscription.add(SocialService.getVotes(mService, article.getBaseLongArticleId())
                    .subscribe(votes -> {
                    }, error -> {
                        Timber.e(error);
                    }));
        }
    }

    /**
     * Access is granted when the page set's service is a registered user, or when mService can
     * bookmark or run smart actions. Otherwise a retry is queued that reloads collections and
     * re-enters with authorise = false, so a second failure does not open sign-in again.
     */
    public void showBookmarksDialog(Article article, Set<Integer> selectedPages,
                                    PageSet pageSet, Boolean authorise) {

        boolean isPageSetEnabled = pageSet != null && pageSet.getService() != null && pageSet.getService().isRegisteredUser();
        boolean isArticleEnabled = CollectionHelperKt.canBookmark(mService) || ArticleUtils.isSmartActionEnabled(mService);

        if (!isPageSetEnabled &&  !isArticleEnabled) {
            fusedEvents.addEvent(ServiceAdded.class, () -> {
                if (article != null) {
                    getCollectionsForArticle(article, selectedPages, pageSet);
                } else {
                    getCollections(selectedPages, pageSet);
                }
            });
            // Callers that come back after loading collections pass false here, so only the first
            // attempt opens the sign-in screen.
            if (authorise) {
                ServiceLocator.getInstance().getNavigationController().openAuthorization(mContext, REQUEST_CODE_AUTHORISE);
            }
            return;
        }

        // The full dialog runs only when the feature is on. Otherwise an article is bookmarked
        // directly, and a call without an article does nothing.
        if (mAppConfiguration.getFeatures().isBookmarksDialogEnabled()) {
            // Prefill comes from the page set's own collections, then from the last parsed article
            // collections; if neither is available it stays null.
            Set<String> prefilledCollectionIds = null;
            if(pageSet != null && pageSet.getCollections()!= null){
                prefilledCollectionIds = extractCollectionIds(pageSet.getCollections());
            }else{
                if(mCollections != null){
                    prefilledCollectionIds = extractCollectionIds(mCollections);
                }
            }

            if (mContext != null) {
                BookmarkCollectionsDialog dialog;
                // An article dialog uses the article's collections, while a page-set dialog uses
                // the prefilled ids, the issue, the selected pages and the page set.
                if (article != null) {
                    dialog = new BookmarkCollectionsDialog(mContext, mService, mCollectionsList,
                            article.getCollections(), article);
                } else {
                    dialog = new BookmarkCollectionsDialog(mContext, mService, mCollectionsList, prefilledCollectionIds, mIssue, selectedPages, pageSet);
                }
                dialog.show();
            }
        } else {
            if(article != null){
                mSubscription.add(CollectionHelperKt.quickBookmarkArticle(mService, article, () -> {
                    // After a quick bookmark, an ArticleBookmarkEvent is posted on the bus; errors
                    // are only logged.
                    RxBus.getDefault().postEvent(new ArticleBookmarkEvent(article));
                    return null;
                }).subscribe(() -> {}, Timber::e));
            }
        }
    }

    /**
     * Duplicate ids collapse into one entry; an empty collection gives an empty set.
     */
    private Set<String> extractCollectionIds(Collection<BookmarkedCollection> collections){
        Set<String> result = new HashSet<>(collections.size());

        for (BookmarkedCollection col: collections) {
            result.add(col.getCollectionId());
        }

        return result;
    }

    /**
     * Reloads the user's collections, then re-enters the bookmarks flow without asking to
     * authorise again.
     */
    private void getCollections(Set<Integer> selectedPages, PageSet pageSet) {
        mSubscription.add(mCollectionsService.getCollections(mService)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collectionsList -> {
                    mCollectionsList = collectionsList;
                    showBookmarksDialog(null, selectedPages, pageSet, false);
                }, Timber::e));

    }

    /**
     * Same as getCollections, but also rebuilds mCollections and attaches it to the article before
     * re-entering.
     */
    private void getCollectionsForArticle(final Article article,
                                          Set<Integer> selectedPages, PageSet pageSet) {

        mSubscription.add(Single.zip(
                mCollectionsService.getArticleCollections(mService, article.getBaseLongArticleId()),
                mCollectionsService.getCollections(mService),
                (articleCollections, collectionsList) -> {
                    mCollectionsList = collectionsList;
                    parseCollections(articleCollections.getAsJsonObject().get("collections").getAsJsonArray(), collectionsList);
                    return articleCollections;
                }
        )
                .toCompletable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    article.parseCollections(mCollections);
                    showBookmarksDialog(article, selectedPages, pageSet, false);
                }, Timber::e));
    }

    /**
     * The smaller of the value returned for 700 by getDimensionSize and the shorter screen side.
     * If that value is 1050 on a 1080×2340 screen, the width is 1050; on a 720×1280 screen it is
     * 720.
     */
    private int getPopupWidth() {
        Point displaySize = GlobalConfiguration.getAppUsableScreenSize(mContext);
        int minScreenSize = Math.min(displaySize.x, displaySize.y);
        int width = GlobalConfiguration.getDimensionSize(700);
        return Math.min(width, minScreenSize);
    }

    /**
     * First maps each user collection id to its name, then rebuilds mCollections from the
     * article's entries and names each one by id. For user [{id:"a",name:"Work"}] and article
     * entries with ids a and b, the result is two entries named "Work" and null.
     */
    private void parseCollections(JsonArray articleCollections, JsonElement collectionsList) {
        // collectionsList must be a JSON array of objects, each with "id" and "name" strings.
        JsonArray userCollections = collectionsList.getAsJsonArray();
        Map<String, String> d = new HashMap<>();

        for (int i = 0; i < userCollections.size(); i++) {
            JsonObject obj = userCollections.get(i).getAsJsonObject();
            d.put(obj.get("id").getAsString(), obj.get("name").getAsString());
        }

        if (mCollections == null) {
            mCollections = new ArrayList<>();
        } else {
            mCollections.clear();
        }

        for (int i = 0; i < articleCollections.size(); i++) {
            BookmarkedCollection collection = new BookmarkedCollection(articleCollections.get(i).getAsJsonObject());
            collection.setCollectionName(d.get(collection.getCollectionId()));
            mCollections.add(collection);
        }
    }

    /**
     * Shares the page set when its service is a registered user. Otherwise the article or issue is
     * shared if smart actions are enabled, and failing that a retry of this same share is queued
     * before sign-in opens.
     */
    private void share(ListItemAction item) {
        final PageSet pageSet = item.getPageSet();
        final Article article = item.getArticle();
        Set<Integer> selectedPages = item.getSelectedPages();
        if (pageSet != null && pageSet.getService() != null && pageSet.getService().isRegisteredUser()) {
            Sharing.share(NavigationController.getActivity(mContext), pageSet);
        } else if (ArticleUtils.isSmartActionEnabled(mService)) {
            // Without an article, the popup's issue is shared together with the selected pages.
            Issue issue = (article != null) ? article.getIssue() : mIssue;
            Sharing.share(NavigationController.getActivity(mContext), mService, article, issue, selectedPages);
        } else {
            fusedEvents.addEvent(ServiceAdded.class, () -> share(item));
            ServiceLocator.getInstance().getNavigationController().openAuthorization(mContext);
        }
    }

    /**
     * Dismisses even when no dialog follows.
     */
    private void showCopy(Article article) {
        dismiss();

        if (mContext == null) {
            return;
        }

        new CopyArticleDialog(mContext, article)
                .show();
    }

    /**
     * Exits early when there is no activity, or when there are no rows and no page-set view. A
     * lone settings row calls the listener directly. Otherwise the content is chosen, the width is
     * fixed, and the popup is placed at the anchor or at the given coordinates.
     */
    private void showListPopup(List<CommonListItem> items, int w, int h, int pageNum, PageSet pageSet,
                               Article article, boolean showEditCollection) {
        Activity activity = NavigationController.getActivity(mContext);
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // With page sets enabled the context view is still shown even if no rows were added,
        // because it offers page-set actions of its own.
        if (items.isEmpty() && (!mActionsConfig.bookmarks || !mAppConfiguration.getFeatures().isBookmarksPageSetsEnabled())) {
            return;
        }

        // A menu whose only row is settings is skipped, and the settings open at once.
        if (items.size() == 1 && items.get(0).getIcon() == R.drawable.ic_settings_black_24dp) {
            mListener.onShowSettings();
            return;
        }

        if (mActionsConfig.bookmarks && mAppConfiguration.getFeatures().isBookmarksPageSetsEnabled()) {
            // Creating and editing a page set both go through the authorising bookmarks overload;
            // editing uses the page set's own pages. Collections loaded by the view are kept for
            // the dialog.
            CreatePageSetContextView.Listener listener = new CreatePageSetContextView.Listener() {
                @Override
                public void createPageSet(PageSet pageSet, Set<Integer> pages) {
                    dismiss();
                    showBookmarksDialog(null, pages, pageSet);
                }

                @Override
                public void editPageSet(PageSet pageSet) {
                    dismiss();
                    showBookmarksDialog(null, pageSet.getPages(), pageSet);
                }

                @Override
                public void onCollectionsLoaded(JsonElement collections) {
                    mCollectionsList = collections;
                }
            };
            CreatePageSetContextView contextView = new CreatePageSetContextView(mContext, items, mIssue,
                    pageNum, pageSet, listener, mService, showEditCollection && mAppConfiguration.getFeatures().isBookmarksDialogEnabled());
            setContentView(contextView);
        } else {
            ListView listView = new ListView(mContext);
            listView.setContentDescription(mContext.getString(R.string.text_view_feed_tools_more_list_view_content_description));
            listView.setAdapter(new CommonListItemBaseAdapter(mContext, items));
            setContentView(listView);
        }
        int width = GlobalConfiguration.getDimensionSize(320);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With an anchor, the popup's top-left sits at the anchor's screen position.
        if (mAnchor != null) {
            int[] location = new int[2];
            mAnchor.getLocationOnScreen(location);
            showAtLocation(mAnchor, Gravity.TOP | Gravity.START, location[0], location[1]);
        } else {
            // Without an anchor, the popup is centred on x = w and placed at y = h. For w = 540
            // and width 640, x = 540 - 320 = 220.
            showAtLocation((View) NavigationController.getActivity(mContext).findViewById(android.R.id.content), Gravity.NO_GRAVITY, (w - width / 2), h);
        }
    }

    @Override
    public void destroy() {
        // The listener and the service-added subscription are released. Pending subscriptions
        // are cleared when the popup is dismissed.
        mListener = null;
        if (mServiceAddedSubscription != null) {
            mServiceAddedSubscription.dispose();
        }
    }

    @Override
    public SmartPopupActionsConfig getActionConfig() {
        return mActionsConfig;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled authorization removes the queued ServiceAdded retries so they do not run
        // later; other results leave them waiting for the event.
        if (requestCode == REQUEST_CODE_AUTHORISE) {
            if (resultCode == Activity.RESULT_CANCELED) {
                fusedEvents.removeEvent(ServiceAdded.class);
            }
            return;
        }

        // image picked for a comment
        if (requestCode == 30001
                && data != null && data.getData() != null) {
            // The picked image is uploaded only when a comments thread is the current content.
            View popupContentView = getContentView();
            if (popupContentView instanceof CommentsThreadView) {
                ((CommentsThreadView) popupContentView).uploadImage(data.getData());
            }
        }
    }

    /**
     * Vote row whose control is built each time the row's view is bound. The presenter shares
     * mSubscription, so its requests stop when the popup is dismissed.
     */
    private class VoteListItem extends CommonListItem {

        public VoteListItem(Article article) {
            super();
            mType = 0;
            setCustomLayoutId(R.layout.article_vote_control);
            setCustomBackground(R.color.colorSecondary);
            setOnBind(view -> {
                new ArticleVotePresenter(
                        article,
                        view,
                        mSubscription,
                        true,
                        true
                );
            });
        }
    }

    /**
     * When set, the list popup opens at this view's position and translation receives it as its
     * anchor.
     */
    @Override
    public void setAnchor(View view) {
        mAnchor = view;
    }

    @Override
    public void setArticlePopupListener(SmartPopupListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the content with a comments thread in a light theme, shown centred: tablets get a
     * bounded width with wrapped height, and phones get full screen. The reply view is shown
     * before the thread loads, and count updates are passed on to mListener.
     */
    @Override
    public void showCommentReply(Article article, Comment comment) {
        CommentsThreadView commentsThreadView = new CommentsThreadView(new ContextThemeWrapper(mContext, R.style.Theme_Pressreader_Light_DarkActionBar), null);
        setContentView(commentsThreadView);

        commentsThreadView.setListener(new CommentsThreadView.Listener() {
            @Override
            public void dismiss() {
                SmartPopupWindow.this.dismiss();
            }

            @Override
            public void requestAuthorization() {
                ServiceLocator.getInstance().getNavigationController().openAuthorization(mContext);
            }

            @Override
            public void updateCommentsCount(Article article) {
                mListener.onUpdateArticleCommentsCount(article.getBaseLongArticleId(), article.getCommentsCount());
            }
        });

        if (GlobalConfiguration.isTablet()) {
            setWidth(getPopupWidth());
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        }

        showAtLocation((View) NavigationController.getActivity(mContext).findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        commentsThreadView.showCommentReply(mService, article, comment);
    }

    /**
     * Same layout as showCommentReply, but loads the article's thread with the given comment id
     * and then records a comments analytics event.
     */
    @Override
    public void showComments(Article article, String commentId) {
        CommentsThreadView commentsThreadView = new CommentsThreadView(new ContextThemeWrapper(mContext, R.style.Theme_Pressreader_Light_DarkActionBar), null);
        setContentView(commentsThreadView);
        commentsThreadView.setListener(new CommentsThreadView.Listener() {
            @Override
            public void dismiss() {
                SmartPopupWindow.this.dismiss();
            }

            @Override
            public void requestAuthorization() {
                ServiceLocator.getInstance().getNavigationController().openAuthorization(mContext);
            }

            @Override
            public void updateCommentsCount(Article article) {
                mListener.onUpdateArticleCommentsCount(article.getBaseLongArticleId(), article.getCommentsCount());
            }
        });

        if (GlobalConfiguration.isTablet()) {
            setWidth(getPopupWidth());
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        }

        showAtLocation((View) NavigationController.getActivity(mContext).findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        commentsThreadView.showArticle(mService, article, commentId);

        ServiceLocator.getInstance().getAnalyticsTracker().PR_Comments(NavigationController.getActivity(mContext), article);
    }

    @Override
    public void updateActionsConfig() {

    }

    /**
     * Always throws a RuntimeException.
     */
    @Override
    public void showInvalidSubscriptionDialog(String session) {
        throw new RuntimeException("User Html based SmartPopup implementation");
    }


    /**
     * With no article, page set, listening, sharing or settings, the only rows possible are
     * translate and font size. Unless an anchor is set, the popup is placed from coordinates (0,
     * 0); with page sets enabled the context view shows even when both flags are false.
     */
    @Override
    public void showMorePopup(boolean isFontChangeAllowed, boolean isAllowTranslate) {
        showArticlePopup(null, null, false, false, false, 0, 0, 0, false, isFontChangeAllowed, isAllowTranslate);
    }

    /**
     * With no article, the rows possible are listen, share (only with page sets enabled) and
     * settings when isSmartAction is set; font size and translation are always off.
     */
    @Override
    public void showPageViewPopup(int w, int h, int pageNumber, boolean isSmartAction, boolean generalSharing, boolean showEditCollection) {
        showArticlePopup(null, null, true, isSmartAction, generalSharing, w, h, pageNumber, showEditCollection, false, false);
    }

    @Override
    public void accept(List<? extends Service> serviceList) throws Exception {
    }

}
