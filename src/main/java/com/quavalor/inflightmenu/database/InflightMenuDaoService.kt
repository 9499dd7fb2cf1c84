/*
 * Declares the Room queries that read and write a locally stored in-flight menu, spread over one
 * digital_menu table and child tables for food, beverages, snacks and amenities. Every child query
 * filters by menuId, and deeper tables add one key per level, so food_item rows are reached
 * through menuId, foodId, selectionId and mealCourseId in turn. Only the menu list is an
 * Observable that Room re-emits on table changes; the other reads are one-shot Singles. Writes are
 * Completables that run only when subscribed, and inserts replace rows whose primary key already
 * exists.
 */
package com.quavalor.inflightmenu.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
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
import io.reactivex.Single

@Dao
internal interface InflightMenuDaoService {
    /**
     * Room keeps this stream open and emits a fresh list each time the digital_menu table is
     * written, so subscribers must dispose it themselves.
     */
    @Query("SELECT * FROM digital_menu ")
    fun getAllDigitalMenus(): Observable<List<DigitalMenu>>

    /**
     * For a single-object result, Room makes the Single fail with EmptyResultSetException when no
     * row has this menuId, instead of emitting null.
     */
    @Query("SELECT * FROM digital_menu WHERE menuId = :menuId")
    fun getDigitalMenu(menuId: String): Single<DigitalMenu>

    /**
     * REPLACE removes any row with the same primary key before inserting, which makes this an
     * insert-or-update for one menu.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMenu(digitalMenu: DigitalMenu): Completable

    /**
     * The statement targets only the digital_menu table; it issues no delete against the food,
     * beverage, snack or amenities tables itself.
     */
    @Query("DELETE FROM digital_menu")
    fun deleteAll(): Completable

    /**
     * Room binds one placeholder per list element, so deleting ids "a" and "b" runs a single
     * statement with IN (?, ?).
     */
    @Query("DELETE FROM digital_menu WHERE menuId IN (:menuIds)")
    fun deleteMenus(menuIds: List<String>): Completable

    @Query("DELETE FROM digital_menu WHERE menuId = :menuId")
    fun deleteMenu(menuId: String): Completable

    /**
     * List reads emit an empty list, not an error, when no row matches.
     */
    @Query("SELECT * FROM food WHERE menuId = :menuId")
    fun getFoodList(menuId: String): Single<List<Food>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFood(foodList: List<Food>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSelectionDetails(selectionDetailList: List<SelectionDetail>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMealCourses(mealCourseList: List<MealCourse>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLegend(legendList: List<Legend>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFoodItems(foodItemList: List<FoodItem>): Completable

    /**
     * Second food level: rows are matched by the food's id within the menu.
     */
    @Query("SELECT * FROM selection_detail WHERE menuId = :menuId AND foodId = :foodId")
    fun getSelectionDetailsList(menuId: String, foodId: String): Single<List<SelectionDetail>>

    /**
     * Meal courses and legends share the third-level key set, adding the selection's integer id to
     * menuId and foodId.
     */
    @Query("SELECT * FROM meal_course WHERE menuId = :menuId AND foodId = :foodId AND selectionId = :selectionId")
    fun getMealCourse(menuId: String, foodId: String, selectionId: Int): Single<List<MealCourse>>

    @Query("SELECT * FROM legend WHERE menuId = :menuId AND foodId = :foodId AND selectionId = :selectionId")
    fun getLegend(menuId: String, foodId: String, selectionId: Int): Single<List<Legend>>

    /**
     * Deepest food level: with menu "m1", food "f1", selection 2 and course 3, only items whose
     * four columns all equal those values are returned.
     */
    @Query("SELECT * FROM food_item WHERE menuId = :menuId AND foodId = :foodId AND selectionId = :selectionId AND mealCourseId = :mealCourseId")
    fun getFoodItems(menuId: String, foodId: String, selectionId: Int, mealCourseId : Int): Single<List<FoodItem>>

    @Query("SELECT * FROM beverage WHERE menuId = :menuId")
    fun getBeverages(menuId: String): Single<List<Beverage>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBeverage(beverage: List<Beverage>): Completable

    /**
     * Beverage subcategories are keyed by menuId and categoryId; specialties and their items below
     * add subCategoryId and then specialtyId.
     */
    @Query("SELECT * FROM sub_category WHERE menuId = :menuId AND categoryId = :categoryId")
    fun getSubCategories(menuId: String, categoryId : Int): Single<List<SubCategory>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubcategories(subCategory: List<SubCategory>): Completable

    @Query("SELECT * FROM specialty WHERE menuId = :menuId AND categoryId =:categoryId AND subCategoryId=:subCategoryId")
    fun getSpecialities(menuId: String,categoryId : Int,subCategoryId : Int): Single<List<Specialty>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSpecialties(specialty: List<Specialty>): Completable

    /**
     * All four keys must match; a specialtyId from another subcategory yields an empty list rather
     * than an error.
     */
    @Query("SELECT * FROM beverage_specialty_item WHERE menuId = :menuId AND categoryId =:categoryId AND subCategoryId=:subCategoryId  AND specialtyId=:specialtyId")
    fun getBeverageItems(menuId: String, categoryId:Int, subCategoryId:Int, specialtyId:Int): Single<List<BeverageSpecialtyItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBeverageItems(beverageSpecialtyItem : List<BeverageSpecialtyItem>): Completable

    @Query("SELECT * FROM snack WHERE menuId = :menuId")
    fun getSnacks(menuId: String): Single<List<Snack>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSnack(snack: List<Snack>): Completable

    /**
     * Snack subcategories and items follow the beverage chain but stop at subCategoryId, with no
     * specialty level.
     */
    @Query("SELECT * FROM snack_sub_category WHERE menuId = :menuId AND categoryId = :categoryId")
    fun getSnackSubCategories(menuId: String, categoryId: Int): Single<List<SnackSubCategory>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSnackSubCategories(subCategory: List<SnackSubCategory>): Completable

    @Query("SELECT * FROM snack_item WHERE menuId = :menuId AND categoryId =:categoryId AND subCategoryId=:subCategoryId")
    fun getSnackItems(menuId: String, categoryId: Int, subCategoryId: Int): Single<List<SnackItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSnackItems(snackItem : List<SnackItem>): Completable

    @Query("SELECT * FROM amenities WHERE menuId = :menuId")
    fun getAmenities(menuId: String): Single<List<Amenities>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAmenities(amenities: List<Amenities>): Completable

    /**
     * Amenity items sit one level under the menu, matched by menuId and categoryId only.
     */
    @Query("SELECT * FROM amenities_item WHERE menuId = :menuId AND categoryId = :categoryId")
    fun getAmenitiesItems(menuId: String,categoryId : Int): Single<List<AmenitiesItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAmenitiesItem(amenitiesItem : List<AmenitiesItem>): Completable
}
