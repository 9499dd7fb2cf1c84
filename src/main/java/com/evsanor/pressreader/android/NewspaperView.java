/*
 * Displays a downloaded issue or document as pages inside an Activity, swapping between a
 * single-page and a double-page render view held by a ViewSwitcher, with a fragment router for the
 * text flow, radio and galleries layered on top. onCreate resolves the library item from the
 * intent or saved state and wires the toolbars, navigation panels, popup and tips. It then calls
 * initView, which creates the PDF controller, prepares the render view and starts doLoadLayout;
 * that callback picks the page mode and loads page sets, comment counts, radio data and the smart
 * flow. Page changes arrive from the render view listener, page slider, table of contents, links
 * and flow router, and each must keep mPageNumber and the item's current page number in step.
 * updateActions and onScrollRenderView recompute toolbar, drawer lock and side-panel state after
 * most events, and RxJava work is split between a lifecycle-wide composite, a comments composite
 * and a resume-scoped composite.
 */
package com.evsanor.pressreader.android;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.evsanor.pressreader.android.core.DataStorageHelper;
import com.evsanor.pressreader.android.core.HandlerHolder;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.Optional;
import com.evsanor.pressreader.android.core.RouterFragment;
import com.evsanor.pressreader.android.core.ServiceManager;
import com.evsanor.pressreader.android.core.ServiceReachability;
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker;
import com.evsanor.pressreader.android.core.analytics.customprofiles.AnalyticTrackerService;
import com.evsanor.pressreader.android.core.analytics.readingmap.ReadingMapHelper;
import com.evsanor.pressreader.android.core.analytics.readingmap.model.NewspaperFrame;
import com.evsanor.pressreader.android.core.analytics.readingmap.model.ReadingMapEntity;
import com.evsanor.pressreader.android.core.catalog.Newspaper;
import com.evsanor.pressreader.android.core.catalog.trx.NewspaperDbAdapter;
import com.evsanor.pressreader.android.core.configuration.AppConfiguration;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.configuration.UserSettings;
import com.evsanor.pressreader.android.core.crashreporting.CrashReportService;
import com.evsanor.pressreader.android.core.downloading.DownloadTask;
import com.evsanor.pressreader.android.core.events.DownloadEvent;
import com.evsanor.pressreader.android.core.events.MyLibraryItemChangedEvent;
import com.evsanor.pressreader.android.core.events.MyLibraryItemRedownload;
import com.evsanor.pressreader.android.core.events.PageViewEvent;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.CrossArticleLink;
import com.evsanor.pressreader.android.core.layout.CrossPageLink;
import com.evsanor.pressreader.android.core.layout.IssueLayout;
import com.evsanor.pressreader.android.core.layout.Link;
import com.evsanor.pressreader.android.core.layout.MediaContent;
import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.core.layout.VideoContent;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryCatalog;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.core.mylibrary.WinPRMyLibraryItem;
import com.evsanor.pressreader.android.core.mylibrary.document.MyLibraryDocumentItem;
import com.evsanor.pressreader.android.core.net.PublicationFavoriteService;
import com.evsanor.pressreader.android.core.utils.ActivityKt;
import com.evsanor.pressreader.android.di.NewspaperViewComponent;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.flow.articles.ArticleFragment;
import com.evsanor.pressreader.android.flow.base.FlowRouterFragment;
import com.evsanor.pressreader.android.fragment.BaseFragment;
import com.evsanor.pressreader.android.mylibrary.MyLibraryController;
import com.evsanor.pressreader.android.mylibrary.MyLibraryGroup;
import com.evsanor.pressreader.android.mylibrary.NewspaperInfo;
import com.evsanor.pressreader.android.mylibrary.OpenNewspaperHelper;
import com.evsanor.pressreader.android.mylibrary.OrderHelperBuilder;
import com.evsanor.pressreader.android.navigation.NavigationActivity;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.newspaperview.BasePageDisplay;
import com.evsanor.pressreader.android.newspaperview.BaseRenderView;
import com.evsanor.pressreader.android.newspaperview.DoublePageNewspaperView;
import com.evsanor.pressreader.android.newspaperview.NewspaperRenderView;
import com.evsanor.pressreader.android.newspaperview.NewspaperViewNavigationInDrawerPanel;
import com.evsanor.pressreader.android.newspaperview.NewspaperViewNavigationPanel;
import com.evsanor.pressreader.android.newspaperview.PageViewToolbar;
import com.evsanor.pressreader.android.newspaperview.R;
import com.evsanor.pressreader.android.newspaperview.SinglePageNewspaperView;
import com.evsanor.pressreader.android.pageslider.PageSliderCompact;
import com.evsanor.pressreader.android.pageslider.PageSliderView;
import com.evsanor.pressreader.android.publications.repository.LatestIssuesRepository;
import com.evsanor.pressreader.android.publications.thumbnail.NewspaperItemViewDownloadInterface;
import com.evsanor.pressreader.android.radio.model.RadioArticle;
import com.evsanor.pressreader.android.radio.model.RadioItem;
import com.evsanor.pressreader.android.radio.net.RadioRepository;
import com.evsanor.pressreader.android.reading.SmartFlowViewInitParams;
import com.evsanor.pressreader.android.reading.SmartPopup;
import com.evsanor.pressreader.android.reading.SmartPopupActionsConfig;
import com.evsanor.pressreader.android.reading.SmartPopupBuilder;
import com.evsanor.pressreader.android.reading.SmartPopupListener;
import com.evsanor.pressreader.android.reading.nativeflow.FlowMode;
import com.evsanor.pressreader.android.reading.nativeflow.FlowRouterListener;
import com.evsanor.pressreader.android.reading.nativeflow.dialog.FontSettingsDialog;
import com.evsanor.pressreader.android.reading.nativeflow.events.PageSetsUpdated;
import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet;
import com.evsanor.pressreader.android.reading.nativeflow.navigationmenu.NavigationMenu;
import com.evsanor.pressreader.android.reading.nativeflow.navigationmenu.NewspaperViewNavigationMenu;
import com.evsanor.pressreader.android.reading.nativeflow.views.toc.view.TocPopup;
import com.evsanor.pressreader.android.reading.nativeflow.views.toc.vm.TocVM;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.tooltips.ToolTipView;
import com.evsanor.pressreader.android.tooltips.ToolTipsDialog;
import com.evsanor.pressreader.android.util.ContextExtKt;
import com.evsanor.pressreader.android.utils.misc.KeyCodes;
import com.evsanor.pressreader.android.view.CalendarView;
import com.evsanor.pressreader.android.view.ListPopupWindowEx;
import com.evsanor.pressreader.android.view.ViewUtils;
import com.evsanor.pressreader.android.view.WebContentType;
import com.evsanor.pressreader.android.view.WebViewerLayout;
import com.evsanor.pressreader.android.view.listview.CommonListItem;
import com.evsanor.pressreader.android.view.listview.CommonListItemBaseAdapter;
import com.evsanor.pressreader.android.view.utils.ViewUtilKt;

import ep.odyssey.PdfDocument;
import ep.odyssey.PdfDocumentController;
import ep.odyssey.PdfRange;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

@SuppressWarnings("FieldCanBeLocal")
public class NewspaperView extends BaseActivity implements NavigationActivity {
    //region Fields

    public static final int RESULT_NO_MY_LIBRARY_ITEM_SELECTED = 1;
    /**
     * Result code expected back from the radio screen (RADIO_REQUEST_CODE); onActivityResult then
     * shows the article whose id comes in the "article_id" extra, either in the flow or by zooming
     * the page view to it.
     */
    public static final int RESULT_GOTO_ARTICLE = 3;
    /**
     * Milliseconds updateBannerPosition waits before retrying while the layout is not loaded or
     * the page width is still zero.
     */
    public static final int UPDATE_BANNER_DELAY = 250;

    /**
     * Bundle key for the issue id written in onSaveInstanceState; onCreate reads it only when the
     * intent carries no extras at all.
     */
    private static final String STATE_CURRENT_ISSUE_KEY = "current_issue_id";
    /**
     * Request code checked in onActivityResult; on RESULT_CANCELED the returned "page_number" and
     * article id extras reposition and possibly zoom the page view.
     */
    private static final int ARTICLE_VIEW_REQUEST_CODE = 1;

    /**
     * Static so it survives recreate(): set just before recreating, then copied into
     * mOpenOnStartArticleId and cleared in onCreate, so only the next instance opens that article.
     */
    private static String OPEN_ON_START_ARTICLE_ID;
    /**
     * Request code passed to openRadio from several places; its result is handled in the
     * RADIO_REQUEST_CODE branch of onActivityResult.
     */
    private static final int RADIO_REQUEST_CODE = 3;

    /**
     * Log tag taken from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Services below are fetched from the ServiceLocator once, when the activity object is
     * constructed, and reused for its whole life.
     */
    private final UserSettings mUserSettings = ServiceLocator.getInstance().getUserSettings();
    private final NavigationController mNavigationController = ServiceLocator.getInstance().getNavigationController();
    private final ServiceManager mServiceManager = ServiceLocator.getInstance().getServiceManager();
    private final AnalyticTrackerService mCustomAnalytics =
            ServiceLocator.getInstance().getCustomAnalytics();
    private final NewspaperDbAdapter mNewspaperProvider =
            ServiceLocator.getInstance().getNewspaperProvider();
    private final AnalyticsTracker mAnalyticsTracker =
            ServiceLocator.getInstance().getAnalyticsTracker();
    private final MyLibraryCatalog mMyLibraryCatalog =
            ServiceLocator.getInstance().getMyLibraryCatalog();
    private final ServiceReachability mServiceReachibility =
            ServiceLocator.getInstance().getServiceReachability();
    private final CrashReportService mCrashReportService =
            ServiceLocator.getInstance().getCrashReportService();

    /**
     * Captured at construction; onActivityResult compares it with the current setting and
     * recreates the activity when the user toggled the article view while away.
     */
    private final boolean isNewArticleView = mUserSettings.isNewArticleView();

    /**
     * Posts the delayed page-impression analytics call; pending posts are dropped on every real
     * page change and in onStop, so an impression is logged only after a page stays up for the
     * configured threshold.
     */
    private final Handler pageViewImpressionHolder = new Handler();

    /**
     * Receives each new favourite state from changeFavorite; setUpFavorite reads it through the
     * Flowable below.
     */
    private final BehaviorSubject<Boolean> favoriteInputSubject = BehaviorSubject.create();
    /**
     * LATEST backpressure plus the later debounce means only the final state of a burst of taps
     * reaches the server call.
     */
    private final Flowable<Boolean> favoriteInput = favoriteInputSubject
            .toFlowable(BackpressureStrategy.LATEST);
    /**
     * Holds comment-count requests started by updateCommentsCount.
     */
    private final CompositeDisposable mCommentsSubscription = new CompositeDisposable();
    /**
     * Lifecycle-wide subscriptions (layout load, newspaper metadata, favourites, radio,
     * analytics); cleared in cleanUp from onDestroy.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Cleared in both onPause and onResume, so event-bus and download listeners are live only
     * while the activity is resumed and never registered twice.
     */
    private final CompositeDisposable mActiveViewSubscriptions = new CompositeDisposable();

    /**
     * Removed from the decor view's tree observer in onDestroy when it is not null.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Set by doLoadLayout when a two-page spread scaled to the screen's short side is wider than
     * 70% of its long side; read by configNewspaperView to prefer double-page mode in landscape.
     */
    boolean mIsDoublePageRecommended;
    @Inject
    AppConfiguration mAppConfiguration;
    /**
     * Guards the one-time hand-off of the PDF controller to both render views inside the switcher.
     */
    private boolean mInitViewDone;
    private boolean mIsRightToLeftNewspaper;
    /**
     * Largest article rectangle among the displayed pages, chosen in prepareTips as the target of
     * the highlight tooltip; null when none is found.
     */
    private RectF mArticleTipsRect;
    /**
     * Settings popup built by showSettingsActionDialog; kept so a new one dismisses the old one
     * and a configuration change can close it.
     */
    private ListPopupWindowEx mActionWindow;
    private Newspaper mNewspaper;
    /**
     * Render view in front of the switcher; reassigned by initNewspaperView whenever the switcher
     * flips and nulled in onDestroy.
     */
    private BaseRenderView mNewspaperView;
    /**
     * Created once in initView only when PdfDocument reports PDF support, so it may stay null;
     * released and nulled in cleanUp.
     */
    private PdfDocumentController mController;
    private View mProgress;
    private PageViewToolbar mPageViewToolbar;
    private View mSliderContainer;
    private PageSliderView mPageSliderView;
    private PageSliderCompact mPageSliderCompact;
    /**
     * Two children, each a NewspaperRenderView; one holds the single-page view and the other the
     * double-page view, and showNext alternates between them.
     */
    private ViewSwitcher mNewspaperViewSwitch;
    /**
     * Content type the banner web view last loaded; updateBannerPosition reloads only when this
     * changes or the banner was hidden.
     */
    private WebContentType mBannerWebContentType;
    /**
     * Router fragment found in dialog_fragment_container; serves as both main and dialog router,
     * and its isNotEmpty tells whether the text flow is in front of the pages.
     */
    private FlowRouterFragment mSmartFlowView;
    /**
     * Set once loadSmartflow has configured the router, so later layout loads skip it unless they
     * force a reload.
     */
    private boolean mSmartFlowInitDone;
    private ProgressBar mProgressBarDownload;
    private DrawerLayout mDrawerLayout;
    private ViewGroup mWindow;
    private ViewGroup mWindowContent;
    /**
     * Media started by showMediaContent; created lazily, emptied by refreshMediaContent on
     * ordinary page changes and pruned by onBackPressed.
     */
    private Set<MediaContent> mActiveMediaItems;
    private ToolTipsDialog mToolTipsDialog;
    private SmartPopup mSmartPopupWindow;
    /**
     * Zoom state recorded when showArticle opens the flow, so onHide can zoom back to the article
     * when the flow closes.
     */
    private boolean mWasZoomed;
    /**
     * Drawer panel is created in onCreate for every item; the side panel below exists only on
     * tablets with the navigation panel enabled and outside document mode.
     */
    private NewspaperViewNavigationPanel mDrawerPanel;
    private NewspaperViewNavigationPanel mSideNavigationPanel;
    private ReadingMapHelper mReadingMapHelper;
    private Toolbar mToolbar;
    @Inject
    RadioRepository mRadioRepository;
    /**
     * One-based number of the page in front; in double-page mode the navigation paths round it
     * down to the even left page of a spread, except page 1.
     */
    private int mPageNumber = 1;
    private MyLibraryItem mItem;
    private int mPageChangedCount = -1;
    @Nullable
    private ViewGroup mDrawerMenuContainer;
    /**
     * True only while doOnConfigurationChanged runs configNewspaperView, so refreshMediaContent
     * keeps media on the current page and reconfigures it instead of cancelling everything.
     */
    private boolean mMediaItemsConfigurationChanged;
    private InputMethodManager mInputService;
    /**
     * Render-view x position from the previous onScrollRenderView pass; the side panel is moved by
     * the difference to the new x. Null until first set.
     */
    private Float mNavigationPanelX;
    private String mNewspaperTitle;
    /**
     * Set at the end of configNewspaperView; updateActions waits for it before forcing the side
     * panel open on the cover.
     */
    private boolean mNewspaperViewConfigured;
    private ImageView mFavourites;
    /**
     * Article to open once the layout and slider are ready, taken from the static field in
     * onCreate.
     */
    private String mOpenOnStartArticleId;
    /**
     * Display rotation seen last by the orientation listener, so only an actual rotation change
     * triggers doOnConfigurationChanged.
     */
    private int lastOrientation;
    private OrientationEventListener orientationEventListener;
    private View mSmartPopupAnchor;
    private Dialog mExternalStorageDialog;
    /**
     * Re-entrancy guard for the storage listener below; set while the check runs and reset at its
     * end.
     */
    private boolean mExternalStorageDialogFlag;
    /**
     * Feeds download progress of the current item to MyLibraryController, which onResume registers
     * with this interface.
     */
    private final NewspaperItemViewDownloadInterface mNewspaperItemViewDownloadInterface =
            new NewspaperItemViewDownloadInterface() {
                // Library group for mItem, created on first request and replaceable through
                // setMylibraryGroup.
                private MyLibraryGroup myLibraryGroup;

                @Override
                public MyLibraryGroup getMyLibraryGroupItem() {
                    // Built lazily; stays null if the item is not set yet, and a later call
                    // retries.
                    if (myLibraryGroup == null) {
                        if (mItem != null) {
                            myLibraryGroup = new MyLibraryGroup(mItem);
                        }
                    }
                    return myLibraryGroup;
                }

                @Override
                public void invalidateProgress() {
                    // Progress updates that arrive after finish() are ignored, since the progress
                    // bar belongs to a closing window.
                    if (isFinishing()) {
                        return;
                    }
                    updateDownloadProgressBar();
                }

                @Override
                public void setMylibraryGroup(MyLibraryGroup myLibraryGroup) {
                    this.myLibraryGroup = myLibraryGroup;
                }
            };
    private LatestIssuesRepository latestIssuesRepository = new LatestIssuesRepository();
    private MyLibraryController myLibraryController;

    /**
     * Reacts to external storage changes while resumed; onResume registers it and onPause removes
     * it.
     */
    private final DataStorageHelper.OnExternalStorageStateChangedListener mOnExternalStorageStateChangedListener =
            new DataStorageHelper.OnExternalStorageStateChangedListener() {
                @Override
                public void onExternalStorageStateChanged() {
                    // Skips nested or late calls: one check at a time, and none once the activity
                    // is finishing.
                    if (mExternalStorageDialogFlag || isFinishing()) {
                        return;
                    }
                    mExternalStorageDialogFlag = true;
                    // When the item's files are no longer all present, an error dialog is shown on
                    // the UI thread, reusing the dialog built on the first occasion.
                    if (!mItem.checkFilesConsistency()) {
                        runOnUiThread(() -> {
                            if (mExternalStorageDialog == null) {
                                mExternalStorageDialog = new AlertDialog.Builder(NewspaperView.this)
                                        .setTitle(R.string.error_dialog_title)
                                        .setMessage(R.string.error_storage_not_available)
                                        .setCancelable(true)
                                        .setOnCancelListener(dialog -> {
                                            // Cancelling the error dialog closes the reader,
                                            // because pages cannot be drawn without the files.
                                            if (!isFinishing()) {
                                                dialog.dismiss();
                                                finish();
                                            }
                                        })
                                        .show();
                            } else {
                                mExternalStorageDialog.show();
                            }
                        });
                    } else if (mExternalStorageDialog != null) {
                        mExternalStorageDialog.dismiss();
                        mNewspaperView.setCurrentPage(mItem.getLayout().getPage(mPageNumber));
                    }
                    // Reset runs right after the dialog is queued, not after the user answers, so
                    // a later storage change is checked again.
                    mExternalStorageDialogFlag = false;
                }
            };

    //endregion

    //region Private methods
    private void updateActions() {
        // True when there is no flow router or it holds no fragments, meaning the page view is in
        // front; the code below uses it in that sense.
        final boolean isSmartFlowShown = mSmartFlowView == null || !mSmartFlowView.isNotEmpty();

        // Page/text switching actions are offered only for issues (not documents) whose layout
        // carries smart info.
        final boolean publicationSupportingSmartView = !isInDocumentMode() &&
                isPublicationSupportingSmartView();

        // Documents get no navigation panel actions, favourites or drawer work; only the bottom
        // toolbar is hidden.
        if (isInDocumentMode()) {
            mPageViewToolbar.setBottomVisibility(false, true);
        } else {
            syncFavouritesIcon();

            // Both panels get identical action sets; the helper returns at once for the side panel
            // when it was never inflated.
            updateActions(mDrawerPanel, isSmartFlowShown, publicationSupportingSmartView);
            updateActions(mSideNavigationPanel, isSmartFlowShown, publicationSupportingSmartView);

            updateDrawerLock();
            mPageViewToolbar.setBottomVisibility(isSmartFlowShown);
        }

        // Toolbar actions and visibility run for documents and issues alike, after the panel state
        // above is settled.
        updatePageViewToolbarActions();
        mPageViewToolbar.setTopVisibility(isShowPageViewToolbar());

        // Where the panel is not allowed (flow, video or gallery on a tablet, or the page slider
        // open) an open panel or drawer is closed.
        if (!isPanelEnabled()) {
            showNavigationPanel(false);
        }

        // With the page view in front the page toolbar is shown, unless single-tap toggle mode is
        // on and the device is a tablet, where taps control it.
        if (isSmartFlowShown && (!mUserSettings.isSingleTapToggleZoom() || !GlobalConfiguration.isTablet())) {
            mPageViewToolbar.show(true);
        }

        // On a tablet in double-page mode the side panel is slid fully open on the cover page,
        // where the empty half of the first spread leaves room for it.
        if (isPanelEnabled() && mNewspaperViewConfigured && !isSinglePageView()
                && mSideNavigationPanel != null && mPageNumber == 1) {
            mSideNavigationPanel.show(true, 0);
        }

        ((ViewGroup.MarginLayoutParams) mProgressBarDownload.getLayoutParams()).bottomMargin =
                GlobalConfiguration.getDimensionSize(
                        GlobalConfiguration.isTablet() && mPageSliderView.isShowing() ? 34 : -6
                );
    }

    /**
     * Rebuilds one panel's actions from scratch: hideAllActions clears what an earlier state
     * enabled, then each action is turned on only when its condition holds now.
     */
    private void updateActions(
            @Nullable NewspaperViewNavigationPanel panel,
            boolean isSmartFlowShown,
            boolean publicationSupportingSmartView
    ) {
        // The side panel is null on phones, documents and when the panel is disabled in
        // configuration.
        if (panel == null) {
            return;
        }
        panel.hideAllActions();
        panel.setActionVisibility(PageViewEvent.Actions.PageView, publicationSupportingSmartView);
        panel.setActionVisibility(PageViewEvent.Actions.TextView, publicationSupportingSmartView);
        panel.setActionVisibility(PageViewEvent.Actions.Radio, mItem.isRadioSupported());
        final AppConfiguration appConfiguration =
                getAppConfiguration();
        // Favourites show only once newspaper metadata has loaded, the feature is enabled and no
        // offline services are configured.
        panel.setActionVisibility(
                PageViewEvent.Actions.Favorites,
                mNewspaper != null
                        && appConfiguration.getFeatures().isFavouriteEnabled()
                        && ServiceLocator
                        .getInstance()
                        .getServiceManager()
                        .getOfflineServices()
                        .isEmpty()
        );
        panel.setIsFavorite(mNewspaper != null && mNewspaper.isFavorite());
        // Font size actions apply to the text flow, so they appear only when the flow is in front.
        if (!isSmartFlowShown) {
            panel.setActionVisibility(PageViewEvent.Actions.FontIncrease, true);
            panel.setActionVisibility(PageViewEvent.Actions.FontDecrease, true);
        }
        panel.setActionVisibility(PageViewEvent.Actions.More, true);
        // Tells the panel which mode to render, using the same page-view-in-front flag as the
        // toolbar.
        panel.switchToPageViewMode(isSmartFlowShown);
    }

    /**
     * Appends the render view's current reading-map data to the active frame; the cast requires
     * the helper's current frame to be a NewspaperFrame, and any failure is only logged so
     * navigation continues.
     */
    private void addFrames() {
        if (mNewspaperView != null) {
            try {
                ((NewspaperFrame) mReadingMapHelper.getCurrentFrame())
                        .addPage(mNewspaperView.getRenderViewReadingMapData());
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Adds a layout reference on the catalog's instance of this issue; cleanUp removes it and
     * frees the layout once no owner remains.
     */
    private void addMyLibraryItemLayoutOwner() {
        MyLibraryItem item = getMyLibraryCatalog().findItem(mItem.getIssueId());
        if (item != null) {
            item.addLayoutOwner();
        }
    }

    /**
     * Auto-hide is allowed only when the tips dialog is not showing, single-tap toggle mode is on,
     * the flow is not in front and the page slider is closed; all four must hold.
     */
    private boolean canHideToolbar() {
        return (mToolTipsDialog == null
                || !mToolTipsDialog.isShowing())
                && mUserSettings.isSingleTapToggleZoom()
                && (mSmartFlowView == null
                || !mSmartFlowView.isNotEmpty())
                && (mPageSliderView == null
                || !mPageSliderView.isShowing());
    }

    /**
     * Flips the favourite flag locally and pushes the new value to the subject; the server call
     * happens later, debounced, in the stream set up by setUpFavorite.
     */
    private void changeFavorite() {
        if (mNewspaper != null) {
            mNewspaper.setIsFavorite(!mNewspaper.isFavorite());
            favoriteInputSubject.onNext(mNewspaper.isFavorite());
            updateActions();
        }
    }

    /**
     * Runs from onDestroy; stops all lifecycle subscriptions and the pending auto-hide before
     * releasing item, controller and popup resources.
     */
    private void cleanUp() {
        latestIssuesRepository.clear();
        mCommentsSubscription.clear();
        subscriptions.clear();
        HandlerHolder.getHandler().removeCallbacks(mAutoHideRunnable);
        if (mToolTipsDialog != null) {
            mToolTipsDialog.clean();
        }

        // Drops this activity's layout reference and frees the layout on mItem and on the catalog
        // instance separately, since the catalog entry need not be the same object as mItem.
        if (mItem != null) {
            removeMyLibraryItemLayoutOwner();

            if (mItem.getLayoutOwnersCount() <= 0) {
                mItem.setLayout(null);
            }

            MyLibraryItem item = getMyLibraryCatalog().findItem(mItem.getIssueId());
            if (item != null && item.getLayoutOwnersCount() <= 0) {
                item.setLayout(null);
            }
        }

        // Controller is released once and nulled so later callbacks see no controller.
        if (mController != null) {
            mController.release();
            mController = null;
        }

        if (mSmartPopupWindow != null) {
            mSmartPopupWindow.destroy();
            mSmartPopupWindow = null;
        }
    }

    /**
     * Picks the page mode for the current orientation; called on the first layout load and on
     * configuration changes.
     */
    private void configNewspaperView() {
        if (isFinishing()) {
            return;
        }
        // Portrait always shows one page and hides the double-page button.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            switchToSinglePageMode();
            mPageViewToolbar.setDoublePageVisibility(false);
        } else {
            mPageViewToolbar.setDoublePageVisibility(true);

            // Landscape order: a saved single-page choice for this title wins, then the
            // spread-width recommendation, then a forced double-page setting or a tablet;
            // otherwise single. For example, a phone with no saved choice and a narrow spread ends
            // up in single-page mode.
            if (mItem != null && mUserSettings.isNewspaperViewSinglePageMode(mItem.getCid())) {
                switchToSinglePageMode();
            } else if (mIsDoublePageRecommended) {
                switchToDoublePageMode();
            } else if ((mItem != null && mUserSettings.isForceNewspaperViewDoublePageMode(mItem.getCid()))
                    || GlobalConfiguration.isTablet()) {
                switchToDoublePageMode();
            } else {
                switchToSinglePageMode();
            }
        }

        mNewspaperViewConfigured = true;
    }

    /**
     * Tooltip dialog for the page view; its overrides decide when tips may appear and where the
     * highlight tip points.
     */
    private void createTips() {
        mToolTipsDialog = new ToolTipsDialog(
                this,
                LayoutInflater.from(this).inflate(
                        R.layout.tooltip_newspaper,
                        null
                )
        ) {
            @Override
            public boolean canShowTips() {
                AppConfiguration appConfiguration = ServiceLocator.getInstance().getAppConfiguration();
                boolean tipsEnabled = appConfiguration.getReadingSettings().getTipsEnabled();
                if (!tipsEnabled) {
                    return false;
                }
                if (mSmartFlowView != null && mSmartFlowView.isNotEmpty()) {
                    return false;
                }
                //noinspection ConstantConditions
                if (mPageSliderView.isShowing()) {
                    return false;
                }

                if (getIsDrawerShown()) {
                    return false;
                }

                return super.canShowTips();
            }

            @Override
            protected void configureTips(View view, List<String> enablesTips) {
                // The highlight tip is the only tip this layout manages; it is shown only when its
                // key is still in the enabled list after prepareTips.
                getView().<ToolTipView>findViewById(R.id.tipsHighlight).setVisibility(enablesTips.contains("newspaper_view_highlight_invisibility") ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void prepareTips(List<String> enablesTips) {
                // Reset first so a target from an earlier call is never reused.
                mArticleTipsRect = null;
                mUserSettings.loadTips(enablesTips, new String[]{
                        "newspaper_view_highlight_invisibility",
                });

                if (enablesTips.contains("newspaper_view_highlight_invisibility")) {
                    // Scans every article rectangle on the displayed pages and keeps the largest
                    // by area; for example a 200x300 box (area 60000) beats a 250x200 box (area
                    // 50000).
                    if (mItem.getLayout() != null && mItem.getLayout().containsSmartInfo()) {
                        BaseRenderView newspaperView = getCurrentRenderView();
                        if (newspaperView != null) {
                            newspaperView.invalidate();
                            for (BasePageDisplay pageDisplay : newspaperView.getDisplayBox().getPageDisplay()) {
                                if (pageDisplay != null) {
                                    for (RectF articleRect : pageDisplay.getArticleRectList()) {
                                        if (mArticleTipsRect == null
                                                || (mArticleTipsRect.width() * mArticleTipsRect.height() < articleRect.width() * articleRect.height())) {
                                            mArticleTipsRect = articleRect;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Without a target rectangle or smart layout there is nothing to highlight, so the
                // tip is removed from the enabled set.
                if (mArticleTipsRect == null || mItem == null
                        || mItem.getLayout() == null || !mItem.getLayout().containsSmartInfo()) {
                    enablesTips.remove("newspaper_view_highlight_invisibility");
                }

                if (enablesTips.contains("newspaper_view_highlight_invisibility")) {
                    final ToolTipView tipHighlight = getView().findViewById(R.id.tipsHighlight);
                    tipHighlight.getTextView().setMaxWidth(GlobalConfiguration.getDimensionSize(300));
                    String text = NewspaperView.this.getString(R.string.tips_newspaperview_highlight) + "\n"
                            + NewspaperView.this.getString(R.string.tips_newspaperview_long_tap);

                    tipHighlight.getTextView().setText(text);

                    // Allowed area starts 5 dp above the bottom of the action bar height and spans
                    // the window; in full-screen mode 25 dp more is kept free at the bottom.
                    int toolbarSize = NewspaperView.this.getResources().getDimensionPixelOffset(R.dimen.abc_action_bar_default_height_material);
                    Rect boundsRect = new Rect(0, (int) (toolbarSize - GlobalConfiguration.DPI * 5),
                            mWindow.getWidth(), mWindow.getHeight());
                    if (isSupportsImmensiveFullScreenMode()) {
                        boundsRect.bottom -= 25 * GlobalConfiguration.DPI;
                    }
                    List<Rect> existing = new ArrayList<>();
                    if (mArticleTipsRect != null) {
                        // Places the tip against the chosen article rectangle inside the bounds;
                        // integer truncation of the float rectangle is acceptable for placement.
                        tipHighlight.locate(existing, new Rect((int) mArticleTipsRect.left, (int) mArticleTipsRect.top, (int) mArticleTipsRect.right, (int) mArticleTipsRect.bottom), boundsRect);
                    }

                    // When placement leaves the tip invisible it is dropped so it is not counted
                    // as shown.
                    if (tipHighlight.getVisibility() != View.VISIBLE) {
                        enablesTips.remove("newspaper_view_highlight_invisibility");
                    }
                }
            }
        };
    }

    /**
     * Closes the given popup and, on phones, also the navigation drawer it was opened from;
     * tablets keep the side panel.
     */
    private void dismissActionWindow(@Nullable ListPopupWindow listPopupWindow) {
        if (listPopupWindow != null) {
            listPopupWindow.dismiss();
        }
        if (!GlobalConfiguration.isTablet()) {
            showNavigationPanel(false);
        }
    }

    /**
     * Loads the issue layout asynchronously and handles it on the main thread; the subscription
     * sits in the lifecycle composite so it is dropped on destroy. forceReload is true after a
     * download event and forces the smart flow to be reloaded too.
     */
    private void doLoadLayout(final boolean forceReload) {

        subscriptions.add(mItem
                .loadLayout(forceReload)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        layout -> {
                            Log.v(TAG, "On layout loaded : " + layout.toString());
                            if (isFinishing()) {
                                return;
                            }

                            // Needs at least three pages, because pages 2 and 3 are used as the
                            // sample spread.
                            if (mItem.getPagesCount() > 2) {
                                // Uses the longer side as width and the shorter as height, so the
                                // test describes landscape regardless of the current orientation.
                                final int newsPaperViewWidth =
                                        (mNewspaperView.getHeight() > mNewspaperView.getWidth() ? mNewspaperView.getHeight()
                                                : mNewspaperView.getWidth());
                                final int newsPaperViewHeight =
                                        mNewspaperView.getHeight() < mNewspaperView.getWidth() ? mNewspaperView.getHeight()
                                                : mNewspaperView.getWidth();
                                // width of a two-page spread scaled to the shorter side of the view
                                final int spread_width = (int) (newsPaperViewHeight * 1.0F / mItem.getLayout().getPage(2).mRect.height
                                        * (mItem.getLayout().getPage(2).mRect.width + mItem.getLayout().getPage(3).mRect.width));

                                // Example: view 1920x1080, pages 2 and 3 each 1000x1400; the
                                // spread scales to 1080/1400*2000, about 1542 px, which exceeds
                                // 0.7*1920 = 1344, so double-page mode is recommended.
                                mIsDoublePageRecommended = spread_width > newsPaperViewWidth * 0.7;
                            }

                            // An item without pages cannot be shown, so the activity finishes with
                            // the no-item result.
                            if (mItem == null || mItem.getPagesCount() <= 0) {
                                finishNoItemSelected();
                                return;
                            }

                            loadPageSets();

                            // First-load flag is consumed here, so configNewspaperView runs only
                            // for the first load and a forced reload keeps the user's current
                            // mode.
                            boolean loadLayoutFirstTime = mLoadLayoutFirstTime;
                            mLoadLayoutFirstTime = false;
                            mProgress.setVisibility(View.GONE);

                            // Intent extras can jump to a page and/or article; an explicit
                            // "page_number" wins over the article's own page, and the article is
                            // zoomed either way.
                            Bundle extras = getIntent().getExtras();
                            if (extras != null) {
                                boolean pageNumberSet = false;
                                if (extras.containsKey("page_number")) {
                                    mPageNumber = extras.getInt("page_number");
                                    pageNumberSet = true;
                                }
                                if (extras.containsKey("article_id")) {
                                    String article_id = extras.getString("article_id");

                                    Article article = mItem.getLayout().getArticle(article_id);
                                    if (article != null) {
                                        if (!pageNumberSet) {
                                            mPageNumber = article.getPage().getNumber();
                                        }
                                        zoomToArticle(article, false);
                                    }
                                }
                            }

                            if (loadLayoutFirstTime) {
                                configNewspaperView();
                            }

                            if (mItem.getLayout() != null && mItem.getLayout().containsSmartInfo()) {
                                // Comment counts are fetched only when the network is up and
                                // offline mode is not available.
                                if (NetworkConnectionManager.isNetworkAvailable() && !mServiceReachibility.isOfflineAvailable()) {
                                    subscriptions.add(
                                            Single.fromCallable(() -> mItem.loadCommentsCount())
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(loaded -> {
                                                        if (loaded && mItem != null && mNewspaperView != null) {
                                                            mNewspaperView.getDisplayBox().addCommentBubbles();
                                                            mNewspaperView.postInvalidate();
                                                        }
                                                    })

                                    );
                                }

                                // Radio data is fetched when the issue supports radio and
                                // text-to-speech is not local; failures are logged and otherwise
                                // ignored.
                                if ((mItem.isRadioSupported() && !mUserSettings.isLocalTTsEngine())) {
                                    subscriptions.add(
                                            loadRadioInfo()
                                                    .ignoreElement()
                                                    .onErrorComplete()
                                                    .subscribe(() -> {
                                                    }, Timber::e)

                                    );
                                }

                                // Gives the catalog's instance the freshly loaded layout so other
                                // screens can reuse it.
                                MyLibraryItem item = getMyLibraryCatalog().findItem(mItem.getIssueId());
                                if (item != null) {
                                    item.setLayout(mItem.getLayout());
                                }

                                // Smart flow is loaded in both branches; only the text-viewing
                                // action of the popup differs with smart info.
                                loadSmartflow(forceReload);

                                mSmartPopupWindow.getActionConfig().textViewing = true;
                                mSmartPopupWindow.updateActionsConfig();
                            } else {
                                mSmartPopupWindow.getActionConfig().textViewing = false;
                                mSmartPopupWindow.updateActionsConfig();
                                loadSmartflow(forceReload);
                            }

                            // Slider thumbnails are built after the layout is ready; the compact
                            // slider, when present, is built and shown first and shares the same
                            // listener.
                            if (mPageSliderView != null) {
                                if (mPageSliderCompact != null) {
                                    mPageSliderCompact.build(mItem);
                                    mPageSliderCompact.show(true);
                                }
                                mPageSliderView.build(mItem);

                                PageSliderView.Listener listener = new PageSliderView.Listener() {
                                    @Override
                                    public void onChangeVisibility(boolean isOpened) {
                                        if (isOpened) {

                                            // Opening the slider stops the toolbar from
                                            // auto-closing; closing it shows the toolbar again.
                                            mAutoCloseToolbar = false;

                                        } else {

                                            showToolbar();
                                        }

                                        updateActions();
                                    }

                                    @Override
                                    public void onPageChanged(int pageNumber) {
                                        onCurrentPageChanged(pageNumber);
                                    }
                                };

                                // An article requested across a recreate is opened here, only when
                                // the slider view exists.
                                if (!TextUtils.isEmpty(mOpenOnStartArticleId)) {
                                    Article article = mItem.getLayout().getArticle(mOpenOnStartArticleId);
                                    if (article != null) {
                                        showArticle(article);
                                    }
                                }

                                mPageSliderView.listener = listener;
                                if (mPageSliderCompact != null) {
                                    mPageSliderCompact.listener = listener;
                                }
                            }

                            // Re-checked because the work above can end the activity.
                            if (isFinishing()) {
                                return;
                            }

                            // Tips are tried immediately and again after 4 s; the generic
                            // auto-hide is cancelled and replaced by a toolbar hide 2 s after
                            // load.
                            mToolTipsDialog.showDelayed(0);
                            HandlerHolder.getHandler().removeCallbacks(mAutoHideRunnable);
                            HandlerHolder.getHandler().postDelayed(mHideToolbarOnLayoutLoad, 2000);

                            mToolTipsDialog.showDelayed(4000);

                            // After a forced reload the page is redrawn so newly downloaded
                            // content appears.
                            if (forceReload) {
                                mNewspaperView.postInvalidate();
                            }

                            updateActions();
                        },
                        e -> {
                            // Load errors are reported and logged; the activity stays open with
                            // whatever is already shown.
                            getCrashReportService().sendHandledException(e);
                            Timber.tag("LoadLayout").e(e);
                        })
        );
    }

    /**
     * Recomputes page mode and panels after rotation or other configuration change, from
     * onConfigurationChanged's layout callback or the orientation listener.
     */
    private void doOnConfigurationChanged() {
        // An open settings popup is closed and the page action popup is shown again after 250 ms.
        if (mActionWindow != null && mActionWindow.isShowing()) {
            mActionWindow.dismiss();
            mActionWindow = null;
            HandlerHolder.getHandler().postDelayed(() -> showActionDialog(null, true, true, true), 250);
        }

        // Flag brackets configNewspaperView so media on the current page survives the page reset
        // it causes.
        mMediaItemsConfigurationChanged = true;
        configNewspaperView();
        mMediaItemsConfigurationChanged = false;

        mToolTipsDialog.showDelayed(1000);
        // Drawers are closed after a short delay, once the new layout has settled.
        if (mDrawerLayout.isShown()) {
            HandlerHolder.getHandler().postDelayed(() -> mDrawerLayout.closeDrawers(), 250);
        }

        onScrollRenderView();
    }

    /**
     * Shows an error toast, returns RESULT_NO_MY_LIBRARY_ITEM_SELECTED to the caller and closes.
     */
    private void finishNoItemSelected() {
        Toast.makeText(this, getString(R.string.error_missing_or_corrupted_files), Toast.LENGTH_SHORT).show();
        setResult(RESULT_NO_MY_LIBRARY_ITEM_SELECTED);
        finish();
    }

    /**
     * Redraws the item's current page after new content arrives, keeping the zoom state when
     * zoomed and rescheduling tips.
     */
    private void forceUpdateCurrentPage() {
        BaseRenderView.RenderViewState state = mNewspaperView.isInZoomMode() ? mNewspaperView.getRenderViewState() : null;
        mNewspaperView.setCurrentPage(mItem.getLayout().getPage(mItem.getCurrentPageNumber()), true);
        if (state != null) {
            mNewspaperView.restoreRenderViewState(state);
        }
        if (mToolTipsDialog != null) {
            mToolTipsDialog.showDelayed(4000);
        }
    }

    /**
     * Rebuilds slider thumbnails once the layout exists; called after a completed download.
     */
    private void generateThumbnails() {
        if (mItem.getLayout() != null && mPageSliderView != null) {
            mPageSliderView.build(mItem);
        }
    }

    private AnalyticsTracker getAnalyticsTracker() {
        return mAnalyticsTracker;
    }

    private AppConfiguration getAppConfiguration() {
        return mAppConfiguration;
    }

    private CrashReportService getCrashReportService() {
        return mCrashReportService;
    }

    /**
     * Reads the front child of the switcher and returns its current render view; without a
     * switcher it falls back to mNewspaperView. May return null.
     */
    private BaseRenderView getCurrentRenderView() {
        if (mNewspaperViewSwitch != null) {
            NewspaperRenderView view = (NewspaperRenderView) mNewspaperViewSwitch.getCurrentView();
            if (view != null) {
                return view.getCurrent();
            }
            return null;
        }
        return mNewspaperView;
    }

    private AnalyticTrackerService getCustomAnalytics() {
        return mCustomAnalytics;
    }

    /**
     * Maps the item's one-based current page to the zero-based pages list; for example current
     * page 4 reads index 3. Returns null when the item, layout or page list is missing.
     */
    private Page getLeftPage() {
        if (mItem == null) return null;
        IssueLayout layout = mItem.getLayout();
        if (layout == null || layout.getPages() == null) {
            return null;
        }
        return layout.getPages().get(mItem.getCurrentPageNumber() - 1);
    }

    private MyLibraryCatalog getMyLibraryCatalog() {
        return mMyLibraryCatalog;
    }

    private NewspaperDbAdapter getNewspaperProvider() {
        return mNewspaperProvider;
    }

    private NavigationController getPageController() {
        return mNavigationController;
    }

    /**
     * Static so layout code can size the panel stub; 0 when the navigation panel is disabled in
     * configuration.
     */
    public static int getPanelWidth() {
        return isNavigationPanelEnabled() ? ServiceLocator.getInstance().getContext().getResources().getDimensionPixelOffset(R.dimen.newspaper_view_navigation_panel_width)
                : 0;
    }

    /**
     * Package-private accessor for the PDF controller, which may be null.
     */
    PdfDocumentController getPdfDocumentController() {
        return mController;
    }

    private NewspaperRenderView getRenderView() {
        return (NewspaperRenderView) mNewspaperViewSwitch.getCurrentView();
    }

    private ServiceManager getServiceManager() {
        return mServiceManager;

    }

    private ServiceReachability getServiceReachability() {
        return mServiceReachibility;
    }

    /**
     * Fragment on top of the flow router; used to forward activity results, permission results and
     * configuration rebuilds.
     */
    private Fragment getTopController() {
        return mSmartFlowView.getTopFragment();
    }

    /**
     * An IllegalStateException from the default back handling is logged instead of crashing the
     * reader.
     */
    private void handleBackPressed() {
        try {
            super.onBackPressed();
        } catch (IllegalStateException e) {
            Timber.e(e);
        }
    }

    /**
     * Banner placement applies only to one configured app build; when true, onScrollRenderView
     * positions the banner instead of the side panel.
     */
    private boolean hasBanner() {
        return ServiceLocator.getInstance().getAppConfiguration().getAppBuild().isKyoskoymas();
    }

    /**
     * Side panel is hidden 500 ms later, giving media playback time to start before the panel
     * slides away.
     */
    private void hideNavigationBarWithDelay() {
        if (mSideNavigationPanel != null) {
            mSideNavigationPanel.postDelayed(() -> mSideNavigationPanel.show(false), 500);
        }
    }

    /**
     * Hides bars only in single-tap toggle mode; focus returns to the render view so key
     * navigation keeps working.
     */
    private void hideToolbar() {
        if (mUserSettings.isSingleTapToggleZoom()) {
            toggleActionBar(false);

            if (mNewspaperView != null) {
                mNewspaperView.requestFocus(View.FOCUS_DOWN);
            }
        }
    }

    /**
     * Starts a new reading-map frame for the displayed page(s); documents are keyed by document id
     * and issues by issue id, then the current page data is appended and play time restarts.
     */
    private void initNewFrame() {
        NewspaperFrame frame;
        if (mItem instanceof MyLibraryDocumentItem) {
            frame = new NewspaperFrame(((MyLibraryDocumentItem) mItem).getDocumentId(), isInDocumentMode());
        } else {
            frame = new NewspaperFrame(mItem.getIssueId(), isInDocumentMode());
        }
        mReadingMapHelper.setNewFrame(frame);
        addFrames();

        mReadingMapHelper.startReadingMapPlayingTime();
    }

    /**
     * Makes the switcher's front view the active render view and configures it; called at start
     * and after each mode switch.
     */
    private void initNewspaperView() {
        if (!mInitViewDone) {
            ((NewspaperRenderView) mNewspaperViewSwitch.getChildAt(0)).setPdfDocumentController(mController);
            ((NewspaperRenderView) mNewspaperViewSwitch.getChildAt(1)).setPdfDocumentController(mController);
        }

        mNewspaperView = getCurrentRenderView();
        mInitViewDone = true;
        Configuration config = getResources().getConfiguration();
        // A double-page view is never kept in portrait; the switcher flips to the other child.
        if (mNewspaperViewSwitch != null && mNewspaperView instanceof DoublePageNewspaperView && config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mNewspaperViewSwitch.showNext();
            mNewspaperView = getCurrentRenderView();
        }

        // Render view is told whether a PDF controller exists, which affects how pages are drawn.
        mNewspaperView.setPdf(mController != null);
        mNewspaperView.initPageDisplay();

        mNewspaperView.setBackgroundColor(mItem.getBackgroundColor());
        mNewspaperView.setRightToLeftOrientation(mIsRightToLeftNewspaper);
        mNewspaperView.setController(mController);
        // Render view calls initNewFrame through this listener, so reading-map frames follow its
        // own page changes.
        mNewspaperView.setReadingMapListener(this::initNewFrame);
        mNewspaperView.setListener(createListener());

        // When the toolbar stays visible, the page is padded so it is not drawn under the bars.
        if (!mUserSettings.isSingleTapToggleZoom()) {
            mNewspaperView.setPaddingTop(ViewUtils.getPaddingTop(), ViewUtils.getPaddingBottom());
        }

        mNewspaperView.setVisibility(View.VISIBLE);
    }

    /**
     * Documents and newspapers use different reading-map entity kinds, chosen by the item type.
     */
    private ReadingMapEntity initReadingMapEntity() {
        if (isInDocumentMode()) {
            return ReadingMapEntity.createDocumentEntity();
        }
        return ReadingMapEntity.createNewspaperEntity();
    }

    /**
     * Sets up the controller and render view, then starts the layout load; the render view must
     * exist first because the layout callback reads its size.
     */
    private void initView() {
        // Controller is built once, only when PDF rendering is supported; an invalid document
        // triggers a dialog offering to re-download or keep reading.
        if (mController == null && PdfDocument.isPDFSupported()) {
            mController = new PdfDocumentController(mItem);

            if (!mController.isDocumentValid()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.redownload_issue)
                        .setPositiveButton(R.string.redownload, (dialog, id) -> {
                            dialog.cancel();
                            finish();
                            RxBus.getDefault().postEvent(
                                    new MyLibraryItemRedownload(mItem)
                            );
                        })
                        .setNegativeButton(R.string.continue_reading, (dialog, id) -> dialog.cancel()).show();
            }
        }

        mIsRightToLeftNewspaper = mItem.isRightToLeft();

        // On tablets the flow opens article details as a popup instead of full screen.
        if (isShowingSmartFlowInCardView()) {
            mSmartFlowView.setForcePopupArticleDetailsView(true);
        }

        initNewspaperView();

        doLoadLayout(false);
    }

    /**
     * Checks the dialog router's back stack for an image gallery; used by isPanelEnabled to treat
     * an open gallery like the flow.
     */
    private boolean isImageGalleryVisible() {
        List<Fragment> backstack = getDialogRouter().getBackstack();
        for (Fragment fragment : backstack) {
            if (fragment instanceof ArticleImageGalleryFragment) {
                return true;
            }
        }
        return false;
    }

    /**
     * Documents are identified only by item type.
     */
    private boolean isInDocumentMode() {
        return mItem instanceof MyLibraryDocumentItem;
    }

    private static boolean isNavigationPanelEnabled() {
        AppConfiguration appConfiguration = ServiceLocator.getInstance().getAppConfiguration();
        return appConfiguration.getReadingSettings().isNavigationPanelEnabled();
    }

    /**
     * Builds a one-page set and returns true when a page set for exactly that page belongs to at
     * least one collection; false when the layout or its page sets are missing.
     */
    private boolean isPageBookmarked(int page) {
        Set<Integer> pageNumbers = new HashSet<>();
        pageNumbers.add(page);
        IssueLayout layout = mItem.getLayout();
        if (layout == null) return false;
        List<PageSet> pageSets = layout.getPageSets();
        if (pageSets == null) return false;

        for (PageSet pageSet : pageSets) {
            if (pageSet.isTheSamePages(pageNumbers)
                    && pageSet.getCollections() != null && pageSet.getCollections().size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * When the flow, a video on this page or a gallery is in front, the panel works only on
     * phones, where it is a drawer; otherwise it works whenever the page slider is closed. For
     * example, a tablet with the flow open gives false.
     */
    private boolean isPanelEnabled() {
        return (((mSmartFlowView != null && mSmartFlowView.isNotEmpty()) || isVideoPlaying() || isImageGalleryVisible())
                    ? !GlobalConfiguration.isTablet()
                    : !mPageSliderView.isShowing()
        );
    }

    /**
     * True only when configuration asks for popup article view and the screen is at least 900 dp
     * wide.
     */
    private boolean isPopupArticleView() {
        return ServiceLocator.getInstance().getAppConfiguration().getOemParams().isPopupArticleView() && GlobalConfiguration.isw900dp();
    }

    /**
     * Logs why smart view is or is not available (missing item, missing layout, or the layout's
     * own description) before answering.
     */
    private boolean isPublicationSupportingSmartView() {
        String state = "mItem is null";
        if (mItem != null) {
            state = "layout is null";
            if (mItem.getLayout() != null)
                state = mItem.getLayout().toString();
        }
        Log.v(TAG, "isPublicationSupportingSmartView : " + state);

        return mItem != null
                && mItem.getLayout() != null
                && mItem.getLayout().containsSmartInfo();
    }

    /**
     * Page toolbar is shown with the page view in front and the panel usable.
     */
    private boolean isShowPageViewToolbar() {
        return (mSmartFlowView == null
                || !mSmartFlowView.isNotEmpty())
                && isPanelEnabled();
    }

    /**
     * Card view for the flow is tied to tablets alone.
     */
    private boolean isShowingSmartFlowInCardView() {
        return GlobalConfiguration.isTablet();
    }

    private boolean isSinglePageView() {
        return mNewspaperView != null && mNewspaperView.isSinglePageMode();
    }

    /**
     * Immersive full-screen mode is the same user setting as single-tap toggle.
     */
    private boolean isSupportsImmensiveFullScreenMode() {
        return mUserSettings.isSingleTapToggleZoom();
    }

    /**
     * Counts only video content registered for the current page; for example a video started on
     * page 4 no longer counts once the reader is on page 6.
     */
    private boolean isVideoPlaying() {
        if (mActiveMediaItems != null && mActiveMediaItems.size() > 0) {
            for (MediaContent content : mActiveMediaItems) {
                if (content.getPageNumber() == mPageNumber && content.isVideoContent()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Dispatches a tapped page element by its runtime type: typed links, cross-article links,
     * cross-page links, articles or media.
     */
    private void linkClicked(Object linkObject) {
        try {
            if (linkObject instanceof Link) {
                Link link = (Link) linkObject;
                // Link types are compared without case; unknown types are ignored.
                if (link.getType().equalsIgnoreCase("Phone")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", link.getTarget(), null)));
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                } else if (link.getType().equalsIgnoreCase("Email")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", link.getTargetNoScheme(), null)));
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                } else if (link.getType().equalsIgnoreCase("Url")) {
                    getPageController().launchExternalBrowser(this, link.getTarget());
                } else if (link.getType().equalsIgnoreCase("Page")) {
                    try {
                        // In double-page mode an odd target above 1 is rounded down to the left
                        // page of its spread; for example 7 becomes 6, while page 1 stays alone.
                        int pageNumber = Integer.parseInt(link.getTargetNoScheme());
                        if (pageNumber > 1 && !isSinglePageView()) {
                            pageNumber -= pageNumber % 2;
                        }
                        // Render view is moved only when the page differs, avoiding a reload of
                        // the spread already shown.
                        if (pageNumber != mPageNumber) {
                            mPageNumber = pageNumber;
                            mItem.setCurrentPageNumber(pageNumber);
                            mNewspaperView.setCurrentPage(getLeftPage());
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
            } else if (linkObject instanceof CrossArticleLink) {
                try {
                    Article article = ((CrossArticleLink) linkObject).getArticle();
                    int pageNumber = article.getPage().getNumber();
                    if (pageNumber > 1 && !isSinglePageView()) {
                        pageNumber -= pageNumber % 2;
                    }
                    if (pageNumber != mPageNumber) {
                        mPageNumber = pageNumber;
                        mItem.setCurrentPageNumber(pageNumber);
                        mNewspaperView.setCurrentPage(getLeftPage());
                        // Zoom runs only together with a page jump; a link to an article on the
                        // current spread does not zoom.
                        mNewspaperView.zoomArticle(article);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            } else if (linkObject instanceof CrossPageLink) {
                CrossPageLink link = (CrossPageLink) linkObject;
                try {
                    int pageNumber = link.getPageNumber();
                    if (pageNumber > 1 && !isSinglePageView()) {
                        pageNumber -= pageNumber % 2;
                    }
                    if (pageNumber != mPageNumber) {
                        mPageNumber = pageNumber;
                        mItem.setCurrentPageNumber(pageNumber);
                        mNewspaperView.setCurrentPage(getLeftPage());
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            } else if (linkObject instanceof Article) {
                showArticle((Article) linkObject);
            } else if (linkObject instanceof MediaContent) {
                showMediaContent((MediaContent) linkObject);
            }
        } catch (Throwable e) {
            Timber.e(e);
            getCrashReportService().sendHandledException(
                    new Throwable(e.getMessage() + " newspaper=" + mItem + "  Link=" + linkObject));
        }
    }

    /**
     * Watches the newspaper record for this title; each emission refreshes actions and rewires the
     * favourite button.
     */
    private void loadNewspapers() {
        subscriptions.add(
                getNewspaperProvider()
                        .getNewspaperObs(mItem.getCid())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<Optional<Newspaper>>() {
                                    @Override
                                    public void accept(Optional<Newspaper> optional) {
                                        mNewspaper = optional.getValue();

                                        updateActions();

                                        if (mFavourites != null) {

                                            syncFavouritesIcon();

                                            // True when no offline services are configured;
                                            // captured per emission so the click handler uses the
                                            // state seen when it was set.
                                            boolean offlineDisabled = getServiceManager()
                                                    .getOfflineServices()
                                                    .isEmpty();
                                            mFavourites.setEnabled(offlineDisabled);
                                            mFavourites.setColorFilter(ContextCompat.getColor(NewspaperView.this, offlineDisabled ? R.color.colorOnSecondary : R.color.colorControlNormal));

                                            // Taps change the favourite only while no offline
                                            // services exist; the button is also disabled and
                                            // greyed otherwise.
                                            mFavourites.setOnClickListener(view -> {
                                                if (offlineDisabled) {
                                                    changeFavorite();
                                                    syncFavouritesIcon();
                                                }
                                            });
                                        }
                                    }

                                    // Local helper used by this subscriber; it mirrors the
                                    // activity's own syncFavouritesIcon.
                                    private void syncFavouritesIcon() {
                                        if (mNewspaper == null) {
                                            return;
                                        }
                                        mFavourites.setImageResource(
                                                mNewspaper.isFavorite() ? R.drawable.ic_favorite_white : R.drawable.ic_favorite_empty
                                        );
                                    }
                                },

                                e -> Timber.tag(TAG).e(e)
                        )
        );
    }

    /**
     * Page-set loading completes through a callback that posts a toolbar action refresh to the
     * shared handler; the returned disposable joins the lifecycle composite.
     */
    private void loadPageSets() {
        if (mItem.getLayout() != null) {
            subscriptions.add(mItem.getLayout().loadPageSets(() -> HandlerHolder.getHandler().post(this::updatePageViewToolbarActions)));
        }
    }

    /**
     * Fetches radio data for the issue, then marks which layout articles have audio by matching
     * ids.
     */
    private Single<RadioItem> loadRadioInfo() {
        return mRadioRepository.getNewspaperRadio(mItem.getCid(), mItem.getIssueDate(), getServiceManager().getByNameOrDefault(mItem.getServiceName()))
                .doOnSuccess(radioItem -> {
                    IssueLayout layout = mItem.getLayout();
                    Set<String> regionIDs = new HashSet<>();

                    // All id kinds of every radio article (region id, key, long id, id) go into
                    // one set; both loops run one past their counts and null results are skipped.
                    for (int s = 0; s < radioItem.getSectionsCount() + 1; s++) {
                        for (int i = 0; i < radioItem.getArticlesCount(s) + 1; i++) {
                            RadioArticle article = radioItem.getArticle(s, i);
                            if (article != null) {
                                regionIDs.add(article.getRegionId());
                                regionIDs.add(article.getKey());
                                regionIDs.add(article.getLongId());
                                regionIDs.add(article.getId());
                            }
                        }
                    }

                    // For each article, its linked group is scanned; any match marks that article
                    // as found and enables radio on every article in the group.
                    for (Article article : layout.getFlatArticles()) {
                        List<Article> linkedArticles = article.buildLinkedArticlesList(true);
                        for (Article a : linkedArticles) {
                            if (regionIDs.contains(a.getRegionId())) {
                                a.setRadioFound(true);
                                for (Article radioArticle : linkedArticles) {
                                    radioArticle.setRadioEnabled(true);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Configures the flow router once; a forced reload configures it again with the new layout.
     */
    private void loadSmartflow(boolean forceReload) {
        if (mSmartFlowInitDone && !forceReload) {
            return;
        }

        if (mSmartFlowView != null) {
            mSmartFlowView.setListener(new FlowRouterFragmentListener() {
                @Override
                public void onHide(@Nullable Article article, boolean articleFragmentDestroyed, boolean needsToBeZoomed) {
                    // Flow closed: both panels go back to page-view mode, and the toolbar is
                    // hidden unless the slider is visible.
                    mDrawerPanel.switchToPageViewMode(true);

                    if (mSideNavigationPanel != null) {
                        mSideNavigationPanel.switchToPageViewMode(true);
                    }

                    if (mPageSliderView.getVisibility() != View.VISIBLE) {
                        toggleActionBar(false);
                    }

                    // An article from another issue is ignored, so the page view stays on this
                    // issue's pages.
                    if (article != null && !mItem.getIssueId().equals(article.getIssue().getId())) {
                        article = null;
                    }

                    if (article != null) {
                        int articlePageNumber = article.getPage().getNumber();
                        // Same spread rounding as link navigation; in double-page mode the page
                        // number is always rewritten.
                        if (articlePageNumber > 1 && !isSinglePageView()) {
                            articlePageNumber -= articlePageNumber % 2;
                        }
                        if (articlePageNumber != mPageNumber || !isSinglePageView()) {
                            mPageNumber = articlePageNumber;
                            mItem.setCurrentPageNumber(mPageNumber);
                        }
                    }

                    Page page = getLeftPage();
                    // Without a valid page, or when the article fragment was destroyed, the reader
                    // closes instead of showing an empty view.
                    if (page != null && !articleFragmentDestroyed) {
                        mNewspaperView.setCurrentPage(page);
                        // Zooms back to the article if the flow asked for it or the page was
                        // zoomed when the flow opened.
                        if ((needsToBeZoomed || mWasZoomed) && article != null) {
                            zoomToArticle(article, true);
                        }
                    } else {
                        finish();
                    }
                }

                @Override
                public void onScriptReady() {
                    // Tips are shown on the UI thread, and only while the activity and slider are
                    // alive.
                    runOnUiThread(() -> {
                        if (isFinishing() || mPageSliderView == null) {
                            return;
                        }
                        mToolTipsDialog.showDelayed(2000);
                    });
                }
            });
            // Order matters: listener first, then mode and params, controller and issue, so
            // callbacks during init find the listener.
            mSmartFlowView.init(FlowMode.SmartFlow, new SmartFlowViewInitParams(mItem));
            mSmartFlowView.setPdfController(mController);
            mSmartFlowView.initIssue(mItem);
            mSmartFlowInitDone = true;
        }
    }

    /**
     * Handles page selection from the slider or table of contents, which has already set the
     * item's current page number.
     */
    private void onCurrentPageChanged(int num) {
        hideToolbar();

        BaseRenderView renderView = getCurrentRenderView();

        if (renderView != null) {
            boolean pageExists = false;

            // When the chosen page is already in the displayed spread, nothing reloads and only
            // the side panel is realigned.
            for (BasePageDisplay pageDisplay : renderView.getDisplayBox().getPageDisplay()) {
                if (pageDisplay != null && pageDisplay.mPage != null && pageDisplay.mPage.getNumber() == num) {
                    pageExists = true;
                    break;
                }
            }

            if (pageExists) {
                onScrollRenderView();
                return;
            }
        }

        // Listener is detached while the page is set so the render view's onPageChanged does not
        // run twice; the same work is done below by hand and the finally block restores the
        // listener even on early return.
        BaseRenderView.Listener listener = mNewspaperView.getListener();
        mNewspaperView.setListener(null);
        try {

            // Page number comes from the item, which the caller updated first.
            mPageNumber = mItem.getCurrentPageNumber();

            if (mItem.getLayout() == null) {
                return;
            }

            mNewspaperView.setCurrentPage(mItem.getLayout().getPage(mPageNumber));
            if (mSmartFlowView != null) {
                mSmartFlowView.updatePage();
            }

            updateCurrentPageView();


            initNewFrame();
            updateCommentsCount();

        } finally {
            mNewspaperView.setListener(listener);
        }
        onScrollRenderView();
    }

    /**
     * Saves single-page off for this title; on phones double-page is also forced, since phones
     * otherwise default to single.
     */
    private void onDoublePageViewBtnClicked() {
        if (!isSinglePageView()) return;
        if (mItem != null) {
            mUserSettings.setNewspaperViewSinglePageMode(mItem.getCid(), false);
            if (!GlobalConfiguration.isTablet()) {
                mUserSettings.setForceNewspaperViewDoublePageMode(mItem.getCid(), true);
            }
        }
        switchToDoublePageMode();
    }

    /**
     * Handles toolbar and panel actions posted on the event bus while resumed; failures are
     * reported with issue title and date, and actions are always refreshed afterwards.
     */
    private void onPageViewEvent(PageViewEvent event) {
        PageViewEvent.Actions action = event.getActions();
        try {
            if (PageViewEvent.Actions.Title.equals(action)) {
                showToolbar();
                // Title tap opens the drawer on the side matching reading direction, but only when
                // the flow is not in front.
                if (!mSmartFlowView.isNotEmpty()) {
                    final int feedSlideDirection = mIsRightToLeftNewspaper ? Gravity.RIGHT : Gravity.LEFT;
                    mDrawerLayout.openDrawer(feedSlideDirection);
                }
            } else if (PageViewEvent.Actions.PageSlider.equals(action)) {
                showToc(event.getView());

            } else if (PageViewEvent.Actions.SetCurrentPage.equals(action)) {
                Article article = mSmartFlowView.getArticle();
                if (article != null) mNewspaperView.setCurrentPage(article.getPage());

            } else if (PageViewEvent.Actions.PageMode.equals(action)) {
                if (isSinglePageView()) {
                    onDoublePageViewBtnClicked();
                } else {
                    onSinglePageViewBtnClicked();
                }

            } else if (PageViewEvent.Actions.PageView.equals(action)) {
                switchPageView();
                if (!GlobalConfiguration.isTablet()) showNavigationPanel(false);

            } else if (PageViewEvent.Actions.TextView.equals(action)) {
                showArticle(null);
                if (!GlobalConfiguration.isTablet()) showNavigationPanel(false);

            } else if (PageViewEvent.Actions.Radio.equals(action)) {
                openRadio();

            } else if (PageViewEvent.Actions.Favorites.equals(action)) {
                changeFavorite();

            } else if (PageViewEvent.Actions.FontIncrease.equals(action) && mSmartFlowView != null && mSmartFlowView.isNotEmpty()) {
                mSmartFlowView.increaseFont();

            } else if (PageViewEvent.Actions.FontDecrease.equals(action) && mSmartFlowView != null && mSmartFlowView.isNotEmpty()) {
                mSmartFlowView.decreaseFont();

            } else if (PageViewEvent.Actions.More.equals(action)) {
                showMoreActionDialog(event.getView());

            } else if (PageViewEvent.Actions.Share.equals(action)) {
                showShareActionDialog(event.getView());

            } else if (PageViewEvent.Actions.Bookmarks.equals(action)) {
                showBookmarksActionDialog(event.getView());

            }

        } catch (Throwable e) {
            Timber.e(e);
            getCrashReportService().sendHandledException(new Throwable("NewspaperView.onPageViewEvent failed with action " + event.getActions().toString() + " " + e.getMessage() + " newspaper=" + mItem.getTitle() + " " + mItem.getIssueDate()));
        } finally {
            updateActions();
            onScrollRenderView();
        }
    }

    /**
     * Keeps the side panel or banner aligned with the page edge as the render view moves; also
     * refreshes the drawer lock.
     */
    private void onScrollRenderView() {
        updateDrawerLock();

        // Banner builds position the banner instead and skip the side panel.
        if (hasBanner()) {
            updateBannerPosition();
            return;
        }

        if (mSideNavigationPanel == null || !isPanelEnabled()) {
            return;
        }

        BaseRenderView renderView = getCurrentRenderView();
        if (renderView == null) {
            return;
        }

        // Auto-scroll is off only for the unzoomed double-page cover, where the panel sits in the
        // empty half of the spread.
        boolean autoScroll = renderView.isInZoomMode() ||
                (renderView.isSinglePageMode() || mPageNumber != 1);
        mSideNavigationPanel.setAutoScrollEnabled(autoScroll);

        float offsetX = renderView.getX();

        // On the first two spreads in unzoomed double-page mode, the panel position is the page
        // edge as a fraction of the panel's maximum width; the cast requires the double-page view.
        if ((mPageNumber == 1 || mPageNumber == 2)
                && !renderView.isSinglePageMode() && !renderView.isInZoomMode()) {
            DoublePageNewspaperView doublePageView = (DoublePageNewspaperView) renderView;

            if (mPageNumber == 2) {
                offsetX = mIsRightToLeftNewspaper ?
                        doublePageView.getSiblingNextX() + doublePageView.getSiblingNextWidth() :
                        doublePageView.getSiblingPrevX();
            } else if (mPageNumber == 1 && mIsRightToLeftNewspaper) {
                offsetX = doublePageView.getDisplayBoxXRight();
            }

            // Right-to-left measures from the right edge using the drawer panel's maximum width;
            // left-to-right subtracts the delimiter width first. For example, an edge 120 px past
            // the delimiter with a 240 px maximum width gives 0.5.
            if (mIsRightToLeftNewspaper) {
                float scale = (renderView.getWidth() - offsetX) / mDrawerPanel.getMaxWidth();
                mSideNavigationPanel.doScrollPercent(scale);
            } else {
                offsetX -= BaseRenderView.DELIMETER_WIDTH;
                float scale = offsetX / mSideNavigationPanel.getMaxWidth();
                mSideNavigationPanel.doScrollPercent(scale);
            }

            mNavigationPanelX = offsetX;
        } else {
            // Elsewhere the panel is moved by the change in x since the last call; for example x
            // moving from 100 to 130 gives +30, flipped for right-to-left, and auto-scroll forces
            // it negative so the panel only slides away.
            if (mNavigationPanelX == null) {
                mNavigationPanelX = renderView.getX() + BaseRenderView.DELIMETER_WIDTH;
            }

            float translation = offsetX - mNavigationPanelX;
            if (mIsRightToLeftNewspaper) {
                translation = -translation;
            }

            if (autoScroll) {
                translation = -Math.abs(translation);
            }

            mSideNavigationPanel.doScrollX(translation);
            mNavigationPanelX = offsetX;
        }
    }

    /**
     * Saves single-page on for this title; on phones the forced double-page setting is also
     * cleared.
     */
    private void onSinglePageViewBtnClicked() {
        if (isSinglePageView()) return;
        if (mItem != null) {
            mUserSettings.setNewspaperViewSinglePageMode(mItem.getCid(), true);
            if (!GlobalConfiguration.isTablet()) {
                mUserSettings.setForceNewspaperViewDoublePageMode(mItem.getCid(), false);
            }
        }
        switchToSinglePageMode();
    }

    /**
     * Opens the gallery full screen in the dialog router, passing issue date, slug and page for
     * analytics.
     */
    private void openImageGallery(ArrayList<String> links) {
        ArticleImageGalleryFragment fragment = ArticleImageGalleryFragment.Companion.newInstance(
                links,
                mItem.getIssue().getDateString(),
                mItem.getIssue().getSlug(),
                String.valueOf(mPageNumber)
        );
        getDialogRouter().add(fragment, null, transaction -> {
            ActivityKt.fullscreen(transaction);
            return null;
        });
    }

    /**
     * Starts radio at the first article of the current page past the cover; otherwise, in
     * double-page mode, at the first article of the next page. For example, on page 1 of a spread
     * view it starts from page 2.
     */
    private void openRadio() {
        Bundle args = getPageController().getRadioArguments(mItem.getTitle(), mItem.getCid(), mItem.getIssueDateString(), mItem.getServiceName(), true);

        if (mItem.getLayout() != null) {
            List<Article> articleList = mItem.getLayout().getPage(mItem.getCurrentPageNumber()).getArticles();
            if (articleList != null && articleList.size() > 0 && mItem.getCurrentPageNumber() > 1) {
                String regionID = articleList.get(0).getRadioBaseRegionId();
                args.putString("issue_article_id", regionID);
            } else if (mItem.getCurrentPageNumber() < mItem.getPagesCount() && !isSinglePageView()) {
                articleList = mItem.getLayout().getPage(mItem.getCurrentPageNumber() + 1).getArticles();
                if (articleList != null && articleList.size() > 0) {
                    String regionID = articleList.get(0).getRadioBaseRegionId();
                    args.putString("issue_article_id", regionID);
                }
            }
        }

        getAnalyticsTracker().PR_Listen(this, Newspaper.create(mItem));
        getPageController().openRadio(getDialogRouter(), args, RADIO_REQUEST_CODE);
    }

    private void openTextViewFeed() {
        // Flow receives a clone of the item, not the activity's instance.
        mSmartFlowView.openTextViewFeedFragment((MyLibraryItem) mItem.clone());
    }

    /**
     * After a configuration change the top article fragment is popped and reopened with the same
     * article and translation so it is built for the new configuration.
     */
    private void recreateArticleFragmentIfNeeded() {
        Fragment topFragment = getTopController();
        if (topFragment instanceof ArticleFragment
                && mSmartFlowView != null) {
            getDialogRouter().popBackStack();
            ArticleFragment articleFragment = (ArticleFragment) topFragment;
            Article article = articleFragment.getCurrentArticle();
            if (article != null) {
                mSmartFlowView.openArticleInSeparateFragmentIfNeeded(
                        null,
                        article,
                        articleFragment.getPostTranslation(),
                        null
                );
            }
        }
    }

    /**
     * Frees render resources and detaches its touch and page listeners; null is accepted.
     */
    private void recycleView(BaseRenderView renderView) {
        if (renderView == null) {
            return;
        }
        renderView.recycle();
        renderView.setOnTouchListener(null);
        renderView.setListener(null);
    }

    /**
     * On an ordinary page change all active media is cancelled and forgotten; during a
     * configuration change media on the current page is reconfigured instead and the set is kept.
     */
    private void refreshMediaContent() {
        if (mActiveMediaItems != null && mActiveMediaItems.size() > 0) {
            for (MediaContent content : mActiveMediaItems) {
                if (mMediaItemsConfigurationChanged && content.getPageNumber() == mPageNumber) {
                    content.onConfigurationChanged();
                } else {
                    content.cancel(mWindowContent);
                }
            }
            if (!mMediaItemsConfigurationChanged) {
                mActiveMediaItems.clear();
            }
        }
    }

    private void removeMyLibraryItemLayoutOwner() {
        MyLibraryItem item = getMyLibraryCatalog().findItem(mItem.getIssueId());
        if (item != null) {
            item.removeLayoutOwner();
        }
    }

    /**
     * Only BaseFragment instances on the router's back stack receive the new configuration.
     */
    private void sendConfigurationChanged(RouterFragment routerFragment, Configuration config) {
        List<Fragment> stack = routerFragment.getBackstack();
        for (Fragment fragment : stack) {
            if (fragment instanceof BaseFragment) {
                fragment.onConfigurationChanged(config);
            }
        }
    }

    /**
     * Binds long-tap popup callbacks to the given article and page; a null article falls back to
     * page-based actions.
     */
    private void setArticlePopupListener(
            Article article,
            int pageNumber
    ) {
        if (isFinishing()) {
            return;
        }
        if (mSmartPopupWindow == null) {
            return;
        }
        mSmartPopupWindow.setArticlePopupListener(new SmartPopupListener() {
            @Override
            public void onArticleBookmarked(String articleId, String bookmarkId) {
                updateArticleBookmark(articleId, bookmarkId, true);
            }

            @Override
            public void onDismiss() {
                // Dismissal resumes reading-map time, clears the highlight and removes the 1x1
                // anchor view added by showArticlePopupMenu.
                mReadingMapHelper.stopReadingMapPausingTime();
                mNewspaperView.setHighlightCurrentArticle(false, article);
                if (mUserSettings.isSingleTapToggleZoom()) {
                    toggleActionBar(false);
                }

                if (mSmartPopupAnchor != null) {
                    mWindow.removeView(mSmartPopupAnchor);
                    mSmartPopupAnchor = null;
                }
            }

            @Override
            public void onListenClicked() {
                Bundle args = getPageController().getRadioArguments(mItem.getTitle(), mItem.getCid(), mItem.getIssueDateString(), mItem.getServiceName(), true);
                // Radio starts at the article's region when there is one, otherwise at the tapped
                // page.
                if (article != null) {
                    args.putString("issue_article_id", article.getRadioBaseRegionId());
                } else {
                    args.putInt("issue_page", pageNumber);
                }

                showSystemToolbar(true);
                getAnalyticsTracker().PR_Listen(NewspaperView.this, Newspaper.create(mItem));
                getPageController().openRadio(getDialogRouter(), args, RADIO_REQUEST_CODE);
            }

            @Override
            public void onTextViewClicked(Article article) {
                showArticle(article);
            }

            @Override
            public void onUpdateArticleCommentsCount(String articleId, int commentsCount) {
                updateArticleCommentsCount(articleId, commentsCount, false);
            }

            @Override
            public void showCommentView(Article article) {
                showArticleComments(article);
            }

            @Override
            public void updatePageSets() {
                loadPageSets();
            }

            @Override
            public void showTranslationDialog(Article article, View anchorView) {
                showTranslateMenu(article);
            }
        });
    }

    /**
     * Debounces favourite toggles by 500 ms, so three taps inside half a second send only the
     * final state. Each request's error is logged and completed, keeping the stream alive for
     * later taps.
     */
    private void setUpFavorite() {
        subscriptions.add(
                favoriteInput.debounce(500, TimeUnit.MILLISECONDS)
                        .flatMapCompletable(favourite ->
                                new PublicationFavoriteService()
                                        .setFavorite(getServiceManager().getByName(mItem.getServiceName()), mNewspaper, favourite)
                                        .subscribeOn(Schedulers.io())
                                        .doOnError(e -> Timber.tag(TAG).e(e))
                                        .onErrorComplete())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                () -> {
                                },
                                e -> Timber.tag(TAG).e(e))
        );

        // Page-set changes from elsewhere reload this issue's page sets on the main thread.
        subscriptions.add(RxBus.getDefault().observerFor(PageSetsUpdated.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> loadPageSets()));
    }

    /**
     * Shows the page action popup near the anchor; pending toolbar hides are cancelled so the
     * toolbar stays while it is open.
     */
    private void showActionDialog(View v, boolean includeListen, boolean includeShare, boolean includeBookmarks) {
        try {
            HandlerHolder.getHandler().removeCallbacks(mAutoHideRunnable);
            HandlerHolder.getHandler().removeCallbacks(mHideToolbarOnLayoutLoad);

            // With no anchor given, the More button of the drawer panel is used.
            View anchor = (v != null) ? v : mDrawerPanel.getMoreView();
            int[] anchorLoc = new int[2];
            anchor.getLocationOnScreen(anchorLoc);

            mSmartPopupWindow.setArticlePopupListener(new SmartPopupListener() {
                @Override
                public void onListenClicked() {
                    openRadio();
                }

                @Override
                public void onShowSettings() {
                    showSettingsActionDialog(v);
                }
            });
            mSmartPopupWindow.setAnchor(null);
            // Listening action is switched off for this popup; the include flags choose the
            // listen, share and bookmark sections.
            mSmartPopupWindow.getActionConfig().listening = false;
            // Popup y is half the anchor's height above its top on screen.
            mSmartPopupWindow.showPageViewPopup(
                    anchorLoc[0], (anchorLoc[1] - anchor.getHeight() / 2),
                    mPageNumber, includeListen, includeShare, includeBookmarks
            );
        } catch (Throwable e) {
            Timber.e(e);
            getCrashReportService().sendHandledException(new Throwable("NewspaperView.showActionDialog failed. " + e.getMessage()));
        }

    }

    private void showBookmarksActionDialog(View v) {
        showActionDialog(v, false, false, true);
    }

    /**
     * Video, YouTube and audio are all cast to VideoContent, played over the window content and
     * tracked as active media for this page.
     */
    private void showMediaContent(MediaContent content) {
        switch (content.getType()) {
            case video:
            case youtube:
            case audio:
                hideNavigationBarWithDelay();
                hideToolbar();
                if (mActiveMediaItems == null) {
                    mActiveMediaItems = new HashSet<>();
                }
                ((VideoContent) content).setPageNumber(mPageNumber);
                ((VideoContent) content).setAnalyticsData(
                        new RichMediaVideoData(
                                mItem.getIssue().getDateString(),
                                mItem.getIssue().getSlug(),
                                String.valueOf(mPageNumber)
                        )
                );
                ((VideoContent) content).playVideo(NewspaperView.this, mWindowContent);
                mActiveMediaItems.add(content);

                break;
            case imageGallery:
                ArrayList<String> links = content.getGalleyLinks();
                // Gallery opens only when it has at least one link.
                if (links != null && !links.isEmpty()) {
                    hideNavigationBarWithDelay();
                    openImageGallery(links);
                }
                break;
            case webView:
                // Web content opens in the external web viewer after the link is extended with
                // title and issue date.
                getPageController().launchExternalWebViewer(
                        this,
                        ServiceLocator.getInstance().getWebLinkExtender().extendRichMediaLink(
                                content.getWebViewUrl(), mItem.getCid(), mItem.getIssueDate())
                );
                break;
        }
    }

    private void showMoreActionDialog(View v) {
        showActionDialog(v, true, true, true);
    }

    /**
     * Tablets slide the side panel; phones open or close the drawer on the side for the reading
     * direction.
     */
    private void showNavigationPanel(boolean show) {
        if (GlobalConfiguration.isTablet()) {
            if (mSideNavigationPanel != null) {
                mSideNavigationPanel.show(show);
            }
        } else if (show) {
            if (!mDrawerLayout.isDrawerOpen(mIsRightToLeftNewspaper ? Gravity.RIGHT : Gravity.LEFT)) {
                mDrawerLayout.openDrawer(mIsRightToLeftNewspaper ? Gravity.RIGHT : Gravity.LEFT);
            }
        } else {
            mDrawerLayout.closeDrawers();
        }
    }

    /**
     * Builds the settings popup; any earlier popup is dismissed so only one is open.
     */
    private void showSettingsActionDialog(View triggerView) {
        try {
            if (triggerView == null) {
                triggerView = mDrawerPanel.getMoreView();
            }

            if (mActionWindow != null) {
                mActionWindow.dismiss();
            }
            mActionWindow = ListPopupWindowEx.createThemed(NewspaperView.this);


            List<CommonListItem> items = new ArrayList<>();

            // Font size entry is offered only with the flow in front; the remaining settings come
            // from addSettingsPopup.
            if (mSmartFlowView != null && mSmartFlowView.isNotEmpty()) {
                items.add(new CommonListItem(0, R.drawable.am_font, getString(R.string.btn_font_size), null, (view, item, data) -> {
                    dismissActionWindow(mActionWindow);
                    new FontSettingsDialog(this).show();
                }));
            }

            addSettingsPopup(mActionWindow, items);

            mActionWindow.setAdapter(new CommonListItemBaseAdapter(this, items));
            mActionWindow.setAnchorView(triggerView);
            mActionWindow.show();
        } catch (Throwable e) {
            Timber.e(e);
            getCrashReportService().sendHandledException(new Throwable("NewspaperView.showActionDialog failed. " + e.getMessage()));
        }
    }

    private void showShareActionDialog(View v) {
        showActionDialog(v, false, true, false);
    }

    /**
     * Works only in immersive full-screen mode. Showing keeps layout flags so content stays under
     * the bars; hiding adds full-screen, hide-navigation and immersive flags. The light status bar
     * flag is added only outside dark mode.
     */
    private void showSystemToolbar(boolean show) {
        System.out.println(">>> showSystemToolbar: " + " " + show);
        if (isSupportsImmensiveFullScreenMode()) {
            if (show) {
                int uiOptions = !ContextExtKt.isDarkMode(this)
                        ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            } else {
                int uiOptions = !ContextExtKt.isDarkMode(this)
                        ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        : View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        }
    }

    private void showToc(View view) {
        // Popup is themed explicitly so it matches the app's day/night theme regardless of the
        // anchor's context.
        final ContextThemeWrapper context = new ContextThemeWrapper(view.getContext(), R.style.Theme_Pressreader_Base_DayNight);

        TocPopup toc = new TocPopup(context, page -> {
            // Item's current page is set first, because onCurrentPageChanged reads it from the
            // item.
            mItem.setCurrentPageNumber(page.mNumber);
            onCurrentPageChanged(page.mNumber);
        });

        if (GlobalConfiguration.isTablet()) {
            toc.setAnimationStyle(R.style.DropdownPopupAnimation);
        }

        toc.showAsDropDown(view);
        toc.bind(new TocVM(mItem));
    }

    private void showToolbar() {
        toggleActionBar(true);
    }

    /**
     * Opens the article in text mode before asking the flow for the translate menu, then shows the
     * system bars.
     */
    private void showTranslateMenu(Article article) {
        dismissActionWindow(mActionWindow);
        mSmartFlowView.openArticleInSeparateFragmentIfNeeded(null, article, null, FlowMode.TextView);
        mSmartFlowView.showTranslateMenu(article);
        showSystemToolbar(true);
    }

    /**
     * Sensor-based listener that reruns layout when the display rotation changes while the flow is
     * in front, a case where onConfigurationChanged alone is not relied upon here.
     */
    private void startListeningOnOrientationChanged() {
        lastOrientation = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getOrientation();
        orientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                //noinspection deprecation
                int currentOrientation = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getOrientation();
                // Raw angles arrive continuously; only a change of display rotation with the flow
                // in front counts.
                if (mSmartFlowView != null && mSmartFlowView.isNotEmpty() && currentOrientation != lastOrientation) {
                    lastOrientation = currentOrientation;
                    doOnConfigurationChanged();
                }
            }
        };
        orientationEventListener.enable();
    }

    private void stopListeningOnOrientationChanged() {
        if (orientationEventListener != null) {
            orientationEventListener.disable();
            orientationEventListener = null;
        }
    }

    /**
     * Closing the flow brings the page view to the front.
     */
    private void switchPageView() {
        if (mSmartFlowView != null && mSmartFlowView.isNotEmpty()) {
            mSmartFlowView.close(false, true);
        }
    }

    /**
     * Keeps zoom state, recycles the single view, flips the switcher and re-initialises; the page
     * number is rounded to the left page, for example 5 becomes 4, and Math.max keeps it at least
     * 1.
     */
    private void switchToDoublePageMode() {
        if (isFinishing()) {
            return;
        }
        if (mNewspaperViewSwitch == null) {
            return;
        }
        mPageViewToolbar.setDoublePage(true);
        BaseRenderView.RenderViewState state = null;
        BaseRenderView renderView = getCurrentRenderView();
        if (renderView != null) {
            if (renderView.isInZoomMode()) {
                state = renderView.getRenderViewState();
            }
            if (renderView.isSinglePageMode()) {
                if (mNewspaperView != null) {
                    mNewspaperView.recycle();
                }
                mNewspaperViewSwitch.showNext();
            }
        }
        initNewspaperView();
        mPageNumber = getLeftPageNumber();
        if (mItem.getLayout() != null) {
            mNewspaperView.setCurrentPage(mItem.getLayout().getPage(Math.max(mPageNumber, 1)));
            if (state != null) {
                mNewspaperView.restoreRenderViewState(state);
            }
        }


    }

    /**
     * Keeps zoom state across the switch; without one, a fresh state for the current page is built
     * and restored.
     */
    private void switchToSinglePageMode() {
        if (isFinishing()) {
            return;
        }

        mPageViewToolbar.setDoublePage(false);
        BaseRenderView.RenderViewState state = null;
        if (mNewspaperViewSwitch != null) {
            BaseRenderView renderView = getCurrentRenderView();

            if (renderView != null && renderView.isInZoomMode()) {
                state = renderView.getRenderViewState();
            }
            if (!(renderView instanceof SinglePageNewspaperView)) {
                if (mNewspaperView != null) {
                    mNewspaperView.recycle();
                }
                mNewspaperViewSwitch.showNext();
            }
        } else if (mNewspaperView != null && mNewspaperView.isInZoomMode()) {
            state = mNewspaperView.getRenderViewState();
        }
        initNewspaperView();
        if (mItem.getLayout() != null) {
            if (state == null || state.mPage == null) {
                state = new BaseRenderView.RenderViewState();
                state.mPage = mItem.getLayout().getPage(Math.max(mPageNumber, 1));
            }

            if (state.mPage != null) {
                // Page number is taken from the saved state, so a zoomed page takes priority over
                // the old mPageNumber.
                mPageNumber = state.mPage.getNumber();
            }

            mNewspaperView.setCurrentPage(state.mPage);
            mNewspaperView.restoreRenderViewState(state);
        }
    }

    /**
     * Activity-level icon sync used by updateActions; does nothing until both button and newspaper
     * exist.
     */
    private void syncFavouritesIcon() {
        if (mFavourites != null && mNewspaper != null) {
            mFavourites.setImageResource(
                    mNewspaper.isFavorite() ? R.drawable.ic_favorite_white : R.drawable.ic_favorite_empty
            );
        }
    }

    /**
     * Logs the issue open and counts opens on an IO thread; the 10-opens milestone is logged once,
     * guarded by a stored flag.
     */
    private void trackIssueOpen() {
        Disposable trackIssueObservable = Single.fromCallable(() -> {
                    getAnalyticsTracker().PR_Replica(NewspaperView.this, mItem);
                    getCustomAnalytics().issueOpen(mItem.getIssue());
                    UserSettings us = ServiceLocator.getInstance().getUserSettings();
                    int issueOpens = us.increaseIssueOpens();
                    if (issueOpens >= 10 && !us.is10IssueOpensLogged()) {
                        getAnalyticsTracker().PR_Threshold_10issuesopen();
                        us.set10IssueOpensLogged();
                    }
                    return Unit.INSTANCE;
                }
        ).subscribeOn(Schedulers.io())
                .subscribe(unit -> {
                }, Timber::e);
        subscriptions.add(trackIssueObservable);
    }

    /**
     * When the page has at least one article, the text feed is opened and true returned; false
     * otherwise.
     */
    private boolean tryShowFirstArticle(int page) {
        if (mItem.getLayout().getPage(page) != null && mItem.getLayout().getPage(page).getArticles() != null && mItem.getLayout().getPage(page).getArticles().size() > 0) {
            openTextViewFeed();
            return true;
        }
        return false;
    }

    /**
     * Sets the bookmark on every article copy sharing the id; the flow's dynamic info is refreshed
     * once per copy when asked.
     */
    private void updateArticleBookmark(String articleId, String bookmarkId, boolean updateSmartFlow) {
        if (mItem.getLayout() == null) {
            return;
        }

        List<Article> articles = mItem.getLayout().getAllArticlesById(articleId);
        for (Article article : articles) {
            article.setBookmarkId(bookmarkId);
            if (updateSmartFlow && mSmartFlowView != null) {
                mSmartFlowView.updateDynamicArtInfo();
            }
        }
    }

    /**
     * Places the banner web view over the blank half of the first or last spread, or over a banner
     * page in single-page mode; it retries after UPDATE_BANNER_DELAY until layout and page width
     * are ready.
     */
    private void updateBannerPosition() {
        BaseRenderView renderView = getCurrentRenderView();
        if (mItem.getLayout() == null) {
            HandlerHolder.getHandler().postDelayed(this::updateBannerPosition, UPDATE_BANNER_DELAY);
            return;
        }

        int pageNum = mItem.getLayout().getPages().size();

        float x = 0, dX, dY, targetScale, targetWidth = 0;
        WebContentType contentType = WebContentType.NONE;
        BaseRenderView.RenderViewState state = renderView.getRenderViewState();
        // Web view lives in the render view's parent; without it there is nothing to place.
        WebViewerLayout webViewerLayout = (WebViewerLayout) ((NewspaperRenderView) renderView.getParent()).findViewById(R.id.webview);
        if (webViewerLayout == null) {
            return;
        }
        webViewerLayout.setPivotX(0);
        webViewerLayout.setPivotY(0);
        if (renderView instanceof DoublePageNewspaperView) {
            int width = renderView.getDisplayBox().getPageViewWidth();
            if (width == 0) {
                HandlerHolder.getHandler().postDelayed(this::updateBannerPosition, UPDATE_BANNER_DELAY);
                return;
            } else {
                targetWidth = renderView.getDisplayBox().getPageViewWidth(1.0F);
                // Double-page example with 20 pages: page 1 shows the first banner over the cover
                // spread, pages 19 and 20 the last one shifted by one page width, pages 2 and 18
                // follow the sibling spread, and other pages hide it.
                if (mPageNumber <= 1) {
                    targetScale = state.mCurrentScale;
                    dX = renderView.getX();
                    dY = renderView.getPaddingTop() + state.mY;
                    webViewerLayout.setScaleX(targetScale);
                    webViewerLayout.setScaleY(targetScale);
                    webViewerLayout.setTranslationX(dX);
                    webViewerLayout.setTranslationY(dY);
                    contentType = WebContentType.PAGE_0;
                } else if (mPageNumber >= pageNum - 1) {
                    targetScale = state.mCurrentScale;
                    dX = renderView.getX() + width;
                    dY = renderView.getPaddingTop() + state.mY;
                    webViewerLayout.setScaleX(targetScale);
                    webViewerLayout.setScaleY(targetScale);
                    webViewerLayout.setTranslationX(dX);
                    webViewerLayout.setTranslationY(dY);
                    contentType = WebContentType.PAGE_N1;
                } else if (mPageNumber == 2) {
                    x = ((DoublePageNewspaperView) renderView).getSiblingPrevX();
                    webViewerLayout.setTranslationX(x);
                    contentType = WebContentType.PAGE_0;
                } else if (mPageNumber == pageNum - 2) {
                    x = ((DoublePageNewspaperView) renderView).getSiblingNextX() + ((DoublePageNewspaperView) renderView).getSiblingNextWidth() / 2.0F;
                    webViewerLayout.setTranslationX(x);
                    contentType = WebContentType.PAGE_N1;
                } else {
                    webViewerLayout.setVisibility(View.GONE);
                    return;
                }
            }
        } else if (renderView instanceof SinglePageNewspaperView) {
            if (renderView.getDisplayBox().getPageViewWidth() == 0) {
                HandlerHolder.getHandler().postDelayed(this::updateBannerPosition, UPDATE_BANNER_DELAY);
                return;
            } else {
                targetWidth = renderView.getDisplayBox().getPageViewWidth(1.0F);
                // Single-page mode shows the banner only on pages flagged as banner pages.
                if (renderView.getCurrentPage().isBannerPage()) {
                    targetScale = state.mCurrentScale;
                    dX = renderView.getX();
                    dY = renderView.getPaddingTop() + state.mY;
                    webViewerLayout.setScaleX(targetScale);
                    webViewerLayout.setScaleY(targetScale);
                    webViewerLayout.setTranslationX(dX);
                    webViewerLayout.setTranslationY(dY);
                    contentType = WebContentType.PAGE_0;
                } else if (mPageNumber > 1 || mPageNumber < pageNum - 1) {
                    webViewerLayout.setVisibility(View.GONE);
                    return;
                }
            }
        }

        // Content is reloaded only when the banner was hidden or its type changed; width uses the
        // page width at scale 1 because the view is scaled separately.
        if (webViewerLayout.getVisibility() == View.GONE || mBannerWebContentType != contentType) {
            webViewerLayout.setVisibility(View.VISIBLE);
            mBannerWebContentType = contentType;
            webViewerLayout.getLayoutParams().width = (int) targetWidth;
            webViewerLayout.loadPageContent(contentType);
        }
    }

    /**
     * Requests comment counts for the displayed pages and redraws comment bubbles when done.
     */
    private void updateCommentsCount() {
        boolean isOffline = !NetworkConnectionManager.isNetworkAvailable() || mServiceReachibility.isOfflineAvailable();
        // Offline, counts are requested only if offline actions are supported.
        if (isOffline && !getAppConfiguration().getReadingSettings().isOfflineActionsSupported()) {
            return;
        }

        if (!getAppConfiguration().getFeatures().isCommentsEnabled() ||
                mItem.isCommentsDisabled()) {
            return;
        }

        // Collects the pages currently shown, one or two depending on mode.
        List<Page> pages = new ArrayList<>();

        for (BasePageDisplay pageDisplay : mNewspaperView.getDisplayBox().getPageDisplay()) {
            if (pageDisplay.mPage != null) {
                pages.add(pageDisplay.mPage);
            }
        }
        boolean finalIsOffline = isOffline;
        // Single request wrapped in a list for concat; it runs on IO and results are drawn on the
        // main thread.
        List<Completable> commentsRequests = new ArrayList<Completable>() {{
            add(mItem.loadCommentsCountObservable(finalIsOffline, pages));
        }};
        mCommentsSubscription.add(
                Completable.concat(commentsRequests)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                () -> {
                                    if (mNewspaperView != null) {
                                        mNewspaperView.getDisplayBox().addCommentBubbles();
                                        mNewspaperView.postInvalidate();
                                    }
                                },
                                Timber::e
                        )
        );
    }

    /**
     * Cancels or keeps media for the new page and moves the toolbar position marker.
     */
    private void updateCurrentPageView() {
        refreshMediaContent();
        mPageViewToolbar.updateToolbarCurrentPosition(!isSinglePageView());
    }

    /**
     * Bar hides once progress reaches 100 and shows below that.
     */
    private void updateDownloadProgressBar() {
        if (mItem != null) {
            int progress = mItem.getProgress();
            mProgressBarDownload.setProgress(progress);
            mProgressBarDownload.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Drawer is locked closed where the panel is not usable, and also on the tablet cover spread
     * in unzoomed double-page mode.
     */
    private void updateDrawerLock() {
        boolean inPageView = isPanelEnabled();
        BaseRenderView renderView = getCurrentRenderView();
        if (mPageNumber == 1 && GlobalConfiguration.isTablet()
                && renderView != null && !renderView.isSinglePageMode() && !renderView.isInZoomMode()) {
            inPageView = false;
        }

        mDrawerLayout.requestDisallowInterceptTouchEvent(!inPageView);
        mDrawerLayout.setDrawerLockMode(
                (inPageView) ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Sharing and bookmark actions both need their popup flag and the page-sets feature; bookmark
     * state comes from the current page.
     */
    private void updatePageViewToolbarActions() {
        if (mSmartPopupWindow == null) {
            return;
        }
        boolean publicationSupportingSmartView = isPublicationSupportingSmartView();
        boolean supportGeneralSharing = mSmartPopupWindow.getActionConfig().generalSharing
                && mAppConfiguration
                .getFeatures()
                .isBookmarksPageSetsEnabled();
        boolean supportBookmarks = mSmartPopupWindow.getActionConfig().bookmarks
                && mAppConfiguration
                .getFeatures()
                .isBookmarksPageSetsEnabled();
        mPageViewToolbar.updateActions(publicationSupportingSmartView,
                mItem != null && mItem.isRadioSupported(), supportGeneralSharing, supportBookmarks,
                isPageBookmarked(mPageNumber)
        );
    }

    /**
     * Goes through the overridden setTitle so every panel gets the stored title.
     */
    private void updateTitle() {
        setTitle(mNewspaperTitle);
    }

    /**
     * Runs 100 ms later on the shared handler, after the page change requested before it;
     * forceZoomIn zooms even when the view reports it cannot.
     */
    private void zoomToArticle(final Article article, final boolean forceZoomIn) {
        HandlerHolder.getHandler().postDelayed(() -> {
            if (mNewspaperView == null) {
                return;
            }
            if (mPageSliderView.getVisibility() == View.VISIBLE) {
                hideToolbar();
            }

            if (mNewspaperView.canZoom() || forceZoomIn) {
                mNewspaperView.zoomArticle(article);
            }

        }, 100);
    }

    //endregion

    //region Protected methods
    protected NewspaperViewBaseRenderViewListener createListener() {
        return new NewspaperViewBaseRenderViewListener();
    }

    //endregion

    //region Overridden methods
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any touch cancels the pending auto-hide; a touch in the top 64 dp also stops the toolbar
        // auto-closing after load.
        HandlerHolder.getHandler().removeCallbacks(mAutoHideRunnable);

        if (event.getY() <= 64 * GlobalConfiguration.DPI) {
            mAutoCloseToolbar = false;
        }
        if (mSideNavigationPanel != null) {
            mSideNavigationPanel.onUserTouchEvent(event);
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    protected boolean forcePortraitMode() {
        return false;
    }

    @NonNull
    @Override
    public RouterFragment getDialogRouter() {
        // Main and dialog routing both use the single flow router fragment.
        return mSmartFlowView;
    }

    /**
     * Rounds down to the even left page of a spread above page 1; for example 5 gives 4, 4 stays 4
     * and 1 stays 1.
     */
    public int getLeftPageNumber() {
        return (mPageNumber > 1 ? mPageNumber / 2 * 2 : mPageNumber);
    }

    @NonNull
    @Override
    public RouterFragment getMainRouter() {
        return mSmartFlowView;
    }

    @Override
    protected boolean isSupportsLockScreen() {
        return true;
    }

    /**
     * Results are forwarded to the top fragment, the router and the popup before this activity's
     * own handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment topFragment = getTopController();
        if (topFragment != null) {
            topFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (mSmartFlowView != null) {
            mSmartFlowView.onActivityResult(requestCode, resultCode, data);
        }
        if (mSmartPopupWindow != null) {
            mSmartPopupWindow.onActivityResult(requestCode, resultCode, data);
        }
        switch (requestCode) {
            default:
                break;
            case ARTICLE_VIEW_REQUEST_CODE: {
                // No-item result is passed on to this activity's caller, skipping the super call.
                if (resultCode == RESULT_NO_MY_LIBRARY_ITEM_SELECTED) {
                    // Propagate the result code and return immediately.
                    setResult(resultCode);
                    finish();
                    return;
                } else if (resultCode == RESULT_CANCELED) {

                    if (data != null) {
                        // Returned page is rounded to its spread in double-page mode before moving
                        // the view; a missing page closes the reader.
                        int pageNumber = data.getIntExtra("page_number", mPageNumber);
                        if (pageNumber > 1 && !isSinglePageView()) {
                            pageNumber -= pageNumber % 2;
                        }
                        if (pageNumber != mPageNumber) {
                            mPageNumber = pageNumber;
                            mItem.setCurrentPageNumber(mPageNumber);
                        }
                    }
                    Page page = getLeftPage();
                    if (page == null) {
                        finish();
                        return;
                    }
                    mNewspaperView.setCurrentPage(page);

                    // If the article view setting changed, the activity is recreated and reopens
                    // the returned article; otherwise that article is zoomed.
                    if (isNewArticleView != mUserSettings.isNewArticleView()) {
                        if (data != null) {
                            OPEN_ON_START_ARTICLE_ID = data.getStringExtra("com.evsanor.pressreader.android.ArticleId");
                        }
                        recreate();
                    } else {
                        if (data != null && data.hasExtra("com.evsanor.pressreader.android.ArticleId")) {
                            Article article = mItem.getLayout().getArticle(data.getStringExtra("com.evsanor.pressreader.android.ArticleId"));
                            zoomToArticle(article, true);
                        }
                    }
                }
                break;
            }
            case RADIO_REQUEST_CODE: {
                if (resultCode == RESULT_GOTO_ARTICLE && mItem.getLayout() != null) {
                    Article article = mItem.getLayout().getArticle(data.getStringExtra("article_id"));
                    if (article != null) {
                        // Radio asked to go to an article: shown in the flow when open, otherwise
                        // the page view moves and zooms to it.
                        if (mSmartFlowView != null && mSmartFlowView.isNotEmpty()) {
                            showArticle(article);
                        } else {
                            mNewspaperView.setCurrentPage(article.getPage());
                            mNewspaperView.zoomArticle(article);
                        }
                    }
                }
                break;
            }
            // This request code's OK result closes the reader.
            case 511: {
                if (RESULT_OK == resultCode) {
                    finish();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back order: flow router first (one entry always stops here), then drawer, page slider,
     * active media, and finally default handling.
     */
    @Override
    public void onBackPressed() {
        try {
            if (mSmartFlowView.getBackstackSize() == 1) {
                if (mSmartFlowView.handleBack()) {
                    updateActions();
                }
                return;
            } else if (mSmartFlowView.getBackstackSize() > 1) {
                if (mSmartFlowView.handleBack())
                    return;
            }

            if (mDrawerLayout.isDrawerOpen(mIsRightToLeftNewspaper ? Gravity.RIGHT : Gravity.LEFT)) {
                mDrawerLayout.closeDrawers();
            } else if (mPageSliderView != null && mPageSliderView.isShowing()) {
                if (mUserSettings.isSingleTapToggleZoom()) {
                    hideToolbar();
                }
                mPageSliderView.show(false);
            } else if (mSmartFlowView == null || !mSmartFlowView.isNotEmpty()) {
                boolean handleBackPressed = true;
                // Each media item may consume back; consumed items are removed and default back is
                // skipped.
                if (mActiveMediaItems != null && mActiveMediaItems.size() > 0) {
                    Iterator<MediaContent> iterator = mActiveMediaItems.iterator();
                    while (iterator.hasNext()) {
                        MediaContent content = iterator.next();
                        if (content.onBackPressed(mWindowContent)) {
                            iterator.remove();
                            handleBackPressed = false;
                        }
                    }
                }
                if (handleBackPressed) {
                    handleBackPressed();
                }
            }
        } finally {
            // State is refreshed unless the activity is closing.
            if (!isFinishing()) {
                updateActions();
                onScrollRenderView();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Router fragments and the article fragment are updated at once; page layout waits for the
        // next layout pass, when the render view has its new size.
        super.onConfigurationChanged(newConfig);
        sendConfigurationChanged(mSmartFlowView, newConfig);
        recreateArticleFragmentIfNeeded();
        mNewspaperView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mNewspaperView != null) {
                    // Listener removes itself so the layout work runs once per change.
                    mNewspaperView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    doOnConfigurationChanged();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before anything reads mAppConfiguration or mRadioRepository.
        NewspaperViewComponent.Companion.getComponent().inject(this);
        // Consumes the static id so a later instance does not reopen the same article.
        mOpenOnStartArticleId = OPEN_ON_START_ARTICLE_ID;
        OPEN_ON_START_ARTICLE_ID = null;

        // Extract data from bundle
        Bundle args = getIntent().getExtras();

        MyLibraryItem item = null;
        // Item lookup order: saved issue id when the intent has no extras, then "issue_id", then a
        // folder-based item with its password.
        if (args == null && savedInstanceState != null
                && savedInstanceState.getString(STATE_CURRENT_ISSUE_KEY) != null) {
            // Restore the item after the activity was recreated
            item = getMyLibraryCatalog().findItem(savedInstanceState.getString(STATE_CURRENT_ISSUE_KEY));
        } else if (args != null && args.containsKey("issue_id")) {
            item = getMyLibraryCatalog().findItem(args.getString("issue_id"));
        } else if (args != null && args.containsKey("issue_folder")) {
            item = new WinPRMyLibraryItem(args.getString("issue_folder"), args.getLong("issue_mid"));
            item.ActivationPassword = args.getString("issue_password");
        }

        // Without an item the reader cannot run, so it finishes before inflating any view.
        if (item == null) {
            finishNoItemSelected();
            return;
        } else {
            mItem = item;

            // Layout reference is taken at once so the layout is kept while this activity owns it.
            addMyLibraryItemLayoutOwner();

            // Screenshots are blocked only when the user setting is on and the item asks for it;
            // otherwise the flag is cleared.
            if (ServiceLocator.getInstance().getUserSettings().isScreenShotLocked() && mItem.disableScreenshot()) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }

            Timber.tag("NewspaperView").d("Issue=" + mItem.getIssueId() + " Title=" + mItem.getTitle());
        }

        applyTheme();
        setContentView(R.layout.newspaper_view);

        // Router fragment must exist in the layout; most later code dereferences it without
        // checks.
        mSmartFlowView = (FlowRouterFragment)
                ((FragmentContainerView) findViewById(R.id.dialog_fragment_container))
                        .getFragment();
        // Closing an image gallery realigns the side panel, which isPanelEnabled treats
        // differently while a gallery is open.
        mSmartFlowView.addChangeListener(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f instanceof ArticleImageGalleryFragment) {
                    onScrollRenderView();
                }
            }
        });

        if (args != null && ((args.containsKey("key_codes_file_path")))) {
            KeyCodes.loadKeys(new File(args.getString("key_codes_file_path")));
        }

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mToolbar = findViewById(R.id.toolbar);

        // Item is marked opened on an IO thread; errors are only logged.
        Disposable lastReadingTimeObservable = Single.fromCallable(() -> {
                    mItem.setIsOpened(true);
                    return Unit.INSTANCE;
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> { },
                        Timber::e);

        subscriptions.add(lastReadingTimeObservable);

        RxBus.getDefault().postEvent(
                new MyLibraryItemChangedEvent(mItem, MyLibraryItemChangedEvent.ItemChangeType.IS_OPENED)
        );

        // "my_library_text" replaces the title and also turns on the up button.
        mNewspaperTitle = mItem.getTitle();
        if (args != null && args.containsKey("my_library_text")) {
            mNewspaperTitle = args.getString("my_library_text");
        }
        mPageNumber = mItem.getCurrentPageNumber();

        // Popup starts with text viewing on and page viewing off; doLoadLayout switches text
        // viewing by smart info.
        mSmartPopupWindow = new SmartPopupBuilder(this)
                .setMylibraryItem(mItem)
                .build();
        mSmartPopupWindow.getActionConfig().textViewing = true;
        mSmartPopupWindow.getActionConfig().pageViewing = false;

        trackIssueOpen();

        mPageViewToolbar = findViewById(R.id.pageViewToolbar);

        mWindow = (ViewGroup) findViewById(R.id.newspaperview_window);
        mWindowContent = (ViewGroup) findViewById(R.id.newspaperview_window_content);
        mNewspaperViewSwitch = (ViewSwitcher) findViewById(R.id.newspaper_view_switcher);
        mProgressBarDownload = findViewById(R.id.progressBarDownload);
        mProgress = findViewById(R.id.progress_bar);

        mPageSliderView = findViewById(R.id.pageSlider);
        mPageSliderCompact = findViewById(R.id.pageSliderCompact);
        mFavourites = findViewById(R.id.favourite);

        mSliderContainer = findViewById(R.id.rlSliderContainer);

        ViewUtilKt.applyTopAndBottomWindowInsets(mSliderContainer);

        mPageViewToolbar.setItem(mItem);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (args != null && args.containsKey("my_library_text")) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mInputService = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        mDrawerPanel = new NewspaperViewNavigationInDrawerPanel(mWindowContent.getContext(), null);
        mDrawerPanel.setItem(mItem);

        // Drawer panel and side panel wiring, tips, favourites and calendars apply only to issues.
        if (!isInDocumentMode()) {

            final ViewStub navigationPanelStub = findViewById(R.id.viewStubNavigationPanel);
            // Stub is sized before inflation so the side panel gets its configured width, or 0
            // when disabled.
            navigationPanelStub.getLayoutParams().width = getPanelWidth();

            if (GlobalConfiguration.isTablet()) {
                if (isNavigationPanelEnabled()) {
                    // Side panel gravity follows reading direction on tablets.
                    mSideNavigationPanel = (NewspaperViewNavigationPanel) navigationPanelStub.inflate();
                    ((CoordinatorLayout.LayoutParams) mSideNavigationPanel.getLayoutParams()).gravity = (GlobalConfiguration.isTablet() && mItem.isRightToLeft()) ? Gravity.RIGHT : Gravity.NO_GRAVITY;

                    setNavigationMenu(new NewspaperViewNavigationMenu(mDrawerPanel, mItem.isRightToLeft()));
                } else {
                    mPageViewToolbar.changeHomeToBackButton();
                }
            }

            createTips();

            loadNewspapers();
            setUpFavorite();

            if (mSideNavigationPanel != null) {
                mSideNavigationPanel.setItem(mItem);
            }

            mDrawerPanel.getCalendarView().setListener(mCalendarListener);
            if (mSideNavigationPanel != null) {
                mSideNavigationPanel.getCalendarView().setListener(mCalendarListener);
            }

            mDrawerPanel.subscribeOnDateChanges(latestIssuesRepository);
            if (mSideNavigationPanel != null) {
                mSideNavigationPanel.subscribeOnDateChanges(latestIssuesRepository);
            }

            if (mFavourites != null) {

                // Favourite button shows only when the feature is on and no offline services
                // exist.
                if (getAppConfiguration().getFeatures().isFavouriteEnabled()
                        && getServiceManager()
                        .getOfflineServices()
                        .isEmpty()) {

                    mFavourites.setVisibility(View.VISIBLE);

                } else {
                    mFavourites.setVisibility(View.GONE);
                }
            }
            mDrawerLayout = findViewById(R.id.drawer_layout);
        } else {
            mPageViewToolbar.changeHomeToBackButton();
        }

        // Toolbar is shown before initView so the first layout pass includes it.
        toggleActionBar(true);

        initView();

        // initView has just assigned the render views, so a current render view is expected here.
        getCurrentRenderView().requestFocus(View.FOCUS_DOWN);

        setTitle(mNewspaperTitle);
        updateActions();

        mPageViewToolbar.setDoublePageVisibility(getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        NotificationManager notificationManager = (NotificationManager) getApplicationContext()
                .getSystemService(NOTIFICATION_SERVICE);
        // Notification with the hash of the issue id as its id is cancelled once the issue is
        // open.
        notificationManager.cancel(mItem.getIssueId().hashCode());
    }

    @Override
    protected void onDestroy() {
        // Layout listener removal and cleanUp run before the render view is recycled; the secure
        // flag is cleared last.
        OpenNewspaperHelper.clear();

        if (globalLayoutListener != null) {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        cleanUp();
        recycleView(mNewspaperView);
        mNewspaperView = null;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onDestroy();
    }

    /**
     * Handles download events for this item only, compared by reference; the numeric states are
     * the event's own codes.
     */
    public void onDownloadComplete(DownloadEvent event) {
        if (isFinishing()) {
            return;
        }
        if (event.item == mItem && mNewspaperView != null) {
            switch (event.state) {
                // This state reloads the layout with forceReload.
                case 8:
                    doLoadLayout(true);
                    break;
                case 16:
                case 128:
                    runOnUiThread(() -> {
                        if (isFinishing() || mNewspaperView == null || mItem.getLayout() == null) {
                            return;
                        }
                        if (event.tag instanceof PdfRange) {
                            PdfRange range = (PdfRange) event.tag;
                            // A PDF range affects the view when the current page lies within the
                            // range widened by one page; for example a range of 5 to 8 covers
                            // current pages 4 to 9. A finished range redraws the page, otherwise
                            // only progress is redrawn.
                            if (mItem.getCurrentPageNumber() >= range.getFrom() - 1 && mItem.getCurrentPageNumber() <= range.getTo() + 1) {
                                if (range.getProgress() >= 100 && event.completed) {
                                    forceUpdateCurrentPage();
                                } else {
                                    NewspaperRenderView renderView = getRenderView();
                                    if (renderView != null) {
                                        renderView.invalidateProgress();
                                    }
                                }
                            }
                        } else {
                            // Without a range, state 128 always redraws; otherwise pages from
                            // current minus 1 to current plus 1, clamped to the issue, are checked
                            // and a redraw follows when the loop stops early. For example current
                            // page 1 of 20 checks pages 1 and 2.
                            boolean needUpdatePage = event.state == 128;
                            if (!needUpdatePage && mController != null) {
                                int currentPage = Math.max(1, mItem.getCurrentPageNumber() - 1);
                                int lastPage = Math.min(mItem.getCurrentPageNumber() + 1, mItem.getPagesCount());
                                for (; currentPage <= lastPage; currentPage++) {
                                    if (!mController.isDownloadedPage(currentPage)) {
                                        break;
                                    }
                                }
                                // a page around the current one is not downloaded yet
                                needUpdatePage = currentPage <= lastPage;
                            }
                            if (needUpdatePage) {
                                forceUpdateCurrentPage();
                            }
                            // State 128 also rebuilds slider thumbnails.
                            if (event.state == 128) {
                                generateThumbnails();
                            }
                        }
                    });
                    break;
                case 4:
                case 2048:
                    runOnUiThread(() -> {
                        if (isFinishing() || (mNewspaperView == null)) {
                            return;
                        }

                        // These states refresh slider thumbnails only.
                        if (mPageSliderView != null) {
                            mPageSliderView.downloadedThumbnails();
                            if (mPageSliderCompact != null) {
                                mPageSliderCompact.downloadedThumbnails();
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onNavigationActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {

        // Resume-scoped listeners stop here; the download controller, storage listener and sliders
        // are paused or released, and reading-map pause time starts.
        mActiveViewSubscriptions.clear();

        if (myLibraryController != null) {
            myLibraryController.onDestroy();
            myLibraryController = null;
        }

        DataStorageHelper.removeOnExternalStorageStateChangedListener(mOnExternalStorageStateChangedListener);

        mReadingMapHelper.startReadingMapPausingTime();

        if (mPageSliderView != null) {
            mPageSliderView.onPause();
        }
        if (mPageSliderCompact != null) {
            mPageSliderCompact.onPause();
        }

        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment topFragment = getTopController();
        if (topFragment != null) {
            topFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Cleared again in case onPause did not run, so listeners are never doubled.
        mActiveViewSubscriptions.clear();

        if (mItem == null) {
            finishNoItemSelected();
            return;
        } else if (!mItem.checkFilesConsistency() && !mItem.isDownloading()) {
            showLargeFileDownloadDialog(() -> {
                mItem.stopDownloading();
                mItem.correctState();
                mItem.setCurrentBaseDir();
                mItem.download(true);
            }, mItem);
        }

        DataStorageHelper.addOnExternalStorageStateChangedListener(mOnExternalStorageStateChangedListener);

        // Reading-map pause time ends; the helper is created in onStart, which runs before
        // onResume.
        mReadingMapHelper.stopReadingMapPausingTime();

        mActiveViewSubscriptions.add(RxBus
                .getDefault()
                .observerFor(PageViewEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onPageViewEvent
                ));

        mActiveViewSubscriptions.add(DownloadEvent.createDownloadEventObs().subscribe(this::onDownloadComplete));

        updateDownloadProgressBar();

        if (mItem != null) {
            // New controller each resume, registered with the item's group and this activity's
            // progress callbacks; onPause destroys it.
            myLibraryController = new MyLibraryController(this);
            myLibraryController.addDownloadState(
                    mNewspaperItemViewDownloadInterface.getMyLibraryGroupItem(),
                    mNewspaperItemViewDownloadInterface
            );

            // Paused downloads of an incomplete item resume while the reader is in front.
            if (!mItem.isReady() && mItem.isPaused()) {
                mItem.resumeDownloading();
                DownloadTask.resetToast();
            }
        }

        if (mPageSliderView != null) {
            mPageSliderView.onResume();
        }
        if (mPageSliderCompact != null) {
            mPageSliderCompact.onResume();
        }

        // Playing video on this page keeps the toolbar hidden after returning.
        if (isVideoPlaying()) {
            hideToolbar();
        }

        if (hasBanner()) {
            updateBannerPosition();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the issue id is saved; onCreate looks the item up in the catalog again.
        outState.putString(STATE_CURRENT_ISSUE_KEY, mItem.getIssueId());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new reading-map helper per start, created from the item type; onStop finishes it.
        mReadingMapHelper = new ReadingMapHelper(
                initReadingMapEntity(),
                ServiceLocator.getInstance().getReadingMapService());
        startListeningOnOrientationChanged();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mReadingMapHelper != null) {
            mReadingMapHelper.finish();
        }
        stopListeningOnOrientationChanged();
        // Pending page-impression posts are dropped so stopped pages are not logged.
        pageViewImpressionHolder.removeCallbacksAndMessages(null);
    }

    /**
     * Adds a drawer container holding the menu view; lock mode and side follow the menu's support
     * and reading direction.
     */
    public void setNavigationMenu(NavigationMenu menu) {
        mDrawerMenuContainer = new FrameLayout(mDrawerLayout.getContext());
        mDrawerMenuContainer.setBackgroundResource(R.color.colorSecondary);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        params.gravity = Gravity.LEFT;
        mDrawerLayout.addView(mDrawerMenuContainer, params);
        mDrawerLayout.setDrawerLockMode(!menu.supported() ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);

        ((DrawerLayout.LayoutParams) mDrawerMenuContainer.getLayoutParams()).gravity =
                menu.isRightToLeft() ? Gravity.RIGHT : Gravity.LEFT;

        mDrawerMenuContainer.addView(menu.createView());

        // Drawer listener marks a drag that opened past 30% while growing, and clears the mark
        // when the drawer closes.
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            private float mSlideOffset = -1;

            private boolean mOpenInvoked;

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                if (!mOpenInvoked && (slideOffset > 0.3) && (slideOffset > mSlideOffset)) {
                    mOpenInvoked = true;
                }
                mSlideOffset = slideOffset;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                mOpenInvoked = false;
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // Title is copied to the page toolbar and both panels when they exist.
        super.setTitle(title);
        if (mPageViewToolbar != null) {
            mPageViewToolbar.setTitle(title.toString());
        }
        if (mDrawerPanel != null) {
            mDrawerPanel.setTitle(title.toString());
        }
        if (mSideNavigationPanel != null) {
            mSideNavigationPanel.setTitle(title.toString());
        }
    }

    /**
     * Opens the text flow at an article, or with null at the current page; the zoom state is saved
     * first for the return path.
     */
    protected void showArticle(Article article) {
        if (mItem == null || mItem.getLayout() == null) {
            return;
        }
        mWasZoomed = mNewspaperView.isInZoomMode();
        try {
            // A given article opens in its own text-mode fragment with the toolbar shown.
            if (mSmartFlowView == null || article != null) {
                toggleActionBar(true);
                mSmartFlowView.openArticleInSeparateFragmentIfNeeded(mSmartFlowView.getRouterFragment(), article, null, FlowMode.TextView);
            } else if (GlobalConfiguration.isTablet()) {
                final int pagesCount = mItem.getLayout().getPages().size();
                // Tablets search outward for the nearest page with articles; for example from page
                // 5 of 8 the order is 5, 4, 6, 3, 7, 2, 8, 1, stopping at the first hit.
                if (!tryShowFirstArticle(mPageNumber)) {
                    if (pagesCount <= 0) {
                        return;
                    }

                    // look for the nearest page with articles on both sides of the current one
                    int leftPageNumber = mPageNumber - 1;
                    int rightPageNumber = mPageNumber + 1;
                    while (leftPageNumber > 0 || rightPageNumber <= pagesCount) {
                        if (leftPageNumber > 0 && tryShowFirstArticle(leftPageNumber)) {
                            break;
                        }
                        if (rightPageNumber <= pagesCount && tryShowFirstArticle(rightPageNumber)) {
                            break;
                        }
                        leftPageNumber--;
                        rightPageNumber++;
                    }
                }
            } else {
                // Phones always open the feed and sync it to the current page.
                openTextViewFeed();
                mSmartFlowView.updatePage();
            }
            // Opening the flow stops the toolbar auto-closing.
            mAutoCloseToolbar = false;

            if (article != null) {
                getAnalyticsTracker().PR_Article_Text(this, article);
            } else {
                getAnalyticsTracker().PR_Issue_Flow(this, mItem);
            }
        } catch (Throwable e) {
            Timber.e(e);
            getCrashReportService().sendHandledException(e);

            // Report includes the throwing frame's file and line plus issue and article title, or
            // "null" where missing.
            StackTraceElement element = null;
            if (e.getStackTrace().length > 0) {
                element = e.getStackTrace()[0];
            }
            String where = (element != null)
                    ? element.getFileName() + ":" + element.getLineNumber()
                    : "null";

            String articleTitle = (article != null)
                    ? (article.getTitle() != null)
                            ? article.getTitle().getText()
                            : "null"
                    : "null";

            getCrashReportService().sendHandledException(
                    new RuntimeException(e.toString() + " at " + where + " newspaper " + mItem + " Article=" + articleTitle)
            );
        }
    }

    /**
     * Comments open with reading-map time paused and popup callbacks bound to the article and
     * current page.
     */
    protected void showArticleComments(Article article) {
        if (isFinishing()) {
            return;
        }
        mReadingMapHelper.startReadingMapPausingTime();

        if (mSmartPopupWindow != null) {
            setArticlePopupListener(article, mItem.getCurrentPageNumber());
            getPageController().openComments(this, article, null, true, null);
        }
    }

    /**
     * Shows the long-tap popup at the touch point, highlighting the article and pausing
     * reading-map time.
     */
    protected void showArticlePopupMenu(Article article, PointF point, int pageNumber) {
        if (isFinishing()) {
            return;
        }
        if (mSmartPopupWindow == null) {
            return;
        }

        setArticlePopupListener(article, pageNumber);

        mNewspaperView.setHighlightCurrentArticle(true, article);
        mReadingMapHelper.startReadingMapPausingTime();

        boolean translationEnabledFromOM = ServiceLocator.getInstance()
                .getTranslationController()
                .isTranslationEnabled()
                .getValue();
        // Translation can only be switched off here: the flag is ANDed with the global setting, so
        // a popup flag of true becomes false when translation is disabled, and a false flag stays
        // false.
        if (mSmartPopupWindow.getActionConfig().translate != translationEnabledFromOM) {
            SmartPopupActionsConfig config = mSmartPopupWindow.getActionConfig();
            config.translate &= translationEnabledFromOM;
            mSmartPopupWindow.updateActionsConfig();
        }

        // A 1x1 view at the touch point is added to the window as the popup anchor; onDismiss
        // removes it.
        mSmartPopupAnchor = new View(this);
        mSmartPopupAnchor.setX(point.x);
        mSmartPopupAnchor.setY(point.y);
        mSmartPopupAnchor.setLayoutParams(new FrameLayout.LayoutParams(1, 1));
        mWindow.addView(mSmartPopupAnchor);
        mSmartPopupWindow.setAnchor(mSmartPopupAnchor);

        mSmartPopupWindow.showArticlePopup(article, null, (int) point.x, (int) point.y, pageNumber);
    }

    /**
     * Shows or hides the app toolbar, the page toolbar and system bars together.
     */
    public void toggleActionBar(boolean show) {
        // With the flow open or no router, system bars stay visible regardless of the request.
        if (mSmartFlowView == null || mSmartFlowView.isNotEmpty()) {
            showSystemToolbar(true);
        } else {
            showSystemToolbar(show);
        }

        mToolbar.setVisibility(show ? View.VISIBLE : View.GONE);

        if (!mUserSettings.getShowHighlightFullScreen() && mNewspaperView != null) {
            mNewspaperView.postInvalidate();
        }

        HandlerHolder.getHandler().removeCallbacks(mAutoHideRunnable);
        // On tablets a shown toolbar hides itself after 3 s, subject to canHideToolbar.
        if (GlobalConfiguration.isTablet() && show) {
            HandlerHolder.getHandler().postDelayed(mAutoHideRunnable, 3000);
        }

        // An open page slider keeps the page toolbar hidden even when showing is requested; the
        // app toolbar above has already been set.
        if (mPageSliderView != null && mPageSliderView.isShowing()) {
            show = false;
        }

        if (mPageViewToolbar != null) {
            mPageViewToolbar.show(show);
        }
        if (mPageSliderCompact != null) {
            mPageSliderCompact.syncState();
        }
    }

    /**
     * Hides the toolbar only when the action bar is showing, hiding is allowed, and the activity
     * is alive.
     */
    private final Runnable mAutoHideRunnable = () -> {
        if (!isFinishing() && getSupportActionBar().isShowing() && canHideToolbar()) {
            hideToolbar();
        }
    };

    /**
     * Cleared by touches near the top, the slider, showArticle and similar interactions, which
     * cancels the hide after layout load.
     */
    private boolean mAutoCloseToolbar = true;
    private boolean mLoadLayoutFirstTime = true;
    /**
     * Posted 2 s after layout load; hides the toolbar only when the page's PDF document is ready
     * or there is no controller.
     */
    private Runnable mHideToolbarOnLayoutLoad = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                return;
            }
            if (mAutoCloseToolbar) {
                if (mController == null || mController.getDocument(mPageNumber, false) != null) {
                    if (canHideToolbar()) {
                        hideToolbar();
                    }
                }
            }
        }
    };

    /**
     * Calendar choices open another issue of the same title; picking the current issue's day, or
     * having no newspaper metadata, only closes the drawer on phones.
     */
    private CalendarView.Listener mCalendarListener = new CalendarView.Listener() {
        @Override
        public void onDateSelected(@NonNull Date date) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            Calendar currentDayCalendar = Calendar.getInstance();
            currentDayCalendar.setTime(mItem.getIssueDate());

            // Days are compared by year and day of year, ignoring the time of day.
            if (mNewspaper == null || (cal.get(Calendar.YEAR) == currentDayCalendar.get(Calendar.YEAR)
                    && cal.get(Calendar.DAY_OF_YEAR) == currentDayCalendar.get(Calendar.DAY_OF_YEAR))) {
                if (!GlobalConfiguration.isTablet()) {
                    showNavigationPanel(false);
                }
                return;
            }

            NewspaperInfo info = new NewspaperInfo();
            info.cid = mNewspaper.getCid();
            info.date = date;
            info.serviceName = mItem.getServiceName();
            // Opening helper waits for the issue to be ready and uses the long payment flow.
            OpenNewspaperHelper.openNewspaper(
                    NewspaperView.this,
                    new OrderHelperBuilder.Options(info)

                            .setWaitForReady(true)
                            .setLongPaymentFlow(true)
            );
        }

        @Override
        public boolean loadMore() {
            // Paging in the calendar loads more issues through the side panel.
            return mSideNavigationPanel.loadMoreItems(latestIssuesRepository);
        }
    };

    /**
     * Adds reader settings to the popup: the article view toggle with the flow in front, otherwise
     * smart zoom, full screen and highlight options as configured.
     */
    @Override
    public void addSettingsPopup(ListPopupWindowEx dropDownMenu, List<CommonListItem> commonListItems) {
        List<CommonListItem> items = new ArrayList<>();
        if (mSmartFlowView != null && mSmartFlowView.isNotEmpty()) {
            CommonListItem item = new CommonListItem(0, R.drawable.am_smartflow, getString(R.string.btn_text_smart), null, false, (view, clickedItem, data) -> {
                dismissActionWindow(dropDownMenu);
                // Article view toggle recreates the activity, reopening the flow's article if it
                // is on the current page, else the page's first article.
                mUserSettings.setNewArticleView(!mUserSettings.isNewArticleView());
                Article article = mSmartFlowView.getArticle();
                if (article == null || article.getPage() == null || article.getPage().getNumber() != mItem.getCurrentPageNumber()) {
                    article = null;
                }
                if (article == null) {
                    List<Article> articles = mItem.getLayout().getPage(mItem.getCurrentPageNumber()).getArticles();
                    if (articles != null && !articles.isEmpty()) {
                        article = articles.get(0);
                    }
                }
                if (article != null) {
                    OPEN_ON_START_ARTICLE_ID = article.getLongArticleId();
                }
                recreate();
            });
            item.setCounter(getString(mUserSettings.isNewArticleView() ? R.string.on : R.string.off));
            items.add(item);

        } else {
            if (ServiceLocator.getInstance().getAppConfiguration().getSettingsOptions().isSmartZoomEnabled()) {
                CommonListItem item = new CommonListItem(0, R.drawable.am_smartzoom, getString(R.string.smart_zoom), null, false, (view, clickedItem, data) -> {
                    dismissActionWindow(dropDownMenu);
                    mUserSettings.setSmartZoomEnabled(!mUserSettings.isSmartZoomEnabled());
                    View renderView = getCurrentRenderView();
                    if (renderView != null) {
                        renderView.invalidate();
                    }
                });
                item.setCounter(getString(mUserSettings.isSmartZoomEnabled() ? R.string.on : R.string.off));
                items.add(item);
            }

            CommonListItem item = new CommonListItem(0, R.drawable.am_fullscreen, getString(R.string.full_sreen_setting), null, false, (view, clickedItem, data) -> {
                dismissActionWindow(dropDownMenu);
                // Full-screen toggle also recreates; the current page is copied to the catalog
                // item first so the new instance starts on it.
                mUserSettings.setSingleTapToggleZoom(!mUserSettings.isSingleTapToggleZoom());
                MyLibraryItem catalogItem = getMyLibraryCatalog().findItem(mItem.getIssueId());
                if (catalogItem != null) {
                    catalogItem.setCurrentPageNumber(mItem.getCurrentPageNumber());
                }
                recreate();
            });
            item.setCounter(getString(mUserSettings.isSingleTapToggleZoom() ? R.string.on : R.string.off));
            items.add(item);

            if (ServiceLocator.getInstance().getAppConfiguration().getSettingsOptions().isFullscreenHighlightsEnabled()) {
                CommonListItem item1 = new CommonListItem(0, R.drawable.am_highlight, getString(R.string.show_highlights_full_screen), null, false, (view, clickedItem, data) -> {
                    dismissActionWindow(dropDownMenu);
                    mUserSettings.setShowHighlightFullScreen(!mUserSettings.getShowHighlightFullScreen());
                    View renderView = getCurrentRenderView();
                    if (renderView != null) {
                        renderView.invalidate();
                    }
                });
                item1.setCounter(getString(mUserSettings.getShowHighlightFullScreen() ? R.string.on : R.string.off));
                items.add(item1);
            }
        }

        // Base class may add items to this local list; a header row and the whole list are then
        // appended only when something was added.
        super.addSettingsPopup(dropDownMenu, items);
        if (!items.isEmpty()) {
            commonListItems.add(new CommonListItem(1, 0, getString(R.string.main_settings), null, null));
            commonListItems.addAll(items);
        }
    }

    /**
     * Stores a new count on every article copy with the id, refreshes flow info unless disabled,
     * and redraws comment bubbles.
     */
    protected void updateArticleCommentsCount(String articleId, int commentsCount, boolean disableFlowUpdateCall) {
        if (mItem.getLayout() == null) {
            return;
        }

        List<Article> articles = mItem.getLayout().getAllArticlesById(articleId);
        for (Article article : articles) {
            article.setCommentsCount(commentsCount);
            if (mSmartFlowView != null && !disableFlowUpdateCall) {
                mSmartFlowView.updateDynamicArtInfo();
            }
        }
        BaseRenderView renderView = getCurrentRenderView();
        if (renderView != null) {
            renderView.getDisplayBox().addCommentBubbles();
            renderView.postInvalidate();
        }
    }

    //endregion

    private class FlowRouterFragmentListener extends FlowRouterListener {
        /**
         * Flow back closes a level and returns focus and panel alignment to the page view.
         */
        @Override
        public void onBackPressed() {
            mSmartFlowView.onBackPressed(true);
            mNewspaperView.requestFocus(View.FOCUS_DOWN);
            onScrollRenderView();
        }

        @Override
        public void onListen() {
            openRadio();
        }

        @Override
        public void onPageChanged() {
            // Page change callbacks may come from another thread, so UI work is posted to the UI
            // thread.
            runOnUiThread(() -> {
                updateCurrentPageView();
                onScrollRenderView();
            });
        }

        /**
         * Flow showing or hiding changes title and every action set.
         */
        @Override
        public void onVisibilityChanged() {
            updateTitle();
            updateActions();
        }

        @Override
        public void showCommentsView(Article article) {
            showArticleComments(article);
        }
    }

    /**
     * Receives render view events: page changes, taps, long taps, links, comments and scrolling.
     */
    private class NewspaperViewBaseRenderViewListener implements BaseRenderView.Listener {
        @Override
        public void beforePageChanged() {
            // Media is cancelled before the page actually changes.
            refreshMediaContent();
        }

        @Override
        public void onArticleLongTap(@Nullable Article article, PointF point, int pageNumber) {
            // Long-tap popup needs an article unless configuration allows it for empty areas.
            if ((article != null) || (getAppConfiguration().getReadingSettings().getShowLongTapMenuForEmptyArticle()))
                showArticlePopupMenu(article, point, pageNumber);

        }

        @Override
        public void onCommentClicked(Article article) {
            // Opening comments cancels pending toolbar hides and shows the system bars.
            HandlerHolder.getHandler().removeCallbacks(mHideToolbarOnLayoutLoad);
            HandlerHolder.getHandler().removeCallbacks(mAutoHideRunnable);
            showSystemToolbar(true);
            showArticleComments(article);
        }

        @Override
        public void onLinkClicked(Object linkObject) {
            linkClicked(linkObject);
        }

        /**
         * Main page-change path: updates page number, reading-map frame, media, analytics, comment
         * counts and toolbar state.
         */
        @Override
        public void onPageChanged(Page page) {
            if (page == null) {
                return;
            }

            boolean pageUpdated = mPageNumber != page.getNumber();
            mPageChangedCount++;
            mPageNumber = page.getNumber();

            page.setAsCurrent();

            initNewFrame();
            updateCurrentPageView();
            getCustomAnalytics().pagePreview(page.getNumber(), mItem.getIssue());
            // In double-page spreads other than first and last, the right page is counted too; for
            // example spread 6-7 logs previews for 6 and 7.
            if (mNewspaperView instanceof DoublePageNewspaperView && !mNewspaperView.getDisplayBox().isFirstPage() && !mNewspaperView.getDisplayBox().isLastPage()) {
                getCustomAnalytics().pagePreview(page.getNumber() + 1, mItem.getIssue());
            }
            updateCommentsCount();

            if (mController != null) {
                // While the page's PDF document is not ready the toolbar stays visible; once
                // ready, phones hide it on a real page change and other cases schedule a 3 s
                // auto-hide.
                if (mController.getDocument(mPageNumber, false) == null) {
                    showToolbar();
                    HandlerHolder.getHandler().removeCallbacks(mAutoHideRunnable);
                } else {
                    if (pageUpdated && !GlobalConfiguration.isTablet()) {
                        hideToolbar();
                    } else {
                        HandlerHolder.getHandler().postDelayed(mAutoHideRunnable, 3000);
                    }
                }
            }

            // Real page changes close the side panel, refresh actions and restart the impression
            // timer for this page.
            if (pageUpdated) {
                if (mSideNavigationPanel != null) {
                    mSideNavigationPanel.show(false);
                }

                updatePageViewToolbarActions();
                mAnalyticsTracker.trackReplicaPage(mItem);
                pageViewImpressionHolder.removeCallbacksAndMessages(null);
                pageViewImpressionHolder.postDelayed(() -> {
                            mAnalyticsTracker.BE_Replica_Page_Impression(mItem);
                        },
                        getAppConfiguration().getReadingSettings().getPageviewImpressionThreshold());
            }

            // Keyboard is closed on every page change callback.
            mInputService.hideSoftInputFromWindow(mWindowContent.getWindowToken(), 0);
        }

        /**
         * Tap toggles the toolbar; when showing it, highlights animate unless they are already
         * shown in full screen.
         */
        @Override
        public void onPageClicked() {
            if (getSupportActionBar().isShowing()) {
                hideToolbar();
            } else {
                if (!mUserSettings.getShowHighlightFullScreen() && mNewspaperView != null) {
                    mNewspaperView.getDisplayBox().startHighlightsAnimation();
                }
                showToolbar();
            }
        }

        /**
         * Scrolling keeps the side panel or banner aligned.
         */
        @Override
        public void onScroll() {
            onScrollRenderView();
        }
    }
}
