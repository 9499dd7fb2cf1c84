/*
 * Connects a CityViewHolder to its views: the constructor looks up the name text and the row
 * container and routes container clicks to onListItemClickedListener, and unbind undoes both.
 */
package com.quavalor.moremenu.settings.locale.city.list.cityitem;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CityViewHolder_ViewBinding implements Unbinder {
  private CityViewHolder target;

  private View view7f0a0839;

  @UiThread
  public CityViewHolder_ViewBinding(final CityViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or names a view of
    // another type.
    target.cityName = Utils.findRequiredViewAsType(source, R.id.picker_list_item_maintext, "field 'cityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.picker_item_container, "method 'onListItemClickedListener'");
    view7f0a0839 = view;
    // The debouncing listener ignores further clicks until a reset that it posts has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListItemClickedListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityViewHolder target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityName = null;

    view7f0a0839.setOnClickListener(null);
    view7f0a0839 = null;
  }
}
