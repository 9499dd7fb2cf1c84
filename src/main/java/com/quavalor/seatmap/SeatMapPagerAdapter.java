/*
 * Supplies one seat map page per passenger of a single flight segment. getItem builds a new
 * SeatMapFragment for the passenger index and attaches the shared selection listener.
 * setPrimaryItem refreshes that page's price legend whenever the pager makes it the current page.
 */
package com.quavalor.seatmap;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

class SeatMapPagerAdapter extends FragmentStatePagerAdapter {

    private SeatMapData.Segment segment;
    private final OnSeatSelectedListener onSeatSelectedListener;
    private int numberOfColumns;
    private final boolean isCheckInSummaryFlow;

    SeatMapPagerAdapter(FragmentManager fm, SeatMapData.Segment segment, OnSeatSelectedListener onSeatSelectedListener,
                        int numberOfColumns, boolean isCheckInSummaryFlow) {
        super(fm);

        this.segment = segment;
        this.onSeatSelectedListener = onSeatSelectedListener;
        this.numberOfColumns = numberOfColumns;
        this.isCheckInSummaryFlow = isCheckInSummaryFlow;
    }

    @Override
    public Fragment getItem(int index) {
        SeatMapFragment fragment = SeatMapFragment.newInstance(segment, numberOfColumns, index, isCheckInSummaryFlow);
        // The listener is set on the instance after newInstance returns, not carried in the
        // fragment's arguments.
        fragment.setSeatSelectionCallbackFromAdapter(onSeatSelectedListener);
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count equals the passenger count, so a segment with an empty passenger list
        // shows no pages.
        return segment.getPassengers().size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // ViewPager can report the same primary page more than once, so updatePriceLegend may run
        // repeatedly for one page. The cast holds because getItem only ever returns
        // SeatMapFragment.
        super.setPrimaryItem(container, position, object);

        SeatMapFragment fragment = (SeatMapFragment) object;
        fragment.updatePriceLegend();
    }
}
