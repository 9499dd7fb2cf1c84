/*
 * Keeps an in-flight menu as flat rows in fifteen tables. Below the top digital_menu level, each
 * row carries menuId plus the ids of the level above it, such as foodId, selectionId, categoryId
 * or subCategoryId. Every write and one-shot read is wrapped in an RxJava Completable or Single.
 * Nothing touches the database until subscription, and each subscription runs the work again on
 * the subscribing thread, with failures delivered as onError. Reads take the parent ids of the
 * level they fetch, so a full menu is read level by level.
 */
package com.quavalor.inflightmenu.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavalor.inflightmenu.database.entity.Amenities;
import com.quavalor.inflightmenu.database.entity.AmenitiesItem;
import com.quavalor.inflightmenu.database.entity.Beverage;
import com.quavalor.inflightmenu.database.entity.BeverageSpecialtyItem;
import com.quavalor.inflightmenu.database.entity.DigitalMenu;
import com.quavalor.inflightmenu.database.entity.Food;
import com.quavalor.inflightmenu.database.entity.FoodItem;
import com.quavalor.inflightmenu.database.entity.Legend;
import com.quavalor.inflightmenu.database.entity.MealCourse;
import com.quavalor.inflightmenu.database.entity.SelectionDetail;
import com.quavalor.inflightmenu.database.entity.Snack;
import com.quavalor.inflightmenu.database.entity.SnackItem;
import com.quavalor.inflightmenu.database.entity.SnackSubCategory;
import com.quavalor.inflightmenu.database.entity.Specialty;
import com.quavalor.inflightmenu.database.entity.SubCategory;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Room access to the in-flight menu tables, in the shape Room generates for InflightMenuDaoService:
 * each insert replaces rows with the same key in one transaction, each read maps the rows through
 * the entity's constructor (lists that are not stored start empty), and the list of all menus is
 * read again whenever digital_menu changes. A single-row read with no row fails.
 */
public final class InflightMenuDaoService_Impl implements InflightMenuDaoService {
  /**
   * The database that supplies every query, compiled statement, transaction and the invalidation
   * tracker used by getAllDigitalMenus.
   */
  private final RoomDatabase __db;

  /**
   * One insertion adapter per table, each built once in the constructor. An adapter holds its
   * INSERT OR REPLACE text and binds an entity's getters to the placeholders in column order.
   */
  private final EntityInsertionAdapter<Amenities> __insertionAdapterOfAmenities;
  private final EntityInsertionAdapter<AmenitiesItem> __insertionAdapterOfAmenitiesItem;
  private final EntityInsertionAdapter<Beverage> __insertionAdapterOfBeverage;
  private final EntityInsertionAdapter<BeverageSpecialtyItem> __insertionAdapterOfBeverageSpecialtyItem;
  private final EntityInsertionAdapter<DigitalMenu> __insertionAdapterOfDigitalMenu;
  private final EntityInsertionAdapter<Food> __insertionAdapterOfFood;
  private final EntityInsertionAdapter<FoodItem> __insertionAdapterOfFoodItem;
  private final EntityInsertionAdapter<Legend> __insertionAdapterOfLegend;
  private final EntityInsertionAdapter<MealCourse> __insertionAdapterOfMealCourse;
  private final EntityInsertionAdapter<SelectionDetail> __insertionAdapterOfSelectionDetail;
  private final EntityInsertionAdapter<Snack> __insertionAdapterOfSnack;
  private final EntityInsertionAdapter<SnackItem> __insertionAdapterOfSnackItem;
  private final EntityInsertionAdapter<SnackSubCategory> __insertionAdapterOfSnackSubCategory;
  private final EntityInsertionAdapter<Specialty> __insertionAdapterOfSpecialty;
  private final EntityInsertionAdapter<SubCategory> __insertionAdapterOfSubCategory;

  /**
   * Only builds the adapters; no SQL runs until one of the methods below executes.
   */
  public InflightMenuDaoService_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAmenities = new EntityInsertionAdapter<Amenities>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `amenities` (`menuId`,`categoryId`,`header`,`legInfo`,`cabinClass`,`writeUp`) VALUES (?,?,?,?,?,?)";
      }

      // menuId and categoryId are always bound, with categoryId widened to a long. The four text
      // columns from header to writeUp bind SQL NULL when their getter returns null, so those
      // fields may be absent in storage.
      @Override
      public void bind(SupportSQLiteStatement stmt, Amenities value) {
        stmt.bindString(1, value.getMenuId());
        stmt.bindLong(2, value.getCategoryId());
        if (value.getHeader() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeader());
        }
        if (value.getLegInfo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLegInfo());
        }
        if (value.getCabinClass() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCabinClass());
        }
        if (value.getWriteUp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWriteUp());
        }
      }
    };
    this.__insertionAdapterOfAmenitiesItem = new EntityInsertionAdapter<AmenitiesItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `amenities_item` (`menuId`,`categoryId`,`itemId`,`name`,`description`,`iconId`) VALUES (?,?,?,?,?,?)";
      }

      // menuId, categoryId, itemId and name are bound directly, so a null name makes bindString
      // throw. description and iconId become NULL when missing.
      @Override
      public void bind(SupportSQLiteStatement stmt, AmenitiesItem value) {
        stmt.bindString(1, value.getMenuId());
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindLong(3, value.getItemId());
        stmt.bindString(4, value.getName());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getIconId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIconId());
        }
      }
    };
    this.__insertionAdapterOfBeverage = new EntityInsertionAdapter<Beverage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `beverage` (`menuId`,`categoryId`,`categoryName`,`header`,`cabinClass`,`categoryFooter`,`writeUp`) VALUES (?,?,?,?,?,?,?)";
      }

      // The first five columns, up to cabinClass, are always bound as values. categoryFooter and
      // writeUp become NULL when missing.
      @Override
      public void bind(SupportSQLiteStatement stmt, Beverage value) {
        stmt.bindString(1, value.getMenuId());
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindString(3, value.getCategoryName());
        stmt.bindString(4, value.getHeader());
        stmt.bindString(5, value.getCabinClass());
        if (value.getCategoryFooter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryFooter());
        }
        if (value.getWriteUp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWriteUp());
        }
      }
    };
    this.__insertionAdapterOfBeverageSpecialtyItem = new EntityInsertionAdapter<BeverageSpecialtyItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `beverage_specialty_item` (`menuId`,`categoryId`,`subCategoryId`,`specialtyId`,`itemId`,`name`,`description`,`orIndicator`,`intensity`,`maxIntensity`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // orIndicator is stored as 1 or 0. intensity and maxIntensity are nullable Integers that are
      // bound as NULL or unboxed to a long, so an unknown intensity stays distinct from 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, BeverageSpecialtyItem value) {
        stmt.bindString(1, value.getMenuId());
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindLong(3, value.getSubCategoryId());
        stmt.bindLong(4, value.getSpecialtyId());
        stmt.bindLong(5, value.getItemId());
        stmt.bindString(6, value.getName());
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        stmt.bindLong(8, value.getOrIndicator() ? 1 : 0);
        if (value.getIntensity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIntensity());
        }
        if (value.getMaxIntensity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMaxIntensity());
        }
      }
    };
    this.__insertionAdapterOfDigitalMenu = new EntityInsertionAdapter<DigitalMenu>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `digital_menu` (`menuId`,`departureDateTime`,`isSnackBagFlight`,`amenitiesIcon`,`errorMessage`) VALUES (?,?,?,?,?)";
      }

      // Only the scalar fields reach this table. isSnackBagFlight is stored as 1 or 0, and
      // amenitiesIcon and errorMessage may be NULL; the entity's list fields are not written here.
      @Override
      public void bind(SupportSQLiteStatement stmt, DigitalMenu value) {
        stmt.bindString(1, value.getMenuId());
        stmt.bindString(2, value.getDepartureDateTime());
        stmt.bindLong(3, value.isSnackBagFlight() ? 1 : 0);
        if (value.getAmenitiesIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAmenitiesIcon());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getErrorMessage());
        }
      }
    };
    this.__insertionAdapterOfFood = new EntityInsertionAdapter<Food>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `food` (`menuId`,`foodId`,`mealName`,`header`,`cabinClass`,`writeUp`,`footer`,`mealCode`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // mealName, header and cabinClass are bound directly, so a null in any of them throws.
      // writeUp, footer and mealCode may be NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Food value) {
        stmt.bindString(1, value.getMenuId());
        stmt.bindString(2, value.getFoodId());
        stmt.bindString(3, value.getMealName());
        stmt.bindString(4, value.getHeader());
        stmt.bindString(5, value.getCabinClass());
        if (value.getWriteUp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWriteUp());
        }
        if (value.getFooter() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFooter());
        }
        if (value.getMealCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMealCode());
        }
      }
    };
    this.__insertionAdapterOfFoodItem = new EntityInsertionAdapter<FoodItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `food_item` (`menuId`,`foodId`,`selectionId`,`mealCourseId`,`itemId`,`itemName`,`description`,`iconId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // A food item sits under a menu, food, selection and meal course, so all four of those ids
      // are bound ahead of itemId. description and iconId may be NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, FoodItem value) {
        stmt.bindString(1, value.getMenuId());
        stmt.bindString(2, value.getFoodId());
        stmt.bindLong(3, value.getSelectionId());
        stmt.bindLong(4, value.getMealCourseId());
        stmt.bindLong(5, value.getItemId());
        stmt.bindString(6, value.getItemName());
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getIconId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIconId());
        }
      }
    };
    this.__insertionAdapterOfLegend = new EntityInsertionAdapter<Legend>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `legend` (`menuId`,`foodId`,`selectionId`,`iconId`,`description`) VALUES (?,?,?,?,?)";
      }

      // A legend row hangs under menu, food and selection. iconId is required and description may
      // be NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Legend value) {
        stmt.bindString(1, value.getMenuId());
        stmt.bindString(2, value.getFoodId());
        stmt.bindLong(3, value.getSelectionId());
        stmt.bindString(4, value.getIconId());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfMealCourse = new EntityInsertionAdapter<MealCourse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `meal_course` (`menuId`,`foodId`,`selectionId`,`mealCourseId`,`category`) VALUES (?,?,?,?,?)";
      }

      // Every column of a meal course is bound directly, because this adapter has no nullable
      // column.
      @Override
      public void bind(SupportSQLiteStatement stmt, MealCourse value) {
        stmt.bindString(1, value.getMenuId());
        stmt.bindString(2, value.getFoodId());
        stmt.bindLong(3, value.getSelectionId());
        stmt.bindLong(4, value.getMealCourseId());
        stmt.bindString(5, value.getCategory());
      }
    };
    this.__insertionAdapterOfSelectionDetail = new EntityInsertionAdapter<SelectionDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `selection_detail` (`menuId`,`foodId`,`selectionId`,`description`,`name`) VALUES (?,?,?,?,?)";
      }

      // description at position 4 may be NULL, while name at position 5 is required.
      @Override
      public void bind(SupportSQLiteStatement stmt, SelectionDetail value) {
        stmt.bindString(1, value.getMenuId());
        stmt.bindString(2, value.getFoodId());
        stmt.bindLong(3, value.getSelectionId());
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindString(5, value.getName());
      }
    };
    this.__insertionAdapterOfSnack = new EntityInsertionAdapter<Snack>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `snack` (`menuId`,`categoryId`,`legInfo`,`header`,`cabinClass`,`writeUp`) VALUES (?,?,?,?,?,?)";
      }

      // The required header at position 4 sits between the nullable legInfo and cabinClass, so the
      // null checks are not in one block.
      @Override
      public void bind(SupportSQLiteStatement stmt, Snack value) {
        stmt.bindString(1, value.getMenuId());
        stmt.bindLong(2, value.getCategoryId());
        if (value.getLegInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLegInfo());
        }
        stmt.bindString(4, value.getHeader());
        if (value.getCabinClass() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCabinClass());
        }
        if (value.getWriteUp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWriteUp());
        }
      }
    };
    this.__insertionAdapterOfSnackItem = new EntityInsertionAdapter<SnackItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `snack_item` (`menuId`,`categoryId`,`subCategoryId`,`itemId`,`name`,`description`) VALUES (?,?,?,?,?,?)";
      }

      // A snack item is placed by menuId, categoryId and subCategoryId with its own itemId. Only
      // description may be NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, SnackItem value) {
        stmt.bindString(1, value.getMenuId());
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindLong(3, value.getSubCategoryId());
        stmt.bindLong(4, value.getItemId());
        stmt.bindString(5, value.getName());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfSnackSubCategory = new EntityInsertionAdapter<SnackSubCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `snack_sub_category` (`menuId`,`categoryId`,`subCategoryId`,`name`) VALUES (?,?,?,?)";
      }

      // Four required columns and no null checks, so a null menuId or name throws when bound.
      @Override
      public void bind(SupportSQLiteStatement stmt, SnackSubCategory value) {
        stmt.bindString(1, value.getMenuId());
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindLong(3, value.getSubCategoryId());
        stmt.bindString(4, value.getName());
      }
    };
    this.__insertionAdapterOfSpecialty = new EntityInsertionAdapter<Specialty>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `specialty` (`menuId`,`categoryId`,`subCategoryId`,`specialtyId`,`itemType`,`itemTypeDescription`) VALUES (?,?,?,?,?,?)";
      }

      // A specialty is placed by menu, category and subcategory ids. itemType and
      // itemTypeDescription may be NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Specialty value) {
        stmt.bindString(1, value.getMenuId());
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindLong(3, value.getSubCategoryId());
        stmt.bindLong(4, value.getSpecialtyId());
        if (value.getItemType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemType());
        }
        if (value.getItemTypeDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemTypeDescription());
        }
      }
    };
    this.__insertionAdapterOfSubCategory = new EntityInsertionAdapter<SubCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sub_category` (`menuId`,`categoryId`,`subCategoryId`,`name`,`description`,`footer`) VALUES (?,?,?,?,?,?)";
      }

      // name is required, while description and footer may be NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, SubCategory value) {
        stmt.bindString(1, value.getMenuId());
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindLong(3, value.getSubCategoryId());
        stmt.bindString(4, value.getName());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getFooter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFooter());
        }
      }
    };
  }

  /**
   * Each subscriber gets its own observer and lock. The observer is registered before the first
   * query, so a write that lands during that query still causes another emission. setCancellable
   * removes the observer when the stream is disposed, which stops further queries.
   */
  @Override
  public Observable<List<DigitalMenu>> getAllDigitalMenus() {
    final String _sql = "SELECT * FROM digital_menu";
    return Observable.create(emitter -> {
      // This lock serializes the first emission, made on the subscribing thread, with later ones
      // made from the tracker's callback, keeping onNext calls one at a time as RxJava requires.
      final Object lock = new Object();
      InvalidationTracker.Observer observer = new InvalidationTracker.Observer("digital_menu") {
        @Override
        public void onInvalidated(@NonNull Set<String> tables) {
          emitDigitalMenuList(emitter, lock, _sql);
        }
      };
      __db.getInvalidationTracker().addObserver(observer);
      emitter.setCancellable(() -> __db.getInvalidationTracker().removeObserver(observer));
      emitDigitalMenuList(emitter, lock, _sql);
    });
  }

  /**
   * Looks up one menu by id. All four list arguments are passed empty, and the absent-row case is
   * turned into an error.
   */
  @Override
  public Single<DigitalMenu> getDigitalMenu(final String menuId) {
    final String _sql = "SELECT * FROM digital_menu WHERE menuId = ?";
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindString(1, menuId);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // For an id with no row, moveToFirst is false, so the callable throws and the Single
        // errors with the message naming the SQL. The cursor is still closed in the finally block.
        if (!_cursor.moveToFirst()) {
          throw new IllegalStateException("Query returned empty result set: " + _statement.getSql());
        }
        return new DigitalMenu(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "menuId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "departureDateTime")),
            Collections.emptyList(),
            Collections.emptyList(),
            Collections.emptyList(),
            Collections.emptyList(),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isSnackBagFlight")) != 0,
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "amenitiesIcon")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "amenitiesIcon")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage")));
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  /**
   * Writes only the menu row inside a transaction; food, beverages and the other levels need their
   * own insert calls. Returning null from the callable is how it signals completion.
   */
  @Override
  public Completable insertMenu(final DigitalMenu digitalMenu) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfDigitalMenu.insert(digitalMenu);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return null;
    });
  }

  /**
   * Removes every digital_menu row and leaves the other fourteen tables as they are. The statement
   * is compiled again on each subscription.
   */
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(() -> {
      SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM digital_menu");
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return null;
    });
  }

  @Override
  public Completable deleteMenus(final List<String> menuIds) {
    return Completable.fromCallable(() -> {
      // Builds one placeholder per id: for the ids a, b and c the SQL ends with IN (?,?,?) and the
      // ids bind at positions 1, 2 and 3. The list is read at subscription time, so changes made
      // to it before then are seen.
      StringBuilder _sql = new StringBuilder();
      _sql.append("DELETE FROM digital_menu WHERE menuId IN (");
      for (int i = 0; i < menuIds.size(); i++) {
        _sql.append(i == 0 ? "?" : ",?");
      }
      _sql.append(")");
      SupportSQLiteStatement _stmt = __db.compileStatement(_sql.toString());
      for (int i = 0; i < menuIds.size(); i++) {
        _stmt.bindString(i + 1, menuIds.get(i));
      }
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return null;
    });
  }

  /**
   * Deletes at most the menu with this id. An unknown id deletes nothing and still completes.
   */
  @Override
  public Completable deleteMenu(final String menuId) {
    return Completable.fromCallable(() -> {
      SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM digital_menu WHERE menuId = ?");
      _stmt.bindString(1, menuId);
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return null;
    });
  }

  /**
   * Returns all food rows of one menu, unordered; a menu with none yields an empty list rather
   * than an error. The list argument in position 8 is passed empty.
   */
  @Override
  public Single<List<Food>> getFoodList(final String menuId) {
    final String _sql = "SELECT * FROM food WHERE menuId = ?";
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindString(1, menuId);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Capacity comes from the cursor's row count, so adding rows never grows the array.
        final List<Food> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new Food(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "menuId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "foodId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mealName")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "header")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "cabinClass")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "writeUp")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "writeUp")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "footer")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "footer")),
            Collections.emptyList(),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "mealCode")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mealCode"))));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  /**
   * The whole list goes in one transaction. A failure on any row rolls back the rows already
   * written and the Completable reports the exception.
   */
  @Override
  public Completable insertFood(final List<Food> foodList) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfFood.insert(foodList);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return null;
    });
  }

  /**
   * Same one-transaction batch as insertFood, for selection details. An empty list simply commits
   * nothing.
   */
  @Override
  public Completable insertSelectionDetails(final List<SelectionDetail> selectionDetailList) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfSelectionDetail.insert(selectionDetailList);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return null;
    });
  }

  /**
   * Writes meal courses as one batch. If any row fails, none of the batch remains.
   */
  @Override
  public Completable insertMealCourses(final List<MealCourse> mealCourseList) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfMealCourse.insert(mealCourseList);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return null;
    });
  }

  /**
   * Batch insert of legend rows inside a single transaction.
   */
  @Override
  public Completable insertLegend(final List<Legend> legendList) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfLegend.insert(legendList);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return null;
    });
  }

  /**
   * Batch insert of food items. Like the other inserts it does nothing until subscribed, and it
   * runs again on each subscription.
   */
  @Override
  public Completable insertFoodItems(final List<FoodItem> foodItemList) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfFoodItem.insert(foodItemList);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return null;
    });
  }

  /**
   * Narrows by both menuId and foodId. Each selection comes back with its two list arguments
   * passed empty.
   */
  @Override
  public Single<List<SelectionDetail>> getSelectionDetailsList(final String menuId, final String foodId) {
    final String _sql = "SELECT * FROM selection_detail WHERE menuId = ? AND foodId = ?";
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      _statement.bindString(1, menuId);
      _statement.bindString(2, foodId);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<SelectionDetail> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new SelectionDetail(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "menuId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "foodId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "selectionId")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "description")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
            Collections.emptyList(),
            Collections.emptyList()));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  /**
   * selectionId is bound as a long alongside the two text keys. Each course is built with its list
   * argument passed empty.
   */
  @Override
  public Single<List<MealCourse>> getMealCourse(final String menuId, final String foodId, final int selectionId) {
    final String _sql = "SELECT * FROM meal_course WHERE menuId = ? AND foodId = ? AND selectionId = ?";
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
      _statement.bindString(1, menuId);
      _statement.bindString(2, foodId);
      _statement.bindLong(3, selectionId);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<MealCourse> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new MealCourse(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "menuId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "foodId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "selectionId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "mealCourseId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "category")),
            Collections.emptyList()));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  /**
   * Returns the legend entries for one selection, keyed by the same three ids as getMealCourse.
   */
  @Override
  public Single<List<Legend>> getLegend(final String menuId, final String foodId, final int selectionId) {
    final String _sql = "SELECT * FROM legend WHERE menuId = ? AND foodId = ? AND selectionId = ?";
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
      _statement.bindString(1, menuId);
      _statement.bindString(2, foodId);
      _statement.bindLong(3, selectionId);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<Legend> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new Legend(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "menuId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "foodId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "selectionId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "iconId")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "description")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description"))));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  /**
   * The deepest food level, filtered by all four ids. For menuId M1, foodId F1, selection 2 and
   * course 3, only items that carry exactly those four values are returned.
   */
  @Override
  public Single<List<FoodItem>> getFoodItems(final String menuId, final String foodId, final int selectionId, final int mealCourseId) {
    final String _sql = "SELECT * FROM food_item WHERE menuId = ? AND foodId = ? AND selectionId = ? AND mealCourseId = ?";
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
      _statement.bindString(1, menuId);
      _statement.bindString(2, foodId);
      _statement.bindLong(3, selectionId);
      _statement.bindLong(4, mealCourseId);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<FoodItem> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new FoodItem(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "menuId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "foodId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "selectionId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "mealCourseId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "itemId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "itemName")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "description")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "iconId")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "iconId"))));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  /**
   * Beverage categories of one menu, each built with its list argument passed empty.
   * categoryFooter and writeUp keep NULL as null.
   */
  @Override
  public Single<List<Beverage>> getBeverages(final String menuId) {
    final String _sql = "SELECT * FROM beverage WHERE menuId = ?";
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindString(1, menuId);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<Beverage> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new Beverage(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "menuId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "header")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "cabinClass")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "categoryFooter")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "categoryFooter")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "writeUp")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "writeUp")),
            Collections.emptyList()));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  /**
   * One-transaction batch for beverage categories.
   */
  @Override
  public Completable insertBeverage(final List<Beverage> beverage) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfBeverage.insert(beverage);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return null;
    });
  }

  /**
   * Subcategories are selected by menu and integer categoryId. Each is built with its list
   * argument passed empty.
   */
  @Override
  public Single<List<SubCategory>> getSubCategories(final String menuId, final int categoryId) {
    final String _sql = "SELECT * FROM sub_category WHERE menuId = ? AND categoryId = ?";
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      _statement.bindString(1, menuId);
      _statement.bindLong(2, categoryId);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<SubCategory> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new SubCategory(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "menuId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "description")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "footer")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "footer")),
            Collections.emptyList()));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  /**
   * Batch insert of subcategories; a failing row rolls back the batch.
   */
  @Override
  public Completable insertSubcategories(final List<SubCategory> subCategory) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfSubCategory.insert(subCategory);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return null;
    });
  }

  /**
   * Three keys select the specialties of one subcategory. Each is built with its list argument
   * passed empty.
   */
  @Override
  public Single<List<Specialty>> getSpecialities(final String menuId, final int categoryId, final int subCategoryId) {
    final String _sql = "SELECT * FROM specialty WHERE menuId = ? AND categoryId =? AND subCategoryId=?";
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
      _statement.bindString(1, menuId);
      _statement.bindLong(2, categoryId);
      _statement.bindLong(3, subCategoryId);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<Specialty> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new Specialty(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "menuId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "specialtyId")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "itemType")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "itemType")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "itemTypeDescription")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "itemTypeDescription")),
            Collections.emptyList()));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  /**
   * Batch insert of specialties inside a single transaction.
   */
  @Override
  public Completable insertSpecialties(final List<Specialty> specialty) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfSpecialty.insert(specialty);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return null;
    });
  }

  /**
   * Four keys pick the items of one specialty. orIndicator is read back as true for any non-zero
   * value.
   */
  @Override
  public Single<List<BeverageSpecialtyItem>> getBeverageItems(final String menuId, final int categoryId, final int subCategoryId, final int specialtyId) {
    final String _sql = "SELECT * FROM beverage_specialty_item WHERE menuId = ? AND categoryId =? AND subCategoryId=?  AND specialtyId=?";
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
      _statement.bindString(1, menuId);
      _statement.bindLong(2, categoryId);
      _statement.bindLong(3, subCategoryId);
      _statement.bindLong(4, specialtyId);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<BeverageSpecialtyItem> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new BeverageSpecialtyItem(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "menuId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "specialtyId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "itemId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "description")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "orIndicator")) != 0,
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "intensity")) ? null : _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "intensity")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "maxIntensity")) ? null : _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "maxIntensity"))));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  /**
   * Batch insert of beverage items; nothing is stored unless the whole list succeeds.
   */
  @Override
  public Completable insertBeverageItems(final List<BeverageSpecialtyItem> beverageSpecialtyItem) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfBeverageSpecialtyItem.insert(beverageSpecialtyItem);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return null;
    });
  }

  /**
   * Snack categories for one menu. header is read without a null check because it is always bound
   * as a value.
   */
  @Override
  public Single<List<Snack>> getSnacks(final String menuId) {
    final String _sql = "SELECT * FROM snack WHERE menuId = ?";
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindString(1, menuId);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<Snack> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new Snack(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "menuId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "legInfo")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "legInfo")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "header")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "cabinClass")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "cabinClass")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "writeUp")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "writeUp")),
            Collections.emptyList()));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  /**
   * Batch insert of snack categories.
   */
  @Override
  public Completable insertSnack(final List<Snack> snack) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfSnack.insert(snack);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return null;
    });
  }

  /**
   * Snack subcategories for a menu and category. Each is built with its list argument passed
   * empty.
   */
  @Override
  public Single<List<SnackSubCategory>> getSnackSubCategories(final String menuId, final int categoryId) {
    final String _sql = "SELECT * FROM snack_sub_category WHERE menuId = ? AND categoryId = ?";
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      _statement.bindString(1, menuId);
      _statement.bindLong(2, categoryId);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<SnackSubCategory> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new SnackSubCategory(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "menuId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
            Collections.emptyList()));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  /**
   * Batch insert of snack subcategories inside one transaction.
   */
  @Override
  public Completable insertSnackSubCategories(final List<SnackSubCategory> subCategory) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfSnackSubCategory.insert(subCategory);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return null;
    });
  }

  /**
   * The snack items of one subcategory. Only description may come back null.
   */
  @Override
  public Single<List<SnackItem>> getSnackItems(final String menuId, final int categoryId, final int subCategoryId) {
    final String _sql = "SELECT * FROM snack_item WHERE menuId = ? AND categoryId =? AND subCategoryId=?";
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
      _statement.bindString(1, menuId);
      _statement.bindLong(2, categoryId);
      _statement.bindLong(3, subCategoryId);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<SnackItem> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new SnackItem(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "menuId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "itemId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "description")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description"))));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  /**
   * Batch insert of snack items.
   */
  @Override
  public Completable insertSnackItems(final List<SnackItem> snackItem) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfSnackItem.insert(snackItem);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return null;
    });
  }

  /**
   * Amenity categories for one menu. All four text fields after categoryId are read as nullable,
   * and the list argument is passed empty.
   */
  @Override
  public Single<List<Amenities>> getAmenities(final String menuId) {
    final String _sql = "SELECT * FROM amenities WHERE menuId = ?";
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindString(1, menuId);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<Amenities> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new Amenities(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "menuId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "header")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "header")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "legInfo")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "legInfo")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "cabinClass")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "cabinClass")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "writeUp")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "writeUp")),
            Collections.emptyList()));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  /**
   * Batch insert of amenity categories.
   */
  @Override
  public Completable insertAmenities(final List<Amenities> amenities) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfAmenities.insert(amenities);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return null;
    });
  }

  /**
   * Items of one amenity category, selected by menu and integer categoryId.
   */
  @Override
  public Single<List<AmenitiesItem>> getAmenitiesItems(final String menuId, final int categoryId) {
    final String _sql = "SELECT * FROM amenities_item WHERE menuId = ? AND categoryId = ?";
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      _statement.bindString(1, menuId);
      _statement.bindLong(2, categoryId);
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<AmenitiesItem> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(new AmenitiesItem(
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "menuId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "itemId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "description")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")),
            _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "iconId")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "iconId"))));
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    });
  }

  /**
   * Batch insert of amenity items; like every insert here it works only once subscribed.
   */
  @Override
  public Completable insertAmenitiesItem(final List<AmenitiesItem> amenitiesItem) {
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfAmenitiesItem.insert(amenitiesItem);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return null;
    });
  }

  /**
   * Runs one query and pushes its result. A RuntimeException goes to tryOnError, which ends the
   * stream without throwing back into the tracker's callback, and which drops the error if the
   * subscriber is already gone. Ending the stream also runs the cancellable, which removes the
   * observer.
   */
  private void emitDigitalMenuList(ObservableEmitter<List<DigitalMenu>> emitter, Object lock, String _sql) {
    synchronized (lock) {
      final List<DigitalMenu> _list;
      try {
        _list = queryDigitalMenuList(_sql);
      } catch (RuntimeException e) {
        emitter.tryOnError(e);
        return;
      }
      emitter.onNext(_list);
    }
  }

  /**
   * Maps every digital_menu row the same way getDigitalMenu does. An empty table returns an empty
   * list, so subscribers see the removal of the last menu as an emission of an empty list.
   */
  private List<DigitalMenu> queryDigitalMenuList(String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DigitalMenu> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new DigitalMenu(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "menuId")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "departureDateTime")),
          Collections.emptyList(),
          Collections.emptyList(),
          Collections.emptyList(),
          Collections.emptyList(),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isSnackBagFlight")) != 0,
          _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "amenitiesIcon")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "amenitiesIcon")),
          _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage"))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because booleans and nullable Integers are converted inline
   * during binding and reading.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
