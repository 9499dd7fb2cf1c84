/*
 * Lays out the page views of one _PdfPageGroup in a horizontal row on the thumbs background,
 * raised with elevation above API 21. onMeasure sizes the row so that each page keeps the
 * renderer's ratio for the group's first page. It splits the width among the cells, derives the
 * page height, adds room for the page number and margins, and measures the pdf_page_layout child
 * to that exact size.
 */
package com.tornemex.adr.view.pdf;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tornemex.adr.ADRDesignParameter;
import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.tornemex.adr.core.pdf._PdfManager;
import com.tornemex.adr.core.pdf._PdfPageGroup;
import com.tornemex.adr.core.pdf._PdfRenderer;

import java.util.ArrayList;

/**
 * Holds a list of PdfPage View
 * @see PdfPageView
 */

public class PdfPageViewGroup extends LinearLayout {

    _PdfPageGroup pageGroup;
    ArrayList<PdfPageView> pageViews;
    int pageCount;
	
	/**
	 * Read from the is_thumb attribute with a default of true; setThumb also pushes the value to
	 * direct PdfPageView children.
	 */
	boolean isThumb;
	/** Adapter position of the group this view shows. */
	int position;

    private boolean adaptHeight = false;
    /**
     * When true and adaptHeight is false, onMeasure defers to LinearLayout's own measuring.
     */
    boolean useSuperMeasure = false;

    public PdfPageViewGroup(Context context) {
        super(context);
        initLayout();
    }

    public PdfPageViewGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
        initLayout();
    }

    public PdfPageViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
        initLayout();

    }
    
    private void applyAttributes(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PdfPageViewGroupCanvas);
		isThumb = a.getBoolean(R.styleable.PdfPageViewGroupCanvas_is_thumb, true);
        a.recycle();
    }
    
    private void initLayout(){
        ADRDesignParameter designParameter = ADRManager.Singleton.get().getDesignParameter();
        setOrientation(HORIZONTAL);
        if(Build.VERSION.SDK_INT > 21) {
            setElevation(2);
        }
        setBackgroundResource(designParameter.getThumbsBackgroundDrawable());
        pageViews = new ArrayList<>();
    }

    void setThumb(boolean isThumb){
        this.isThumb = isThumb;
        for(int i = 0; i < getChildCount(); i++){
            View v = getChildAt(i);
            if(v instanceof PdfPageView){
                ((PdfPageView)v).setThumb(isThumb);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int columns = getResources().getInteger(ADRManager.Singleton.get().getDesignParameter().getThumbsGridColumnCount());
        // Example: 3 columns and a pageCount of 2 give 3 - 2 = 1, while a pageCount divisible by
        // the column count gives the full 3.
        int lastRowCount = columns - (pageCount % columns);
        int squaredMargin = (int) (getResources().getDimension(R.dimen.adaptive_adr_toc_pdf_margin) * 2);
        int availableWidth;
        if(!adaptHeight && useSuperMeasure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // With adaptHeight the width forms a single cell; otherwise it is cut into
            // lastRowCount cells, each losing two margins. Example: width 600, margin 10 and
            // lastRowCount 2 give 600 - 40 = 560, so childWidth is 280.
            availableWidth = View.MeasureSpec.getSize(widthMeasureSpec) - (squaredMargin) * (adaptHeight ? 1 : lastRowCount);
            int childWidth = availableWidth / (adaptHeight ? 1 : lastRowCount);

            // The height is childWidth divided by the general group size, then scaled by the first
            // page's ratio; for example, childWidth 280, group size 2 and ratio 1.4 give 196.
            int height = (int) ((float) childWidth / _PdfManager.Singleton.get().getGeneralGroupSize() *
                    _PdfRenderer.Singleton.get().getPageRatio(pageGroup.mFirstPageIndex));
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (height +
                    getResources().getDimension(R.dimen.adaptive_adr_page_number_text_height)), View.MeasureSpec.EXACTLY);

            findViewById(R.id.pdf_page_layout).measure(View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.EXACTLY), heightMeasureSpec);
            // The row's height adds the top and bottom margins to the child's page height and
            // page-number height.
            setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec) +
                    (int) (getResources().getDimension(R.dimen.adaptive_adr_toc_pdf_margin) * 2));
        }
    }

    void setAdaptHeight(boolean adaptHeight){
        this.adaptHeight = adaptHeight;
    }
}
