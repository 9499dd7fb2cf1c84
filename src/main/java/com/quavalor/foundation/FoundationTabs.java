/*
 * Groups the bottom navigation item ids for the five foundation tabs as int constants. With source
 * retention, the annotation is not kept in compiled classes.
 */
package com.quavalor.foundation;

import com.quavalor.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FoundationTabs {

  int HOME = R.id.action_home;
  int FLIGHT_STATUS = R.id.action_flight_status;
  int SEARCH = R.id.action_search;
  int MY_TRIPS = R.id.action_my_trips;
  int MORE = R.id.action_more;
}
