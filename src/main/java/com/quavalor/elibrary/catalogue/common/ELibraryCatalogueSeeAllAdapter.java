/*
 * Feeds a list of catalogue items into a RecyclerView, one ELibraryCatalogueSeeAllViewHolder per
 * row. The constructor keeps the theme, the two event sources, the disposable manager and the
 * schedulers, and hands them to every holder it creates. setUpData replaces the list and redraws
 * every row. On bind, each row gets its item, colours and click handlers, and both the row and its
 * favourite icon report clicks through the single OnItemClickListener.
 */
package com.quavalor.elibrary.catalogue.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.persistence.DisposableManager;

import java.util.List;

public class ELibraryCatalogueSeeAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean isAddedToPlayList = false;
    /**
     * Null until setUpData is called; getItemCount treats null as empty, so no row is bound before
     * then.
     */
    private List<Item> items;
    private OnItemClickListener itemClickListener;
    private Context context;
    private DisposableManager disposableManager;
    private SchedulerProvider baseSchedulerProvider;
    private ThemeColors themeConfig;
    private ItemEventProvider favouritesRepository;
    private FavouritesEvents downloadRepository;

    public ELibraryCatalogueSeeAllAdapter(Context context, ThemeColors themeConfig, ItemEventProvider favouritesRepository, FavouritesEvents downloadRepository,
                                          OnItemClickListener itemClickListener, DisposableManager disposableManager, SchedulerProvider baseSchedulerProvider) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.disposableManager = disposableManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.themeConfig = themeConfig;
        this.favouritesRepository = favouritesRepository;
        this.downloadRepository = downloadRepository;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.Layout2.elibrary_row_seeall_item, parent, false);
        // Each new holder subscribes to item and download events in its constructor, so every
        // holder created adds two subscriptions to the shared DisposableManager.
        ELibraryCatalogueSeeAllViewHolder elibraryTabViewHolder = new ELibraryCatalogueSeeAllViewHolder(context, view, favouritesRepository, downloadRepository, disposableManager, baseSchedulerProvider);
        return elibraryTabViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ELibraryCatalogueSeeAllViewHolder elibraryTabViewHolder = (ELibraryCatalogueSeeAllViewHolder) holder;
        // setItem must run before bind: bind also sets the holder's current item, and setItem
        // skips the cover reload when the item is already current.
        elibraryTabViewHolder.setItem(items.get(position));
        elibraryTabViewHolder.bind(context, holder, items.get(position), itemClickListener, themeConfig);
        // The lambdas capture the bound position and look the item up again on click, so they read
        // the list as it stands at click time.
        elibraryTabViewHolder.itemView.setOnClickListener(view -> handleItemClick(position, view));
        // The favourite icon reuses the same listener, so the listener can tell the two clicks
        // apart only by the view it receives.
        elibraryTabViewHolder.favouriteIcon.setOnClickListener(view -> handleFavouriteClick(position, view));
    }

    private void handleItemClick(int position, View view) {
        Item item = items.get(position);
        itemClickListener.onItemClick(view, item);
    }

    private void handleFavouriteClick(int position, View view) {
        Item item = items.get(position);
        itemClickListener.onItemClick(view, item);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0, and a list of 5 gives 5.
        return (items != null && items.size() > 0) ? items.size() : 0;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row.
     */
    public void setUpData(List<Item> seeAllItem) {
        this.items = seeAllItem;
        notifyDataSetChanged();
    }

    /**
     * Receives the clicked view and the item at that row.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, Item object);

    }
}
