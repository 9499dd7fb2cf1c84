/*
 * Supplies a ViewPager with page views kept in the order they were added. Each added page is its
 * own pager item: it is attached to the container when instantiated and removed when destroyed.
 */
package com.lorrovia.sdk.ubform.sdk.form.presenter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lorrovia.sdk.ubform.sdk.page.view.PageView;

import java.util.ArrayList;

/**
 * Pager adapter that contains {@link PageView}
 */
public class FormAdapter extends PagerAdapter {

    private final ArrayList<PageView> mPages = new ArrayList<>();

    FormAdapter() {
    }

    void addPage(@NonNull PageView page) {
        mPages.add(page);
    }

    @Override
    public PageView instantiateItem(ViewGroup container, int position) {
        final PageView page = mPages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((PageView) object);
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page is returned as its own item key, so an identity comparison is enough to match
        // a view to its item.
        return view == o;
    }
}
