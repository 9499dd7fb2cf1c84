/*
 * Supplies the two pages of the summary pager: page 0 is the not-checked-in fragment and page 1
 * the checked-in fragment, each with a tab title read from the stored Context.
 */
package com.quavalor.checkin.summary;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quavalor.R;
import com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInFragment;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInFragment;

class CheckInSummaryPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    /**
     * Defaults to false and must be set before the pager first asks for page 0, because the value
     * is passed into that fragment when it is created.
     */
    private boolean updateForAdcRequired;

    public CheckInSummaryPagerAdapter(Context context, FragmentManager manager) {
        super(manager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return CheckInSummaryNotCheckedInFragment.newInstance(updateForAdcRequired);
            case 1:
                return CheckInSummaryCheckedInFragment.newInstance();
            default:
                // getCount limits positions to 0 and 1, so this branch runs only on a call outside
                // that range; getPageTitle follows the same rule.
                throw new IllegalArgumentException("Fragment not found for position " + position);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.checkin_summary_not_checkedin_tab_label);
            case 1:
                return context.getString(R.string.checkin_summary_checkedin_tab_label);
            default:
                throw new IllegalArgumentException("Title not found for position " + position);
        }
    }

    // Pages are rebuilt on every notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // Fixed at two pages, so any change here needs matching cases in getItem and getPageTitle
        // and matching page indices in the activity.
        return 2;
    }

    public void setUpdateForAdcRequired(boolean updateForAdcRequired) {
        this.updateForAdcRequired = updateForAdcRequired;
    }
}
