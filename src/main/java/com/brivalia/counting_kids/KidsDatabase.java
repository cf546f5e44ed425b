/*
 * Keeps bought items in the SQLite table KidsData, one row per item name with its item and payment
 * IDs. savePurchase writes a row and isPurchased checks whether a row with that name exists. Each
 * call opens the database and closes it again, so no connection stays open between calls.
 */
package com.brivalia.counting_kids;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class KidsDatabase extends SQLiteOpenHelper {

	public KidsDatabase(Context context) {
		super(context, "Galbevo_CFK", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String CREATE_KIDS_DATA_TABLE = "CREATE TABLE " + "KidsData" + "( "
				+ "ItemName" + " TEXT PRIMARY KEY, "
				+ "ItemID" + " TEXT, "
				+ "PaymentID" + " TEXT "
				+ " )";
		db.execSQL(CREATE_KIDS_DATA_TABLE);
	}

	public void savePurchase(String itemName, String itemId, String paymentId) {
		SQLiteDatabase db = this.getWritableDatabase();
		// ItemName is the primary key, so saving a name twice keeps the first row. insert returns
		// -1 on that conflict, and the result is not checked.
		ContentValues values = new ContentValues();
		values.put("ItemName", itemName);
		values.put("ItemID", itemId);
		values.put("PaymentID", paymentId);

		// Inserting Row
		db.insert("KidsData", null, values);
		db.close(); // Closing database connection
	}

	public boolean isPurchased(String itemName) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.query("KidsData", new String[] { "ItemName",
						"ItemID","PaymentID" }, "ItemName=?",
				new String[] { String.valueOf(itemName) }, null, null, null, null);

		boolean result = !(cursor == null | cursor.getCount() == 0);

		cursor.close();
		db.close();

		return result;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change rebuilds KidsData empty, so rows saved before it are not kept.
		db.execSQL("DROP TABLE IF EXISTS KidsData");
		onCreate(db);
	}
}
