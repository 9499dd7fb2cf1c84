/*
 * Holder for the blank trailing spacer in the deals list; it binds no data.
 */
package com.quavalor.foundation.home.list.faredeals.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FareDealsListEmptySpaceHolder extends RecyclerView.ViewHolder {
    public FareDealsListEmptySpaceHolder(View itemView) {
        super(itemView);
    }
}
