/*
 * Flattens the city office categories into the ordered row models the adapter displays.
 */
package com.quavalor.contactus;

import com.quavalor.msl.contactus.CityOfficeDetailCategory;
import com.quavalor.msl.contactus.CityOfficeDetailSubCategory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HelpContactUsCityOfficeListViewModelFactory {

  @Inject
  public HelpContactUsCityOfficeListViewModelFactory() {
  }

  /**
   * Each category gives a header, a title, one item per subcategory and a footer, and one bottom
   * margin row closes the list. For example, categories with 2 and 1 subcategories give header,
   * title, item, item, footer, header, title, item, footer, bottom margin, which is 10 rows.
   */
  public List<HelpContactUsCityOfficeViewModel> generateViewModels(List<CityOfficeDetailCategory> categoryList) {
    // Null or empty input returns an empty list with no bottom margin row, so the screen shows
    // nothing.
    if (categoryList == null || categoryList.isEmpty()) {
      return new ArrayList<>();
    }
    List<HelpContactUsCityOfficeViewModel> list = new ArrayList<>();

    for (CityOfficeDetailCategory category : categoryList) {
      list.add(new HelpContactUsCityOfficeHeaderViewModel());
      list.add(new HelpContactUsCityOfficeCategoryTitleViewModel(category.getCategoryName()));
      // A category with no subcategories still gets its header, title and footer.
      for (CityOfficeDetailSubCategory subCategory : category.getSubCategoryList()) {
        list.add(new HelpContactUsCityOfficeItemViewModel(subCategory.getSubcategoryName(), subCategory.getSubcategoryValue(), subCategory.getSubcategoryKey()));
      }
      list.add(new HelpContactUsCityOfficeFooterViewModel());
    }
    list.add(new HelpContactUsCityOfficeBottomMarginViewModel());
    return list;
  }
}
