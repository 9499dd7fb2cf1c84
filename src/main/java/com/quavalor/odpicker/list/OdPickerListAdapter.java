/*
 * Shows picker rows in a RecyclerView, built from row view models typed as header, airport or
 * contact-us city. getItemViewType reports each model's type, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder casts the model and holder back by that same
 * type. Because of this, a model's getType must agree with its concrete class, or the casts fail.
 * setItems swaps the whole list, and the stored click callback is handed to airport and city
 * holders when they are bound.
 */
package com.quavalor.odpicker.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.odpicker.R;
import com.quavalor.odpicker.list.airport.OdPickerAirportViewHolder;
import com.quavalor.odpicker.list.airport.OdPickerAirportViewModel;
import com.quavalor.odpicker.list.contactus.OdPickerContactUsViewHolder;
import com.quavalor.odpicker.list.contactus.OdPickerContactUsViewModel;
import com.quavalor.odpicker.list.header.OdPickerHeaderViewHolder;
import com.quavalor.odpicker.list.header.OdPickerHeaderViewModel;

import java.util.Collections;
import java.util.List;

public class OdPickerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so the adapter can be attached before the first setItems call.
     */
    private List<OdPickerListViewModel> viewModels = Collections.emptyList();
    /**
     * Stays null until setOnListItemClickedCallback runs, and rows bound before that receive null.
     */
    private OnListItemClickedCallback onListItemClickedCallback;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @OdPickerListViewType int viewType) {
        switch (viewType) {
            case OdPickerListViewType.CONTACT_US: {
                // City and airport rows share view_odpicker_list; only headers use their own
                // layout.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_odpicker_list, parent, false);
                return new OdPickerContactUsViewHolder(view);
            }
            case OdPickerListViewType.AIRPORT: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_odpicker_list, parent, false);
                return new OdPickerAirportViewHolder(view);
            }
            case OdPickerListViewType.HEADER: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_odpicker_list_header, parent, false);
                return new OdPickerHeaderViewHolder(view);
            }
            default:
                // Any view type outside the three constants fails immediately instead of producing
                // a blank row.
                throw new IllegalStateException("Unknown type " + viewType + " for OdPickerListViewModel");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OdPickerListViewModel viewModel = viewModels.get(position);

        // Header rows get only a title and no click callback; airport and city rows receive the
        // callback.
        switch (viewModel.getType()) {
            case OdPickerListViewType.HEADER:
                OdPickerHeaderViewModel headerViewModel = (OdPickerHeaderViewModel) viewModel;
                ((OdPickerHeaderViewHolder) holder).bindView(headerViewModel.getTitle());
                break;
            case OdPickerListViewType.AIRPORT:
                OdPickerAirportViewModel airportViewModel = (OdPickerAirportViewModel) viewModel;
                ((OdPickerAirportViewHolder) holder).bindView(airportViewModel.getAirport(),
                        onListItemClickedCallback);
                break;
            case OdPickerListViewType.CONTACT_US:
                OdPickerContactUsViewModel contactUsViewModel = (OdPickerContactUsViewModel) viewModel;
                ((OdPickerContactUsViewHolder) holder).bindView(contactUsViewModel.getCity(),
                        onListItemClickedCallback);
                break;
            default:
                throw new IllegalStateException("Unknown type " + viewModel.getType() + " for OdPickerListViewModel");
        }
    }

    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    public void setItems(List<OdPickerListViewModel> viewModels) {
        // Keeps the caller's list reference instead of copying it, and notifyDataSetChanged
        // rebinds every row with no per-item diff.
        this.viewModels = viewModels;
        notifyDataSetChanged();
    }

    public void setOnListItemClickedCallback(OnListItemClickedCallback onListItemClickedCallback) {
        this.onListItemClickedCallback = onListItemClickedCallback;
    }
}
