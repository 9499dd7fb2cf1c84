package com.quavalor.contactus;

/**
 * One row of the city office list; getType() is the row's view type in
 * HelpContactUsCityOfficeListAdapter.
 */
public abstract class HelpContactUsCityOfficeViewModel {
  public abstract int getType();
}
