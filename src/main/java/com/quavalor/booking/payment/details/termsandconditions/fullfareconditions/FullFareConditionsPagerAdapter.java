/*
 * Supplies one page per condition group to a ViewPager. Each page is a RecyclerView listing that
 * group's item view models, and the group's name is the tab title. The list passed in is stored as
 * is, so its size and order set the page count and the tab order.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.quavalor.R;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionGroup;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionsAdapter;

import java.util.List;

class FullFareConditionsPagerAdapter extends PagerAdapter {
    private final List<FullFareConditionGroup> fareConditions;

    public FullFareConditionsPagerAdapter(List<FullFareConditionGroup> fareConditionsViewModels) {
        fareConditions = fareConditionsViewModels;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        // Inflated with attachToRoot false so the result is the RecyclerView itself. It is then
        // added to the container by hand and returned as the page key. A different root type in
        // the layout would fail the cast.
        RecyclerView view = (RecyclerView) LayoutInflater.from(context)
                .inflate(R.layout.view_full_fare_conditions_page, container, false);
        view.setAdapter(new FullFareConditionsAdapter(fareConditions.get(position).getItemViewModels()));
        view.setLayoutManager(new LinearLayoutManager(context));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Safe to cast because instantiateItem always returns the page View as its key.
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Called by the tab strip when it builds tabs, so group names become tab labels in list
        // order.
        return fareConditions.get(position).getName();
    }

    @Override
    public int getCount() {
        return fareConditions.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because each page's key object is the page view itself.
        return view == object;
    }
}
