/*
 * Builds a SQLite database from a tab-separated asset file the first time the database is opened,
 * then copies query results into public static lists that callers read after each fetch.
 * Categories fill three lists and the items of one category fill three more. The lists in each
 * group stay index-aligned because every cursor row adds one value to each of them. Each fetch
 * clears its lists before reading and closes the helper afterwards, so calling it again replaces
 * the contents rather than appending to them.
 */
package com.melvalia.jokes.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Reads the categories, and the items of one category, from the app's SQLite database into
 * parallel static lists. The database is made on first use from the data file jokes.txt in assets:
 * one row a line, its fields split by tabs, as "category id name image" or
 * "joke categoryId name image html".
 */
public class DatabaseFunctions extends SQLiteOpenHelper {
	public static ArrayList<String> sCategoryId = new ArrayList<String>(),
			sCategoryName = new ArrayList<String>(), sCategoryImage = new ArrayList<String>();
	public static ArrayList<String> sItemName = new ArrayList<String>(),
			sItemDescription = new ArrayList<String>(), sItemImage = new ArrayList<String>();
	Context mContext;

	public DatabaseFunctions(Context context) {
		// onCreate runs only when this database file does not exist yet, so the asset file is read
		// once per install rather than on every start.
		super(context, "jokes.db", null, 1);
		this.mContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE category (id TEXT, name TEXT, image TEXT)");
		db.execSQL("CREATE TABLE item (category_id TEXT, name TEXT, description TEXT, image TEXT)");
		try {
			BufferedReader mReader = new BufferedReader(new InputStreamReader(
					mContext.getAssets().open("jokes.txt"), "UTF-8"));
			String mLine;
			while ((mLine = mReader.readLine()) != null) {
				// A line whose first field is not "category" is stored as an item and needs at
				// least five fields, with field 3 as image and field 4 as the HTML description.
				// Fewer fields throw ArrayIndexOutOfBoundsException, which this catch does not
				// handle.
				String[] mFields = mLine.split("\t");
				ContentValues mValues = new ContentValues();
				if (mFields[0].equals("category")) {
					mValues.put("id", mFields[1]);
					mValues.put("name", mFields[2]);
					mValues.put("image", mFields[3]);
					db.insert("category", null, mValues);
				} else {
					mValues.put("category_id", mFields[1]);
					mValues.put("name", mFields[2]);
					mValues.put("image", mFields[3]);
					mValues.put("description", mFields[4]);
					db.insert("item", null, mValues);
				}
			}
			mReader.close();
		} catch (IOException e) {
			// onCreate cannot throw a checked exception, so a failure to read the asset is
			// rethrown unchecked to whoever opened the database.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void fetchCategoryData() {
		sCategoryId.clear();
		sCategoryName.clear();
		sCategoryImage.clear();
		// There is no ORDER BY, so the list order follows the order in which SQLite returns the
		// rows.
		Cursor mCursor = getReadableDatabase().rawQuery("SELECT id, name, image FROM category", null);
		while (mCursor.moveToNext()) {
			sCategoryId.add(mCursor.getString(0));
			sCategoryName.add(mCursor.getString(1));
			sCategoryImage.add(mCursor.getString(2));
		}
		mCursor.close();
		// Closes the helper's database after every fetch, and the next getReadableDatabase call
		// reopens it.
		close();
	}

	public void fetchItemData(String categoryId) {
		sItemName.clear();
		sItemDescription.clear();
		sItemImage.clear();
		// The id is bound as a parameter, and an id that matches no row leaves the three item
		// lists empty.
		Cursor mCursor = getReadableDatabase().rawQuery(
				"SELECT name, description, image FROM item WHERE category_id = ?",
				new String[] { categoryId });
		while (mCursor.moveToNext()) {
			sItemName.add(mCursor.getString(0));
			sItemDescription.add(mCursor.getString(1));
			sItemImage.add(mCursor.getString(2));
		}
		mCursor.close();
		close();
	}
}
