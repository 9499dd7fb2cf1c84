/*
 * Binds one catalogue category row: a title, a horizontal list of items, and a see-all link. An
 * empty category collapses the whole container to zero size. A non-empty one gets a new horizontal
 * layout manager and a new ThalesMediaListChildAdapter on every bind, built from the manager,
 * disposables and scheduler that the parent adapter passes in. The container's layout params from
 * inflation are kept so that a recycled holder can expand again after it was collapsed.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;

public class ThalesMediaListCatalogViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.thales_media_tab_catalogue_recyclerview) RecyclerView catalogueRecyclerView;
    @BindView(R.id.thales_media_tab_catelogue_category_title) TextView catalogueCategoryTitle;
    @BindView(R.id.thales_media_tab_catelogue_see_all) TextView catalogueSeeAll;
    @BindView(R.id.thales_media_tab_catelogue_container) LinearLayout catalogueContainer;

    /**
     * Saved once from the inflated layout, so it always holds the original size rather than the
     * zero size an empty bind may set.
     */
    private final ViewGroup.LayoutParams catalogueContainerLayoutParams;

    public ThalesMediaListCatalogViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        catalogueContainerLayoutParams = catalogueContainer.getLayoutParams();
    }

    public void bindView(ThalesMediaListCatalogViewModel viewModel,
                         ThalesMediaListChildViewHolder.ItemClickListener itemClickListener,
                         KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldManagerInterface,
                         CompositeDisposableManager disposableManagerInterface,
                         ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        // getItemList must not be null; an empty list hides the row instead of showing an empty
        // strip.
        if (viewModel.getItemList().isEmpty()) {
            catalogueContainer.setVisibility(View.GONE);

            // The zero-size params are set together with GONE so the row takes up no space. The
            // non-empty branch restores the saved params.
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
            catalogueContainer.setLayoutParams(params);

            catalogueRecyclerView.setVisibility(View.GONE);
            catalogueSeeAll.setVisibility(View.GONE);
            catalogueCategoryTitle.setVisibility(View.GONE);
        } else {
            // This restore is required because holders are recycled: one that last showed an empty
            // category still has zero-size params.
            catalogueContainer.setLayoutParams(catalogueContainerLayoutParams);
            catalogueContainer.setVisibility(View.VISIBLE);
            catalogueRecyclerView.setVisibility(View.VISIBLE);
            catalogueCategoryTitle.setVisibility(View.VISIBLE);
            catalogueCategoryTitle.setText(viewModel.getCategory());
            // A new layout manager and child adapter are made on every bind, so no state from the
            // previous category carries over into this row.
            catalogueRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            ThalesMediaListChildAdapter mediaListChildAdapter = new ThalesMediaListChildAdapter(viewModel.getMediaType(), krisWorldManagerInterface, disposableManagerInterface, thalesSchedulerProviderInterface);

            catalogueRecyclerView.setAdapter(mediaListChildAdapter);
            // The adapter is attached to the RecyclerView first, then given the model and the
            // click listener.
            mediaListChildAdapter.setViewModel(viewModel);
            mediaListChildAdapter.setChildViewHolderItemClickListener(itemClickListener);

            // The see-all link appears only when the category has 11 or more items. For example,
            // 10 items hide it and 11 show it.
            if (viewModel.getItemList().size() >= 11) {
                catalogueSeeAll.setVisibility(View.VISIBLE);
                // The click reports only the category name to the listener.
                catalogueSeeAll.setOnClickListener(view -> itemClickListener.onSeeAllClick(viewModel.getCategory()));
            } else {
                // The click listener from an earlier bind stays attached, but the link is hidden.
                catalogueSeeAll.setVisibility(View.GONE);
            }
        }
    }
}
