/*
 * Adapter that enables or disables all of its rows at once and then redraws the list.
 */
package com.evsanor.pressreader.android.view.listview

import android.content.Context

import com.evsanor.pressreader.android.core.NetworkConnectionManager

class PageSetActionsAdapter(context: Context?, data: List<CommonListItem>?) :
    CommonListItemBaseAdapter(context, data) {

    fun changeActionsEnabled(enabled: Boolean) {
        for (item in mData) {
            // A row that needs the network stays disabled while offline even when enabled is true;
            // the network state is read again for each row on every call.
            item.setEnabled(enabled && (!item.isRequiresNetwork || NetworkConnectionManager.isNetworkAvailable()))
        }

        notifyDataSetChanged();
    }
}
