/*
 * Turns the baggage item list into RecyclerView rows. Each item's view-type code picks a layout
 * and holder when rows are created, and the same code picks how a row is bound. Codes run from 0
 * to 5 for header, passenger name, bag info, divider, spacer and footer; only the first three and
 * the footer do any binding. setViewModels swaps the whole list at once.
 */
package com.quavalor.mytrips.baggagedetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.mytrips.MyTripsResources;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsBagInfoItem;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsBagInfoViewHolder;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsEmptyViewHolder;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsFooterViewHolder;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsHeaderItem;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsHeaderViewHolder;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsPassengerNameItem;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsPassengerNameViewHolder;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsPlaceholderViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BaggageDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so the list shows no rows before setViewModels; the given list is kept by
     * reference.
     */
    private List<BaggageDetailsItem> viewModels = new ArrayList<>();
    /**
     * Passed to each footer holder as it is created, so it must be set before the first footer row
     * appears; changing it later leaves existing footer holders with the old listener.
     */
    private BaggageDetailsFooterViewHolder.DisclaimerListener footerListener;

    @Inject
    public BaggageDetailsAdapter() {
    }

    /**
     * Any code outside 0 to 5, such as 6, throws an IllegalStateException.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        switch (type) {
            case 0: // header
                return new BaggageDetailsHeaderViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(MyTripsResources.Layouts.view_baggage_details_header, parent, false));

            case 1: // passenger name
                return new BaggageDetailsPassengerNameViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(MyTripsResources.Layouts.view_baggage_details_passenger_name, parent, false));

            case 2: // bag info
                return new BaggageDetailsBagInfoViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(MyTripsResources.Layouts.view_baggage_details_bag_info, parent, false));

            case 3: // divider
                return new BaggageDetailsEmptyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(MyTripsResources.Layouts.view_baggage_details_divider, parent, false));

            case 4: // spacer
                return new BaggageDetailsPlaceholderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(MyTripsResources.Layouts.view_baggage_details_spacer, parent, false));

            case 5: // footer
                return new BaggageDetailsFooterViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(MyTripsResources.Layouts.view_baggage_details_footer, parent, false), footerListener);

            default:
                throw new IllegalStateException("Unknown type " + type + " for BaggageDetailsAdapter");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type at the position picks the casts, so an item must be the class its code
        // implies: an item returning 2 must be a BaggageDetailsBagInfoItem, or binding throws a
        // ClassCastException.
        switch (getItemViewType(position)) {
            case 0:
                ((BaggageDetailsHeaderViewHolder) holder).bindHeader((BaggageDetailsHeaderItem) viewModels.get(position));
                break;
            case 1:
                ((BaggageDetailsPassengerNameViewHolder) holder).bindPassengerName((BaggageDetailsPassengerNameItem) viewModels.get(position));
                break;
            case 2:
                ((BaggageDetailsBagInfoViewHolder) holder).bindBagInfo((BaggageDetailsBagInfoItem) viewModels.get(position));
                break;
            // The footer adds its disclaimer link on every bind and then falls through; divider
            // and spacer rows carry no data.
            case 5:
                ((BaggageDetailsFooterViewHolder) holder).addDisclaimerLink();
            case 4:
            case 3:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Asked of the item each time, so the item alone decides its row kind.
        return viewModels.get(position).getViewType();
    }

    public void setViewModels(List<BaggageDetailsItem> viewModels) {
        this.viewModels = viewModels;
        // Every row is rebound after a swap, with no diffing and no item animations.
        notifyDataSetChanged();
    }

    public void setFooterListener(BaggageDetailsFooterViewHolder.DisclaimerListener footerListener) {
        this.footerListener = footerListener;
    }
}
