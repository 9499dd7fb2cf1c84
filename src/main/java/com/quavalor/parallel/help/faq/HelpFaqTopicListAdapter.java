/*
 * Displays FAQ topic rows in a RecyclerView, choosing a layout for each row from its view model's
 * getType. getItemViewType passes that type to onCreateViewHolder, which inflates a header,
 * question-and-answer or footer layout. onBindViewHolder fills only the question-and-answer rows.
 * setQuestionsAndAnswers must supply the rows before the adapter is attached, because getItemCount
 * reads the list directly.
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

public class HelpFaqTopicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HelpFaqListViewModel> viewModels;

    @Inject
    public HelpFaqTopicListAdapter() {
        //Adapter for the Help Faq Topic activity
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, @HelpFaqListViewType int viewType) {

        View view;
        switch (viewType) {
            case HelpFaqListViewType.LIST_HEADER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_help_faq_list_header, parent, false);
                return new HelpFaqListStaticViewHolder(view);
            case HelpFaqListViewType.LIST_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_help_faq_topic_list_item, parent, false);
                return new HelpFaqTopicListItemViewHolder(view);
            case HelpFaqListViewType.LIST_FOOTER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_help_faq_list_footer, parent, false);
                return new HelpFaqListStaticViewHolder(view);

            default:
                // Any other type, LIST_SEPARATOR included, has no layout here and throws.
                throw new IllegalStateException("Unknown type " + viewType + " for HelpFaqTopicListAdapter");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        HelpFaqListViewModel model = viewModels.get(position);

        switch(model.getType()) {
            // Header and footer views are static, so there is nothing to bind.
            case HelpFaqListViewType.LIST_HEADER:
                break;

            // A LIST_ITEM row here must be a HelpFaqTopicListItemViewModel.
            // HelpFaqListItemViewModel also reports LIST_ITEM, but it would fail this cast.
            case HelpFaqListViewType.LIST_ITEM:
                ((HelpFaqTopicListItemViewHolder) holder).bindView((HelpFaqTopicListItemViewModel) model);
                break;

            case HelpFaqListViewType.LIST_FOOTER:
                break;

            default:
                throw new IllegalStateException("Unknown type " + model.getType() + " for HelpFaqTopicListAdapter");
        }
    }

    @Override
    @HelpFaqListViewType
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    public void setQuestionsAndAnswers(List<HelpFaqListViewModel> questionAndAnswerList) {
        // Keeps the caller's list reference, so later changes the caller makes to that list are
        // seen by the adapter.
        this.viewModels = questionAndAnswerList;
    }
}
