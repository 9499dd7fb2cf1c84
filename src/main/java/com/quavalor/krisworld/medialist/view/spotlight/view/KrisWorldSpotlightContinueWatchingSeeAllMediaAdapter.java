/*
 * Shows continue-watching Item entries in a RecyclerView, where each row can be played or selected
 * for removal. setData copies the incoming list but leaves out items whose media code is 2 and
 * whose item type is 1. onBindViewHolder hands each row to
 * KrisworldSpotlightContinueWatchingViewHolder and wires up the long-click, checkbox and play
 * listeners. Selection is stored on the Item objects themselves through setItemSelected, so
 * getSelectedItems reads it back by scanning the list, and removeItem refreshes the rows.
 * setShowAllCheckboxes changes a flag that every later bind passes to the holder.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.elibrary.persistence.DisposableManager;

import java.util.ArrayList;
import java.util.List;

public class KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setData runs; getItemCount treats that as zero rows.
     */
    private List<Item> continueWatchingList;
    private Context context;
    /**
     * Passed to every bindView call. Changing it through setShowAllCheckboxes rebinds all rows.
     */
    private boolean showAllCheckboxes = false;
    private OnItemLongClickListener itemLongClickListener;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private OnPlayMediaItemClickListener onPlayMediaClickListener;
    private DisposableManager disposableManager;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;

    /**
     * One listener is shared by every row. It finds its Item through the checkbox tag set in
     * onBindViewHolder, so it acts on whichever item was bound to that checkbox most recently.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
        Item item = (Item) buttonView.getTag();
        item.setItemSelected(isChecked);
    };

    /**
     * Reads the item and position that onBindViewHolder stored on the row view, marks the item
     * selected and tells the outer listener. It then rebinds that row so its checkbox shows the
     * new state.
     */
    private View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            Item item = (Item) v.getTag(R.string.tag_item);
            int pos = (int) v.getTag(R.string.tag_position);
            item.setItemSelected(true);
            itemLongClickListener.onItemLongClick(v, item, pos);
            notifyItemChanged(pos);
            return false;
        }
    };


    public KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter(Context context, OnItemLongClickListener
            onItemLongClickListener, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                                                                OnPlayMediaItemClickListener onPlayMediaClickListener,
                                                                DisposableManager disposableManager,
                                                                KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
        this.context = context;
        this.itemLongClickListener = onItemLongClickListener;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.onPlayMediaClickListener = onPlayMediaClickListener;
        this.disposableManager = disposableManager;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
    }

    public void setData(List<Item> continueWatchingList) {
        // A new list is built on each call, so the caller's list is not changed and later edits to
        // it do not reach the adapter. For example, given three items where one has media code 2
        // and item type 1, the adapter shows two rows.
        this.continueWatchingList = new ArrayList<>();
        for (Item item : continueWatchingList) {
            if (!(item.getMediaCode() == 2 && item.getItemType() == 1)) {
                this.continueWatchingList.add(item);
            }
        }
        // Refreshes every row, because the new list may differ from the old one in size and order.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_continue_watching_see_all, parent, false);
        // Passes the adapter's stored context to the holder, not the parent's.
        return new KrisworldSpotlightContinueWatchingViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = continueWatchingList.get(position);
        KrisworldSpotlightContinueWatchingViewHolder krisworldContinueWatchingViewHolder =
                (KrisworldSpotlightContinueWatchingViewHolder) holder;
        // The item and its position are stored on the row view under two tag keys so that the
        // shared long-click listener can recover them. The position stored is the one at bind
        // time.
        krisworldContinueWatchingViewHolder.itemView.setTag(R.string.tag_item, item);
        krisworldContinueWatchingViewHolder.itemView.setTag(R.string.tag_position, position);
        krisworldContinueWatchingViewHolder.bindView(context, holder, item, itemLongClickListener, krisWorldThemeHandlerInterface,
                showAllCheckboxes, disposableManager, krisWorldPlayListAndContinueWatchingManagerInterface);
        krisworldContinueWatchingViewHolder.itemView.setOnLongClickListener(onLongClickListener);

        // The tag is updated before setChecked. On a recycled row the shared listener may still be
        // attached, so if setChecked triggers it, the listener writes the new item's own selection
        // value back to that same item rather than changing the previous row's item.
        krisworldContinueWatchingViewHolder.playlistContinueWatchingCheckbox.setTag(item);
        krisworldContinueWatchingViewHolder.playlistContinueWatchingCheckbox.setChecked(item.isItemSelected());
        krisworldContinueWatchingViewHolder.playlistContinueWatchingCheckbox.setOnCheckedChangeListener(checkedChangeListener);

        // Captures this row's item in a lambda, so each bind replaces the play listener with one
        // for the current item.
        krisworldContinueWatchingViewHolder.continueWatchingPlayImageview.setOnClickListener(v ->
                onPlayMediaClickListener.onPlayMediaClick(item));
    }

    public void setShowAllCheckboxes(boolean showAllCheckboxes) {
        this.showAllCheckboxes = showAllCheckboxes;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // Returns zero for both a null list and an empty list.
        return continueWatchingList != null && continueWatchingList.size() > 0 ? continueWatchingList.size() : 0;
    }

    /**
     * Returns a new list of the selected items in display order. Clearing the returned list does
     * not deselect anything.
     */
    public ArrayList<Item> getSelectedItems() {
        ArrayList<Item> items = new ArrayList<>();
        for (Item item : continueWatchingList) {
            if (item.isItemSelected()) {
                items.add(item);
            }
        }
        return items;
    }


    public void removeItem(Item selectedItem) {
        // List.remove matches by Item equals and removes only the first match; every row is then
        // redrawn.
        continueWatchingList.remove(selectedItem);
        notifyDataSetChanged();
    }

    /**
     * Called from the long-click handler after the item has already been marked selected and
     * before that row is rebound.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, Item item, int position);
    }

    /**
     * Called with the bound row's item when its play image is tapped.
     */
    public interface OnPlayMediaItemClickListener {
        void onPlayMediaClick(Item item);
    }
}
