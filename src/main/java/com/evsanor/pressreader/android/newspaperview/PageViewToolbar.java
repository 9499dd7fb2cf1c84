/*
 * A custom toolbar for the page view. It inflates the `page_view_toolbar` layout, finds its child
 * views and turns button clicks into `PageViewEvent` posts on `RxBus`, with the clicked view as
 * the anchor where a popup may need one. Tablets get a home button and a page slider button; other
 * devices get a back button. `setItem` must run before `updateToolbarCurrentPosition`, which reads
 * the stored item. `setItem` also picks a masthead image by dark mode, formats the issue date and
 * fills in the page position text. `updateActions` shows, hides and tints the tool buttons from
 * capability flags given by the caller.
 */
package com.evsanor.pressreader.android.newspaperview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.events.PageViewEvent;
import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.pageslider.PageSliderCompact;
import com.evsanor.pressreader.android.pageslider.PageSliderView;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.search.SearchView;
import com.evsanor.pressreader.android.util.ContextExtKt;

import java.io.File;
import java.util.Locale;

import timber.log.Timber;

public class PageViewToolbar extends RelativeLayout {
    private final View mTopView;
    private final SearchView mSearchView;
    private final TextView mTitle;
    private final ImageView mTitleMastHead;
    private final TextView mTitleCurrentPosition;
    private final PageSliderCompact mPageSliderCompact;
    private final ImageView mPageMode;
    /**
     * Not final, unlike its neighbours, but set only in the constructor here.
     */
    private View mBottom;

    private final ImageView mToolsListen;
    private final ImageView mToolsSwitchToSf;
    private final View mToolsSwitchToSfBlankSpace;
    private final ImageView mToolsMore;
    private final ImageView mToolsShare;
    private final ImageView mToolsBookmark;

    /**
     * Null until `setItem`; `updateToolbarCurrentPosition` dereferences it without a check.
     */
    private MyLibraryItem mItem;
    private String mIssueDateString;

    /**
     * The layout must be inflated before any lookup. `icPageMode` and `pageViewToolbarTop` are
     * used without null checks, so the layout must contain both. Most other tool views are
     * optional and their listeners are set only when they are found.
     */
    public PageViewToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.page_view_toolbar, this);

        mTopView = findViewById(R.id.pageViewToolbarTop);
        mSearchView = this.findViewById(R.id.searchView);
        if (mSearchView != null) {
            mSearchView.setIconifiedByDefault(true);
        }

        mTitle = this.findViewById(R.id.title);
        mTitleMastHead = this.findViewById(R.id.title_masthead);
        mTitleCurrentPosition = this.findViewById(R.id.title_current_position);
        mPageSliderCompact = PageViewToolbar.this.findViewById(R.id.pageSliderCompact);
        mPageMode = this.findViewById(R.id.icPageMode);

        // Sent without an anchor, so the event carries a null view.
        mPageMode.setOnClickListener(v -> sendEvent(PageViewEvent.Actions.PageMode));

        initMoreButton();

        // Tablet layouts get a home button that posts a Title event, plus an optional page slider
        // button anchored at itself. Other layouts get a back button that goes straight to the
        // activity's back handling.
        if (GlobalConfiguration.isTablet()) {
            initHomeButton();


            if (findViewById(R.id.icPageSlider) != null) {
                findViewById(R.id.icPageSlider).setOnClickListener(v -> sendEvent(PageViewEvent.Actions.PageSlider, v));
            }
        } else {
            initBackButton();
        }

        mBottom = this.findViewById(R.id.bottom);

        View tocView = findViewById(R.id.tools_toc);

        if (tocView != null) {
            // The table-of-contents button posts the same PageSlider action as the tablet slider
            // button.
            tocView.setOnClickListener(v -> {
                sendEvent(PageViewEvent.Actions.PageSlider, v);
            });
        }

        mToolsListen = this.findViewById(R.id.iv_tools_listen);
        if (mToolsListen != null) {
            mToolsListen.setOnClickListener(v -> {
                sendEvent(PageViewEvent.Actions.Radio);
            });
        }

        mToolsSwitchToSf = this.findViewById(R.id.tools_switch_to_sf);
        if (mToolsSwitchToSf != null) {
            mToolsSwitchToSf.setOnClickListener(v -> {
                sendEvent(PageViewEvent.Actions.TextView);
            });
        }

        mToolsSwitchToSfBlankSpace = findViewById(R.id.tools_switch_to_sf_blank_space);

        mToolsMore = this.findViewById(R.id.tools_more);
        if (mToolsMore != null) {
            mToolsMore.setOnClickListener(v -> {
                // The anchor is looked up again by id; it is the same view the listener is set on.
                sendEvent(PageViewEvent.Actions.More, findViewById(R.id.tools_more));
            });
        }

        mToolsShare = this.findViewById(R.id.tools_share);
        if (mToolsShare != null) {
            mToolsShare.setOnClickListener(v -> {
                sendEvent(PageViewEvent.Actions.Share, findViewById(R.id.tools_share));
            });
        }

        mToolsBookmark = findViewById(R.id.tools_bookmark);
        if (mToolsBookmark != null) {
            mToolsBookmark.setOnClickListener(v -> {
                sendEvent(PageViewEvent.Actions.Bookmarks, findViewById(R.id.tools_bookmark));
            });

        }
        // Starts in the not-double-page state, which shows the `i_doublepage` drawable.
        setDoublePage(false);
    }

    private void initBackButton() {
        View button = findViewById(R.id.back);
        if (button != null) {
            button.setOnClickListener(v -> NavigationController.getActivity(getContext()).onBackPressed());
        }
    }

    private void initHomeButton() {
        View button = findViewById(R.id.icHome);
        if (button != null) {
            button.setOnClickListener(v -> sendEvent(PageViewEvent.Actions.Title));
        }
    }

    private void initMoreButton() {
        View button = findViewById(R.id.icMore);
        if (button != null) {
            button.setOnClickListener(v -> sendEvent(PageViewEvent.Actions.More, v));
        }
    }

    /**
     * Turns the tablet home button into a back arrow. Clicks then call `onBackPressed` instead of
     * posting a Title event, and the content description changes to match for accessibility.
     */
    public void changeHomeToBackButton() {
        ImageView button = findViewById(R.id.icHome);
        if (button != null) {
            button.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_back_black_24dp));
            button.setOnClickListener(v -> NavigationController.getActivity(getContext()).onBackPressed());
            button.setContentDescription(getContext().getString(R.string.back_desc));
        }
    }

    public SearchView getSearchView() {
        return mSearchView;
    }

    /**
     * `true` shows `i_singlepage` and `false` shows `i_doublepage`.
     */
    public void setDoublePage(boolean enabled) {
        if (mPageMode != null) {
            mPageMode.setImageResource(enabled ? R.drawable.i_singlepage : R.drawable.i_doublepage);
        }
    }

    public void setDoublePageVisibility(boolean isVisible) {
        if (mPageMode != null) {
            // GONE frees the space, so the nearby buttons move over.
            mPageMode.setVisibility(isVisible ? VISIBLE : View.GONE);
        }
    }

    /**
     * On tablets an align-right rule is added to the home button for right-to-left issues, and to
     * the top-right group otherwise. The white masthead is used in dark mode and the colour one in
     * light mode; if the matching file is missing, the current masthead or title is left
     * unchanged. The date is formatted with `date_format_1` and the default locale, and the
     * position text starts in single-page form.
     */
    public void setItem(MyLibraryItem item) {
        mItem = item;

        if (GlobalConfiguration.isTablet()) {
            View button = findViewById(item.isRightToLeft() ? R.id.icHome : R.id.pageViewToolbarTopRight);
            if (button != null) {
                ((LayoutParams) button.getLayoutParams()).addRule(ALIGN_PARENT_RIGHT);
            }
        }

        boolean isDarkMode = ContextExtKt.isDarkMode(getContext());

        if (mItem.getWhiteMastHeadFile().exists() && isDarkMode) {
            setMastHead(mItem.getWhiteMastHeadFile());
        } else if (mItem.getColorMastHeadFile().exists() && !isDarkMode) {
            setMastHead(mItem.getColorMastHeadFile());
        }

        mIssueDateString = mItem.getIssueDateString(getResources().getString(R.string.date_format_1), Locale.getDefault());

        updateToolbarCurrentPosition(false);
    }

    /**
     * A null bitmap is turned into an exception so that every decode failure takes one fallback
     * path: hide the masthead and show the text title. `mTitle` is not null-checked here.
     */
    public void setMastHead(File file) {
        if (mTitleMastHead != null) {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap == null) {
                    throw new IllegalStateException("Masthead could not be decoded: " + file.getName());
                }
                mTitleMastHead.setImageBitmap(bitmap);
                mTitleMastHead.setVisibility(VISIBLE);
                mTitle.setVisibility(View.GONE);
            } catch (Throwable e) {
                Timber.e(e);
                mTitleMastHead.setVisibility(View.GONE);
                mTitle.setVisibility(VISIBLE);
            }
        }
    }

    public void setTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    public void setTopVisibility(boolean isVisible) {
        // INVISIBLE keeps the top bar's space in the layout, so the content below does not shift.
        mTopView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setBottomVisibility(boolean isVisible) {
        setBottomVisibility(isVisible, isVisible);
    }

    /**
     * The first flag controls the bottom tools bar and the second the compact page slider; the
     * one-argument version applies the same value to both.
     */
    public void setBottomVisibility(boolean isVisibleToc, boolean isVisibleIssueScroll) {
        if (mBottom != null) {
            mBottom.setVisibility(isVisibleToc ? View.VISIBLE : View.GONE);
        }

        if (mPageSliderCompact != null) {
            mPageSliderCompact.setVisibility(isVisibleIssueScroll ? VISIBLE : View.GONE);
        }
    }

    public void show(boolean isVisible) {
        // INVISIBLE rather than GONE keeps the toolbar's size in the parent layout.
        this.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * Listen is shown and enabled only when both text view and speech are allowed. Its tint is
     * `colorOnSecondary` when a primary service exists and is online, and `colorTextSecondary`
     * otherwise. The text-view switch and its blank spacer change together, and only when both
     * exist.
     */
    public void updateActions(boolean canUseTextView, boolean canUseSpeakable, boolean canShare, boolean canBookmark, boolean bookmarkOn) {
        if (mToolsListen != null) {
            boolean canSpeak = canUseTextView && canUseSpeakable;

            mToolsListen.setEnabled(canSpeak);

            mToolsListen.setVisibility(
                    canSpeak
                            ? VISIBLE
                            : View.GONE
            );

            @ColorInt int colorFilter;
            Service primaryService = ServiceLocator.getInstance().getServiceManager().getPrimaryService();

            if (primaryService != null && !primaryService.isOffline()) {
                colorFilter = ContextCompat.getColor(getContext(), R.color.colorOnSecondary);
            } else {
                colorFilter = ContextCompat.getColor(getContext(), R.color.colorTextSecondary);
            }


            DrawableCompat.setTint(mToolsListen.getDrawable(), colorFilter);

        }

        if (mToolsSwitchToSf != null && mToolsSwitchToSfBlankSpace != null) {
            if (canUseTextView) {
                mToolsSwitchToSf.setVisibility(VISIBLE);
                mToolsSwitchToSfBlankSpace.setVisibility(VISIBLE);
            } else {
                mToolsSwitchToSf.setVisibility(View.GONE);
                mToolsSwitchToSfBlankSpace.setVisibility(View.GONE);
            }
        }

        if (mToolsShare != null) {
            mToolsShare.setVisibility(canShare ? VISIBLE : View.GONE);
        }

        if (mToolsBookmark != null) {
            mToolsBookmark.setVisibility(canBookmark ? VISIBLE : View.GONE);

            // For example, `bookmarkOn` true gives the filled icon tinted `colorPrimary`.
            int iconRes = bookmarkOn ? R.drawable.ic_bookmark_filled : R.drawable.ic_bookmark;
            int colorId = bookmarkOn ? R.color.colorPrimary : R.color.colorOnSecondary;

            // When bookmarking is not allowed, the button is hidden and its icon and tint are left
            // as they were.
            if (canBookmark) {
                mToolsBookmark.setImageResource(iconRes);
                mToolsBookmark.setColorFilter(ContextCompat.getColor(getContext(), colorId));
            }
        }
    }

    /**
     * Page numbers are one-based, so page n is read at index n-1. In spread mode, page 4 of 20 in
     * a left-to-right issue passes 4, 5 and 20 to `title_page_spread`, while a right-to-left issue
     * passes 5, 4 and 20. The first and last pages always use the single-page format. When a date
     * exists it comes first, joined to the page text by a middle dot. Without pages, only the date
     * is shown.
     */
    public void updateToolbarCurrentPosition(boolean isSpread) {
        if (mTitleCurrentPosition != null) {
            mTitleCurrentPosition.setVisibility(VISIBLE);

            if (mItem.getLayout() != null && mItem.getLayout().getPages() != null && mItem.getLayout().getPages().size() > 0) {
                Page currentPage = mItem.getLayout().getPages().get(mItem.getCurrentPageNumber() - 1);
                String pageText;

                if (!isSpread || currentPage.isLastPage() || currentPage.isFirstPage()) {
                    pageText = String.format(getContext().getString(R.string.title_page), currentPage.getNumber(), mItem.getPagesCount());
                } else {
                    if (mItem.isRightToLeft()) {
                        pageText = String.format(getContext().getString(R.string.title_page_spread), currentPage.getNumber() + 1, currentPage.getNumber(), mItem.getPagesCount());
                    } else {
                        pageText = String.format(getContext().getString(R.string.title_page_spread), currentPage.getNumber(), currentPage.getNumber() + 1, mItem.getPagesCount());
                    }
                }

                mTitleCurrentPosition.setText(
                        TextUtils.isEmpty(mIssueDateString)
                                ? pageText
                                : String.format("%1$s \u00b7 %2$s", mIssueDateString, pageText)
                );

                if (mPageSliderCompact != null) {
                    // Re-syncs the compact slider after the position text changes.
                    mPageSliderCompact.syncState();
                }
            } else {
                mTitleCurrentPosition.setText(mIssueDateString);
            }
        }
    }

    private void sendEvent(PageViewEvent.Actions action) {
        // A null anchor means the receiver has no view to position a popup against.
        sendEvent(action, null);
    }

    private void sendEvent(PageViewEvent.Actions action, View anchorView) {
        RxBus.getDefault().postEvent(new PageViewEvent(action, anchorView));
    }
}
