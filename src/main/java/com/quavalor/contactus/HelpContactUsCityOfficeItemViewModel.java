/*
 * Immutable row for one subcategory. It holds the display name, the value that the holder renders
 * as HTML, and a key that decides the extra link handling. Type 2 routes it to the item layout.
 */
package com.quavalor.contactus;

public class HelpContactUsCityOfficeItemViewModel extends HelpContactUsCityOfficeViewModel {
  private final String subCategoryName;
  private final String subCategoryValue;
  private final String subCategoryKey;

  public HelpContactUsCityOfficeItemViewModel(String subCategoryName, String subCategoryValue, String subCategoryKey) {
    this.subCategoryName = subCategoryName;
    this.subCategoryValue = subCategoryValue;
    this.subCategoryKey = subCategoryKey;
  }

  public String getSubCategoryName() {
    return subCategoryName;
  }

  public String getSubCategoryValue() {
    return subCategoryValue;
  }

  public String getSubCategoryKey() {
    return subCategoryKey;
  }

  @Override
  public int getType() {
    return 2;
  }
}
