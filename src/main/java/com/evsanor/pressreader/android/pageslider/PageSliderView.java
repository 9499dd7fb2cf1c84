/*
 * A RelativeLayout that shows a list of sections next to a strip of page thumbnails and keeps the
 * two lists' scroll positions linked. On tablets the sections run horizontally with previous and
 * next buttons; on phones they run vertically. build hands a MyLibraryItem to the
 * PageSliderController and installs both adapters, and show and syncState then size the sections,
 * set the selection and align the lists. The list in mTouchedList drives the other one: page
 * scroll maps to a section offset through a ratio of scrollable lengths, and section scroll maps
 * back the same way. On tablets a floating section label is placed over the leading visible page
 * on every page scroll, and detaching from the window tears everything down so that later calls
 * stop at isReady or isDestroyed.
 */
package com.evsanor.pressreader.android.pageslider;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.newspaperview.R;
import com.evsanor.pressreader.android.view.ComponentCallbacks2Ex;

import java.lang.ref.WeakReference;
import java.util.List;

public class PageSliderView extends RelativeLayout {

    private TextView mTxtTopSection;
    /**
     * Page holder whose section labels setCurrentCategoryRow last hid, so their alpha can be
     * restored when another holder takes over. It is held weakly, so the reference does not keep
     * the holder alive.
     */
    private WeakReference<PageSliderPageViewHolder> mCurrentPageViewHolder;
    /**
     * Set only in onDetachedFromWindow. isDestroyed reads it, and show uses that to refuse to
     * reopen a torn-down slider.
     */
    private volatile boolean mDestroyInvoked;
    /**
     * Gap kept in syncTopSections between the floating section label and the start of the next
     * section.
     */
    private final int mTopSectionMargin;
    /**
     * The list whose scroll is passed on to the other list. Each scroll handler acts only when its
     * own list is this one, so the follower's scroll does not feed back into the driver.
     */
    protected View mTouchedList;

    protected final RecyclerView mSectionsView;
    protected final RecyclerView mPagesView;
    /**
     * Created with the looper of the constructing thread. It carries posted page updates and
     * delayed listener notifications.
     */
    private Handler handler = new Handler();
    /**
     * Page updates from the controller are posted and reach the page adapter only if isReady holds
     * when they run. Updates that arrive after detach, when both adapters are null, are dropped.
     */
    protected final PageSliderController mPageSliderController = new PageSliderController() {
        @Override
        protected void handleUpdatedPages(List<Page> pages) {
            handler.post(() -> {
                if (!isReady()) {
                    return;
                }

            PageSliderPageAdapter adapter = (PageSliderPageAdapter) mPagesView.getAdapter();
                adapter.handleUpdatedPages(mPagesView, pages);
            });
        }
    };
    /**
     * Gets visibility changes and page selections. It is set to null on detach, and delayed
     * notifications check it when they run.
     */
    public Listener listener;
    /**
     * Read once. When false, the thumbnail strip is hidden and getPagesHeight leaves out the image
     * height.
     */
    protected final boolean mSingleTapToggleZoom;

    public PageSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be read before getPagesHeight is used below, because that height depends on it.
        mSingleTapToggleZoom = ServiceLocator.getInstance().getUserSettings().isSingleTapToggleZoom();
        LayoutInflater.from(getContext()).inflate(getLayout(), this);
        // An empty listener still makes this view clickable, so taps on its empty areas are
        // consumed here and do not fall through to views behind it.
        setOnClickListener(v -> {
        });
        ImageView imgHidePageSlider = findViewById(R.id.hide_page_slider);
        ImageView imgBack = findViewById(R.id.back);
        // Both buttons end in the activity's back press, and the back button is shown only in
        // tablet mode.
        if (imgBack != null) {
            imgBack.setVisibility(isTabletMode() ? View.VISIBLE : View.GONE);
            imgBack.setOnClickListener(v -> NavigationController.getActivity(getContext()).onBackPressed());
        }
        if (imgHidePageSlider != null) {
            imgHidePageSlider.setOnClickListener(v -> NavigationController.getActivity(getContext()).onBackPressed());
        }

        setFocusable(true);

        mTopSectionMargin = GlobalConfiguration.getDimensionSize(5);
        mTxtTopSection = findViewById(R.id.txtSection);
        RecyclerView sections;
        // Tablet builds a horizontal section bar stepped by buttons. Phone builds a vertical list
        // whose first and last items get padding from setSectionItemOffset.
        if (isTabletMode()) {
            View bottomBar = findViewById(R.id.sectionViewParent);
            if (bottomBar != null) {
                bottomBar.setVisibility(View.VISIBLE);
            }
            sections = findViewById(R.id.sectionView);
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            sections.setLayoutManager(manager);

            findViewById(R.id.btnSectionPrev).setOnClickListener(v -> {
                scrollSection(true);
            });
            findViewById(R.id.btnSectionNext).setOnClickListener(v -> {
                scrollSection(false);
            });
        } else {
            sections = findViewById(R.id.sectionViewPhone);
            sections.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            sections.setLayoutManager(manager);
            sections.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
                    setSectionItemOffset(outRect, position);
                }
            });
        }
        mSectionsView = sections;

        View pageView = findViewById(R.id.pageViewParent);
        // The height is changed in place on the existing params before the first layout, and the
        // strip is sized from getPagesHeight.
        ViewGroup.LayoutParams lp = pageView.getLayoutParams();
        lp.height = getPagesHeight();
        if (!mSingleTapToggleZoom) {
            pageView.setVisibility(View.GONE);
        }
        mPagesView = findViewById(R.id.pageView);
        mPagesView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mPagesView.addItemDecoration(createItemDecoration());
        mPagesView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                onPagesScrollChanged();
            }
        });
        // Records this list as the scroll driver. Returning false lets the RecyclerView still
        // handle the touch itself.
        mPagesView.setOnTouchListener((v, event) -> {
            mTouchedList = v;
            return false;
        });
        // Scroll adjust triggered by touching the sections recycler view
        mSectionsView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                onSectionScrollChanged();
                // Scroll is synced first, then the visible phone section items are rescaled for
                // their new positions.
                scaleSections();
            }
        });
        mSectionsView.setOnTouchListener((v, event) -> {
            mTouchedList = v;
            return false;
        });
    }

    private Page getCurrentPage() {
        return mPageSliderController.getCurrentPage();
    }

    /**
     * On a configuration change while showing, section item sizes are recalculated and all items
     * rebound. Visible phone items are rescaled 200 ms later.
     */
    private final ComponentCallbacks2Ex mComponentCallbacks = new ComponentCallbacks2Ex() {
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            if (isReady() && isShowing()) {
                PageSliderSectionAdapter sectionAdapter = (PageSliderSectionAdapter) mSectionsView.getAdapter();
                sectionAdapter.calculateItemsSize();
                sectionAdapter.notifyDataSetChanged();
                postDelayed(PageSliderView.this::scaleSections, 200);
            }
        }

        @Override
        public void onTrimMemory(int level) {
            mPageSliderController.onTrimMemory();
        }
    };

    /**
     * Rebuilds the page strip's horizontal scroll distance from its items. It adds the widths of
     * all items before the first visible one, plus how far that item has moved past the left edge.
     * Example: items 300 wide, first visible position 1 at left -120, gives 300 + 120 = 420. Item
     * 0 carries the decoration's left inset extraPadding, so it rests at left = extraPadding. With
     * extraPadding 100, left 40 gives |40 - 100| = 60, and left -50 gives 50 + 100 = 150.
     */
    private int getPageViewScrollX() {
        if (!isReady()) {
            return 0;
        }

        PageSliderPageAdapter pagAdapter = (PageSliderPageAdapter) mPagesView.getAdapter();
            LinearLayoutManager linearLayoutManager  = (LinearLayoutManager) mPagesView.getLayoutManager();
        // Returns NO_POSITION (-1) when nothing is laid out. The loop and the holder check are
        // then skipped, and the result is 0.
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int offset = 0;
        for (int i = 0; i < firstPosition; ++i) {
            offset += pagAdapter.getItemByPosition(i).getWidth();
        }

        if (firstPosition >= 0) {
            RecyclerView.ViewHolder holder = mPagesView.findViewHolderForAdapterPosition(firstPosition);
            if (holder != null) {
                offset += Math.abs(holder.itemView.getLeft());
                if (firstPosition == 0) {
                    if (holder.itemView.getLeft() >= 0) {
                        offset = Math.abs(holder.itemView.getLeft() - pagAdapter.getItemByPosition(0).extraPadding);
                    } else {
                        offset += pagAdapter.getItemByPosition(0).extraPadding;
                    }
                }
            }
        }
        return Math.max(0, offset);
    }

    /**
     * Before layout the strip's width is 0, so the usable screen width is used instead.
     */
    private int getPagesWidth() {
        int pagesWidth = mPagesView.getWidth();
        if (pagesWidth <= 0) {
            Point size = GlobalConfiguration.getAppUsableScreenSize(getContext());
            pagesWidth = size.x;
        }
        return pagesWidth;
    }

    /**
     * Scrollable length of the section list, used as the divisor in both scroll ratios.
     * Horizontally it is content minus visible width, for example 2000 - 800 = 1200. If that is
     * not positive, as with 600 - 800, the full content size is used so the divisor stays
     * positive.
     */
    private int getSectionContentSize() {
        PageSliderSectionAdapter sectionAdapter = (PageSliderSectionAdapter) mSectionsView.getAdapter();
        int adapterSize = sectionAdapter.getContentSize();
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mSectionsView.getLayoutManager();
        if (linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
            adapterSize -= mSectionsView.getWidth();
        }
        if (adapterSize <= 0) {
            adapterSize = sectionAdapter.getContentSize();
        }
        return adapterSize;
    }

    /**
     * Estimates how far the section list has scrolled, from its item sizes and the positions of
     * laid-out holders. Items without a holder count their full itemSize. Horizontally, items
     * whose right edge is at or past the left edge count in full. The first item still reaching
     * into view adds its hidden part |left|, and the walk stops there. Example: three unattached
     * 200-size items, then one at left -50, gives 650.
     */
    private int getSectionScroll() {
        if (!isReady()) {
            return 0;
        }

        PageSliderSectionAdapter adapter = (PageSliderSectionAdapter) mSectionsView.getAdapter();
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mSectionsView.getLayoutManager();

        // This only gives the rects a non-zero horizontal extent so intersect compares their
        // vertical ranges.
        int width = GlobalConfiguration.getDimensionSize(20);
        float centerY = mSectionsView.getMeasuredHeight() / 2.0f;

        float offset = 0;
        for(int i = 0; i < adapter.getItemCount(); ++i) {
            RecyclerView.ViewHolder holder = mSectionsView.findViewHolderForLayoutPosition(i);
            if( holder != null) {
                if (linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                    offset += holder.itemView.getRight() <= 0 ? adapter.getItemByPosition(i).itemSize :
                            Math.abs(holder.itemView.getLeft());
                    if ( holder.itemView.getRight() >= 0) {
                        break;
                    }
                } else {
                    // Vertically, scroll is measured against a band itemSize tall that ends at the
                    // list's vertical center. The walk stops at the first item that starts at or
                    // below the center.
                    if (holder.itemView.getTop() >= centerY) {
                        break;
                    }
                    RectF rectScrolled = new RectF(0, holder.itemView.getTop(),
                            width, holder.itemView.getBottom());
                    RectF centerRect = new RectF(0, centerY - adapter.getItemByPosition(i).itemSize,
                            width, centerY);
                    // intersect replaces rectScrolled with the overlap, so its top exceeds the
                    // band top exactly when the item starts inside the band. Example: center 400,
                    // size 100, item 340–440 adds 60. An item at 280–380 adds 100 - 80 = 20.
                    if (rectScrolled.intersect(centerRect)) {
                        RectF visibleRect = new RectF(0,
                                Math.max(rectScrolled.top, centerRect.top),
                                width, Math.min(rectScrolled.bottom, centerRect.bottom));

                        offset += rectScrolled.top > centerRect.top || i == adapter.getItemCount() - 1 ?
                                visibleRect.height() : adapter.getItemByPosition(i).itemSize - visibleRect.height();
                    } else {
                        offset += adapter.getItemByPosition(i).itemSize;
                    }
                    if (holder.itemView.getBottom() >= centerY) {
                        break;
                    }
                }
            } else {
                offset += adapter.getItemByPosition(i).itemSize;
            }
        }

        // Truncated to an int and never negative.
        return Math.max(0, (int) offset);
    }

    private boolean isDestroyed() {
        return mDestroyInvoked
                || mPageSliderController.getMyLibraryItem() == null;
    }

    /**
     * Both adapters are null before build and after detach, and they may be empty. Most operations
     * check this first, which also makes the later casts and getItemByPosition calls valid.
     */
    private boolean isReady() {
        PageSliderSectionAdapter sectionAdapter = (PageSliderSectionAdapter) mSectionsView.getAdapter();
        PageSliderPageAdapter pageAdapter = (PageSliderPageAdapter) mPagesView.getAdapter();
        return sectionAdapter != null && pageAdapter != null &&
                sectionAdapter.getItemCount() > 0 && pageAdapter.getItemCount() > 0;
    }

    /**
     * Runs on every page scroll but moves the sections only when the pages are the driver. ratio =
     * (page content - strip width) / section scroll length. Example: (5000 - 1000) / 1200 ≈ 3.33,
     * so a page scroll of 2000 puts section item 0 at -600, a section scroll of 600. The top label
     * is resynced in every case.
     */
    private void onPagesScrollChanged() {
        if (mPagesView == mTouchedList) {
            if (!isReady()) {
                return;
            }
            PageSliderPageAdapter pagAdapter = (PageSliderPageAdapter) mPagesView.getAdapter();

            float sectionSliderRatio = (pagAdapter.getContentSize() - getPagesWidth()) * 1.0f / getSectionContentSize();
            int newOffset = (int) (getPageViewScrollX() / sectionSliderRatio);

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mSectionsView.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset(0, -newOffset);
        }
        syncTopSections();
    }

    /**
     * Inverse of onPagesScrollChanged. The section scroll is multiplied by the same ratio, then
     * page widths are summed until they reach that offset, and that item is placed to match.
     * Example: widths 400 and target 900 land on item 2 at 800 - 900 = -100. The label sync is
     * posted so it runs after this scroll callback returns.
     */
    private void onSectionScrollChanged() {
        if (mSectionsView == mTouchedList) {
            if (!isReady()) {
                return;
            }
            PageSliderPageAdapter pagAdapter = (PageSliderPageAdapter) mPagesView.getAdapter();

            float ratio = (pagAdapter.getContentSize() - getPagesWidth()) * 1.0f / getSectionContentSize();
            int newOffset = (int) (getSectionScroll() * ratio);
            int offset = 0;

            for (int i = 0; i < pagAdapter.getItemCount(); ++i) {
                PageSliderPages item = pagAdapter.getItemByPosition(i);
                int nextOffset = offset + item.getWidth();
                if (nextOffset >= Math.abs(newOffset)) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mPagesView.getLayoutManager();
                    linearLayoutManager.scrollToPositionWithOffset(i, offset - newOffset);
                    break;
                }
                offset = nextOffset;
            }

            post(() -> syncTopSections());
        }
    }

    /**
     * Only phone section items are rescaled, and only those currently attached as children.
     */
    private void scaleSections() {
        if (!isTabletMode()) {
            for (int i = 0; i < mSectionsView.getChildCount(); ++i) {
                PageSliderSectionViewHolder holder = (PageSliderSectionViewHolder) mSectionsView.findContainingViewHolder(mSectionsView.getChildAt(i));
                if (holder != null) {
                    holder.scaleView();
                }
            }
        }
    }

    /**
     * Scrolls so the item just before the first, or just after the last, fully visible section
     * comes into view. When no item is fully visible, nothing happens.
     */
    private void scrollSection(boolean prev) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mSectionsView.getLayoutManager();
        int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        if (firstPosition != RecyclerView.NO_POSITION && lastPosition != RecyclerView.NO_POSITION) {
            if (prev) {
                --firstPosition;
                linearLayoutManager.scrollToPosition(firstPosition);
            } else {
                ++lastPosition;
                linearLayoutManager.scrollToPosition(lastPosition);
            }
        }
    }

    /**
     * Restores full alpha on the previously marked holder and forgets it. On the new holder it
     * hides the double label, and hides each single label whose page equals the given page.
     * Passing null for both only restores.
     */
    private void setCurrentCategoryRow(PageSliderPageViewHolder holder, Page page) {
        if (mCurrentPageViewHolder != null) {
            PageSliderPageViewHolder oldHolder = mCurrentPageViewHolder.get();
            if(oldHolder != null) {
                oldHolder.txtSectionName.setAlpha(1.0f);
                oldHolder.txtSectionNameRight.setAlpha(1.0f);
                oldHolder.txtSectionNameDouble.setAlpha(1.0f);
            }
            mCurrentPageViewHolder = null;
        }
        if(holder != null) {
            mCurrentPageViewHolder = new WeakReference<>(holder);
            holder.txtSectionNameDouble.setAlpha(0.0f);
            holder.txtSectionName.setAlpha(page != null && page.equals(holder.item.page) ? 0.0f : 1.0f);
            holder.txtSectionNameRight.setAlpha(page != null && page.equals(holder.item.pageNext) ? 0.0f : 1.0f);
        }
    }

    /**
     * The first section item gets a top inset of half the list height minus a fixed dimension, and
     * the last gets a bottom inset of half the height. The ends can then scroll toward the list's
     * vertical center, where getSectionScroll measures from.
     */
    private void setSectionItemOffset(Rect outRect, int position) {
        outRect.set(0,
                position == 0 ? (int) (mSectionsView.getMeasuredHeight() / 2.0f - GlobalConfiguration.getDimensionSize(44)) : 0,
                0,
                position == mSectionsView.getAdapter().getItemCount() - 1 ?
                        (int) (mSectionsView.getMeasuredHeight() / 2.0f) : 0);
    }

    /**
     * Tablet only. Positions the floating top label for the section of the leading visible page:
     * the last visible item in right-to-left layouts, otherwise the first. It stops early when
     * adapters, a visible position or its holder are missing.
     */
    private void syncTopSections() {
        if (!isTabletMode()) {
            return;
        }
        setCurrentCategoryRow(null, null);

        PageSliderSectionAdapter sectionAdapter = (PageSliderSectionAdapter) mSectionsView.getAdapter();
        PageSliderPageAdapter pagAdapter = (PageSliderPageAdapter) mPagesView.getAdapter();
        if (sectionAdapter == null || pagAdapter == null) {
            return;
        }

        int translationX = 0;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mPagesView.getLayoutManager();
        MyLibraryItem item = mPageSliderController.getMyLibraryItem();
        int sectionsMargin = GlobalConfiguration.getDimensionSize(15);
        int firstPosition = item.isRightToLeft() ?
                linearLayoutManager.findLastVisibleItemPosition() :
                linearLayoutManager.findFirstVisibleItemPosition();
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }

        PageSliderPageViewHolder holder = (PageSliderPageViewHolder) mPagesView.findViewHolderForAdapterPosition(firstPosition);
        if (holder == null) {
            return;
        }
        PageSliderPages pageItem = pagAdapter.getItemByPosition(firstPosition);
        PageSliderPageView sectionHolder = holder.pageView;
        // Right-to-left uses the holder's right page while the holder's right edge lies within the
        // strip width plus that page's image width and the margin.
        if (item.isRightToLeft()) {
            if (holder.pageViewRight.page != null &&
                    holder.itemView.getRight() <= mPagesView.getMeasuredWidth() + holder.pageViewRight.getImageWidth() + sectionsMargin) {
                sectionHolder = holder.pageViewRight;
            }
        } else {
            // Left-to-right uses the right page once the left page has moved fully off the left
            // edge, beyond the margin. Example: left -520, viewWidth 500, margin 15 gives -5 < 0.
            if (holder.pageViewRight.page != null &&
                    holder.itemView.getLeft() + pageItem.viewWidth + sectionsMargin < 0) {
                sectionHolder = holder.pageViewRight;
            }
        }
        Page page = sectionHolder.page;
        setCurrentCategoryRow(holder, page);

        // Text and max width are redone only when the section changes. The max width is the width
        // of whichever half or halves of the found spread belong to this section, the spread being
        // the item holding the page from getSectionItemByPage.
        if (!mTxtTopSection.getText().equals(page.getSection())) {
            PageSliderPageViewHolder.setSectionName(page, mTxtTopSection);
            int position = pagAdapter.getPositionByPage(mPageSliderController.getSectionItemByPage(page).page);
            if (position != RecyclerView.NO_POSITION) {
                pageItem = pagAdapter.getItemByPosition(position);
                if (pageItem.page != null && pageItem.pageNext != null && pageItem.page.getSection().equals(pageItem.pageNext.getSection())) {
                    mTxtTopSection.setMaxWidth(pageItem.viewWidth + pageItem.viewWidthRight);
                } else if (pageItem.page != null && pageItem.page.getSection().equals(page.getSection())) {
                    mTxtTopSection.setMaxWidth(pageItem.viewWidth);
                } else if (pageItem.pageNext != null && pageItem.pageNext.getSection().equals(page.getSection())) {
                    mTxtTopSection.setMaxWidth(pageItem.viewWidthRight);
                }
            }
            // An unspecified measure, so getMeasuredWidth matches the new text before the offsets
            // below use it.
            mTxtTopSection.measure(0, 0);
        }

        int pagesWidth = getPagesWidth();
        // Left-to-right starts the label at the chosen page's left edge plus the margin. Example:
        // holder left -100, margin 15, page left 300 gives 215. If the previous page shares the
        // section, the label is pinned to 0, and it is never negative.
        if (item.isRightToLeft()) {
            translationX = holder.itemView.getRight() - mTxtTopSection.getMeasuredWidth() - sectionsMargin;
            translationX = Math.min(pagesWidth - mTxtTopSection.getMeasuredWidth(), translationX);
            if (page.getNextPage() != null && page.getNextPage().getSection().equals(page.getSection())) {
                translationX = pagesWidth - mTxtTopSection.getMeasuredWidth();
            }
        } else {
            translationX = holder.itemView.getLeft() + sectionsMargin + sectionHolder.getLeft();
            if (page.getPrevPage() != null && page.getPrevPage().getSection().equals(page.getSection())) {
                translationX = 0;
            }
            translationX = Math.max(0, translationX);
        }
        // The neighbouring page in reading order. When both halves of the current spread share a
        // section and the neighbour is one of them, it steps one page further.
        Page currentPage = item.isRightToLeft() ? page.getPrevPage() : page.getNextPage();
        if (currentPage != null && holder.item.page != null && holder.item.pageNext != null && holder.item.page.getSection().equals(holder.item.pageNext.getSection()) &&
                (holder.item.page == currentPage || holder.item.pageNext == currentPage)) {
            currentPage = item.isRightToLeft() ? currentPage.getPrevPage() : currentPage.getNextPage();
        }
        // When that neighbour begins another section and its holder is visible, the label is
        // pushed back so it ends mTopSectionMargin before the neighbour. Example: left 120, label
        // 200, margin 5 gives -85.
        if (currentPage != null && !currentPage.getSection().equals(page.getSection())) {
            int position = pagAdapter.getPositionByPage(currentPage);
            if (position != RecyclerView.NO_POSITION) {
                PageSliderPageViewHolder nextHolder = (PageSliderPageViewHolder) mPagesView.findViewHolderForAdapterPosition(position);
                if (nextHolder != null) {
                    if (item.isRightToLeft()) {
                        int right = nextHolder.itemView.getRight() - sectionsMargin;
                        if (currentPage.equals(nextHolder.pageView.page) && nextHolder.pageViewRight.page != null) {
                            right -= nextHolder.pageViewRight.getWidth();
                        }
                        if (right + mTopSectionMargin > mPagesView.getMeasuredWidth() - mTxtTopSection.getMeasuredWidth()) {
                            translationX = right + mTopSectionMargin;
                        }
                    } else {
                        int left = nextHolder.itemView.getLeft() + sectionsMargin;
                        if (currentPage.equals(nextHolder.pageViewRight.page)) {
                            left += nextHolder.pageViewRight.getLeft();
                        }
                        if (mTxtTopSection.getMeasuredWidth() + mTopSectionMargin > left) {
                            translationX = left - mTxtTopSection.getMeasuredWidth() - mTopSectionMargin;
                        }
                    }
                }
            }
        }

        mTxtTopSection.setTranslationX(translationX);
        // When the section name is just the page number, the label text is cleared after
        // positioning.
        if (String.valueOf(page.getNumber()).equals(page.getSection())) {
            mTxtTopSection.setText("");
        }
    }

    /**
     * Does nothing if the item or its layout is null. The controller is built before the adapters,
     * which are constructed around it. The section list then starts at the index of the item's
     * current page number.
     */
    public void build(MyLibraryItem item) {
        if (item == null || item.getLayout() == null) {
            return;
        }
        mPageSliderController.build(item);

        mSectionsView.setAdapter(new PageSliderSectionAdapter(NavigationController.getActivity(getContext()), mPageSliderController) {
            @Override
            protected void onItemClick(PageSliderSectionViewHolder holder) {
                notifyListenerPageChanged(holder.item.page.getNumber());
                mTouchedList = mSectionsView;
                mPageSliderController.setCurrentPage(holder.item.page);
                updateSelection(true, true);
            }
        });
        mPagesView.setAdapter(createPageSliderAdapter());

        int position = Page.indexOfPageByNumber(item.getLayout().getSections(), item.getCurrentPageNumber());
        mSectionsView.scrollToPosition(position);
    }

    /**
     * Gives the first page item a left inset and the last a right inset of extraPadding.
     * getPageViewScrollX relies on that same inset for item 0.
     */
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
                PageSliderPageAdapter adapter = (PageSliderPageAdapter) parent.getAdapter();
                PageSliderPages item = adapter.getItemByPosition(position);
                int left = 0;
                int right = 0;
                if (position == 0) {
                    left = item.extraPadding;
                } else if (position == parent.getAdapter().getItemCount() - 1) {
                    right = item.extraPadding;
                }
                outRect.set(left, 0, right, 0);
            }
        };
    }

    protected PageSliderPageAdapter createPageSliderAdapter() {
        return new PageSliderPageAdapter(NavigationController.getActivity(getContext()), mPageSliderController) {
            @Override
            protected void onItemClick(PageSliderPageView holder) {
                try {
                    mPageSliderController.setCurrentPage(holder.page);
                    mTouchedList = mPagesView;
                    updateSelection(false, false);
                } finally {
                    notifyListenerPageChanged(holder.page.getNumber());
                }
            }
        };
    }

    public void downloadedThumbnails() {
        mPageSliderController.downloadedThumbnails();
    }

    public int getLayout() {
        return R.layout.page_slider;
    }

    public PageSliderController getPageSliderController() {
        return mPageSliderController;
    }

    /**
     * A fixed bar height, plus the thumbnail image height when the strip is shown.
     */
    protected int getPagesHeight() {
        return (mSingleTapToggleZoom ? PageSliderPageView.getImageHeight() : 0) + GlobalConfiguration.getDimensionSize(50);
    }

    public boolean isShowing() {
        return mPageSliderController.isShowing();
    }

    protected boolean isTabletMode() {
        return GlobalConfiguration.isTablet();
    }

    /**
     * Delivered after 200 ms. listener is read when the task runs, so a listener cleared by detach
     * gets nothing.
     */
    protected void notifyListenerPageChanged(final int pageNumber) {
        handler.postDelayed(() -> {
            if (listener != null) {
                listener.onPageChanged(pageNumber);
            }
        }, 200);
    }

    @Override
    protected void onAttachedToWindow() {
        // Paired with the unregister call in onDetachedFromWindow.
        getContext().registerComponentCallbacks(mComponentCallbacks);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // After this, adapters are null, so isReady is false, and mDestroyInvoked makes show
        // refuse to reopen.
        getContext().unregisterComponentCallbacks(mComponentCallbacks);

        mPageSliderController.clear();
        mTouchedList = null;
        mSectionsView.setAdapter(null);
        mPagesView.setAdapter(null);
        mCurrentPageViewHolder = null;
        mDestroyInvoked = true;
        listener = null;
        super.onDetachedFromWindow();
    }

    public void onPause() {
        getPageSliderController().onPause();
    }

    public void onResume() {
        getPageSliderController().onResume();
    }

    /**
     * Marks the pages as driver and reruns the page-to-section mapping, so the section list lines
     * up with the page strip's current scroll.
     */
    protected void scrollChangedOnSync() {
        mTouchedList = mPagesView;
        onPagesScrollChanged();
    }

    /**
     * The controller is told the slider is hidden if it is not ready, is destroyed, or is being
     * shown with no current page. Otherwise the controller and listener are updated first, the
     * state is synced when showing, and only then does the visibility change.
     */
    public void show(boolean show) {
        if (!isReady() || (show && getCurrentPage() == null) || isDestroyed()) {
            mPageSliderController.show(false);
            return;
        }
        mPageSliderController.show(show);
        if (listener != null) {
            listener.onChangeVisibility(show);
        }

        if (show) {
            syncState();
        }

        setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Recalculates section sizes, marks the pages as driver, clears the current page, and resyncs
     * the label and selection. Rescaling and the section alignment are deferred to after the
     * posted layout work.
     */
    public void syncState() {
        PageSliderSectionAdapter sectionAdapter = (PageSliderSectionAdapter) mSectionsView.getAdapter();
        if (sectionAdapter != null && sectionAdapter.getItemCount() > 0) {
            sectionAdapter.calculateItemsSize();
        }
        mTouchedList = mPagesView;
        mPageSliderController.setCurrentPage(null);
        syncTopSections();
        updateSelection(false, true);
        postDelayed(() -> scaleSections(), 100);
        post(PageSliderView.this::scrollChangedOnSync);
    }

    /**
     * Rebinds both lists. If smoothScroll is set and the current page's item is not fully visible,
     * it jumps there with offset half the strip width minus the item's viewWidth. Example: 1000 /
     * 2 - 300 = 200. With focusThumbnail the driver is cleared, so the resulting page scroll does
     * not move the sections.
     */
    protected void updateSelection(boolean focusThumbnail, boolean smoothScroll) {
        if (!isReady()) {
            return;
        }
        PageSliderSectionAdapter sectionAdapter = (PageSliderSectionAdapter) mSectionsView.getAdapter();
        PageSliderPageAdapter pageAdapter = (PageSliderPageAdapter) mPagesView.getAdapter();
        sectionAdapter.notifyDataSetChanged();
        pageAdapter.notifyDataSetChanged();

        if (smoothScroll) {
            int position = pageAdapter.getPositionByPage(getCurrentPage());
            if (position != RecyclerView.NO_POSITION) {
                PageSliderPages item = pageAdapter.getItemByPosition(position);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mPagesView.getLayoutManager();
                int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                if(position < firstPosition || position > lastPosition) {
                    int offset = (int) (getPagesWidth() / 2.0f) - item.viewWidth;
                    if (focusThumbnail) {
                        mTouchedList = null;
                    } else {
                        mTouchedList = mPagesView;
                    }
                    ((LinearLayoutManager)mPagesView.getLayoutManager()).scrollToPositionWithOffset(position, offset);
                    post(() -> syncTopSections());
                }
            }
        }

    }

    /**
     * Callbacks to the owner: onChangeVisibility from show, and onPageChanged, delayed, from
     * thumbnail or section selection.
     */
    public interface Listener {
        void onChangeVisibility(boolean visible);
        void onPageChanged(int pageNumber);
    }
}
