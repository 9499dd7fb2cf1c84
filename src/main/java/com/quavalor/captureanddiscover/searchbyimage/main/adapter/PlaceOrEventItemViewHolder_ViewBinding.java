/*
 * Wires a place or event row's views to its holder: the constructor looks up the title,
 * destination and image views and sets a click handler on the row root, and unbind clears them all
 * again.
 */
package com.quavalor.captureanddiscover.searchbyimage.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class PlaceOrEventItemViewHolder_ViewBinding implements Unbinder {
  private PlaceOrEventItemViewHolder target;

  private View itemRoot;

  @UiThread
  public PlaceOrEventItemViewHolder_ViewBinding(final PlaceOrEventItemViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or the view has another type, naming
    // the field in the message.
    target.placeOrEventTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'placeOrEventTitleView'", TextView.class);
    target.placeOrEventDestinationView = Utils.findRequiredViewAsType(source, R.id.destination, "field 'placeOrEventDestinationView'", TextView.class);
    target.placeOrEventImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'placeOrEventImageView'", ImageView.class);
    itemRoot = Utils.findRequiredView(source, R.id.item_root, "method 'onItemClicked'");
    // The debouncing listener drops clicks that follow another too closely, so one tap cannot fire
    // the item click twice.
    itemRoot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceOrEventItemViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.placeOrEventTitleView = null;
    target.placeOrEventDestinationView = null;
    target.placeOrEventImageView = null;

    itemRoot.setOnClickListener(null);
    itemRoot = null;
  }
}
