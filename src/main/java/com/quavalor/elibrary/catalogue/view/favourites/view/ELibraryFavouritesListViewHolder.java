/*
 * Shows one category of favourites: a themed category name above a nested two-column grid of book
 * cards. Each call to bind builds a new GridLayoutManager and a new FavouritesBookAdapter, and
 * passes the click listener, favourites store, event streams, disposables and schedulers down to
 * the adapter. getAdapter returns the adapter from the latest bind, or null if bind has not run.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.elibrary.util.ElibraryUtils;

public class ELibraryFavouritesListViewHolder extends RecyclerView.ViewHolder {

    @BindView(AppResources.ViewIds.fav_category_name)
    protected AppCompatTextView categoryName;

    @BindView(AppResources.ViewIds.fav_list)
    protected RecyclerView favouritesListView;

    private FavouritesBookAdapter adapter;
    /**
     * Number of grid columns in each category row.
     */
    private final int spanCount = 2;

    public ELibraryFavouritesListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Context context,
                     Category category,
                     FavouritesBookAdapter.ItemClickListener itemClickListener,
                     ThemeColors style,
                     ItemEventProvider favouritesStore,
                     FavouritesEvents favouritesEvents,
                     DisposableManager disposables,
                     SchedulerProvider schedulers) {
        applyTheme(context, style);
        // The raw category name goes through ElibraryUtils with the context before display, rather
        // than being shown as stored.
        String catName = ElibraryUtils.getCategoryName(context, category.getCatName());
        categoryName.setText(catName);

        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        favouritesListView.setLayoutManager(layoutManager);
        // With nested scrolling off, the inner grid does not run its own nested scroll inside the
        // outer list.
        favouritesListView.setNestedScrollingEnabled(false);

        // Rebinding the row replaces the adapter, so an adapter obtained earlier from getAdapter
        // no longer backs the grid.
        adapter = new FavouritesBookAdapter(context,
                category.getItem(),
                itemClickListener,
                style,
                favouritesStore,
                favouritesEvents,
                disposables,
                schedulers);
        favouritesListView.setAdapter(adapter);
    }

    public void applyTheme(Context context, ThemeColors style) {
        categoryName.setTextColor(ContextCompat.getColor(context, style.getItemCategoryTextColor()));
    }

    public FavouritesBookAdapter getAdapter() {
        return adapter;
    }
}
