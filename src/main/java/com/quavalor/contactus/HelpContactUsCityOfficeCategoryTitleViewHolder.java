/*
 * Holds one category title row and writes the model's title into its TextView.
 */
package com.quavalor.contactus;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.odpicker.R;

public class HelpContactUsCityOfficeCategoryTitleViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.contact_us_city_category_office_title)
  TextView title;

  public HelpContactUsCityOfficeCategoryTitleViewHolder(View view) {
    super(view);
  }

  public void bindView(HelpContactUsCityOfficeCategoryTitleViewModel model) {
    // The views are bound on each bindView call rather than in the constructor, so title stays
    // null until the first bind.
    ButterKnife.bind(this, itemView);

    title.setText(model.getTitle());
  }
}
