/*
 * Feeds a RecyclerView with continue-watching items. setUpData filters the incoming list and
 * refreshes every row, and getItemCount caps the rows at ten. onBindViewHolder hands each item to
 * a KrisWorldSpotlightCwViewHolder and sends taps on its play image to the
 * OnPlayMediaItemClickListener. Each holder gets the manager, disposable manager and schedulers so
 * it can follow progress updates on its own. No rows appear until setUpData has run, because the
 * list is null before then.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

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

public class KrisWorldSpotlightCwAdapter extends RecyclerView.Adapter<KrisWorldSpotlightCwViewHolder> {

    private Context context;
    private List<Item> continueWatchingList;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private DisposableManager disposableManager;
    private OnPlayMediaItemClickListener onPlayMediaClickListener;
    private BaseSchedulerProvider baseSchedulerProvider;
    public KrisWorldSpotlightCwAdapter(WeakReference<Context> contextWeakReference,
                                       KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                                       KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                                       DisposableManager disposableManager,
                                       OnPlayMediaItemClickListener onPlayMediaClickListener,BaseSchedulerProvider baseSchedulerProvider) {
        // The weak reference is read once here, and the Context it yields is kept in a plain field
        // and passed to every bindView call.
        this.context = contextWeakReference.get();
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.disposableManager = disposableManager;
        this.onPlayMediaClickListener = onPlayMediaClickListener;
        this.baseSchedulerProvider=baseSchedulerProvider;
    }

    @Override
    public KrisWorldSpotlightCwViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and inflating from
        // the parent's context keeps the parent's theme.
        View krisWorldPlayListMedialistItemLayout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.krisworldplaylist_item_container_layout, parent, false);
        return new KrisWorldSpotlightCwViewHolder(krisWorldPlayListMedialistItemLayout, krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager,
                baseSchedulerProvider);
    }

    @Override
    public void onBindViewHolder(KrisWorldSpotlightCwViewHolder krisWorldPlayListItemViewHolder, int position) {
        final Item continueWatchingItem = continueWatchingList.get(position);
        krisWorldPlayListItemViewHolder.bindView(context, continueWatchingItem,krisWorldThemeHandlerInterface);
        // The listener is replaced on every bind, so a recycled holder reports the item now at its
        // position rather than the one it showed before.
        krisWorldPlayListItemViewHolder.spotlightContinuewatchingPlayImageview
                .setOnClickListener(view -> onPlayMediaClickListener.onPlayMediaClick(continueWatchingItem));
    }

    @Override
    public int getItemCount() {
        // The cap counts only the items setUpData kept: 14 kept items give 10 rows, 3 give 3, and
        // a null or empty list gives 0. Items past index 9 stay in the list but are never bound.
        if(continueWatchingList!=null && continueWatchingList.size()>0) {
            if(continueWatchingList.size()>10){
                return 10 ;
            }else {
                return continueWatchingList.size();
            }
        }else{
            return 0;
        }
    }

    /**
     * synchronized makes calls to setUpData run one at a time, and a fresh list is built on each
     * call, so earlier data is dropped rather than merged.
     */
    public synchronized void setUpData(List<Item> mediaContinueWatchingList) {
       this.continueWatchingList = new ArrayList<>();

       for(Item item : mediaContinueWatchingList){
           // Items whose media code is 2 and whose item type is 1 are left out, while an item that
           // matches only one of the two conditions is kept.
           if(item.getMediaCode() == 2 && (item.getItemType() == 1)){
               continue;
           }
           continueWatchingList.add(item);
       }

        // A full refresh rebinds every visible row, since no per-item change ranges are worked
        // out.
        notifyDataSetChanged();
    }

    public interface OnPlayMediaItemClickListener {
        void onPlayMediaClick(Item item);
    }
}
