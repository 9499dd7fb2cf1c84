/*
 * Binds a flat list of favourite Items into child view holders for a RecyclerView, and hands each
 * holder the storage, event, disposable and scheduler objects it needs. A tap on a card or on its
 * favourite icon reports the item to the ItemClickListener.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.persistence.DisposableManager;

import java.util.List;

public class FavouritesBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Item> items;
    /**
     * Holds only the most recently inflated row view; each onCreateViewHolder call overwrites it.
     */
    private View view;
    private ItemClickListener itemClickListener;
    private ThemeColors themeConfig;
    private ItemEventProvider database;
    private FavouritesEvents dataStore;
    private DisposableManager disposableManager;
    private SchedulerProvider baseScheduler;

    public FavouritesBookAdapter(Context context, List<Item> items,
                                 ItemClickListener itemClickListener, ThemeColors themeManager,
                                 ItemEventProvider database, FavouritesEvents dataStore,
                                 DisposableManager disposableManager, SchedulerProvider baseScheduler) {
        this.context = context;
        this.themeConfig = themeManager;
        this.database = database;
        this.dataStore = dataStore;
        this.itemClickListener = itemClickListener;
        this.items = items;
        this.disposableManager = disposableManager;
        this.baseScheduler = baseScheduler;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(AppResources.Layout2.item_elibrary_favourite_child_list_view, parent, false);
        return new ELibraryFavouritesChildViewHolder(view, database, dataStore, disposableManager, baseScheduler);
    }

    /**
     * setItem runs before bind on each holder. The click lambdas capture the position given at
     * bind time, and a tap looks up items at that captured position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((ELibraryFavouritesChildViewHolder) holder).setItem(items.get(position));
        ((ELibraryFavouritesChildViewHolder) holder).bind(context, items.get(position), themeConfig);
        ((ELibraryFavouritesChildViewHolder) holder).addFavouriteImageView.setOnClickListener(view -> onAddFavouriteClicked(position, view));
        ((ELibraryFavouritesChildViewHolder) holder).bookCardViewContainer.setOnClickListener(view -> onBookCardClicked(position, view));
    }

    private void onAddFavouriteClicked(int position, View view) {
        itemClickListener.onItemClick(view, items.get(position));
    }

    private void onBookCardClicked(int position, View view) {
        itemClickListener.onItemClick(view, items.get(position));
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows until a list is supplied.
        return ((items != null && items.size() > 0) ? items.size() : 0);
    }

    /**
     * One callback serves both the favourite icon and the card body; the View passed in tells the
     * two apart.
     */
    public interface ItemClickListener {
        void onItemClick(View view, Item item);
    }

}
