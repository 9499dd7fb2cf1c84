/*
 * RecyclerView adapter for the FAQ list, where each row's kind comes from its view model's
 * getType. Only topic rows are bound to data and get the click callback; the other kinds are
 * static layouts. setTopics must be called before the list is attached, because getItemCount and
 * getItemViewType read the list directly.
 */
package com.quavalor.parallel.help.faq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.parallel.R;

import java.util.List;

import javax.inject.Inject;

public class HelpFaqListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setTopics runs; the adapter keeps the caller's list itself.
     */
    private List<HelpFaqListViewModel> viewModels;
    private HelpFaqActivity onListItemClickedCallback;

    @Inject
    public HelpFaqListAdapter() {
    }

    // View types: 0 header, 1 topic item, 2 footer, 3 separator
    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // i is the value returned by getItemViewType, so a model type outside 0 to 3 throws when
        // its row is first created.
        switch (i) {
            case 0:
                View headerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_help_faq_list_header, viewGroup, false);
                return new HelpFaqListStaticViewHolder(headerView);
            case 1:
                View listItemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_help_faq_list_item, viewGroup, false);
                return new HelpFaqListItemViewHolder(listItemView);
            case 2:
                View footerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_help_faq_list_footer, viewGroup, false);
                return new HelpFaqListStaticViewHolder(footerView);
            case 3:
                View separatorView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_help_faq_list_separator, viewGroup, false);
                return new HelpFaqListStaticViewHolder(separatorView);
            default:
                throw new IllegalStateException("Unknown type " + i + " for HelpFaqListAdapter");
        }
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The holder's class matches the model's type because both come from the same getType, so
        // a type 1 model always meets a HelpFaqListItemViewHolder and the casts below hold.
        HelpFaqListViewModel viewModel = viewModels.get(i);
        switch (viewModel.getType()) {
            case 0:
            case 2:
            case 3:
                return;

            case 1:
                HelpFaqListItemViewHolder viewHolderItem = (HelpFaqListItemViewHolder) viewHolder;
                viewHolderItem.bindView((HelpFaqListItemViewModel) viewModel);
                // A recycled holder gets the current callback on each bind. The click lambda reads
                // this field only when tapped, so setting it after bindView is enough.
                viewHolderItem.setOnTopicClickedCallback(this.onListItemClickedCallback);
                break;

            default:
                throw new IllegalStateException("Unknown type " + viewModel.getType() + " for HelpFaqListAdapter");
        }
    }

    @Override public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    @Override public int getItemCount() {
        return viewModels.size();
    }

    public void setTopics(List<HelpFaqListViewModel> topics) {
        this.viewModels = topics;
    }

    /**
     * The parameter is typed as HelpFaqActivity, yet it is stored for use only as an
     * OnTopicClickedCallback.
     */
    public void setOnListItemClickedCallback(HelpFaqActivity topicClickedCallback) {
        this.onListItemClickedCallback = topicClickedCallback;
    }
}
