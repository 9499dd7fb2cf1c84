/*
 * Shows the items of one Category as a nested list inside a parent row, picking the item layout by
 * media code and capping the count at eleven. Every bound item gets two click handlers, and both
 * report to the shared ItemClickListener with the item, the category id and the position. The
 * add-favourite handler first flips the item's playlist flag. The adapter does not use the
 * playlist manager, disposable manager or scheduler provider itself; it passes them to each child
 * view holder it creates.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.medialist.beans.Category;

public class KrisWorldMediaListChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Category category;
    private Context context;
    /**
     * Kept as a field across onCreateViewHolder calls rather than as a local variable, which
     * matters in the default branch below.
     */
    private View view;
    private int mediaCode;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private DisposableManager disposableManager;
    private BaseSchedulerProvider baseSchedulerProvide;

    private ItemClickListener itemClickListener;

    public KrisWorldMediaListChildAdapter(Context context, Category category,
                                          ItemClickListener itemClickListener,
                                          int mediaCode, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                                          KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                                          DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvide) {
        this.category = category;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.mediaCode = mediaCode;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.disposableManager = disposableManager;
        this.baseSchedulerProvide = baseSchedulerProvide;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // media codes 1 and 2 share the media layout, 3 uses the music layout
        switch (mediaCode) {
            case 1:
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.krisworldmedia_catalogue_child_layout, parent, false);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.krisworldmusic_catalogue_child_layout, parent, false);
                break;
            // For any other media code nothing is inflated. view then keeps whatever it held from
            // an earlier call, or null on the first call, and that value is passed to the holder.
            default:
                break;
        }
        return new KrisWorldMediaListChildViewHolder(view, krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, baseSchedulerProvide);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast expects the category's list to hold Item entities. Because of the cap in
        // getItemCount, only entries 0 to 10 are ever read here.
        final Item item = (Item) this.category.getItem().get(position);

        final KrisWorldMediaListChildViewHolder krisWorldMediaListChildViewHolder = (KrisWorldMediaListChildViewHolder) holder;

        krisWorldMediaListChildViewHolder.bindView(context, item, mediaCode, krisWorldThemeHandlerInterface, position);

        // The item is also stored as the view's tag, so code that only holds the view can recover
        // the bound item.
        krisWorldMediaListChildViewHolder.itemView.setTag(item);

        //set item clickListener
        krisWorldMediaListChildViewHolder.itemView.setOnClickListener(view -> itemClickListener.onItemClick(view, item, category.getId(), position));

        //set plus icon click event
        krisWorldMediaListChildViewHolder.addFavourite.setOnClickListener(view -> {
            // Flips the flag: an item already in the playlist is marked removed, and one not in it
            // is marked added. The flag is read directly from the field but written through the
            // setter, and this happens before the listener runs, so the listener sees the new
            // state.
            if (item.isAddedToPlayList) {
                item.setIsAddedToPlayList(false);
            } else {
                item.setIsAddedToPlayList(true);
            }
            // The view passed here is the add-favourite view, not itemView, which lets the
            // listener tell this tap from a tap on the item.
            itemClickListener.onItemClick(view, item, category.getId(), position);
        });

    }

    @Override
    public int getItemCount() {
        // Lists longer than 10 show 11 cells. For example, with 25 items this returns 11 and
        // positions 0 to 10 are bound, while with 7 items it returns 7.
        if (this.category.getItem().size() > 10) {
            return 11;
        }
        return this.category.getItem().size();
    }

    /**
     * One callback covers both a tap on an item and a tap on its favourite icon; the view argument
     * is either itemView or addFavourite.
     */
    public interface ItemClickListener {
        void onItemClick(View view, Item item, int categoryId, int position);
    }
}
