/*
 * Defines, opens and checks the SQLite schema behind the in-flight menu data. Fifteen tables hang
 * off digital_menu in four branches (food, beverage, snack, amenities). Each child table is keyed
 * by its parent's full key plus one more column, and ON DELETE CASCADE removes it with its parent.
 * createOpenHelper wires a version-14 delegate into the open helper, so tables are created on a
 * fresh file, dropped on destructive migration, foreign keys are switched on at every open, and
 * each table is compared with its expected shape. The same fifteen table names appear in creation,
 * drop, validation, invalidation tracking and clearAllTables, and these lists must stay in step.
 * inflightMenuDaoService hands out one shared DAO, built on first use.
 */
package com.quavalor.inflightmenu.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for InflightMenuDatabase. Besides the open helper and the
 * invalidation tracker, it owns a single DAO instance and uses two base class fields: mCallbacks
 * (registered callbacks, possibly null) and mDatabase (the open connection).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InflightMenuDatabase_Impl extends InflightMenuDatabase {
  // Cached DAO. It is volatile so that a thread reading a non-null value in inflightMenuDaoService
  // without taking the lock sees the fully constructed object written under the lock.
  private volatile InflightMenuDaoService _inflightMenuDaoService;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The delegate carries schema version 14; when the version stored in the file differs, the
    // Room helper runs migrations instead of createAllTables. The strings passed after the
    // delegate are identity hashes checked against room_master_table on open. The first must equal
    // the value that createAllTables writes, or opening fails with a data integrity error.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      // Runs on a brand-new file only. Parents are created before children, so each FOREIGN KEY
      // names a table that already exists. IF NOT EXISTS keeps a repeated call from failing on
      // tables that are already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Root of every branch, with one row per menuId; the four branch roots (food, beverage,
        // snack, amenities) all reference it. departureDateTime is stored as TEXT and
        // isSnackBagFlight as a NOT NULL INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `digital_menu` (`menuId` TEXT NOT NULL, `departureDateTime` TEXT NOT NULL, `isSnackBagFlight` INTEGER NOT NULL, `amenitiesIcon` TEXT, `errorMessage` TEXT, PRIMARY KEY(`menuId`))");
        // The composite key (menuId, foodId) lets the same foodId repeat under different menus. ON
        // DELETE CASCADE removes these rows when their digital_menu row goes. ON UPDATE NO ACTION
        // means that changing a referenced menuId while children exist fails at the end of the
        // statement, provided foreign keys are enabled.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food` (`menuId` TEXT NOT NULL, `foodId` TEXT NOT NULL, `mealName` TEXT NOT NULL, `header` TEXT NOT NULL, `cabinClass` TEXT NOT NULL, `writeUp` TEXT, `footer` TEXT, `mealCode` TEXT, PRIMARY KEY(`menuId`, `foodId`), FOREIGN KEY(`menuId`) REFERENCES `digital_menu`(`menuId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Each level copies its parent's whole key and appends one column: here (menuId, foodId)
        // plus selectionId. The foreign key references the parent's full composite primary key,
        // which SQLite requires for a multi-column reference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `selection_detail` (`menuId` TEXT NOT NULL, `foodId` TEXT NOT NULL, `selectionId` INTEGER NOT NULL, `description` TEXT, `name` TEXT NOT NULL, PRIMARY KEY(`menuId`, `foodId`, `selectionId`), FOREIGN KEY(`menuId`, `foodId`) REFERENCES `food`(`menuId`, `foodId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // meal_course and legend are sibling children of selection_detail. Both use the
        // three-column parent key as a prefix; meal_course adds mealCourseId and legend adds
        // iconId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `meal_course` (`menuId` TEXT NOT NULL, `foodId` TEXT NOT NULL, `selectionId` INTEGER NOT NULL, `mealCourseId` INTEGER NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`menuId`, `foodId`, `selectionId`, `mealCourseId`), FOREIGN KEY(`menuId`, `foodId`, `selectionId`) REFERENCES `selection_detail`(`menuId`, `foodId`, `selectionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `legend` (`menuId` TEXT NOT NULL, `foodId` TEXT NOT NULL, `selectionId` INTEGER NOT NULL, `iconId` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`menuId`, `foodId`, `selectionId`, `iconId`), FOREIGN KEY(`menuId`, `foodId`, `selectionId`) REFERENCES `selection_detail`(`menuId`, `foodId`, `selectionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Deepest table of the food branch, with a five-column key. Example: deleting digital_menu
        // 'M1' cascades to food ('M1','F1'), then selection_detail ('M1','F1',1), then meal_course
        // ('M1','F1',1,2), and finally food_item rows ('M1','F1',1,2,n). Legend rows under
        // selection 1 are removed as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food_item` (`menuId` TEXT NOT NULL, `foodId` TEXT NOT NULL, `selectionId` INTEGER NOT NULL, `mealCourseId` INTEGER NOT NULL, `itemId` INTEGER NOT NULL, `itemName` TEXT NOT NULL, `description` TEXT, `iconId` TEXT, PRIMARY KEY(`menuId`, `foodId`, `selectionId`, `mealCourseId`, `itemId`), FOREIGN KEY(`menuId`, `foodId`, `selectionId`, `mealCourseId`) REFERENCES `meal_course`(`menuId`, `foodId`, `selectionId`, `mealCourseId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Beverage branch root, keyed by (menuId, categoryId). categoryId is an INTEGER, while the
        // food branch uses a TEXT foodId, so key types differ between branches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beverage` (`menuId` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `header` TEXT NOT NULL, `cabinClass` TEXT NOT NULL, `categoryFooter` TEXT, `writeUp` TEXT, PRIMARY KEY(`menuId`, `categoryId`), FOREIGN KEY(`menuId`) REFERENCES `digital_menu`(`menuId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sub_category` (`menuId` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `subCategoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `footer` TEXT, PRIMARY KEY(`menuId`, `categoryId`, `subCategoryId`), FOREIGN KEY(`menuId`, `categoryId`) REFERENCES `beverage`(`menuId`, `categoryId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // specialty sits between sub_category and beverage_specialty_item. Both itemType and
        // itemTypeDescription may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `specialty` (`menuId` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `subCategoryId` INTEGER NOT NULL, `specialtyId` INTEGER NOT NULL, `itemType` TEXT, `itemTypeDescription` TEXT, PRIMARY KEY(`menuId`, `categoryId`, `subCategoryId`, `specialtyId`), FOREIGN KEY(`menuId`, `categoryId`, `subCategoryId`) REFERENCES `sub_category`(`menuId`, `categoryId`, `subCategoryId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Leaf of the chain beverage, sub_category, specialty, beverage_specialty_item.
        // orIndicator is mandatory, while intensity and maxIntensity may be NULL, so readers must
        // handle a missing value for either.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beverage_specialty_item` (`menuId` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `subCategoryId` INTEGER NOT NULL, `specialtyId` INTEGER NOT NULL, `itemId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `orIndicator` INTEGER NOT NULL, `intensity` INTEGER, `maxIntensity` INTEGER, PRIMARY KEY(`menuId`, `categoryId`, `subCategoryId`, `specialtyId`, `itemId`), FOREIGN KEY(`menuId`, `categoryId`, `subCategoryId`, `specialtyId`) REFERENCES `specialty`(`menuId`, `categoryId`, `subCategoryId`, `specialtyId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Snack branch root. Unlike food and beverage, cabinClass may be NULL here, while header
        // stays NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `snack` (`menuId` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `legInfo` TEXT, `header` TEXT NOT NULL, `cabinClass` TEXT, `writeUp` TEXT, PRIMARY KEY(`menuId`, `categoryId`), FOREIGN KEY(`menuId`) REFERENCES `digital_menu`(`menuId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Holds only the key columns and a name. snack_item below extends this three-column key
        // with itemId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `snack_sub_category` (`menuId` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `subCategoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`menuId`, `categoryId`, `subCategoryId`), FOREIGN KEY(`menuId`, `categoryId`) REFERENCES `snack`(`menuId`, `categoryId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `snack_item` (`menuId` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `subCategoryId` INTEGER NOT NULL, `itemId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`menuId`, `categoryId`, `subCategoryId`, `itemId`), FOREIGN KEY(`menuId`, `categoryId`, `subCategoryId`) REFERENCES `snack_sub_category`(`menuId`, `categoryId`, `subCategoryId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Amenities root. Apart from the key, every column is nullable, including header, which is
        // NOT NULL in the other three branch roots.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `amenities` (`menuId` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `header` TEXT, `legInfo` TEXT, `cabinClass` TEXT, `writeUp` TEXT, PRIMARY KEY(`menuId`, `categoryId`), FOREIGN KEY(`menuId`) REFERENCES `digital_menu`(`menuId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This branch has only two levels: amenities_item hangs directly off amenities with a
        // three-column key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `amenities_item` (`menuId` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `itemId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `iconId` TEXT, PRIMARY KEY(`menuId`, `categoryId`, `itemId`), FOREIGN KEY(`menuId`, `categoryId`) REFERENCES `amenities`(`menuId`, `categoryId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Bookkeeping table that the Room helper reads on each open to compare the stored identity
        // hash with the one it was built with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so running creation again
        // overwrites the hash rather than duplicating it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5fbcb5cf9503edfb490c625b69e237dc')");
      }

      // Used for destructive migration. It removes all fifteen data tables, leaves
      // room_master_table alone, and then notifies each registered callback. All stored menu data
      // is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Parents are dropped before children. With foreign keys on, SQLite empties a table before
        // dropping it, so dropping a parent fires its cascades into the child tables, which are
        // then dropped in turn.
        _db.execSQL("DROP TABLE IF EXISTS `digital_menu`");
        _db.execSQL("DROP TABLE IF EXISTS `food`");
        _db.execSQL("DROP TABLE IF EXISTS `selection_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `meal_course`");
        _db.execSQL("DROP TABLE IF EXISTS `legend`");
        _db.execSQL("DROP TABLE IF EXISTS `food_item`");
        _db.execSQL("DROP TABLE IF EXISTS `beverage`");
        _db.execSQL("DROP TABLE IF EXISTS `sub_category`");
        _db.execSQL("DROP TABLE IF EXISTS `specialty`");
        _db.execSQL("DROP TABLE IF EXISTS `beverage_specialty_item`");
        _db.execSQL("DROP TABLE IF EXISTS `snack`");
        _db.execSQL("DROP TABLE IF EXISTS `snack_sub_category`");
        _db.execSQL("DROP TABLE IF EXISTS `snack_item`");
        _db.execSQL("DROP TABLE IF EXISTS `amenities`");
        _db.execSQL("DROP TABLE IF EXISTS `amenities_item`");
        // mCallbacks is null when no callbacks were registered, hence the check. The index loop
        // calls them in list order, after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards the creation event to registered callbacks, which therefore run after the
      // tables and the identity row exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, whether the file was just created, migrated or already current.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so that the base class, and anything the callbacks trigger, can reach this
        // connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking for the tables listed in createInvalidationTracker. It runs
        // before the user callbacks, so tracking is in place when they run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before any migration step; it clears FTS synchronisation triggers. None of the
      // tables created here are FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with what the file actually holds,
      // in creation order. The first mismatch stops the check and returns a failure whose message
      // shows both shapes. Success requires all fifteen tables to match. The Room helper runs this
      // after creation or migration, and a failure aborts opening.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, NOT NULL flag, position in the primary key (0 when
        // not part of it), default value and origin. Example: menuId is TEXT, NOT NULL and the
        // first key column; amenitiesIcon is TEXT, nullable and not in the key.
        final HashMap<String, TableInfo.Column> _columnsDigitalMenu = new HashMap<String, TableInfo.Column>(5);
        _columnsDigitalMenu.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalMenu.put("departureDateTime", new TableInfo.Column("departureDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalMenu.put("isSnackBagFlight", new TableInfo.Column("isSnackBagFlight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalMenu.put("amenitiesIcon", new TableInfo.Column("amenitiesIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDigitalMenu.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The root table has no foreign keys, and no table here defines indices, so these sets
        // stay empty. An extra foreign key or index found in the file would make the comparison
        // fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDigitalMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDigitalMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDigitalMenu = new TableInfo("digital_menu", _columnsDigitalMenu, _foreignKeysDigitalMenu, _indicesDigitalMenu);
        // Reads the live column, foreign key and index details from the file, so the comparison
        // sees the schema as SQLite reports it.
        final TableInfo _existingDigitalMenu = TableInfo.read(_db, "digital_menu");
        // The comparison covers the table name, columns, foreign keys and indices.
        if (!_infoDigitalMenu.equals(_existingDigitalMenu)) {
          // The failure message starts with the table and entity class names, then prints the
          // expected and found shapes so they can be compared side by side.
          return new RoomOpenHelper.ValidationResult(false, "digital_menu(com.quavalor.inflightmenu.database.entity.DigitalMenu).\n"
                  + " Expected:\n" + _infoDigitalMenu + "\n"
                  + " Found:\n" + _existingDigitalMenu);
        }
        final HashMap<String, TableInfo.Column> _columnsFood = new HashMap<String, TableInfo.Column>(8);
        _columnsFood.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions 1 and 2 must match the PRIMARY KEY(menuId, foodId) order in the CREATE
        // statement. Swapping them would fail validation even though the same columns exist.
        _columnsFood.put("foodId", new TableInfo.Column("foodId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("mealName", new TableInfo.Column("mealName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("header", new TableInfo.Column("header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("cabinClass", new TableInfo.Column("cabinClass", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("writeUp", new TableInfo.Column("writeUp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("footer", new TableInfo.Column("footer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("mealCode", new TableInfo.Column("mealCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFood = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are: referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns. They must state exactly the clause in the CREATE
        // statement.
        _foreignKeysFood.add(new TableInfo.ForeignKey("digital_menu", "CASCADE", "NO ACTION",Arrays.asList("menuId"),Arrays.asList("menuId")));
        final HashSet<TableInfo.Index> _indicesFood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFood = new TableInfo("food", _columnsFood, _foreignKeysFood, _indicesFood);
        final TableInfo _existingFood = TableInfo.read(_db, "food");
        if (!_infoFood.equals(_existingFood)) {
          return new RoomOpenHelper.ValidationResult(false, "food(com.quavalor.inflightmenu.database.entity.Food).\n"
                  + " Expected:\n" + _infoFood + "\n"
                  + " Found:\n" + _existingFood);
        }
        // Every remaining table follows the same pattern: expected columns, a foreign key to its
        // direct parent, no indices, then a comparison that returns early on a mismatch.
        final HashMap<String, TableInfo.Column> _columnsSelectionDetail = new HashMap<String, TableInfo.Column>(5);
        _columnsSelectionDetail.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectionDetail.put("foodId", new TableInfo.Column("foodId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectionDetail.put("selectionId", new TableInfo.Column("selectionId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectionDetail.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectionDetail.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectionDetail = new HashSet<TableInfo.ForeignKey>(1);
        // Two-column reference to food, listing the local and parent columns in the same order as
        // the composite key.
        _foreignKeysSelectionDetail.add(new TableInfo.ForeignKey("food", "CASCADE", "NO ACTION",Arrays.asList("menuId","foodId"),Arrays.asList("menuId","foodId")));
        final HashSet<TableInfo.Index> _indicesSelectionDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectionDetail = new TableInfo("selection_detail", _columnsSelectionDetail, _foreignKeysSelectionDetail, _indicesSelectionDetail);
        final TableInfo _existingSelectionDetail = TableInfo.read(_db, "selection_detail");
        if (!_infoSelectionDetail.equals(_existingSelectionDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "selection_detail(com.quavalor.inflightmenu.database.entity.SelectionDetail).\n"
                  + " Expected:\n" + _infoSelectionDetail + "\n"
                  + " Found:\n" + _existingSelectionDetail);
        }
        // Four key columns: the three inherited from selection_detail plus mealCourseId at
        // position 4.
        final HashMap<String, TableInfo.Column> _columnsMealCourse = new HashMap<String, TableInfo.Column>(5);
        _columnsMealCourse.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealCourse.put("foodId", new TableInfo.Column("foodId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealCourse.put("selectionId", new TableInfo.Column("selectionId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealCourse.put("mealCourseId", new TableInfo.Column("mealCourseId", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealCourse.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMealCourse = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMealCourse.add(new TableInfo.ForeignKey("selection_detail", "CASCADE", "NO ACTION",Arrays.asList("menuId","foodId","selectionId"),Arrays.asList("menuId","foodId","selectionId")));
        final HashSet<TableInfo.Index> _indicesMealCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMealCourse = new TableInfo("meal_course", _columnsMealCourse, _foreignKeysMealCourse, _indicesMealCourse);
        final TableInfo _existingMealCourse = TableInfo.read(_db, "meal_course");
        if (!_infoMealCourse.equals(_existingMealCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "meal_course(com.quavalor.inflightmenu.database.entity.MealCourse).\n"
                  + " Expected:\n" + _infoMealCourse + "\n"
                  + " Found:\n" + _existingMealCourse);
        }
        final HashMap<String, TableInfo.Column> _columnsLegend = new HashMap<String, TableInfo.Column>(5);
        _columnsLegend.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLegend.put("foodId", new TableInfo.Column("foodId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLegend.put("selectionId", new TableInfo.Column("selectionId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLegend.put("iconId", new TableInfo.Column("iconId", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLegend.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLegend = new HashSet<TableInfo.ForeignKey>(1);
        // legend references selection_detail exactly as meal_course does. iconId is the fourth key
        // column here, whereas food_item keeps iconId as a nullable ordinary column.
        _foreignKeysLegend.add(new TableInfo.ForeignKey("selection_detail", "CASCADE", "NO ACTION",Arrays.asList("menuId","foodId","selectionId"),Arrays.asList("menuId","foodId","selectionId")));
        final HashSet<TableInfo.Index> _indicesLegend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLegend = new TableInfo("legend", _columnsLegend, _foreignKeysLegend, _indicesLegend);
        final TableInfo _existingLegend = TableInfo.read(_db, "legend");
        if (!_infoLegend.equals(_existingLegend)) {
          return new RoomOpenHelper.ValidationResult(false, "legend(com.quavalor.inflightmenu.database.entity.Legend).\n"
                  + " Expected:\n" + _infoLegend + "\n"
                  + " Found:\n" + _existingLegend);
        }
        final HashMap<String, TableInfo.Column> _columnsFoodItem = new HashMap<String, TableInfo.Column>(8);
        _columnsFoodItem.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodItem.put("foodId", new TableInfo.Column("foodId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodItem.put("selectionId", new TableInfo.Column("selectionId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodItem.put("mealCourseId", new TableInfo.Column("mealCourseId", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        // itemId at key position 5 completes the deepest key of the food branch.
        _columnsFoodItem.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodItem.put("itemName", new TableInfo.Column("itemName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodItem.put("iconId", new TableInfo.Column("iconId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFoodItem.add(new TableInfo.ForeignKey("meal_course", "CASCADE", "NO ACTION",Arrays.asList("menuId","foodId","selectionId","mealCourseId"),Arrays.asList("menuId","foodId","selectionId","mealCourseId")));
        final HashSet<TableInfo.Index> _indicesFoodItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodItem = new TableInfo("food_item", _columnsFoodItem, _foreignKeysFoodItem, _indicesFoodItem);
        final TableInfo _existingFoodItem = TableInfo.read(_db, "food_item");
        if (!_infoFoodItem.equals(_existingFoodItem)) {
          return new RoomOpenHelper.ValidationResult(false, "food_item(com.quavalor.inflightmenu.database.entity.FoodItem).\n"
                  + " Expected:\n" + _infoFoodItem + "\n"
                  + " Found:\n" + _existingFoodItem);
        }
        // Start of the beverage branch checks. Its only nullable columns are categoryFooter and
        // writeUp.
        final HashMap<String, TableInfo.Column> _columnsBeverage = new HashMap<String, TableInfo.Column>(7);
        _columnsBeverage.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverage.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverage.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverage.put("header", new TableInfo.Column("header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverage.put("cabinClass", new TableInfo.Column("cabinClass", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverage.put("categoryFooter", new TableInfo.Column("categoryFooter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverage.put("writeUp", new TableInfo.Column("writeUp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeverage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBeverage.add(new TableInfo.ForeignKey("digital_menu", "CASCADE", "NO ACTION",Arrays.asList("menuId"),Arrays.asList("menuId")));
        final HashSet<TableInfo.Index> _indicesBeverage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeverage = new TableInfo("beverage", _columnsBeverage, _foreignKeysBeverage, _indicesBeverage);
        final TableInfo _existingBeverage = TableInfo.read(_db, "beverage");
        if (!_infoBeverage.equals(_existingBeverage)) {
          return new RoomOpenHelper.ValidationResult(false, "beverage(com.quavalor.inflightmenu.database.entity.Beverage).\n"
                  + " Expected:\n" + _infoBeverage + "\n"
                  + " Found:\n" + _existingBeverage);
        }
        // sub_category belongs to the beverage branch despite its generic name. Its key positions
        // 1 to 3 follow (menuId, categoryId, subCategoryId).
        final HashMap<String, TableInfo.Column> _columnsSubCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsSubCategory.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategory.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubCategory.put("footer", new TableInfo.Column("footer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubCategory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubCategory.add(new TableInfo.ForeignKey("beverage", "CASCADE", "NO ACTION",Arrays.asList("menuId","categoryId"),Arrays.asList("menuId","categoryId")));
        final HashSet<TableInfo.Index> _indicesSubCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubCategory = new TableInfo("sub_category", _columnsSubCategory, _foreignKeysSubCategory, _indicesSubCategory);
        final TableInfo _existingSubCategory = TableInfo.read(_db, "sub_category");
        if (!_infoSubCategory.equals(_existingSubCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "sub_category(com.quavalor.inflightmenu.database.entity.SubCategory).\n"
                  + " Expected:\n" + _infoSubCategory + "\n"
                  + " Found:\n" + _existingSubCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsSpecialty = new HashMap<String, TableInfo.Column>(6);
        _columnsSpecialty.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialty.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialty.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialty.put("specialtyId", new TableInfo.Column("specialtyId", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialty.put("itemType", new TableInfo.Column("itemType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialty.put("itemTypeDescription", new TableInfo.Column("itemTypeDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecialty = new HashSet<TableInfo.ForeignKey>(1);
        // Three-column reference to sub_category, which itself is keyed under beverage.
        _foreignKeysSpecialty.add(new TableInfo.ForeignKey("sub_category", "CASCADE", "NO ACTION",Arrays.asList("menuId","categoryId","subCategoryId"),Arrays.asList("menuId","categoryId","subCategoryId")));
        final HashSet<TableInfo.Index> _indicesSpecialty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpecialty = new TableInfo("specialty", _columnsSpecialty, _foreignKeysSpecialty, _indicesSpecialty);
        final TableInfo _existingSpecialty = TableInfo.read(_db, "specialty");
        if (!_infoSpecialty.equals(_existingSpecialty)) {
          return new RoomOpenHelper.ValidationResult(false, "specialty(com.quavalor.inflightmenu.database.entity.Specialty).\n"
                  + " Expected:\n" + _infoSpecialty + "\n"
                  + " Found:\n" + _existingSpecialty);
        }
        final HashMap<String, TableInfo.Column> _columnsBeverageSpecialtyItem = new HashMap<String, TableInfo.Column>(10);
        _columnsBeverageSpecialtyItem.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverageSpecialtyItem.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverageSpecialtyItem.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverageSpecialtyItem.put("specialtyId", new TableInfo.Column("specialtyId", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverageSpecialtyItem.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverageSpecialtyItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverageSpecialtyItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // orIndicator is checked as NOT NULL, and intensity and maxIntensity as nullable, matching
        // the CREATE statement. Changing nullability in only one of the two places fails
        // validation.
        _columnsBeverageSpecialtyItem.put("orIndicator", new TableInfo.Column("orIndicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverageSpecialtyItem.put("intensity", new TableInfo.Column("intensity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverageSpecialtyItem.put("maxIntensity", new TableInfo.Column("maxIntensity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeverageSpecialtyItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBeverageSpecialtyItem.add(new TableInfo.ForeignKey("specialty", "CASCADE", "NO ACTION",Arrays.asList("menuId","categoryId","subCategoryId","specialtyId"),Arrays.asList("menuId","categoryId","subCategoryId","specialtyId")));
        final HashSet<TableInfo.Index> _indicesBeverageSpecialtyItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeverageSpecialtyItem = new TableInfo("beverage_specialty_item", _columnsBeverageSpecialtyItem, _foreignKeysBeverageSpecialtyItem, _indicesBeverageSpecialtyItem);
        final TableInfo _existingBeverageSpecialtyItem = TableInfo.read(_db, "beverage_specialty_item");
        if (!_infoBeverageSpecialtyItem.equals(_existingBeverageSpecialtyItem)) {
          return new RoomOpenHelper.ValidationResult(false, "beverage_specialty_item(com.quavalor.inflightmenu.database.entity.BeverageSpecialtyItem).\n"
                  + " Expected:\n" + _infoBeverageSpecialtyItem + "\n"
                  + " Found:\n" + _existingBeverageSpecialtyItem);
        }
        // Snack branch: legInfo and cabinClass are nullable, header is not.
        final HashMap<String, TableInfo.Column> _columnsSnack = new HashMap<String, TableInfo.Column>(6);
        _columnsSnack.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnack.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnack.put("legInfo", new TableInfo.Column("legInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnack.put("header", new TableInfo.Column("header", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cabinClass is nullable in snack, so the NOT NULL flag is false here, although the same
        // column is NOT NULL for food and beverage.
        _columnsSnack.put("cabinClass", new TableInfo.Column("cabinClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnack.put("writeUp", new TableInfo.Column("writeUp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSnack = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSnack.add(new TableInfo.ForeignKey("digital_menu", "CASCADE", "NO ACTION",Arrays.asList("menuId"),Arrays.asList("menuId")));
        final HashSet<TableInfo.Index> _indicesSnack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSnack = new TableInfo("snack", _columnsSnack, _foreignKeysSnack, _indicesSnack);
        final TableInfo _existingSnack = TableInfo.read(_db, "snack");
        if (!_infoSnack.equals(_existingSnack)) {
          return new RoomOpenHelper.ValidationResult(false, "snack(com.quavalor.inflightmenu.database.entity.Snack).\n"
                  + " Expected:\n" + _infoSnack + "\n"
                  + " Found:\n" + _existingSnack);
        }
        final HashMap<String, TableInfo.Column> _columnsSnackSubCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsSnackSubCategory.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnackSubCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnackSubCategory.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnackSubCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSnackSubCategory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSnackSubCategory.add(new TableInfo.ForeignKey("snack", "CASCADE", "NO ACTION",Arrays.asList("menuId","categoryId"),Arrays.asList("menuId","categoryId")));
        final HashSet<TableInfo.Index> _indicesSnackSubCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSnackSubCategory = new TableInfo("snack_sub_category", _columnsSnackSubCategory, _foreignKeysSnackSubCategory, _indicesSnackSubCategory);
        final TableInfo _existingSnackSubCategory = TableInfo.read(_db, "snack_sub_category");
        if (!_infoSnackSubCategory.equals(_existingSnackSubCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "snack_sub_category(com.quavalor.inflightmenu.database.entity.SnackSubCategory).\n"
                  + " Expected:\n" + _infoSnackSubCategory + "\n"
                  + " Found:\n" + _existingSnackSubCategory);
        }
        // snack_item has a four-column key ending in itemId under the snack_sub_category key.
        final HashMap<String, TableInfo.Column> _columnsSnackItem = new HashMap<String, TableInfo.Column>(6);
        _columnsSnackItem.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnackItem.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnackItem.put("subCategoryId", new TableInfo.Column("subCategoryId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnackItem.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnackItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSnackItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSnackItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSnackItem.add(new TableInfo.ForeignKey("snack_sub_category", "CASCADE", "NO ACTION",Arrays.asList("menuId","categoryId","subCategoryId"),Arrays.asList("menuId","categoryId","subCategoryId")));
        final HashSet<TableInfo.Index> _indicesSnackItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSnackItem = new TableInfo("snack_item", _columnsSnackItem, _foreignKeysSnackItem, _indicesSnackItem);
        final TableInfo _existingSnackItem = TableInfo.read(_db, "snack_item");
        if (!_infoSnackItem.equals(_existingSnackItem)) {
          return new RoomOpenHelper.ValidationResult(false, "snack_item(com.quavalor.inflightmenu.database.entity.SnackItem).\n"
                  + " Expected:\n" + _infoSnackItem + "\n"
                  + " Found:\n" + _existingSnackItem);
        }
        // All descriptive columns of amenities are nullable, so every non-key entry passes false
        // for NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAmenities = new HashMap<String, TableInfo.Column>(6);
        _columnsAmenities.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenities.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenities.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenities.put("legInfo", new TableInfo.Column("legInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenities.put("cabinClass", new TableInfo.Column("cabinClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenities.put("writeUp", new TableInfo.Column("writeUp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmenities = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAmenities.add(new TableInfo.ForeignKey("digital_menu", "CASCADE", "NO ACTION",Arrays.asList("menuId"),Arrays.asList("menuId")));
        final HashSet<TableInfo.Index> _indicesAmenities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmenities = new TableInfo("amenities", _columnsAmenities, _foreignKeysAmenities, _indicesAmenities);
        final TableInfo _existingAmenities = TableInfo.read(_db, "amenities");
        if (!_infoAmenities.equals(_existingAmenities)) {
          return new RoomOpenHelper.ValidationResult(false, "amenities(com.quavalor.inflightmenu.database.entity.Amenities).\n"
                  + " Expected:\n" + _infoAmenities + "\n"
                  + " Found:\n" + _existingAmenities);
        }
        final HashMap<String, TableInfo.Column> _columnsAmenitiesItem = new HashMap<String, TableInfo.Column>(6);
        _columnsAmenitiesItem.put("menuId", new TableInfo.Column("menuId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenitiesItem.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenitiesItem.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenitiesItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenitiesItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmenitiesItem.put("iconId", new TableInfo.Column("iconId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmenitiesItem = new HashSet<TableInfo.ForeignKey>(1);
        // References amenities by its full (menuId, categoryId) key, with the same cascade rule as
        // every other foreign key in this schema.
        _foreignKeysAmenitiesItem.add(new TableInfo.ForeignKey("amenities", "CASCADE", "NO ACTION",Arrays.asList("menuId","categoryId"),Arrays.asList("menuId","categoryId")));
        final HashSet<TableInfo.Index> _indicesAmenitiesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmenitiesItem = new TableInfo("amenities_item", _columnsAmenitiesItem, _foreignKeysAmenitiesItem, _indicesAmenitiesItem);
        final TableInfo _existingAmenitiesItem = TableInfo.read(_db, "amenities_item");
        if (!_infoAmenitiesItem.equals(_existingAmenitiesItem)) {
          return new RoomOpenHelper.ValidationResult(false, "amenities_item(com.quavalor.inflightmenu.database.entity.AmenitiesItem).\n"
                  + " Expected:\n" + _infoAmenitiesItem + "\n"
                  + " Found:\n" + _existingAmenitiesItem);
        }
        // Reached only when all fifteen tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5fbcb5cf9503edfb490c625b69e237dc", "e64d6fc11e224b6e767b8b706cea4519");
    // Builds the low-level helper configuration from the database name in the Room configuration
    // (a null name gives an in-memory database) and the callback above, which receives every
    // create, upgrade and open event.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration creates the actual helper. The database file is opened
    // later, when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes observers can follow. This schema has no shadow tables and no
  // views, so both maps are empty.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables exactly; a table left out here would be written
    // without notifying its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "digital_menu","food","selection_detail","meal_course","legend","food_item","beverage","sub_category","specialty","beverage_specialty_item","snack","snack_sub_category","snack_item","amenities","amenities_item");
  }

  // Empties all fifteen tables in one transaction while keeping the schema. It must not be called
  // on the main thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Opens the database if needed. This happens before the try block, so a failure to open skips
    // the finally block entirely.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the base class rather than on _db, so the base class's
      // own transaction handling wraps the deletes and matches the endTransaction call below.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Deleting digital_menu cascades into every child table, so the later deletes usually find
      // those tables empty. They still run, so each table is cleared without depending on the
      // cascades.
      _db.execSQL("DELETE FROM `digital_menu`");
      _db.execSQL("DELETE FROM `food`");
      _db.execSQL("DELETE FROM `selection_detail`");
      _db.execSQL("DELETE FROM `meal_course`");
      _db.execSQL("DELETE FROM `legend`");
      _db.execSQL("DELETE FROM `food_item`");
      _db.execSQL("DELETE FROM `beverage`");
      _db.execSQL("DELETE FROM `sub_category`");
      _db.execSQL("DELETE FROM `specialty`");
      _db.execSQL("DELETE FROM `beverage_specialty_item`");
      _db.execSQL("DELETE FROM `snack`");
      _db.execSQL("DELETE FROM `snack_sub_category`");
      _db.execSQL("DELETE FROM `snack_item`");
      _db.execSQL("DELETE FROM `amenities`");
      _db.execSQL("DELETE FROM `amenities_item`");
      // Marks the transaction for commit. If any delete throws, this line is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, even on failure, so the connection is not left inside it.
      super.endTransaction();
      // A full WAL checkpoint copies logged changes into the main database file. The cursor is
      // closed immediately because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open. When it runs, it rebuilds the file and releases the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps the DAO interface to the converter classes that InflightMenuDaoService_Impl reports it
  // needs, so Room can check that each one is supplied when the database is built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(InflightMenuDaoService.class, InflightMenuDaoService_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No automatic migration specs exist, so an empty set is returned.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are defined. Moving away from version 14 must be handled by migrations
  // supplied when the database is built, or by destructive fallback if enabled, which ends in
  // dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Double-checked lazy creation: the fast path reads the volatile field without locking, and only
  // the first callers compete for the lock.
  @Override
  public InflightMenuDaoService inflightMenuDaoService() {
    if (_inflightMenuDaoService != null) {
      return _inflightMenuDaoService;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have built the DAO between the
        // first check and acquiring the lock. This keeps one DAO instance per database object.
        if(_inflightMenuDaoService == null) {
          _inflightMenuDaoService = new InflightMenuDaoService_Impl(this);
        }
        return _inflightMenuDaoService;
      }
    }
  }
}
