/*
 * Draws one fare family card and reports taps on it. bind stores the view model and its row
 * position, fills the name and minimum price, and switches between a selected style (the family's
 * own background with white text) and an unselected style (rounded card with black and grey text).
 * A tap on the card area calls back with the stored family code and position, so bind must have
 * run before the first click.
 */
package com.quavalor.booking.showflights.farefamily.list;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2;
import com.quavalor.ui.widgets.PriceTextView;

public class FareFamilyViewHolderV2 extends RecyclerView.ViewHolder {

    /**
     * Comes from the adapter when the holder is created and is used unchanged for every later row
     * this holder shows.
     */
    private final OnFareFamilyClickListener clickListener;
    @BindView(R.id.farefamily_state)
    RelativeLayout background;
    @BindView(R.id.farefamily_name)
    TextView name;
    @BindView(R.id.farefamily_price)
    PriceTextView price;
    @BindView(R.id.farefamily_from)
    TextView from;

    /**
     * Replaced on each bind along with position, so a tap on a recycled holder reports the row it
     * currently shows.
     */
    private FareFamilyViewModelV2 fareFamily;
    private int position;

    public FareFamilyViewHolderV2(final View itemView, OnFareFamilyClickListener listener) {
        super(itemView);

        this.clickListener = listener;

        // Fills the four annotated view fields from itemView and routes taps on the card container
        // to onFareFamilyCardClicked; the fields stay null until this runs.
        ButterKnife.bind(this, itemView);
    }

    public void bind(final FareFamilyViewModelV2 fareFamily, final int position) {
        this.fareFamily = fareFamily;
        this.position = position;

        final Context context = itemView.getContext();
        name.setText(fareFamily.getFareFamilyName());
        price.setPrice(fareFamily.getMinimumFare());

        // Both branches set the background and all three text colours, so a recycled holder never
        // keeps the styling of an earlier row.
        if (fareFamily.isSelected()) {
            // The value from getFareFamilyBackground is used as a drawable resource id.
            background.setBackground(ContextCompat.getDrawable(context, fareFamily.getFareFamilyBackground()));
            name.setTextColor(ContextCompat.getColor(context, android.R.color.white));
            price.setTextColor(ContextCompat.getColor(context, android.R.color.white));
            from.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        } else {
            background.setBackground(ContextCompat.getDrawable(context, R.drawable.card_rounded_corner));
            name.setTextColor(ContextCompat.getColor(context, R.color.black));
            price.setTextColor(ContextCompat.getColor(context, R.color.black));
            from.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        }
    }

    @OnClick(R.id.farefamily_state)
    public void onFareFamilyCardClicked() {
        final String fareFamilyCode = fareFamily.getFareFamilyCode();

        clickListener.onFareFamilyClicked(fareFamilyCode, position);
    }

    public interface OnFareFamilyClickListener {
        void onFareFamilyClicked(String selectedFareFamilyCode, int position);
    }
}
