/*
 * Shows one page thumbnail with a number label, preview image, tint overlay, placeholder logo and
 * current-page marker. build binds a page, sizes the cell to the thumbnail width, updates the
 * selection and starts the image load; a null page hides the view and cancels any load. Images
 * come from the controller's bitmap cache or from an RxJava observable delivered on the main
 * thread to setImage. At most one subscription is held at a time. mLoadingImage records whether
 * the view wants an image, which lets the adapter force reloads.
 */
package com.evsanor.pressreader.android.pageslider;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsanor.pressreader.android.core.configuration.GlobalConfiguration;
import com.evsanor.pressreader.android.core.graphics.PageBitmapLoader;
import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.newspaperview.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PageSliderPageView extends LinearLayout {

    private final View pageSliderRoot;
    public final View viewSliderCurrent;
    public final View viewDivider;
    public final TextView txtSliderPageNumber;
    public final ImageView imagePageSliderPreview;
    public Page page;
    private View imagePageSliderPreviewTint;
    private View logo;

    private PageSliderController mPageSliderController;
    private Disposable mLoadImageSubscription;
    private int imageWidth;

    private int[] pageListRange;

    private boolean mLoadingImage;

    /**
     * Both sizes are read once when the class loads, through ServiceLocator's context, so that
     * locator must be ready before this class is first used.
     */
    private static int sImageHeight = ServiceLocator.getInstance().getContext().getResources().getDimensionPixelOffset(R.dimen.slider_item_image_height);
    private static int sImageWidth = ServiceLocator.getInstance().getContext().getResources().getDimensionPixelOffset(R.dimen.slider_item_width);

    public PageSliderPageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(getLayoutId(), this);

        pageSliderRoot = findViewById(R.id.pageSliderRoot);
        viewSliderCurrent = findViewById(R.id.viewSliderCurrent);
        viewDivider = findViewById(R.id.viewDivider);
        txtSliderPageNumber = findViewById(R.id.txtPageNumber);
        imagePageSliderPreview = findViewById(R.id.imagePreview);
        imagePageSliderPreviewTint = findViewById(R.id.imageTint);
        logo = findViewById(R.id.logo);
    }

    public int getLayoutId() {
        return R.layout.page_slider_page;
    }

    protected int getPageImageHeight() {
        return sImageHeight;
    }

    public void build(PageSliderController pageSliderController, Page page, Page selectedPage) {

        // The previous page is kept so that rebinding the same page does not clear an image that
        // is already shown.
        Page pagePrevious = this.page;
        this.page = page;

        setVisibility((page == null) ? View.GONE : View.VISIBLE);

        if (this.page == null) {
            imageWidth = 0;
            cancelLoadImage();
            return;
        }

        mPageSliderController = pageSliderController;
        pageListRange = mPageSliderController.getPageListRange(page);

        // Right-to-left layouts align the page number to the right.
        txtSliderPageNumber.setGravity((page != null && page.getLayout().isRightToLeft()) ? Gravity.RIGHT : Gravity.LEFT);

        imageWidth = calculateThumbnailImageWidth();
        pageSliderRoot.getLayoutParams().width = imageWidth;

        // The page name is written into the label only on tablets.
        if (GlobalConfiguration.isTablet() && page != null)
            txtSliderPageNumber.setText(page.getName());
        buildSelection(selectedPage);

        // The logo is 10 scaled units narrower than the image but never wider than 60 units. If
        // the scaled values equal their arguments, a 50px image gives a 40px logo and a 120px
        // image gives 60px.
        logo.getLayoutParams().width = Math.min(imageWidth - GlobalConfiguration.getDimensionSize(10), GlobalConfiguration.getDimensionSize(60));

        // A different page cancels the old load and clears the bitmap so the old thumbnail never
        // flashes. For the same page, loadImage below does not restart a subscription that is
        // still live.
        if (pagePrevious == null || !pagePrevious.equals(this.page)) {
            cancelLoadImage();
            imagePageSliderPreview.setImageBitmap(null);
        }

        loadImage(true);
    }

    protected int calculateThumbnailImageWidth() {
        return getThumbnailImageWidth(page);
    }

    public static int getImageHeight() {
        return sImageHeight;
    }

    /**
     * The width is the loader's thumbnail width at the fixed slider height, or the default slider
     * width when the loader returns null. The page must be non-null because its layout is read.
     */
    public static int getThumbnailImageWidth(Page page) {
        BitmapFactory.Options thumbnailBitmapSize = PageBitmapLoader.getThumbnailBitmapSize(page.getLayout().getMyLibraryItem(), page.getNumber(), 0, sImageHeight);

        if (thumbnailBitmapSize == null) {
            return sImageWidth;
        }
        return thumbnailBitmapSize.outWidth;
    }

    private void setImage(PageSliderController.BitmapCache bitmapCache) {
        imagePageSliderPreview.setImageBitmap(bitmapCache.bitmap);
        // The tint follows the cache flag, and the logo shows whenever the bitmap is a dummy or
        // missing.
        imagePageSliderPreviewTint.setVisibility((bitmapCache.tint) ? VISIBLE : INVISIBLE);
        logo.setVisibility((bitmapCache.dummy || bitmapCache.bitmap == null) ? VISIBLE : INVISIBLE);
    }

    private void doLoadImage() {
        cancelLoadImage();
        // Any earlier subscription is cancelled first so only one load runs at a time; results are
        // moved to the main thread because setImage changes views.
        mLoadImageSubscription = mPageSliderController.loadImageObservable(page, getPageImageHeight())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setImage);
    }

    public void loadImage(boolean load) {
        loadImage(load, false);
    }

    /**
     * force always restarts the load, skipping the cache. Without force, nothing happens while a
     * subscription is live; otherwise a cached bitmap is applied at once, or a load begins.
     * load=false clears the flag and cancels. setImage never resets mLoadingImage.
     */
    public void loadImage(boolean load, boolean force) {
        if (page == null)
            return;

        if (load) {
            mLoadingImage = true;

            if (force) {
                doLoadImage();
            } else {
                if (mLoadImageSubscription == null || mLoadImageSubscription.isDisposed()) {
                    final PageSliderController.BitmapCache bitmapCache = mPageSliderController.getBitmapCache(page);

                    if (bitmapCache != null) {
                        setImage(bitmapCache);
                    } else {
                        doLoadImage();
                    }
                }
            }
        } else {
            mLoadingImage = false;
            cancelLoadImage();
        }
    }

    public void cancelLoadImage() {
        if (mLoadImageSubscription != null && !mLoadImageSubscription.isDisposed())
            mLoadImageSubscription.dispose();
        // The field is set to null so the live-subscription check in loadImage sees that no load
        // is running.
        mLoadImageSubscription = null;
    }

    public void buildSelection(Page selectedPage) {
        // The cell is selected when the selected page number lies between the first and last
        // entries of its page range. With range [4,5], page 5 shows the marker and hides the
        // divider, and page 6 does the reverse. The divider is optional in the layout.
        final boolean select = (selectedPage != null && pageListRange != null) && ((selectedPage.getNumber() >= pageListRange[0]) && (selectedPage.getNumber() <= pageListRange[pageListRange.length - 1]));
        viewSliderCurrent.setVisibility((select) ? View.VISIBLE : View.INVISIBLE);
        if (viewDivider != null) {
            viewDivider.setVisibility((select) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public boolean isLoadingImage() {
        return mLoadingImage;
    }
}
