/*
 * Connects a FareFamilyViewHolderV2 to its views: it looks up the card container, name, price and
 * from-label by id, stores them in the holder's fields, and makes a tap on the container call
 * onFareFamilyCardClicked. unbind reverses this by clearing the fields and the click listener, and
 * may run only once.
 */
package com.quavalor.booking.showflights.farefamily.list;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.PriceTextView;

public class FareFamilyViewHolderV2_ViewBinding implements Unbinder {
  private FareFamilyViewHolderV2 target;

  private View backgroundView;

  @UiThread
  public FareFamilyViewHolderV2_ViewBinding(final FareFamilyViewHolderV2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the quoted text names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.farefamily_state, "field 'background' and method 'onFareFamilyCardClicked'");
    target.background = Utils.castView(view, R.id.farefamily_state, "field 'background'", RelativeLayout.class);
    backgroundView = view;
    // The debouncing listener ignores a tap that follows another too closely, so a fast double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFareFamilyCardClicked();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.farefamily_name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.farefamily_price, "field 'price'", PriceTextView.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.farefamily_from, "field 'from'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareFamilyViewHolderV2 target = this.target;
    // target is cleared on the first call, so a second call is detected here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.name = null;
    target.price = null;
    target.from = null;

    // The container is held in its own field because the holder's background field has just been
    // nulled.
    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
