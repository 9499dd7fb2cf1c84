/*
 * Shows a playlist as rows whose layout depends on mediaCode, and keeps each row's selection on
 * the Item object itself, changed by the row checkbox, a row click or a long press. The list
 * starts null, so getItemCount reports 0 until setData supplies one. A touch-down on a row's drag
 * handle starts a drag through the drag listener. onItemMove then reorders the list in place and
 * passes the new order to the list-changed listener. Because selection lives in the items,
 * getSelectedItems only has to scan the list for flagged entries.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.thales.common.util.helper.ItemTouchHelperAdapter;
import com.quavalor.krisworld.thales.common.util.helper.OnInfoListChangedListener;
import com.quavalor.krisworld.thales.common.util.helper.OnStartDragListener;

import java.util.ArrayList;
import java.util.List;

public class KrisWorldPlaylistSeeAllMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {

    private Context context;
    /**
     * setData stores the caller's list reference, so onItemMove, onItemDismiss and removeItem
     * change that same list.
     */
    private List<Item> seeAllPlaylist;
    private boolean showAllCheckboxes = false;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    /**
     * Chooses the row layout in onCreateViewHolder: 1 and 2 use the media row, 3 the music row.
     */
    private int mediaCode;
    private OnStartDragListener dragListener;
    private OnInfoListChangedListener listChangedListener;
    private boolean isReorderingEnabled = false;
    private OnPlayMediaItemClickListener onPlayMediaItemClickListener;
    private ItemLongClickListener itemLongClickListener;

    KrisWorldPlaylistSeeAllMediaAdapter(Context context, ItemLongClickListener itemLongClickListener, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface, int mediaCode, OnStartDragListener dragListener, OnInfoListChangedListener listChangedListener, OnPlayMediaItemClickListener onPlayMediaItemClickListener) {
        this.context = context;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.mediaCode = mediaCode;
        this.itemLongClickListener = itemLongClickListener;
        this.dragListener = dragListener;
        this.listChangedListener = listChangedListener;
        this.onPlayMediaItemClickListener = onPlayMediaItemClickListener;
    }

    /**
     * Reads the Item from the checkbox tag that onBindViewHolder sets before it attaches this
     * listener, so a recycled checkbox always writes to the item it now shows.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = (compoundButton, isChecked) -> {
        Item checkedItem = (Item) compoundButton.getTag();
        checkedItem.setItemSelected(isChecked);
    };

    /**
     * Toggles the item's selection and rebinds only that row so bindView redraws it; the position
     * comes from the parent RecyclerView rather than the position tag.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Item item = (Item) view.getTag(R.string.tag_item);
            int itemPostion = adapterPositionOf(view);
            if (item.isItemSelected()) {
                item.setItemSelected(false);
            } else {
                item.setItemSelected(true);
            }
            notifyItemChanged(itemPostion);
        }
    };
    /**
     * A long press always selects and never deselects. Returning true consumes the press, so no
     * ordinary click (and toggle) follows it.
     */
    private View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            Item item = (Item) view.getTag(R.string.tag_item);
            int itemPostion = adapterPositionOf(view);
            item.setItemSelected(true);
            itemLongClickListener.onItemLongClick(view, item, itemPostion);
            notifyItemChanged(itemPostion);
            return true;

        }
    };


    public void setData(List<Item> playlist) {
        seeAllPlaylist = playlist;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so each one picks up the new flag in bindView and gets its long-click
     * listener added or removed.
     */
    public void enableListReordering(boolean draggable) {
        isReorderingEnabled = draggable;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;
        switch (mediaCode) {
            case 1:
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_playlist_media_see_all, parent, false);
                viewHolder = new KrisworldPlaylistSeeAllViewHolder(context, view);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_playlist_music_see_all, parent, false);
                viewHolder = new KrisworldPlaylistSeeAllViewHolder(context, view);
                break;
        }
        return viewHolder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KrisworldPlaylistSeeAllViewHolder mediaViewHolder;
        Item item;
        item = seeAllPlaylist.get(position);
        mediaViewHolder = (KrisworldPlaylistSeeAllViewHolder) holder;

        mediaViewHolder.bindView(context, holder, item, showAllCheckboxes, krisWorldThemeHandlerInterface, mediaCode,isReorderingEnabled);

        // changing tag here because it might happen that a new view was created or randomly occupies another tile
        mediaViewHolder.itemView.setTag(R.string.tag_item, item);
        mediaViewHolder.itemView.setTag(R.string.tag_position, position);

        // In reorder mode long press is removed, so pressing a row while dragging does not also
        // select it.
        if (isReorderingEnabled) {
            mediaViewHolder.itemView.setLongClickable(false);
            mediaViewHolder.itemView.setOnLongClickListener(null);
        } else {
            mediaViewHolder.itemView.setLongClickable(true);
            mediaViewHolder.itemView.setOnLongClickListener(onLongClickListener);
        }

        // Starts the drag on ACTION_DOWN without waiting for a long press; returning false leaves
        // the event for other handlers.
        mediaViewHolder.getIvDragItem().setOnTouchListener((View view, MotionEvent event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                dragListener.onStartDrag(holder);
            }
            return false;
        });

        mediaViewHolder.playlistPlayImageview.setOnClickListener(view -> onPlayClick(item, view));

        // The tag is set before setChecked. A recycled checkbox still holds this same listener, so
        // setChecked may fire it, and it must write to the new item.
        mediaViewHolder.playlistSeeAllCheckbox.setTag(item);
        mediaViewHolder.playlistSeeAllCheckbox.setChecked(item.isItemSelected());
        mediaViewHolder.playlistSeeAllCheckbox.setOnCheckedChangeListener(checkedChangeListener);

        mediaViewHolder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * Only valid while the view is a direct child of the RecyclerView.
     */
    private int adapterPositionOf(View view) {
        return ((RecyclerView) view.getParent()).getChildAdapterPosition(view);
    }

    void onPlayClick(Item item, View view) {
        onPlayMediaItemClickListener.onPlayMediaClick(item);
    }

    public void setShowAllCheckboxes(boolean showAllCheckboxes) {
        this.showAllCheckboxes = showAllCheckboxes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give 0 rows.
        int musicCount = 0;
        if (seeAllPlaylist != null && seeAllPlaylist.size() > 0) {
            musicCount = seeAllPlaylist.size();
        }
        return musicCount;
    }

    public ArrayList<Item> getSelectedItems() {
        ArrayList<Item> selectedItems = new ArrayList<>();
        for (Item mediaMovie : seeAllPlaylist) {
            if (mediaMovie.isItemSelected()) {
                selectedItems.add(mediaMovie);
            }
        }
        return selectedItems;
    }

    /**
     * Removing then inserting shifts the elements in between, e.g. [A,B,C] moved 0→2: removing A
     * gives [B,C], and inserting at 2 gives [B,C,A].
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Item item = seeAllPlaylist.remove(fromPosition);
        seeAllPlaylist.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);
        listChangedListener.onItemListChanged(seeAllPlaylist);
        KWLog.i("position from" + fromPosition + "to position" + toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // Unlike onItemMove, this does not report the change to listChangedListener.
        seeAllPlaylist.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removes the first equal item. Its position is not known here, so every row is rebound.
     */
    public void removeItem(Item selectedItem) {
        seeAllPlaylist.remove(selectedItem);
        notifyDataSetChanged();
    }

    public interface OnPlayMediaItemClickListener {
        void onPlayMediaClick(Item mediaItem);
    }

    public interface ItemLongClickListener {
        void onItemLongClick(View view, Item mediaItem, int pos);
    }
}
