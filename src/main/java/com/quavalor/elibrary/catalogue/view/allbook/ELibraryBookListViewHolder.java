/*
 * Shows one category row: its display name, a "see all" label, and a horizontal list of the
 * category's items driven by an ItemAdapter. bindCategory builds a new horizontal layout manager
 * and a new adapter on every bind. It passes the click listener, theme, event providers,
 * disposable manager and schedulers on to that adapter, so the child cards can react to favourite
 * and download updates.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.elibrary.R;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.db.FavouritesEvents;
import com.quavalor.elibrary.common.db.ItemEventProvider;
import com.quavalor.krisworld.v2.schedule.SchedulerProvider;
import com.quavalor.elibrary.common.theme.ThemeColors;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.elibrary.util.ElibraryUtils;

import java.util.List;

public class ELibraryBookListViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.elibrary_categoryname)AppCompatTextView mediaCategory;
  @BindView(R.id.elibrary_child_recyclerview)RecyclerView mediaContentChildRecyclerView;
  @BindView(R.id.see_all)AppCompatTextView seeAll;

  public ELibraryBookListViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bindCategory(Context context, Category category, ItemAdapter.OnItemClickListener itemClickListener, ThemeColors themeColors,
                    ItemEventProvider itemEventProvider, FavouritesEvents downloadProvider, DisposableManager disposableManager, SchedulerProvider schedulerProvider) {
    applyTheme(context, themeColors);
    // The category name goes through ElibraryUtils.getCategoryName with the context rather than
    // being shown raw.
    String categoryName = ElibraryUtils.getCategoryName(context, category.getCatName());
    mediaCategory.setText(categoryName);
    List<Item> items = category.getItem();
    // The label appears only when there are more than ten items: a category with 11 items shows
    // it, and one with exactly 10 hides it.
    if (items.size() > 10) {
      seeAll.setVisibility(View.VISIBLE);
    } else {
      seeAll.setVisibility(View.GONE);
    }
    // Each bind replaces the previous layout manager and adapter, so a recycled row shows only the
    // new category's items.
    mediaContentChildRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    mediaContentChildRecyclerView.setAdapter(
        new ItemAdapter(context, items, category, itemClickListener, themeColors, itemEventProvider, downloadProvider,disposableManager, schedulerProvider));
  }

  /**
   * The colors are resource ids taken from ThemeColors and resolved with ContextCompat.
   */
  public void applyTheme(Context context, ThemeColors themeColours) {
    seeAll.setTextColor(ContextCompat.getColor(context, themeColours.getSeeAllTextColor()));
    mediaCategory.setTextColor(ContextCompat.getColor(context, themeColours.getItemCategoryTextColor()));
  }
}
