/*
 * Shows pages in a compact slider that hides the section strip, reports tablet mode and plugs
 * compact layouts, thumbnail widths and view holders into the base slider's factory hooks. Its
 * adapter subclass sends a tapped page to the controller and then refreshes the selection. The
 * page-changed listener is notified even if those steps throw. The item decoration makes
 * neighbouring items overlap and adds padding only at the two ends of the list.
 */
package com.evsanor.pressreader.android.pageslider;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.navigation.NavigationController;
import com.evsanor.pressreader.android.newspaperview.R;

public class PageSliderCompact extends PageSliderView {

    public PageSliderCompact(Context context, AttributeSet attrs) {
        super(context, attrs);

        // This runs after the base constructor so the section view can be looked up; the compact
        // slider never shows it.
        findViewById(R.id.sectionViewParent).setVisibility(GONE);
    }

    @Override
    protected boolean isTabletMode() {
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.page_slider_compact;
    }

    @Override
    protected int getPagesHeight() {
        // The result is zero unless mSingleTapToggleZoom is set; otherwise it is the compact image
        // height plus the scaled size for 40, so an image height of 100px and a scaled 40 of 60px
        // give 160.
        return (mSingleTapToggleZoom)
                ? getResources().getDimensionPixelOffset(R.dimen.slider_compact_item_image_height)
                + GlobalConfiguration.getDimensionSize(40)
                : 0;
    }

    /**
     * Left empty, so the compact slider does nothing when a scroll sync happens.
     */
    @Override
    protected void scrollChangedOnSync() {

    }

    @Override
    protected PageSliderPageAdapter createPageSliderAdapter() {

        return new PageSliderPageAdapter(NavigationController
                .getActivity(getContext()), mPageSliderController) {
            @Override
            protected PageSliderPageViewHolder createViewHolder() {
                // Inflating with a null parent means layout params on the XML root are not
                // applied.
                return new PageSliderCompactPageViewHolder(LayoutInflater.from(PageSliderCompact.this.getContext()).
                        inflate(R.layout.page_slider_compact_pages, null));
            }

            @Override
            protected int calculateThumbnailImageWidth(Page page) {
                return PageSliderCompactPageView.getThumbnailImageWidth(page);
            }

            @Override
            protected void onItemClick(PageSliderPageView view) {

                // The finally block makes the listener hear about the new page number even if
                // setting the page or updating the selection throws; the exception still
                // propagates afterwards.
                try {
                    PageSliderCompact.this.mPageSliderController.setCurrentPage(view.page);

                    PageSliderCompact.this.mTouchedList = PageSliderCompact.this.mPagesView;
                    PageSliderCompact.this.updateSelection(false, false);
                } finally {
                    PageSliderCompact.this.notifyListenerPageChanged(view.page.getNumber());
                }
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                int position = layoutParams.getViewLayoutPosition();
                // A negative offset pulls each item 8 scaled units into its neighbours. With three
                // items, position 0 gets left +8 and right -8, position 1 gets -8 on both sides,
                // and position 2 gets left -8 and right +8. A single item takes the position 0
                // branch, so its right side stays negative.
                int leftRightDecors = -GlobalConfiguration.getDimensionSize(8);

                int leftDecor = leftRightDecors;
                int rightDecor = leftRightDecors;

                if(position == 0) {
                    leftDecor = GlobalConfiguration.getDimensionSize(8);
                } else if(position == parent.getAdapter().getItemCount() - 1) {
                    rightDecor = GlobalConfiguration.getDimensionSize(8);
                }
                outRect.set(leftDecor, 0, rightDecor, 0);
            }
        };
    }
}
