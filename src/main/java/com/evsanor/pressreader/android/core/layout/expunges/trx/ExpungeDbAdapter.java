/*
 * Persists expunge entries for a library item in the SQLite table "expunges" and reads them back,
 * one row per expunge keyed by the owning item's id. Each call fetches the database from
 * ServiceLocator, and delete and insert return without doing anything when it is null. insert
 * writes a batch in one transaction, getExpunges lists an item's rows through a bound id
 * parameter, and delete removes them per item. Style enums are stored as ordinals and the
 * rectangle list as a Gson JSON string, so whatever reads the rows must decode both the same way.
 */
package com.evsanor.pressreader.android.core.layout.expunges.trx;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.gson.Gson;
import com.evsanor.pressreader.android.core.catalog.trx.BaseDbAdapter;
import com.evsanor.pressreader.android.core.layout.expunges.Expunge;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.di.ServiceLocator;

import java.util.List;

import timber.log.Timber;

public class ExpungeDbAdapter extends BaseDbAdapter
{
	public final static String TABLE_NAME = "expunges";

	/**
	 * Indexes the owning item id, the column that both the query and the delete in this class
	 * filter on.
	 */
	public final static String[] CREATE_INDEXES = 
	{
		"CREATE INDEX expunges_idx_by_my_library_item_id ON expunges("+Columns.MY_LIBRARY_ITEM_ID+");"
	};

	public final static class Columns
	{
		public final static String MY_LIBRARY_ITEM_ID = "my_library_item_id";

		public final static String PAGE_NUMBER = "page_number";
		public final static String LABEL = "label";
		public final static String LABEL_ORIENTATION = "label_orientation";
		public final static String FONTNAME = "font_name";
		public final static String FONTSIZE = "font_size";
		public final static String FONTCOLOR = "font_color";
		public final static String BORDER_STYLE = "border_style";
		public final static String BORDER_THICKNESS = "border_thickness";
		public final static String BORDER_COLOR = "border_color";
		public final static String FILL_COLOR = "fill_color";
		public final static String RECTS = "rects";
	}

	public final static String CREATE_TABLE =
	"CREATE TABLE "+TABLE_NAME+
	" ("+
		Columns.MY_LIBRARY_ITEM_ID+" INTEGER NOT NULL,"+

		Columns.PAGE_NUMBER+" INTEGER NOT NULL,"+
		Columns.LABEL+" TEXT NOT NULL,"+
		Columns.LABEL_ORIENTATION+" INTEGER NOT NULL,"+
		Columns.FONTNAME+" TEXT NOT NULL,"+
		Columns.FONTSIZE+" INTEGER NOT NULL,"+
		Columns.FONTCOLOR+" INTEGER NOT NULL,"+
		Columns.BORDER_STYLE+" TEXT NOT NULL,"+
		Columns.BORDER_THICKNESS+" TEXT NOT NULL,"+
		Columns.BORDER_COLOR+" INTEGER NOT NULL,"+
		Columns.FILL_COLOR+" INTEGER NOT NULL,"+
		Columns.RECTS +" TEXT NOT NULL"+
	");";

	/**
	 * Removes every expunge row of the given item; an SQLiteException is logged and swallowed, so
	 * the caller cannot tell whether any rows were removed.
	 */
	public static void delete(MyLibraryItem mlItem)
	{
		SQLiteDatabase db = ServiceLocator.getInstance().getDatabaseHelper().getDatabase();

		if(db == null)			
			return;

		try
		{
			db.delete(TABLE_NAME, Columns.MY_LIBRARY_ITEM_ID+" = "+mlItem.getId(), null);
		}
		catch(SQLiteException e)
		{
			Timber.e(e);
		}
	}

	public static Cursor getExpunges(MyLibraryItem mlItem)
	{
		return BaseDbAdapter.getEntities(
			ServiceLocator.getInstance().getDatabaseHelper().getDatabase(),
			TABLE_NAME, 
			null, 
			Columns.MY_LIBRARY_ITEM_ID+" = ?", new String[]{String.valueOf(mlItem.getId())}, 
			null 
		); 
	}

	/**
	 * Only appends rows: existing expunges of the same item are left in place, so inserting the
	 * same list twice without a delete in between stores every expunge twice.
	 */
	public static void insert(List<Expunge> expunges)
	{
        // One ContentValues is reused for every row and cleared at the start of each pass, so no
        // value carries over from the previous expunge.
        final ContentValues v = new ContentValues();
		SQLiteDatabase db = ServiceLocator.getInstance().getDatabaseHelper().getDatabase();
		
		if (db == null)
			return;			
        
		try
		{
            db.beginTransaction();			
	        for(Expunge expunge : expunges)
	        {
	        	v.clear();	        	
				v.put(Columns.MY_LIBRARY_ITEM_ID, expunge.getMyLibraryItemId());

				v.put(Columns.PAGE_NUMBER, expunge.getPageNumber());
				v.put(Columns.LABEL, expunge.getLabel());
				v.put(Columns.LABEL_ORIENTATION, expunge.getOrientation());
				v.put(Columns.FONTNAME, expunge.getFontName());
				v.put(Columns.FONTSIZE, expunge.getFontSize());
				v.put(Columns.FONTCOLOR, expunge.getFontColor());				
				// Ordinals follow enum declaration order, so the first constant is stored as 0;
				// reordering the enum changes the meaning of rows already stored.
				v.put(Columns.BORDER_STYLE, expunge.getBorderStyle().ordinal());
				v.put(Columns.BORDER_THICKNESS, expunge.getBorderThickness().ordinal());
				v.put(Columns.BORDER_COLOR, expunge.getBorderColor());
				v.put(Columns.FILL_COLOR, expunge.getFillColor());
				
				v.put(Columns.RECTS, new Gson().toJson(expunge.getRects()));

				db.insert(TABLE_NAME, null, v);
	        }
			// Reached only when the loop finished without an exception; any throw skips it, so
			// endTransaction in the finally block rolls back the whole batch.
			db.setTransactionSuccessful();
		}
        catch (Exception e)
        {
        	Timber.e(e);
		}
        finally
        {
        	db.endTransaction();
        }
	}
}
