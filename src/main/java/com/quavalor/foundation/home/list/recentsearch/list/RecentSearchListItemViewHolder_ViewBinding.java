/*
 * Wires the ten views of a recent-search list row into the fields of
 * RecentSearchListItemViewHolder and later releases them. The constructor looks up each id under
 * the given source view and casts it: nine to TextView and the row container to LinearLayout.
 * unbind() nulls the same ten fields and forgets the holder, so each binding can be released only
 * once.
 */
package com.quavalor.foundation.home.list.recentsearch.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class RecentSearchListItemViewHolder_ViewBinding implements Unbinder {
  private RecentSearchListItemViewHolder target;

  @UiThread
  public RecentSearchListItemViewHolder_ViewBinding(RecentSearchListItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view has another type. A layout change that drops one of these ids therefore breaks binding
    // at construction, not later.
    target.originAirportCode = Utils.findRequiredViewAsType(source, R.id.home_recent_search_origin_airport_code, "field 'originAirportCode'", TextView.class);
    target.destinationAirportCode = Utils.findRequiredViewAsType(source, R.id.home_recent_search_destination_airport_code, "field 'destinationAirportCode'", TextView.class);
    target.originCity = Utils.findRequiredViewAsType(source, R.id.home_recent_search_origin, "field 'originCity'", TextView.class);
    target.destinationCity = Utils.findRequiredViewAsType(source, R.id.home_recent_search_destination, "field 'destinationCity'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.home_recent_search_date, "field 'date'", TextView.class);
    target.cabinClass = Utils.findRequiredViewAsType(source, R.id.home_recent_search_cabin_class, "field 'cabinClass'", TextView.class);
    target.noOfAdult = Utils.findRequiredViewAsType(source, R.id.home_recent_search_no_of_adult, "field 'noOfAdult'", TextView.class);
    target.noOfChild = Utils.findRequiredViewAsType(source, R.id.home_recent_search_no_of_child, "field 'noOfChild'", TextView.class);
    target.noOfInfant = Utils.findRequiredViewAsType(source, R.id.home_recent_search_no_of_infant, "field 'noOfInfant'", TextView.class);
    // Unlike the others, the container is cast to LinearLayout; changing its type in the layout
    // requires changing the class argument here too.
    target.recentSearchItem = Utils.findRequiredViewAsType(source, R.id.home_recent_search_item_container, "field 'recentSearchItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecentSearchListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind() throw at the check above instead
    // of touching a holder that is already cleared.
    this.target = null;

    target.originAirportCode = null;
    target.destinationAirportCode = null;
    target.originCity = null;
    target.destinationCity = null;
    target.date = null;
    target.cabinClass = null;
    target.noOfAdult = null;
    target.noOfChild = null;
    target.noOfInfant = null;
    target.recentSearchItem = null;
  }
}
