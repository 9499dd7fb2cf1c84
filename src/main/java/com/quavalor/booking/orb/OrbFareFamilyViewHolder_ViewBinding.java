/*
 * Binds the views of an OrbFareFamilyViewHolder to its fields and wires its card click. The
 * constructor looks up each required view in the source view, stores it on the holder and attaches
 * a debounced click listener that calls onFareFamilyCardClicked. unbind later clears those fields
 * and the listener, and it works only once per binding.
 */
package com.quavalor.booking.orb;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.PriceTextView;

public final class OrbFareFamilyViewHolder_ViewBinding implements Unbinder {
  private OrbFareFamilyViewHolder target;

  private View view;

  @UiThread
  public OrbFareFamilyViewHolder_ViewBinding(final OrbFareFamilyViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.farefamily_state, "field 'background' and method 'onFareFamilyCardClicked'");
    target.background = Utils.castView(view, R.id.farefamily_state, "field 'background'", RelativeLayout.class);
    // The clicked view is kept so unbind can detach its listener later.
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFareFamilyCardClicked();
      }
    });
    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // description string names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.farefamily_name, "field 'name'", TextView.class);
    target.miles = Utils.findRequiredViewAsType(source, R.id.farefamily_miles, "field 'miles'", PriceTextView.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.farefamily_from, "field 'from'", TextView.class);
  }

  @Override
  public void unbind() {
    OrbFareFamilyViewHolder target = this.target;
    // A second unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.name = null;
    target.miles = null;
    target.from = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    view.setOnClickListener(null);
    view = null;
  }
}
