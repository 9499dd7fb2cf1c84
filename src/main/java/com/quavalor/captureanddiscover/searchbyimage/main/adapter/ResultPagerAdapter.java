package com.quavalor.captureanddiscover.searchbyimage.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quavalor.krisworld.common.baseui.ContentsPagerAdapter;

/**
 * The result pages of a search (places, events, fare deals, or the error page), in the order they
 * are added. The screens set it on their pager before the search answers, so each page added is
 * announced to the pager.
 */
public class ResultPagerAdapter extends ContentsPagerAdapter {

    public ResultPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public void addFragment(Fragment fragment, String title) {
        super.addFragment(fragment, title);
        notifyDataSetChanged();
    }
}
