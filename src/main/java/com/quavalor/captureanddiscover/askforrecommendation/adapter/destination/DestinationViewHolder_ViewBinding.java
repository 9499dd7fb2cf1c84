/*
 * Links DestinationViewHolder to its layout. The constructor looks up city_name, city_image, price
 * and from, casts each to its declared widget type, and writes it into the holder's fields. It
 * then puts a debouncing click listener on item_root that calls onItemClicked. unbind nulls those
 * fields and removes the listener, and it throws if called a second time.
 */
package com.quavalor.captureanddiscover.askforrecommendation.adapter.destination;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class DestinationViewHolder_ViewBinding implements Unbinder {
  private DestinationViewHolder target;

  private View itemRoot;

  @UiThread
  public DestinationViewHolder_ViewBinding(final DestinationViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type, and the string names the field in that message.
    target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
    target.cityImage = Utils.findRequiredViewAsType(source, R.id.city_image, "field 'cityImage'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_root, "method 'onItemClicked'");
    itemRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the holder's fields be cleared after this.target is set to null.
    DestinationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityName = null;
    target.cityImage = null;
    target.price = null;
    target.from = null;

    // Detaching the listener keeps the layout from calling back into a holder whose fields are now
    // null.
    itemRoot.setOnClickListener(null);
    itemRoot = null;
  }
}
