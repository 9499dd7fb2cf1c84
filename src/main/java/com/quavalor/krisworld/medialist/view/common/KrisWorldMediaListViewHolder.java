/*
 * Renders one category row: a themed category title, a See all label and a horizontal child list
 * of that category's items. bindView applies theme colours, sets the title and shows the label
 * only for categories with more than ten items. It then installs a new child adapter and passes it
 * the click listener, media code and theme, together with the playlist, scheduler and disposable
 * dependencies that each child card needs for its event subscriptions.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R2;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.medialist.beans.Category;

public class KrisWorldMediaListViewHolder extends RecyclerView.ViewHolder {

  @BindView(R2.id.krisworldmedia_categoryname) AppCompatTextView mediaCategory;
  @BindView(R2.id.krisworldmedia_child_recyclerview) RecyclerView mediaContentChildRecyclerView;
  @BindView(R2.id.see_all) AppCompatTextView seeAll;

  public KrisWorldMediaListViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bindView(Context context, Category category,
      KrisWorldMediaListChildAdapter.ItemClickListener itemClickListener, int mediaCode,
      KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
      DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvider) {

    setUpUiFromTheme(context, krisWorldThemeHandlerInterface);
    mediaCategory.setText(category.getCatName());

    // The test is strictly greater than ten, so 11 items show the label and exactly 10 hide it.
    if(category.getItem().size() > 10){
      seeAll.setVisibility(View.VISIBLE);
    }else{
      seeAll.setVisibility(View.GONE);
    }

    // A new horizontal layout manager and adapter are created on every bind, so a recycled row
    // always shows the category it was last bound to.
    LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL, false);
    mediaContentChildRecyclerView.setLayoutManager(horizontalLayoutManager);
    mediaContentChildRecyclerView.setAdapter(
        new KrisWorldMediaListChildAdapter(context, category, itemClickListener, mediaCode,
            krisWorldThemeHandlerInterface,krisWorldPlayListAndContinueWatchingManagerInterface,
            disposableManager, baseSchedulerProvider));


  }

  /**
   * Resolves the theme's colour resource ids for the See all label and the category title.
   */
  public void setUpUiFromTheme(Context context,
      KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {

    seeAll.setTextColor(ContextCompat.getColor(context,
        krisWorldThemeHandlerInterface.getSeeAllTextColor()));
    mediaCategory.setTextColor(ContextCompat.getColor(context,
        krisWorldThemeHandlerInterface.getItemCategoryTextColor()));

  }
}
