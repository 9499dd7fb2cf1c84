/*
 * Shows place or event rows in a RecyclerView, using one layout for every row, chosen by the
 * showEvents flag at construction. Items are copied in by replaceItems, and each holder receives
 * the click listener when it is created.
 */
package com.quavalor.captureanddiscover.searchbyimage.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.captureanddiscover.searchbyimage.model.PlaceOrEventViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlaceOrEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final List<PlaceOrEventViewModel> items = new ArrayList<>();
  private PlaceOrEventItemViewHolder.ItemClickListener listener;
  private final boolean showEvents;

  @Inject
  public PlaceOrEventAdapter(boolean showEvents) {
    this.showEvents = showEvents;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate((showEvents) ? R.layout.view_search_by_image_event_item: R.layout.view_search_by_image_place_item, parent, false);
    // The listener is captured here, so setOnItemClickListener must run before holders are
    // created; holders made earlier keep the previous listener.
    return new PlaceOrEventItemViewHolder(itemLayoutView, listener);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    PlaceOrEventViewModel placeOrEventViewModel = items.get(position);
    ((PlaceOrEventItemViewHolder) holder).bind(placeOrEventViewModel);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Copies the given list into the adapter's own list, so later changes to the caller's list do
   * not show until the next call; the full refresh redraws every row.
   */
  public void replaceItems(List<PlaceOrEventViewModel> items) {
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(PlaceOrEventItemViewHolder.ItemClickListener listener) {
    this.listener = listener;
  }

}
