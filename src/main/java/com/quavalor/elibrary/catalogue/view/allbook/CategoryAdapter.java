/*
 * Feeds a RecyclerView with one row per Category. Each row is inflated from the catalogue layout
 * and bound through ELibraryBookListViewHolder.bindCategory, using the click listener, theme
 * colors, event stores, disposable manager and scheduler handed in at construction. Each row also
 * gets a see-all button. The category list arrives later through setUpData and is read by
 * getItemCount, onBindViewHolder and the see-all handler, so setUpData must run before rows bind.
 * A see-all tap sends the category's id, together with the see-all screen's TAG, to the hosting
 * context acting as SearchViewCallback.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.quavalor.elibrary.AppResources;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.common.ELibraryCatalogueSeeAllActivity;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.search.SearchViewCallback;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.persistence.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Category> categories;
    private Context context;
    private ItemEventProvider database;
    private ItemAdapter.OnItemClickListener itemClickListener;
    private SearchViewCallback navigationCallback;
    private ThemeColors viewConfig;
    private View view;
    private FavouritesEvents dao;
    private DisposableManager disposableManager;
    private SchedulerProvider baseScheduler;

    /**
     * Only the referent of the weak reference is kept, and it is kept as a strong reference, so
     * the context is fixed here; if the reference was already cleared, context stays null.
     */
    public CategoryAdapter(WeakReference<Context> contextWeakReference, ItemAdapter.OnItemClickListener itemClickListener, ThemeColors viewConfig, ItemEventProvider database, FavouritesEvents dao, DisposableManager disposableManager, SchedulerProvider baseScheduler) {
        this.context = contextWeakReference.get();
        this.viewConfig = viewConfig;
        this.database = database;
        this.dao = dao;
        this.itemClickListener = itemClickListener;
        this.disposableManager = disposableManager;
        this.baseScheduler = baseScheduler;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The most recently inflated row is kept in this.view and is overwritten on every
        // creation; each holder keeps its own reference to its view.
        this.view = LayoutInflater.from(parent.getContext()).inflate(AppResources.Layout.elibrarybook_catalogue_layout, parent, false);
        return new ELibraryBookListViewHolder(this.view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ELibraryBookListViewHolder elibraryHolder = (ELibraryBookListViewHolder) holder;
        elibraryHolder.bindCategory(this.context, this.categories.get(position), this.itemClickListener, this.viewConfig, this.database, this.dao, this.disposableManager, this.baseScheduler);
        // The hosting context handles navigation to the see-all screen
        this.navigationCallback = (SearchViewCallback) this.context;
        // The listener captures the bind-time position, so a tap opens the category that sat at
        // that index when the row was bound. The context must implement SearchViewCallback, or the
        // cast above throws ClassCastException as soon as any row binds.
        elibraryHolder.seeAll.setOnClickListener(v -> {
            Callback.onClick_ENTER(v);
            onSeeAllClick(position, v);
            Callback.onClick_EXIT();
        });
    }

    private void onSeeAllClick(int position, View itemView) {
        // For example, a tap on the row bound at position 2 sends categories.get(2).getId() under
        // the see-all TAG.
        this.navigationCallback.onSearchTextChanged(ELibraryCatalogueSeeAllActivity.TAG, this.categories.get(position).getId());
    }

    @Override
    public int getItemCount() {
        List<Category> list = this.categories;
        // A null or empty list gives 0, so no row binds before setUpData supplies categories.
        return (list == null || list.size() <= 0) ? 0 : this.categories.size();
    }

    public void setUpData(List<Category> categories) {
        // Only the reference is swapped. The list is not copied, and this method raises no change
        // notification itself.
        this.categories = categories;
    }
}
