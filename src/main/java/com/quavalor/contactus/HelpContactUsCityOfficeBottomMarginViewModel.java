/*
 * Final spacer row. Type 4 selects the adapter's bottom-margin layout.
 */
package com.quavalor.contactus;

public class HelpContactUsCityOfficeBottomMarginViewModel extends HelpContactUsCityOfficeViewModel {
  @Override
  public int getType() {
    return 4;
  }
}
