/*
 * Holder for the spacer row; it binds no views, so its layout alone decides the row.
 */
package com.quavalor.checkin.cancel.list.footer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacerViewHolder extends RecyclerView.ViewHolder {

    public SpacerViewHolder(View itemView) {
        super(itemView);
    }
}
