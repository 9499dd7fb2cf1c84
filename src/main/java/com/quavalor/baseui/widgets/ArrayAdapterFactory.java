/*
 * Creates list adapters for dialog pickers, and every one uses the same view_dialog_list_item row
 * layout. The three DropdownAdapter methods build identical adapters from the caller's list.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.quavalor.baseui.R;

import java.util.List;

import javax.inject.Inject;

public class ArrayAdapterFactory {

    /**
     * The empty injectable constructor lets Dagger build this class without any bindings.
     */
    @Inject
    public ArrayAdapterFactory(){

    }

    /**
     * Rows come from the titles string-array resource, which is read again from the given
     * context's resources on each call.
     */
    public ArrayAdapter<String> getTitles(Context context) {
        return new ArrayAdapter<>(context, R.layout.view_dialog_list_item,
                context.getResources()
                        .getStringArray(R.array.titles));
    }

    public DropdownAdapter<String> getFrequentFlyer(Context context,
                                                                    List<DropdownViewModel<String>> data) {
        return new DropdownAdapter<>(context, R.layout.view_dialog_list_item, data);
    }

    public DropdownAdapter<String> getPhoneType(Context context,
                                                                List<DropdownViewModel<String>> data) {
        return new DropdownAdapter<>(context, R.layout.view_dialog_list_item, data);
    }

    public DropdownAdapter<String> getDropdownAdapter(Context context,
                                                List<DropdownViewModel<String>> data) {
        return new DropdownAdapter<>(context, R.layout.view_dialog_list_item, data);
    }
}
