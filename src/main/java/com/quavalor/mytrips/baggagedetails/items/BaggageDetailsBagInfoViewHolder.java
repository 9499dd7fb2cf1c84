/*
 * Fills one bag-tag row from a BaggageDetailsBagInfoItem. The constructor binds the annotated view
 * fields through ButterKnife, and then bindBagInfo can be called again each time the holder is
 * recycled. It always sets the tag number, then shows either the info container or the unavailable
 * container, never both.
 */
package com.quavalor.mytrips.baggagedetails.items;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.mytrips.R;

public class BaggageDetailsBagInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.baggage_details_bag_tag_number) TextView bagTagNumber;
    @BindView(R.id.baggage_details_bag_tag_info_container) LinearLayout bagTagInfoContainer;
    @BindView(R.id.baggage_details_bag_tag_info) TextView bagTagInfo;
    @BindView(R.id.baggage_details_bag_tag_info_updated_time) TextView bagTagInfoUpdatedTime;
    @BindView(R.id.baggage_details_bag_tag_info_unavailable_container) LinearLayout bagTagInfoUnavailableContainer;

    public BaggageDetailsBagInfoViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindBagInfo(BaggageDetailsBagInfoItem bagInfoItem) {
        bagTagNumber.setText(bagInfoItem.getBagTagNumber());
        // Null and the empty string both count as missing info, and only then is the unavailable
        // container shown. Both visibilities are set in each branch because a recycled holder may
        // still show the other state from an earlier item.
        if(bagInfoItem.getBagTagInfo() != null && !bagInfoItem.getBagTagInfo().equals("")) {
            bagTagInfoContainer.setVisibility(View.VISIBLE);
            bagTagInfoUnavailableContainer.setVisibility(View.GONE);
            bagTagInfo.setText(bagInfoItem.getBagTagInfo());
            bagTagInfoUpdatedTime.setText(bagInfoItem.getBagTagInfoUpdatedTime());
        } else {
            bagTagInfoContainer.setVisibility(View.GONE);
            bagTagInfoUnavailableContainer.setVisibility(View.VISIBLE);
        }
    }
}
