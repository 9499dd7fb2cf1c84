/*
 * Feeds a RecyclerView with a flat list of cost breakdown rows, each a CostBreakdownItem whose
 * getType() number picks both the layout and the holder class. RecyclerView asks getItemViewType
 * for a position and passes that number to onCreateViewHolder, which inflates one of eight
 * layouts. It then calls onBindViewHolder, which reads the same item again and casts the holder
 * and the item to the matching pair. The only state is the list set by setViewModels. The numbers
 * 0 to 7 in both switches and in each item's getType must agree, or the casts fail.
 */
package com.quavalor.booking.costbreakdown.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.booking.costbreakdown.list.faresection.categoryfare.CategoryFareViewHolder;
import com.quavalor.booking.costbreakdown.list.faresection.categoryfare.CategoryFareViewModel;
import com.quavalor.booking.costbreakdown.list.faresection.entry.FareEntryViewHolder;
import com.quavalor.booking.costbreakdown.list.faresection.entry.FareEntryViewModel;
import com.quavalor.booking.costbreakdown.list.faresection.header.FareSectionHeaderRow;
import com.quavalor.booking.costbreakdown.list.faresection.header.FareSectionHeaderViewHolder;
import com.quavalor.booking.costbreakdown.list.faresection.seatsegment.SeatSegmentItem;
import com.quavalor.booking.costbreakdown.list.faresection.seatsegment.SeatSegmentViewHolder;
import com.quavalor.booking.costbreakdown.list.faresection.subtotal.FareSectionSubtotalItem;
import com.quavalor.booking.costbreakdown.list.faresection.subtotal.FareSectionSubtotalViewHolder;
import com.quavalor.booking.costbreakdown.list.grandtotal.GrandTotalItem;
import com.quavalor.booking.costbreakdown.list.grandtotal.GrandTotalViewHolder;
import com.quavalor.booking.costbreakdown.list.milesgrandtotal.MilesGrandTotalItem;
import com.quavalor.booking.costbreakdown.list.milesgrandtotal.MilesGrandTotalViewHolder;
import com.quavalor.booking.costbreakdown.list.totalfare.TotalFareHeaderItem;
import com.quavalor.booking.costbreakdown.list.totalfare.TotalFareHeaderViewHolder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CostBreakdownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Starts as an immutable empty list so getItemCount returns 0 before any data arrives; the
   * adapter only replaces this list and never edits it.
   */
  private List<CostBreakdownItem> viewModels = Collections.emptyList();

  /**
   * Dependency injection creates the adapter with no data; rows arrive later through
   * setViewModels.
   */
  @Inject
  public CostBreakdownAdapter() {
    // constructor to enable injection
  }

  // View types are the values returned by CostBreakdownItem.getType()
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    // Each case inflates with attachToRoot false because RecyclerView attaches the row itself,
    // while parent still supplies the layout params. For example, a CategoryFareViewModel reports
    // 2, so its row uses view_cost_breakdown_category_fare and a CategoryFareViewHolder.
    switch (viewType) {
      case 0:
        view =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_cost_breakdown_total_fare_header, parent, false);
        return new TotalFareHeaderViewHolder(view);
      case 1:
        view =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_cost_breakdown_fare_section_header, parent, false);
        return new FareSectionHeaderViewHolder(view);
      case 2:
        view =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_cost_breakdown_category_fare, parent, false);
        return new CategoryFareViewHolder(view);
      case 3:
        view =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_cost_breakdown_fare_entry, parent, false);
        return new FareEntryViewHolder(view);
      case 4:
        view =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_cost_breakdown_seat_segment, parent, false);
        return new SeatSegmentViewHolder(view);
      case 5:
        view =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_cost_breakdown_section_subtotal, parent, false);
        return new FareSectionSubtotalViewHolder(view);
      case 6:
        view =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_cost_breakdown_grand_total, parent, false);
        return new GrandTotalViewHolder(view);
      case 7:
        view =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_cost_breakdown_miles_grand_total, parent, false);
        return new MilesGrandTotalViewHolder(view);
    }
    // Reached only when viewType is outside 0 to 7, meaning some item reports a type with no
    // layout here.
    throw new IllegalStateException("Unknown type" + viewType + " for CostBreakdownViewType");
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The item's type equals the viewType this holder was created for, so each cast below matches
    // the holder built in onCreateViewHolder. An item class paired with the wrong type number
    // would fail here with a ClassCastException.
    CostBreakdownItem viewItem = viewModels.get(position);
    int type = viewItem.getType();
    // The holders name their bind methods differently, bind or bindItem, so each case calls its
    // own.
    switch (type) {
      case 0:
        ((TotalFareHeaderViewHolder) holder).bindItem((TotalFareHeaderItem) viewItem);
        break;
      case 1:
        ((FareSectionHeaderViewHolder) holder).bind((FareSectionHeaderRow) viewItem);
        break;
      case 2:
        ((CategoryFareViewHolder) holder).bind((CategoryFareViewModel) viewItem);
        break;
      case 3:
        ((FareEntryViewHolder) holder).bind((FareEntryViewModel) viewItem);
        break;
      case 4:
        ((SeatSegmentViewHolder) holder).bindItem((SeatSegmentItem) viewItem);
        break;
      case 5:
        ((FareSectionSubtotalViewHolder) holder).bindItem((FareSectionSubtotalItem) viewItem);
        break;
      case 6:
        ((GrandTotalViewHolder) holder).bindItem((GrandTotalItem) viewItem);
        break;
      case 7:
        ((MilesGrandTotalViewHolder) holder).bindItem((MilesGrandTotalItem) viewItem);
        break;
      default:
        // Mirrors the throw in onCreateViewHolder for types outside 0 to 7.
        throw new IllegalStateException("Unknown type" + type + " for CostBreakdownViewType");
    }
  }

  @Override
  public int getItemViewType(int position) {
    // RecyclerView passes this value as viewType to onCreateViewHolder and reuses holders only
    // between rows of the same type.
    return viewModels.get(position).getType();
  }

  @Override
  public int getItemCount() {
    return viewModels.size();
  }

  /**
   * The list must not be null, because getItemCount calls size() on it.
   */
  public void setViewModels(List<CostBreakdownItem> viewModels) {
    // The adapter keeps the given list itself, not a copy.
    this.viewModels = viewModels;
    // Tells RecyclerView that every row may have changed, so all visible rows are bound again from
    // the new list.
    notifyDataSetChanged();
  }
}
