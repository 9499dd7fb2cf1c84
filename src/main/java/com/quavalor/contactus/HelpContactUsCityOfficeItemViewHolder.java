/*
 * Shows one label and value pair, with the value turned into tappable links where possible.
 */
package com.quavalor.contactus;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.odpicker.R;

public class HelpContactUsCityOfficeItemViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.contact_us_city_office_subcategory_label)
  TextView label;
  @BindView(R.id.contact_us_city_office_subcategory_value)
  TextView value;

  public HelpContactUsCityOfficeItemViewHolder(View itemView) {
    super(itemView);
    // Binds once in the constructor, so label and value are ready for every later bindView call.
    ButterKnife.bind(this, itemView);
  }

  public void bindView(HelpContactUsCityOfficeItemViewModel viewModel) {
    label.setText(viewModel.getSubCategoryName());
    // The value is parsed as HTML, so any markup renders and anchors become links that
    // LinkMovementMethod makes tappable.
    value.setText(Html.fromHtml(viewModel.getSubCategoryValue()));
    value.setMovementMethod(LinkMovementMethod.getInstance());
    // Only the keys "email" and "phoneNumber" add pattern-based links, using mailto: or tel: as
    // the scheme. Rows with any other key keep only the links from their HTML.
    if ("email".equals(viewModel.getSubCategoryKey())) {
      Linkify.addLinks(value, Patterns.EMAIL_ADDRESS, "mailto:");
    } else if ("phoneNumber".equals(viewModel.getSubCategoryKey())) {
      Linkify.addLinks(value, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter);
    }
  }

}
