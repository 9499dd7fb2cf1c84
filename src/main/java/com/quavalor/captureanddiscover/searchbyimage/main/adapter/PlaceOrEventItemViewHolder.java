/*
 * Binds one place or event to a row: bind fills the title, the time or destination line and a
 * rounded image, and keeps the view model so a click on the row root can pass it to the listener.
 */
package com.quavalor.captureanddiscover.searchbyimage.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.R;
import com.quavalor.captureanddiscover.searchbyimage.model.PlaceOrEventViewModel;

public class PlaceOrEventItemViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.image)
  ImageView placeOrEventImageView;
  @BindView(R.id.title)
  TextView placeOrEventTitleView;
  @BindView(R.id.destination)
  TextView placeOrEventDestinationView;

  private final ItemClickListener listener;
  private PlaceOrEventViewModel viewModel;

  PlaceOrEventItemViewHolder(View view, ItemClickListener listener) {
    super(view);
    this.listener = listener;
    // Fills the three annotated view fields and the click binding from the inflated row view; they
    // are null until this runs.
    ButterKnife.bind(this, itemView);
  }

  public void bind(PlaceOrEventViewModel viewModel) {
    this.viewModel = viewModel;
    placeOrEventTitleView.setText(viewModel.getName());
    String time = viewModel.getTime();
    // A null or empty time falls back to the destination.
    if (time == null || time.isEmpty()) {
      time = viewModel.getDestination();
    }
    placeOrEventDestinationView.setText(time);
    // Glide loads the image asynchronously; RoundedCorners takes its radius in pixels, so corners
    // stay 15 pixels at any screen density.
    Glide.with(itemView.getContext())
        .load(viewModel.getImageUrl())
        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
        .into(placeOrEventImageView);
  }

  @OnClick(R.id.item_root)
  public void onItemClicked() {
    // Passes the view model from the latest bind, so a recycled holder reports the item it
    // currently shows.
    listener.onItemClick(viewModel);
  }

  public interface ItemClickListener {
    void onItemClick(PlaceOrEventViewModel carVM);
  }
}
