/*
 * Backs a RecyclerView that lists an item's sub-items, picking the row layout and holder by a
 * fixed media code: 2 builds TV episode rows and 3 builds music track rows. Each bound row gets
 * the shared theme and two actions. The favourite toggle flips the item's playlist flag and then
 * notifies the playlist listener; the play button reports the media code and item to the play
 * listener. Holders receive the playlist manager, disposable manager and schedulers so each can
 * follow playlist updates on its own.
 */
package com.quavalor.krisworld.medialist.detail.view;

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

public class KrisWorldMediaItemListingAdapter extends
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The list passed in, indexed directly by row position on every bind.
   */
  private List<Item> subItem;
  private SubItemAddRemoveToPlayListClickListener itemClickListener;
  private Context context;
  /**
   * Fixed for the adapter's life; the same value picks layouts in onCreateViewHolder and the casts
   * in onBindViewHolder, so both switches must list the same codes.
   */
  private int mediaCode;
  private final KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
  private final DisposableManager disposableManager;
  private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
  private OnPlayMediaClickListener onPlayMediaClickListener;
  private BaseSchedulerProvider baseSchedulerProvider;

  public KrisWorldMediaItemListingAdapter(
      List<Item> subItem,
      Item mediaItem,
      SubItemAddRemoveToPlayListClickListener subItemClickListener,
      Context context,
      int mediaCode,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
      DisposableManager disposableManager,
      KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
      OnPlayMediaClickListener onPlayMediaClickListener, BaseSchedulerProvider baseSchedulerProvider) {
    this.subItem = subItem;
    this.itemClickListener = subItemClickListener;
    this.context = context;
    this.mediaCode = mediaCode;
    this.krisWorldPlayListAndContinueWatchingManagerInterface =
        krisWorldPlayListAndContinueWatchingManagerInterface;
    this.disposableManager = disposableManager;
    this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
    this.onPlayMediaClickListener = onPlayMediaClickListener;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    View v;
    // viewType is ignored, so every row in one adapter uses the same layout.
    switch (mediaCode) {
      // TV show
      case 2:
        v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.krisworld_tv_item_details_content_listing, parent, false);
        // Each holder built here subscribes to playlist updates in its constructor, so
        // subscriptions grow with holders created, not with rows bound.
        return new KrisWorldMediaItemTVListingViewHolder(v,
            krisWorldPlayListAndContinueWatchingManagerInterface
            , disposableManager, baseSchedulerProvider);
      // music
      case 3:
        v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.krisworld_music_item_details_content_listing, parent, false);
        return new KrisWorldMediaItemMusicListingViewHolder(v,
            krisWorldPlayListAndContinueWatchingManagerInterface,
            disposableManager, baseSchedulerProvider);
      default:
        return null;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Item currentSubItem;
    switch (mediaCode) {
      case 2:
        // Captured by both click lambdas; when the holder is rebound, both listeners are replaced
        // with ones for the new item.
        currentSubItem = subItem.get(position);
        ((KrisWorldMediaItemTVListingViewHolder) holder).
            bindView(context, currentSubItem, view -> handleAddToPlaylist(view, currentSubItem),
                krisWorldThemeHandlerInterface);
        ((KrisWorldMediaItemTVListingViewHolder) holder).krisWorldPlayEpisodeIcon
            .setOnClickListener(
                view -> onPlayMediaClickListener
                    .onPlayMediaClick(2, currentSubItem));
        break;
      case 3:
        currentSubItem = subItem.get(position);
        ((KrisWorldMediaItemMusicListingViewHolder) holder).
            bindView(context, currentSubItem, view -> handleAddToPlaylist(view, currentSubItem),
                krisWorldThemeHandlerInterface);
        ((KrisWorldMediaItemMusicListingViewHolder) holder).krisWorldPlayMusicTracksIcon
            .setOnClickListener(
                view -> onPlayMediaClickListener
                    .onPlayMediaClick(3, currentSubItem));
        break;
      default:
        break;
    }
  }

  /**
   * Flips the flag on the shared Item before notifying, so the listener gets the item already in
   * its new state: an item whose flag was false reaches onItemClick with it true.
   */
  private void handleAddToPlaylist(View vi, Item currentItem) {
    boolean addedToPlaylist = currentItem.getIsAddedToPlayList();
    currentItem.setIsAddedToPlayList(!addedToPlaylist);
    itemClickListener.onItemClick(vi, currentItem);
  }


  @Override
  public int getItemCount() {
    // A null list gives zero rows.
    int size = subItem != null ? subItem.size() : 0;

    return (0 != size) ? size : 0;
  }

  public interface SubItemAddRemoveToPlayListClickListener {

    void onItemClick(View view, Item currentSubItem);
  }

  /**
   * mediaType carries the adapter's media code, which is 2 or 3 in the calls made here.
   */
  public interface OnPlayMediaClickListener{
    void onPlayMediaClick(int mediaType, Item item);
  }
}
