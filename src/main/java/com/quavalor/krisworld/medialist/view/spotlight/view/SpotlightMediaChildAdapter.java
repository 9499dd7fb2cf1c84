/*
 * Feeds one category's media items, at most five, into a horizontal row of poster cards. Each
 * card's holder is built from the child row layout and given the playlist manager, disposable
 * manager and schedulers. Binding first restores the card's original root layout size, widens
 * matching cards, then fills the holder and wires two click paths to the shared ItemClickListener.
 * A weak map remembers each root container's layout params from creation time so later binds can
 * undo any width change.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;
import java.util.WeakHashMap;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.medialist.beans.Category;

public class SpotlightMediaChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Category category;
    private ItemClickListener itemClickListener;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private DisposableManager disposableManager;
    private BaseSchedulerProvider baseSchedulerProvide;
    /**
     * Keyed by each holder's root container view and filled once per holder in onCreateViewHolder;
     * with weak keys an entry goes away once its view is no longer referenced anywhere else.
     */
    private final Map<View, ViewGroup.LayoutParams> defaultContainerParams = new WeakHashMap<>();

    public SpotlightMediaChildAdapter(Context context,
                                      Category category,
                                      ItemClickListener itemClickListener,
                                      KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                                      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                                      DisposableManager disposableManager,
                                      BaseSchedulerProvider baseSchedulerProvide) {
        this.context = context;
        this.category = category;
        this.itemClickListener = itemClickListener;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.disposableManager = disposableManager;
        this.baseSchedulerProvide = baseSchedulerProvide;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_spotlight_media_child_catalogue, viewGroup, false);
        SpotlightMediaChildViewHolder viewHolder = new SpotlightMediaChildViewHolder(view, krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, baseSchedulerProvide);
        // Captured before any bind touches the view, so these are the layout's own params, which
        // onBindViewHolder puts back.
        defaultContainerParams.put(viewHolder.mediaRootContainer, viewHolder.mediaRootContainer.getLayoutParams());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Elements of the category's item list are cast to Item; position stays below
        // getItemCount, so the index is at most 4.
        final Item item = (Item) category.getItem().get(position);

        // Fixed-width params: the height wraps content and the width is 185 dp converted to pixels
        // for this context by Utils.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.width = Utils.convertDpToPixel(185.0F, context);

        // A recycled holder may still carry the fixed-width params from an earlier item, so the
        // creation-time params go back on first; without this a card of another kind would keep
        // the 185 dp width.
        ViewGroup.LayoutParams defaultParams = defaultContainerParams.get(((SpotlightMediaChildViewHolder) holder).mediaRootContainer);
        if (defaultParams != null) {
            ((SpotlightMediaChildViewHolder) holder).mediaRootContainer.setLayoutParams(defaultParams);
        }

        // Names are matched ignoring case, so "Trending" also qualifies, and a null category name
        // would throw here. Only items with media code 3 in these three categories get the fixed
        // width.
        if (category.getCatName().equalsIgnoreCase("popular") || category.getCatName().equalsIgnoreCase("trending")
                || category.getCatName().equalsIgnoreCase("recommended")) {
            if (item.getMediaCode() == 3) {
                ((SpotlightMediaChildViewHolder) holder).mediaRootContainer.setLayoutParams(params);
            }
        }

        ((SpotlightMediaChildViewHolder) holder).bindView(context, item, krisWorldThemeHandlerInterface, position);
        // The item is stored as the tag so code holding only the view can get back the bound item.
        holder.itemView.setTag(item);
        // Listeners are set again on every bind so they capture this position's item and category
        // id, replacing the ones from an earlier bind of a recycled holder.
        holder.itemView.setOnClickListener(view -> itemClickListener.onItemClick(view, item, category.getId()));

        ((SpotlightMediaChildViewHolder) holder).addFavourite.setOnClickListener(view -> {
            // The flag is flipped before the listener runs, so the listener sees the new playlist
            // state. The star icon is not changed here; the holder redraws it only on bind or when
            // the playlist subject emits a matching item.
            if (item.isAddedToPlayList) {
                item.setIsAddedToPlayList(false);
            } else {
                item.setIsAddedToPlayList(true);
            }
            itemClickListener.onItemClick(view, item, category.getId());
        });
    }


    @Override
    public int getItemCount() {
        // Caps the row at five cards: eight items give 5, three give 3, and an empty list gives 0.
        return category.getItem().size() > 5 ? 5 : category.getItem().size();
    }


    /**
     * Receives both card taps and star taps with the same item and category id; the view passed in
     * is what tells them apart.
     */
    public interface ItemClickListener {
        void onItemClick(View view, Item item, int categoryId);
    }
}
