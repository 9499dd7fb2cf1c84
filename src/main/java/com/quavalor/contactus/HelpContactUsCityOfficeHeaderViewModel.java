/*
 * Opening row of each category. Type 0 selects the header layout.
 */
package com.quavalor.contactus;

class HelpContactUsCityOfficeHeaderViewModel extends HelpContactUsCityOfficeViewModel {
  @Override
  public int getType() {
    return 0;
  }
}
