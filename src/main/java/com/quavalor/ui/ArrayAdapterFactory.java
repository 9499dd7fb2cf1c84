/*
 * Builds list adapters for dialog dropdowns, all using the same view_dialog_list_item row layout.
 * The plain ArrayAdapters take their strings from resource arrays. The DropdownAdapters take a
 * list of DropdownViewModel items supplied by the caller.
 */
package com.quavalor.ui;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.quavalor.R;
import com.quavalor.baseui.widgets.DropdownAdapter;
import com.quavalor.baseui.widgets.DropdownViewModel;

import java.util.List;

import javax.inject.Inject;

public class ArrayAdapterFactory {

    @Inject
    public ArrayAdapterFactory() {
    }

    public ArrayAdapter<String> getTitles(Context context) {
        // Resources are read from the given context on each call, and no adapter is cached.
        return new ArrayAdapter<>(context, R.layout.view_dialog_list_item, context.getResources().getStringArray(R.array.titles));
    }

    /**
     * The body is the same as getDropdownAdapter and getFrequentFlyer; the three differ only by
     * name.
     */
    public DropdownAdapter<String> getPhoneType(Context context, List<DropdownViewModel<String>> typeViewModels) {
        return new DropdownAdapter<>(context, R.layout.view_dialog_list_item, typeViewModels);
    }

    public ArrayAdapter<String> getCountryCode(Context context) {
        return new ArrayAdapter<>(context, R.layout.view_dialog_list_item, context.getResources().getStringArray(R.array.country_code_array));
    }

    public DropdownAdapter<String> getDropdownAdapter(Context context, List<DropdownViewModel<String>> typeViewModels) {
        return new DropdownAdapter<>(context, R.layout.view_dialog_list_item, typeViewModels);
    }

    public DropdownAdapter<String> getFrequentFlyer(Context context, List<DropdownViewModel<String>> list) {
        return new DropdownAdapter<>(context, R.layout.view_dialog_list_item, list);
    }
}
