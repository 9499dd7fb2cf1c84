/*
 * Renders a flat list of fare-condition rows of four kinds in a RecyclerView. getItemViewType
 * reports each item's getType code, and onCreateViewHolder inflates the layout and holder that
 * match that code. onBindViewHolder then casts the holder and item back to their concrete classes
 * to fill them. The list is replaced as a whole through setViewModels, which redraws every row.
 */
package com.quavalor.booking.showflights.comparefare.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.booking.showflights.comparefare.list.footer.FooterViewHolder;
import com.quavalor.booking.showflights.comparefare.list.title.TitleViewHolder;
import com.quavalor.booking.showflights.comparefare.list.farecondition.FareConditionItem;
import com.quavalor.booking.showflights.comparefare.list.farecondition.FareConditionsConditionViewHolder;
import com.quavalor.booking.showflights.comparefare.list.farefamilyname.FareConditionsFareFamilyNameViewHolder;
import com.quavalor.booking.showflights.comparefare.list.farefamilyname.FareFamilyNameItem;

import java.util.List;

import javax.inject.Inject;

public class FareConditionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order. This is null until setViewModels first runs, and getItemCount
     * dereferences it, so the list must be set before the RecyclerView asks for a count.
     */
    private List<FareConditionsListItem> viewModels;

    @Inject
    public FareConditionsAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is whatever getItemViewType returned, so each case here must pair with the same
        // TYPE_ code in onBindViewHolder. Passing attachToRoot false lets RecyclerView attach the
        // view itself.
        switch (viewType) {
            case FareConditionsListItem.TYPE_FARE_FAMILY_NAME: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_compare_fare_conditions_fare_family_name, parent, false);
                return new FareConditionsFareFamilyNameViewHolder(view);
            }
            case FareConditionsListItem.TYPE_TITLE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_compare_fare_conditions_title, parent, false);
                return new TitleViewHolder(view);
            }
            case FareConditionsListItem.TYPE_CONDITION: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_compare_fare_conditions_condition, parent, false);
                return new FareConditionsConditionViewHolder(view);
            }
            case FareConditionsListItem.TYPE_FOOTER: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_compare_fare_conditions_footer, parent, false);
                return new FooterViewHolder(view);
            }
            // A code outside the four TYPE_ constants fails fast instead of returning a null
            // holder.
            default: {
                throw new IllegalStateException("Unknown type " + viewType + " for FareConditionsListAdapter");
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts hold because the item's type code both chose this holder and identifies the
        // item class. For example, type 2 means a FareConditionItem shown by a
        // FareConditionsConditionViewHolder.
        switch (viewModels.get(position).getType()) {
            case FareConditionsListItem.TYPE_FARE_FAMILY_NAME: {
                ((FareConditionsFareFamilyNameViewHolder) holder).bind((FareFamilyNameItem) viewModels.get(position));
                break;
            }
            // Title and footer rows carry no data, so their inflated layouts show as they are.
            case FareConditionsListItem.TYPE_TITLE: {
                break;
            }
            case FareConditionsListItem.TYPE_CONDITION: {
                ((FareConditionsConditionViewHolder) holder).bind((FareConditionItem) viewModels.get(position));
                break;
            }
            case FareConditionsListItem.TYPE_FOOTER: {
                break;
            }
            default: {
                throw new IllegalStateException("Unknown type " + viewModels.get(position).getType() + " for FareConditionsListAdapter");
            }
        }
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    /**
     * Stores the list reference without copying it. notifyDataSetChanged rebinds all rows, so
     * later edits to the passed list appear only after another notification.
     */
    public void setViewModels(List<FareConditionsListItem> viewModels) {
        this.viewModels = viewModels;
        notifyDataSetChanged();
    }
}
