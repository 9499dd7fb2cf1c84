/*
 * Stores and reads nested in-flight menus through InflightMenuDaoService by turning each menu tree
 * into a series of flat DAO calls. Writing replaces a menu in three steps. It deletes the menu's
 * id, then inserts parent rows before their children, level by level. Each Completable starts only
 * after the previous one completes. Reading works the other way: it loads the menu row, then each
 * section's rows, and then queries every row's children by the keys of its ancestors. It sets the
 * results on the same objects with apply. All work is built as RxJava Completable and Observable
 * chains, so any DAO error ends the chain that contains it.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Amenities
import com.quavalor.inflightmenu.database.entity.AmenitiesItem
import com.quavalor.inflightmenu.database.entity.Beverage
import com.quavalor.inflightmenu.database.entity.BeverageSpecialtyItem
import com.quavalor.inflightmenu.database.entity.DigitalMenu
import com.quavalor.inflightmenu.database.entity.Food
import com.quavalor.inflightmenu.database.entity.FoodItem
import com.quavalor.inflightmenu.database.entity.Legend
import com.quavalor.inflightmenu.database.entity.MealCourse
import com.quavalor.inflightmenu.database.entity.SelectionDetail
import com.quavalor.inflightmenu.database.entity.Snack
import com.quavalor.inflightmenu.database.entity.SnackItem
import com.quavalor.inflightmenu.database.entity.SnackSubCategory
import com.quavalor.inflightmenu.database.entity.Specialty
import com.quavalor.inflightmenu.database.entity.SubCategory

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * The repository holds no state of its own besides the DAO service, so every result comes from the
 * stored rows at the moment each query runs.
 */
class InflightMenuRepository
@Inject
internal constructor(private val inflightMenuDaoService: InflightMenuDaoService) {

    // .:: Deletion region start ::. - - - - - - - - - - - - - - - - - - - - - - - - - - -

    fun deleteDigitalMenus(menuIds: List<String>) =
            inflightMenuDaoService.deleteMenus(menuIds)

    // Passes straight to the DAO, which decides which tables are cleared.
    fun deleteAll() = inflightMenuDaoService.deleteAll()

    // .:: Deletion region end ::. - - - - - - - - - - - - - - - - - - - - - - - - - - -

    // .:: Insertion region start ::. - - - - - - - - - - - - - - - - - - - - - - - - - - -

    fun insertOrUpdateDigitalMenu(digitalMenu: DigitalMenu) =
            inflightMenuDaoService.deleteMenu(digitalMenu.menuId)
                    .andThen(inflightMenuDaoService.insertMenu(digitalMenu))
                    .andThen(inflightMenuDaoService.insertFood(digitalMenu.foods))
                    .andThen(insertSelectionDetails(digitalMenu.foods))
                    .andThen(inflightMenuDaoService.insertBeverage(digitalMenu.beverages))
                    .andThen(insertSubCategories(digitalMenu.beverages))
                    .andThen(inflightMenuDaoService.insertSnack(digitalMenu.snacks))
                    .andThen(insertSnackSubCategories(digitalMenu.snacks))
                    .andThen(inflightMenuDaoService.insertAmenities(digitalMenu.amenities))
                    .andThen(insertAmenitiesItems(digitalMenu.amenities))

    // Runs after the amenities rows themselves are inserted, so each item batch follows its parent
    // category. concatMapCompletable handles one Amenities at a time in list order, and an empty
    // input list completes at once.
    private fun insertAmenitiesItems(amenities: List<Amenities>) = Observable.fromIterable(amenities)
            .concatMapCompletable { item ->
                if (!item.items.isNullOrEmpty()) {
                    // The !! cannot throw here because isNullOrEmpty has just ruled out null.
                    inflightMenuDaoService.insertAmenitiesItem(item.items!!)
                } else {
                    // A category with a null or empty item list adds nothing, so the DAO is never
                    // asked to insert an empty batch.
                    Completable.complete()
                }
            }


    // Covers two levels: for each snack, its subcategories are inserted and then their items,
    // before the next snack starts.
    private fun insertSnackSubCategories(snacks: List<Snack>) = Observable.fromIterable(snacks)
            .concatMapCompletable { item ->
                if (!item.subCategories.isNullOrEmpty()) {
                    // The subcategory rows go in before insertSnackItems, so the items follow
                    // their parent rows. For example, snack S1 with subcategories [A, B] and snack
                    // S2 with none gives one insert of [A, B], then the items of A, then the items
                    // of B, then nothing for S2.
                    inflightMenuDaoService.insertSnackSubCategories(item.subCategories!!)
                            .andThen(insertSnackItems(item.subCategories!!))
                } else {
                    // A null subcategory list and an empty one are treated alike.
                    Completable.complete()

                }
            }

    // SnackSubCategory.items is used here without a null check, unlike the nullable lists guarded
    // above.
    private fun insertSnackItems(subCategories: List<SnackSubCategory>) = Observable.fromIterable(subCategories)
            .concatMapCompletable { item ->
                if (item.items.isNotEmpty()) {
                    inflightMenuDaoService.insertSnackItems(item.items)
                } else {
                    Completable.complete()
                }
            }

    // Handles the beverage side of the tree: subcategories, then their specialties, then each
    // specialty's items, depth-first for one beverage before the next.
    private fun insertSubCategories(beverages: List<Beverage>) = Observable.fromIterable(beverages)
            .concatMapCompletable { item ->
                if (item.subCategories.isNotEmpty()) {
                    // insertSpecialities is built from the same subCategories list and runs only
                    // after the subcategory rows have been inserted.
                    inflightMenuDaoService.insertSubcategories(item.subCategories)
                            .andThen(insertSpecialities(item.subCategories))
                } else {
                    Completable.complete()
                }
            }

    // specialities may be null, so it is guarded with isNullOrEmpty before the !! reads.
    private fun insertSpecialities(subCategories: List<SubCategory>) = Observable.fromIterable(subCategories)
            .concatMapCompletable { item ->
                if (!item.specialities.isNullOrEmpty()) {
                    inflightMenuDaoService.insertSpecialties(item.specialities!!)
                            .andThen(insertBeverageSpecialtyItems(item.specialities!!))
                } else {
                    Completable.complete()
                }
            }

    // This is the last beverage level. It makes one DAO batch per specialty that has items and
    // none for a specialty whose list is empty.
    private fun insertBeverageSpecialtyItems(specialties: List<Specialty>) =
            Observable.fromIterable(specialties)
                    .concatMapCompletable { item ->
                        if (item.beverageSpecialtyItems.isNotEmpty()) {
                            inflightMenuDaoService.insertBeverageItems(item.beverageSpecialtyItems)
                        } else {
                            Completable.complete()
                        }
                    }

    // Called from insertSelectionDetails after the selection detail rows exist. For each detail,
    // it writes the meal courses and then their food items.
    private fun insertMealCourse(selectionDetails: List<SelectionDetail>) =
            Observable.fromIterable(selectionDetails)
                    .concatMapCompletable { item ->
                        if (item.mealCourses.isNotEmpty()) {
                            // For example, a detail with courses [starter, main] inserts both
                            // course rows in one batch, then the food items of starter, then those
                            // of main.
                            inflightMenuDaoService.insertMealCourses(item.mealCourses)
                                    .andThen(insertFoodItems(item.mealCourses))
                        } else {
                            Completable.complete()
                        }
                    }

    // This is the deepest food level, and a course with no items adds no rows.
    private fun insertFoodItems(mealCourses: List<MealCourse>) =
            Observable.fromIterable(mealCourses)
                    .concatMapCompletable { item ->
                        if (item.items.isNotEmpty()) {
                            inflightMenuDaoService.insertFoodItems(item.items)
                        } else {
                            Completable.complete()
                        }
                    }

    // Runs after insertMealCourse for the same list, so legend rows are written only once the meal
    // courses and food items for every detail in that list are in.
    private fun insertLegend(selectionDetails: List<SelectionDetail>) =
            Observable.fromIterable(selectionDetails)
                    .concatMapCompletable { item ->
                        if (item.legend.isNotEmpty()) {
                            inflightMenuDaoService.insertLegend(item.legend)
                        } else {
                            Completable.complete()
                        }
                    }

    // Entry point for the food side, called right after the food rows are inserted. For each food,
    // selection details go in first, then the whole meal course subtree, then the legends. A food
    // with no selection details is skipped.
    private fun insertSelectionDetails(foodList: List<Food>) =
            Observable.fromIterable(foodList)
                    .concatMapCompletable { item ->
                        if (item.selectionDetails.isNotEmpty()) {
                            inflightMenuDaoService.insertSelectionDetails(item.selectionDetails)
                                    .andThen(insertMealCourse(item.selectionDetails))
                                    .andThen(insertLegend(item.selectionDetails))
                        } else {
                            Completable.complete()
                        }
                    }

    // .:: Insertion region end ::. - - - - - - - - - - - - - - - - - - - - - - - - - - -

    // .:: Retrieval region start ::. - - - - - - - - - - - - - - - - - - - - - - - - - - -

    fun getDigitalMenu(menuId: String): Observable<DigitalMenu> {
        // The stored menu is filled in section by section before it is emitted
        lateinit var digitalMenu: DigitalMenu
        // Each section is queried only after the previous one has finished, and set on the menu,
        // so the emitted value carries all four sections. A failing query ends the whole chain
        // with that error, and nothing partial is emitted.
        return inflightMenuDaoService.getDigitalMenu(menuId)
                .flatMap { menu ->
                    digitalMenu = menu
                    // getFoods ends in toList, which emits exactly one list when the query
                    // completes, an empty one if there are no foods. So singleOrError succeeds
                    // unless the query fails.
                    getFoods(digitalMenu.menuId)
                            .singleOrError()
                }
                .flatMap { foods ->
                    digitalMenu.foods = foods
                    // The foods list has just been set on digitalMenu, and the next query reuses
                    // the same menuId.
                    getBeverages(digitalMenu.menuId)
                            .singleOrError()
                }
                .flatMap { beverages ->
                    digitalMenu.beverages = beverages
                    getSnacks(digitalMenu.menuId)
                            .singleOrError()
                }
                .flatMap { snacks ->
                    digitalMenu.snacks = snacks
                    getAmenities(digitalMenu.menuId)
                            .singleOrError()
                }
                .flatMapObservable { amenities ->
                    digitalMenu.amenities = amenities
                    // The menu is emitted once, after the amenities step has set the last
                    // section.
                    Observable.just(digitalMenu)
                }
    }

    // Returns the DAO result as is, without the section-by-section filling that getDigitalMenu
    // does.
    fun getAllDigitalMenus() = inflightMenuDaoService.getAllDigitalMenus()

    // concatMap keeps each level in the order the DAO returned it. Every stored row gets its
    // child rows set on it, looked up by its own keys, before it is collected.
    fun getFoods(menuId: String): Observable<List<Food>> =
            inflightMenuDaoService.getFoodList(menuId).toObservable()
                    .flatMapIterable { it }
                    .concatMap { food -> getSelectionDetails(menuId, food) }
                    .toList().toObservable()

    // Same shape as getFoods: each beverage is filled with its subcategory tree in DAO order, and
    // the filled beverages are collected into one list.
    fun getBeverages(menuId: String): Observable<List<Beverage>> =
            inflightMenuDaoService.getBeverages(menuId).toObservable()
                    .flatMapIterable { it }
                    .concatMap { beverage -> getSubCategories(menuId, beverage) }
                    .toList().toObservable()

    // Each snack is filled with its subcategories and their items. An empty DAO result still gives
    // one empty list rather than no emission.
    fun getSnacks(menuId: String): Observable<List<Snack>> =
            inflightMenuDaoService.getSnacks(menuId).toObservable()
                    .flatMapIterable { it }
                    .concatMap { snack -> getSnackSubCategories(menuId, snack) }
                    .toList().toObservable()

    // Each Amenities row only gets its item list, because its tree is one level deep.
    fun getAmenities(menuId: String): Observable<List<Amenities>> =
            inflightMenuDaoService.getAmenities(menuId).toObservable()
                    .flatMapIterable { it }
                    .concatMap { amenities -> getAmenitiesItems(menuId, amenities) }
                    .toList().toObservable()

    // Meal courses are attached first, then the legend. Child rows are looked up by menuId,
    // foodId and selectionId together.
    private fun getSelectionDetails(menuId: String, food: Food): Observable<Food> =
            inflightMenuDaoService.getSelectionDetailsList(menuId, food.foodId).toObservable()
                    .flatMapIterable { it }
                    .concatMap { selectionDetail -> getMealCourses(menuId, food.foodId, selectionDetail) }
                    .concatMap { selectionDetail -> getLegend(menuId, food.foodId, selectionDetail) }
                    .toList()
                    .map { selectionDetails -> food.apply { this.selectionDetails = selectionDetails } }
                    .toObservable()

    // Snack subcategories are found by menuId and the snack's categoryId. Each one is then passed
    // to getSnackItems with that same categoryId.
    private fun getSnackSubCategories(menuId: String, snack: Snack): Observable<Snack> =
            inflightMenuDaoService.getSnackSubCategories(menuId, snack.categoryId).toObservable()
                    .flatMapIterable { it }
                    .concatMap { getSnackItems(menuId, snack.categoryId, it) }
                    .toList()
                    .map { subCategories -> snack.apply { this.subCategories = subCategories } }
                    .toObservable()

    // A subcategory with no stored items ends up with an empty list.
    private fun getSnackItems(menuId: String, categoryId: Int, subCategory: SnackSubCategory): Observable<SnackSubCategory> =
            inflightMenuDaoService.getSnackItems(menuId, categoryId, subCategory.subCategoryId).toObservable()
                    .map { items -> subCategory.apply { this.items = items } }

    // Beverage subcategories are looked up by menuId and categoryId. Each one then has its
    // specialties attached.
    private fun getSubCategories(menuId: String, beverage: Beverage): Observable<Beverage> =
            inflightMenuDaoService.getSubCategories(menuId, beverage.categoryId).toObservable()
                    .flatMapIterable { it }
                    .concatMap { getSpecialties(menuId, beverage.categoryId, it) }
                    .toList()
                    .map { subCategories -> beverage.apply { this.subCategories = subCategories } }
                    .toObservable()

    // Specialties are found by menuId, categoryId and subCategoryId. Each one then gets its items
    // with the same three keys plus its own specialtyId.
    private fun getSpecialties(menuId: String, categoryId: Int, subCategory: SubCategory): Observable<SubCategory> =
            inflightMenuDaoService.getSpecialities(menuId, categoryId, subCategory.subCategoryId).toObservable()
                    .flatMapIterable { it }
                    .concatMap { getBeverageSpecialtyItems(menuId, categoryId, subCategory.subCategoryId, it) }
                    .toList()
                    .map { specialities -> subCategory.apply { this.specialities = specialities } }
                    .toObservable()

    // No rows gives a Specialty with an empty item list.
    private fun getBeverageSpecialtyItems(menuId: String,
                                          categoryId: Int,
                                          subCategoryId: Int,
                                          specialty: Specialty): Observable<Specialty> =
            inflightMenuDaoService.getBeverageItems(
                    menuId = menuId,
                    categoryId = categoryId,
                    subCategoryId = subCategoryId,
                    specialtyId = specialty.specialtyId)
                    .toObservable()
                    .map { items -> specialty.apply { beverageSpecialtyItems = items } }

    // For example, selection 2 of food F with courses [10, 11] loads items for (menuId, F, 2, 10)
    // and then (menuId, F, 2, 11), and sets both courses on the detail in that order.
    private fun getMealCourses(menuId: String, foodId: String, selectionDetail: SelectionDetail): Observable<SelectionDetail> =
            inflightMenuDaoService.getMealCourse(menuId, foodId, selectionDetail.selectionId).toObservable()
                    .flatMapIterable { it }
                    .concatMap { mealCourse -> getFoodItems(menuId, foodId, selectionDetail.selectionId, mealCourse) }
                    .toList()
                    .map { mealCourses -> selectionDetail.apply { this.mealCourses = mealCourses } }
                    .toObservable()

    // Food items are keyed by the full path down to mealCourseId.
    private fun getFoodItems(menuId: String,
                             foodId: String,
                             selectionId: Int,
                             mealCourse: MealCourse): Observable<MealCourse> =
            inflightMenuDaoService.getFoodItems(menuId, foodId, selectionId, mealCourse.mealCourseId)
                    .toObservable()
                    .map { items -> mealCourse.apply { this.items = items } }

    // Runs after getMealCourses in getSelectionDetails and writes onto the same SelectionDetail
    // object, so the meal courses already set on it stay in place.
    private fun getLegend(menuId: String, foodId: String, selectionDetail: SelectionDetail): Observable<SelectionDetail> =
            inflightMenuDaoService.getLegend(menuId, foodId, selectionDetail.selectionId).toObservable()
                    .map { legend -> selectionDetail.apply { this.legend = legend } }

    // Amenity items are keyed by menuId and categoryId only, since this level has no
    // subcategories.
    private fun getAmenitiesItems(menuId: String, amenities: Amenities): Observable<Amenities> =
            inflightMenuDaoService.getAmenitiesItems(menuId, amenities.categoryId).toObservable()
                    .map { items -> amenities.apply { this.items = items } }

    // .:: Retrieval region end ::. - - - - - - - - - - - - - - - - - - - - - - - - - - -
}
