/*
 * Holder for the header row. bind sets both text views and replaces the container background,
 * resolving each resource id against the item view's context.
 */
package com.quavalor.checkin.cancel.list.overview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class CheckInCancelOverviewViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_overview_header) TextView header;
    @BindView(R.id.checkin_overview_cabin_class) TextView cabinClass;
    @BindView(R.id.checkin_overview_container) View container;

    /**
     * This is taken from the item view once, so bind can resolve drawables without looking it up
     * each time.
     */
    private final Context context;

    public CheckInCancelOverviewViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public void bind(CheckInCancelOverviewItem item) {
        header.setText(item.getHeader());
        // setText with an int looks up a string resource and throws Resources.NotFoundException
        // for an unknown id.
        cabinClass.setText(item.getCabinClassRes());
        // AppCompatResources also resolves vector drawables on older platform versions.
        container.setBackground(AppCompatResources.getDrawable(context, item.getBackgroundRes()));
    }
}
