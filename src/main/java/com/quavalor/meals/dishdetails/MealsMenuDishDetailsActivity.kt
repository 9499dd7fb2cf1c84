/*
 * Shows the details of one meal, passed in through an Intent extra, as a vertical list of view
 * models supplied by a presenter. Callers open it with start, which stores the meal under the key
 * from ExtraKeys. onCreate injects dependencies, attaches the activity to the presenter as its
 * view, and passes the meal read from the Intent to loadMeal. The presenter replies through
 * showViewModels, which wires the RecyclerView to the single adapter and fills it. The Up button
 * closes the screen.
 */
package com.quavalor.meals.dishdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavalor.baseui.BaseActivityV2
import com.quavalor.meals.dishselection.DishListData
import dagger.android.AndroidInjection
import com.quavalor.meals.DishDetailsIcons
import com.quavalor.databinding.ActivityMealsMenuDishDetailsBinding
import com.quavalor.meals.dishdetails.MealsMenuDishDetailsPresenter
import com.quavalor.meals.dishdetails.MealsMenuDishDetailsView
import com.quavalor.meals.dishdetails.list.DishDetailsAdapter
import com.quavalor.meals.dishdetails.list.DishDetailsViewModel
import javax.inject.Inject

class MealsMenuDishDetailsActivity : BaseActivityV2<ActivityMealsMenuDishDetailsBinding>(),
  MealsMenuDishDetailsView {

  @Inject lateinit var presenter: MealsMenuDishDetailsPresenter

  private val adapter: DishDetailsAdapter = DishDetailsAdapter()

  /**
   * Read again from the Intent on every access; null when the activity was launched without the
   * extra.
   */
  private val meal: DishListData.Meal?
    get() = intent.getParcelableExtra<DishListData.Meal>(ExtraKeys.getMealDataKey())

  companion object {
    fun start(context: Context, meal: DishListData.Meal) {
      context.startActivity(Intent(context, MealsMenuDishDetailsActivity::class.java).apply {
        putExtra(ExtraKeys.getMealDataKey(), meal)
      })
    }
  }

  // Intent extra key under which the selected meal is passed
  object ExtraKeys {
    private var mealDataKey: String = "mealData"

    fun getMealDataKey(): String {
      return mealDataKey
    }
  }

  override fun getToolbarTitle() = 0

  override fun enableBackButton() = true

  override fun getViewBinding(): ActivityMealsMenuDishDetailsBinding {
    return ActivityMealsMenuDishDetailsBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection comes first so presenter is set before attachView uses it.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    presenter.attachView(this)
    supportActionBar!!.setHomeAsUpIndicator(DishDetailsIcons.homeUpIndicator)
    presenter.loadMeal(meal)
  }

  override fun showViewModels(viewModels: List<DishDetailsViewModel>) {
    with(binding.dishDetailsList) {
      layoutManager = LinearLayoutManager(this@MealsMenuDishDetailsActivity)
      adapter = this@MealsMenuDishDetailsActivity.adapter
    }
    adapter.setViewModels(viewModels)
  }

  /**
   * Reports every item as handled; only the home item closes the screen.
   */
  override fun onOptionsItemSelected(item: MenuItem) = true.apply {
    when (item.itemId) {
      android.R.id.home -> finish()
    }
  }
}
