/*
 * Holds one condition row's icon and two text views, which are looked up once when the holder is
 * created and filled from a FareConditionItem on each bind.
 */
package com.quavalor.booking.showflights.comparefare.list.farecondition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareConditionsConditionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.compare_fare_conditions_condition_icon)
    ImageView conditionIcon;
    @BindView(R.id.compare_fare_conditions_condition_title)
    TextView conditionTitle;
    @BindView(R.id.compare_fare_conditions_condition_value)
    TextView conditionValue;

    public FareConditionsConditionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The title is a string resource id while the value is plain text, so the two setText calls
     * use different overloads.
     */
    public void bind(FareConditionItem fareConditionItem) {
        conditionIcon.setImageResource(fareConditionItem.getIcon());
        conditionTitle.setText(fareConditionItem.getTitle());
        conditionValue.setText(fareConditionItem.getValue());
    }
}
