/*
 * Lists favourite Categories and binds each into a list view holder, together with the click
 * listener, theme and shared data objects that the holder passes on to its own rows. Categories
 * arrive through setUpData after construction, and removals are signalled through
 * onCategoryRemoved.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.persistence.DisposableManager;

import java.util.List;

public class FavouritesCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private FavouritesBookAdapter.ItemClickListener itemClickListener;
    private View view;
    private ThemeColors themeConfig;
    private ItemEventProvider database;
    private FavouritesEvents dataStore;
    private DisposableManager disposableManager;
    private List<Category> categories;
    private SchedulerProvider baseScheduler;

    public FavouritesCategoryAdapter(Context context, FavouritesBookAdapter.ItemClickListener itemClickListener, ThemeColors themeManager,
                                     ItemEventProvider database, FavouritesEvents dataStore,
                                     DisposableManager disposableManager, SchedulerProvider baseScheduler) {
        this.context = context;
        this.themeConfig = themeManager;
        this.database = database;
        this.dataStore = dataStore;
        this.itemClickListener = itemClickListener;
        this.disposableManager = disposableManager;
        this.baseScheduler = baseScheduler;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(AppResources.Layout2.item_elibrary_favourites_see_all, parent, false);
        return new ELibraryFavouritesListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((ELibraryFavouritesListViewHolder) holder).bind(context, categories.get(position), itemClickListener,
                themeConfig, database, dataStore, disposableManager, baseScheduler);
    }

    @Override
    public int getItemCount() {
        // Until setUpData supplies a list, categories is null and the count is 0.
        return ((categories != null && categories.size() > 0) ? categories.size() : 0);
    }

    /**
     * Only stores the list; the caller must trigger a notify call for the RecyclerView to redraw.
     */
    public void setUpData(List<Category> categories) {
        this.categories = categories;
    }

    /**
     * The list must already have lost the removed entry, since the range count is read from its
     * current size. For example, removing position 1 from four categories leaves three, and the
     * rows from position 1 onward rebind with their new positions.
     */
    public void onCategoryRemoved(int position) {
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, categories.size());
    }
}
