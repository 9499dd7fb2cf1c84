/*
 * Stores the page list of a library item in the SQLite table "pages" and reads it back, one row
 * per page keyed by the owning item's id. Each call looks up the database through ServiceLocator,
 * and delete and insert do nothing when it is null. insert replaces an item's pages inside one
 * transaction, so a failure leaves the earlier rows in place.
 */
package com.evsanor.pressreader.android.core.layout.pages.trx;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.evsanor.pressreader.android.core.catalog.trx.BaseDbAdapter;
import com.evsanor.pressreader.android.core.layout.Page;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.di.ServiceLocator;

import java.util.List;

import timber.log.Timber;

public class PageDbAdapter extends BaseDbAdapter
{
	public final static String TABLE_NAME = "pages";
	
	public final static String[] CREATE_INDEXES = 
	{
		"CREATE INDEX pages_idx_by_my_library_item_id ON pages("+Columns.MY_LIBRARY_ITEM_ID+");"
	};

	public final static class Columns
	{
		public final static String MY_LIBRARY_ITEM_ID = "my_library_item_id";
		
		public final static String PAGE_NUMBER = "page_number";
		public final static String PAGE_NAME = "page_name";
		public final static String SECTION_NAME = "section_name";		
		public final static String WIDTH = "width";
		public final static String HEIGHT = "height";
		public final static String ZOOM_SCALES = "zoom_scales";
	}

	public final static String CREATE_TABLE = 
	"CREATE TABLE "+TABLE_NAME+
	" ("+
		Columns.MY_LIBRARY_ITEM_ID+" INTEGER NOT NULL,"+

			Columns.PAGE_NUMBER+" INTEGER NOT NULL,"+
			Columns.PAGE_NAME+" TEXT NOT NULL,"+
			Columns.SECTION_NAME+" TEXT NOT NULL,"+
			Columns.WIDTH+" INTEGER NOT NULL,"+
			Columns.HEIGHT+" INTEGER NOT NULL,"+
			Columns.ZOOM_SCALES+" TEXT NOT NULL"+
	");";
	
	/**
	 * Removes all page rows of the given item; an SQLiteException is logged and not rethrown.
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
	
	public static Cursor getPages(MyLibraryItem mlItem)
	{
		// The projection "DISTINCT page_number" followed by "*" puts the page number first in each
		// row, then every column of the table.
		String[] columns = new String[] 
		{ 
			"DISTINCT "+Columns.PAGE_NUMBER, 
			"*" 
		};
		
		return BaseDbAdapter.getEntities(
			ServiceLocator.getInstance().getDatabaseHelper().getDatabase(), 
			TABLE_NAME, 
			columns, 
			Columns.MY_LIBRARY_ITEM_ID+" = ?", new String[]{String.valueOf(mlItem.getId())}, 
			Columns.PAGE_NUMBER 
		); 
	}
	
	/**
	 * Treats the whole list as belonging to the first page's library item: that item's rows are
	 * deleted, then every page in the list is inserted.
	 */
	public static void insert(List<Page> pages)
	{
        final ContentValues v = new ContentValues();
        
		SQLiteDatabase db = ServiceLocator.getInstance().getDatabaseHelper().getDatabase();
		
		if (db == null)
			return;

        try
        {
        	db.beginTransaction();
        	
        	// An empty list deletes and inserts nothing, and this check keeps pages.get(0) from
        	// being called on it.
        	if(!pages.isEmpty())
        	{
        		db.delete(TABLE_NAME, Columns.MY_LIBRARY_ITEM_ID+"=?", new String[]{String.valueOf(pages.get(0).getLayout().getMyLibraryItem().getId())});
        	}
        	
	        for(Page page : pages)
	        {	        	
	        	v.clear();

	        	v.put(Columns.MY_LIBRARY_ITEM_ID, page.getLayout().getMyLibraryItem().getId());
	        	
	        	v.put(Columns.PAGE_NUMBER, page.getNumber());
	        	v.put(Columns.PAGE_NAME, page.getName());
	        	v.put(Columns.SECTION_NAME, page.getSection());
	        	// Only the rect's width and height are stored; its origin is dropped.
	        	v.put(Columns.WIDTH, page.getRect().width);
	        	v.put(Columns.HEIGHT, page.getRect().height);	        	
	        	v.put(Columns.ZOOM_SCALES, page.getZoomScalesString());	        	
	        	
	        	db.insert(TABLE_NAME, null, v);
	        }
        	// Skipped when any step throws, so endTransaction rolls back both the delete and the
        	// inserts and the old pages survive.
        	db.setTransactionSuccessful();
		}
        catch(Exception e)
        {
        	Timber.e(e);
        }
        finally
        {
        	db.endTransaction();
        }
}
	
	
}
