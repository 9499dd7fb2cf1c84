/*
 * Feeds a RecyclerView with a list of Item rows, each shown through an
 * ELibraryDownloadedViewHolder inflated from one shared row layout. The constructor stores the
 * context, click listener, theme colours, item event source, disposable manager and scheduler, and
 * onCreateViewHolder passes the context, event source, disposable manager and scheduler to every
 * new holder. setUpData supplies the list, and until it is called getItemCount reports zero. On
 * bind, the holder gets its item, and both the row and its favourite icon send taps to the same
 * OnItemClickListener along with the tapped view.
 */
package com.quavalor.elibrary.catalogue.view.downloads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.persistence.DisposableManager;

import java.util.List;

public class ELibraryDownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Single callback for both row taps and favourite-icon taps; the View argument is whichever
     * view was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Item item);
    }

    private OnItemClickListener itemClickListener;
    private ItemEventProvider downloadDatabase;
    private Context context;

    private List<Item> items;
    private ThemeColors themeHelper;

    private DisposableManager disposableManager;
    private SchedulerProvider baseScheduler;

    /**
     * Starts false and is passed unchanged to every bind call.
     */
    private boolean isFavouriteEnabled = false;

    public ELibraryDownloadAdapter(Context context, OnItemClickListener itemClickListener, ThemeColors themeColors,
                                   ItemEventProvider downloadDatabase, DisposableManager disposableManager, SchedulerProvider baseScheduler) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.disposableManager = disposableManager;
        this.baseScheduler = baseScheduler;
        this.themeHelper = themeColors;
        this.downloadDatabase = downloadDatabase;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.Layout2.elibrary_row_seeall_item, parent, false);
        // Every row uses this holder type whatever the viewType, which is what makes the cast in
        // onBindViewHolder hold.
        return new ELibraryDownloadedViewHolder(context, view, downloadDatabase, disposableManager, baseScheduler);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // pos is bounded by getItemCount, so it always indexes the list given to setUpData.
        Item item = items.get(pos);
        ELibraryDownloadedViewHolder downloadedViewHolder = (ELibraryDownloadedViewHolder) holder;
        downloadedViewHolder.setItem(item);
        downloadedViewHolder.bind(context, holder, item, itemClickListener, themeHelper, isFavouriteEnabled);
        // Listeners are set again on each bind because holders are recycled across positions; this
        // lambda captures the Item itself, while the favourite lambda captures pos and looks the
        // item up when tapped.
        downloadedViewHolder.itemView.setOnClickListener(view -> notifyItemClicked(item, view));
        downloadedViewHolder.favouriteIcon.setOnClickListener(view -> notifyFavouriteClicked(pos, view));
    }

    private void notifyItemClicked(Item item, View view) {
        itemClickListener.onItemClick(view, item);
    }

    private void notifyFavouriteClicked(int adapterPosition, View view) {
        itemClickListener.onItemClick(view, items.get(adapterPosition));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setUpData runs.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    /**
     * Stores the caller's list reference itself and redraws every row.
     */
    public void setUpData(List<Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
