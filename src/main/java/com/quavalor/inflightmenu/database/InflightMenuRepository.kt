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
 * Reads and writes a whole menu tree through InflightMenuDaoService. Foods hold selection details,
 * which hold meal courses (with food items) and a legend. Beverages hold subcategories, then
 * specialties, then items. Snacks hold subcategories, then items. Amenities hold items.
 * insertOrUpdateDigitalMenu first deletes the stored menu with the same menuId. It then writes
 * each level before its children, one step after another, and nothing runs until the returned
 * Completable is subscribed.
 */
class InflightMenuRepository
@Inject
internal constructor(private val inflightMenuDaoService: InflightMenuDaoService) {

    // .:: Deletion region start ::. - - - - - - - - - - - - - - - - - - - - - - - - - - -

    fun deleteDigitalMenus(menuIds: List<String>) =
            inflightMenuDaoService.deleteMenus(menuIds)

    // Removes every stored menu, whereas deleteDigitalMenus removes only the ids it is given.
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

    // These helpers walk one parent at a time with concatMapCompletable, in list order. If a write
    // fails, the remaining writes are skipped and the error is passed on. Nothing in this chain
    // undoes the writes already done. A null or empty child list is skipped with an
    // already-completed Completable, so no DAO call is made with an empty list.
    private fun insertAmenitiesItems(amenities: List<Amenities>) = Observable.fromIterable(amenities)
            .concatMapCompletable { item ->
                if (!item.items.isNullOrEmpty()) {
                    // The !! relies on the isNullOrEmpty check just above.
                    inflightMenuDaoService.insertAmenitiesItem(item.items!!)
                } else {
                    Completable.complete()
                }
            }


    private fun insertSnackSubCategories(snacks: List<Snack>) = Observable.fromIterable(snacks)
            .concatMapCompletable { item ->
                if (!item.subCategories.isNullOrEmpty()) {
                    // Subcategory rows are written before their items, and the next snack starts
                    // only after both are done.
                    inflightMenuDaoService.insertSnackSubCategories(item.subCategories!!)
                            .andThen(insertSnackItems(item.subCategories!!))
                } else {
                    Completable.complete()

                }
            }

    private fun insertSnackItems(subCategories: List<SnackSubCategory>) = Observable.fromIterable(subCategories)
            .concatMapCompletable { item ->
                if (item.items.isNotEmpty()) {
                    inflightMenuDaoService.insertSnackItems(item.items)
                } else {
                    Completable.complete()
                }
            }

    private fun insertSubCategories(beverages: List<Beverage>) = Observable.fromIterable(beverages)
            .concatMapCompletable { item ->
                if (item.subCategories.isNotEmpty()) {
                    // Subcategories are written before their specialties, which in turn write
                    // their items before the next subcategory starts.
                    inflightMenuDaoService.insertSubcategories(item.subCategories)
                            .andThen(insertSpecialities(item.subCategories))
                } else {
                    Completable.complete()
                }
            }

    private fun insertSpecialities(subCategories: List<SubCategory>) = Observable.fromIterable(subCategories)
            .concatMapCompletable { item ->
                if (!item.specialities.isNullOrEmpty()) {
                    // The !! relies on the isNullOrEmpty check above. Specialties are written
                    // before their beverage items.
                    inflightMenuDaoService.insertSpecialties(item.specialities!!)
                            .andThen(insertBeverageSpecialtyItems(item.specialities!!))
                } else {
                    Completable.complete()
                }
            }

    private fun insertBeverageSpecialtyItems(specialties: List<Specialty>) =
            Observable.fromIterable(specialties)
                    .concatMapCompletable { item ->
                        if (item.beverageSpecialtyItems.isNotEmpty()) {
                            inflightMenuDaoService.insertBeverageItems(item.beverageSpecialtyItems)
                        } else {
                            Completable.complete()
                        }
                    }

    private fun insertMealCourse(selectionDetails: List<SelectionDetail>) =
            Observable.fromIterable(selectionDetails)
                    .concatMapCompletable { item ->
                        if (item.mealCourses.isNotEmpty()) {
                            // Meal courses are written before their food items.
                            inflightMenuDaoService.insertMealCourses(item.mealCourses)
                                    .andThen(insertFoodItems(item.mealCourses))
                        } else {
                            Completable.complete()
                        }
                    }

    private fun insertFoodItems(mealCourses: List<MealCourse>) =
            Observable.fromIterable(mealCourses)
                    .concatMapCompletable { item ->
                        if (item.items.isNotEmpty()) {
                            inflightMenuDaoService.insertFoodItems(item.items)
                        } else {
                            Completable.complete()
                        }
                    }

    private fun insertLegend(selectionDetails: List<SelectionDetail>) =
            Observable.fromIterable(selectionDetails)
                    .concatMapCompletable { item ->
                        if (item.legend.isNotEmpty()) {
                            inflightMenuDaoService.insertLegend(item.legend)
                        } else {
                            Completable.complete()
                        }
                    }

    private fun insertSelectionDetails(foodList: List<Food>) =
            Observable.fromIterable(foodList)
                    .concatMapCompletable { item ->
                        if (item.selectionDetails.isNotEmpty()) {
                            // Selection details are written first. Then all meal courses with
                            // their food items are written, and only after that the legends of the
                            // same selection details.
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
        // Each section is queried only after the previous one has finished. The menu is rebuilt
        // with copy() at every step, so the emitted value carries all four sections. A failing
        // query ends the whole chain with that error, and nothing partial is emitted.
        return inflightMenuDaoService.getDigitalMenu(menuId)
                .flatMap { menu ->
                    digitalMenu = menu
                    // singleOrError fits because getFoods ends in toList(), which emits exactly
                    // one list. That list is empty when the menu has no foods, so a section with
                    // no rows still lets the chain continue. The same holds for the three calls
                    // below.
                    getFoods(digitalMenu.menuId)
                            .singleOrError()
                }
                .flatMap { foods ->
                    digitalMenu = digitalMenu.copy(foods = foods)
                    getBeverages(digitalMenu.menuId)
                            .singleOrError()
                }
                .flatMap { beverages ->
                    digitalMenu = digitalMenu.copy(beverages = beverages)
                    getSnacks(digitalMenu.menuId)
                            .singleOrError()
                }
                .flatMap { snacks ->
                    digitalMenu = digitalMenu.copy(snacks = snacks)
                    getAmenities(digitalMenu.menuId)
                            .singleOrError()
                }
                .flatMapObservable { amenities ->
                    digitalMenu = digitalMenu.copy(amenities = amenities)
                    // The menu is emitted once, after the amenities step has copied in the last
                    // section.
                    Observable.just(digitalMenu)
                }
    }

    fun getAllDigitalMenus() = inflightMenuDaoService.getAllDigitalMenus()

    fun getFoods(menuId: String): Observable<List<Food>> {
        val foodList = ArrayList<Food>()
        // flatMap merges the per-food results as they arrive. If the inner queries finish
        // asynchronously, the collected list can come out in a different order than the DAO
        // returned. The other getters here build their lists the same way.
        return inflightMenuDaoService.getFoodList(menuId).toObservable()
                .flatMapIterable { it }
                .flatMap { food ->
                    getSelectionDetails(menuId, food)
                }.map { foodItem ->
                    Food(
                            foodItem.foodId,
                            foodItem.description,
                            foodItem.sequence,
                            foodItem.selectionDetails
                    ).also { foodList.add(it) }
                }.toList().toObservable()
    }

    fun getBeverages(menuId: String): Observable<List<Beverage>> {
        val beverageList = ArrayList<Beverage>()
        return inflightMenuDaoService.getBeverages(menuId).toObservable()
                .flatMapIterable { it }
                .flatMap { beverage ->
                    getSubCategories(menuId, beverage)
                }.map { beverageItem ->
                    Beverage(
                            beverageItem.title,
                            beverageItem.description,
                            beverageItem.categoryId,
                            beverageItem.imageUrl,
                            beverageItem.subCategories
                    ).also { beverageList.add(it) }
                }
                .toList()
                .toObservable()
    }

    fun getSnacks(menuId: String): Observable<List<Snack>> {
        val snackList = ArrayList<Snack>()
        return inflightMenuDaoService.getSnacks(menuId).toObservable()
                .flatMapIterable { it }
                .flatMap { snack ->
                    getSnackSubCategories(menuId, snack)
                }
                .map { snackItem ->
                    Snack(
                            snackItem.title,
                            snackItem.description,
                            snackItem.categoryId,
                            snackItem.imageUrl,
                            snackItem.subCategories
                    ).also { snackList.add(it) }
                }
                .toList()
                .toObservable()
    }

    fun getAmenities(menuId: String): Observable<List<Amenities>> {
        val amenitiesList = ArrayList<Amenities>()
        return inflightMenuDaoService.getAmenities(menuId).toObservable()
                .flatMapIterable { it }
                .flatMap { amenities ->
                    getAmenitiesItems(menuId, amenities)
                }
                .map { amenities ->
                    Amenities(
                            amenities.title,
                            amenities.categoryId,
                            amenities.items
                    ).also { amenitiesList.add(it) }
                }
                .toList()
                .toObservable()
    }

    // Meal courses are attached first, then the legend. Each step copies the SelectionDetail and
    // replaces only its own field, keeping the other field from the step before, so swapping the
    // two steps would give the same result. Child rows are looked up by menuId, foodId and
    // selectionId together.
    private fun getSelectionDetails(menuId: String, food: Food): Observable<Food> {
        val selectionDetailList = ArrayList<SelectionDetail>()
        return inflightMenuDaoService.getSelectionDetailsList(menuId, food.foodId).toObservable()
                .flatMapIterable { it }
                .flatMap { selectionDetail ->
                    getMealCourses(menuId, food.foodId, selectionDetail)
                }
                .flatMap { selectionDetail ->
                    getLegend(menuId, food.foodId, selectionDetail)
                }
                .map { selectionDetail ->
                    SelectionDetail(
                            selectionDetail.foodId,
                            selectionDetail.selectionId,
                            selectionDetail.numPax,
                            selectionDetail.locationCode,
                            selectionDetail.locationDescription,
                            selectionDetail.extensionData,
                            selectionDetail.legend,
                            selectionDetail.mealCourses
                    ).also { selectionDetailList.add(it) }
                }
                .toList()
                .map { selectionDetails ->
                    Food(
                            food.foodId,
                            food.description,
                            food.sequence,
                            selectionDetails
                    )
                }
                .toObservable()
    }


    // Subcategories are looked up by menuId and the snack's categoryId. Their items are then
    // looked up by those keys plus subCategoryId.
    private fun getSnackSubCategories(menuId: String, snack: Snack): Observable<Snack> {
        val snackSubCategoryList = ArrayList<SnackSubCategory>()
        return inflightMenuDaoService.getSnackSubCategories(menuId, snack.categoryId)
                .toObservable()
                .flatMapIterable { it }
                .flatMap {
                    getSnackItems(menuId, snack.categoryId, it)
                }
                .map { subCategory ->
                    SnackSubCategory(
                            subCategory.subCategoryId,
                            subCategory.title,
                            subCategory.description,
                            subCategory.thumbnailUrl,
                            subCategory.imageUrl,
                            subCategory.items
                    ).also { snackSubCategoryList.add(it) }
                }
                .toList()
                .map { subCategories ->
                    Snack(
                            snack.title,
                            snack.description,
                            snack.categoryId,
                            snack.imageUrl,
                            subCategories
                    )
                }
                .toObservable()
    }

    // mapTo returns the list it fills, so the items passed on are snackItemList itself. That list
    // holds a new SnackItem with just these five fields for every stored row. A subcategory with
    // no stored items ends up with an empty list.
    private fun getSnackItems(menuId: String, categoryId: Int, subCategory: SnackSubCategory): Observable<SnackSubCategory> {
        val snackItemList = ArrayList<SnackItem>()
        return inflightMenuDaoService.getSnackItems(menuId, categoryId, subCategory.subCategoryId)
                .toObservable()
                .map { snackItems ->
                    snackItems.mapTo(snackItemList) { snackItem ->
                        SnackItem(
                                snackItem.menuItemId,
                                snackItem.title,
                                snackItem.description,
                                snackItem.thumbnailUrl,
                                snackItem.isHighlighted
                        )
                    }
                }
                .map { items ->
                    SnackSubCategory(
                            subCategory.subCategoryId,
                            subCategory.title,
                            subCategory.description,
                            subCategory.thumbnailUrl,
                            subCategory.imageUrl,
                            items
                    )
                }
    }

    // Beverage subcategories are looked up by menuId and categoryId. Each one then has its
    // specialties attached before the Beverage is rebuilt.
    private fun getSubCategories(menuId: String, beverage: Beverage): Observable<Beverage> {
        val subCategoryList = ArrayList<SubCategory>()
        return inflightMenuDaoService.getSubCategories(menuId, beverage.categoryId).toObservable()
                .flatMapIterable { it }
                .flatMap {
                    getSpecialties(menuId, beverage.categoryId, it)
                }
                .map { subCategory ->
                    SubCategory(
                            subCategory.subCategoryId,
                            subCategory.title,
                            subCategory.baseItemId,
                            subCategory.description,
                            subCategory.thumbnailUrl,
                            subCategory.imageUrl,
                            subCategory.specialities
                    ).also { subCategoryList.add(it) }
                }
                .toList()
                .map { subCategories ->
                    Beverage(
                            beverage.title,
                            beverage.description,
                            beverage.categoryId,
                            beverage.imageUrl,
                            subCategories
                    )
                }
                .toObservable()
    }

    // Specialties, and their items below, are queried by the full chain of parent keys: menuId,
    // categoryId, subCategoryId and, for items, specialtyId.
    private fun getSpecialties(menuId: String, categoryId: Int, subCategory: SubCategory): Observable<SubCategory> {
        val specialtyList = ArrayList<Specialty>()
        return inflightMenuDaoService.getSpecialities(menuId, categoryId, subCategory.subCategoryId)
                .toObservable()
                .flatMapIterable { it }
                .flatMap {
                    getBeverageSpecialtyItems(menuId, categoryId, subCategory.subCategoryId, it)
                }
                .map { item ->
                    Specialty(
                            item.specialtyId,
                            item.description,
                            item.beverageSpecialtyItems
                    ).also { specialtyList.add(it) }
                }
                .toList()
                .map { specialities ->
                    SubCategory(
                            subCategory.subCategoryId,
                            subCategory.title,
                            subCategory.baseItemId,
                            subCategory.description,
                            subCategory.thumbnailUrl,
                            subCategory.imageUrl,
                            specialities
                    )
                }
                .toObservable()
    }

    // Each stored row is copied into a BeverageSpecialtyItem with only menuItemId and title. No
    // rows gives a Specialty with an empty item list.
    private fun getBeverageSpecialtyItems(menuId: String,
                                          categoryId: Int,
                                          subCategoryId: Int,
                                          specialty: Specialty): Observable<Specialty> {
        val beverageSpecialtyItemList = ArrayList<BeverageSpecialtyItem>()
        return inflightMenuDaoService.getBeverageItems(
                menuId = menuId,
                categoryId = categoryId,
                subCategoryId = subCategoryId,
                specialtyId = specialty.specialtyId)
                .toObservable()
                .map { beverageSpecialItems ->
                    beverageSpecialItems.mapTo(beverageSpecialtyItemList) { beverageSpecialItem ->
                        BeverageSpecialtyItem(beverageSpecialItem.menuItemId, beverageSpecialItem.title)
                    }
                }
                .map { items ->
                    Specialty(
                            specialty.specialtyId,
                            specialty.description,
                            items
                    )
                }
    }

    // Meal courses are keyed by menuId, foodId and selectionId. Each course then has its food
    // items filled in before being collected.
    private fun getMealCourses(menuId: String, foodId: String, selectionDetail: SelectionDetail): Observable<SelectionDetail> {
        val mealCourseList = ArrayList<MealCourse>()
        return inflightMenuDaoService.getMealCourse(menuId, foodId, selectionDetail.selectionId)
                .toObservable()
                .flatMapIterable { it }
                .flatMap { mealCourse ->
                    getFoodItems(menuId, foodId, selectionDetail.selectionId, mealCourse)
                }
                .map { item ->
                    MealCourse(
                            item.mealCourseId,
                            item.title,
                            item.total,
                            item.items
                    ).also { mealCourseList.add(it) }
                }
                .toList()
                .map { mealCourses ->
                    SelectionDetail(
                            selectionDetail.foodId,
                            selectionDetail.selectionId,
                            selectionDetail.numPax,
                            selectionDetail.locationCode,
                            selectionDetail.locationDescription,
                            selectionDetail.extensionData,
                            selectionDetail.legend,
                            mealCourses
                    )
                }
                .toObservable()
    }

    // Food items are keyed by the full path down to mealCourseId. Only the five fields named here
    // are copied from each row.
    private fun getFoodItems(menuId: String,
                             foodId: String,
                             selectionId: Int,
                             mealCourse: MealCourse): Observable<MealCourse> {
        val foodItemList = ArrayList<FoodItem>()
        return inflightMenuDaoService.getFoodItems(
                menuId = menuId,
                foodId = foodId,
                selectionDetailId = selectionId,
                mealCourseId = mealCourse.mealCourseId)
                .toObservable()
                .map { foodItems ->
                    foodItems.mapTo(foodItemList) { item ->
                        FoodItem(menuItemId = item.menuItemId,
                                sequence = item.sequence,
                                title = item.title,
                                description = item.description,
                                thumbnailUrl = item.thumbnailUrl)
                    }
                }
                .map { items ->
                    MealCourse(
                            mealCourse.mealCourseId,
                            mealCourse.title,
                            mealCourse.total,
                            items
                    )
                }
    }

    // Legend entries have no children, so this is a single query per selection detail. An empty
    // result gives an empty legend list rather than an error.
    private fun getLegend(menuId: String, foodId: String, selectionDetail: SelectionDetail): Observable<SelectionDetail> {
        val legendList = ArrayList<Legend>()
        return inflightMenuDaoService.getLegend(menuId, foodId, selectionDetail.selectionId)
                .toObservable()
                .flatMapIterable { it }
                .map { item ->
                    Legend(item.code, item.imageUrl, item.localizedDescription).also { legendList.add(it) }
                }
                .toList()
                .map { legend ->
                    SelectionDetail(
                            selectionDetail.foodId,
                            selectionDetail.selectionId,
                            selectionDetail.numPax,
                            selectionDetail.locationCode,
                            selectionDetail.locationDescription,
                            selectionDetail.extensionData,
                            legend,
                            selectionDetail.mealCourses
                    )
                }
                .toObservable()
    }

    // Amenity items are keyed by menuId and categoryId only, since this level has no
    // subcategories. mapTo hands on the filled amenitiesItemList.
    private fun getAmenitiesItems(menuId: String, amenities: Amenities): Observable<Amenities> {
        val amenitiesItemList = ArrayList<AmenitiesItem>()
        return inflightMenuDaoService.getAmenitiesItems(menuId, amenities.categoryId).toObservable()
                .map { amenitiesItems ->
                    amenitiesItems.mapTo(amenitiesItemList) { item ->
                        AmenitiesItem(
                                item.menuItemId,
                                item.description,
                                item.thumbnailUrl,
                                item.largeUrl,
                                item.isHighlighted)
                    }
                }
                .map { items ->
                    Amenities(
                            amenities.title,
                            amenities.categoryId,
                            items
                    )
                }
    }

    // .:: Retrieval region end ::. - - - - - - - - - - - - - - - - - - - - - - - - - - -
}
