/*
 * Keeps a tab pager's fragments and titles in two parallel lists that addFragment fills together,
 * so position n gives both the nth fragment and its title. The pager asks getCount, getItem and
 * getPageTitle by position.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the media tabs: one fragment and its tab title each, in the order they are added.
 */
public class ThalesContentsPagerAdapter extends FragmentPagerAdapter {
    /**
     * Same index as titles; only addFragment writes either list.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public ThalesContentsPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so the index is valid for both lists.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
