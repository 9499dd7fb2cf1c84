/*
 * Feeds a RecyclerView with the items of one category, capped at eleven rows. Each holder is built
 * with the event stores, disposable manager and scheduler, then bound per position with the item,
 * theme colors, position and total item count. Items whose primary category is SIA_FEATURED first
 * get larger card, image, gradient and placeholder sizes and a light title style, and then the
 * normal binding. Taps on a card and taps on its favourite button both report the adapter's
 * category and the position to the OnItemClickListener.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornemex.pax.sdk.APXItem;
import com.dynatrace.android.callback.Callback;
import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.elibrary.util.ElibraryUtils;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed per adapter and passed back on every tap, so the listener knows which category the
     * tapped item belongs to.
     */
    private final Category category;
    private Context context;
    private ItemEventProvider database;
    private OnItemClickListener itemClickListener;
    private List<Item> items;
    private ThemeColors viewConfig;
    private View view;
    private FavouritesEvents dao;
    private DisposableManager disposableManager;
    private SchedulerProvider baseScheduler;

    public ItemAdapter(Context context, List<Item> items, Category category, OnItemClickListener itemClickListener, ThemeColors viewConfig, ItemEventProvider database, FavouritesEvents dao, DisposableManager disposableManager, SchedulerProvider baseScheduler) {
        this.context = context;
        this.viewConfig = viewConfig;
        this.database = database;
        this.dao = dao;
        this.itemClickListener = itemClickListener;
        this.items = items;
        this.category = category;
        this.disposableManager = disposableManager;
        this.baseScheduler = baseScheduler;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The last inflated view is kept in this.view; each holder receives the stores and
        // scheduler at creation rather than at bind time.
        this.view = LayoutInflater.from(parent.getContext()).inflate(AppResources.Layout.elibrarybook_child_catalogue_layout, parent, false);
        return new ELibraryBookListChildViewHolder(this.view, this.database, this.dao, this.disposableManager, this.baseScheduler);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the primary-level category id from the item's APXItem. The cast needs the stored
        // value to be a String, and a null id throws on equalsIgnoreCase.
        String categoryId = (String) this.items.get(position).geteLibraryAPXItem().getCategories().get(APXItem.CATEGORY_LEVEL.PRIMARY);
        // Featured items get the larger card style
        if (categoryId.equalsIgnoreCase("SIA_FEATURED")) {
            ELibraryBookListChildViewHolder childViewHolder = (ELibraryBookListChildViewHolder) holder;
            // The card becomes 190 by 316 and the image inside it 190 by 251, in whatever units
            // ElibraryUtils.createLayoutParams applies with this context.
            childViewHolder.mediaCardViewContainer.setLayoutParams(ElibraryUtils.createLayoutParams(190, 316, this.context));
            childViewHolder.bookImageview.setLayoutParams(ElibraryUtils.createLayoutParams(190, 251, this.context));
            styleFeatureGradients(holder);
            childViewHolder.bookTitle.setTextAppearance(this.context, AppResources.StyleIds.FeatureTextAppearanceLight);
            styleFeaturePlaceholder(holder);
        }
        // Binding runs for every item, featured or not; the featured branch only changes sizes and
        // styles before it.
        ELibraryBookListChildViewHolder viewHolder = (ELibraryBookListChildViewHolder) holder;
        viewHolder.setItem(this.items.get(position));
        viewHolder.bindItem(this.context, this.items.get(position), this.viewConfig, position, this.items.size());
        // Both listeners capture the bind-time position rather than reading the holder's position
        // at click time.
        viewHolder.itemView.setOnClickListener(v -> {
            Callback.onClick_ENTER(v);
            onItemClicked(position, v);
            Callback.onClick_EXIT();
        });
        viewHolder.addFavourite.setOnClickListener(v -> {
            Callback.onClick_ENTER(v);
            onFavouriteClicked(position, v);
            Callback.onClick_EXIT();
        });
    }

    private void onItemClicked(int position, View itemView) {
        this.itemClickListener.onItemClick(itemView, this.category, position);
    }

    private void onFavouriteClicked(int position, View itemView) {
        this.itemClickListener.onItemClick(itemView, this.category, position);
    }

    private void styleFeaturePlaceholder(RecyclerView.ViewHolder holder) {
        ELibraryBookListChildViewHolder elibraryHolder = (ELibraryBookListChildViewHolder) holder;
        // The placeholder is sized 58 by 69 and constrained against the bottom gradient view's id.
        elibraryHolder.elibraryImagePlaceholder.setLayoutParams(ElibraryUtils.createConstrainedLayoutParams(58, 69, this.context, AppResources.ViewIds.gradient_bottom_image_view));
        elibraryHolder.elibraryImagePlaceholder.setImageResource(AppResources.DrawableIds.ic_elibrary_feature_placeholder);
    }

    // Rows show at most eleven items
    @Override
    public int getItemCount() {
        // For example, 15 items give 11 rows, 10 give 10 and 0 give 0. A null list throws here.
        return this.items.size() > 10 ? 11 : this.items.size();
    }

    private void styleFeatureGradients(RecyclerView.ViewHolder holder) {
        ELibraryBookListChildViewHolder elibraryHolder = (ELibraryBookListChildViewHolder) holder;
        elibraryHolder.topGradient.setImageResource(AppResources.DrawableIds.ic_all_feature_gradient_top);
        elibraryHolder.bottomGradient.setImageResource(AppResources.DrawableIds.ic_all_feature_gradient_bottom);
        elibraryHolder.topGradient.setLayoutParams(ElibraryUtils.createLayoutParams(190, 40, this.context));
        // The top gradient is a plain 190 by 40 block, while the bottom one, also 190 by 40, is
        // placed through createBottomAlignedLayoutParams against the media image view's id.
        elibraryHolder.bottomGradient.setLayoutParams(ElibraryUtils.createBottomAlignedLayoutParams(190, 40, this.context, AppResources.ViewIds.elibrarymedia_imageview));
    }

    /**
     * Receives both card taps and favourite taps: the tapped view, the adapter's fixed category
     * and the bind-time position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Category category, int position);
    }
}
