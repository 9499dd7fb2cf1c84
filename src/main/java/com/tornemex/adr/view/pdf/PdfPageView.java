/*
 * Displays one _PdfPage as an image with a page number label and a bookmark icon, in either thumb
 * mode or full-page mode. setPage subscribes to the page through a WeakObserver, and update reacts
 * to the page's THUMB, BOOKMARK and SELECTION notifications by rebinding the bitmap, toggling the
 * bookmark icon or drawing a selection border. bindPage picks the standard bitmap in full-page
 * mode when it exists and the thumb otherwise, and asks the pdf manager to load the thumb when
 * neither is ready. Clicks and long presses on the image reach the ADRSinglePageViewListener with
 * the 1-based page number.
 */
package com.tornemex.adr.view.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tornemex.adr.ADRDesignParameter;
import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.tornemex.adr.core.pdf._PdfManager;
import com.tornemex.adr.core.pdf._PdfPage;
import com.tornemex.adr.utils.WeakObserver;

import java.util.Observable;
import java.util.Observer;

/**
 * This view will show a single page in a full page mode,
 * or a page in a thumb mode
 */
public class PdfPageView extends RelativeLayout implements Observer {

    private boolean showPageNumber = true;
    private boolean highlightEnabled = true;
    private boolean bookmarkEnabled = true;
    /**
     * Last 1-based page number written to the label and reported by the click handlers; it stays 0
     * until the first bind.
     */
    int pageNumber;
    private int layoutResId = R.layout.adaptive_adr_pdf_page_view;

    private ADRSinglePageViewListener pageListener;
    private TextView pageNumberText;
    private ImageView pageImage;
    private ImageView bookmarkIcon;
    private GradientDrawable borderDrawable;
    private _PdfPage page;
    private WeakObserver pageObserver;
    /**
     * When true, bindPage prefers the thumb bitmap and update rebinds only on THUMB notifications.
     */
    private boolean isThumb;
    /** 1 keeps the view shown when its group has fewer pages than views. */
    int state;


    public PdfPageView(Context context) {
        super(context);
        initViews();
    }

    public PdfPageView(Context context, int res_id) {
        super(context);
        // Assigned before initViews because initViews inflates layoutResId; the other constructors
        // inflate the default layout.
        layoutResId = res_id;
        initViews();
    }


    public PdfPageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }


    public PdfPageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();

    }

    void setShowPageNumber(boolean show){
        showPageNumber = show;
    }
    void setPage(_PdfPage page){
        // The observer on the previous page is removed first, so that page's notifications stop
        // reaching this view once it is reused for another page.
        if(this.page != null && pageObserver != null)
            this.page.deleteObserver(pageObserver);
        this.page = page;
        pageObserver = new WeakObserver(this, this.page);
        // The page must not be null, since it is dereferenced right away to register the observer
        // and read the bookmark state.
        this.page.addObserver(pageObserver);
        setBookmarked(this.page.isBookmarked());
        bindPage();
    }
    @Override
    public void update(Observable obs, Object obj) {
        if (obs instanceof _PdfPage && obs.equals(page) && obj instanceof _PdfPage.UpdateType) {
            // In full-page mode every update type rebinds, so a change to the standard bitmap is
            // picked up; in thumb mode only THUMB rebinds.
            if (obj.equals(_PdfPage.UpdateType.THUMB) || !isThumb) {
                bindPage();
            }
            if(obj.equals(_PdfPage.UpdateType.BOOKMARK)){
                setBookmarked(page.isBookmarked());
            }
            if(obj.equals(_PdfPage.UpdateType.SELECTION)){
                setHighlighted(page.isSelected());
            }
        }
    }

    private void setBookmarked(boolean bookmarked) {
        if (bookmarkEnabled) {
            bookmarkIcon.setVisibility(bookmarked ? VISIBLE : GONE);
        }
    }
    private void setHighlighted(boolean highlight) {
        // The border is layered over whatever drawable the image currently holds and sized to that
        // drawable's bounds; with no drawable, nothing is drawn.
        if(highlight && highlightEnabled) {
            if(pageImage != null && pageImage.getDrawable() != null) {
                Drawable bitmapDrawable = pageImage.getDrawable();
                Drawable[] background = new Drawable[]{ bitmapDrawable,
                    borderDrawable };
                borderDrawable.setSize(bitmapDrawable.getBounds().width(), bitmapDrawable.getBounds().height());
                LayerDrawable layerDrawable = new LayerDrawable(background);
                pageImage.setImageDrawable(layerDrawable);
            }
        } else {
            // Clearing the highlight restores the plain bitmap with the same choice as bindPage:
            // the standard bitmap in full-page mode when available, otherwise the thumb.
            Bitmap map = !isThumb && page.getStandard() != null ? page.getStandard() : page.getThumb();
            if(map != null)
                pageImage.setImageBitmap(map);
        }
    }
    private void bindPage() {
        Bitmap imageBitmap = !isThumb && page.getStandard() != null ? page.getStandard() : page.getThumb();
        // bind page number
        int newPageNumber = page.getPageIndex() + 1;
        // Example: page index 4 gives newPageNumber 5, and the label text is rebuilt only when
        // this differs from the last bound number.
        if (newPageNumber != pageNumber) {
            pageNumberText.setText(getResources().getString(R.string.adaptive_adr_page_view_page_number_format, newPageNumber));
            pageNumber = newPageNumber;
        }
        if(showPageNumber) {
            pageNumberText.setVisibility(VISIBLE);
        } else {
            pageNumberText.setVisibility(GONE);
        }
        if (imageBitmap != null) {
            pageImage.setImageBitmap(imageBitmap);
            // Selection is reapplied here because setImageBitmap has just replaced any border
            // layer.
            setHighlighted(page.isSelected());
        } else {
            // With no bitmap yet, the manager is asked to load the thumb; a later THUMB update
            // from the page calls bindPage again.
            _PdfManager.Singleton.get().ensureLoadingThumb(page.getPageIndex());
        }

    }
    private void initViews() {
        // Inflates layoutResId into this view, so the children looked up below must exist in that
        // layout.
        inflate(getContext(),layoutResId, this);
        borderDrawable = new GradientDrawable();
        borderDrawable.setShape(GradientDrawable.RECTANGLE);
        borderDrawable.setStroke(getResources().getDimensionPixelSize(R.dimen.adaptive_adr_pdf_cell_border_corner),
                ADRManager.Singleton.get().getDesignParameter().getThirdColorInt());
        pageImage = findViewById(R.id.pdf_page_image);
        pageNumberText = findViewById(R.id.pdf_page_number);
        bookmarkIcon = findViewById(R.id.pdf_page_bookmark_icon);
        if (bookmarkEnabled) {
            bookmarkIcon.setImageDrawable(getResources().getDrawable(ADRManager.Singleton.get().getDesignParameter().getCellBookmarkedIconResourceId()));
        }
        ADRDesignParameter designParameter = ADRManager.Singleton.get().getDesignParameter();
        pageNumberText.setTextColor(designParameter.getMenuForegroundColorInt());
        pageImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pageListener has to be set through setSinglePageListener before the user can
                // tap; the number it receives is 1-based.
                pageListener.onPageClick(pageNumber);
            }
        });
        pageImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pageListener.onPageLongPressed(pageNumber);
                return true;
            }
        });
    }

    public void setSinglePageListener(ADRSinglePageViewListener listener) {
        pageListener = listener;
    }
    void setThumb(boolean isThumb){
        this.isThumb = isThumb;
    }

    public void setTextColor(int color) {
        pageNumberText.setTextColor(color);
    }

}
