/*
 * Displays the flexible-date grid rows in a RecyclerView, picking a layout and view holder for
 * each row from the integer type its FlexibleDateViewModel reports. getItemViewType and
 * onBindViewHolder both read that type from the model at the same position. Binding casts the
 * holder and the model on the assumption that each type constant is returned only by its matching
 * model class. setTripType and setPriceClickListener should be called before setItems causes views
 * to be created, because both values are read when price and footer holders are built. setItems
 * then replaces the list and redraws every row.
 */
package com.quavalor.booking.flightsearch.flexibledate.list;

import static com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel.FOOTER;
import static com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel.HEADER_DEPART;
import static com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel.HEADER_EMPTY;
import static com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel.HEADER_RETURN;
import static com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel.PRICE;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.booking.flightsearch.flexibledate.list.departheader.DepartDateHeaderItem;
import com.quavalor.booking.flightsearch.flexibledate.list.departheader.DepartDateHeaderViewHolder;
import com.quavalor.booking.flightsearch.flexibledate.list.emptyheader.EmptyHeaderViewHolder;
import com.quavalor.booking.flightsearch.flexibledate.list.notavailable.FooterViewHolder;
import com.quavalor.booking.flightsearch.flexibledate.list.price.PriceItem;
import com.quavalor.booking.flightsearch.flexibledate.list.price.PriceViewHolder;
import com.quavalor.booking.flightsearch.flexibledate.list.returnheader.ReturnDateHeaderItem;
import com.quavalor.booking.flightsearch.flexibledate.list.returnheader.ReturnDateHeaderViewHolder;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FlexibleDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Handed to each PriceViewHolder when it is created, so holders built before a new listener is
   * set keep the earlier one.
   */
  private PriceViewHolder.PriceSelectListener priceClickListener;
  @NonNull
  private List<FlexibleDateViewModel> viewModels = Collections.emptyList();
  /**
   * Read only when creating PRICE and FOOTER holders. "O" selects the one-way layouts, and any
   * other non-null value selects the standard ones.
   */
  private String tripType;

  @Inject
  public FlexibleDateAdapter() {
    super();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;

    // viewType comes from getItemViewType, which is the model's getType(). Any value outside the
    // five constants throws.
    switch (viewType) {
      case HEADER_DEPART :
        viewHolder = new DepartDateHeaderViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flexibledates_departure_date_header, parent, false));
        break;
      case HEADER_RETURN :
        viewHolder = new ReturnDateHeaderViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flexibledates_return_date_header, parent, false));
        break;
      case HEADER_EMPTY :
        viewHolder = new EmptyHeaderViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flexibledates_empty_header, parent, false));
        break;
      case PRICE :
        View view;
        if(tripType.equals("O"))
        {
          view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flexibledates_price_one_way, parent, false);
        }
        else
        {
          view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flexibledates_price, parent, false);
        }
        viewHolder = new PriceViewHolder(view, priceClickListener);
        break;
      case FOOTER :
        if(tripType.equals("O"))
        {
          view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flexibledates_not_available_one_way, parent, false);
        }
        else
        {
          view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flexibledates_not_available, parent, false);
        }
        viewHolder = new FooterViewHolder(view);
        break;
      default:
        throw new IllegalStateException("Unknown viewType " + viewType + " in onCreateViewHolder for FlexibleDateViewModel");
    }

    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The holder was created for the type that getItemViewType returns at this position. The casts
    // below hold as long as each model class reports its own constant.
    FlexibleDateViewModel viewModel = viewModels.get(position);
    switch (viewModel.getType()) {

      case HEADER_DEPART :
        ((DepartDateHeaderViewHolder) holder).bind((DepartDateHeaderItem) viewModel);
        break;
      case HEADER_RETURN :
        ((ReturnDateHeaderViewHolder) holder).bind((ReturnDateHeaderItem) viewModel);
        break;
      case HEADER_EMPTY :
        // Nothing to bind as this is purely for spacing
        break;
      case PRICE :
        ((PriceViewHolder) holder).bind((PriceItem) viewModel);
        break;
      case FOOTER :
        // Nothing to bind as it is static UI.
        break;
      default:
        throw new IllegalStateException("Unknown type " + viewModel.getType() + " in onBindViewHolder for FlexibleDateViewModel");
    }
  }

  @Override
  public int getItemCount() {
    // This is zero until setItems is called, because the list starts as an empty list.
    return viewModels.size();
  }

  @Override
  public int getItemViewType(int position) {
    return viewModels.get(position).getType();
  }

  public void setTripType(String tripType) {
    this.tripType = tripType;
  }

  /**
   * The list is kept by reference, so later changes to its items appear only after another notify
   * call. notifyDataSetChanged rebinds every row because no finer change is computed.
   */
  public void setItems(@NonNull List<FlexibleDateViewModel> viewModels) {
    this.viewModels = viewModels;
    notifyDataSetChanged();
  }

  public void setPriceClickListener(PriceViewHolder.PriceSelectListener priceClickListener) {
    this.priceClickListener = priceClickListener;
  }
}
