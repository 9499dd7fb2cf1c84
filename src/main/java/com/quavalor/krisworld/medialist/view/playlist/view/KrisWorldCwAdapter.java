/*
 * Shows a filtered continue-watching list in a RecyclerView, capped at ten rows. setUpData keeps
 * every item except those with media code 2 and item type 1, and then refreshes all rows. Each
 * holder created here gets the playlist manager, disposable manager and schedulers, so it can
 * follow progress updates. Binding hands the item to the holder and wires its play icon to the
 * listener.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class KrisWorldCwAdapter extends RecyclerView.Adapter<KrisWorldCwViewHolder> {
    /**
     * Resolved once in the constructor; it is null if the weak reference had already been cleared
     * at that point.
     */
    private Context context;
    /**
     * Null until setUpData runs, so getItemCount returns 0 and no row is bound before data
     * arrives.
     */
    private List<Item> continueWatchingList;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private DisposableManager disposableManager;
    private BaseSchedulerProvider baseSchedulerProvider;
    private OnPlayMediaItemClickListener onPlayMediaClickListener;

    public KrisWorldCwAdapter(
            WeakReference<Context> contextWeakReference,
            KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
            KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
            DisposableManager disposableManager,
            OnPlayMediaItemClickListener onPlayMediaItemClickListener,
            BaseSchedulerProvider baseSchedulerProvider) {
        this.context = contextWeakReference.get();
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.disposableManager = disposableManager;
        onPlayMediaClickListener = onPlayMediaItemClickListener;
        this.baseSchedulerProvider = baseSchedulerProvider;
    }

    @Override
    public KrisWorldCwViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.krisworldplaylist_item_container_layout, parent, false);
        // Each holder subscribes to the manager's continue-watching updates in its own constructor
        // and adds that subscription to the shared disposableManager.
        return new KrisWorldCwViewHolder(view, krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, baseSchedulerProvider);
    }

    @Override
    public void onBindViewHolder(KrisWorldCwViewHolder holder, final int position) {
        // The click listener captures this exact item, so a later click reports the item bound
        // here, even if the list is replaced afterwards.
        Item continueWatchingItem = continueWatchingList.get(position);
        holder.bindView(context, continueWatchingItem, krisWorldThemeHandlerInterface);
        holder.continuewatchingPlayImageview.setOnClickListener(view -> {
            onPlayMediaClickListener.onPlayMediaClick(continueWatchingItem);
        });
    }

    @Override
    public int getItemCount() {
        // Example: 15 stored items give 10 rows, 4 give 4, and a null or empty list gives 0.
        if (continueWatchingList != null && continueWatchingList.size() > 0) {
            if (continueWatchingList.size() > 10)
                return 10;
            else
                return continueWatchingList.size();
        }
        return 0;
    }

    /**
     * Builds a new list on each call rather than editing the old one. resultList must not be null,
     * because it is iterated directly.
     */
    public synchronized void setUpData(List<Item> resultList) {
        continueWatchingList = new ArrayList<>();
        // An item is dropped only when both values match; for example, media code 2 with item type
        // 3 is kept.
        for (Item item : resultList) {
            // Items with media code 2 and item type 1 are left out
            if (item.getMediaCode() != 2 || item.getItemType() != 1)
                continueWatchingList.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * The host implements this to react to the play icon and receives the Item bound to that row.
     */
    public interface OnPlayMediaItemClickListener {
        void onPlayMediaClick(Item item);
    }
}
