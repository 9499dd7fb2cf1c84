/*
 * Adapts a list of DropdownViewModel items to list rows that show each item's text.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavalor.baseui.R;

import java.util.List;

public class DropdownAdapter<T> extends ArrayAdapter<DropdownViewModel<T>> {

    public DropdownAdapter(@NonNull Context context, int resource, @NonNull List<DropdownViewModel<T>> objects) {
        super(context, resource, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Reuses a recycled row when the list supplies one. Otherwise it inflates
        // view_dialog_list_item, whatever resource was given to the constructor.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_list_item, parent, false);
        }

        DropdownViewModel<T> dropdownViewModel = getItem(position);
        // The cast requires the root of view_dialog_list_item to be a TextView.
        TextView dropdownItemText = (TextView) convertView;
        dropdownItemText.setText(dropdownViewModel.getItemText());

        return convertView;
    }
}
