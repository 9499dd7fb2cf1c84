/*
 * Binds all fifteen entity tables and the DAO into one Room database; Room generates the concrete
 * subclass, and callers reach the queries through inflightMenuDaoService().
 */
package com.quavalor.inflightmenu.database

import androidx.room.Database
import androidx.room.RoomDatabase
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

/**
 * With exportSchema = false no schema file is written at build time; a table the DAO queries must
 * have its entity listed here or Room rejects the query.
 */
@Database(entities = [DigitalMenu::class, Food::class, SelectionDetail::class,
    MealCourse::class, Legend::class, FoodItem::class, Beverage::class, SubCategory::class, Specialty::class,
    BeverageSpecialtyItem::class, Snack::class, SnackSubCategory::class, SnackItem::class,Amenities::class,AmenitiesItem::class],
        exportSchema = false, version = InflightMenuDatabase.DATABASE_VERSION)
internal abstract class InflightMenuDatabase : RoomDatabase() {
    abstract fun inflightMenuDaoService(): InflightMenuDaoService
    companion object {
        /**
         * Raise this whenever an entity's columns change; because the builder uses destructive
         * fallback, opening a database stored at another version drops and recreates every table,
         * erasing saved menus.
         */
        const val DATABASE_VERSION = 14
    }
}
