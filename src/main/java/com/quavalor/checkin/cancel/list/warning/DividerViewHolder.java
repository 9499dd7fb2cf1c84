/*
 * Holder for the divider row; it binds no views, so what it shows comes from its layout alone.
 */
package com.quavalor.checkin.cancel.list.warning;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerViewHolder extends RecyclerView.ViewHolder {

    public DividerViewHolder(View itemView) {
        super(itemView);
    }
}
