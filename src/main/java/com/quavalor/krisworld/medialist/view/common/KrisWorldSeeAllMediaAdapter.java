/*
 * Feeds a list of Item rows into a RecyclerView, choosing the row layout from a media code fixed
 * at construction. setData replaces the list and redraws. Each bind hands the item to
 * KrisWorldSeeAllMediaViewHolder and wires two click targets, which both report to one
 * ItemClickListener. The playlist manager, disposable manager and scheduler provider are only
 * passed through to each holder this adapter creates.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;

import java.util.List;

public class KrisWorldSeeAllMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Null until setData is first called; getItemCount reports 0 until then, so onBindViewHolder
     * never reads it while null.
     */
    private List<Item> itemList;
    private ItemClickListener itemClickListener;
    /**
     * Read both here and in the holder's bindView. Codes 1 and 2 share the row_seeall_item layout,
     * while 3 uses the music row.
     */
    private int mediaCode;
    private DisposableManager disposableManager;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private BaseSchedulerProvider baseSchedulerProvider;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;

    public KrisWorldSeeAllMediaAdapter(Context context, int mediaCode, ItemClickListener itemClickListener,
                                       KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                                       KrisWorldPlayListAndContinueWatchingManagerInterface
                                               krisWorldPlayListAndContinueWatchingManagerInterface,
                                       DisposableManager disposableManager,
                                       BaseSchedulerProvider baseSchedulerProvider)
    {
        this.context = context;
        this.mediaCode = mediaCode;
        this.itemClickListener = itemClickListener;
        this.disposableManager = disposableManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.krisWorldPlayListAndContinueWatchingManagerInterface =
                krisWorldPlayListAndContinueWatchingManagerInterface;
    }

    /**
     * One callback serves both the card and the star icon; a receiver can tell them apart only by
     * the view passed in.
     */
    public interface ItemClickListener {
        void onItemClick(View view, Item itemsItem);
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list appear on the
     * next bind. notifyDataSetChanged rebinds every visible row.
     */
    public void setData(List<Item> itemList) {
        this.itemList = itemList;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // 1: movies, 2: television, 3: music
        switch (mediaCode) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.row_seeall_item, parent, false);
                break;

            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.row_seeall_item, parent, false);
                break;

            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.row_music_seeall_item, parent, false);
                break;
        }
        return new KrisWorldSeeAllMediaViewHolder(context, view, krisWorldPlayListAndContinueWatchingManagerInterface,
                disposableManager, baseSchedulerProvider);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Item item = itemList.get(i);
        KrisWorldSeeAllMediaViewHolder krisWorldSeeAllMediaViewHolder = (KrisWorldSeeAllMediaViewHolder) holder;
        krisWorldSeeAllMediaViewHolder.bindView(context, holder, item, itemClickListener, mediaCode,
                krisWorldThemeHandlerInterface);

        // Listeners are set again on every bind because a recycled holder must report the item now
        // in its row, not the one it showed before.
        krisWorldSeeAllMediaViewHolder.krisworldMediaSeeAllCardView.setOnClickListener(view ->{
            itemClickListener.onItemClick(view, item);
        });

        // Flips the flag on the list's own Item before notifying, so the listener sees the new
        // state. For example, an item not yet in the playlist arrives with isAddedToPlayList true.
        krisWorldSeeAllMediaViewHolder.favouriteIcon.setOnClickListener(view ->{
            if(item.isAddedToPlayList){
                item.setIsAddedToPlayList(false);
            } else {
                item.setIsAddedToPlayList(true);
            }
            itemClickListener.onItemClick(view, item);
        });
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give 0.
        if (itemList != null && itemList.size() > 0) {
            return itemList.size();
        } else {
            return 0;
        }
    }

}
