/*
 * Holds one spotlight category row: a themed category title above a horizontal list of that
 * category's cards. bindView colours and sets the title. It then gives the inner RecyclerView a
 * new horizontal LinearLayoutManager and a new SpotlightMediaChildAdapter, built from the category
 * and the shared listener, theme, manager, disposable manager and schedulers passed in.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R2;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.medialist.beans.Category;

import java.util.ArrayList;
import java.util.List;

public class SpotlightMediaViewHolder extends RecyclerView.ViewHolder  {

    @BindView(R2.id.krisworldmedia_spotlight_child_recyclerview)
    RecyclerView mediaContentChildRecyclerView;
    @BindView(R2.id.krisworldmedia_categoryname)
    AppCompatTextView mediaCategory;

    List<Item> items = new ArrayList<>();


    public SpotlightMediaViewHolder(View itemView) {
        super(itemView);
        // Fields must be bound here, before bindView, because bindView writes to both views
        // straight away.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(Context context,
                         Category category,
                         SpotlightMediaChildAdapter.ItemClickListener itemClickListener,
                         KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                         KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                         DisposableManager disposableManager,
                         BaseSchedulerProvider baseSchedulerProvide) {
        setUpUiFromTheme(context, krisWorldThemeHandlerInterface);
        mediaCategory.setText(category.getCatName());
        // A fresh layout manager and adapter on every bind means a recycled row drops the previous
        // category's cards entirely. The holders of the new adapter each add their own
        // subscriptions to the disposable manager passed in.
        mediaContentChildRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mediaContentChildRecyclerView.setAdapter(new SpotlightMediaChildAdapter(context, category,
                itemClickListener, krisWorldThemeHandlerInterface, krisWorldPlayListAndContinueWatchingManagerInterface, disposableManager, baseSchedulerProvide));
    }

    public void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        // The category title uses the theme's category text colour, which differs from the base
        // text colour used on the cards.
        mediaCategory.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemCategoryTextColor()));
    }
}
