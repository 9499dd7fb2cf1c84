/*
 * Adapter for the language picker list. It mixes two row kinds, picked by each view model's
 * getType(): 0 for language rows and 1 for letter headers. getItemViewType reads that type from
 * the base adapter's viewModels list, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder casts the holder and view model back to the same kind and binds them. Language
 * rows also get the base adapter's click callback, which reaches the activity's onListItemClicked.
 */
package com.quavalor.translator.assistant.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.baseui.R;
import com.quavalor.baseui.picker.BasePickerListAdapter;
import com.quavalor.baseui.picker.PickerHeaderViewHolder;
import com.quavalor.baseui.picker.PickerHeaderViewModel;

import javax.inject.Inject;

public class LanguagePickerListAdapter extends BasePickerListAdapter {

    @Inject
    public LanguagePickerListAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Type 0 is the value LanguagePickerItemViewModel returns.
            case 0:
                View pickerListItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_picker_list_item, parent, false);
                return new LanguagePickerItemViewHolder(pickerListItemView);
            // Header rows get new wrap-content params with a start margin of 25 pixels, replacing
            // the params set by inflation.
            case 1:
                View pickerListHeaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_picker_list_header, parent, false);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMarginStart(25);
                pickerListHeaderView.setLayoutParams(params);
                return new PickerHeaderViewHolder(pickerListHeaderView);
            default:
                // Any other type is rejected here. A new row kind needs a case in both this method
                // and onBindViewHolder.
                throw new IllegalStateException("Unknown type " + viewType + " for LanguagePickerListItemViewModel");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts hold because this method and onCreateViewHolder take the same type from
        // getItemViewType. An unknown type never reaches here, since creating its holder has
        // already thrown.
        switch (getItemViewType(position)) {
            case 0:
                LanguagePickerItemViewHolder languagePickerItemViewHolder = (LanguagePickerItemViewHolder) holder;
                languagePickerItemViewHolder
                        .bindView(((LanguagePickerItemViewModel) viewModels.get(position)),
                                onListItemClickedCallback);
                break;

            case 1:
                PickerHeaderViewHolder pickerHeaderViewHolder = (PickerHeaderViewHolder) holder;
                pickerHeaderViewHolder.bindView((PickerHeaderViewModel) viewModels.get(position));
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }
}
