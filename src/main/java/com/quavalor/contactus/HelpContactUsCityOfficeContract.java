/*
 * Pairs this screen's view and presenter. The presenter receives the raw category list on resume
 * and pushes ready row models back through showCityOfficeDetail.
 */
package com.quavalor.contactus;

import com.quavalor.msl.contactus.CityOfficeDetailCategory;

import java.util.ArrayList;
import java.util.List;

public class HelpContactUsCityOfficeContract {
  public interface View {
    void showCityOfficeDetail(List<HelpContactUsCityOfficeViewModel> viewModelList);
  }

  public interface Presenter {
    void setView(View view);

    void onViewResumed(ArrayList<CityOfficeDetailCategory> cityOfficeDetailCategoryArrayList);
  }
}
