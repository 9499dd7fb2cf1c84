/*
 * Shows one city office's contact details as a scrolling list. Callers open it through
 * startInstance, which puts the city name and the category list into the intent. onCreate injects
 * the presenter and adapter, sets the action bar title from the name and links the presenter to
 * this view. Each onResume passes the intent's categories to the presenter, which calls back
 * showCityOfficeDetail with flattened row models for the adapter to display.
 */
package com.quavalor.contactus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.msl.contactus.CityOfficeDetailCategory;
import com.quavalor.odpicker.R;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HelpContactUsCityOfficeActivity extends BaseActivity implements HelpContactUsCityOfficeContract.View {

  @Inject
  HelpContactUsCityOfficeContract.Presenter presenter;
  @Inject
  HelpContactUsCityOfficeListAdapter adapter;
  @BindView(R.id.help_contact_us_city_office_details)
  RecyclerView cityOfficeDetails;

  /**
   * Both extras are read back in onCreate and onResume, so any intent built some other way must
   * use the same IntentExtras keys.
   */
  public static void startInstance(Context context, String name, ArrayList<CityOfficeDetailCategory> cityOfficeDetailCategoryArrayList) {
    Intent intent = new Intent(context, HelpContactUsCityOfficeActivity.class);
    intent.putExtra(IntentExtras.CITY_NAME, name);
    intent.putParcelableArrayListExtra(IntentExtras.CITY_OFFICE_DETAIL_CATEGORY, cityOfficeDetailCategoryArrayList);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills presenter and adapter, along with the base class fields, from the injector; both
    // fields are null until this line, so it must come before the lines that use them.
    AndroidInjection.inject(this);

    // The title is the CITY_NAME extra, which is why getToolbarTitle can return an empty string
    // resource.
    getSupportActionBar().setTitle(getCityOfficeTitle());
    cityOfficeDetails.setLayoutManager(new LinearLayoutManager(this));
    // setView must run before onResume, because the presenter calls the view without checking for
    // null.
    presenter.setView(this);
    cityOfficeDetails.setAdapter(adapter);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Rebuilds the rows from the intent extras on every resume, so the full list is redrawn each
    // time the screen returns to the front.
    presenter.onViewResumed(getCityOfficeDetailsCategoryList());
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_help_contact_us_city_office;
  }

  @Override
  protected int getToolbarTitle() {
    return R.string.empty_string;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's home button closes the screen; any other item goes to the base class.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showCityOfficeDetail(List<HelpContactUsCityOfficeViewModel> viewModels) {
    adapter.setViewModel(viewModels);
  }

  @Override
  protected boolean enableBackButton() {
    return true;
  }

  private String getCityOfficeTitle() {
    return getIntent().getStringExtra(IntentExtras.CITY_NAME);
  }

  private ArrayList<CityOfficeDetailCategory> getCityOfficeDetailsCategoryList() {
    return getIntent().getParcelableArrayListExtra(IntentExtras.CITY_OFFICE_DETAIL_CATEGORY);
  }

  static class IntentExtras {
    /**
     * The value "title" does not match the constant's name, but it is the key both writer and
     * reader use.
     */
    static final String CITY_NAME = "title";
    static final String CITY_OFFICE_DETAIL_CATEGORY = "cityOfficeDetailCategory";
  }
}
