/*
 * Shows a filtered list of continue-watching items in a RecyclerView and tracks which ones are
 * selected. setData copies the given items, drops those with media code 2 and item type 1, and
 * refreshes every row. onBindViewHolder attaches each item to its row and checkbox through view
 * tags, so that one shared long-click listener and one shared checked-change listener can find it.
 * The selected flag is stored on each Item, so getSelectedItems and removeItem act on the same
 * objects the rows show.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.elibrary.persistence.DisposableManager;

import java.util.ArrayList;
import java.util.List;

public class KrisWorldPlaylistContinueWatchingSeeAllMediaAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private List<Item> continueWatchingList;
  private OnItemLongClickListener itemLongClickListener;
  private OnPlayMediaItemClickListener onPlayMediaClickListener;
  private DisposableManager disposableManager;
  private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
  private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
  /**
   * Passed to every row's bindView. It changes only through setShowAllCheckboxes, which then
   * rebinds all rows.
   */
  private boolean showAllCheckboxes = false;

  public KrisWorldPlaylistContinueWatchingSeeAllMediaAdapter(Context context,
                                                             OnItemLongClickListener itemLongClickListener,
                                                             KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                                                             OnPlayMediaItemClickListener onPlayMediaClickListener,
                                                             DisposableManager disposableManager,
                                                             KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    this.context = context;
    this.itemLongClickListener = itemLongClickListener;
    this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
    this.onPlayMediaClickListener = onPlayMediaClickListener;
    this.disposableManager = disposableManager;
    this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  public void setData(List<Item> continueWatchingList) {
    // The adapter keeps its own list, so removeItem never changes the list the caller passed in.
    this.continueWatchingList = new ArrayList<>();
    for (Item item : continueWatchingList) {
      // Example: given three items where one has media code 2 and item type 1, the list keeps two
      // and getItemCount returns 2.
      if (item.getMediaCode().intValue() == 2 && item.getItemType() == 1) {
        // items with media code 2 and item type 1 are left out of the list
      } else {
        this.continueWatchingList.add(item);
      }
    }

    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_continue_watching_see_all, parent, false);
    return new KrisworldPlaylistContinueWatchingViewHolder(context, itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    Item item = continueWatchingList.get(position);
    KrisworldPlaylistContinueWatchingViewHolder continueWatchingViewHolder
        = (KrisworldPlaylistContinueWatchingViewHolder) holder;

    // Item and position are stored on the row view, so the single onLongClickListener can recover
    // them without a listener per row.
    continueWatchingViewHolder.itemView.setTag(R.string.tag_item, item);
    continueWatchingViewHolder.itemView.setTag(R.string.tag_position, position);
    continueWatchingViewHolder.bindView(context, holder, item, itemLongClickListener,
        krisWorldThemeHandlerInterface, showAllCheckboxes, disposableManager,
        krisWorldPlayListAndContinueWatchingManagerInterface);
    continueWatchingViewHolder.itemView.setOnLongClickListener(onLongClickListener);
    // The tag is set before setChecked. A recycled row still carries the shared checked-change
    // listener, and that listener reads the tag. As a result, the value it writes lands on this
    // item and matches the item's own flag, instead of changing the item the row showed before.
    continueWatchingViewHolder.playlistContinueWatchingCheckbox.setTag(item);
    continueWatchingViewHolder.playlistContinueWatchingCheckbox.setChecked(item.isItemSelected());
    continueWatchingViewHolder.playlistContinueWatchingCheckbox.setOnCheckedChangeListener(checkedChangeListener);
    // The lambda captures this row's item. Rebinding the row replaces the listener, so a click
    // always plays the item currently shown.
    continueWatchingViewHolder.continueWatchingPlayImageview.setOnClickListener(v ->
            onPlayMediaClickListener.onPlayMediaClick(item));
  }

  /**
   * Copies the checkbox state into the item tagged on that checkbox, so the selection survives row
   * recycling and is what getSelectedItems reports.
   */
  private CompoundButton.OnCheckedChangeListener checkedChangeListener =
      (buttonView, isChecked) -> ((Item) buttonView.getTag()).setItemSelected(isChecked);

  public void setShowAllCheckboxes(boolean showAllCheckboxes) {
    this.showAllCheckboxes = showAllCheckboxes;
    notifyDataSetChanged();
  }

  /**
   * A long press marks the item selected, reports the view, item and bound position to the
   * callback, and rebinds that row so its checkbox shows the change. It returns false, so the long
   * click is reported as not consumed.
   */
  private View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
    @Override
    public boolean onLongClick(View v) {
      Item item = (Item) v.getTag(R.string.tag_item);
      int position = (int) v.getTag(R.string.tag_position);

      item.setItemSelected(true);
      itemLongClickListener.onItemLongClick(v, item, position);
      notifyItemChanged(position);
      return false;
    }
  };

  @Override
  public int getItemCount() {
    // Returns 0 both before setData has been called and when the list is empty.
    if (continueWatchingList != null && continueWatchingList.size() > 0) {
      return continueWatchingList.size();
    } else {
      return 0;
    }
  }

  /**
   * Collects the items whose selected flag is set, in the order they appear in the list. A new
   * list is built on each call.
   */
  public ArrayList<Item> getSelectedItems() {
    ArrayList<Item> selectedList = new ArrayList<>();
    for (Item item : continueWatchingList) {
      if (item.isItemSelected()) {
        selectedList.add(item);
      }
    }

    return selectedList;
  }

  /**
   * Removes the first element equal to the given item and refreshes every row, so the positions
   * stored in the tags are rebound.
   */
  public void removeItem(Item item) {
    continueWatchingList.remove(item);
    notifyDataSetChanged();
  }

  public interface OnItemLongClickListener {
    void onItemLongClick(View item, Item playList, int position);
  }

  public interface OnPlayMediaItemClickListener {
    void onPlayMediaClick(Item item);
  }
}
