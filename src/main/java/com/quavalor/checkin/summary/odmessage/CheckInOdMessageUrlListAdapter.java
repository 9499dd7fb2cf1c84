/*
 * Adapts a list of CheckInOdMessageListItem to a RecyclerView, and type 0, the URL row, is the
 * only type it handles. getItemViewType returns each item's getType. onCreateViewHolder inflates
 * the URL row layout with the stored listener, and onBindViewHolder casts holder and model before
 * binding them. Any other type throws in both methods.
 */
package com.quavalor.checkin.summary.odmessage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;

import java.util.List;

import javax.inject.Inject;

public class CheckInOdMessageUrlListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setViewModels runs, and getItemCount reads its size, so the list must be set
     * before the RecyclerView asks for items.
     */
    private List<CheckInOdMessageListItem> viewModels;
    private CheckInOdMessageUrlItemViewHolder.OnUrlItemClickedListener urlItemListener;

    @Inject
    public CheckInOdMessageUrlListAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_od_message_url_item, parent, false);
                // Each holder keeps the listener stored at creation time, so setUrlItemListener
                // must run before rows are created to reach them.
                return new CheckInOdMessageUrlItemViewHolder(view, urlItemListener);
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for CheckInOdMessageUrlListAdapter");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckInOdMessageListItem viewModel = viewModels.get(position);
        switch (viewModel.getType()) {
            case 0:
                ((CheckInOdMessageUrlItemViewHolder)holder).bind((CheckInOdMessageUrlViewModel) viewModel);
                break;
            default:
                throw new IllegalStateException("Unknown type " + viewModel.getType() + " for CheckInOdMessageUrlListAdapter");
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

    public void setViewModels(List<CheckInOdMessageListItem> listItems) {
        viewModels = listItems;
        // Redraws every row, since the whole list may have been replaced.
        notifyDataSetChanged();
    }

    public void setUrlItemListener(CheckInOdMessageUrlItemViewHolder.OnUrlItemClickedListener odMessageListener) {
        this.urlItemListener = odMessageListener;
    }
}
