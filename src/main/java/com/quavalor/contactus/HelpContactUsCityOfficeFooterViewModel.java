/*
 * Closing row of one category. Type 3 selects the footer layout.
 */
package com.quavalor.contactus;

public class HelpContactUsCityOfficeFooterViewModel extends HelpContactUsCityOfficeViewModel {
  @Override
  public int getType() {
    return 3;
  }
}
