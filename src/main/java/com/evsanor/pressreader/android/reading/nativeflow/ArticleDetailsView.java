/*
 * Renders one article's detail screen as a custom view. The screen has a top image, titles,
 * byline, masthead and tags, then a body built block by block with inline images, videos and ad
 * banners, then votes, comments, related stories and stats, plus sign-in, paywall, retry and
 * read-more buttons. showArticle stores the article, service, mode and translation, runs
 * refreshArticleHeaders, refreshArticleText and updateButtonSection, and then translates, fetches
 * the full article or loads the image strip. Access to channel posts rests on four repository
 * streams merged by combineLatest and posted to LiveData, whose observer stores mBundlePaywallData
 * and re-renders. mOriginalArticle and mOriginalTopImage let showOriginal undo a translation.
 */
package com.evsanor.pressreader.android.reading.nativeflow;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.GetIssuesResponse;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.OrderHelper;
import com.evsanor.pressreader.android.core.Resource;
import com.evsanor.pressreader.android.core.ResourceKt;
import com.evsanor.pressreader.android.core.RouterFragment;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.ServiceReachability;
import com.evsanor.pressreader.android.core.UserNotification;
import com.evsanor.pressreader.android.core.UserSubscriptionStatus;
import com.evsanor.pressreader.android.core.advertisement.AdItem;
import com.evsanor.pressreader.android.core.advertisement.AdsRepository;
import com.evsanor.pressreader.android.core.advertisement.BannerPlacement;
import com.evsanor.pressreader.android.core.analytics.AnalyticsTracker;
import com.evsanor.pressreader.android.core.analytics.readingmap.ReadingMapHelper;
import com.evsanor.pressreader.android.core.analytics.readingmap.ReadingMapService;
import com.evsanor.pressreader.android.core.analytics.readingmap.model.ArticleFrame;
import com.evsanor.pressreader.android.core.analytics.readingmap.model.ReadingMapEntity;
import com.evsanor.pressreader.android.core.catalog.bundles.Bundle;
import com.evsanor.pressreader.android.core.catalog.bundles.BundleKt;
import com.evsanor.pressreader.android.core.catalog.bundles.BundleRepository;
import com.evsanor.pressreader.android.core.configuration.AppConfiguration;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.events.ServiceAdded;
import com.evsanor.pressreader.android.core.events.UserFollowedEvent;
import com.evsanor.pressreader.android.core.graphics.glide.ArticleImageLoaderFactory;
import com.evsanor.pressreader.android.core.graphics.glide.PRLibraryGlideModule;
import com.evsanor.pressreader.android.core.graphics.glide.transformation.TopCropTransformation;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.ArticleSource;
import com.evsanor.pressreader.android.core.layout.ArticleVideo;
import com.evsanor.pressreader.android.core.layout.Image;
import com.evsanor.pressreader.android.core.layout.RelatedLink;
import com.evsanor.pressreader.android.core.layout.RelatedLinkRelation;
import com.evsanor.pressreader.android.core.layout.TextBlock;
import com.evsanor.pressreader.android.core.layout.VideoPreviewImage;
import com.evsanor.pressreader.android.core.net.ArticleService;
import com.evsanor.pressreader.android.core.net.UserService;
import com.evsanor.pressreader.android.core.net.exception.IssueBuyingRequiredException;
import com.evsanor.pressreader.android.core.purchase.UserBundleProduct;
import com.evsanor.pressreader.android.core.purchase.UserBundleProductKt;
import com.evsanor.pressreader.android.core.repository.SubscriptionRepository;
import com.evsanor.pressreader.android.core.repository.UserRepository;
import com.evsanor.pressreader.android.core.resources.TranslationLanguages;
import com.evsanor.pressreader.android.core.sharing.Sharing;
import com.evsanor.pressreader.android.core.translation.AutoTranslationType;
import com.evsanor.pressreader.android.core.translation.TranslatedPopup;
import com.evsanor.pressreader.android.core.translation.TranslationController;
import com.evsanor.pressreader.android.core.usermodel.FullUserProfile;
import com.evsanor.pressreader.android.core.usermodel.SimpleUserProfile;
import com.evsanor.pressreader.android.core.utils.ArticleImageUtils;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.reading.nativeflow.articlesview.advertisement.AdvertisementFramework;
import com.evsanor.pressreader.android.reading.nativeflow.comments.AddCommentViewFlow;
import com.evsanor.pressreader.android.reading.nativeflow.comments.RawCommentsThreadView;
import com.evsanor.pressreader.android.reading.nativeflow.model.Comment;
import com.evsanor.pressreader.android.reading.nativeflow.model.HomeFeedSection;
import com.evsanor.pressreader.android.reading.nativeflow.vh.ArticleViewHelper;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleFontSizeManager;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticlePreviewLayoutManager;
import com.evsanor.pressreader.android.reading.nativeflow.views.ArticleVotePresenter;
import com.evsanor.pressreader.android.reading.nativeflow.views.RelatedStoriesView;
import com.evsanor.pressreader.android.reading.nativeflow.views.TagsPanel;
import com.evsanor.pressreader.android.reading.nativeflow.views.toolbar.coordinator.ArticleDetailsViewToolbarCoordinator;
import com.evsanor.pressreader.android.reading.simple.ArticleGallery;
import com.evsanor.pressreader.android.reading.simple.ArticleImages;
import com.evsanor.pressreader.android.reading.simple.ArticleLayoutBase;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.util.ContextExtKt;
import com.evsanor.pressreader.android.utils.misc.Extensions;
import com.evsanor.pressreader.android.utils.misc.Quadruplet;
import com.evsanor.pressreader.android.utils.ui.BitmapExtensionsKt;
import com.evsanor.pressreader.android.utils.xml.HtmlUtilsKt;
import com.evsanor.pressreader.android.view.ArticleText;
import com.evsanor.pressreader.android.view.AvatarView;
import com.evsanor.pressreader.android.view.OnMultiTouchListener;
import com.evsanor.pressreader.android.view.ParallaxOverScrollView;
import com.evsanor.pressreader.android.view.ParallaxScrollView;
import com.evsanor.pressreader.android.view.ToolbarCoordinator;
import com.evsanor.pressreader.android.view.utils.PRLinkify;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Pair;

import timber.log.Timber;

/**
 * Works on the inherited fields mArticle, mService, mTopImage, mImageUrl and mPdfController, which
 * showArticle, translate and showOriginal reassign. The render methods read them on every call, so
 * they must be set before any refresh runs.
 */
public class ArticleDetailsView extends ArticleLayoutBase implements TranslatableView {

    /**
     * ARGB colour with alpha 0x80, a black overlay at about half opacity.
     */
    private final static ColorDrawable TINT_HARD = new ColorDrawable(0x80000000);
    /**
     * ARGB colour with alpha 0x1a, about ten percent black. updateTitlesVisibility lays it over
     * the top image through an SRC_OVER colour filter.
     */
    private final static ColorDrawable TINT_SOFT = new ColorDrawable(0x1a000000);
    /**
     * Upper bound for the width of inline images and related-story cards. refreshArticleText and
     * the related-stories binding both take the smaller of this and getImageMaxWidth(). It is
     * computed once, when the class loads.
     */
    private final static int MAX_WIDTH = GlobalConfiguration.getDimensionSize(630);
    @Inject
    AdsRepository mAdsRepository;
    @Inject
    AdvertisementFramework advertisementViewBuilder;
    @Inject
    SubscriptionRepository mSubscriptionRepository;
    @Inject
    TranslationController translationController;
    @Inject
    ReadingMapService mReadingMapService;
    /**
     * isBundleSupported checks this field and mUserRepository for null, so bundle logic turns
     * itself off if injection left them empty.
     */
    @Inject
    BundleRepository mBundleRepository;
    @Inject
    UserRepository mUserRepository;
    final protected View mDetailsTint;
    protected View mScrollView;
    protected ImageView mImage;
    private final ImageView mImageToolbarTint;
    protected TextView mTitle;
    protected TextView mTitleOnImage;
    protected TagsPanel mTagsPanel;
    /**
     * Taken from the supplied toolbar when there is one, otherwise from the inflated layout.
     * updateHashTag writes the same text into this view and into mHashtagOnImage.
     */
    private final TextView mHashtag;
    private final TextView mHashtagOnImage;
    final protected TextView mCopyright;
    protected ArticleText mText;
    final protected View mProgressBar;
    final protected View mSignInButton;
    final protected View mPaywallButton;
    final protected View mTryAgainButton;
    final protected Button mReadmoreButton;
    protected ArticleImages mArticleImages;
    final protected View mPostAuthor;
    final protected AvatarView mPostAuthorAvatar;
    final protected TextView mPostAuthorTitle;
    final protected TextView mPostAuthorDate;
    protected View mSource;
    protected TextView mSourceByline;

    final private TextView mSourceTitle;
    final private TextView mFollowButton;

    protected TextView mSubTitle;
    final private TextView mArticleTitle;
    final private TextView mArticleTitleImg;
    /**
     * Holds the comments view that showArticle adds. takeContentSnapshot draws it, and
     * createHtmlBlock reads its width.
     */
    @Nullable
    protected LinearLayout mArticleContent;
    final private TextView mStatsSimilar;
    final private TextView mStatsComments;
    final private View mStatsSimilarParent;
    final private View mStatsCommentsParent;
    final private View mStatsSeparator;
    final private View mStatsContainer;
    final private TranslationBadgeView mTranslationBadgeView;
    final protected View mBottomToolbar;
    /**
     * The article as passed to showArticle, before any translation. showOriginal copies it back
     * into mArticle, and translate compares its language with the requested target.
     */
    protected Article mOriginalArticle;
    protected ArticleVotePresenter mVotePresenter;
    protected RawCommentsThreadView mCommentsView;
    protected Listener mListener;
    protected FlowMode mMode;
    protected int mLastTouchX;
    protected int mLastTouchY;
    /**
     * Furthest bottom edge of the visible area seen so far, in pixels. show() seeds it with the
     * view height, and the scroll listeners raise it to scroll height plus scrollY.
     */
    protected int mReadingMapMaxScroll;
    protected OrderHelper orderHelper;
    /**
     * Used as the hashtag only when the article has no display section; set through
     * setExplicitHashtag.
     */
    protected String mExplicitHashtag;
    /**
     * Image views of the inline pictures and video thumbnails. refreshArticleText rebuilds the
     * list, and the touch listener uses it to tell a tap on an image from a tap on text.
     */
    protected List<ImageView> mAllInlineImages;
    /**
     * Top image chosen for the untranslated article. translate may replace mTopImage with a
     * translated copy, and showOriginal restores it from here.
     */
    protected Image mOriginalTopImage;
    /**
     * Images still left for the ArticleImages strip. The top image and the chosen inline images
     * are removed from this list as the text is built.
     */
    protected List<Image> mArticleImageList;
    /**
     * Null means the inline pictures have not been chosen yet. refreshArticleText picks them once
     * and keeps the choice, and showArticle, showOriginal and translate reset it to force a new
     * choice.
     */
    protected List<Image> mInlineImages;
    /**
     * Thumbnail views of inline videos; destroy clears their Glide requests.
     */
    protected List<ImageView> mInlineVideoImages;
    private final UserNotification userNotification;
    final protected Toolbar mToolbar;
    /**
     * Profile of the channel author, loaded by initFollowButton. The follow button and the
     * follow-event observer both read and flip its isFollowedByCurrentUser flag.
     */
    private SimpleUserProfile mAuthorInfo;
    /**
     * Held so onImageClick can skip opening a second gallery while one is still showing.
     */
    private Dialog mGalleryDialog;
    private final ReadingMapHelper mReadingMapHelper;
    /**
     * Holds the one pending full-article request; getFullArticle clears it before starting a new
     * one.
     */
    private final CompositeDisposable mFullArticleSubscription;
    protected View mTranslationDisclaimer;
    /**
     * Target language of the shown translation, or null for the original. getTranslatedLanguageIso
     * and the translated-popup both read it.
     */
    private TranslationLanguages.Translation mCurrentTranslation;
    /**
     * Holds the one pending translation request; translate clears it so that an older response
     * cannot overwrite a newer one.
     */
    private final CompositeDisposable mTranslateSubscription;
    /**
     * Long-lived subscriptions: bus events and the author profile request. Only destroy clears
     * them.
     */
    private final CompositeDisposable mCompositeSubscription;
    /**
     * Holds only the current combineLatest paywall stream; subscribeOnBundlePaywallData clears it
     * before subscribing again.
     */
    private final CompositeDisposable mBundlePaywallDataDisposable;
    private boolean mNewspaperMode;
    /**
     * Last badge result per pair of long article id and target language ISO. translate uses a
     * cached successful result to show the badge at once instead of a loading state.
     */
    private final Map<Pair<String, String>, Resource<Boolean>> mTranslationBadgeStateCache = new HashMap<>();
    /**
     * True while getFullArticle waits for a response. updateButtonSection turns it into a progress
     * indicator when no button outranks it.
     */
    private boolean mIsFullArticleLoading = false;
    /**
     * Set by showArticle when a related link of type Continuation exists. The read-more button
     * appears only then and only when no other button is shown.
     */
    private boolean mArticleHasExternalContinuation;
    private final RelatedStoriesView mRelatedStoriesView;
    /**
     * Receives every touch through dispatchTouchEvent. Single taps on the top image, inline images
     * or vote area set a flag, and the next double tap checks that flag before it closes the
     * article.
     */
    private final OnMultiTouchListener mTouchListener = new OnMultiTouchListener() {

        // Reused for each hit test so that no Rect is allocated per tap.
        final Rect mViewRect = new Rect();

        // Records whether the latest single tap landed on an image or on the vote area, so a
        // double tap there does not dismiss the article.
        boolean mImageClicked;

        // Fills mViewRect with the view's global visible rect and checks whether the event's x and
        // y fall inside it. It sets mImageClicked on a hit and never clears it.
        private boolean checkViewClickRect(View imageView, MotionEvent event) {
            imageView.getGlobalVisibleRect(mViewRect);

            if (mViewRect.contains((int)event.getX(), (int)event.getY())) {
                mImageClicked = true;

                return true;
            }
            return false;
        }

        @Override
        public void onDoubleTap() {

            // Resource flag that lets a build turn double-tap-to-close on or off.
            boolean articleCloseOnDoubleTap = getContext().getResources().getBoolean(R.bool.article_close_on_double_tap);

            if (articleCloseOnDoubleTap && !mImageClicked)
              dismissDown();
        }

        @Override
        public void onScale() {
        }

        @Override
        public void onSingleTap(MotionEvent event) {
            // Reset first, so a tap outside all checked views leaves the flag false.
            mImageClicked = false;

            // Checks in order: top image, then each inline image, then the vote area. The first
            // hit sets the flag and stops the search.
            if (mImage != null && checkViewClickRect(mImage, event)) return;

            if (mAllInlineImages != null) {
                for(ImageView imageView : mAllInlineImages) {

                    if (checkViewClickRect(imageView, event)) return;
                }
            }

            // Looked up on each tap because some layouts have no vote area, in which case the
            // lookup returns null and the check is skipped.
            View voteView = findViewById(R.id.vote_root_view);

            if (voteView != null) {
                checkViewClickRect(voteView, event);
            }
        }

    };
    /**
     * Bridge from RxBus to a lifecycle-bound observer. Events posted here are handled on the main
     * thread only while the LifecycleOwner is active.
     */
    private final MutableLiveData<UserFollowedEvent> userFollowedEventMutableLiveData = new MutableLiveData<>();
    private final ServiceReachability serviceReachability;
    private final AppConfiguration appConfiguration;
    /**
     * Same bridge for font-size changes; its observer calls updateFontSize.
     */
    private final MutableLiveData<ArticleFontSizeManager.FontSettingChangedEvent> fontSettingChangedEventMutableLiveData = new MutableLiveData<>();
    /**
     * Combined paywall input. First is the channel user profile, second the purchased bundle
     * products, third the trial bundles and fourth the subscription status, matching the getFirst
     * to getFourth reads in the has... checks.
     */
    private final MutableLiveData<Resource<Quadruplet<FullUserProfile, List<UserBundleProduct>, List<Bundle>, UserSubscriptionStatus>>> bundlePaywallMutableLiveData = new MutableLiveData<>();
    private final NavigationController mNavigationController;
    /**
     * Starts Uninitialized, so every has... check returns false and updateButtonSection hides the
     * RSS paywall button until data arrives.
     */
    private Resource<Quadruplet<FullUserProfile, List<UserBundleProduct>, List<Bundle>, UserSubscriptionStatus>> mBundlePaywallData;

    public ArticleDetailsView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @Nullable Toolbar toolbar,
            @Nullable View bundleToolbar,
            @NonNull LifecycleOwner lifecycleOwner
    ) {
        super(context, attrs);

        mFullArticleSubscription = new CompositeDisposable();
        mTranslateSubscription = new CompositeDisposable();
        mCompositeSubscription = new CompositeDisposable();
        mBundlePaywallDataDisposable = new CompositeDisposable();
        // Must run before the ReadingMapHelper below, because that helper takes the injected
        // mReadingMapService.
        ServiceLocator.getInstance().getServiceComponent().inject(this);
        // Set right after injection so that paywall checks made before any data arrives see a
        // defined, empty state.
        mBundlePaywallData = new Resource.Uninitialized<>();
        appConfiguration = ServiceLocator.getInstance().getAppConfiguration();
        serviceReachability = ServiceLocator.getInstance().getServiceReachability();
        userNotification = ServiceLocator.getInstance().getUserNotification();
        mNavigationController = ServiceLocator.getInstance().getNavigationController();

        // Collects reading-time data for this article; showArticle gives it a new ArticleFrame for
        // each article.
        mReadingMapHelper = new ReadingMapHelper(ReadingMapEntity.createArticleEntity(), mReadingMapService);

        // getLayoutId is overridable, so the popup subclass inflates its own layout here. The
        // themed wrapper gives the inflated views the DayNight theme whatever context was passed
        // in.
        LayoutInflater
                .from(getThemedContext(context))
                .inflate(getLayoutId(), this);

        mDetailsTint = findViewById(R.id.details_tint);
        mScrollView = findViewById(R.id.scroll_container);
        mImage = (ImageView) findViewById(R.id.image);
        mImageToolbarTint = (ImageView) findViewById(R.id.image_toolbar_tint);
        mTitle = (TextView) findViewById(R.id.title);
        mTitleOnImage = (TextView) findViewById(R.id.title_onimage);
        mTagsPanel = findViewById(R.id.tags_panel);
        // When an external toolbar is given, the hashtag and article-title views live in it and
        // not in this layout.
        mHashtag = (TextView) (toolbar == null ? findViewById(R.id.hashtag) : toolbar.findViewById(R.id.hashtag));
        mHashtagOnImage = (TextView) findViewById(R.id.hashtag_onimage);
        mCopyright = (TextView) findViewById(R.id.copyright);
        mText = (ArticleText) findViewById(R.id.text);
        mProgressBar = findViewById(R.id.progress);
        mSignInButton = findViewById(R.id.sign_in_button);
        mPaywallButton = findViewById(R.id.paywall_button);
        mTryAgainButton = findViewById(R.id.try_again_button);
        mReadmoreButton = findViewById(R.id.read_more_button);
        mArticleImages = findViewById(R.id.articleImages);
        mPostAuthor = findViewById(R.id.post_author);
        mPostAuthorAvatar = findViewById(R.id.post_author_avatar);
        mPostAuthorTitle = findViewById(R.id.post_author_title);
        mPostAuthorDate = findViewById(R.id.post_author_date);
        mSource = findViewById(R.id.source);
        mSourceByline = findViewById(R.id.source_byline);
        mSourceTitle = findViewById(R.id.source_title);
        mFollowButton = findViewById(R.id.post_author_follow);
        mSubTitle = findViewById(R.id.subTitle);
        mArticleTitle = toolbar == null ? findViewById(R.id.article_title) : toolbar.findViewById(R.id.article_title);
        mArticleTitleImg = toolbar == null ? findViewById(R.id.article_title_img) : toolbar.findViewById(R.id.article_title_img);
        mStatsSimilar = findViewById(R.id.stats_more);
        mStatsSimilarParent = findViewById(R.id.stats_more_parent);
        mStatsComments = findViewById(R.id.stats_comments);
        mStatsCommentsParent = findViewById(R.id.stats_comments_parent);
        mStatsSeparator =  findViewById(R.id.stats_separ);
        mStatsContainer = findViewById(R.id.stats_container);
        mTranslationBadgeView = findViewById(R.id.article_translation_badge_view);

        // Set fonts in one place
        ArticleFontSizeManager articleFontSizeManager = ArticleFontSizeManager.INSTANCE;

        // Null arguments leave the other two text roles untouched. The title views that follow are
        // null-checked because not every layout has them.
        articleFontSizeManager.setAppearance(mTitle, mSubTitle, null, null);

        if (mTitleOnImage != null) {
            articleFontSizeManager.setTitleOnImageAppearance(mTitleOnImage);
        }
        if (mSourceByline != null) {
            articleFontSizeManager.setAuthorAppearance(mSourceByline);
        }
        if (mSourceTitle != null) {
            articleFontSizeManager.setParatitleAppearance(mSourceTitle);
        }
        if (mCopyright != null) {
            articleFontSizeManager.setAuthorAppearance(mCopyright);
        }

        mArticleContent = findViewById(R.id.article_content);
        // A tap on any image in the strip opens the full-screen gallery at that image.
        mArticleImages.setListener(image -> onImageClick(image));

        updateFontSize();

        // Uses the external toolbar when given, otherwise the one in the layout. isPopup() must be
        // asked after mScrollView is found, because it checks that view's type.
        mToolbar = toolbar == null ? (Toolbar) findViewById(R.id.toolbar) : toolbar;
        mBottomToolbar = bundleToolbar;

        if (isPopup()) {
            mToolbar.setNavigationIcon(R.drawable.ic_close);
        } else {
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        }

        // Back or close both leave through dismissDown, which only forwards to mListener when one
        // is set.
        mToolbar.setNavigationOnClickListener(view -> dismissDown());

        mTranslationDisclaimer = findViewById(R.id.translation_disclaimer);
        mRelatedStoriesView = findViewById(R.id.related_stories);

        TextView tvShowOriginal = mTranslationDisclaimer.findViewById(R.id.tv_show_original);
        tvShowOriginal.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Underlined link that drops the translation and shows the stored original article.
        tvShowOriginal.setOnClickListener(v -> showOriginal());

        // Opens the sign-in screen; mSignInButton is shown only when isRequestSignIn() is true.
        mSignInButton.setOnClickListener(v -> getPageController().openAuthorization(getContext()));
        mTryAgainButton.setOnClickListener(v -> {
            // Retry only reloads bundle data when a bundle or trial decision depends on it; in any
            // other case the button click does nothing.
            if ((needChannelSubscription() && isBundleSupported()) || needAndDoesNotHaveActiveTrial()) {
                startLoadBundleDataIfNeeded();
            }
        });

        // The listener reads mBundlePaywallData when it fires, not when it is set, so it always
        // sees the latest loaded data.
        initPaywallButtonListener();
        mTranslationDisclaimer.findViewById(R.id.iv_translated_info).setOnClickListener(view ->
                getUserNotification().createAlertDialog(getContext(),
                null,
                getContext().getString(R.string.translation_disclaimer)).show());

        userFollowedEventMutableLiveData.observe(lifecycleOwner, event -> {
            // Reacts only to follow changes for the author on screen; events for other profiles
            // are ignored.
            if (mAuthorInfo != null && event.getProfileId().equals(mAuthorInfo.profileId)) {
                mAuthorInfo.isFollowedByCurrentUser = event.getFollowers().isFollowing;
                updateFollowButton();
            }
        });

        fontSettingChangedEventMutableLiveData.observe(lifecycleOwner, event -> updateFontSize());

        // Each combined paywall update is stored first. Once it is loaded, the text is rebuilt,
        // because access can switch between the demo block and the full text. The buttons are
        // refreshed on every state, so loading shows progress and an error shows retry.
        bundlePaywallMutableLiveData.observe(lifecycleOwner, bundlePaywallData -> {
            mBundlePaywallData = bundlePaywallData;
            if (ResourceKt.isLoaded(bundlePaywallData)) {
                refreshArticleText();
            }
            updateButtonSection();
        });

        // Turns off automatic hyphenation for the title, subtitle and toolbar title when the
        // feature flag asks for it.
        if (ServiceLocator.getInstance().getAppConfiguration().getFeatures().getHyphenationDisabled()) {
            mArticleTitle.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
            mSubTitle.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
            mTitle.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
        }

        // Bus events are re-posted into LiveData so that their handlers run under the lifecycle
        // owner.
        mCompositeSubscription.add(RxBus.getDefault().observerFor(UserFollowedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userFollowedEventMutableLiveData::postValue));

        // Only a new primary service matters. It replaces mService, restarts the paywall stream
        // for that service and, if sign-in is still needed, rebuilds the text and buttons. The
        // handler reads mArticle, so it expects showArticle to have run already.
        mCompositeSubscription.add(RxBus.getDefault().observerFor(ServiceAdded.class)
                .filter(ev -> ev.getService().isPrimary())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ev -> {
                    mService = ev.getService();
                    subscribeOnBundlePaywallData(mArticle.getSource());

                    if (isRequestSignIn()) {
                        refreshArticleText();
                        updateButtonSection();
                    }
                }));
    }

    /**
     * Paywall rule used when the news feed runs in Bookmarks mode. With no subscription or trial
     * rule in force, the article's own access flag decides. Otherwise the paywall stays until
     * bundle data is loaded and then hides for an active needed trial, an active needed
     * subscription, or, with bundles supported, a title in trial or purchased bundles.
     */
    private boolean checkPaywallConditionForBookmarks() {
        boolean shouldShowPaywall = true;

        // Because && binds tighter than ||, this reads "no channel subscription needed, or
        // (bundles unsupported and no trial needed)"; only then does accessGranted decide.
        if (!needChannelSubscription() || !isBundleSupported() && !needActiveTrial()) {
            shouldShowPaywall = !mArticle.accessGranted();
        } else if (ResourceKt.isLoaded(mBundlePaywallData)) {
            // Example: trial needed and active gives false at once. With no trial and subscription
            // needed but inactive, the bundle checks decide, and a title in a purchased bundle
            // still gives false.
            if (!needActiveTrial() || !hasActiveTrial()) {
                if (!needChannelSubscription() || !hasActiveSubscription()) {
                    if ((!isBundleSupported() || !hasTitleInActiveTrialBundles() && !hasPurchasedTitleInActiveBundles())) {
                        shouldShowPaywall = true;
                    } else {
                        shouldShowPaywall = false;
                    }
                } else {
                    shouldShowPaywall = false;
                }
            } else {
                shouldShowPaywall = false;
            }
        }

        return shouldShowPaywall;
    }

    /**
     * Builds a highlighted annotation box with 16-unit side and bottom margins, a 16-unit left
     * padding and the annotation background drawable.
     */
    private TextView createAnnotation(TextBlock block) {

        TextView textView = new TextView(mText.getContext(), null, 0);
        ArticleFontSizeManager.INSTANCE.setAnnotationAppearance(textView);

        textView.setText(createSpanHighlightingSearchTokensIfNeeded(block.getText()));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int innerOffset = GlobalConfiguration.getDimensionSize(16);
        params.setMargins(innerOffset, 0, innerOffset, innerOffset);

        textView.setLayoutParams(params);
        textView.setBackgroundResource(R.drawable.annotation_background);
        textView.setPadding(GlobalConfiguration.getDimensionSize(16), 0, 0, 0);
        textView.setTextColor(ContextCompat.getColor(getContext(),
                R.color.colorOnSecondary));
        return textView;
    }

    /**
     * Builds the comment thread for the given service. Posting, showing the full thread and hiding
     * the composer go to mListener, and sign-in requests go to this view's requestAuthorization.
     * showArticle adds the result to mArticleContent.
     */
    private void createCommentsView(Service service) {
        mCommentsView = new RawCommentsThreadView(getContext(), null, new RawCommentsThreadView.Listener() {

            @Override
            public void requestPostComment(final Comment parentComment, final int index) {
                mListener.showAddCommentView(mCommentsView.initAddCommentView(parentComment, index));
            }

            @Override
            public void showFullCommentThread() {
                mListener.addCommentsView(mArticle);
            }

            @Override
            public void hidePostComment() {
                mListener.hideAddCommentView();
                // After the composer closes or a comment is deleted, the title text and title
                // visibility are applied again.
                refreshTitle();
            }

            @Override
            public void requestAuthorization() {
                ArticleDetailsView.this.requestAuthorization();
            }

            @Override
            public void onCommentDeleted() {
                refreshTitle();
            }

        }, service);
        // Horizontal padding comes from a dimension resource, cast from float to int so the
        // fraction is dropped.
        int padding = (int) getContext().getResources().getDimension(R.dimen.comments_margin_horizontal);
        mCommentsView.setPadding(padding, 0, padding, 0);

    }

    @SuppressLint("SetJavaScriptEnabled")
    private WebView createHtmlBlock(TextBlock block) {
        WebView webView = new WebView(mText.getContext());
        TextBlock.Markup htmlMarkup = null;

        for (TextBlock.Markup markup : block.getMarkups()) {
            if (markup.getType() == TextBlock.MarkupType.HTML) {
                htmlMarkup = markup;
                break;
            }
        }

        if (htmlMarkup == null) return null;
        String html = htmlMarkup.getHtml();

        // Before layout the content width is 0, so the real screen width is used instead. The
        // iframe width is that width minus 20 units on each side; for example, with 1080 pixels
        // and 40 pixels per side it is 1000.
        int contentWidth = mArticleContent.getWidth();
        if (contentWidth == 0) contentWidth = GlobalConfiguration.getRealScreenWidth(getContext());
        int width = contentWidth - GlobalConfiguration.getDimensionSize(20) * 2;

        // Any link the page tries to open goes to the external viewer. Returning true stops the
        // WebView from navigating away from the embed.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                getPageController()
                        .launchExternalWebViewer(NavigationController.getActivity(getContext()), request.getUrl().toString());
                return true;
            }
        });

        // A wide viewport is turned on only when the helper can work out an aspect ratio from the
        // HTML.
        webView.getSettings().setUseWideViewPort(HtmlUtilsKt.canCalculateRatio(html));
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Uses the same base size as the body text; updateFontSize later keeps it in step when the
        // setting changes.
        webView.getSettings().setDefaultFontSize(ArticleFontSizeManager.INSTANCE.getDetailsFontSize());
        // Colour 0 is fully transparent, so the article background shows behind the embed.
        webView.setBackgroundColor(0);

        String iframeData = "<html><body>" + HtmlUtilsKt.setIframeWidthToPercentage(html, width) + "</body></html>";

        // The asset base URL lets relative references in the wrapped HTML resolve against the
        // app's asset folder.
        webView.loadDataWithBaseURL("file:///android_asset/", iframeData, "text/html", "UTF-8", null);

        return webView;
    }

    /**
     * Paragraph title with 16-unit side and bottom padding. The top padding is the raw pixel value
     * 20, not a converted dimension.
     */
    private TextView createParaTitle(TextBlock block) {
        TextView textView = new TextView(mText.getContext(), null, 0);
        ArticleFontSizeManager.INSTANCE.setParatitleAppearance(textView);

        textView.setText(createSpanHighlightingSearchTokensIfNeeded(block.getText()));
        textView.setPadding(
                GlobalConfiguration.getDimensionSize(16), 20,
                GlobalConfiguration.getDimensionSize(16), GlobalConfiguration.getDimensionSize(16));

        textView.setTextColor(ContextCompat.getColor(getContext(),
                R.color.colorOnSecondary));

        return textView;
    }

    /**
     * Delegates to ArticleViewHelper with the article's search text and tokens, passing an empty
     * string when there is no search text and an offset of 0. The returned Spannable is writable,
     * so callers may add more spans to it.
     */
    private Spannable createSpanHighlightingSearchTokensIfNeeded(String text) {
        return ArticleViewHelper.INSTANCE.highlightSearchTokensIfNeeded(
                mText.getContext(),
                text,
                mArticle.searchText != null ? mArticle.searchText : "",
                mArticle.searchTokens,
                0
        );
    }

    /**
     * Body paragraph. BOLD, ITALIC and LINK markups become spans over their start and end offsets;
     * other markup types are skipped by the switch. Offsets outside the text make setSpan throw,
     * and refreshArticleText's catch then stops building the rest of the body.
     */
    private TextView createTextBlock(TextBlock block) {
        TextView textView = new TextView(getThemedContext(mText.getContext()), null, 0);
        if (ServiceLocator.getInstance().getAppConfiguration().getFeatures().getHyphenationDisabled()) {
            textView.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
        }
        ArticleFontSizeManager.INSTANCE.setTextAppearance(textView);

        Spannable text = createSpanHighlightingSearchTokensIfNeeded(block.getText());

        for (TextBlock.Markup markup : block.getMarkups()) {
            switch (markup.getType()){
                case BOLD:
                    text.setSpan(new StyleSpan(Typeface.BOLD),
                            markup.getStart(), markup.getEnd(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                case ITALIC:
                    text.setSpan(new StyleSpan(Typeface.ITALIC),
                            markup.getStart(), markup.getEnd(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                case LINK:
                    text.setSpan(new URLSpan(markup.getUrl()),
                            markup.getStart(), markup.getEnd(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
            }
        }
        textView.setText(text);
        // With external links on, plain URLs in the text also become links, and LinkMovementMethod
        // makes every link span clickable.
        if (isExternalLinksEnabled()) {
            PRLinkify.addLink(textView);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        int innerOffset = GlobalConfiguration.getDimensionSize(16);
        textView.setPadding(innerOffset, 0, innerOffset, innerOffset);
        textView.setTextColor(ContextCompat.getColor(getContext(),
                R.color.colorOnSecondary));
        return textView;
    }

    private void createVotePresenter() {
        // Binds voting to the vote area in the layout. The last argument is always false here.
        mVotePresenter = new ArticleVotePresenter(mArticle, findViewById(R.id.vote_root_view), false);
    }

    /**
     * Sets the existing layout params of the parent to fill both ways. The parent must be a
     * FrameLayout, or the cast throws.
     */
    private void extendParentToFillScreen() {
        ViewGroup.LayoutParams params = ((FrameLayout) getParent()).getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Uses the issue date when the article belongs to an issue, and the source creation date
     * otherwise, both formatted with the same resource pattern in the default locale.
     */
    private String getDate() {
        String formatResource = getResources().getString(R.string.date_format_2);
        return mArticle.getIssue() != null ? mArticle.getIssue().getDateString(formatResource, Locale.getDefault()) : mArticle.getSource().getCreatedString(formatResource, Locale.getDefault());
    }

    @Nullable
    private RouterFragment getDialogRouter() {
        return NavigationController.getDialogRouter(getContext());
    }

    /**
     * Height of the window's visible frame. Before the window is laid out that height is 0, so the
     * display height is used instead.
     */
    private int getImageMaxHeight() {
        Activity activity = NavigationController.getActivity(getContext());
        Rect rect = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int screenHeight = rect.height();
        return screenHeight == 0 ? getResources().getDisplayMetrics().heightPixels : screenHeight;
    }

    private NavigationController getPageController() {
        return mNavigationController;
    }

    private boolean hasActiveSubscription() {
        // With no loaded paywall data this check and the three that follow return false, so
        // nothing counts as owned.
        if (mBundlePaywallData.data() == null) {
            return false;
        }

        return mBundlePaywallData.data().getFourth().isActiveSubscription();
    }

    private boolean hasActiveTrial() {
        if (mBundlePaywallData.data() == null) {
            return false;
        }

        return mBundlePaywallData.data().getFourth().hasActiveTrial();
    }

    private boolean hasNonEmptyByline() {
        return mArticle.getByline() != null && !TextUtils.isEmpty(mArticle.getByline().getText());
    }

    private boolean hasPurchasedTitleInActiveBundles() {
        if (mBundlePaywallData.data() == null) {
            return false;
        }

        // Checks the purchased bundle products against the publications owned by the channel user
        // and the trial bundle list; the boolean argument is fixed to false.
        return UserBundleProductKt.haveAnyTitleInActiveBundles(mBundlePaywallData.data().getSecond(),
                mBundlePaywallData.data().getFirst().getOwnedPublications(),
                false,
                mBundlePaywallData.data().getThird());
    }

    private boolean hasTitleInActiveTrialBundles() {
        if (mBundlePaywallData.data() == null) {
            return false;
        }

        return BundleKt.hasTitleInBundles(mBundlePaywallData.data().getThird(),
                        mBundlePaywallData.data().getFirst().getOwnedPublications(),
                        false);
    }

    /**
     * Loads the channel profile to show the follow state. A click flips the local flag and updates
     * the button at once, without waiting for the follow or unfollow request, whose errors are
     * only logged.
     */
    private void initFollowButton(String channelId) {
        mCompositeSubscription.add(UserService.getSimpleProfile(channelId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(simpleProfile -> {
                    mAuthorInfo = simpleProfile;
                    updateFollowButton();
                }));

        mFollowButton.setOnClickListener(v -> {
            if (mAuthorInfo != null) {
                if (mAuthorInfo.isFollowedByCurrentUser)
                    UserService.unfollow(mService, channelId)
                            .subscribe(Functions.emptyConsumer(), Timber::e);
                else
                    UserService.follow(mService, channelId)
                            .subscribe(Functions.emptyConsumer(), Timber::e);
                mAuthorInfo.isFollowedByCurrentUser = !mAuthorInfo.isFollowedByCurrentUser;
                updateFollowButton();
            }
        });
    }

    private void initPaywallButtonListener() {
        mPaywallButton.setOnClickListener(v -> {
            // Bundle or trial path: opens payment options with the owned publication ids as
            // "cids". It reads mBundlePaywallData.data() directly, which holds because
            // updateButtonSection hides this button for RSS posts until the data is loaded.
            if ((needChannelSubscription() && isBundleSupported()) || needAndDoesNotHaveActiveTrial()) {
                List<String> ids = mBundlePaywallData.data().getFirst().getOwnedPublications();
                android.os.Bundle purchaseParams = new android.os.Bundle();

                purchaseParams.putStringArrayList("cids", new ArrayList<>(ids));
                getPageController().openPaymentOptions(getDialogRouter(), purchaseParams);
            } else {
                // Other cases buy the issue: instant apps ask for sign-in instead, full apps run
                // an OrderHelper for the article's issue, which must not be null here.
                if (appConfiguration.getAppMode().isInstantApp()) {
                    requestAuthorization();
                } else {
                    orderHelper = ServiceLocator.getInstance()
                            .getOrderHelper(NavigationController.getActivity(getContext()));
                    orderHelper.setIssue(mArticle.getIssue().getId(), mService);
                    orderHelper.setSkipDownload(true);
                    // The order flow may switch services, and the new one is kept for later
                    // requests.
                    orderHelper.setOnServiceChanged(service -> mService = service);
                    orderHelper.setFromArticle(true);
                    // After a completed order the button hides and the full article is fetched
                    // with openPayment true, so the image strip loads even if the paywall check
                    // has not caught up yet.
                    orderHelper.setOrderCompleteListener(isCompleted -> {
                        if (isCompleted) {
                            mPaywallButton.setVisibility(View.GONE);
                            getFullArticle(true);
                        }
                    });
                    orderHelper.setAuthorizationListener(new OrderHelper.OnAuthorizationListener() {
                        @Override
                        public void onAuthorize(GetIssuesResponse issuesResponse) {
                            getPageController().openAuthorization(getContext(), issuesResponse);
                        }

                        @Override
                        public void onRegister(GetIssuesResponse issuesResponse) {
                            getPageController().openRegistration(getDialogRouter(), issuesResponse, false);
                        }
                    });
                    orderHelper.confirmOrder();
                }
            }
        });
    }

    private boolean isBookmarksNewsFeed() {
        return appConfiguration.getOemParams().getNewsFeedApi() == AppConfiguration.NewsFeedAPIMode.Bookmarks;
    }

    /**
     * Bundles count only in Smart Edition mode, with both repositories injected and the OEM
     * setting on.
     */
    private boolean isBundleSupported() {
        return isSmartEdition()
                && mBundleRepository != null
                && mUserRepository != null
                && ServiceLocator.getInstance().getAppConfiguration().getOemParams().getBundlesSupported();
    }

    private boolean isExternalLinksEnabled() {
        return appConfiguration.getFeatures().isReaderExternalLinksEnable();
    }

    /**
     * Sign-in is asked for a channel post on an online service outside SmartFlow when the feed
     * requires login and the account is a device account, or when trial access is configured and
     * no trial is active.
     */
    private boolean isRequestSignIn() {
        boolean deviceAccountAndRequiresLogin = appConfiguration.getReadingSettings().getChannelFeedArticleAccessMode() ==
                AppConfiguration.ChannelFeedAccessMode.RequiresLogin && mService.isDeviceAccount();
        boolean activeTrialExists = appConfiguration.getReadingSettings().getChannelFeedArticleAccessModeTrial() && !hasActiveTrial();

        return mMode != FlowMode.SmartFlow && isRssPost() && !mService.isOffline() && (deviceAccountAndRequiresLogin || activeTrialExists);
    }

    /**
     * A post counts as a channel/RSS post whenever it has a source; nearly every access rule below
     * starts from this check.
     */
    private boolean isRssPost() {
        return mArticle != null && mArticle.getSource() != null;
    }

    private boolean isSingleTitleMode() {
        return ServiceLocator.getInstance().getAppConfiguration().getOemParams().getSingleTitleMode();
    }

    private boolean isSmartEdition() {
        return ServiceLocator.getInstance().getAppConfiguration().getAppMode().isSmartEdition();
    }

    private boolean needActiveTrial() {
        return isRssPost() && appConfiguration.getReadingSettings().getChannelFeedArticleAccessModeTrial();
    }

    private boolean needAndDoesNotHaveActiveTrial() {
        return isRssPost() && appConfiguration.getReadingSettings().getChannelFeedArticleAccessModeTrial() && !hasActiveTrial();
    }

    private boolean needChannelSubscription() {
        return isRssPost() && appConfiguration.getReadingSettings().getChannelFeedArticleAccessMode() ==
                AppConfiguration.ChannelFeedAccessMode.RequiresSubscription;
    }

    /**
     * SmartFlow and plain articles use the article's own access flag, and Bookmarks feeds use
     * their own rule. When a subscription with bundles or a trial is needed, the paywall stays
     * until loaded data shows a trial-bundle title, a purchased-bundle title or an active trial;
     * while data is loading or missing the result is true.
     */
    private boolean needShowPaywallButton() {
        if (mMode == FlowMode.SmartFlow) {
            return !mArticle.accessGranted();
        }

        if (isBookmarksNewsFeed()) {
            return checkPaywallConditionForBookmarks();
        }

        // Example: subscription needed but bundles unsupported and no trial rule gives
        // accessGranted decides. Subscription needed with bundles supported skips this line and
        // waits for loaded data.
        if ((!needChannelSubscription() || !isBundleSupported()) && !needActiveTrial()) {
            return !mArticle.accessGranted();
        }
        if (ResourceKt.isLoaded(mBundlePaywallData)) {
            if ((hasTitleInActiveTrialBundles() || hasPurchasedTitleInActiveBundles() || hasActiveTrial())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Opens a full-screen gallery of all article images, starting at the tapped one. Null images
     * are ignored, and while a gallery is showing, further taps do nothing.
     */
    private void onImageClick(Image image) {
        if(image == null) return;

        if((mGalleryDialog == null) || !mGalleryDialog.isShowing()) {
            mGalleryDialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar);

            final ArticleGallery gallery = new ArticleGallery(getContext(), null);

            mGalleryDialog.setContentView(gallery);

            // Clearing the gallery on dismiss releases the images it loaded.
            mGalleryDialog.setOnDismissListener(di -> gallery.clear());

            gallery.showImages(mArticle.getImages(), image, mPdfController);

            mGalleryDialog.show();
        }
    }

    private void onVideoClick(ArticleVideo articleVideo) {

        // Hands the video URL to whatever app handles ACTION_VIEW. NEW_TASK is set because the
        // context may not be an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(articleVideo.getUrl()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        getContext().startActivity(intent);
    }

    private void openReadmoreIntent(String url) {
        mNavigationController.launchExternalBrowser(getContext(), url);
    }

    /**
     * Removes the top image from the strip list so it is not shown twice. An equal entry is
     * removed first. Failing that, a single-entry list is emptied, and otherwise the first entry
     * with the same id or region GUID is removed.
     */
    private void removeTopImageFromArticleImages(Image topImage) {

        if (mArticleImageList.contains(topImage)) {
            mArticleImageList.remove(topImage);
        } else {
            if (mArticleImageList.size() == 1) {
                mArticleImageList.clear();
            } else {
                for (Image articleImage : mArticleImageList) {
                    if (articleImage.getId() == topImage.getId()
                            || (articleImage.getRegionGuid() != null && articleImage.getRegionGuid().equals(topImage.getRegionGuid()))) {
                        mArticleImageList.remove(articleImage);
                        // Returning right after the removal keeps the for-each loop from going on
                        // over a list that was just changed, which would throw
                        // ConcurrentModificationException.
                        return;
                    }
                }
            }
        }
    }

    private void requestAuthorization() {
        getPageController().openAuthorization(getContext());
    }

    /**
     * Resolves a theme attribute and returns its data, which is the colour value when the
     * attribute points to a colour.
     */
    private int resolveColor(int attribute) {
        TypedValue value = new TypedValue();
        getContext().getTheme().resolveAttribute(attribute, value, true);
        return value.data;
    }

    /**
     * SRC_OVER paints the translucent tint colour over the image without replacing it.
     */
    private void setImageTint(ColorDrawable tint) {
        mImage.setColorFilter(new PorterDuffColorFilter(tint.getColor(), PorterDuff.Mode.SRC_OVER));
    }

    /**
     * Assumes the source title sits in a LinearLayout, since its layout params are cast to that
     * type.
     */
    private void setSourceTitleMargin(int topMargin) {
        if (mSourceTitle != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSourceTitle.getLayoutParams();
            layoutParams.topMargin = topMargin;

            mSourceTitle.setLayoutParams(layoutParams);
        }
    }

    /**
     * Loads the app logo sized to the usable screen width by 24 units and fit-centred. It becomes
     * the left drawable of the toolbar title image view if there is one, or of the title text
     * view, and the text is cleared so only the logo shows.
     */
    private void setToolbarAppLogo() {

        Glide.with(mArticleTitle.getContext())
                .asDrawable()
                .load(R.drawable.logo_toolbar)
                .apply(new RequestOptions().override(GlobalConfiguration.getAppUsableScreenSize(mArticleTitle.getContext()).x, GlobalConfiguration.getDimensionSize(24)))
                .fitCenter()
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                        if (mArticleTitleImg != null) {
                            mArticleTitleImg.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        } else {
                            mArticleTitle.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        }

                        mArticleTitle.setText(null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * A preloaded masthead, the app logo, is used in single-title Smart Edition outside SmartFlow.
     */
    private boolean showPreloadedMasthead() {
        return isSmartEdition() && isSingleTitleMode() && mMode != FlowMode.SmartFlow;
    }

    /**
     * With several titles in Smart Edition, a channel post shows its creator's name in the toolbar
     * instead of the source title below the header.
     */
    private boolean showSourceInToolbar() {
        return isSmartEdition() && !isSingleTitleMode() && isRssPost();
    }

    private void showTranslatedPopup(TranslationBadgeView translationBadgeView) {
        // Shown only when the OEM flag for the translation disclaimer is on. The popup compares
        // the original language, built from mOriginalLanguageIso, with the current translation.
        if (appConfiguration.getOemParams().getShowTranslationDisclaimer()) {

            ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.Theme_Pressreader_Base_DayNight);
            TranslatedPopup popup = new TranslatedPopup(wrapper);
            TranslationLanguages.Translation originalTranslation = new TranslationLanguages.Translation(
                    mArticle.mOriginalLanguageIso, new Locale(mArticle.mOriginalLanguageIso).getDisplayName(), null);
            // The auto-translate switch starts checked when the badge is in auto mode or the flow
            // is TextView.
            boolean isChecked = translationBadgeView.isAutoTranslationMode() || mMode == FlowMode.TextView;

            popup.bind(originalTranslation, mCurrentTranslation,
                    AutoTranslationType.ARTICLE_DETAILS, AnalyticsTracker.AutoTranslationPairFlowType.DOWNLOADED_ARTICLE, isChecked,
                    new TranslatedPopup.Listener() {
                        @Override
                        public void openSettings() {
                            ServiceLocator.getInstance().getNavigationController().openOpenTranslationSettings(NavigationController.getDialogRouter(getContext()));
                        }

                        @Override
                        public void showTranslationLanguageDialog() {
                            mListener.showTranslateMenu();
                        }
                    });
            popup.showAtLocation(translationBadgeView);
        }
    }

    /**
     * Asks both repositories to load if they have not yet: the user profile of the article's
     * channel and the bundle lists. The resulting data arrives through the subjects combined in
     * subscribeOnBundlePaywallData.
     */
    private void startLoadBundleDataIfNeeded() {
        String channelId = mArticle.getSource().getChannelId();
        mUserRepository.loadUserIfNeeded(mService, channelId);
        mBundleRepository.loadIfNeeded();
    }

    private void subscribeOnBundlePaywallData(ArticleSource source) {
        // The previous combined stream is dropped first, so that after a service change only one
        // stream feeds the LiveData.
        mBundlePaywallDataDisposable.clear();

        startLoadBundleDataIfNeeded();

        BehaviorSubject<Resource<FullUserProfile>> mReadUserSubject = mUserRepository.obtainUserSubject(source.getChannelId());
        BehaviorSubject<Resource<List<UserBundleProduct>>> mReadPurchasedBundleProductsSubject = mBundleRepository.getPurchasedBundleProducts();
        BehaviorSubject<Resource<List<Bundle>>> mReadTrialBundlesSubject = mBundleRepository.getTrialBundles();
        BehaviorSubject<Resource<UserSubscriptionStatus>> mReadSubscriptionSubject = mSubscriptionRepository.obtainSubscription(
                mService
        );

        // combineLatest emits only after each of the four subjects has emitted once. As
        // BehaviorSubjects they replay their latest value, so a subject that already holds one
        // emits at once. ResourceKt.merge folds the four resources into one whose state drives
        // updateButtonSection.
        mBundlePaywallDataDisposable.add(Observable.combineLatest(
                        mReadUserSubject,
                        mReadPurchasedBundleProductsSubject,
                        mReadTrialBundlesSubject,
                        mReadSubscriptionSubject,
                        ResourceKt::merge
                ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundlePaywallMutableLiveData::postValue));
    }

    /**
     * Decides which one of sign-in, paywall, progress, retry and read-more is visible. Sign-in
     * follows isRequestSignIn alone. For an RSS paywall, loading data shows progress, an error
     * shows retry, and any other not-loaded state shows nothing. Read-more appears only when all
     * the others are hidden.
     */
    private void updateButtonSection() {
        boolean signInButtonVisible = isRequestSignIn();
        boolean paywallButtonVisible = needShowPaywallButton();
        // Progress for a full-article fetch is shown only when neither sign-in nor paywall is
        // shown.
        boolean progressVisible = !paywallButtonVisible && !signInButtonVisible && mIsFullArticleLoading;
        boolean tryAgainButtonVisible = false;

        mSignInButton.setVisibility(signInButtonVisible ? View.VISIBLE : View.GONE);

        if (paywallButtonVisible) {
            if (isRssPost()) {
                if (ResourceKt.isLoading(mBundlePaywallData)) {
                    progressVisible = true;
                    paywallButtonVisible = false;
                } else if (!ResourceKt.isLoaded(mBundlePaywallData)) {
                    // Example: paywall needed, RSS post, data in error gives retry visible,
                    // paywall and progress hidden; data Uninitialized gives all three hidden.
                    tryAgainButtonVisible = ResourceKt.isError(mBundlePaywallData);
                    paywallButtonVisible = false;
                    progressVisible = false;
                }
            } else {
                // Non-RSS articles never show progress next to a paywall button.
                progressVisible = false;
            }
        }

        mPaywallButton.setVisibility(paywallButtonVisible ? View.VISIBLE : View.GONE);
        mProgressBar.setVisibility(progressVisible ? View.VISIBLE : View.GONE);
        mTryAgainButton.setVisibility(tryAgainButtonVisible ? View.VISIBLE : View.GONE);
        mReadmoreButton.setVisibility(mArticleHasExternalContinuation && !paywallButtonVisible && !progressVisible && !tryAgainButtonVisible && !signInButtonVisible
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the top-image caption only when the image, its source URL and a non-empty caption all
     * exist; otherwise it hides the caption view, if the layout has one.
     */
    private void updateCaption(Image image) {
        TextView caption = findViewById(R.id.image_caption);

        if (caption != null) {
            if (image == null || image.getSrcUrl() == null || image.getCaption() == null || image.getCaption().isEmpty()) {
                caption.setVisibility(View.GONE);
            } else {
                caption.setText(image.getCaption().getText());
                caption.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateFollowButton() {
        // The button stays hidden until the profile loads, and also for the user's own profile and
        // for private profiles.
        if (mAuthorInfo != null && !mAuthorInfo.isCurrentUser && !mAuthorInfo.isPrivate) {
            mFollowButton.setVisibility(View.VISIBLE);
            if (mAuthorInfo.isFollowedByCurrentUser) {
                mFollowButton.setText(R.string.following);
                mFollowButton.setTextAppearance(mFollowButton.getContext(),
                        R.style.TextAppearance_AppCompat_Widget_Button);
            } else {
                mFollowButton.setText(R.string.follow);
                mFollowButton.setTextAppearance(mFollowButton.getContext(),
                        R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored);
            }
        } else {
            mFollowButton.setVisibility(View.GONE);
        }
    }

    /**
     * The hashtag shows when sections are enabled, or when newspaper sections are enabled and
     * newspaper mode is on. It comes from the display section first, then the explicit hashtag,
     * then the first collection name. A "#" is prefixed when the setting asks for it.
     */
    private void updateHashTag() {
        String hashtag = null;

        if (appConfiguration.getReadingSettings().getShowSectionForNewspapers() && mNewspaperMode || appConfiguration.getReadingSettings().getShowSection()) {
            if (mArticle.getDisplaySection() != null) {
                hashtag = mArticle.getDisplaySection().getTitle();
            } else if (mExplicitHashtag != null) {
                 hashtag = mExplicitHashtag;
            } else if (mArticle.mCollectionNames != null && !mArticle.mCollectionNames.isEmpty()) {
                // Takes the first element in the collection's own iteration order.
                hashtag = (String) mArticle.mCollectionNames.toArray()[0];
            }
        }

        if (hashtag != null) {
            String htString = String.format("%s%s", appConfiguration.getReadingSettings().isArticleHashsymbolInHashtagEnabled() ? "#" : "", hashtag);
            mHashtag.setText(htString);
            mHashtagOnImage.setText(htString);
            // Each hashtag copies the visibility of its matching title, so it hides or shows
            // together with that title.
            mHashtag.setVisibility(mTitle.getVisibility());
            mHashtagOnImage.setVisibility(mTitleOnImage.getVisibility());
        } else {
            mHashtag.setVisibility(View.GONE);
            mHashtagOnImage.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the issue title or the source creator name as text, then tries to replace it with a
     * masthead. A downloaded colour masthead file is used first, then a remote colour masthead.
     * The tinted app logo is used when a preloaded masthead applies or there is no issue.
     */
    private void updateSourceTitle() {
        mSourceTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mSourceTitle.setText((mArticle.getIssue() != null ? mArticle.getIssue().getTitle() : mArticle.getSource().getCreatorName()));

        if (!showPreloadedMasthead() && mArticle.getIssue() != null) {

            if (mArticle.getIssue().getMyLibraryItem() != null &&
                    mArticle.getIssue().getMyLibraryItem().getColorMastHeadFile().exists()) {
                // Decoding failures are logged and the text title stays.
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(mArticle.getIssue().getMyLibraryItem().getColorMastHeadFile().getAbsolutePath());
                    mSourceTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, new BitmapDrawable(mArticleTitle.getResources(), bitmap));
                    mSourceTitle.setText(null);
                    setSourceTitleMargin(0);

                } catch (Throwable th) {
                    Timber.e(th);
                }
            } else if (mArticle.getIssue().hasColorMasthead()) {
                // The width passed to the URL builder is 24 units; the image loads asynchronously
                // and replaces the text when ready.
                int width = GlobalConfiguration.getDimensionSize(24);
                String url = mArticle.getIssue().getColorMasthead(width);

                Glide.with(mArticleTitle.getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mSourceTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, new BitmapDrawable(mArticleTitle.getResources(), resource));
                        mSourceTitle.setText(null);
                        setSourceTitleMargin(0);
                    }
                });
            }
        } else {
            // mutate() gives this drawable its own state, so tinting it with colorPrimary does not
            // change other users of the same resource.
            Drawable itemDrawable = getResources().getDrawable(R.drawable.logo_toolbar).mutate();
            DrawableCompat.setTint(itemDrawable, resolveColor(R.attr.colorPrimary));

            mSourceTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, itemDrawable);
            mSourceTitle.setText(null);
            setSourceTitleMargin(0);
        }
    }

    /**
     * With no top image given, picks the best image for the usable screen minus the status bar and
     * stores it on the article. Then the given image, or else the article's own top image, becomes
     * both mTopImage and mOriginalTopImage.
     */
    private void updateTopImage(Article currentArticle, Image topImage) {
        if (topImage == null) {
            Context context = getContext();

            Point screenUsableSize = GlobalConfiguration.getAppUsableScreenSize(context);

            screenUsableSize.y -= GlobalConfiguration.getStatusBarHeight(context);

            ArticlePreviewLayoutManager previewLayoutManager = new ArticlePreviewLayoutManager(context, screenUsableSize.x, screenUsableSize.y);
            Image bestImage = previewLayoutManager.findBestImage(currentArticle);

            currentArticle.setTopImage(bestImage);
        }

        if (topImage != null) {
            mTopImage = topImage;
            mOriginalTopImage = topImage;
        } else {
            mTopImage = currentArticle.getTopImage();
            mOriginalTopImage = mTopImage;
        }
    }

    /**
     * Releases everything this view started: all four disposable groups, votes and comments,
     * reading-map timing, the image strip, video thumbnail loads and any order flow. The
     * constructor's bus subscriptions stop only here.
     */
    public void destroy() {
        mFullArticleSubscription.clear();
        mTranslateSubscription.clear();
        mCompositeSubscription.clear();
        mBundlePaywallDataDisposable.clear();
        if (mVotePresenter != null) {
            mVotePresenter.destroy();
        }
        if (mCommentsView != null) {
            mCommentsView.destroy();
        }

        mReadingMapHelper.finish();
        mArticleImages.clear();

        if (mInlineVideoImages != null) {
            for (ImageView imageView : mInlineVideoImages) {
                PRLibraryGlideModule.clear(getContext(), imageView);
            }
        }

        if (orderHelper != null) {
            orderHelper.clear();
        }
    }

    public void dismissDown() {
        if (mListener != null) {
            mListener.dismissDown();
        }
    }

    public void dismissUp() {
        if (mListener != null) {
            mListener.dismissUp();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Every event goes to the gesture listener before normal dispatch, so taps are seen even
        // when a child view consumes them.
        mTouchListener.onTouch(this, ev);

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Fetches the complete article and merges it into mArticle. It then rebuilds the top image,
     * headers, text and votes, tells mListener, and updates the buttons. The image strip loads
     * only when the paywall is gone or openPayment is true.
     */
    public void getFullArticle(boolean openPayment) {
        mIsFullArticleLoading = true;
        updateButtonSection();
        // Cancels any earlier full-article request so two responses cannot race.
        mFullArticleSubscription.clear();
        mFullArticleSubscription.add(
            ArticleService.getArticle(mService, String.valueOf(mArticle.getLongArticleId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updatedArticle -> {
                    mIsFullArticleLoading = false;
                    mArticle.fillWith(updatedArticle);
                    updateTopImage(mArticle, mTopImage);
                    loadTopImage(getImageMaxWidth());
                    refreshArticleHeaders();
                    refreshArticleText();
                    if (mVotePresenter != null) {
                        mVotePresenter.updateView();
                    }
                    if (!needShowPaywallButton() || openPayment) {
                        mArticleImages.loadImages(mArticleImageList, mTopImage, mPdfController,
                                getImageMaxWidth());
                    }
                    ServiceLocator.getInstance().getCustomAnalytics().articleDetailed(updatedArticle);
                    mListener.onFullLoaded(mArticle);
                    updateButtonSection();
                }, th -> {
                    mIsFullArticleLoading = false;
                    updateButtonSection();

                    // A buy-required error stays silent, leaving the paywall button to prompt the
                    // user; any other error is shown as a long toast.
                    if (!(th instanceof IssueBuyingRequiredException)) {
                        Toast.makeText(getContext(), th.getMessage(), Toast.LENGTH_LONG).show();
                    }
                })
        );
    }

    /**
     * Popups use the fixed popup width resource, everything else the usable screen width.
     */
    protected int getImageMaxWidth() {
        return isPopup() ? (int) getContext().getResources().getDimension(R.dimen.article_popup_width) :
                GlobalConfiguration.getAppUsableScreenSize(getContext()).x;
    }

    @LayoutRes
    protected int getLayoutId() {
        return R.layout.article_flow_layout;
    }

    public FlowMode getMode() {
        return mMode;
    }

    /**
     * Walks up the parents until a measured width or a positive layout width is found, and returns
     * 0 when none is.
     */
    protected int getParentWidth(View view) {

        if (view != null) {
            if (view.getWidth() > 0) return view.getWidth();
            else if (view.getLayoutParams() != null && view.getLayoutParams().width > 0) return view.getLayoutParams().width;
            else if (view.getParent() instanceof View) return getParentWidth((View) view.getParent());
        }

        return 0;
    }

    /**
     * Prefers the measured height of the scroll content, so a fully laid-out article reports its
     * whole length. Before layout it returns the furthest scroll position recorded.
     */
    public int getReadingMapMaxScroll() {

        int currentReadingMapMaxScroll = mReadingMapMaxScroll;

        ViewGroup scrollView = (ViewGroup) mScrollView;

        View child = scrollView.getChildCount() > 0 ? scrollView.getChildAt(0) : null;

        if ((child != null) && (child.getHeight() > 0)) {
            currentReadingMapMaxScroll = child.getHeight();
        }

        return currentReadingMapMaxScroll;
    }

    /**
     * Returns a new DayNight wrapper on each call. The constructor calls it before any field of
     * this class is used.
     */
    public Context getThemedContext(Context context) {
        return new ContextThemeWrapper(context, R.style.Theme_Pressreader_Base_DayNight);
    }

    @Override
    public String getTranslatedLanguageIso() {
        return mCurrentTranslation != null ? mCurrentTranslation.name2ISO : null;
    }

    public UserNotification getUserNotification() {
        return userNotification;
    }

    protected boolean hasTopImage() {
        return mTopImage != null;
    }

    /**
     * Needs a ParallaxScrollView in the layout and the OEM popup flag; the popup subclass replaces
     * this rule.
     */
    protected boolean isPopup() {
        return mScrollView instanceof ParallaxScrollView && ServiceLocator.getInstance().getAppConfiguration().getOemParams().isPopupArticleView();
    }

    /**
     * Sizes and loads the top image. A width of 0 means layout has not happened, so the call is
     * posted to run again later with a fresh width. Without an image or rect the view is hidden.
     */
    protected void loadTopImage(int maxWidth) {
        if (maxWidth == 0) {
            post(() -> loadTopImage(getImageMaxWidth()));
            return;
        }

        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        if (mTopImage == null || mTopImage.getRect() == null) {
            mImage.setVisibility(View.GONE);
            updateTitlesVisibility();
            updateCaption(mTopImage);
        } else {
            // Example: maxWidth 1080 and a 800x600 rect give ratio 0.75 and height 810. That is
            // then capped at 67 percent of the display height, so on a 1920-pixel display the cap
            // is 1286 and 810 stays.
            float ratio = 1f * mTopImage.getRect().height / mTopImage.getRect().width;
            int height = (int) (maxWidth * ratio);
            height = (int) Math.min(height, outMetrics.heightPixels * 0.67f);
            mImage.setVisibility(View.VISIBLE);
            mImage.getLayoutParams().height = height;
            mImage.requestLayout();
            Image image = mTopImage;
            // Captured in a local so later changes to mTopImage do not change what this click
            // opens.
            mImage.setOnClickListener(v -> onImageClick(image));

            if (image instanceof VideoPreviewImage) {

                // A zero-height rect gives height 0, so wrap_content is used to keep the video
                // preview visible.
                if (height == 0) {
                    mImage.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
                }

                Glide.with(getContext()).asBitmap().load(ArticleImageLoaderFactory.create(mPdfController, image)).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Scales the thumbnail so its longest side matches the video's longest
                        // side, or maxWidth when the video has no size, and then draws the play
                        // button on it.
                        int videoMaxSize = Math.max(((VideoPreviewImage) image).getArticleVideo().getWidth(), ((VideoPreviewImage) image).getArticleVideo().getHeight());
                        videoMaxSize = videoMaxSize != 0 ? videoMaxSize : maxWidth;

                        Bitmap scaledImage = BitmapExtensionsKt.scaleBitmapAndKeepRatio(
                                resource,
                                videoMaxSize,
                                videoMaxSize
                        );
                        ArticleImageUtils.applyVideoPlayButton(scaledImage);
                        mImage.setImageBitmap(scaledImage);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

                // Replaces the gallery click set above, so a video preview opens the video
                // instead.
                mImage.setOnClickListener(v -> onVideoClick(((VideoPreviewImage) image).getArticleVideo()));
            } else {
                Timber.i(maxWidth + " / " + image.getRect().width + " > 1 && " + mPdfController + " == null");

                // Integer division: the condition holds only when maxWidth is at least twice the
                // rect width, for example 1080/500 = 2 but 1080/600 = 1. In that case a full-width
                // load is used, with the small image as a thumbnail, and only without a PDF
                // controller.
                if (maxWidth / image.getRect().width > 1 && mPdfController == null) {
                    Glide.with(mImage)
                            .load(ArticleImageLoaderFactory.create(mPdfController, image, maxWidth))
                            .priority(Priority.IMMEDIATE)
                            .apply(RequestOptions.bitmapTransform(new TopCropTransformation()))
                            .thumbnail(Glide.with(mImage).load(ArticleImageLoaderFactory.create(mPdfController, image))
                                    .apply(RequestOptions.bitmapTransform(new TopCropTransformation()))
                            )
                            .into(mImage);
                } else {
                    // Otherwise the image loads at its own size, top-cropped, with a cross-fade.
                    Glide.with(mImage).load(ArticleImageLoaderFactory.create(mPdfController, image))
                            .priority(Priority.IMMEDIATE)
                            .apply(RequestOptions.bitmapTransform(new TopCropTransformation()))
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(mImage);
                }
            }

            updateCaption(image);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Adds the follow and service bus subscriptions once more and adds the font-change one;
        // all of them end only when destroy clears the group.
        mCompositeSubscription.add(RxBus.getDefault().observerFor(UserFollowedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userFollowedEventMutableLiveData::postValue));

        mCompositeSubscription.add(RxBus.getDefault().observerFor(ServiceAdded.class)
                .filter(ev -> ev.getService().isPrimary())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ev -> {
                    mService = ev.getService();
                    subscribeOnBundlePaywallData(mArticle.getSource());

                    if (isRequestSignIn()) {
                        refreshArticleText();
                        updateButtonSection();
                    }
                }));

        mCompositeSubscription.add(RxBus.getDefault().observerFor(ArticleFontSizeManager.FontSettingChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fontSettingChangedEventMutableLiveData::postValue));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Records where the touch happened without intercepting the gesture.
        mLastTouchX = (int)ev.getX();
        mLastTouchY = (int)ev.getY();

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A new touch clears any text selection left from a long-press share.
            mText.clearSelection();
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Hook for subclasses, called after showOriginal finishes re-rendering.
     */
    protected void onShowOriginal() {

    }

    /**
     * Hook for subclasses, called after a translation has been shown.
     */
    protected void onTranslated() {

    }

    public void readingStatStartStop(boolean start) {
        mReadingMapHelper.readingStatStartStop(start);
    }

    protected void refreshArticleHeaders() {

        if (mArticle.getTitle() == null || mArticle.getTitle().getText() == null || TextUtils.isEmpty(mArticle.getTitle().getText())) {
            mTitle.setVisibility(View.GONE);
            mTitleOnImage.setVisibility(View.GONE);
        } else {
            refreshTitle();
        }

        if (mArticle.getSubtitle() == null || mArticle.getSubtitle().getText() == null || TextUtils.isEmpty(mArticle.getSubtitle().getText())) {
            mSubTitle.setVisibility(View.GONE);
        } else {
            Spannable subtitle = createSpanHighlightingSearchTokensIfNeeded(mArticle.getSubtitle().getText());

            mSubTitle.setText(subtitle);
            mSubTitle.setVisibility(View.VISIBLE);
        }

        // Resets the source title margin to 22 units; the masthead paths later set it to 0.
        setSourceTitleMargin(GlobalConfiguration.getDimensionSize(22));

        final boolean showByLine = appConfiguration.getReadingSettings().isArticleOnlineShowByLine();

        // Without an issue, the source area needs the byline setting on and a source present.
        if (mArticle.getIssue() == null && (!showByLine || mArticle.getSource() == null)) {
            mSource.setVisibility(View.GONE);
        } else {

            // In SmartFlow a missing byline hides the whole source area.
            if (!hasNonEmptyByline() && mMode == FlowMode.SmartFlow) {

                mSource.setVisibility(View.GONE);

            } else {

                if (mSource != null) mSource.setVisibility(View.VISIBLE);
                if (mSourceByline != null) {

                    if (hasNonEmptyByline()) {

                        // Byline and date are joined with a middle dot, for example "A. Writer ·
                        // Jan 5".
                        String byline = mArticle.getByline().getText() + " \u00b7 " + getDate();

                        mSourceByline.setText(byline);

                        if (isExternalLinksEnabled()) PRLinkify.addLink(mSourceByline);

                    } else {

                        mSourceByline.setText(getDate());
                    }
                }

                // The source title is filled only when it is visible and not already shown in the
                // toolbar.
                if (!showSourceInToolbar() && mSourceTitle != null && mSourceTitle.getVisibility() == View.VISIBLE) {
                    updateSourceTitle();
                }
            }
        }

        if (mTagsPanel != null) {
            // The tags panel hides for an empty tag list; a tag tap opens that tag as a feed
            // section.
            int tagsVisibility = (mArticle.getTags().size() == 0) ? View.GONE : View.VISIBLE;

            mTagsPanel.setClickable(true);
            mTagsPanel.setListener(tag -> mListener.showSection(new HomeFeedSection(tag)));

            mTagsPanel.setTags(mArticle.getTags());
            mTagsPanel.setVisibility(tagsVisibility);
        }

        if (mArticle.getCopyright() != null && !TextUtils.isEmpty(mArticle.getCopyright().getText())) {
            mCopyright.setText(mArticle.getCopyright().getText());

            if (isExternalLinksEnabled()) PRLinkify.addLink(mCopyright);
        } else {
            mCopyright.setVisibility(GONE);
        }
    }

    protected void refreshArticleText() {
        // Images in the article text are scaled to fit into MAX_WIDTH
        int fittingImageWidth = Math.min(MAX_WIDTH, getImageMaxWidth());

        // Any runtime failure while building is logged, which can leave the body half built.
        try {
            int width = fittingImageWidth;
            mText.removeAllViews();
            // Without access, only the demo text blocks are used.
            boolean hasNoAccess = isRequestSignIn() || needShowPaywallButton();

            List<TextBlock> textBlocks = hasNoAccess ? mArticle.getDemoTextBlock() : mArticle.getTextBlocks();

            // The top image is taken out of the strip list before inline images are picked, so it
            // is never used twice.
            if (mTopImage != null) {
                removeTopImageFromArticleImages(mTopImage);
            }

            //set click listener to long press and share word
            mText.setListener(text -> {
                // A long-press share clears the selection first, then shares the chosen text with
                // the article and issue.
                mText.clearSelection();

                Activity activity = NavigationController.getActivity(getContext());

                Sharing.share(activity, mService, mArticle, mArticle.getIssue(), text);
            });

            mText.setArticleViews(mTitle, mSubTitle, mSourceByline, mCopyright);

            if (hasNoAccess) {
                // Only the first demo block is shown, cut to the OEM line count; a negative count
                // means no cut.
                TextView textView = createTextBlock(textBlocks.get(0));
                int linesToShow = appConfiguration.getOemParams().getAmountOfLinesForPaywallArticle();

                if (linesToShow >= 0) {
                    textView.setLines(linesToShow);
                }
                mText.addView(textView);
            } else {

                mAllInlineImages = new ArrayList<>();

                // Inline images are chosen only once per article state, and never for previews.
                if (mInlineImages == null && !mArticle.isPreview() && !hasNoAccess) {

                    mInlineImages = new ArrayList<>(mArticleImageList.size());
                    int height = getImageMaxHeight();

                    for (Image image : mArticleImageList) {
                        int imageHeight = image.getRect().height;
                        float ratio = 1f * width / image.getRect().width;

                        // An image is kept when, scaled to the text width, it is under 90 percent
                        // of the window height and its height is more than a quarter of its width.
                        // Example: width 600 and a 1200x800 image give 400 pixels high, which
                        // passes on an 1800-pixel window.
                        if (imageHeight * ratio < height * 0.9 && image.getRect().height > image.getRect().width * 0.25) {
                            mInlineImages.add(image);
                        }

                        // Stops at one image fewer than the number of text blocks, so each image
                        // has a block before it.
                        if (mInlineImages.size() == textBlocks.size() - 1) {
                            break;
                        }
                    }

                    // Chosen images leave the strip list so they appear only inline.
                    for (Image inlineImage : mInlineImages) {
                        mArticleImageList.remove(inlineImage);
                    }
                }

                if (mArticle.getAnnotation() != null && !TextUtils.isEmpty(mArticle.getAnnotation().getText())) {
                    mText.addView(createAnnotation(mArticle.getAnnotation()));
                }

                // Spacing between inline images in blocks. Example: 10 blocks and 2 images give
                // 10/3 ≈ 3.33.
                float interval = 0;

                if (mInlineImages != null && mInlineImages.size() > 0) {
                    interval = 1f * textBlocks.size() / (mInlineImages.size() + 1);
                }

                // create text blocks and images
                for (int i = 0, imgIndx = 0, intervalValue = 0; i < textBlocks.size(); i++) {
                    // Role 1 is an annotation, 2 a paragraph title, 3 HTML, and anything else
                    // plain text.
                    final TextBlock textBlock = textBlocks.get(i);

                    // role 1: annotation, 2: paragraph title, 3: html
                    if (textBlock.getRole() == 1) {
                        mText.addView(createAnnotation(textBlock));
                    } else if (textBlock.getRole() == 2) {
                        mText.addView(createParaTitle(textBlock));
                    } else if (textBlock.getRole() == 3) {
                        mText.addView(createHtmlBlock(textBlock));
                    } else {
                        mText.addView(createTextBlock(textBlock));
                    }

                    // An inline ad with inlinePosition n goes right after block n, the block with
                    // index n-1. Example: position 3 follows the third block. It is added before
                    // any image that falls after that block.
                    for (AdItem.InlineBannerAdItem inlineBannerAdItem : mAdsRepository.<AdItem.InlineBannerAdItem>getInlineAdsIfExists(BannerPlacement.ARTICLE)) {
                        if (inlineBannerAdItem != null && i == inlineBannerAdItem.getInlinePosition() - 1) {
                            FrameLayout frameLayout = new FrameLayout(getContext());
                            frameLayout.addView(advertisementViewBuilder.buildBanner(
                                    getContext(),
                                    inlineBannerAdItem,
                                    (integer, integer2) -> null,
                                    () -> null,
                                    () -> null,
                                    () -> null)
                            );
                            // 15-unit top and bottom padding separates the ad from the text around
                            // it.
                            frameLayout.setPadding(0, GlobalConfiguration.getDimensionSize(15), 0, GlobalConfiguration.getDimensionSize(15));
                            mText.addView(frameLayout);
                        }

                    }

                    intervalValue++;

                    // An image is inserted once intervalValue/interval passes the count inserted
                    // so far. With interval 3.33, counts 4 and 7 give 1 and 2, so the images
                    // follow the 4th and 7th blocks.
                    if (mInlineImages != null && mInlineImages.size() > 0 && interval != 0 && (int) (intervalValue / interval) > imgIndx && imgIndx < mInlineImages.size()) {

                        final Image image = mInlineImages.get(imgIndx++);

                        ViewGroup layout = (ViewGroup) LayoutInflater.from(getThemedContext(mText.getContext()))
                                .inflate(R.layout.article_flow_layout_text_image, mText, false);
                        ImageView imageView = layout.findViewById(R.id.image);

                        // The view is sized to the text width times the image's aspect ratio;
                        // without a width it fills and wraps.
                        if (width > 0) {
                            float imageRatio = image.getRect().height * (1f * width / image.getRect().width);
                            imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) imageRatio));
                        } else {
                            imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                        }

                        layout.setOnClickListener(view -> onImageClick(image));

                        TextView title = layout.findViewById(R.id.image_title);

                        if (title != null && image.getCaption() != null && !TextUtils.isEmpty(image.getCaption().getText())) {
                            title.setText(image.getCaption().getText());
                            title.setVisibility(View.VISIBLE);
                        }

                        if (ServiceLocator.getInstance().getAppConfiguration().getFeatures().getHyphenationDisabled()) {
                            title.setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE);
                        }

                        Glide.with(imageView)
                                .load(ArticleImageLoaderFactory.createOnlineLoader(image, width))
                                .into(imageView);
                        // Registered with the touch listener so taps on the image do not count as
                        // text taps.
                        mAllInlineImages.add(imageView);
                        mText.addView(layout);
                    }
                }

                if (mArticle.getArticleVideos() != null) {
                    for (final ArticleVideo articleVideo : mArticle.getArticleVideos()) {
                        // A video already shown as the top image is skipped.
                        if (mTopImage instanceof VideoPreviewImage && ((VideoPreviewImage) mTopImage).getArticleVideo().equals(articleVideo)) {
                            continue;
                        }
                        mInlineVideoImages = new LinkedList<>();

                        ViewGroup layout = (ViewGroup) LayoutInflater.from(getContext())
                                .inflate(R.layout.article_flow_layout_text_image, mText, false);
                        final ImageView imageView = layout.findViewById(R.id.image);

                        // Sized by the video's own aspect ratio when its width, height and the
                        // text width are all positive.
                        if (width > 0 && articleVideo.getHeight() > 0 && articleVideo.getWidth() > 0) {
                            float videoRatio = articleVideo.getHeight() * (1f * width / articleVideo.getWidth());
                            imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, (int) videoRatio));
                        } else {
                            imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                        }

                        mInlineVideoImages.add(imageView);
                        mAllInlineImages.add(imageView);
                        layout.setOnClickListener(view -> onVideoClick(articleVideo));

                        Glide.with(getContext()).asBitmap().load(articleVideo.getThumbnailUrl()).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Point point = GlobalConfiguration.getAppUsableScreenSize(getContext());
                                int max = Math.max(articleVideo.getWidth(), articleVideo.getHeight());

                                // A video with no size is scaled to the larger of the text width,
                                // or the screen size when there is no width.
                                if (max == 0) {
                                    int maxX = width != 0 ? width : point.x;
                                    int maxY = width != 0 ? width : point.y;
                                    max = Math.max(maxX, maxY);
                                }

                                Bitmap scaledImage = BitmapExtensionsKt.scaleBitmapAndKeepRatio(
                                        resource,
                                        max,
                                        max
                                );
                                ArticleImageUtils.applyVideoPlayButton(scaledImage);
                                imageView.setImageBitmap(scaledImage);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });

                        mText.addView(layout);
                    }
                }

            }
        } catch (RuntimeException error) {
            Timber.e(error);
        }
    }

    /**
     * Highlights search tokens in the title, or uses an empty string when there is none. Both
     * title views get the text, and the visibility rules are applied again.
     */
    protected void refreshTitle() {
        Spannable title = createSpanHighlightingSearchTokensIfNeeded(mArticle.getTitle() != null ? mArticle.getTitle().getText() : "");

        mTitle.setText(title);
        mTitleOnImage.setText(title);

        updateTitlesVisibility();
    }

    @Override
    public void scrollToTop() {
        mScrollView.scrollTo(0, 0);
    }

    public void setExplicitHashtag(String explicitHashtag) {
        mExplicitHashtag = explicitHashtag;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setMode(FlowMode mode) {
        mMode = mode;
    }

    public void setNewspaperMode(boolean newspaperMode) {
        mNewspaperMode = newspaperMode;
    }

    /**
     * Articles already in their original language always get an empty badge, whatever result is
     * passed.
     */
    public void setTranslationBadge(Resource<Boolean> resource) {
        if (mArticle.isArticleOriginalLanguage()) {
            mTranslationBadgeView.bind(new Resource.Uninitialized<>());
        } else {
            mTranslationBadgeView.bind(resource);
        }
    }

    /**
     * Connects scrolling to the toolbar and reading map. The top image moves at half speed for a
     * parallax effect, the furthest scroll is recorded, and, on phones only, the coordinator is
     * told of each scroll and of reaching the bottom.
     */
    public void setupCoordinator(Toolbar toolbar) {
        final boolean hasTopImage = mTopImage != null && mTopImage.getRect() != null;
        final ToolbarCoordinator coordinator = new ArticleDetailsViewToolbarCoordinator(
                toolbar,
                hasTopImage,
                mScrollView.getScrollY(),
                new LinkedList<View>() {}) {

                    @Override
                    protected int getMarginTop() {
                        return 0;
                    }

                    @Override
                    protected void onPostColorizeToolbar(boolean checkLogoSettings) {
                        // After the coordinator recolours the toolbar, the title or masthead is
                        // redrawn to match.
                        updateTitle(checkLogoSettings);
                    }

                };

        if (mScrollView instanceof ParallaxOverScrollView) {
            final ParallaxOverScrollView scrollView = (ParallaxOverScrollView)mScrollView;

            scrollView.setListener(new ParallaxOverScrollView.ParallaxListener() {

                @Override
                public void onOverScrollUpdate(float offset) {
                    // Overscroll drags both toolbars with the content.
                    mToolbar.setTranslationY(offset);
                    mBottomToolbar.setTranslationY(offset);
                }

                @Override
                public void onScrollChanged(int x, int y) {
                    mImage.setTranslationY(Math.max(0, y / 2));

                    mReadingMapMaxScroll = Math.max(mReadingMapMaxScroll, scrollView.getHeight() + y);

                    if (!GlobalConfiguration.isTablet()) {
                        coordinator.onScrolled(y, x);

                        // Bottom means the visible height plus scrollY equals the content height
                        // exactly.
                        if (scrollView.getHeight() + y == scrollView.getChildAt(0).getHeight()) {
                            coordinator.onBottomReached();
                        }
                    }
                }

                // Overscrolling past either end closes the article in that direction.
                @Override
                public void overScrollDown() {
                    dismissDown();
                }

                @Override
                public void overScrollUp() {
                    dismissUp();
                }
            });

        } else if (mScrollView instanceof ParallaxScrollView) {
            final ParallaxScrollView scrollView = (ParallaxScrollView)mScrollView;

            scrollView.setListener((x, y) -> {
                mImage.setTranslationY(Math.max(0, y / 2));

                mReadingMapMaxScroll = Math.max(mReadingMapMaxScroll, scrollView.getHeight() + y);

                if (!GlobalConfiguration.isTablet()) {
                    coordinator.onScrolled(y, x);

                    if (scrollView.getHeight() + y == scrollView.getChildAt(0).getHeight()) {
                        coordinator.onBottomReached();
                    }
                }
            });

        }
    }

    /**
     * Slides the scroll view up from the bottom while the tint fades in, both over 350 ms.
     */
    public void show() {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mDetailsTint, "alpha", 0, 1);
        alpha.setDuration(350).setInterpolator(new LinearInterpolator());

        // Get the height of the view
        int height = getHeight();

        // In case the layout hasn't been processed yet, get the view height from the window
        if (height == 0) {
            // Before layout the view height is 0, so the display height is used as the start
            // offset.
            height = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        }

        // Starting with the height of the view, sliding upwards
        ObjectAnimator translation = ObjectAnimator.ofFloat(mScrollView, "translationY", height, 0);
        translation.setDuration(350).setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translation).with(alpha);
        animatorSet.start();
        // The first screen counts as read, so the reading map starts at the visible height.
        mReadingMapMaxScroll = height;
    }

    /**
     * Resets all per-article state and renders everything. The branches at the end then start one
     * follow-up: a translation, a full-article fetch, or the image strip and analytics.
     */
    @Override
    public void showArticle(Article article,
                            Service service,
                            String imageUrl,
                            @Nullable Image topImage,
                            FlowMode mode,
                            @Nullable TranslationLanguages.Translation translation) {

        final ArticleFrame articleFrame = new ArticleFrame();

        // One frame item for the base article id with its language, original language and
        // enrichments feeds the reading-time data.
        articleFrame.addItem(article.getBaseLongArticleId(), 0, 1, 1, true, article.getLanguageIso(), article.getOriginalLanguageIso(), article.getEnriches());

        mReadingMapHelper.setNewFrame(articleFrame);

        final int imageMaxWidth = getImageMaxWidth();

        mMode = mode;
        mImageUrl = imageUrl;
        mArticle = article;
        mOriginalArticle = article;
        mCurrentTranslation = translation;
        mService = service;

        scrollToTop();

        // A comments view from the previous article is detached and destroyed before a new one may
        // be added.
        if (mCommentsView != null) {
            mArticleContent.removeView(mCommentsView);
            mCommentsView.destroy();
            mCommentsView = null;
        }

        mArticleImageList = mArticle.getImages();
        // Clearing the inline choice makes refreshArticleText pick images for the new article.
        mInlineImages = null;
        mArticleHasExternalContinuation = false;

        updateTopImage(article, topImage);

        loadTopImage(imageMaxWidth);

        if (isRssPost()) {
            // With bylines turned off, channel posts show an author card with follow button
            // instead of the source area.
            if (!appConfiguration.getReadingSettings().isArticleOnlineShowByLine()) {
                mSource.setVisibility(View.GONE);
                mPostAuthor.setVisibility(View.VISIBLE);
                mPostAuthorTitle.setText(mArticle.getSource().getCreatorName());
                mPostAuthorDate.setText(mArticle.getSource().getCreatedString());
                mPostAuthorAvatar.load(mArticle.getSource().getCreatorName(), mArticle.getSource().getIconUrl());

                initFollowButton(mArticle.getSource().getChannelId());
            }

            // Paywall data is needed only when channel posts are not free.
            if (appConfiguration.getReadingSettings().getChannelFeedArticleAccessMode() != AppConfiguration.ChannelFeedAccessMode.Free) {
                subscribeOnBundlePaywallData(mArticle.getSource());
            }
        }

        // The first Continuation link supplies the read-more label and target.
        for (RelatedLink link : mArticle.getRelatedLinks()) {
            if (link.getRel() == RelatedLinkRelation.Continuation) {
                mArticleHasExternalContinuation = true;

                mReadmoreButton.setText(link.getText());
                mReadmoreButton.setOnClickListener(view -> openReadmoreIntent(link.getHref()));

                break;
            }
        }

        // Voting needs an issue. Online without offline availability, and with voting on,
        // comments, if enabled, and votes are both set up. Without a network, votes alone are set
        // up. In every other case the vote area is hidden.
        if (mArticle.getIssue() == null) {
            findViewById(R.id.vote_root_view).setVisibility(View.GONE);
        } else if (NetworkConnectionManager.isNetworkAvailable()
                && !serviceReachability.isOfflineAvailable()
                && appConfiguration.getFeatures().isVoteEnabled()) {

            if (mArticle.isCommentingEnabled()) {

                createCommentsView(service);

                mArticleContent.addView(mCommentsView);

                mCommentsView.showArticle(service, article, null);
            }
            createVotePresenter();
        } else if (!serviceReachability.isOfflineAvailable() && appConfiguration.getFeatures().isVoteEnabled()){
            createVotePresenter();
        } else {
            findViewById(R.id.vote_root_view).setVisibility(View.GONE);
        }

        mScrollView.requestLayout();

        refreshArticleHeaders();

        refreshArticleText();

        updateButtonSection();

        TranslationLanguages.Translation autoTranslation = this.translationController.getAutoTranslationRepository()
                .getAutoTranslation(article.mOriginalLanguageIso, AutoTranslationType.ARTICLE_DETAILS);
        boolean isAutomaticTranslateAvailable = !Objects.equals(article.mOriginalLanguageIso, article.mLanguageIso);

        // Precedence: an explicit translation, then in TextView mode a saved auto translation,
        // then in TextView mode the article's own language when it differs from the original.
        if (translation != null) {
            translate(translation);
        } else if (autoTranslation != null && mMode == FlowMode.TextView) {
            translate(autoTranslation);
        } else if (isAutomaticTranslateAvailable && mMode == FlowMode.TextView) {
            translate(new TranslationLanguages.Translation(mArticle.mLanguageIso,
                    new Locale(mArticle.mLanguageIso).getDisplayName(), null));
        } else {
            // Previews and sign-in cases fetch the full article; other cases load the strip once
            // access is granted and report the view.
            if (mArticle.isPreview() || isRequestSignIn()) {
                getFullArticle(false);
            } else {
                if (!needShowPaywallButton()) {
                    mArticleImages.loadImages(mArticleImageList, mTopImage, mPdfController, imageMaxWidth);
                }

                ServiceLocator.getInstance().getCustomAnalytics().articleDetailed(article);
            }
        }

        // Related stories share the MAX_WIDTH cap; taps and long presses go to mListener.
        mRelatedStoriesView.bind(mArticle.getRelatedArticles(), Math.min(imageMaxWidth, MAX_WIDTH), new RelatedStoriesView.Listener() {
            @Override
            public void showArticle(Article article) {
                mListener.showArticle(article);
            }

            @Override
            public void showContextMenu(Article article, View anchor) {
                mListener.longPress(article, 0, 0, anchor, false);
            }
        });

        // The stats row hides when neither comments nor similar articles have anything to show;
        // otherwise each half and the separator hide on their own.
        if ((!appConfiguration.getFeatures().isCommentsEnabled() || mArticle.mCommentsCount == 0)
                && (!appConfiguration.getReadingSettings().getShowSimilarArticle() || mArticle.mSimilarsCount == 0)) {
            mStatsContainer.setVisibility(View.GONE);
        } else {
            mStatsContainer.setVisibility(View.VISIBLE);
            mStatsSeparator.setVisibility(View.VISIBLE);
            mStatsSimilarParent.setVisibility(View.VISIBLE);
            mStatsCommentsParent.setVisibility(View.VISIBLE);

            if (mArticle.mSimilarsCount > 0 && appConfiguration.getReadingSettings().getShowSimilarArticle()) {
                mStatsSimilar.setText(getResources().getString(R.string.more_articles, mArticle.mSimilarsCount));
                mStatsSimilarParent.setOnClickListener(v -> mListener.showSimilar(mArticle));
            } else {
                mStatsSimilar.setVisibility(View.GONE);
                mStatsSimilarParent.setVisibility(View.GONE);
                mStatsSeparator.setVisibility(View.GONE);
            }

            if (mArticle.mCommentsCount > 0 && appConfiguration.getFeatures().isCommentsEnabled()) {
                mStatsComments.setText(String.valueOf(mArticle.mCommentsCount));
                mStatsCommentsParent.setOnClickListener(v -> mListener.addCommentsView(mArticle));
            } else {
                mStatsCommentsParent.setVisibility(View.GONE);
                mStatsSeparator.setVisibility(View.GONE);
            }
        }

        // The badge starts empty, and translate later shows progress or the result through
        // mListener.
        setTranslationBadge(new Resource.Uninitialized<>());

        if (getMode() == FlowMode.TextView) {
            mTranslationBadgeView.setMode(TranslationBadgeView.Mode.AUTO_TRANSLATION);
        } else {
            mTranslationBadgeView.setMode(TranslationBadgeView.Mode.DEFAULT);
        }

        mTranslationBadgeView.setOnClickListener(v -> showTranslatedPopup(mTranslationBadgeView));
    }

    /**
     * Undoes a translation: restores the original article, image list and top image, clears the
     * translation and inline choice, and re-renders the top image, headers and text.
     */
    protected void showOriginal() {
        mTranslationDisclaimer.setVisibility(View.GONE);
        mArticle = mOriginalArticle;
        mArticleImageList = mArticle.getImages();
        mInlineImages = null;
        mTopImage = mOriginalTopImage;
        mCurrentTranslation = null;

        loadTopImage(getImageMaxWidth());
        refreshArticleHeaders();
        refreshArticleText();

        onShowOriginal();
    }

    public void startReadingMapAnalytics() {
        mReadingMapHelper.startReadingMapPlayingTime();
    }

    public void stopReadingMapAnalytics() {
        mReadingMapHelper.finish();
    }

    /**
     * Draws the article content into a bitmap as wide as the content and as tall as the scroll
     * view. Both sizes must be non-zero, so the view must be laid out first.
     */
    @NonNull
    public Bitmap takeContentSnapshot() {
        Bitmap bitmap = Bitmap.createBitmap(mArticleContent.getWidth(), mScrollView.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas bitmapCanvas = new Canvas(bitmap);
        mArticleContent.draw(bitmapCanvas);

        return bitmap;
    }

    @Override
    public void translate(final TranslationLanguages.Translation translation) {
        // Choosing the original language shows the original instead of fetching it.
        if (mOriginalArticle != null
                && !mOriginalArticle.isPreview()
                && mOriginalArticle.getLanguageIso().equals(translation.name2ISO)) {

            showOriginal();
            mListener.showTranslationBadge(new Resource.Uninitialized<>(), mArticle);

            return;
        }

        Resource<Boolean> cachedState = mTranslationBadgeStateCache.get(new Pair<>(mArticle.getLongArticleId(),
                translation.name2ISO));
        // A cached successful result shows the badge at once; otherwise the badge shows loading.
        if (cachedState != null && cachedState.data()) {
            mListener.showTranslationBadge(cachedState, mArticle);
        } else {
            mListener.showTranslationBadge(new Resource.Loading<>(),
                    mArticle);
        }

        mCurrentTranslation = translation;

        mTranslateSubscription.clear();
        mTranslateSubscription.add(
            ArticleService.getTranslatedArticle(mService, String.valueOf(mArticle.getLongArticleId()), mCurrentTranslation.name2ISO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(article -> {
                    // The original language is carried over so the badge and popup still know the
                    // source language.
                    article.mOriginalLanguageIso = mArticle.getOriginalLanguageIso();
                    mArticle = article;

                    List<Image> translatedImages = new ArrayList<>();

                    for (Image articleImage : mArticle.getImages()) {
                        // The top image is matched by id and replaced by a translated copy.
                        if (mTopImage != null && articleImage.getId() == mTopImage.getId()) {
                            mTopImage = new Image(mTopImage).translate(articleImage);
                            loadTopImage(getImageMaxWidth());
                        }

                        if (mInlineImages != null) {
                            for (Image inlineImage : mInlineImages) {
                                // Inline images are matched by source URL, ignoring case.
                                if (Extensions.areEqualgnoreCase(inlineImage.getSrcUrl(), articleImage.getSrcUrl())) {
                                    translatedImages.add(new Image(inlineImage).translate(articleImage));
                                }
                            }
                        }
                    }

                    // Without URL matches, images are paired by position when the counts agree;
                    // otherwise the translated images are used unchanged.
                    if (translatedImages.isEmpty()) {
                        if ((mInlineImages != null) && (mArticle.getImages().size() == mInlineImages.size())) {
                            for (int i = 0; i < mArticle.getImages().size(); i++) {
                                Image articleImage = mArticle.getImages().get(i);
                                translatedImages.add(new Image(mInlineImages.get(i)).translate(articleImage));
                            }
                        } else {
                            translatedImages.addAll(mArticle.getImages());
                        }
                    }

                    mArticle.setImages(translatedImages);
                    mArticleImageList = mArticle.getImages();
                    // Clearing the inline choice makes the text rebuild pick inline images from
                    // the translated list.
                    mInlineImages = null;

                    refreshArticleHeaders();
                    refreshArticleText();
                    mArticleImages.loadImages(mArticleImageList, mTopImage, mPdfController, getImageMaxWidth());
                    updateButtonSection();

                    if (mTopImage != null) {
                        translatedImages.add(0, mTopImage);
                    }

                    String getTranslated = getContext().getString(R.string.translated_into, new Locale(translation.name2ISO).getDisplayLanguage(Locale.getDefault()));
                    ((TextView) findViewById(R.id.tv_translated_into)).setText(getTranslated);
                    onTranslated();

                    // Both success and failure are cached per article and language, but only a
                    // true result skips the loading badge next time.
                    Resource.Loaded<Boolean> loadedResource = new Resource.Loaded<>(true, false);
                    mListener.showTranslationBadge(loadedResource, mArticle);
                    mTranslationBadgeStateCache.put(new Pair<>(mArticle.getLongArticleId(), translation.name2ISO), loadedResource);
                }, error -> {
                    Resource.Loaded<Boolean> loadedResource = new Resource.Loaded<>(false, false);
                    mListener.showTranslationBadge(loadedResource, mArticle);
                    mTranslationBadgeStateCache.put(new Pair<>(mArticle.getLongArticleId(), translation.name2ISO), loadedResource);

                    getUserNotification().createAlertDialog(getContext(), getContext().getResources().getString(R.string.error_connection), error.getMessage()).show();
                })
        );
    }

    /**
     * Applies the current font settings to the header views, then to each direct child of the
     * body: text views get the text style and web views the default font size.
     */
    public void updateFontSize() {
        ArticleFontSizeManager articleFontSizeManager = ArticleFontSizeManager.INSTANCE;

        articleFontSizeManager.setAppearance(mTitle, mSubTitle, null, null);
        articleFontSizeManager.setTitleOnImageAppearance(mTitleOnImage);

        articleFontSizeManager.setAuthorAppearance(mCopyright);

        articleFontSizeManager.setAuthorAppearance(mPostAuthorTitle);
        articleFontSizeManager.setAuthorAppearance(mPostAuthorDate);

        if (mSourceByline != null) {
            articleFontSizeManager.setAuthorAppearance(mSourceByline);
        }

        for (int i = 0; i < mText.getChildCount(); i++) {
            View articleView = mText.getChildAt(i);
            if (articleView instanceof TextView) {
                ArticleFontSizeManager.INSTANCE.setAppearance(null, null, null, (TextView) articleView);
            } else if (articleView instanceof WebView) {
                ((WebView) articleView).getSettings().setDefaultFontSize(ArticleFontSizeManager.INSTANCE.getDetailsFontSize());
            }
        }
    }

    /**
     * Rebinds related stories with the current width, for example after a size change.
     */
    public void updateRelatedStoriesView() {
        int imageMaxWidth = getImageMaxWidth();
        mRelatedStoriesView.bind(mArticle.getRelatedArticles(), Math.min(imageMaxWidth, MAX_WIDTH), new RelatedStoriesView.Listener() {
            @Override
            public void showArticle(Article article) {
                mListener.showArticle(article);
            }

            @Override
            public void showContextMenu(Article article, View anchor) {
                mListener.longPress(article, 0, 0, anchor, false);
            }
        });
    }

    /**
     * Sets the toolbar title. In dark mode a downloaded white masthead is used, in light mode a
     * downloaded colour one, then the matching remote masthead. Failing those, it shows text: the
     * issue title, the article title or the source creator. With checkLogoSettings false, no image
     * is loaded.
     */
    protected void updateTitle(boolean checkLogoSettings) {
        String masterHead = null;
        boolean customToolbar = ContextExtKt.isDarkMode(getContext());
        String encodedImage = null;

        if (mArticle != null) {
            if (mArticle.getIssue() != null) {
                if (mArticle.getIssue().getMyLibraryItem() != null &&
                        mArticle.getIssue().getMyLibraryItem().getWhiteMastHeadFile().exists()
                        && customToolbar) {

                    // A decoded masthead file ends the method early; if decoding fails, the text
                    // fallback below is used.
                    if (checkLogoSettings) {
                        try {
                            Bitmap bitmap = BitmapFactory.decodeFile(mArticle.getIssue().getMyLibraryItem().getWhiteMastHeadFile().getAbsolutePath());
                            if (mArticleTitleImg != null) {
                                mArticleTitleImg.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(mArticleTitle.getResources(), bitmap), null, null, null);
                            } else {
                                mArticleTitle.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(mArticleTitle.getResources(), bitmap), null, null, null);
                            }
                            mArticleTitle.setText("");

                            return;

                        } catch (Throwable th) {
                            Timber.e(th);
                        }
                    }
                } else if (mArticle.getIssue() != null && mArticle.getIssue().getMyLibraryItem() != null &&
                        mArticle.getIssue().getMyLibraryItem().getColorMastHeadFile().exists()
                        && !customToolbar) {

                    if (checkLogoSettings) {
                        try {
                            Bitmap bitmap = BitmapFactory.decodeFile(mArticle.getIssue().getMyLibraryItem().getColorMastHeadFile().getAbsolutePath());
                            if (mArticleTitleImg != null) {
                                mArticleTitleImg.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(mArticleTitle.getResources(), bitmap), null, null, null);

                            } else {
                                mArticleTitle.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(mArticleTitle.getResources(), bitmap), null, null, null);

                            }
                            mArticleTitle.setText("");

                            return;

                        } catch (Throwable th) {
                            Timber.e(th);
                        }
                    }
                } else if (mArticle.getIssue().hasWhiteMasthead() && customToolbar) {
                    int width = GlobalConfiguration.getDimensionSize(24);

                    masterHead = mArticle.getIssue().getWhiteMasthead(width);

                } else if (mArticle.getIssue().hasColorMasthead() && !customToolbar) {
                    int width = GlobalConfiguration.getDimensionSize(24);

                    masterHead = mArticle.getIssue().getColorMasthead(width);
                }

                // Only a text title is stored in this variable.
                encodedImage = mArticle.getIssue().getTitle() != null ? mArticle.getIssue().getTitle() :
                        (mArticle.getTitle() != null ? mArticle.getTitle().getText() : null);

            } else if (mArticle.getTitle() != null) {
                encodedImage = mArticle.getTitle().getText();
            } else if (showSourceInToolbar()) {
                encodedImage = mArticle.getSource().getCreatorName();
            }
        }


        // A remote masthead replaces the text once loaded.
        if (masterHead != null && checkLogoSettings) {
            Glide.with(mArticleTitle.getContext()).asBitmap().load(masterHead).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (mArticleTitleImg != null) {
                        mArticleTitleImg.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(mArticleTitle.getResources(), resource), null, null, null);
                    } else {
                        mArticleTitle.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(mArticleTitle.getResources(), resource), null, null, null);
                    }
                    mArticleTitle.setText("");
                }
            });
        } else if (showPreloadedMasthead() && checkLogoSettings) {
            // Single-title Smart Edition shows the app logo instead.
            setToolbarAppLogo();
        } else {
            if (mArticleTitleImg != null) {
                mArticleTitleImg.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                mArticleTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // Clears any image drawable so the text title stands alone.
            mArticleTitle.setText(encodedImage);
        }
    }

    /**
     * Shows the title below the image, hides the on-image title and toolbar tint, applies the soft
     * tint, then refreshes hashtags and makes the parent fill the screen.
     */
    protected void updateTitlesVisibility() {

        setImageTint(TINT_SOFT);
        mImageToolbarTint.setVisibility(View.GONE);

        mTitle.setVisibility(View.VISIBLE);
        mTitleOnImage.setVisibility(View.GONE);

        updateHashTag();

        extendParentToFillScreen();
    }

    /**
     * Re-renders with the stored state. It passes the current top image, so no new best image is
     * chosen, and the current translation, so it is fetched again.
     */
    @Override
    public void updateView() {
        showArticle(
                mArticle,
                mService,
                mImageUrl,
                mTopImage,
                mMode,
                mCurrentTranslation
        );
    }

    /**
     * Host callbacks for navigation, dismissal, comments, translation and the badge.
     */
    public interface Listener {
        void onFullLoaded(@NonNull Article article);

        void showSection(@NonNull HomeFeedSection section);

        void longPress(Article article, int touchX, int touchY, View anchor, boolean openPopup);

        void showProgressDialog(boolean show);

        void dismissDown();

        void dismissUp();

        void showArticle(@NonNull Article article);

        void showSimilar(@NonNull Article article);

        void addCommentsView(Article article);

        void showPageView(Article article);

        void listen(Article article);

        void showAddCommentView(AddCommentViewFlow addCommentViewFlow);

        void hideAddCommentView();

        void showBookmarkDialog(Article article);

        void showTranslationBadge(Resource<Boolean> state, Article adArticle);

        void showTranslateMenu();
    }

    /**
     * Popup form that uses its own layout. It counts as a popup when the OEM flag is on and the
     * screen passes the w900dp check, whatever its scroll view type.
     */
    public static class PopupArticleDetailsView extends ArticleDetailsView {

        public PopupArticleDetailsView(
                @NonNull Context context,
                @Nullable AttributeSet attrs,
                @Nullable Toolbar toolbar,
                @NonNull View bundleToolbar,
                @NonNull LifecycleOwner lifecycleOwner
        ) {
            super(context, attrs, toolbar, bundleToolbar, lifecycleOwner);
        }

        @LayoutRes
        @Override
        protected int getLayoutId() {
            return R.layout.popup_article_flow_layout;
        }

        @Override
        protected boolean isPopup() {
            return ServiceLocator.getInstance().getAppConfiguration().getOemParams().isPopupArticleView()
                    && GlobalConfiguration.isw900dp();
        }
    }
}
