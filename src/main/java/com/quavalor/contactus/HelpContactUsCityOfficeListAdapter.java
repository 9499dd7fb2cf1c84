/*
 * Renders a flat list of row models, choosing a layout for each row from the model's getType
 * number. getItemViewType passes that number to onCreateViewHolder, which inflates one of five
 * layouts. onBindViewHolder then fills only title and item rows, since header, footer and bottom
 * margin rows need no data. setViewModel replaces the whole list and redraws every row.
 */
package com.quavalor.contactus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.odpicker.R;

import java.util.List;

import javax.inject.Inject;

public class HelpContactUsCityOfficeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Holds no list until setViewModel is first called, and keeps the caller's list as given rather
   * than a copy.
   */
  private List<HelpContactUsCityOfficeViewModel> viewModels;

  @Inject
  public HelpContactUsCityOfficeListAdapter() {
  }

  // View types: 0 header, 1 category title, 2 item, 3 footer, 4 bottom margin
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // Each case must match a number that some model's getType returns. For example, an item model
    // returns 2 and gets the sub-category item layout.
    switch (viewType) {
      case 0:
        View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_help_contact_us_city_office_category_header, parent, false);
        // Header, footer and bottom margin rows share one holder type, because nothing is bound
        // into them.
        return new HelpContactUsCityOfficeStaticViewHolder(headerView);
      case 1:
        View titleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_help_contact_us_city_office_category_title, parent, false);
        return new HelpContactUsCityOfficeCategoryTitleViewHolder(titleView);
      case 2:
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_help_contact_us_city_office_sub_category_item, parent, false);
        return new HelpContactUsCityOfficeItemViewHolder(itemView);
      case 3:
        View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_help_contact_us_city_office_category_footer, parent, false);
        return new HelpContactUsCityOfficeStaticViewHolder(footerView);
      case 4:
        View bottomMarginView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_help_contact_us_city_office_category_bottom_margin, parent, false);
        return new HelpContactUsCityOfficeStaticViewHolder(bottomMarginView);
      // A model returning any type outside 0 to 4 fails here.
      default:
        throw new IllegalStateException("Unknown type " + viewType + " for HelpContactUsCityOfficeListAdapter");
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final HelpContactUsCityOfficeViewModel viewModel = viewModels.get(position);

    // This switch reads the same type that getItemViewType gave for this position, so each cast
    // matches the holder created for it.
    switch (viewModel.getType()) {
      case 0:
        break;
      case 1:
        HelpContactUsCityOfficeCategoryTitleViewHolder titleViewHolder = (HelpContactUsCityOfficeCategoryTitleViewHolder) holder;
        HelpContactUsCityOfficeCategoryTitleViewModel titleViewModel = (HelpContactUsCityOfficeCategoryTitleViewModel) viewModel;
        titleViewHolder.bindView(titleViewModel);
        break;
      case 2:
        HelpContactUsCityOfficeItemViewHolder itemViewHolder = (HelpContactUsCityOfficeItemViewHolder) holder;
        HelpContactUsCityOfficeItemViewModel itemViewModel = (HelpContactUsCityOfficeItemViewModel) viewModel;
        itemViewHolder.bindView(itemViewModel);
        break;
      case 3:
        break;
      case 4:
        break;
      default:
        throw new IllegalStateException("Unknown type " + viewModel.getType() + " for HelpContactUsCityOfficeListAdapter");
    }
  }

  @Override
  public int getItemViewType(int position) {
    return viewModels.get(position).getType();
  }

  @Override
  public int getItemCount() {
    return viewModels.size();
  }

  /**
   * Replaces the list as a whole and redraws all rows, without per-item change animations.
   */
  public void setViewModel(List<HelpContactUsCityOfficeViewModel> viewModels) {
    this.viewModels = viewModels;
    notifyDataSetChanged();
  }
}
