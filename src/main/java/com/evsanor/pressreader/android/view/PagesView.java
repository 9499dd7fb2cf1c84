/*
 * Shows an issue's pages as a horizontal strip of selectable thumbnails and reports which page
 * numbers the user has checked. loadIssue hands the issue id to IssuePagesPresenter, which calls
 * back one of the dataReady methods. Each dataReady installs an adapter for either web image URLs
 * or a local pages file, then finalizeInit sets the layout direction and scrolls to a preselected
 * page. Selection is kept as 1-based page numbers in each adapter's own set, seeded from
 * setSelectedPages, so that call must come before data arrives for those pages to show as checked.
 * Local page loads are Rx subscriptions held in one composite that clean() disposes.
 */
package com.evsanor.pressreader.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.graphics.ImageSizeResolver;
import com.evsanor.pressreader.android.core.graphics.PageBitmapLoader;
import com.evsanor.pressreader.android.core.graphics.glide.PRLibraryGlideModule;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.view.decoration.HorizontalPagesItemDecoration;
import com.evsanor.pressreader.android.view.presenter.IssuePagesPresenter;
import com.evsanor.pressreader.android.view.presenter.view.IssuePagesView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PagesView extends RecyclerViewEx implements IssuePagesView {

    /**
     * Holds every in-flight local page load; holders remove their own entry on rebind or recycle,
     * and clean() clears whatever is left.
     */
    private final CompositeDisposable mSubscription = new CompositeDisposable();
    private IssuePagesPresenter mPresenter;
    private LinearLayoutManager mLayoutManager;
    /**
     * 1-based page numbers, read when an adapter is built and again when the first scroll runs.
     */
    private Set<Integer> mPreSelectedPages;
    private Listener mListener;
    /**
     * Set only in finalizeInit, once an adapter is installed, and never reset to false.
     */
    private boolean mIsDataLoaded;

    @Override
    public void dataReady(WebIssueData data) {
        // The adapter swap is posted to the view's message queue so it runs on the UI thread,
        // whatever thread the presenter answers on.
        post(() -> {
            setAdapter(new WebPageItemAdapter(data.getImageUrls()));
            finalizeInit(data.isRightToLeft());
        });
    }

    @Override
    public void dataReady(final MyLibraryItem item) {
        post(() -> {
            setAdapter(new LocalPageItemAdapter(item));
            finalizeInit(item.isRightToLeft());
        });

    }

    public PagesView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mLayoutManager = new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false);
        setLayoutManager(mLayoutManager);

        // The presenter gets this view as its IssuePagesView and reports results through the
        // dataReady overloads.
        mPresenter = new IssuePagesPresenter(this);
    }

    private void finalizeInit(boolean rightToLeft) {
        // A reversed layout puts page 1 at the right end for right-to-left issues, and the
        // decoration gets the same flag.
        mLayoutManager.setReverseLayout(rightToLeft);
        addItemDecoration(new HorizontalPagesItemDecoration(rightToLeft));
        mIsDataLoaded = true;

        // Posted again so the scroll runs after the task that installed the new adapter has
        // finished.
        post(() -> scrollToFirstPreSelectedItem());
    }

    private void scrollToFirstPreSelectedItem() {
        if (mPreSelectedPages != null && mPreSelectedPages.size() > 0) {
            // Page numbers are 1-based and adapter positions 0-based, so page 3 scrolls to
            // position 2. The page used is whichever the set's iterator returns first, which is
            // not necessarily the lowest.
            scrollToPosition(mPreSelectedPages.iterator().next() - 1);
        }
    }

    public void clean() {
        mSubscription.clear();
    }

    @Override
    public int getPaddingLeft() {
        // Left and right padding ignore any value passed to setPadding, and both report the same
        // configured dimension.
        return GlobalConfiguration.getDimensionSize(8);
    }

    @Override
    public int getPaddingRight() {
        return GlobalConfiguration.getDimensionSize(8);
    }

    public boolean isDataLoaded() {
        return mIsDataLoaded;
    }

    public void loadIssue(String issueId) {
        mPresenter.loadIssue(issueId);
    }

    public void setListener(Listener l) {
        mListener = l;
    }

    public void setSelectedPages(Set<Integer> pages) {
        mPreSelectedPages = pages;
    }

    public interface Listener {
        void onSelectionChanged(Set<Integer> selected);
    }

    private abstract class PageItemAdapter extends RecyclerViewAdapter {

        /**
         * Copied from mPreSelectedPages at construction, so a later setSelectedPages call does not
         * reach an adapter that is already installed.
         */
        protected Set<Integer> mSelectedPages = new HashSet<>();

        protected PageItemAdapter() {
            if (mPreSelectedPages != null) {
                mSelectedPages.addAll(mPreSelectedPages);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SelectableViewPage image = new SelectableViewPage(getContext());
            image.setId(R.id.image);
            RelativeLayout wrapper = new RelativeLayout(getContext());
            // Each item is a RelativeLayout that wraps the page image and pins it to the bottom
            // edge. The width is the one ImageSizeResolver picks for the configured 140 dimension,
            // and the height is this strip's height at the moment the holder is created.
            RelativeLayout.LayoutParams wrapperLayoutParams = new RelativeLayout.LayoutParams(
                    ImageSizeResolver.findNearestByWidth(GlobalConfiguration.getDimensionSize(140)), getHeight());
            wrapperLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            wrapper.addView(image, wrapperLayoutParams);
            return new PageViewHolder(wrapper);
        }

        /**
         * RecyclerViewAdapter.onViewRecycled calls clean() on this holder, which stops the Glide
         * request on the image and cancels any pending local load.
         */
        public class PageViewHolder extends ViewHolderCleanable {
            private SelectableViewPage mImage;

            public PageViewHolder(View itemView) {
                super(itemView);

                mImage = itemView.findViewById(R.id.image);
            }

            @Override
            public void clean() {
                PRLibraryGlideModule.clear(getContext(), mImage);
                setLoad(null);
            }

            private Disposable mLoad;

            /**
             * Removing a Disposable from a CompositeDisposable also disposes it, so replacing or
             * nulling the load cancels the previous page's decode before a new one is tracked.
             */
            private void setLoad(Disposable load) {
                if (mLoad != null) {
                    mSubscription.remove(mLoad);
                }
                mLoad = load;
            }

            public SelectableViewPage getImage() {
                return mImage;
            }
        }

        @NonNull
        protected SelectableViewPage preBindPage(PageViewHolder holder, int position) {
            final SelectableViewPage image = holder.getImage();
            final int realPageNumber = position + 1;

            // A click toggles membership. remove returns true for a checked page, which then gets
            // unchecked; otherwise the page is added and checked. The listener receives the
            // adapter's live set, not a copy.
            image.setOnClickListener(v -> {
                boolean wasRemoved = mSelectedPages.remove(realPageNumber);

                image.setChecked(!wasRemoved);
                if (!wasRemoved) {
                    mSelectedPages.add(realPageNumber);
                }

                if (mListener != null) {
                    mListener.onSelectionChanged(mSelectedPages);
                }
                image.invalidate();
            });

            // The check state is set again on every bind because holders are reused for other
            // positions.
            image.setChecked(mSelectedPages.contains(realPageNumber));
            image.setPageNumber(position);
            // Clear the image left from a previous binding.
            image.setImageBitmap(null);

            return image;
        }
    }

    private class LocalPageItemAdapter extends PageItemAdapter {

        private MyLibraryItem mItem;

        public LocalPageItemAdapter(MyLibraryItem item) {
            super();

            mItem = item;
        }

        @Override
        public int getItemCount() {
            return mItem.getPagesCount();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder _holder, int position) {
            PageViewHolder holder = (PageViewHolder) _holder;
            final SelectableViewPage image = preBindPage(holder, position);
            final int pageNumber = position + 1;
            Disposable subscription = Single.fromCallable(() -> {
                // The pages file yields the layers for one page. A null or empty result, or a null
                // first layer, means there is nothing to show.
                Bitmap[] bitmaps = PageBitmapLoader.loadPurgeableBitmap(mItem.getPagesFile(), pageNumber);
                if (bitmaps == null || bitmaps.length == 0 || bitmaps[0] == null) {
                    // Returning null from fromCallable makes RxJava 2 signal a
                    // NullPointerException. The empty error handler swallows it, so the image
                    // stays blank after preBindPage cleared it.
                    return null;
                }

                // Layers are drawn at the origin onto a bitmap with the first layer's size and
                // config. Later non-null layers draw over earlier ones, and any part of a larger
                // layer beyond that size is clipped.
                Bitmap resultBitmap = Bitmap.createBitmap(bitmaps[0].getWidth(), bitmaps[0].getHeight(), bitmaps[0].getConfig());
                Canvas canvas = new Canvas(resultBitmap);
                Matrix identity = new Matrix();
                for (Bitmap b : bitmaps)
                    if (b != null)
                        canvas.drawBitmap(b, identity, null);

                return resultBitmap;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(image::setImageBitmap, throwable -> { });

            // The subscription is held in the view-wide composite and tracked by the holder, so a
            // load ends when the holder is rebound or recycled, or when clean() is called.
            holder.setLoad(subscription);
            mSubscription.add(subscription);
        }
    }

    private class WebPageItemAdapter extends PageItemAdapter {

        private List<String> mPages;

        public WebPageItemAdapter(List<String> pages) {
            super();

            mPages = pages;
        }

        @Override
        public int getItemCount() {
            return mPages.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder _holder, int position) {
            PageViewHolder holder = (PageViewHolder) _holder;
            SelectableViewPage image = preBindPage(holder, position);

            // Glide replaces any earlier request bound to the same ImageView, so rebinding needs
            // no explicit cancel. dontTransform means Glide applies no transformation such as
            // cropping to the loaded image.
            Glide.with(holder.itemView.getContext())
                    .load(mPages.get(position))
                    .apply(new RequestOptions()
                            .dontTransform())
                    .into(image);
        }
    }
}
