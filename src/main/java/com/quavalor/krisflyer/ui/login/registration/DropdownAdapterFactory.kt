/*
 * Wraps a list of string dropdown view models in a DropdownAdapter that draws each entry with the
 * shared dialog list-item layout.
 */
package com.quavalor.krisflyer.ui.login.registration

import android.content.Context
import com.quavalor.baseui.widgets.DropdownAdapter
import com.quavalor.baseui.widgets.DropdownViewModel
import com.quavalor.krisflyer.ui.R

class DropdownAdapterFactory {
    fun createDropdownAdapter(context: Context, dropdownViewModels: List<DropdownViewModel<String>>): DropdownAdapter<String> {
        return DropdownAdapter(context, R.layout.view_dialog_list_item, dropdownViewModels)
    }
}
