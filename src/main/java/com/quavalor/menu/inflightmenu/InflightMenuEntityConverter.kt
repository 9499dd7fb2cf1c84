/*
 * Turns a parsed in-flight menu response into the nested database entity graph rooted at
 * DigitalMenu. getInflightMenuEntity is the single public entry point. It fans out to the food,
 * beverage, snack and amenities converters, and each of these recurses down its own hierarchy.
 * Every level passes menuId and its ancestors' ids down, so each child entity carries the full key
 * path of its parents; a BeverageSpecialtyItem, for example, holds menuId, beverageId,
 * subCategoryId and specialtyId. The class holds no state, keeps entries in response order, turns
 * a null or empty list at any level into an empty list, and filters only legend entries.
 */
package com.quavalor.menu.inflightmenu

import com.quavalor.inflightmenu.database.entity.DigitalMenu
import com.quavalor.msl.meals.digitalmenu.InFlightMenuResponse
import com.quavalor.msl.meals.digitalmenu.InFlightMenuResponse.Amenities
import com.quavalor.msl.meals.digitalmenu.InFlightMenuResponse.AmenitiesItem
import com.quavalor.msl.meals.digitalmenu.InFlightMenuResponse.Beverage
import com.quavalor.msl.meals.digitalmenu.InFlightMenuResponse.BeverageSpecialtyItem
import com.quavalor.msl.meals.digitalmenu.InFlightMenuResponse.Food
import com.quavalor.msl.meals.digitalmenu.InFlightMenuResponse.FoodItem
import com.quavalor.msl.meals.digitalmenu.InFlightMenuResponse.Legend
import com.quavalor.msl.meals.digitalmenu.InFlightMenuResponse.MealCourse
import com.quavalor.msl.meals.digitalmenu.InFlightMenuResponse.SelectionDetail
import com.quavalor.msl.meals.digitalmenu.InFlightMenuResponse.Snack
import com.quavalor.msl.meals.digitalmenu.InFlightMenuResponse.SnackItem
import com.quavalor.msl.meals.digitalmenu.InFlightMenuResponse.SnackSubCategory
import com.quavalor.msl.meals.digitalmenu.InFlightMenuResponse.Specialty
import com.quavalor.msl.meals.digitalmenu.InFlightMenuResponse.SubCategory
import javax.inject.Inject

//Convert the Menu Details which is extracted from the response Body into Entity we need to deal with database
class InflightMenuEntityConverter @Inject constructor() {
    /**
     * Builds the four child branches from response.menuId, but departureDate comes from the caller
     * and is stored as given rather than read from the response. The arguments are positional, so
     * their order must match the DigitalMenu constructor; isSnackBagFlight, amenitiesIcon and
     * errorMessage are copied unchanged.
     */
    fun getInflightMenuEntity(response: InFlightMenuResponse, departureDate: String): DigitalMenu {
        return DigitalMenu(
                response.menuId,
                departureDate,
                getFoodEntities(response.food, response.menuId),
                getBeverageEntities(response.beverages, response.menuId),
                getSnackEntities(response.snacks, response.menuId),
                getAmenitiesEntities(response.amenities, response.menuId),
                response.isSnackBagFlight,
                response.amenitiesIcon,
                response.errorMessage)
    }

    /**
     * Amenities form a two-level branch, Amenities then AmenitiesItem, and each amenity's own id
     * is passed down as the parent key of its items.
     */
    private fun getAmenitiesEntities(amenities: List<Amenities>?, menuId: String): List<com.quavalor.inflightmenu.database.entity.Amenities> {
        val amenitiesEntityList = mutableListOf<com.quavalor.inflightmenu.database.entity.Amenities>()
        // A null list and an empty list are treated the same way, so DigitalMenu never receives a
        // null amenities list; every converter below uses this same guard.
        if (amenities.isNullOrEmpty()) {
            return emptyList()
        }
        for (amenity in amenities)
            amenitiesEntityList.add(
                    com.quavalor.inflightmenu.database.entity.Amenities(
                            menuId,
                            amenity.id,
                            amenity.header,
                            amenity.legInfo,
                            amenity.cabinClass,
                            amenity.writeUp,
                            getAmenitiesItemEntities(amenity.items, menuId, amenity.id)))
        return amenitiesEntityList
    }

    /**
     * Each item is tagged with menuId and its parent amenity id; an amenity with id 7 and three
     * items yields three rows, each with amenitiesId 7.
     */
    private fun getAmenitiesItemEntities(items: List<AmenitiesItem>?, menuId: String, amenitiesId: Int): List<com.quavalor.inflightmenu.database.entity.AmenitiesItem> {
        val amenitiesItemEntityList = mutableListOf<com.quavalor.inflightmenu.database.entity.AmenitiesItem>()
        if (items.isNullOrEmpty()) {
            return emptyList()
        }
        for (item in items) {
            amenitiesItemEntityList.add(
                    com.quavalor.inflightmenu.database.entity.AmenitiesItem(
                            menuId,
                            amenitiesId,
                            item.id,
                            item.name,
                            item.description,
                            item.iconId))
        }
        return amenitiesItemEntityList
    }

    /**
     * Beverages are the deepest branch, with four levels: Beverage, SubCategory, Specialty and
     * BeverageSpecialtyItem. Each level appends its own id to the keys it hands down.
     */
    private fun getBeverageEntities(beverages: List<Beverage>?, menuId: String): List<com.quavalor.inflightmenu.database.entity.Beverage> {
        val beverageEntityList = mutableListOf<com.quavalor.inflightmenu.database.entity.Beverage>()
        if (beverages.isNullOrEmpty()) {
            return emptyList()
        }
        for (beverage in beverages)
            beverageEntityList.add(
                    com.quavalor.inflightmenu.database.entity.Beverage(
                            menuId,
                            beverage.id,
                            beverage.categoryName,
                            beverage.header,
                            beverage.cabinClass,
                            beverage.categoryFooter,
                            beverage.writeUp,
                            getSubCategoryEntities(beverage.subcategories, menuId, beverage.id)))
        return beverageEntityList
    }

    /**
     * Sub-categories carry menuId and beverageId, and their specialties are read from
     * category.specialities and keyed additionally by the sub-category id.
     */
    private fun getSubCategoryEntities(subCategory: List<SubCategory>?, menuId: String, beverageId: Int): List<com.quavalor.inflightmenu.database.entity.SubCategory> {
        val subCategoryEntityList = mutableListOf<com.quavalor.inflightmenu.database.entity.SubCategory>()
        if (subCategory.isNullOrEmpty()) {
            return emptyList()
        }
        for (category in subCategory) {
            subCategoryEntityList.add(
                    com.quavalor.inflightmenu.database.entity.SubCategory(
                            menuId,
                            beverageId,
                            category.id,
                            category.name,
                            category.description,
                            category.footer,
                            getSpecialties(category.specialities, menuId, beverageId, category.id)))
        }
        return subCategoryEntityList
    }

    /**
     * Specialty rows are keyed by menuId, beverageId and subCategoryId, and their items receive
     * all three plus the specialty id.
     */
    private fun getSpecialties(specialties: List<Specialty>?, menuId: String, beverageId: Int, subCategoryId: Int): List<com.quavalor.inflightmenu.database.entity.Specialty> {
        val specialtyEntityList = mutableListOf<com.quavalor.inflightmenu.database.entity.Specialty>()
        if (specialties.isNullOrEmpty()) {
            return emptyList()
        }
        for (specialty in specialties) {
            specialtyEntityList.add(
                    com.quavalor.inflightmenu.database.entity.Specialty(
                            menuId,
                            beverageId,
                            subCategoryId,
                            specialty.id,
                            specialty.itemType,
                            specialty.itemTypeDescription,
                            getBeverageSpecialtyItemEntities(specialty.items, menuId, beverageId, subCategoryId, specialty.id)))
        }
        return specialtyEntityList
    }

    /**
     * Leaf of the beverage branch: the ancestor keys come first, then the item fields, with
     * orIndicator, intensity and maxIntensity copied unchanged and not checked against each other.
     */
    private fun getBeverageSpecialtyItemEntities(items: List<BeverageSpecialtyItem>?, menuId: String, beverageId: Int, subCategoryId: Int, specialtyId: Int): List<com.quavalor.inflightmenu.database.entity.BeverageSpecialtyItem> {
        val beverageSpecialtyItemEntityList = mutableListOf<com.quavalor.inflightmenu.database.entity.BeverageSpecialtyItem>()
        if (items.isNullOrEmpty()) {
            return emptyList()
        }
        for (item in items) {
            beverageSpecialtyItemEntityList.add(
                    com.quavalor.inflightmenu.database.entity.BeverageSpecialtyItem(
                            menuId,
                            beverageId,
                            subCategoryId,
                            specialtyId,
                            item.id,
                            item.name,
                            item.description,
                            item.orIndicator,
                            item.intensity,
                            item.maxIntensity))
        }
        return beverageSpecialtyItemEntityList
    }

    /**
     * Food has three levels below it: Food, then SelectionDetail, which in turn fans out into
     * MealCourse with FoodItem, and into Legend. Here foodItem is a Food entry, not a FoodItem,
     * and mealCode is passed after the child list to match the positional constructor order.
     */
    private fun getFoodEntities(food: List<Food>?, menuId: String): List<com.quavalor.inflightmenu.database.entity.Food> {
        val foodEntityList = mutableListOf<com.quavalor.inflightmenu.database.entity.Food>()
        if (food.isNullOrEmpty()) {
            return emptyList()
        }
        for (foodItem in food) {
            foodEntityList.add(
                    com.quavalor.inflightmenu.database.entity.Food(
                            menuId,
                            foodItem.id,
                            foodItem.mealName,
                            foodItem.header,
                            foodItem.cabinClass,
                            foodItem.writeUp,
                            foodItem.footer,
                            getSelectionDetailsEntities(foodItem.selectionDetails, menuId, foodItem.id),
                            foodItem.mealCode))
        }
        return foodEntityList
    }

    /**
     * The food id is a String, unlike the Int ids used everywhere else. Each selection detail
     * builds two independent child lists, meal courses and legends, both keyed by menuId, foodId
     * and the detail id.
     */
    private fun getSelectionDetailsEntities(selectionDetails: List<SelectionDetail>?, menuId: String, foodId: String): List<com.quavalor.inflightmenu.database.entity.SelectionDetail> {
        val selectionDetailsEntityList = mutableListOf<com.quavalor.inflightmenu.database.entity.SelectionDetail>()
        if (selectionDetails.isNullOrEmpty()) {
            return emptyList()
        }
        for (detail in selectionDetails)
            selectionDetailsEntityList.add(
                    com.quavalor.inflightmenu.database.entity.SelectionDetail(
                            menuId,
                            foodId,
                            detail.id,
                            detail.description,
                            detail.name,
                            getMealCourseEntities(menuId, foodId, detail.id, detail.mealCourses),
                            getLegendEntities(menuId, foodId, detail.id, detail.legend)))
        return selectionDetailsEntityList
    }

    /**
     * Unlike the beverage, snack and amenities converters, this one and getMealCourseEntities take
     * the key ids first and the source list last.
     */
    private fun getLegendEntities(menuId: String, foodId: String, selectionId: Int, legend: List<Legend>?): List<com.quavalor.inflightmenu.database.entity.Legend> {
        val legendEntityList = mutableListOf<com.quavalor.inflightmenu.database.entity.Legend>()
        if (legend.isNullOrEmpty()) {
            return emptyList()
        }
        for (entry in legend) {
            // Read into a local so the blank check below can narrow it before it is passed on.
            val iconId = entry.iconId
            // Entries whose iconId is null or only whitespace are dropped rather than stored, so
            // three entries with one such icon produce two Legend rows; this is the only filtering
            // in the converter.
            if (iconId.isNullOrBlank()) {
                continue
            }
            legendEntityList.add(com.quavalor.inflightmenu.database.entity.Legend(
                    menuId,
                    foodId,
                    selectionId,
                    iconId,
                    entry.description))
        }
        return legendEntityList
    }

    /**
     * Meal courses inherit the selection's keys, and each course's id becomes the mealCourseId of
     * its food items.
     */
    private fun getMealCourseEntities(menuId: String, foodId: String, selectionId: Int, mealCourses: List<MealCourse>?): List<com.quavalor.inflightmenu.database.entity.MealCourse> {
        val mealCourseEntityList = mutableListOf<com.quavalor.inflightmenu.database.entity.MealCourse>()
        if (mealCourses.isNullOrEmpty()) {
            return emptyList()
        }
        for (course in mealCourses) {
            mealCourseEntityList.add(
                    com.quavalor.inflightmenu.database.entity.MealCourse(
                            menuId,
                            foodId,
                            selectionId,
                            course.id,
                            course.category,
                            getFoodItemEntities(menuId, foodId, selectionId, course.id, course.items)))
        }
        return mealCourseEntityList
    }

    /**
     * Leaf of the food branch with four ancestor keys; iconId is copied as is here, and blank
     * values are kept, unlike in legends.
     */
    private fun getFoodItemEntities(menuId: String, foodId: String, selectionId: Int, mealCourseId: Int, items: List<FoodItem>?): List<com.quavalor.inflightmenu.database.entity.FoodItem> {
        val foodItemEntityList = mutableListOf<com.quavalor.inflightmenu.database.entity.FoodItem>()
        if (items.isNullOrEmpty()) {
            return emptyList()
        }
        for (item in items) {
            foodItemEntityList.add(
                    com.quavalor.inflightmenu.database.entity.FoodItem(
                            menuId,
                            foodId,
                            selectionId,
                            mealCourseId,
                            item.id,
                            item.name,
                            item.description,
                            item.iconId))
        }
        return foodItemEntityList
    }

    /**
     * Snacks form a three-level branch: Snack, SnackSubCategory and SnackItem. Each snack's id is
     * passed down to both lower levels.
     */
    private fun getSnackEntities(snacks: List<Snack>?, menuId: String): List<com.quavalor.inflightmenu.database.entity.Snack> {
        val snackEntityList = mutableListOf<com.quavalor.inflightmenu.database.entity.Snack>()
        if (snacks.isNullOrEmpty()) {
            return emptyList()
        }
        for (snack in snacks) {
            snackEntityList.add(
                    com.quavalor.inflightmenu.database.entity.Snack(
                            menuId,
                            snack.id,
                            snack.legInfo,
                            snack.header,
                            snack.cabinClass,
                            snack.writeUp,
                            getSnackSubCategoryEntities(snack.subcategories, menuId, snack.id)

                    ))
        }
        return snackEntityList
    }

    /**
     * Snack sub-categories carry menuId and snackId, and their own id becomes subCategoryId for
     * the items beneath them.
     */
    private fun getSnackSubCategoryEntities(subCategory: List<SnackSubCategory>?, menuId: String, snackId: Int): List<com.quavalor.inflightmenu.database.entity.SnackSubCategory> {
        val snackSubCategoryEntityList = mutableListOf<com.quavalor.inflightmenu.database.entity.SnackSubCategory>()
        if (subCategory.isNullOrEmpty()) {
            return emptyList()
        }
        for (category in subCategory) {
            snackSubCategoryEntityList.add(
                    com.quavalor.inflightmenu.database.entity.SnackSubCategory(
                            menuId,
                            snackId,
                            category.id,
                            category.name,
                            getSnackItemEntities(category.items, menuId, snackId, category.id)))
        }
        return snackSubCategoryEntityList
    }

    /**
     * Leaf of the snack branch: only name and description are copied, with no icon field.
     */
    private fun getSnackItemEntities(items: List<SnackItem>?, menuId: String, snackId: Int, subCategoryId: Int): List<com.quavalor.inflightmenu.database.entity.SnackItem> {
        val snackItemEntityList = mutableListOf<com.quavalor.inflightmenu.database.entity.SnackItem>()
        if (items.isNullOrEmpty()) {
            return emptyList()
        }
        for (item in items ) {
            snackItemEntityList.add(
                    com.quavalor.inflightmenu.database.entity.SnackItem(
                            menuId,
                            snackId,
                            subCategoryId,
                            item.id,
                            item.name,
                            item.description)
            )
        }
        return snackItemEntityList
    }
}
