/*
 * Fragment whose layout, toolbar title and enabled back button are handed to BaseFragment through
 * overridden hooks; newInstance creates it with no arguments.
 */
package com.quavalor.krisworld;

import com.quavalor.baseui.BaseFragment;

public class MediaListFragment extends BaseFragment {

    public static MediaListFragment newInstance() {
        return new MediaListFragment();
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_krisworldmedia_list;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.more_menu_krisworld;
    }

    @Override
    protected boolean enableBackButton() { return true;}
}
