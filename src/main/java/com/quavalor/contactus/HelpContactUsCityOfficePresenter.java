/*
 * Turns the raw category list into row models through the injected factory and hands them to the
 * view each time the screen resumes.
 */
package com.quavalor.contactus;

import com.quavalor.msl.contactus.CityOfficeDetailCategory;

import java.util.ArrayList;

import javax.inject.Inject;

public class HelpContactUsCityOfficePresenter implements HelpContactUsCityOfficeContract.Presenter {
  /**
   * Set through setView, and stays null until then.
   */
  private HelpContactUsCityOfficeContract.View view;
  private final HelpContactUsCityOfficeListViewModelFactory viewModelFactory;

  @Inject
  public HelpContactUsCityOfficePresenter(HelpContactUsCityOfficeListViewModelFactory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public void setView(HelpContactUsCityOfficeContract.View view) {
    this.view = view;
  }

  @Override
  public void onViewResumed(ArrayList<CityOfficeDetailCategory> cityOfficeDetailCategoryArrayList) {
    // setView must be called first, or this line throws a NullPointerException. A null or empty
    // list still reaches the view, as an empty row list.
    view.showCityOfficeDetail(viewModelFactory.generateViewModels(cityOfficeDetailCategoryArrayList));
  }
}
