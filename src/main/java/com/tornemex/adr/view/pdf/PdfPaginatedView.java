package com.tornemex.adr.view.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.tornemex.adr.core.pdf._PdfManager;
import com.tornemex.adr.utils.WeakObserver;

import java.util.Observable;
import java.util.Observer;

/**
 * This view is a pager for the pdf<br>
 * The pager holds page fragments <br>
 * The view uses the pdf manager to get the orientation groups and the currently displayed group index
 */
public class PdfPaginatedView extends ViewPager implements Observer {

    /**
     * Captured once in init. Later direction changes do not reach position mapping until init runs
     * again.
     */
    private boolean isRtoL;
    private _PdfManager pdfManager;
    private PdfPageGroupPagerAdapter adapter;
    private DefaultTransformer pageTransformer;


    public PdfPaginatedView(Context context) {
        super(context);
    }
    public PdfPaginatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This method initialize the view with the given pdf manager.<br>
     * The given fragment manager is used to attache the page fragments to the view<br>
     * The method also sets the adapter and creates a weak listener to the pdf manager
     * @param pdfMng - The pdf manager object
     * @param mng - the Fragment Manager
     */
    public void init(_PdfManager pdfMng, FragmentManager mng){
        pdfManager = pdfMng;
        WeakObserver weakObserver = new WeakObserver(this, pdfManager);
        pdfManager.addObserver(weakObserver);
        isRtoL = _PdfManager.Singleton.get().isRtoL();
        if(isRtoL) {
            setLayoutDirection(LAYOUT_DIRECTION_RTL);
        } else {
            setLayoutDirection(LAYOUT_DIRECTION_LTR);
        }
        // The pager shows the groups for the current configuration.
        adapter = new PdfPageGroupPagerAdapter(mng, pdfManager.getCurrentConfigurationGroups());
        setAdapter(adapter);
        adapter.notifyDataSetChanged();

        pageTransformer = new DefaultTransformer();

        // Must follow setAdapter, because toAdapterPosition reads the adapter count in
        // right-to-left mode.
        setCurrentItem(toAdapterPosition(_PdfManager.Singleton.get().getCurrentConfigurationGroupIndex()),false);

        addOnPageChangeListener(new SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int i) {
                // The RTL mapping is its own inverse, so applying it to a pager position yields
                // the group index.
                _PdfManager.Singleton.get().setCurrentOrientationGroupIndex(toAdapterPosition(i));            }
        });
    }
    private int toAdapterPosition(int idx){
        if (!isRtoL) return idx;
        // Mirrors the index in right-to-left mode. With 5 groups, index 0 maps to 4 and 4 maps to
        // 0. The index must be in 0..count-1.
        return adapter.getCount()- 1 - idx;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A touch event that makes ViewPager throw IllegalArgumentException is logged and treated
        // as not handled.
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }
    @Override
    public void update(Observable obs, Object obj) {
        if (obs instanceof _PdfManager && obj instanceof _PdfManager.Event) {
            _PdfManager.Event event = (_PdfManager.Event) obj;
            switch (event.type) {
                // Only full-page moves sync the pager. Thumb moves and model changes leave it
                // where it is.
                case FULL_POSITION_CHANGED:
                    syncToConfigurationGroup(pdfManager.getCurrentConfigurationGroupIndex());
                    break;
                case THUMB_POSITION_CHANGED:
                case MODEL_CHANGED:
                    break;
            }
        }
    }

    /**
     * Called when the page fragment should be synced to the pdf manager currently displayed group
     * @param pageGroupIdx - the currently displayed group index
     */
    private void syncToConfigurationGroup(int pageGroupIdx){
        int resIdx = toAdapterPosition(pageGroupIdx);
        if(resIdx != getCurrentItem()) {
            // In right-to-left mode the transformer is reapplied with reversed drawing order
            // before the jump.
            setPageTransformer(isRtoL, pageTransformer);
            // Jumps without animation.
            setCurrentItem(resIdx, false);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This method is called when a configuration change occurred. <br>
     * It initializes a new adapter, and rebuilds the pages in the views<br>
     * @param mng - the fragment manager
     */
    public void handleConfigurationChanged(FragmentManager mng){
        // Each configuration has its own groups, so a fresh adapter is built before syncing to the
        // current group.
        adapter = new PdfPageGroupPagerAdapter(mng, pdfManager.getCurrentConfigurationGroups());
        setAdapter(adapter);
        adapter.notifyDataSetChanged();
        syncToConfigurationGroup(_PdfManager.Singleton.get().getCurrentConfigurationGroupIndex());
    }

}
