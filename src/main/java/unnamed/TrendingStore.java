package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solrania.commonapps.pedlib.android.cb.internal.trending.TrendItem;

import java.io.File;
import java.util.List;

/**
 * The trending counts of the seat host, kept in their own database file "trending". ContentDatabase
 * attaches that file under the schema name trending, so its stored queries can rank by
 * trending.trend_item.trend_count.
 */
public final class TrendingStore extends SQLiteOpenHelper {

  private static TrendingStore instance;

  private final File path;

  private TrendingStore(final Context context) {
    super(context, "trending", null, 1);
    this.path = context.getDatabasePath("trending");
  }

  /**
   * One store per database file. The table is created here, so it exists before ContentDatabase
   * attaches the file.
   */
  public static synchronized TrendingStore getInstance(final Context context) {
    if (instance == null || !instance.path.equals(context.getDatabasePath("trending"))) {
      if (instance != null) {
        instance.close();
      }
      instance = new TrendingStore(context.getApplicationContext());
      instance.getWritableDatabase();
    }
    return instance;
  }

  @Override
  public void onCreate(final SQLiteDatabase db) {
    db.execSQL("CREATE TABLE trend_item (cms_id TEXT PRIMARY KEY, trend_count INTEGER NOT NULL)");
  }

  @Override
  public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
  }

  /**
   * Replaces every stored count with the given items. A cms id given twice keeps the last count.
   */
  public void saveTrendItems(final List<TrendItem> items) {
    final SQLiteDatabase db = getWritableDatabase();
    db.beginTransaction();
    try {
      db.delete("trend_item", null, null);
      for (final TrendItem item : items) {
        final ContentValues values = new ContentValues();
        values.put("cms_id", item.getCmsID());
        values.put("trend_count", item.getTrendCount());
        db.insertWithOnConflict("trend_item", null, values, SQLiteDatabase.CONFLICT_REPLACE);
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
