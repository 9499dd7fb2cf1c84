package com.quavalor.contactus;

/**
 * The title row of one category.
 */
public class HelpContactUsCityOfficeCategoryTitleViewModel extends HelpContactUsCityOfficeViewModel {
  private final String title;

  public HelpContactUsCityOfficeCategoryTitleViewModel(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Must match case 1 in HelpContactUsCityOfficeListAdapter.
   */
  @Override
  public int getType() {
    return 1;
  }
}
