/*
 * Screen operations the dish selection presenter calls: spinners, error and confirm dialogs, the
 * subcategory pages, opening a dish's details, and finishing once a meal is saved.
 */
package com.quavalor.meals.dishselection

import com.quavalor.meals.dishselection.list.MealsPageViewModel
import com.quavalor.mismatch.MismatchException

interface MealsMenuDishSelectionView {
    fun showDismissibleError()
    fun showGenericError()
    fun showLoadingSpinner()
    fun hideLoadingSpinner()
    fun showMslError(title: String?, message: String)
    fun showOkDialog()
    fun showViewModels(vm: List<MealsPageViewModel>)
    fun openDishDetails(meal: DishListData.Meal)
    fun showUpdateConfirmDialog(input: UpdateMealsInput)
    fun finishWithSuccess()
    fun reportMismatch(mismatchException: MismatchException)
}
