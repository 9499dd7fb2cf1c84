/*
 * Draws one fare condition row in three text views. The title is always set, while the subtitle
 * and description are shown only when they have text.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.farecondition;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareConditionsConditionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.fullfare_condition_title)
    TextView title;
    @BindView(R.id.fullfare_condition_subtitle)
    TextView subTitle;
    @BindView(R.id.fullfare_condition_description)
    TextView description;

    public FareConditionsConditionViewHolder(View itemView) {
        super(itemView);
        // Fills the three annotated fields from itemView; they stay null until this runs.
        ButterKnife.bind(this, itemView);
    }

    public void bind(FareConditionListItem item) {
        title.setText(item.getTitle());

        String subTitleText = item.getSubTitle();

        // Visibility is set in both branches because holders are reused: a view hidden for an
        // earlier row would stay hidden, and a shown one would keep stale text.
        if (subTitleText == null || subTitleText.isEmpty()) {
            subTitle.setVisibility(View.GONE);
        } else {
            subTitle.setText(subTitleText);
            subTitle.setVisibility(View.VISIBLE);
        }

        String descriptionText = item.getDescription();

        // Follows the same rule as the subtitle: null or "" collapses the view with GONE, so it
        // takes no space.
        if (descriptionText == null || descriptionText.isEmpty()) {
            description.setVisibility(View.GONE);
        } else {
            description.setText(descriptionText);
            description.setVisibility(View.VISIBLE);
        }
    }

}
