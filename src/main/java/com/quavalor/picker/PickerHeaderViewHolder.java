/*
 * Row holder for a list section header. It keeps the header layout binding and sets the header
 * text to the view model's single character.
 */
package com.quavalor.picker;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.picker.databinding.ViewPickerListHeaderBinding;

public class PickerHeaderViewHolder extends RecyclerView.ViewHolder {

    private final ViewPickerListHeaderBinding binding;

    public PickerHeaderViewHolder(ViewPickerListHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindView(PickerHeaderViewModel pickerHeaderViewModel) {
        binding.pickerListItemHeader.setText(String.valueOf(pickerHeaderViewModel.getHeaderCharacter()));
    }
}
