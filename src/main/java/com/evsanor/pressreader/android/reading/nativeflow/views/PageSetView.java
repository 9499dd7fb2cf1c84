/*
 * Shows one or more bookmarked newspaper pages as thumbnail images; clicking one opens the
 * newspaper at that page through the FlowListener. build clears the view and then either places a
 * single page in a CardView scaled to the layout manager's width, or builds a horizontal
 * RecyclerView whose adapter calls addPageView for each page. addPageView resolves the thumbnail
 * host, sizes the image from the page's bitmap dimensions capped at MAX_PAGE_HEIGHT, loads it with
 * Glide and can add a name and date label. setOuterPaddingNeeded only affects later build calls,
 * and clean releases the Glide load of the single-page image.
 */
package com.evsanor.pressreader.android.reading.nativeflow.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.evsanor.pressreader.android.R;
import com.evsanor.pressreader.android.core.NetworkConnectionManager;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.ThumbnailUrl;
import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.graphics.glide.PRLibraryGlideModule;
import com.evsanor.pressreader.android.core.graphics.glide.transformation.TopCropTransformation;
import com.evsanor.pressreader.android.core.net.ClientConfigService;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.mylibrary.NewspaperInfo;
import com.evsanor.pressreader.android.reading.nativeflow.flows.FlowListener;
import com.evsanor.pressreader.android.reading.nativeflow.model.BookmarkedPage;
import com.evsanor.pressreader.android.view.RecyclerViewAdapter;
import com.evsanor.pressreader.android.view.RecyclerViewEx;
import com.evsanor.pressreader.android.view.ViewHolderCleanable;
import com.evsanor.pressreader.android.view.decoration.HorizontalPageSetItemDecoration;
import com.evsanor.pressreader.android.view.decoration.HorizontalPageSetItemDecorationNoOuterPaddings;

import java.util.List;

import timber.log.Timber;

public class PageSetView extends FrameLayout {

    /**
     * Upper bound on a page image's height, in whatever units GlobalConfiguration.getDimensionSize
     * returns for 400; addPageView clamps to it and build derives the list height from it.
     */
    public static final int MAX_PAGE_HEIGHT = GlobalConfiguration.getDimensionSize(400);
    private static final String TAG = PageSetView.class.getSimpleName();


    private ImageView mImageView;
    private FlowListener mListener;
    /**
     * Read only when build creates the list's item decoration, so it must be set before build to
     * have any effect.
     */
    private boolean isOuterPaddingNeeded = true;
    private final ThumbnailUrl thumbnailUrl = new ThumbnailUrl();

    public void build(List<BookmarkedPage> pageList, int maxHeight, boolean rtl,
                      boolean setPageNumber, FlowListener listener, ArticlePreviewLayoutManager layoutManager) {

        // Clearing first lets build be called again on the same view; an empty list leaves the
        // view empty but still replaces the listener.
        removeAllViews();
        mListener = listener;
        if (pageList.isEmpty()) {
            return;
        }

        // A single page gets scaling=true, so its width comes from the layout manager rather than
        // the page, and it is the only image kept in mImageView for clean.
        if (pageList.size() == 1) {
            CardView cardView = new CardView(getContext());
            ViewCompat.setElevation(cardView, GlobalConfiguration.getDimensionSize(2));
            cardView.setUseCompatPadding(true);
            addView(cardView);
            mImageView = addPageView(pageList.get(0), true, setPageNumber, layoutManager, cardView);
        } else {
            RecyclerView listView = new RecyclerViewEx(getContext(), null);
            // Items default to wrap-content in both directions, so each card takes the size
            // addPageView gives its image.
            final LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                }
            };
            // Reversing the layout puts the first page at the right edge for right-to-left issues.
            llm.setReverseLayout(rtl);
            listView.setLayoutManager(llm);
            PageItemAdapter adapter = new PageItemAdapter(pageList, layoutManager);
            listView.setAdapter(adapter);
            listView.addItemDecoration(isOuterPaddingNeeded
                    ? new HorizontalPageSetItemDecoration(rtl, GlobalConfiguration.getDimensionSize(20), pageList)
                    : new HorizontalPageSetItemDecorationNoOuterPaddings(rtl, GlobalConfiguration.getDimensionSize(20), pageList));

            // The list is as tall as the tallest allowed page plus 20 units of room; a maxHeight
            // above MAX_PAGE_HEIGHT is cut to MAX_PAGE_HEIGHT before the 20 is added.
            maxHeight = Math.min(maxHeight, MAX_PAGE_HEIGHT);

            addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, maxHeight + GlobalConfiguration.getDimensionSize(20)));
        }

    }

    public void build(List<BookmarkedPage> pageList, int maxHeight, boolean rtl,
                      FlowListener listener, ArticlePreviewLayoutManager layoutManager) {
        build(pageList, maxHeight, rtl, true, listener, layoutManager);
    }

    public PageSetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adapter that binds each position through addPageView in unscaled mode; only position 0 gets
     * the name and date label, whatever setPageNumber build received.
     */
    private class PageItemAdapter extends RecyclerViewAdapter<MyViewHolder> {

        private List<BookmarkedPage> mBookmarkedPages;
        private ArticlePreviewLayoutManager mArticlePreviewLayoutManager;

        public PageItemAdapter(List<BookmarkedPage> pageList, ArticlePreviewLayoutManager layoutManager) {
            mBookmarkedPages = pageList;
            mArticlePreviewLayoutManager = layoutManager;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CardView ve = new CardView(getContext());
            return new MyViewHolder(ve);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            BookmarkedPage page = mBookmarkedPages.get(position);
            // Holders are recycled, so the previous Glide request and child views are dropped
            // before the new page is added; image becomes null when no thumbnail host is
            // available.
            holder.clean();
            holder.frame.removeAllViews();
            holder.image = addPageView(page, false, (position == 0), mArticlePreviewLayoutManager, holder.frame);
        }

        @Override
        public int getItemCount() {
            return mBookmarkedPages != null ? mBookmarkedPages.size() : 0;
        }
    }

    /**
     * Returns null and adds nothing when there is no network, no primary service or an empty
     * thumbnail host. The host lookup uses blockingGet, so the calling thread waits for it.
     */
    @Nullable
    private ImageView addPageView(BookmarkedPage page, boolean scaling, boolean setPageNumber, ArticlePreviewLayoutManager layoutManager, ViewGroup container) {
        int bitmapLayoutWidth = page.getBitmapWidth();
        final Service service = ServiceLocator.getInstance().getServiceManager().getPrimaryService();
        final String thumbnailHost = NetworkConnectionManager.isNetworkAvailable() && service != null ? ClientConfigService.getThumbnailUrl(service).blockingGet() : null;
        if (TextUtils.isEmpty(thumbnailHost)) {
            return null;
        }
        ImageView img = new ImageView(getContext());

        // Scaled pages fill the layout manager's width minus the container padding and 30 units;
        // unscaled pages use their own page width. Height keeps the bitmap's aspect ratio: width
        // 300 over bitmap width 600, times adjusted height 1000, gives 500.
        int pageWidth = scaling ? (layoutManager.maxWidth - container.getPaddingLeft() - container.getPaddingRight() - GlobalConfiguration.getDimensionSize(30)) : page.getPageWidth();
        int pageHeight = (int) ((pageWidth * 1.f / bitmapLayoutWidth) * page.getAdjustedPageHeight());
        // If the cap works out to 400, an unscaled 300x500 page shrinks to 240x400 to keep its
        // shape, while a scaled page keeps its width and only its height is cut to 400.
        if (pageHeight > MAX_PAGE_HEIGHT) {
            if (!scaling) {
                pageWidth = (int) (MAX_PAGE_HEIGHT * 1.f / pageHeight * pageWidth);
            }
            pageHeight = MAX_PAGE_HEIGHT;
        }

        String url = thumbnailUrl.create(
                thumbnailHost,
                new ThumbnailUrl.Parameters(
                        page.getCid(),
                        page.getPageNumber(),
                        null,
                        page.getIssueDate(),
                        page.getIssueVersion(),
                        null,
                        bitmapLayoutWidth,
                        null,
                        page.getTicket())
        );

        final RequestBuilder<Drawable> requestBuilder = Glide.with(img.getContext())
                .load(url);
        //Make larger images (page's ratio is smaller then image ratio) to look
        //better by displaying it in the top part of screen.
        if (scaling) {
            requestBuilder.apply(RequestOptions.bitmapTransform(new TopCropTransformation()));
        } else {
            // Unscaled pages are decoded at exactly the computed view size, so the bitmap matches
            // the layout params added below.
            requestBuilder.apply(RequestOptions.overrideOf(pageWidth, pageHeight));
        }

        requestBuilder.into(img);
        container.addView(img, new LinearLayout.LayoutParams(pageWidth, pageHeight));

        if (setPageNumber) {
            // The label sits at the bottom of the container over the image, as wide as the image
            // and 40 units tall; the container is a CardView, which is a FrameLayout, so the
            // gravity applies.
            View bottomView = LayoutInflater.from(img.getContext()).inflate(R.layout.page_set_bottom_label, null);
            ((TextView) bottomView.findViewById(R.id.issue)).setText(page.getName());
            ((TextView) bottomView.findViewById(R.id.issue_date)).setText(page.getDisplayDate());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(pageWidth, GlobalConfiguration.getDimensionSize(40));
            layoutParams.gravity = Gravity.BOTTOM;
            container.addView(bottomView, layoutParams);
        }

        // mListener is read at click time, so the listener from the latest build call is the one
        // notified; a date parse failure or any other exception is only logged, and the click then
        // does nothing.
        img.setOnClickListener(v -> {
            try {
                NewspaperInfo newspaper = new NewspaperInfo();
                newspaper.cid = page.getCid();
                newspaper.date = BookmarkedPage.sRequestFormat.parse(page.getIssueDate());
                newspaper.pageNumber = page.getPageNumber();
                mListener.openNewspaper(newspaper, true);
            } catch (Exception e) {
                Timber.tag(TAG).d("can't open newspaper " + page.getCid() + " from " + page.getIssueDate() + " : " + e.getMessage());
            }
        });
        return img;
    }

    /**
     * Holder whose item view is the CardView itself, raised by 4 units of elevation; clean frees
     * the Glide load of the last bound image.
     */
    private class MyViewHolder extends ViewHolderCleanable {
        ImageView image;
        CardView frame;

        public MyViewHolder(View itemView) {
            super(itemView);
            frame = (CardView) itemView;
            ViewCompat.setElevation(frame, GlobalConfiguration.getDimensionSize(4));
        }

        @Override
        public void clean() {
            if(image != null){
                PRLibraryGlideModule.clear(getContext(), image);
            }
        }
    }

    /**
     * Releases only the single-page image; list item images are cleared when their holders are
     * rebound.
     */
    public void clean(){
        PRLibraryGlideModule.clear(getContext(), mImageView);
    }

    public void setOuterPaddingNeeded(boolean isOuterPaddingNeeded) {
        this.isOuterPaddingNeeded = isOuterPaddingNeeded;
    }
}
