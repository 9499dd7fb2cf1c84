/*
 * Holds header and footer row views, which the adapter inflates but never fills with data.
 */
package com.quavalor.parallel.help.faq;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class HelpFaqListStaticViewHolder extends RecyclerView.ViewHolder {
    public HelpFaqListStaticViewHolder(View itemView) {
        super(itemView);
    }
}
